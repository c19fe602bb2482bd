/*
 * Looks up the widgets of the fragment_mission_modified layout once and keeps each in a public
 * final field, so callers reach them without repeated findViewById calls. Both inflate overloads
 * turn the layout resource into a view tree and pass its root to bind, which is the only path to
 * the private constructor. bind checks the views one at a time in a fixed order and stops at the
 * first missing one, throwing with that view's resource name. An instance is built only when every
 * looked-up view exists. The root must be a ScrollView, and it serves both as getRoot() and as the
 * scrollView field.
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
 * Instances only hold references: every field is final and set once by the constructor, so a new
 * view tree needs a new call to bind.
 */
public final class FragmentMissionModifiedBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot(); it is the same object as the public
   * scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnInputSearch;

  @NonNull
  public final CheckBox cbSetEndDate;

  @NonNull
  public final EditText etFounderEmail;

  /**
   * Typed as TextView although its prefix matches the EditText fields, so bind accepts any
   * TextView under this id and callers get only TextView methods.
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

  @NonNull
  public final ExpandableHeightGridView missionGridview;

  @NonNull
  public final RadioButton radioBtnAllArea;

  @NonNull
  public final RadioButton radioBtnAllPart;

  @NonNull
  public final RadioButton radioBtnSelecArea;

  @NonNull
  public final RadioButton radioBtnSelecPart;

  @NonNull
  public final RelativeLayout relativeParent;

  /**
   * Not looked up by id: bind fills it with the root itself, so this field and getRoot() return
   * the same ScrollView.
   */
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
   * Private so that instances come only from bind, after each view has been checked non-null; it
   * stores its arguments unchanged.
   */
  private FragmentMissionModifiedBinding(@NonNull ScrollView rootView,
      @NonNull Button btnInputSearch, @NonNull CheckBox cbSetEndDate,
      @NonNull EditText etFounderEmail, @NonNull TextView etInputAddress,
      @NonNull EditText etMissionIntroduce, @NonNull EditText etNameOfMission,
      @NonNull EditText etRelativeSite, @NonNull LinearLayout linearAreaRadioGroup,
      @NonNull LinearLayout linearInput, @NonNull LinearLayout linearMap,
      @NonNull LinearLayout linearParticipationRadioGroup, @NonNull LinearLayout linearSetEndDate,
      @NonNull ExpandableHeightGridView missionGridview, @NonNull RadioButton radioBtnAllArea,
      @NonNull RadioButton radioBtnAllPart, @NonNull RadioButton radioBtnSelecArea,
      @NonNull RadioButton radioBtnSelecPart, @NonNull RelativeLayout relativeParent,
      @NonNull ScrollView scrollView, @NonNull Spinner spinnerMissionCenter,
      @NonNull Spinner spinnerRadius, @NonNull TextView tbBottomDescription,
      @NonNull TextView tbBottomDescription2, @NonNull TextView tvAutoLogin,
      @NonNull TextView tvEmailValidation, @NonNull TextView tvEndTimeContent,
      @NonNull TextView tvMissionArea, @NonNull TextView tvMissionIntroduce,
      @NonNull TextView tvMissionPart, @NonNull TextView tvMissionPeriod,
      @NonNull TextView tvNameOfMission, @NonNull TextView tvOptionInput,
      @NonNull TextView tvRegisterMedia, @NonNull TextView tvStartTimeContent,
      @NonNull TextView tvUrlValidation, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
      @NonNull View viewLine6) {
    this.rootView = rootView;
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

  /**
   * Narrows the ViewBinding return type to ScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static FragmentMissionModifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionModifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. The parent is still given, so
    // the root gets layout params that match it. Attaching is done by hand below because inflate
    // with attachToRoot true returns the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mission_modified, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the given tree in a fixed order, so if two views are missing, only the first in this
   * order is named in the exception. rootView must be this layout's root. Once the lookups before
   * it succeed, it is cast to ScrollView, and any other root type then fails with
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentMissionModifiedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. For example, if cbSetEndDate is absent, id equals R.id.cbSetEndDate when control
      // reaches the throw.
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

      // The resource id keeps its underscore (radioBtn_AllArea) while the field drops it
      // (radioBtnAllArea), so search for the underscored form when matching this field to its
      // layout entry.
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

      id = R.id.relativeParent;
      RelativeLayout relativeParent = rootView.findViewById(id);
      if (relativeParent == null) {
        break missingId;
      }

      // No null check is needed here because the root itself is taken, so this step cannot break
      // out. A root that is not a ScrollView throws ClassCastException at this cast.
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

      // Reached only when no lookup broke out, so every argument is non-null, as the constructor's
      // annotations require. The root is cast again because bind accepts any View.
      return new FragmentMissionModifiedBinding((ScrollView) rootView, btnInputSearch, cbSetEndDate,
          etFounderEmail, etInputAddress, etMissionIntroduce, etNameOfMission, etRelativeSite,
          linearAreaRadioGroup, linearInput, linearMap, linearParticipationRadioGroup,
          linearSetEndDate, missionGridview, radioBtnAllArea, radioBtnAllPart, radioBtnSelecArea,
          radioBtnSelecPart, relativeParent, scrollView, spinnerMissionCenter, spinnerRadius,
          tbBottomDescription, tbBottomDescription2, tvAutoLogin, tvEmailValidation,
          tvEndTimeContent, tvMissionArea, tvMissionIntroduce, tvMissionPart, tvMissionPeriod,
          tvNameOfMission, tvOptionInput, tvRegisterMedia, tvStartTimeContent, tvUrlValidation,
          viewLine, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6);
    }
    // Runs only after a break and turns the saved integer id into its full resource name for the
    // message. getResourceName throws Resources.NotFoundException if the id is unknown to the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full name, for example "Missing required
    // view with ID: " then the package, "id/" and tvUrlValidation. No binding is returned in this
    // case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
