/*
 * Gives typed access to a ProgressBar and a TextView in the dialog_circle_loading layout, under a
 * LinearLayout root. inflate builds the tree, and bind requires both children. It returns the
 * holder or throws with the missing id's name.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogCircleLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textViewPercent;

  private DialogCircleLoadingBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView textViewPercent) {
    this.rootView = rootView;
    this.progress = progress;
    this.textViewPercent = textViewPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_circle_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleLoadingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // If progress is missing, the break happens with id at R.id.progress, and textView_percent
      // is never looked up.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The underscore id textView_percent maps to the camelCase field textViewPercent.
      id = R.id.textView_percent;
      TextView textViewPercent = rootView.findViewById(id);
      if (textViewPercent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCircleLoadingBinding((LinearLayout) rootView, progress, textViewPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
