/*
 * Binds the dialog_year layout: a LinearLayout root with two Buttons, a title TextView and a
 * NumberPicker. The inflate overloads build the tree and pass the root to bind. bind resolves the
 * four children and throws on the first missing one. The picker's range and value are not touched
 * here, so callers configure numberPicker1 themselves.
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

public final class DialogYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView dialogYearTitle;

  @NonNull
  public final NumberPicker numberPicker1;

  private DialogYearBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull TextView dialogYearTitle,
      @NonNull NumberPicker numberPicker1) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.dialogYearTitle = dialogYearTitle;
    this.numberPicker1 = numberPicker1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYearBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the caller attaches the returned root and its LayoutParams come
    // from that later container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root needed by bind. The manual addView requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The order is button1, button2, title, picker. When button2 and the picker are both
      // missing, only button2 is reported.
      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.dialog_year_title;
      TextView dialogYearTitle = rootView.findViewById(id);
      if (dialogYearTitle == null) {
        break missingId;
      }

      id = R.id.numberPicker1;
      // A view with this id that is not a NumberPicker causes ClassCastException at this
      // assignment.
      NumberPicker numberPicker1 = rootView.findViewById(id);
      if (numberPicker1 == null) {
        break missingId;
      }

      // All four children exist. Casting the root fails unless dialog_year's root is a
      // LinearLayout.
      return new DialogYearBinding((LinearLayout) rootView, button1, button2, dialogYearTitle,
          numberPicker1);
    }
    // The id still held is the failing one. For example, a missing title gives "Missing required
    // view with ID: <package>:id/dialog_year_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
