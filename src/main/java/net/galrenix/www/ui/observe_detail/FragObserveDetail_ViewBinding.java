/*
 * Binds the detail fragment's views from an inflated layout. The constructor looks up each
 * required view by id, casts it to the field's declared type and assigns it into the fragment. It
 * also attaches click and long-click listeners that forward to fragment methods. unbind reverses
 * this: it nulls every field it set and detaches the listeners from the views it kept. After
 * unbind the fragment's bound fields are null, and a second unbind throws.
 */
package net.galrenix.www.ui.observe_detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;
import net.galrenix.www.etc.scrollview.ObservableScrollView;

/**
 * Keeps the fragment and every view that carries a listener, so unbind can reach them again. The
 * fragment's own fields would not be enough, because linearMoabogi and linearReply are bound only
 * for their listeners and have no field.
 */
public class FragObserveDetail_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to detect a repeated call.
   */
  private FragObserveDetail target;

  /**
   * Each ...ClickView field holds the same object the listener was set on. They are kept here
   * because two of them have no fragment field, and because unbind nulls the fragment's fields
   * before it detaches listeners.
   */
  private View subInterestClickView;
  private View linearRecommandNameClickView;
  private View linearGoodClickView;
  private View imageViewCcClickView;
  private View linearMoabogiClickView;
  private View linearReplyClickView;

  /**
   * Every lookup is required. If the layout lacks an id, findRequiredView throws
   * IllegalStateException with the quoted description naming the field or method. If a view has
   * the wrong class, the cast throws. Either way, a layout/field mismatch surfaces at bind time
   * instead of as a null later. Fields assigned before the failing line stay assigned.
   */
  public FragObserveDetail_ViewBinding(final FragObserveDetail target, View source) {
    this.target = target;

    // Reused for each view that gets a listener. The field cast, the kept reference and the
    // listener all refer to the single view found by one lookup.
    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ObservableScrollView.class);
    target.imgElevationFaq = Utils.findRequiredViewAsType(source, R.id.imgElevationFaq, "field 'imgElevationFaq'", ImageView.class);
    target.emptyImageView = Utils.findRequiredViewAsType(source, R.id.emptyImageView, "field 'emptyImageView'", ImageView.class);
    // findRequiredView returns a plain View, and castView then checks it is a TextView before it
    // is assigned to the fragment. The untyped reference is what gets stored for unbind.
    view = Utils.findRequiredView(source, R.id.tvSubInterest, "field 'tvSubInterest' and method 'onClickInterest'");
    target.tvSubInterest = Utils.castView(view, R.id.tvSubInterest, "field 'tvSubInterest'", TextView.class);
    subInterestClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a re-enable it posts to the
    // view's queue has run. That gate is shared by all debounced listeners, so a fast double tap
    // runs onClickInterest once, and a near-simultaneous tap on another debounced view is dropped
    // too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInterest();
      }
    });
    // Views without listeners use findRequiredViewAsType, which does the lookup and the class
    // check in one call and leaves no reference in this binding. unbind reaches them only through
    // the fragment's fields.
    target.textView_beta = Utils.findRequiredViewAsType(source, R.id.textView_beta, "field 'textView_beta'", TextView.class);
    target.linearRecommand = Utils.findRequiredViewAsType(source, R.id.linearRecommand, "field 'linearRecommand'", LinearLayout.class);
    target.lenearTitle = Utils.findRequiredViewAsType(source, R.id.lenearTitle, "field 'lenearTitle'", RelativeLayout.class);
    target.frameLayoutSquareImageView = Utils.findRequiredViewAsType(source, R.id.frameLayoutSquareImageView, "field 'frameLayoutSquareImageView'", FrameLayout.class);
    // viewLine2, viewLine3 and viewLine5 are bound as plain View with no cast, so any view class
    // at those ids is accepted.
    target.viewLine2 = Utils.findRequiredView(source, R.id.viewLine2, "field 'viewLine2'");
    target.stickyView = Utils.findRequiredViewAsType(source, R.id.stickyView, "field 'stickyView'", LinearLayout.class);
    target.linearLayout_newAddress = Utils.findRequiredViewAsType(source, R.id.linearLayout_newAddress, "field 'linearLayout_newAddress'", LinearLayout.class);
    target.tvNewAddress = Utils.findRequiredViewAsType(source, R.id.tvNewAddress, "field 'tvNewAddress'", TextView.class);
    target.textView_onlyFounder = Utils.findRequiredViewAsType(source, R.id.textView_onlyFounder, "field 'textView_onlyFounder'", TextView.class);
    target.relativeLayout_writer = Utils.findRequiredViewAsType(source, R.id.relativeLayout_writer, "field 'relativeLayout_writer'", RelativeLayout.class);
    target.tvRecommandName = Utils.findRequiredViewAsType(source, R.id.tvRecommandName, "field 'tvRecommandName'", TextView.class);
    // linearRecommandName forwards to onClickReply, the same fragment method that linearReply uses
    // further down, so taps on either view run identical code.
    view = Utils.findRequiredView(source, R.id.linearRecommandName, "field 'linearRecommandName' and method 'onClickReply'");
    target.linearRecommandName = Utils.castView(view, R.id.linearRecommandName, "field 'linearRecommandName'", LinearLayout.class);
    linearRecommandNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReply();
      }
    });
    // linearGood gets two listeners on one view. The description names the field and both methods,
    // so a missing id reports all three bindings in one message.
    view = Utils.findRequiredView(source, R.id.linearGood, "field 'linearGood', method 'onClickLike', and method 'onLongClickLike'");
    target.linearGood = Utils.castView(view, R.id.linearGood, "field 'linearGood'", LinearLayout.class);
    linearGoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLike();
      }
    });
    // Long clicks are not debounced. The fragment's boolean goes straight back to Android: true
    // consumes the press so the click listener above does not also fire, and false lets the click
    // follow.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickLike();
      }
    });
    target.imgCenterPin = Utils.findRequiredViewAsType(source, R.id.imgCenterPin, "field 'imgCenterPin'", ImageView.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.viewLine3, "field 'viewLine3'");
    target.linearEc = Utils.findRequiredViewAsType(source, R.id.linearEc, "field 'linearEc'", LinearLayout.class);
    target.viewLine5 = Utils.findRequiredView(source, R.id.viewLine5, "field 'viewLine5'");
    target.tvTitleMb = Utils.findRequiredViewAsType(source, R.id.tvTitleMb, "field 'tvTitleMb'", TextView.class);
    target.layMbInfo = Utils.findRequiredViewAsType(source, R.id.layMbInfo, "field 'layMbInfo'", LinearLayout.class);
    target.tvMbInfoSalinity = Utils.findRequiredViewAsType(source, R.id.tvMbInfoSalinity, "field 'tvMbInfoSalinity'", TextView.class);
    target.tvMbInfoComponent = Utils.findRequiredViewAsType(source, R.id.tvMbInfoComponent, "field 'tvMbInfoComponent'", TextView.class);
    target.tvMbInfoCoverage = Utils.findRequiredViewAsType(source, R.id.tvMbInfoCoverage, "field 'tvMbInfoCoverage'", TextView.class);
    target.tvMbInfoSymmetry = Utils.findRequiredViewAsType(source, R.id.tvMbInfoSymmetry, "field 'tvMbInfoSymmetry'", TextView.class);
    target.tvMbInfoHeight = Utils.findRequiredViewAsType(source, R.id.tvMbInfoHeight, "field 'tvMbInfoHeight'", TextView.class);
    target.tvMbInfoWidth = Utils.findRequiredViewAsType(source, R.id.tvMbInfoWidth, "field 'tvMbInfoWidth'", TextView.class);
    target.tvMbInfoDirection = Utils.findRequiredViewAsType(source, R.id.tvMbInfoDirection, "field 'tvMbInfoDirection'", TextView.class);
    target.tvMbInfoDepth = Utils.findRequiredViewAsType(source, R.id.tvMbInfoDepth, "field 'tvMbInfoDepth'", TextView.class);
    target.tvMbInfoBoundary = Utils.findRequiredViewAsType(source, R.id.tvMbInfoBoundary, "field 'tvMbInfoBoundary'", TextView.class);
    target.tvBirdInfoSection = Utils.findRequiredViewAsType(source, R.id.tvBirdInfoSection, "field 'tvBirdInfoSection'", TextView.class);
    target.tvBirdInfoPopulation = Utils.findRequiredViewAsType(source, R.id.tvBirdInfoPopulation, "field 'tvBirdInfoPopulation'", TextView.class);
    target.tvBirdInfoGps = Utils.findRequiredViewAsType(source, R.id.tvBirdInfoGps, "field 'tvBirdInfoGps'", TextView.class);
    target.layBirdRing = Utils.findRequiredViewAsType(source, R.id.layBirdRing, "field 'layBirdRing'", LinearLayout.class);
    target.tvBirdRing1 = Utils.findRequiredViewAsType(source, R.id.tvBirdRing1, "field 'tvBirdRing1'", TextView.class);
    target.tvBirdRing2 = Utils.findRequiredViewAsType(source, R.id.tvBirdRing2, "field 'tvBirdRing2'", TextView.class);
    target.tvBirdRing3 = Utils.findRequiredViewAsType(source, R.id.tvBirdRing3, "field 'tvBirdRing3'", TextView.class);
    target.tvBirdRing4 = Utils.findRequiredViewAsType(source, R.id.tvBirdRing4, "field 'tvBirdRing4'", TextView.class);
    // imageView_cc follows the same find, cast, keep and listen steps as tvSubInterest, and its
    // kept view is detached in unbind.
    view = Utils.findRequiredView(source, R.id.imageView_cc, "field 'imageView_cc' and method 'onClickCC'");
    target.imageView_cc = Utils.castView(view, R.id.imageView_cc, "field 'imageView_cc'", ImageView.class);
    imageViewCcClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCC();
      }
    });
    target.textView_cc = Utils.findRequiredViewAsType(source, R.id.textView_cc, "field 'textView_cc'", TextView.class);
    target.subDivision = Utils.findRequiredViewAsType(source, R.id.subDivision, "field 'subDivision'", LinearLayout.class);
    target.tvSubReply = Utils.findRequiredViewAsType(source, R.id.tvSubReply, "field 'tvSubReply'", TextView.class);
    target.imgInterest = Utils.findRequiredViewAsType(source, R.id.imgInterest, "field 'imgInterest'", ImageView.class);
    target.imgReply = Utils.findRequiredViewAsType(source, R.id.imgReply, "field 'imgReply'", ImageView.class);
    target.squareImageViewPager = Utils.findRequiredViewAsType(source, R.id.squareImageViewPager, "field 'squareImageViewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CirclePageIndicator.class);
    target.tvPhotoComment = Utils.findRequiredViewAsType(source, R.id.tvPhotoComment, "field 'tvPhotoComment'", TextView.class);
    target.imgObserveType = Utils.findRequiredViewAsType(source, R.id.imgObserveType, "field 'imgObserveType'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvScientificName = Utils.findRequiredViewAsType(source, R.id.tvScientificName, "field 'tvScientificName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.imgWriterRoundImage = Utils.findRequiredViewAsType(source, R.id.imgWriterRoundImage, "field 'imgWriterRoundImage'", CircleImageView.class);
    target.tvWriterName = Utils.findRequiredViewAsType(source, R.id.tvWriterName, "field 'tvWriterName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tvReply, "field 'tvReply'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvElevationContent = Utils.findRequiredViewAsType(source, R.id.tvElevationContent, "field 'tvElevationContent'", TextView.class);
    target.tvWeatherContent = Utils.findRequiredViewAsType(source, R.id.tvWeatherContent, "field 'tvWeatherContent'", TextView.class);
    target.tvTimeContent = Utils.findRequiredViewAsType(source, R.id.tvTimeContent, "field 'tvTimeContent'", TextView.class);
    target.tvClassificationSystem = Utils.findRequiredViewAsType(source, R.id.tvClassificationSystem, "field 'tvClassificationSystem'", TextView.class);
    target.tvCsOption = Utils.findRequiredViewAsType(source, R.id.tvCsOption, "field 'tvCsOption'", TextView.class);
    target.tvReplyEmpty = Utils.findRequiredViewAsType(source, R.id.tvReplyEmpty, "field 'tvReplyEmpty'", TextView.class);
    target.imgLocationFaq = Utils.findRequiredViewAsType(source, R.id.imgLocationFaq, "field 'imgLocationFaq'", ImageView.class);
    target.imgWeatherFaq = Utils.findRequiredViewAsType(source, R.id.imgWeatherFaq, "field 'imgWeatherFaq'", ImageView.class);
    target.imgGood = Utils.findRequiredViewAsType(source, R.id.imgGood, "field 'imgGood'", ImageView.class);
    target.tvGood = Utils.findRequiredViewAsType(source, R.id.tvGood, "field 'tvGood'", TextView.class);
    target.imgEcFaq = Utils.findRequiredViewAsType(source, R.id.imgEcFaq, "field 'imgEcFaq'", ImageView.class);
    target.tvRelativeMission = Utils.findRequiredViewAsType(source, R.id.tvRelativeMission, "field 'tvRelativeMission'", TextView.class);
    target.relativeInterestInformation = Utils.findRequiredViewAsType(source, R.id.relativeInterestInformation, "field 'relativeInterestInformation'", LinearLayout.class);
    target.relativeReplyAndRecommand = Utils.findRequiredViewAsType(source, R.id.relativeReplyAndRecommand, "field 'relativeReplyAndRecommand'", RelativeLayout.class);
    // listReply and listRelativeMission are cast to ListView, so the layout must hold a ListView
    // or subclass at those ids or binding fails.
    target.listReply = Utils.findRequiredViewAsType(source, R.id.listReply, "field 'listReply'", ListView.class);
    target.listRelativeMission = Utils.findRequiredViewAsType(source, R.id.listRelativeMission, "field 'listRelativeMission'", ListView.class);
    target.btnComment = Utils.findRequiredViewAsType(source, R.id.btnComment, "field 'btnComment'", LinearLayout.class);
    target.btnRecommand = Utils.findRequiredViewAsType(source, R.id.btnRecommand, "field 'btnRecommand'", LinearLayout.class);
    target.tvMissionEmpty = Utils.findRequiredViewAsType(source, R.id.tvMissionEmpty, "field 'tvMissionEmpty'", TextView.class);
    target.tvCsEmpty = Utils.findRequiredViewAsType(source, R.id.tvCsEmpty, "field 'tvCsEmpty'", TextView.class);
    target.relativeMap = Utils.findRequiredViewAsType(source, R.id.relativeMap, "field 'relativeMap'", RelativeLayout.class);
    target.relativeCs = Utils.findRequiredViewAsType(source, R.id.relativeCs, "field 'relativeCs'", RelativeLayout.class);
    target.linearGoodAnd = Utils.findRequiredViewAsType(source, R.id.linearGoodAnd, "field 'linearGoodAnd'", LinearLayout.class);
    // linearMoabogi has no fragment field, since its description lists only methods. The view is
    // kept solely in linearMoabogiClickView so that unbind can remove both of its listeners.
    view = Utils.findRequiredView(source, R.id.linearMoabogi, "method 'onClickMoabogi' and method 'onLongClickMoabogi'");
    linearMoabogiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoabogi();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClickMoabogi();
      }
    });
    // linearReply is likewise bound only for its click listener, which shares onClickReply with
    // linearRecommandName.
    view = Utils.findRequiredView(source, R.id.linearReply, "method 'onClickReply'");
    linearReplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReply();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target into a local before the member is cleared, so the rest of the method can still
    // write the fragment's fields while any repeat call sees null.
    FragObserveDetail target = this.target;
    // Calling unbind twice, or after a clear, fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so if a later line throws, a retry still reports the binding
    // as cleared instead of repeating half-done work.
    this.target = null;

    // Every field set in the constructor is nulled here, so the fragment stops holding views from
    // a layout that may be discarded. This list must stay in step with the constructor whenever a
    // binding is added or removed.
    target.scrollView = null;
    target.imgElevationFaq = null;
    target.emptyImageView = null;
    target.tvSubInterest = null;
    target.textView_beta = null;
    target.linearRecommand = null;
    target.lenearTitle = null;
    target.frameLayoutSquareImageView = null;
    target.viewLine2 = null;
    target.stickyView = null;
    target.linearLayout_newAddress = null;
    target.tvNewAddress = null;
    target.textView_onlyFounder = null;
    target.relativeLayout_writer = null;
    target.tvRecommandName = null;
    target.linearRecommandName = null;
    target.linearGood = null;
    target.imgCenterPin = null;
    target.viewLine3 = null;
    target.linearEc = null;
    target.viewLine5 = null;
    target.tvTitleMb = null;
    target.layMbInfo = null;
    target.tvMbInfoSalinity = null;
    target.tvMbInfoComponent = null;
    target.tvMbInfoCoverage = null;
    target.tvMbInfoSymmetry = null;
    target.tvMbInfoHeight = null;
    target.tvMbInfoWidth = null;
    target.tvMbInfoDirection = null;
    target.tvMbInfoDepth = null;
    target.tvMbInfoBoundary = null;
    target.tvBirdInfoSection = null;
    target.tvBirdInfoPopulation = null;
    target.tvBirdInfoGps = null;
    target.layBirdRing = null;
    target.tvBirdRing1 = null;
    target.tvBirdRing2 = null;
    target.tvBirdRing3 = null;
    target.tvBirdRing4 = null;
    target.imageView_cc = null;
    target.textView_cc = null;
    target.subDivision = null;
    target.tvSubReply = null;
    target.imgInterest = null;
    target.imgReply = null;
    target.squareImageViewPager = null;
    target.indicator = null;
    target.tvPhotoComment = null;
    target.imgObserveType = null;
    target.tvName = null;
    target.tvScientificName = null;
    target.tvContent = null;
    target.imgWriterRoundImage = null;
    target.tvWriterName = null;
    target.tvDate = null;
    target.tvReply = null;
    target.tvAddress = null;
    target.tvElevationContent = null;
    target.tvWeatherContent = null;
    target.tvTimeContent = null;
    target.tvClassificationSystem = null;
    target.tvCsOption = null;
    target.tvReplyEmpty = null;
    target.imgLocationFaq = null;
    target.imgWeatherFaq = null;
    target.imgGood = null;
    target.tvGood = null;
    target.imgEcFaq = null;
    target.tvRelativeMission = null;
    target.relativeInterestInformation = null;
    target.relativeReplyAndRecommand = null;
    target.listReply = null;
    target.listRelativeMission = null;
    target.btnComment = null;
    target.btnRecommand = null;
    target.tvMissionEmpty = null;
    target.tvCsEmpty = null;
    target.relativeMap = null;
    target.relativeCs = null;
    target.linearGoodAnd = null;

    // Listeners are removed because each anonymous listener captures the fragment. A view that
    // outlives the binding would otherwise keep the fragment reachable and could still call into
    // it.
    subInterestClickView.setOnClickListener(null);
    // Dropping the kept reference after detaching leaves this binding with no pointer to the view.
    subInterestClickView = null;
    linearRecommandNameClickView.setOnClickListener(null);
    linearRecommandNameClickView = null;
    // Views given a long-click listener need both listeners detached; clearing only the click one
    // would leave onLongClickLike callable.
    linearGoodClickView.setOnClickListener(null);
    linearGoodClickView.setOnLongClickListener(null);
    linearGoodClickView = null;
    imageViewCcClickView.setOnClickListener(null);
    imageViewCcClickView = null;
    linearMoabogiClickView.setOnClickListener(null);
    linearMoabogiClickView.setOnLongClickListener(null);
    linearMoabogiClickView = null;
    linearReplyClickView.setOnClickListener(null);
    linearReplyClickView = null;
  }
}
