/*
 * Gives typed access to the views of the fragment_mission_upload layout, so callers use fields
 * instead of repeated findViewById calls. A caller either calls inflate, which inflates the layout
 * and passes the new root to bind, or calls bind directly on a view tree that already exists. bind
 * checks each required id in a fixed order and throws at the first one that is absent. Only when
 * every lookup succeeds does it call the private constructor, which just stores the views. The
 * root must be a ScrollView, and both rootView and scrollView refer to that same root object.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.ExpandableHeightGridView;

/**
 * All fields are final and set once by the private constructor, so an instance can only come from
 * bind or inflate, and its set of views never changes afterwards.
 */
public final class FragmentMissionUploadBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnExpandable;

  @NonNull
  public final Button btnInputSearch;

  @NonNull
  public final CheckBox cbSetEndDate;

  @NonNull
  public final EditText etFounderEmail;

  /**
   * Declared as TextView rather than EditText, so bind accepts any TextView at this id, and
   * callers get only the TextView API unless they cast.
   */
  @NonNull
  public final TextView etInputAddress;

  @NonNull
  public final EditText etMissionIntroduce;

  @NonNull
  public final EditText etNameOfMission;

  @NonNull
  public final EditText etRelativeSite;

  @NonNull
  public final LinearLayout linearAreaRadioGroup;

  @NonNull
  public final LinearLayout linearInput;

  @NonNull
  public final LinearLayout linearMap;

  @NonNull
  public final LinearLayout linearParticipationRadioGroup;

  @NonNull
  public final LinearLayout linearSetEndDate;

  /**
   * Typed with the app's own ExpandableHeightGridView class, so the view at R.id.missionGridview
   * must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ExpandableHeightGridView missionGridview;

  /**
   * The four radio button fields drop the underscores found in their resource ids; this one is
   * looked up as R.id.radioBtn_AllArea, and a search by field name will not find the id.
   */
  @NonNull
  public final RadioButton radioBtnAllArea;

  @NonNull
  public final RadioButton radioBtnAllPart;

  @NonNull
  public final RadioButton radioBtnSelecArea;

  @NonNull
  public final RadioButton radioBtnSelecPart;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RelativeLayout relativeParent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinnerMissionCenter;

  @NonNull
  public final Spinner spinnerRadius;

  @NonNull
  public final TextView tbBottomDescription;

  @NonNull
  public final TextView tbBottomDescription2;

  @NonNull
  public final TextView tvAutoLogin;

  @NonNull
  public final TextView tvEmailValidation;

  @NonNull
  public final TextView tvEndTimeContent;

  @NonNull
  public final TextView tvMissionArea;

  @NonNull
  public final TextView tvMissionIntroduce;

  @NonNull
  public final TextView tvMissionPart;

  @NonNull
  public final TextView tvMissionPeriod;

  @NonNull
  public final TextView tvNameOfMission;

  @NonNull
  public final TextView tvOptionInput;

  @NonNull
  public final TextView tvRegisterMedia;

  @NonNull
  public final TextView tvStartTimeContent;

  @NonNull
  public final TextView tvUrlValidation;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  /**
   * Parameters must stay in the same order as the argument list in bind, because both lists hold
   * many values of the same type that could be swapped without a compile error. The constructor
   * does no checks of its own, since bind rejects any null lookup before calling it.
   */
  private FragmentMissionUploadBinding(@NonNull ScrollView rootView, @NonNull Button btnExpandable,
      @NonNull Button btnInputSearch, @NonNull CheckBox cbSetEndDate,
      @NonNull EditText etFounderEmail, @NonNull TextView etInputAddress,
      @NonNull EditText etMissionIntroduce, @NonNull EditText etNameOfMission,
      @NonNull EditText etRelativeSite, @NonNull LinearLayout linearAreaRadioGroup,
      @NonNull LinearLayout linearInput, @NonNull LinearLayout linearMap,
      @NonNull LinearLayout linearParticipationRadioGroup, @NonNull LinearLayout linearSetEndDate,
      @NonNull ExpandableHeightGridView missionGridview, @NonNull RadioButton radioBtnAllArea,
      @NonNull RadioButton radioBtnAllPart, @NonNull RadioButton radioBtnSelecArea,
      @NonNull RadioButton radioBtnSelecPart, @NonNull RelativeLayout relativeContainer,
      @NonNull RelativeLayout relativeParent, @NonNull ScrollView scrollView,
      @NonNull Spinner spinnerMissionCenter, @NonNull Spinner spinnerRadius,
      @NonNull TextView tbBottomDescription, @NonNull TextView tbBottomDescription2,
      @NonNull TextView tvAutoLogin, @NonNull TextView tvEmailValidation,
      @NonNull TextView tvEndTimeContent, @NonNull TextView tvMissionArea,
      @NonNull TextView tvMissionIntroduce, @NonNull TextView tvMissionPart,
      @NonNull TextView tvMissionPeriod, @NonNull TextView tvNameOfMission,
      @NonNull TextView tvOptionInput, @NonNull TextView tvRegisterMedia,
      @NonNull TextView tvStartTimeContent, @NonNull TextView tvUrlValidation, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
      @NonNull View viewLine5, @NonNull View viewLine6) {
    this.rootView = rootView;
    this.btnExpandable = btnExpandable;
    this.btnInputSearch = btnInputSearch;
    this.cbSetEndDate = cbSetEndDate;
    this.etFounderEmail = etFounderEmail;
    this.etInputAddress = etInputAddress;
    this.etMissionIntroduce = etMissionIntroduce;
    this.etNameOfMission = etNameOfMission;
    this.etRelativeSite = etRelativeSite;
    this.linearAreaRadioGroup = linearAreaRadioGroup;
    this.linearInput = linearInput;
    this.linearMap = linearMap;
    this.linearParticipationRadioGroup = linearParticipationRadioGroup;
    this.linearSetEndDate = linearSetEndDate;
    this.missionGridview = missionGridview;
    this.radioBtnAllArea = radioBtnAllArea;
    this.radioBtnAllPart = radioBtnAllPart;
    this.radioBtnSelecArea = radioBtnSelecArea;
    this.radioBtnSelecPart = radioBtnSelecPart;
    this.relativeContainer = relativeContainer;
    this.relativeParent = relativeParent;
    this.scrollView = scrollView;
    this.spinnerMissionCenter = spinnerMissionCenter;
    this.spinnerRadius = spinnerRadius;
    this.tbBottomDescription = tbBottomDescription;
    this.tbBottomDescription2 = tbBottomDescription2;
    this.tvAutoLogin = tvAutoLogin;
    this.tvEmailValidation = tvEmailValidation;
    this.tvEndTimeContent = tvEndTimeContent;
    this.tvMissionArea = tvMissionArea;
    this.tvMissionIntroduce = tvMissionIntroduce;
    this.tvMissionPart = tvMissionPart;
    this.tvMissionPeriod = tvMissionPeriod;
    this.tvNameOfMission = tvNameOfMission;
    this.tvOptionInput = tvOptionInput;
    this.tvRegisterMedia = tvRegisterMedia;
    this.tvStartTimeContent = tvStartTimeContent;
    this.tvUrlValidation = tvUrlValidation;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the parent is used only to build the root's LayoutParams.
    // With true, LayoutInflater would return the parent instead of the inflated view, and bind
    // would then search the wrong root.
    View root = inflater.inflate(R.layout.fragment_mission_upload, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws even when the root has already been added to the
    // parent above, so the parent keeps the added view.
    return bind(root);
  }

  @NonNull
  public static FragmentMissionUploadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error code
    // below. For example, if btnExpandable is found but btnInputSearch is not, the break runs
    // while id holds R.id.btnInputSearch, and that id is the one reported.
    missingId: {
      // Each lookup first assigns its id to this shared variable, so the variable names the view
      // being checked whenever the block is left. findViewById searches the root and all of its
      // descendants, so a duplicate id resolves to whichever match the search meets first.
      id = R.id.btnExpandable;
      Button btnExpandable = rootView.findViewById(id);
      if (btnExpandable == null) {
        break missingId;
      }

      id = R.id.btnInputSearch;
      Button btnInputSearch = rootView.findViewById(id);
      if (btnInputSearch == null) {
        break missingId;
      }

      id = R.id.cbSetEndDate;
      CheckBox cbSetEndDate = rootView.findViewById(id);
      if (cbSetEndDate == null) {
        break missingId;
      }

      id = R.id.etFounderEmail;
      EditText etFounderEmail = rootView.findViewById(id);
      if (etFounderEmail == null) {
        break missingId;
      }

      id = R.id.etInputAddress;
      TextView etInputAddress = rootView.findViewById(id);
      if (etInputAddress == null) {
        break missingId;
      }

      id = R.id.etMissionIntroduce;
      EditText etMissionIntroduce = rootView.findViewById(id);
      if (etMissionIntroduce == null) {
        break missingId;
      }

      id = R.id.etNameOfMission;
      EditText etNameOfMission = rootView.findViewById(id);
      if (etNameOfMission == null) {
        break missingId;
      }

      id = R.id.etRelativeSite;
      EditText etRelativeSite = rootView.findViewById(id);
      if (etRelativeSite == null) {
        break missingId;
      }

      id = R.id.linearAreaRadioGroup;
      LinearLayout linearAreaRadioGroup = rootView.findViewById(id);
      if (linearAreaRadioGroup == null) {
        break missingId;
      }

      id = R.id.linearInput;
      LinearLayout linearInput = rootView.findViewById(id);
      if (linearInput == null) {
        break missingId;
      }

      id = R.id.linearMap;
      LinearLayout linearMap = rootView.findViewById(id);
      if (linearMap == null) {
        break missingId;
      }

      id = R.id.linearParticipationRadioGroup;
      LinearLayout linearParticipationRadioGroup = rootView.findViewById(id);
      if (linearParticipationRadioGroup == null) {
        break missingId;
      }

      id = R.id.linearSetEndDate;
      LinearLayout linearSetEndDate = rootView.findViewById(id);
      if (linearSetEndDate == null) {
        break missingId;
      }

      id = R.id.missionGridview;
      ExpandableHeightGridView missionGridview = rootView.findViewById(id);
      if (missionGridview == null) {
        break missingId;
      }

      id = R.id.radioBtn_AllArea;
      RadioButton radioBtnAllArea = rootView.findViewById(id);
      if (radioBtnAllArea == null) {
        break missingId;
      }

      id = R.id.radioBtn_AllPart;
      RadioButton radioBtnAllPart = rootView.findViewById(id);
      if (radioBtnAllPart == null) {
        break missingId;
      }

      id = R.id.radioBtn_SelecArea;
      RadioButton radioBtnSelecArea = rootView.findViewById(id);
      if (radioBtnSelecArea == null) {
        break missingId;
      }

      id = R.id.radioBtn_SelecPart;
      RadioButton radioBtnSelecPart = rootView.findViewById(id);
      if (radioBtnSelecPart == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = rootView.findViewById(id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.relativeParent;
      RelativeLayout relativeParent = rootView.findViewById(id);
      if (relativeParent == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself is this view. If the
      // root is not a ScrollView, the cast throws ClassCastException at this point, after the
      // earlier lookups have already succeeded.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.spinnerMissionCenter;
      Spinner spinnerMissionCenter = rootView.findViewById(id);
      if (spinnerMissionCenter == null) {
        break missingId;
      }

      id = R.id.spinnerRadius;
      Spinner spinnerRadius = rootView.findViewById(id);
      if (spinnerRadius == null) {
        break missingId;
      }

      id = R.id.tbBottomDescription;
      TextView tbBottomDescription = rootView.findViewById(id);
      if (tbBottomDescription == null) {
        break missingId;
      }

      id = R.id.tbBottomDescription2;
      TextView tbBottomDescription2 = rootView.findViewById(id);
      if (tbBottomDescription2 == null) {
        break missingId;
      }

      id = R.id.tvAutoLogin;
      TextView tvAutoLogin = rootView.findViewById(id);
      if (tvAutoLogin == null) {
        break missingId;
      }

      id = R.id.tvEmailValidation;
      TextView tvEmailValidation = rootView.findViewById(id);
      if (tvEmailValidation == null) {
        break missingId;
      }

      id = R.id.tvEndTimeContent;
      TextView tvEndTimeContent = rootView.findViewById(id);
      if (tvEndTimeContent == null) {
        break missingId;
      }

      id = R.id.tvMissionArea;
      TextView tvMissionArea = rootView.findViewById(id);
      if (tvMissionArea == null) {
        break missingId;
      }

      id = R.id.tvMissionIntroduce;
      TextView tvMissionIntroduce = rootView.findViewById(id);
      if (tvMissionIntroduce == null) {
        break missingId;
      }

      id = R.id.tvMissionPart;
      TextView tvMissionPart = rootView.findViewById(id);
      if (tvMissionPart == null) {
        break missingId;
      }

      id = R.id.tvMissionPeriod;
      TextView tvMissionPeriod = rootView.findViewById(id);
      if (tvMissionPeriod == null) {
        break missingId;
      }

      id = R.id.tvNameOfMission;
      TextView tvNameOfMission = rootView.findViewById(id);
      if (tvNameOfMission == null) {
        break missingId;
      }

      id = R.id.tvOptionInput;
      TextView tvOptionInput = rootView.findViewById(id);
      if (tvOptionInput == null) {
        break missingId;
      }

      id = R.id.tvRegisterMedia;
      TextView tvRegisterMedia = rootView.findViewById(id);
      if (tvRegisterMedia == null) {
        break missingId;
      }

      id = R.id.tvStartTimeContent;
      TextView tvStartTimeContent = rootView.findViewById(id);
      if (tvStartTimeContent == null) {
        break missingId;
      }

      id = R.id.tvUrlValidation;
      TextView tvUrlValidation = rootView.findViewById(id);
      if (tvUrlValidation == null) {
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

      id = R.id.viewLine5;
      View viewLine5 = rootView.findViewById(id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.viewLine6;
      View viewLine6 = rootView.findViewById(id);
      if (viewLine6 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. Adding a view means adding a field, a
      // constructor parameter, an assignment, a lookup step and an argument, all at matching
      // positions.
      return new FragmentMissionUploadBinding((ScrollView) rootView, btnExpandable, btnInputSearch,
          cbSetEndDate, etFounderEmail, etInputAddress, etMissionIntroduce, etNameOfMission,
          etRelativeSite, linearAreaRadioGroup, linearInput, linearMap,
          linearParticipationRadioGroup, linearSetEndDate, missionGridview, radioBtnAllArea,
          radioBtnAllPart, radioBtnSelecArea, radioBtnSelecPart, relativeContainer, relativeParent,
          scrollView, spinnerMissionCenter, spinnerRadius, tbBottomDescription,
          tbBottomDescription2, tvAutoLogin, tvEmailValidation, tvEndTimeContent, tvMissionArea,
          tvMissionIntroduce, tvMissionPart, tvMissionPeriod, tvNameOfMission, tvOptionInput,
          tvRegisterMedia, tvStartTimeContent, tvUrlValidation, viewLine, viewLine2, viewLine3,
          viewLine4, viewLine5, viewLine6);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message tells
    // which view was absent first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never built with only some of its views; the caller receives either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
