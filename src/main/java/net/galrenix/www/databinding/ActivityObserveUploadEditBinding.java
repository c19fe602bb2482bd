/*
 * Holds direct references to the views of the activity_observe_upload_edit layout, so callers
 * reach each widget without repeated lookups. A caller either inflates the layout through one of
 * the inflate methods, which end in bind, or hands an already inflated root to bind. bind looks up
 * every child view by ID in a fixed order and stops at the first one that is absent, throwing an
 * exception that names that view's resource. Only when every lookup succeeds does it build the
 * object through the private constructor, which stores the root and the children in final fields;
 * getRoot exposes the root.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.ExpandableHeightGridView;

/**
 * Every field is final and set once, so an instance stays tied to the single view tree it was
 * bound to; binding a new tree means calling bind or inflate again.
 */
public final class ActivityObserveUploadEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAutoLocation;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final Button btnMyLocation;

  @NonNull
  public final CheckBox cbPrivateLocation;

  @NonNull
  public final EditText etObservationNote;

  @NonNull
  public final ImageView imageViewHabitat;

  @NonNull
  public final ImageView imageViewHabitatIcon;

  @NonNull
  public final ImageView imageViewOrder;

  @NonNull
  public final ImageView imageViewOrderAndName;

  @NonNull
  public final ImageView imgUploadQuestion;

  @NonNull
  public final LinearLayout linearBtnLocation;

  @NonNull
  public final LinearLayout linearCheckPrivateLocation;

  @NonNull
  public final LinearLayout linearHabitat;

  @NonNull
  public final LinearLayout linearMission;

  @NonNull
  public final LinearLayout linearMissionContenet;

  @NonNull
  public final LinearLayout linearNameOfCreature;

  @NonNull
  public final LinearLayout linearRegisterMedia;

  @NonNull
  public final ListView listViewMission;

  /**
   * Typed as the app's ExpandableHeightGridView, so the layout element with this ID must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final ExpandableHeightGridView mediaGridView;

  @NonNull
  public final ProgressBar progressUpload;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewHabitat;

  @NonNull
  public final TextView textViewOk;

  @NonNull
  public final TextView textViewOrderAndName;

  @NonNull
  public final TextView textViewSaveTemp;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Held as a plain LinearLayout, so its children are not bound here and must be looked up from it
   * by the caller.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationContent;

  @NonNull
  public final TextView tvNameOfCreature;

  @NonNull
  public final TextView tvObservationNote;

  @NonNull
  public final TextView tvRegisterMedia;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeContent;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  private ActivityObserveUploadEditBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAutoLocation, @NonNull Button btnMap, @NonNull Button btnMyLocation,
      @NonNull CheckBox cbPrivateLocation, @NonNull EditText etObservationNote,
      @NonNull ImageView imageViewHabitat, @NonNull ImageView imageViewHabitatIcon,
      @NonNull ImageView imageViewOrder, @NonNull ImageView imageViewOrderAndName,
      @NonNull ImageView imgUploadQuestion, @NonNull LinearLayout linearBtnLocation,
      @NonNull LinearLayout linearCheckPrivateLocation, @NonNull LinearLayout linearHabitat,
      @NonNull LinearLayout linearMission, @NonNull LinearLayout linearMissionContenet,
      @NonNull LinearLayout linearNameOfCreature, @NonNull LinearLayout linearRegisterMedia,
      @NonNull ListView listViewMission, @NonNull ExpandableHeightGridView mediaGridView,
      @NonNull ProgressBar progressUpload, @NonNull ScrollView scrollView,
      @NonNull TextView textViewCancel, @NonNull TextView textViewDelete,
      @NonNull TextView textViewHabitat, @NonNull TextView textViewOk,
      @NonNull TextView textViewOrderAndName, @NonNull TextView textViewSaveTemp,
      @NonNull TextView textViewTitle, @NonNull LinearLayout toolbar, @NonNull TextView tvLocation,
      @NonNull TextView tvLocationContent, @NonNull TextView tvNameOfCreature,
      @NonNull TextView tvObservationNote, @NonNull TextView tvRegisterMedia,
      @NonNull TextView tvTime, @NonNull TextView tvTimeContent, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btnAutoLocation = btnAutoLocation;
    this.btnMap = btnMap;
    this.btnMyLocation = btnMyLocation;
    this.cbPrivateLocation = cbPrivateLocation;
    this.etObservationNote = etObservationNote;
    this.imageViewHabitat = imageViewHabitat;
    this.imageViewHabitatIcon = imageViewHabitatIcon;
    this.imageViewOrder = imageViewOrder;
    this.imageViewOrderAndName = imageViewOrderAndName;
    this.imgUploadQuestion = imgUploadQuestion;
    this.linearBtnLocation = linearBtnLocation;
    this.linearCheckPrivateLocation = linearCheckPrivateLocation;
    this.linearHabitat = linearHabitat;
    this.linearMission = linearMission;
    this.linearMissionContenet = linearMissionContenet;
    this.linearNameOfCreature = linearNameOfCreature;
    this.linearRegisterMedia = linearRegisterMedia;
    this.listViewMission = listViewMission;
    this.mediaGridView = mediaGridView;
    this.progressUpload = progressUpload;
    this.scrollView = scrollView;
    this.textViewCancel = textViewCancel;
    this.textViewDelete = textViewDelete;
    this.textViewHabitat = textViewHabitat;
    this.textViewOk = textViewOk;
    this.textViewOrderAndName = textViewOrderAndName;
    this.textViewSaveTemp = textViewSaveTemp;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvLocationContent = tvLocationContent;
    this.tvNameOfCreature = tvNameOfCreature;
    this.tvObservationNote = tvObservationNote;
    this.tvRegisterMedia = tvRegisterMedia;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false, so the root is neither attached nor given layout parameters from a
   * parent; the caller must place getRoot() into the view hierarchy.
   */
  @NonNull
  public static ActivityObserveUploadEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObserveUploadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given: the parent then only supplies
    // layout parameters for the root, and inflate returns the layout's own root instead of the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_observe_upload_edit, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent the addView call throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search the inflated tree itself, so they give the same result whether or not the
    // root was just attached.
    return bind(root);
  }

  @NonNull
  public static ActivityObserveUploadEditBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the success path returns
    // from inside, so code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btnAutoLocation;
      // findViewById checks rootView and its descendants, and the assignment casts to the declared
      // type, so a view that has this ID but a different class throws ClassCastException instead
      // of reaching the null check.
      Button btnAutoLocation = rootView.findViewById(id);
      if (btnAutoLocation == null) {
        break missingId;
      }

      id = R.id.btnMap;
      Button btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      Button btnMyLocation = rootView.findViewById(id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.cbPrivateLocation;
      CheckBox cbPrivateLocation = rootView.findViewById(id);
      if (cbPrivateLocation == null) {
        break missingId;
      }

      id = R.id.etObservationNote;
      EditText etObservationNote = rootView.findViewById(id);
      if (etObservationNote == null) {
        break missingId;
      }

      id = R.id.imageView_habitat;
      ImageView imageViewHabitat = rootView.findViewById(id);
      if (imageViewHabitat == null) {
        break missingId;
      }

      id = R.id.imageView_habitatIcon;
      ImageView imageViewHabitatIcon = rootView.findViewById(id);
      if (imageViewHabitatIcon == null) {
        break missingId;
      }

      id = R.id.imageView_order;
      ImageView imageViewOrder = rootView.findViewById(id);
      if (imageViewOrder == null) {
        break missingId;
      }

      id = R.id.imageView_orderAndName;
      ImageView imageViewOrderAndName = rootView.findViewById(id);
      if (imageViewOrderAndName == null) {
        break missingId;
      }

      id = R.id.imgUploadQuestion;
      ImageView imgUploadQuestion = rootView.findViewById(id);
      if (imgUploadQuestion == null) {
        break missingId;
      }

      id = R.id.linearBtnLocation;
      LinearLayout linearBtnLocation = rootView.findViewById(id);
      if (linearBtnLocation == null) {
        break missingId;
      }

      id = R.id.linearCheckPrivateLocation;
      LinearLayout linearCheckPrivateLocation = rootView.findViewById(id);
      if (linearCheckPrivateLocation == null) {
        break missingId;
      }

      id = R.id.linearHabitat;
      LinearLayout linearHabitat = rootView.findViewById(id);
      if (linearHabitat == null) {
        break missingId;
      }

      id = R.id.linearMission;
      LinearLayout linearMission = rootView.findViewById(id);
      if (linearMission == null) {
        break missingId;
      }

      id = R.id.linearMissionContenet;
      LinearLayout linearMissionContenet = rootView.findViewById(id);
      if (linearMissionContenet == null) {
        break missingId;
      }

      id = R.id.linearNameOfCreature;
      LinearLayout linearNameOfCreature = rootView.findViewById(id);
      if (linearNameOfCreature == null) {
        break missingId;
      }

      id = R.id.linearRegisterMedia;
      LinearLayout linearRegisterMedia = rootView.findViewById(id);
      if (linearRegisterMedia == null) {
        break missingId;
      }

      id = R.id.listView_mission;
      ListView listViewMission = rootView.findViewById(id);
      if (listViewMission == null) {
        break missingId;
      }

      id = R.id.mediaGridView;
      ExpandableHeightGridView mediaGridView = rootView.findViewById(id);
      if (mediaGridView == null) {
        break missingId;
      }

      id = R.id.progressUpload;
      ProgressBar progressUpload = rootView.findViewById(id);
      if (progressUpload == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView_cancel;
      TextView textViewCancel = rootView.findViewById(id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textView_delete;
      TextView textViewDelete = rootView.findViewById(id);
      if (textViewDelete == null) {
        break missingId;
      }

      id = R.id.textView_habitat;
      TextView textViewHabitat = rootView.findViewById(id);
      if (textViewHabitat == null) {
        break missingId;
      }

      id = R.id.textView_ok;
      TextView textViewOk = rootView.findViewById(id);
      if (textViewOk == null) {
        break missingId;
      }

      id = R.id.textView_orderAndName;
      TextView textViewOrderAndName = rootView.findViewById(id);
      if (textViewOrderAndName == null) {
        break missingId;
      }

      id = R.id.textView_saveTemp;
      TextView textViewSaveTemp = rootView.findViewById(id);
      if (textViewSaveTemp == null) {
        break missingId;
      }

      id = R.id.textView_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvLocationContent;
      TextView tvLocationContent = rootView.findViewById(id);
      if (tvLocationContent == null) {
        break missingId;
      }

      id = R.id.tvNameOfCreature;
      TextView tvNameOfCreature = rootView.findViewById(id);
      if (tvNameOfCreature == null) {
        break missingId;
      }

      id = R.id.tvObservationNote;
      TextView tvObservationNote = rootView.findViewById(id);
      if (tvObservationNote == null) {
        break missingId;
      }

      id = R.id.tvRegisterMedia;
      TextView tvRegisterMedia = rootView.findViewById(id);
      if (tvRegisterMedia == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeContent;
      TextView tvTimeContent = rootView.findViewById(id);
      if (tvTimeContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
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

      // The cast requires the root to be a RelativeLayout; a root of another type fails here with
      // ClassCastException, even after every child lookup succeeded.
      return new ActivityObserveUploadEditBinding((RelativeLayout) rootView, btnAutoLocation,
          btnMap, btnMyLocation, cbPrivateLocation, etObservationNote, imageViewHabitat,
          imageViewHabitatIcon, imageViewOrder, imageViewOrderAndName, imgUploadQuestion,
          linearBtnLocation, linearCheckPrivateLocation, linearHabitat, linearMission,
          linearMissionContenet, linearNameOfCreature, linearRegisterMedia, listViewMission,
          mediaGridView, progressUpload, scrollView, textViewCancel, textViewDelete, textViewHabitat,
          textViewOk, textViewOrderAndName, textViewSaveTemp, textViewTitle, toolbar, tvLocation,
          tvLocationContent, tvNameOfCreature, tvObservationNote, tvRegisterMedia, tvTime,
          tvTimeContent, viewLine, viewLine2, viewLine3, viewLine4);
    }
    // getResourceName yields "package:type/entry"; for example, if only textView_ok is absent, the
    // lookups up to textView_orderAndName are never reached, id still holds R.id.textView_ok, and
    // the message ends in ":id/textView_ok".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so the method's @NonNull return is kept and the failure
    // shows which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
