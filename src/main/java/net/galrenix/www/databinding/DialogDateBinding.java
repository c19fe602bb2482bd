/*
 * Gives typed access to the dialog_date layout: two Buttons, a title TextView and three
 * NumberPickers, under a LinearLayout root. inflate builds the tree, and bind looks up all six
 * children. bind returns the holder only when each child is present and otherwise throws with the
 * first missing id's name. Callers reach the pickers and buttons through the public fields and
 * show getRoot.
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

public final class DialogDateBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button1;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView dialogYearTitle;

  /**
   * This class sets no range or value on the three pickers; it only holds the references.
   */
  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final NumberPicker numberPicker2;

  @NonNull
  public final NumberPicker numberPicker3;

  private DialogDateBinding(@NonNull LinearLayout rootView, @NonNull Button button1,
      @NonNull Button button2, @NonNull TextView dialogYearTitle,
      @NonNull NumberPicker numberPicker1, @NonNull NumberPicker numberPicker2,
      @NonNull NumberPicker numberPicker3) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.dialogYearTitle = dialogYearTitle;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.numberPicker3 = numberPicker3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked in order: buttons, then title, then pickers. If only numberPicker3 is missing,
      // five lookups succeed and the break leaves id at R.id.numberPicker3.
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

      // The id dialog_year_title maps to the camelCase field dialogYearTitle.
      id = R.id.dialog_year_title;
      TextView dialogYearTitle = rootView.findViewById(id);
      if (dialogYearTitle == null) {
        break missingId;
      }

      id = R.id.numberPicker1;
      NumberPicker numberPicker1 = rootView.findViewById(id);
      if (numberPicker1 == null) {
        break missingId;
      }

      id = R.id.numberPicker2;
      NumberPicker numberPicker2 = rootView.findViewById(id);
      if (numberPicker2 == null) {
        break missingId;
      }

      id = R.id.numberPicker3;
      NumberPicker numberPicker3 = rootView.findViewById(id);
      if (numberPicker3 == null) {
        break missingId;
      }

      return new DialogDateBinding((LinearLayout) rootView, button1, button2, dialogYearTitle,
          numberPicker1, numberPicker2, numberPicker3);
    }
    // Only the first missing id is named; later ones are not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
