/*
 * Gives typed, non-null references to the views of the fragment_mission_detail_summary layout, so
 * callers need not look up each one by id. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind searches the root for each required id in a fixed order and throws on the first one
 * it cannot find. Otherwise it hands every view to the private constructor, which stores them in
 * final fields. The root itself must be a RelativeLayout, and getRoot returns that same object.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.view.TedSquareImageView;

import me.chensir.expandabletextview.ExpandableTextView;

import net.galrenix.www.R;

/**
 * Instances never change after construction, and bind, called directly or through inflate, is the
 * only way to get one, so every field holds a view that bind found.
 */
public final class FragmentMissionDetailSummaryBinding implements ViewBinding {
  /**
   * Top view of the layout; bind passes the same object here and to relativeParent, so both refer
   * to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and non-null once built; names follow the layout ids, with ids
   * such as linear_Mission_Talk, swipe_container and view_line_01 turned into camel case.
   */
  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final Button btnInputReply;

  /**
   * Bound as a LinearLayout despite its btn prefix, so Button methods are not available on it;
   * btnMissionIn is likewise a LinearLayout, and btnMissionTalkMore is a TextView.
   */
  @NonNull
  public final LinearLayout btnMissioNoticeAll;

  @NonNull
  public final Button btnMissionAdvice;

  @NonNull
  public final LinearLayout btnMissionIn;

  @NonNull
  public final TextView btnMissionTalkMore;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final CheckBox cbMissionNotice;

  @NonNull
  public final EditText etInputReply;

  @NonNull
  public final ImageView imgApproval;

  @NonNull
  public final ImageView imgMissionParticipation;

  @NonNull
  public final ImageView imgMissionTalkFaq;

  @NonNull
  public final TedSquareImageView imgRepresentation;

  @NonNull
  public final ImageView imgSelected;

  @NonNull
  public final CircleImageView imgSummaryWriter;

  @NonNull
  public final FrameLayout layProgress;

  @NonNull
  public final LinearLayout linearCountState;

  @NonNull
  public final LinearLayout linearInputReply;

  @NonNull
  public final LinearLayout linearMissionNoticeCheck;

  @NonNull
  public final LinearLayout linearMissionTalk;

  @NonNull
  public final LinearLayout linearNatureObserve;

  @NonNull
  public final LinearLayout linearParticipants;

  @NonNull
  public final LinearLayout linearWriter;

  @NonNull
  public final ListView missionSummaryListview;

  @NonNull
  public final ListView missionSummaryNoticeListview;

  @NonNull
  public final LinearLayout noticeLayout;

