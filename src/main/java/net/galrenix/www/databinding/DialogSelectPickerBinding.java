/*
 * Binds the dialog_select_picker layout: a LinearLayout root containing two Buttons, a
 * NumberPicker and a title TextView. Inflate creates the tree, and bind verifies and captures each
 * child once. Callers then configure the picker range and button listeners through the public
 * fields. Nothing in this class sets picker values or listeners.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogSelectPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPickerCancel;

  @NonNull
  public final Button btnPickerOk;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final TextView tvPickerTitle;

  private DialogSelectPickerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPickerCancel, @NonNull Button btnPickerOk,
      @NonNull NumberPicker numberPicker, @NonNull TextView tvPickerTitle) {
    this.rootView = rootView;
    this.btnPickerCancel = btnPickerCancel;
    this.btnPickerOk = btnPickerOk;
    this.numberPicker = numberPicker;
    this.tvPickerTitle = tvPickerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, so bind receives the LinearLayout rather
    // than the parent. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_select_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPickerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The lookups run cancel, ok, picker, title. The first absent id stops the block, and the
      // later ones are never queried.
      id = R.id.btnPickerCancel;
      Button btnPickerCancel = rootView.findViewById(id);
      if (btnPickerCancel == null) {
        break missingId;
      }

      id = R.id.btnPickerOk;
      Button btnPickerOk = rootView.findViewById(id);
      if (btnPickerOk == null) {
        break missingId;
      }

      id = R.id.numberPicker;
      // findViewById is generic, so if the view with this id is not a NumberPicker, the assignment
      // throws ClassCastException instead of reaching the null check.
      NumberPicker numberPicker = rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.tvPickerTitle;
      TextView tvPickerTitle = rootView.findViewById(id);
      if (tvPickerTitle == null) {
        break missingId;
      }

      // All four children exist at this point. The cast requires the root of dialog_select_picker
      // to be a LinearLayout.
      return new DialogSelectPickerBinding((LinearLayout) rootView, btnPickerCancel, btnPickerOk,
          numberPicker, tvPickerTitle);
    }
    // For example, a layout lacking btnPickerOk yields "Missing required view with ID:
    // <package>:id/btnPickerOk", even if numberPicker is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
