/*
 * Binds the act_select_name_creature layout, exposing twenty-two of its views as final typed
 * fields on a LinearLayout root. Both inflate methods inflate the layout without attaching it,
 * optionally add it to the parent by hand, and pass the root to bind. bind looks up each view by
 * ID in a fixed order and builds the binding only once all are found; the first absent ID ends the
 * search and is reported in the thrown exception. Because the fields are set once, a binding
 * always refers to the tree it was created from.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActSelectNameCreatureBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInputSearch;

  @NonNull
  public final Button btnSearchCancel;

  /**
   * Typed as TextView, so only TextView methods are available through this field without a cast.
   */
  @NonNull
  public final TextView cbDoNotKnow;

  @NonNull
  public final ProgressBar defaultProgressbar;

  @NonNull
  public final EditText etObservationName;

  @NonNull
  public final ImageView imgCircleType;

  @NonNull
  public final ImageView imgDropdown;

  @NonNull
  public final LinearLayout linaerDoNotKnow;

  @NonNull
  public final LinearLayout linearNatureName;

  @NonNull
  public final LinearLayout linearNatureType;

  @NonNull
  public final LinearLayout linearSelect;

  @NonNull
  public final LinearLayout linearSelectButton;

  @NonNull
  public final ListView listCreatureName;

  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNameComment;

  @NonNull
  public final TextView tvSelectTypeHint;

  @NonNull
  public final TextView tvSelectTypeOk;

  @NonNull
  public final TextView tvSelectedType;

  @NonNull
  public final TextView tvToolbarOk;

  /**
   * Plain View: any view type with this ID passes the check, and only View methods are exposed.
   */
  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLine2;

  /**
   * Arguments are positional and many share a type (six TextViews, five LinearLayouts), so a
   * swapped pair still compiles but binds the wrong view; the order must match the call in bind.
   */
  private ActSelectNameCreatureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInputSearch, @NonNull Button btnSearchCancel,
      @NonNull TextView cbDoNotKnow, @NonNull ProgressBar defaultProgressbar,
      @NonNull EditText etObservationName, @NonNull ImageView imgCircleType,
      @NonNull ImageView imgDropdown, @NonNull LinearLayout linaerDoNotKnow,
      @NonNull LinearLayout linearNatureName, @NonNull LinearLayout linearNatureType,
      @NonNull LinearLayout linearSelect, @NonNull LinearLayout linearSelectButton,
      @NonNull ListView listCreatureName, @NonNull RelativeLayout relativeLayoutContainer,
      @NonNull Toolbar toolbar, @NonNull TextView tvNameComment, @NonNull TextView tvSelectTypeHint,
      @NonNull TextView tvSelectTypeOk, @NonNull TextView tvSelectedType,
      @NonNull TextView tvToolbarOk, @NonNull View viewEmpty, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btnInputSearch = btnInputSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.cbDoNotKnow = cbDoNotKnow;
    this.defaultProgressbar = defaultProgressbar;
    this.etObservationName = etObservationName;
    this.imgCircleType = imgCircleType;
    this.imgDropdown = imgDropdown;
    this.linaerDoNotKnow = linaerDoNotKnow;
    this.linearNatureName = linearNatureName;
    this.linearNatureType = linearNatureType;
    this.linearSelect = linearSelect;
    this.linearSelectButton = linearSelectButton;
    this.listCreatureName = listCreatureName;
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.toolbar = toolbar;
    this.tvNameComment = tvNameComment;
    this.tvSelectTypeHint = tvSelectTypeHint;
    this.tvSelectTypeOk = tvSelectTypeOk;
    this.tvSelectedType = tvSelectedType;
    this.tvToolbarOk = tvToolbarOk;
    this.viewEmpty = viewEmpty;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static ActSelectNameCreatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSelectNameCreatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the call returns the layout root; with true it would
    // return the parent, which bind could not use.
    View root = inflater.inflate(R.layout.act_select_name_creature, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSelectNameCreatureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnInputSearch;
      // The lookup order here decides which ID is reported: if cbDoNotKnow and toolbar were both
      // missing, the break happens at cbDoNotKnow and toolbar is never checked.
      Button btnInputSearch = rootView.findViewById(id);
      if (btnInputSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchCancel;
      Button btnSearchCancel = rootView.findViewById(id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.cbDoNotKnow;
      TextView cbDoNotKnow = rootView.findViewById(id);
      if (cbDoNotKnow == null) {
        break missingId;
      }

      id = R.id.defaultProgressbar;
      ProgressBar defaultProgressbar = rootView.findViewById(id);
      if (defaultProgressbar == null) {
        break missingId;
      }

      id = R.id.etObservationName;
      EditText etObservationName = rootView.findViewById(id);
      if (etObservationName == null) {
        break missingId;
      }

      id = R.id.imgCircleType;
      ImageView imgCircleType = rootView.findViewById(id);
      if (imgCircleType == null) {
        break missingId;
      }

      id = R.id.imgDropdown;
      ImageView imgDropdown = rootView.findViewById(id);
      if (imgDropdown == null) {
        break missingId;
      }

      id = R.id.linaerDoNotKnow;
      LinearLayout linaerDoNotKnow = rootView.findViewById(id);
      if (linaerDoNotKnow == null) {
        break missingId;
      }

      id = R.id.linearNatureName;
      LinearLayout linearNatureName = rootView.findViewById(id);
      if (linearNatureName == null) {
        break missingId;
      }

      id = R.id.linearNatureType;
      LinearLayout linearNatureType = rootView.findViewById(id);
      if (linearNatureType == null) {
        break missingId;
      }

      id = R.id.linearSelect;
      LinearLayout linearSelect = rootView.findViewById(id);
      if (linearSelect == null) {
        break missingId;
      }

      id = R.id.linearSelectButton;
      LinearLayout linearSelectButton = rootView.findViewById(id);
      if (linearSelectButton == null) {
        break missingId;
      }

      id = R.id.listCreatureName;
      ListView listCreatureName = rootView.findViewById(id);
      if (listCreatureName == null) {
        break missingId;
      }

      // The layout ID is relativeLayout_container while the field is relativeLayoutContainer, so a
      // missing-view error shows the underscored layout name.
      id = R.id.relativeLayout_container;
      RelativeLayout relativeLayoutContainer = rootView.findViewById(id);
      if (relativeLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNameComment;
      TextView tvNameComment = rootView.findViewById(id);
      if (tvNameComment == null) {
        break missingId;
      }

      id = R.id.tvSelectTypeHint;
      TextView tvSelectTypeHint = rootView.findViewById(id);
      if (tvSelectTypeHint == null) {
        break missingId;
      }

      id = R.id.tvSelectTypeOk;
      TextView tvSelectTypeOk = rootView.findViewById(id);
      if (tvSelectTypeOk == null) {
        break missingId;
      }

      id = R.id.tvSelectedType;
      TextView tvSelectedType = rootView.findViewById(id);
      if (tvSelectedType == null) {
        break missingId;
      }

      id = R.id.tvToolbarOk;
      TextView tvToolbarOk = rootView.findViewById(id);
      if (tvToolbarOk == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      // Also typed as plain View, so only its presence is checked, not its kind.
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here even after every child was found.
      return new ActSelectNameCreatureBinding((LinearLayout) rootView, btnInputSearch,
          btnSearchCancel, cbDoNotKnow, defaultProgressbar, etObservationName, imgCircleType,
          imgDropdown, linaerDoNotKnow, linearNatureName, linearNatureType, linearSelect,
          linearSelectButton, listCreatureName, relativeLayoutContainer, toolbar, tvNameComment,
          tvSelectTypeHint, tvSelectTypeOk, tvSelectedType, tvToolbarOk, viewEmpty, viewLine2);
    }
    // Runs only after a break, with id holding the failed lookup; getResourceName turns that
    // number into the resource's readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
