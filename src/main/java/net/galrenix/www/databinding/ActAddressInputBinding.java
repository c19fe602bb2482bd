/*
 * Binds the act_address_input layout to typed, final fields, so callers reach its eleven views
 * without their own lookups. Callers either inflate the layout through one of the inflate methods,
 * which then hand the root to bind, or give bind a tree inflated elsewhere. bind finds every view
 * by ID and builds an instance only when all are present; otherwise it throws, naming the view it
 * could not find.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActAddressInputBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; held privately so callers reach it only through that
   * typed accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInputSearch;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final ImageView imgCenterPin;

  @NonNull
  public final ImageView imgCenterPin2;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RelativeLayout relativeInputAddress;

  @NonNull
  public final Spinner spinnerRadius;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarCancel;

  @NonNull
  public final TextView tvToolbarOk;

  /**
   * Only bind creates instances, after checking each view; arguments are positional, so same-typed
   * ones such as the two ImageViews or two TextViews must stay in the order bind passes them.
   */
  private ActAddressInputBinding(@NonNull RelativeLayout rootView, @NonNull Button btnInputSearch,
      @NonNull Button btnSearchCancel, @NonNull EditText etInputAddress,
      @NonNull ImageView imgCenterPin, @NonNull ImageView imgCenterPin2,
      @NonNull RelativeLayout relativeContainer, @NonNull RelativeLayout relativeInputAddress,
      @NonNull Spinner spinnerRadius, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarCancel,
      @NonNull TextView tvToolbarOk) {
    this.rootView = rootView;
    this.btnInputSearch = btnInputSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.etInputAddress = etInputAddress;
    this.imgCenterPin = imgCenterPin;
    this.imgCenterPin2 = imgCenterPin2;
    this.relativeContainer = relativeContainer;
    this.relativeInputAddress = relativeInputAddress;
    this.spinnerRadius = spinnerRadius;
    this.toolbar = toolbar;
    this.tvToolbarCancel = tvToolbarCancel;
    this.tvToolbarOk = tvToolbarOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent: the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is asked for, because inflate with true would return the
    // parent instead of the layout root; the parent only supplies layout params here, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.act_address_input, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails on this call, so true must come with a real
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAddressInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnInputSearch;
      // findViewById checks rootView and all its descendants, so a view with this ID anywhere in
      // the tree is accepted.
      Button btnInputSearch = rootView.findViewById(id);
      if (btnInputSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchCancel;
      Button btnSearchCancel = rootView.findViewById(id);
      if (btnSearchCancel == null) {
        break missingId;
      }

      id = R.id.etInputAddress;
      EditText etInputAddress = rootView.findViewById(id);
      if (etInputAddress == null) {
        break missingId;
      }

      id = R.id.imgCenterPin;
      ImageView imgCenterPin = rootView.findViewById(id);
      if (imgCenterPin == null) {
        break missingId;
      }

      id = R.id.imgCenterPin2;
      ImageView imgCenterPin2 = rootView.findViewById(id);
      if (imgCenterPin2 == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      RelativeLayout relativeContainer = rootView.findViewById(id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = R.id.relativeInputAddress;
      RelativeLayout relativeInputAddress = rootView.findViewById(id);
      if (relativeInputAddress == null) {
        break missingId;
      }

      id = R.id.spinnerRadius;
      Spinner spinnerRadius = rootView.findViewById(id);
      if (spinnerRadius == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarCancel;
      TextView tvToolbarCancel = rootView.findViewById(id);
      if (tvToolbarCancel == null) {
        break missingId;
      }

      id = R.id.tvToolbarOk;
      TextView tvToolbarOk = rootView.findViewById(id);
      if (tvToolbarOk == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; a view of another type given to
      // bind throws ClassCastException here.
      return new ActAddressInputBinding((RelativeLayout) rootView, btnInputSearch, btnSearchCancel,
          etInputAddress, imgCenterPin, imgCenterPin2, relativeContainer, relativeInputAddress,
          spinnerRadius, toolbar, tvToolbarCancel, tvToolbarOk);
    }
    // Reached only through a break, with id still holding the failed lookup; if etInputAddress and
    // toolbar were both missing, only etInputAddress is named, since the checks stop at the first
    // gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
