/*
 * Gives typed access to the eleven child views of the dialog_address_input layout, which include
 * Buttons, an EditText, a Spinner, TextViews and nested containers. Both inflate overloads build
 * the view tree from that layout and pass its root to bind. bind finds each required child by id
 * and calls the private constructor only after every child is found. An instance can come only
 * from inflate or bind, and its state is just the final view references stored once. getRoot hands
 * back the outer container to show.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogAddressInputBinding implements ViewBinding {
  /**
   * Kept as the exact container type so getRoot needs no cast. bind casts its argument to
   * RelativeLayout, so a root of any other class fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view below is final and non-null once an instance exists, because bind throws
   * before construction if any lookup returns null.
   */
  @NonNull
  public final Button btnInputSearch;

  @NonNull
  public final Button btnSearchCancel;

  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final View inputAddressViewLine;

  @NonNull
  public final FrameLayout layTitle;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RelativeLayout relativeInputAddress;

  @NonNull
  public final Spinner spinnerRadius;

  @NonNull
  public final TextView tvInputAddressCancel;

  @NonNull
  public final TextView tvInputAddressOk;

  @NonNull
  public final TextView tvInputAddressTitle;

  private DialogAddressInputBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInputSearch, @NonNull Button btnSearchCancel,
      @NonNull EditText etInputAddress, @NonNull View inputAddressViewLine,
      @NonNull FrameLayout layTitle, @NonNull RelativeLayout relativeContainer,
      @NonNull RelativeLayout relativeInputAddress, @NonNull Spinner spinnerRadius,
      @NonNull TextView tvInputAddressCancel, @NonNull TextView tvInputAddressOk,
      @NonNull TextView tvInputAddressTitle) {
    this.rootView = rootView;
    this.btnInputSearch = btnInputSearch;
    this.btnSearchCancel = btnSearchCancel;
    this.etInputAddress = etInputAddress;
    this.inputAddressViewLine = inputAddressViewLine;
    this.layTitle = layTitle;
    this.relativeContainer = relativeContainer;
    this.relativeInputAddress = relativeInputAddress;
    this.spinnerRadius = spinnerRadius;
    this.tvInputAddressCancel = tvInputAddressCancel;
    this.tvInputAddressOk = tvInputAddressOk;
    this.tvInputAddressTitle = tvInputAddressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached for the
    // caller to place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent only supplies the root's layout params, and attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.dialog_address_input, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so only one missing view is
      // reported. If btnInputSearch is found but btnSearchCancel is not, id still holds
      // R.id.btnSearchCancel at the break, and the message ends with a name in the form
      // package:id/btnSearchCancel.
      id = R.id.btnInputSearch;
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

      id = R.id.inputAddressViewLine;
      View inputAddressViewLine = rootView.findViewById(id);
      if (inputAddressViewLine == null) {
        break missingId;
      }

      id = R.id.layTitle;
      FrameLayout layTitle = rootView.findViewById(id);
      if (layTitle == null) {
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

      id = R.id.tvInputAddressCancel;
      TextView tvInputAddressCancel = rootView.findViewById(id);
      if (tvInputAddressCancel == null) {
        break missingId;
      }

      id = R.id.tvInputAddressOk;
      TextView tvInputAddressOk = rootView.findViewById(id);
      if (tvInputAddressOk == null) {
        break missingId;
      }

      id = R.id.tvInputAddressTitle;
      TextView tvInputAddressTitle = rootView.findViewById(id);
      if (tvInputAddressTitle == null) {
        break missingId;
      }

      return new DialogAddressInputBinding((RelativeLayout) rootView, btnInputSearch,
          btnSearchCancel, etInputAddress, inputAddressViewLine, layTitle, relativeContainer,
          relativeInputAddress, spinnerRadius, tvInputAddressCancel, tvInputAddressOk,
          tvInputAddressTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
