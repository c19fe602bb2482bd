/*
 * Holds the views of the dialog_input_address layout: an address EditText with a search button, a
 * LinearLayout, a RelativeLayout container, a spare view, a title, a divider, and cancel and OK
 * labels. inflate builds the tree and passes its top view to bind. bind checks nine children in a
 * fixed order, throws a NullPointerException naming the first missing one, and otherwise builds
 * the object through the private constructor. getRoot returns the top RelativeLayout for the
 * caller to place in a dialog, and the nine public fields are final, so they keep pointing at this
 * one tree.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogInputAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInputSearch;

  @NonNull
  public final View emptyView;

  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final LinearLayout linearInput;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView tvInputAddressCancel;

  @NonNull
  public final TextView tvInputAddressOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores what bind found without checking it again. rootView and relativeContainer are separate
   * parameters: one is the layout's top view and the other is found by ID.
   */
  private DialogInputAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInputSearch, @NonNull View emptyView, @NonNull EditText etInputAddress,
      @NonNull LinearLayout linearInput, @NonNull RelativeLayout relativeContainer,
      @NonNull TextView tvInputAddressCancel, @NonNull TextView tvInputAddressOk,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnInputSearch = btnInputSearch;
    this.emptyView = emptyView;
    this.etInputAddress = etInputAddress;
    this.linearInput = linearInput;
    this.relativeContainer = relativeContainer;
    this.tvInputAddressCancel = tvInputAddressCancel;
    this.tvInputAddressOk = tvInputAddressOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own top view rather than parent, which
    // bind casts; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_input_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAddressBinding bind(@NonNull View rootView) {
    int id;
    // id moves to each ID before its lookup, so a break leaves it on the view that was not found;
    // the order decides which is reported when several are absent.
    missingId: {
      id = R.id.btnInputSearch;
      Button btnInputSearch = rootView.findViewById(id);
      if (btnInputSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etInputAddress;
      EditText etInputAddress = rootView.findViewById(id);
      if (etInputAddress == null) {
        break missingId;
      }

      id = R.id.linearInput;
      LinearLayout linearInput = rootView.findViewById(id);
      if (linearInput == null) {
        break missingId;
      }

      id = R.id.relativeContainer;
      // This RelativeLayout is found by ID like the others; the lookup's generic cast throws
      // ClassCastException if the view with that ID is another type.
      RelativeLayout relativeContainer = rootView.findViewById(id);
      if (relativeContainer == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogInputAddressBinding((RelativeLayout) rootView, btnInputSearch, emptyView,
          etInputAddress, linearInput, relativeContainer, tvInputAddressCancel, tvInputAddressOk,
          tvTitle, viewLine);
    }
    // e.g. "net.galrenix.www:id/etInputAddress" when the text field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
