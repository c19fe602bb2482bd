/*
 * Holds typed references to every view with an ID in the fragment_natureobserve_upload layout,
 * whose root is a ScrollView, so callers reach its buttons, text fields, lists and progress bar
 * without repeated lookups. Callers get an instance through inflate, which builds the view tree
 * from the layout and hands it to bind, or they call bind directly on a tree they already hold.
 * bind looks up each required ID in a fixed order and stops at the first one that is absent, so
 * the constructor only ever receives non-null views. Every reference is final, so a binding stays
 * tied to the one tree it was built from, and a new tree needs a new call to bind.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.ExpandableHeightGridView;

public final class FragmentNatureobserveUploadBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as the public scrollView
   * field, because bind takes both from the one root view passed in.
   */
  @NonNull
  private final ScrollView rootView;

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
  public final ImageView imgHabitatName;

  @NonNull
  public final ImageView imgSelectedTypeAndName;

  @NonNull
  public final ImageView imgUploadQuestion;

  @NonNull
  public final LinearLayout linearBtnLocation;

  @NonNull
  public final LinearLayout linearCheckPrivateLocation;

  @NonNull
  public final LinearLayout linearHabitat;

  @NonNull
  public final LinearLayout linearHabitatSelected;

  @NonNull
  public final LinearLayout linearMission;

  @NonNull
  public final LinearLayout linearMissionContenet;

  @NonNull
  public final LinearLayout linearNameOfCreature;

  @NonNull
  public final LinearLayout linearNameOfCreatureSelected;

  @NonNull
  public final LinearLayout linearRegisterMedia;

  @NonNull
  public final ListView listObservationUpload;

  /**
   * Typed as ExpandableHeightGridView, so the layout must declare that class, or a subclass, at
   * this ID. Otherwise the cast in bind fails.
   */
  @NonNull
  public final ExpandableHeightGridView mainGridview;

  @NonNull
  public final ProgressBar progressUpload;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it and getRoot always point
   * at the same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvHabitatName;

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
  public final TextView tvSelectedTpyeAndName;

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

  /**
   * Private, so bind is the only way to create an instance. It stores the views as given and
   * checks nothing, relying on bind to have rejected nulls. The argument order must match the call
   * in bind exactly: many parameters share a type, so two swapped arguments would still compile
   * and bind the wrong views.
   */
  private FragmentNatureobserveUploadBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAutoLocation, @NonNull Button btnMap, @NonNull Button btnMyLocation,
      @NonNull CheckBox cbPrivateLocation, @NonNull EditText etObservationNote,
      @NonNull ImageView imgHabitatName, @NonNull ImageView imgSelectedTypeAndName,
      @NonNull ImageView imgUploadQuestion, @NonNull LinearLayout linearBtnLocation,
      @NonNull LinearLayout linearCheckPrivateLocation, @NonNull LinearLayout linearHabitat,
      @NonNull LinearLayout linearHabitatSelected, @NonNull LinearLayout linearMission,
      @NonNull LinearLayout linearMissionContenet, @NonNull LinearLayout linearNameOfCreature,
      @NonNull LinearLayout linearNameOfCreatureSelected,
      @NonNull LinearLayout linearRegisterMedia, @NonNull ListView listObservationUpload,
      @NonNull ExpandableHeightGridView mainGridview, @NonNull ProgressBar progressUpload,
      @NonNull ScrollView scrollView, @NonNull TextView tvHabitatName,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationContent,
      @NonNull TextView tvNameOfCreature, @NonNull TextView tvObservationNote,
      @NonNull TextView tvRegisterMedia, @NonNull TextView tvSelectedTpyeAndName,
      @NonNull TextView tvTime, @NonNull TextView tvTimeContent, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btnAutoLocation = btnAutoLocation;
    this.btnMap = btnMap;
    this.btnMyLocation = btnMyLocation;
    this.cbPrivateLocation = cbPrivateLocation;
    this.etObservationNote = etObservationNote;
    this.imgHabitatName = imgHabitatName;
    this.imgSelectedTypeAndName = imgSelectedTypeAndName;
    this.imgUploadQuestion = imgUploadQuestion;
    this.linearBtnLocation = linearBtnLocation;
    this.linearCheckPrivateLocation = linearCheckPrivateLocation;
    this.linearHabitat = linearHabitat;
    this.linearHabitatSelected = linearHabitatSelected;
    this.linearMission = linearMission;
    this.linearMissionContenet = linearMissionContenet;
    this.linearNameOfCreature = linearNameOfCreature;
    this.linearNameOfCreatureSelected = linearNameOfCreatureSelected;
    this.linearRegisterMedia = linearRegisterMedia;
    this.listObservationUpload = listObservationUpload;
    this.mainGridview = mainGridview;
    this.progressUpload = progressUpload;
    this.scrollView = scrollView;
    this.tvHabitatName = tvHabitatName;
    this.tvLocation = tvLocation;
    this.tvLocationContent = tvLocationContent;
    this.tvNameOfCreature = tvNameOfCreature;
    this.tvObservationNote = tvObservationNote;
    this.tvRegisterMedia = tvRegisterMedia;
    this.tvSelectedTpyeAndName = tvSelectedTpyeAndName;
    this.tvTime = tvTime;
    this.tvTimeContent = tvTimeContent;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  /**
   * The ScrollView return type narrows the ViewBinding contract, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout parameters that depend on a parent are then not
   * resolved, and nothing is attached.
   */
  @NonNull
  public static FragmentNatureobserveUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false and adds the root itself afterwards, so bind
   * receives the layout's own root rather than the parent, which the inflater would return if it
   * attached. Passing true therefore needs a non-null parent. With a parent and false, the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentNatureobserveUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_natureobserve_upload, parent, false);
    // The root is added before bind runs, so the tree stays attached to the parent even if bind
    // then throws for a missing ID.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child inside the labeled block missingId. A null lookup breaks out of
   * the block, skips the return and falls through to the error path. Because id is set before
   * every lookup, it holds the failing ID when the break happens. Example: if the layout lacks
   * tvTime, every lookup through tvSelectedTpyeAndName succeeds, id becomes R.id.tvTime,
   * findViewById returns null, and the exception names that resource.
   */
  @NonNull
  public static FragmentNatureobserveUploadBinding bind(@NonNull View rootView) {
    // Declared outside the block so the error path after it can still read the last ID tried.
    int id;
    missingId: {
      id = R.id.btnAutoLocation;
      // The generic findViewById result is cast to the declared type on assignment. A view with
      // the right ID but the wrong class therefore throws ClassCastException here instead of the
      // missing-ID exception. The same holds for every lookup below.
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

      id = R.id.imgHabitatName;
      ImageView imgHabitatName = rootView.findViewById(id);
      if (imgHabitatName == null) {
        break missingId;
      }

      id = R.id.imgSelectedTypeAndName;
      ImageView imgSelectedTypeAndName = rootView.findViewById(id);
      if (imgSelectedTypeAndName == null) {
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

      id = R.id.linearHabitatSelected;
      LinearLayout linearHabitatSelected = rootView.findViewById(id);
      if (linearHabitatSelected == null) {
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

      id = R.id.linearNameOfCreatureSelected;
      LinearLayout linearNameOfCreatureSelected = rootView.findViewById(id);
      if (linearNameOfCreatureSelected == null) {
        break missingId;
      }

      id = R.id.linearRegisterMedia;
      LinearLayout linearRegisterMedia = rootView.findViewById(id);
      if (linearRegisterMedia == null) {
        break missingId;
      }

      id = R.id.listObservationUpload;
      ListView listObservationUpload = rootView.findViewById(id);
      if (listObservationUpload == null) {
        break missingId;
      }

      id = R.id.mainGridview;
      ExpandableHeightGridView mainGridview = rootView.findViewById(id);
      if (mainGridview == null) {
        break missingId;
      }

      id = R.id.progressUpload;
      ProgressBar progressUpload = rootView.findViewById(id);
      if (progressUpload == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ScrollView throws
      // ClassCastException at this point, after the earlier lookups have already succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tvHabitatName;
      TextView tvHabitatName = rootView.findViewById(id);
      if (tvHabitatName == null) {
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

      id = R.id.tvSelectedTpyeAndName;
      TextView tvSelectedTpyeAndName = rootView.findViewById(id);
      if (tvSelectedTpyeAndName == null) {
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

      // Reached only when every lookup returned non-null. The root is cast again for the rootView
      // argument, so rootView and scrollView are the same view.
      return new FragmentNatureobserveUploadBinding((ScrollView) rootView, btnAutoLocation, btnMap,
          btnMyLocation, cbPrivateLocation, etObservationNote, imgHabitatName,
          imgSelectedTypeAndName, imgUploadQuestion, linearBtnLocation, linearCheckPrivateLocation,
          linearHabitat, linearHabitatSelected, linearMission, linearMissionContenet,
          linearNameOfCreature, linearNameOfCreatureSelected, linearRegisterMedia,
          listObservationUpload, mainGridview, progressUpload, scrollView, tvHabitatName,
          tvLocation, tvLocationContent, tvNameOfCreature, tvObservationNote, tvRegisterMedia,
          tvSelectedTpyeAndName, tvTime, tvTimeContent, viewLine, viewLine2, viewLine3, viewLine4);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry),
    // so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; later IDs are never checked, so a layout missing
    // several views shows one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