  /**
   * Not looked up by id: bind casts the root view itself, so this is always the same instance as
   * rootView and as what getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaContent;

  /**
   * Typed as the library ExpandableTextView, so the layout element under tvContent must be that
   * class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final TextView tvMissionCenterContent;

  @NonNull
  public final TextView tvMissionNotice;

  @NonNull
  public final TextView tvMissionParticipation;

  @NonNull
  public final TextView tvMissionTalk;

  @NonNull
  public final TextView tvObservation;

  @NonNull
  public final TextView tvObservationCount;

  @NonNull
  public final TextView tvOpenedDate;

  @NonNull
  public final TextView tvOpenedDateContent;

  @NonNull
  public final TextView tvParticipants;

  @NonNull
  public final TextView tvParticipantsCount;

  @NonNull
  public final TextView tvRelative;

  @NonNull
  public final TextView tvRelativeContent;

  @NonNull
  public final TextView tvSummaryEmail;

  @NonNull
  public final TextView tvSummaryTitle;

  @NonNull
  public final TextView tvSummaryWriter;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermContent;

  @NonNull
  public final TextView tvWriterTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine01;

  @NonNull
  public final View viewLine02;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine6;

  /**
   * Private so that only bind can build an instance; it stores its arguments without checking
   * them, relying on bind having rejected every null first. Parameter order must stay in step with
   * the argument list at the end of bind, since most parameters share a type and a swapped pair
   * would still compile.
   */
  private FragmentMissionDetailSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCamera, @NonNull Button btnInputReply,
      @NonNull LinearLayout btnMissioNoticeAll, @NonNull Button btnMissionAdvice,
      @NonNull LinearLayout btnMissionIn, @NonNull TextView btnMissionTalkMore,
      @NonNull Button btnShare, @NonNull CheckBox cbMissionNotice,
      @NonNull EditText etInputReply, @NonNull ImageView imgApproval,
      @NonNull ImageView imgMissionParticipation, @NonNull ImageView imgMissionTalkFaq,
      @NonNull TedSquareImageView imgRepresentation, @NonNull ImageView imgSelected,
      @NonNull CircleImageView imgSummaryWriter, @NonNull FrameLayout layProgress,
      @NonNull LinearLayout linearCountState, @NonNull LinearLayout linearInputReply,
      @NonNull LinearLayout linearMissionNoticeCheck, @NonNull LinearLayout linearMissionTalk,
      @NonNull LinearLayout linearNatureObserve, @NonNull LinearLayout linearParticipants,
      @NonNull LinearLayout linearWriter, @NonNull ListView missionSummaryListview,
      @NonNull ListView missionSummaryNoticeListview, @NonNull LinearLayout noticeLayout,
      @NonNull RelativeLayout relativeParent, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView tvArea,
      @NonNull TextView tvAreaContent, @NonNull ExpandableTextView tvContent,
      @NonNull TextView tvMissionCenterContent, @NonNull TextView tvMissionNotice,
      @NonNull TextView tvMissionParticipation, @NonNull TextView tvMissionTalk,
      @NonNull TextView tvObservation, @NonNull TextView tvObservationCount,
      @NonNull TextView tvOpenedDate, @NonNull TextView tvOpenedDateContent,
      @NonNull TextView tvParticipants, @NonNull TextView tvParticipantsCount,
      @NonNull TextView tvRelative, @NonNull TextView tvRelativeContent,
      @NonNull TextView tvSummaryEmail, @NonNull TextView tvSummaryTitle,
      @NonNull TextView tvSummaryWriter, @NonNull TextView tvTerm,
      @NonNull TextView tvTermContent, @NonNull TextView tvWriterTitle, @NonNull View viewLine,
      @NonNull View viewLine01, @NonNull View viewLine02, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine6) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnInputReply = btnInputReply;
    this.btnMissioNoticeAll = btnMissioNoticeAll;
    this.btnMissionAdvice = btnMissionAdvice;
    this.btnMissionIn = btnMissionIn;
    this.btnMissionTalkMore = btnMissionTalkMore;
    this.btnShare = btnShare;
    this.cbMissionNotice = cbMissionNotice;
    this.etInputReply = etInputReply;
    this.imgApproval = imgApproval;
    this.imgMissionParticipation = imgMissionParticipation;
    this.imgMissionTalkFaq = imgMissionTalkFaq;
    this.imgRepresentation = imgRepresentation;
    this.imgSelected = imgSelected;
    this.imgSummaryWriter = imgSummaryWriter;
    this.layProgress = layProgress;
    this.linearCountState = linearCountState;
    this.linearInputReply = linearInputReply;
    this.linearMissionNoticeCheck = linearMissionNoticeCheck;
    this.linearMissionTalk = linearMissionTalk;
    this.linearNatureObserve = linearNatureObserve;
    this.linearParticipants = linearParticipants;
    this.linearWriter = linearWriter;
    this.missionSummaryListview = missionSummaryListview;
    this.missionSummaryNoticeListview = missionSummaryNoticeListview;
    this.noticeLayout = noticeLayout;
    this.relativeParent = relativeParent;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.tvArea = tvArea;
    this.tvAreaContent = tvAreaContent;
    this.tvContent = tvContent;
    this.tvMissionCenterContent = tvMissionCenterContent;
    this.tvMissionNotice = tvMissionNotice;
    this.tvMissionParticipation = tvMissionParticipation;
    this.tvMissionTalk = tvMissionTalk;
    this.tvObservation = tvObservation;
    this.tvObservationCount = tvObservationCount;
    this.tvOpenedDate = tvOpenedDate;
    this.tvOpenedDateContent = tvOpenedDateContent;
    this.tvParticipants = tvParticipants;
    this.tvParticipantsCount = tvParticipantsCount;
    this.tvRelative = tvRelative;
    this.tvRelativeContent = tvRelativeContent;
    this.tvSummaryEmail = tvSummaryEmail;
    this.tvSummaryTitle = tvSummaryTitle;
    this.tvSummaryWriter = tvSummaryWriter;
    this.tvTerm = tvTerm;
    this.tvTermContent = tvTermContent;
    this.tvWriterTitle = tvWriterTitle;
    this.viewLine = viewLine;
    this.viewLine01 = viewLine01;
    this.viewLine02 = viewLine02;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine6 = viewLine6;
  }

  /**
   * Returns the RelativeLayout given to bind, never the parent passed to inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no LayoutParams from a parent and the
   * caller must add the returned root to a container itself.
   */
  @NonNull
  public static FragmentMissionDetailSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionDetailSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so root is the layout's own
    // top view; inflating with true would return the parent instead, and bind would then search
    // and cast the wrong view. A non-null parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_mission_detail_summary, parent, false);
    // With attachToParent true the parent must be non-null; a null parent throws
    // NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing the exception is thrown while
    // the root is already inside the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id; rootView itself must be a
   * RelativeLayout. Example: a root that lacks tvArea passes the first 28 lookups and the root
   * cast, breaks at the 29th lookup, tvArea, and throws with that id's resource name.
   */
  @NonNull
  public static FragmentMissionDetailSummaryBinding bind(@NonNull View rootView) {
    // Looks up every required view in order; the first one missing aborts with its id.
    int id;
    // Labeled block: any break jumps past the return to the throw below, and id still holds the id
    // whose lookup failed, which is how the error names the missing view.
    missingId: {
      id = R.id.btnCamera;
      // findViewById searches rootView and its descendants and is generic, so the assignment
      // casts; a view of another class under this id throws ClassCastException here instead of
      // taking the missing-id path.
      ImageView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnInputReply;
      Button btnInputReply = rootView.findViewById(id);
      if (btnInputReply == null) {
        break missingId;
      }

      id = R.id.btnMissioNoticeAll;
      LinearLayout btnMissioNoticeAll = rootView.findViewById(id);
      if (btnMissioNoticeAll == null) {
        break missingId;
      }

      id = R.id.btnMissionAdvice;
      Button btnMissionAdvice = rootView.findViewById(id);
      if (btnMissionAdvice == null) {
        break missingId;
      }

      id = R.id.btnMissionIn;
      LinearLayout btnMissionIn = rootView.findViewById(id);
      if (btnMissionIn == null) {
        break missingId;
      }

      id = R.id.btnMissionTalkMore;
      TextView btnMissionTalkMore = rootView.findViewById(id);
      if (btnMissionTalkMore == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cbMissionNotice;
      CheckBox cbMissionNotice = rootView.findViewById(id);
      if (cbMissionNotice == null) {
        break missingId;
      }

      id = R.id.etInputReply;
      EditText etInputReply = rootView.findViewById(id);
      if (etInputReply == null) {
        break missingId;
      }

      id = R.id.imgApproval;
      ImageView imgApproval = rootView.findViewById(id);
      if (imgApproval == null) {
        break missingId;
      }

      id = R.id.imgMissionParticipation;
      ImageView imgMissionParticipation = rootView.findViewById(id);
      if (imgMissionParticipation == null) {
        break missingId;
      }

      id = R.id.imgMissionTalkFaq;
      ImageView imgMissionTalkFaq = rootView.findViewById(id);
      if (imgMissionTalkFaq == null) {
        break missingId;
      }

      id = R.id.imgRepresentation;
      TedSquareImageView imgRepresentation = rootView.findViewById(id);
      if (imgRepresentation == null) {
        break missingId;
      }

      id = R.id.imgSelected;
      ImageView imgSelected = rootView.findViewById(id);
      if (imgSelected == null) {
        break missingId;
      }

      id = R.id.imgSummaryWriter;
      CircleImageView imgSummaryWriter = rootView.findViewById(id);
      if (imgSummaryWriter == null) {
        break missingId;
      }

      id = R.id.layProgress;
      FrameLayout layProgress = rootView.findViewById(id);
      if (layProgress == null) {
        break missingId;
      }

      id = R.id.linearCountState;
      LinearLayout linearCountState = rootView.findViewById(id);
      if (linearCountState == null) {
        break missingId;
      }

      id = R.id.linearInputReply;
      LinearLayout linearInputReply = rootView.findViewById(id);
      if (linearInputReply == null) {
        break missingId;
      }

      id = R.id.linearMissionNoticeCheck;
      LinearLayout linearMissionNoticeCheck = rootView.findViewById(id);
      if (linearMissionNoticeCheck == null) {
        break missingId;
      }

      // The layout id is spelled linear_Mission_Talk, unlike the field name; the R.id reference
      // must match the layout's spelling exactly or this line will not compile.
      id = R.id.linear_Mission_Talk;
      LinearLayout linearMissionTalk = rootView.findViewById(id);
      if (linearMissionTalk == null) {
        break missingId;
      }

      id = R.id.linearNatureObserve;
      LinearLayout linearNatureObserve = rootView.findViewById(id);
      if (linearNatureObserve == null) {
        break missingId;
      }

      id = R.id.linearParticipants;
      LinearLayout linearParticipants = rootView.findViewById(id);
      if (linearParticipants == null) {
        break missingId;
      }

      id = R.id.linearWriter;
      LinearLayout linearWriter = rootView.findViewById(id);
      if (linearWriter == null) {
        break missingId;
      }

      id = R.id.missionSummaryListview;
      ListView missionSummaryListview = rootView.findViewById(id);
      if (missionSummaryListview == null) {
        break missingId;
      }

      id = R.id.missionSummaryNoticeListview;
      ListView missionSummaryNoticeListview = rootView.findViewById(id);
      if (missionSummaryNoticeListview == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched, and only after the first 26 lookups succeed; a root
      // that is not a RelativeLayout therefore throws ClassCastException here, unless an earlier
      // id is absent, in which case the missing-view error comes first.
      RelativeLayout relativeParent = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = rootView.findViewById(id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaContent;
      TextView tvAreaContent = rootView.findViewById(id);
      if (tvAreaContent == null) {
        break missingId;
      }

      // The cast to ExpandableTextView happens in this assignment, so a plain TextView under
      // tvContent fails with ClassCastException rather than the missing-view exception.
      id = R.id.tvContent;
      ExpandableTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvMissionCenterContent;
      TextView tvMissionCenterContent = rootView.findViewById(id);
      if (tvMissionCenterContent == null) {
        break missingId;
      }

      id = R.id.tvMissionNotice;
      TextView tvMissionNotice = rootView.findViewById(id);
      if (tvMissionNotice == null) {
        break missingId;
      }

      id = R.id.tvMissionParticipation;
      TextView tvMissionParticipation = rootView.findViewById(id);
      if (tvMissionParticipation == null) {
        break missingId;
      }

      id = R.id.tvMissionTalk;
      TextView tvMissionTalk = rootView.findViewById(id);
      if (tvMissionTalk == null) {
        break missingId;
      }

      id = R.id.tvObservation;
      TextView tvObservation = rootView.findViewById(id);
      if (tvObservation == null) {
        break missingId;
      }

      id = R.id.tvObservationCount;
      TextView tvObservationCount = rootView.findViewById(id);
      if (tvObservationCount == null) {
        break missingId;
      }

      id = R.id.tvOpenedDate;
      TextView tvOpenedDate = rootView.findViewById(id);
      if (tvOpenedDate == null) {
        break missingId;
      }

      id = R.id.tvOpenedDateContent;
      TextView tvOpenedDateContent = rootView.findViewById(id);
      if (tvOpenedDateContent == null) {
        break missingId;
      }

      id = R.id.tvParticipants;
      TextView tvParticipants = rootView.findViewById(id);
      if (tvParticipants == null) {
        break missingId;
      }

      id = R.id.tvParticipantsCount;
      TextView tvParticipantsCount = rootView.findViewById(id);
      if (tvParticipantsCount == null) {
        break missingId;
      }

      id = R.id.tvRelative;
      TextView tvRelative = rootView.findViewById(id);
      if (tvRelative == null) {
        break missingId;
      }

      id = R.id.tvRelativeContent;
      TextView tvRelativeContent = rootView.findViewById(id);
      if (tvRelativeContent == null) {
        break missingId;
      }

      id = R.id.tvSummaryEmail;
      TextView tvSummaryEmail = rootView.findViewById(id);
      if (tvSummaryEmail == null) {
        break missingId;
      }

      id = R.id.tvSummaryTitle;
      TextView tvSummaryTitle = rootView.findViewById(id);
      if (tvSummaryTitle == null) {
        break missingId;
      }

      id = R.id.tvSummaryWriter;
      TextView tvSummaryWriter = rootView.findViewById(id);
      if (tvSummaryWriter == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = rootView.findViewById(id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tvTermContent;
      TextView tvTermContent = rootView.findViewById(id);
      if (tvTermContent == null) {
        break missingId;
      }

      id = R.id.tvWriterTitle;
      TextView tvWriterTitle = rootView.findViewById(id);
      if (tvWriterTitle == null) {
        break missingId;
      }

      // viewLine, view_line_01, view_line_02 and viewLine2 are four distinct ids; because all are
      // typed as plain View, binding one under the wrong id would raise no error and would only
      // show up as the wrong view being changed.
      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_01;
      View viewLine01 = rootView.findViewById(id);
      if (viewLine01 == null) {
        break missingId;
      }

      id = R.id.view_line_02;
      View viewLine02 = rootView.findViewById(id);
      if (viewLine02 == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewLine3;
      View viewLine3 = rootView.findViewById(id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.viewLine4;
      View viewLine4 = rootView.findViewById(id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 56 id lookups returned non-null.
      id = R.id.viewLine6;
      View viewLine6 = rootView.findViewById(id);
      if (viewLine6 == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; both casts act on the same
      // object, so this one cannot fail once the earlier cast has passed.
      return new FragmentMissionDetailSummaryBinding((RelativeLayout) rootView, btnCamera,
          btnInputReply, btnMissioNoticeAll, btnMissionAdvice, btnMissionIn, btnMissionTalkMore,
          btnShare, cbMissionNotice, etInputReply, imgApproval, imgMissionParticipation,
          imgMissionTalkFaq, imgRepresentation, imgSelected, imgSummaryWriter, layProgress,
          linearCountState, linearInputReply, linearMissionNoticeCheck, linearMissionTalk,
          linearNatureObserve, linearParticipants, linearWriter, missionSummaryListview,
          missionSummaryNoticeListview, noticeLayout, relativeParent, scrollView, swipeContainer,
          tvArea, tvAreaContent, tvContent, tvMissionCenterContent, tvMissionNotice,
          tvMissionParticipation, tvMissionTalk, tvObservation, tvObservationCount, tvOpenedDate,
          tvOpenedDateContent, tvParticipants, tvParticipantsCount, tvRelative, tvRelativeContent,
          tvSummaryEmail, tvSummaryTitle, tvSummaryWriter, tvTerm, tvTermContent, tvWriterTitle,
          viewLine, viewLine01, viewLine02, viewLine2, viewLine3, viewLine4, viewLine6);
    }
    // Converts the failed id to its full resource name in package:type/entry form, ending in
    // id/tvArea when tvArea is absent, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates out of bind and out of either inflate method; no
    // partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
