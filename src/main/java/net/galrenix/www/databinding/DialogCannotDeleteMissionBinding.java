/*
 * Gives typed access to the dialog_cannot_delete_mission layout: four TextViews and a plain View
 * under a RelativeLayout root. Inflating leads into bind, which looks up the five children in
 * order. It builds the holder only if none is null; otherwise it throws naming the first absent
 * id.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogCannotDeleteMissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every field here is final and set only by the private constructor. bind calls that constructor
   * after all lookups succeed, so no field is null.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDeleteMissionCancel;

  @NonNull
  public final TextView tvHelpMission;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogCannotDeleteMissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDeleteMissionCancel,
      @NonNull TextView tvHelpMission, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDeleteMissionCancel = tvDeleteMissionCancel;
    this.tvHelpMission = tvHelpMission;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCannotDeleteMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent; the caller attaches it, for example as dialog
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCannotDeleteMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cannot_delete_mission, parent, false);
    // Pass a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCannotDeleteMissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.tvContent;
      // The assignment type decides the cast findViewById performs. A child with this id but a
      // non-TextView class fails with ClassCastException instead of breaking out.
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeleteMissionCancel;
      TextView tvDeleteMissionCancel = rootView.findViewById(id);
      if (tvDeleteMissionCancel == null) {
        break missingId;
      }

      id = R.id.tvHelpMission;
      TextView tvHelpMission = rootView.findViewById(id);
      if (tvHelpMission == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Declared as View, so any widget class with this id is accepted; only its absence stops the
      // bind.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogCannotDeleteMissionBinding((RelativeLayout) rootView, tvContent,
          tvDeleteMissionCancel, tvHelpMission, tvTitle, viewLine);
    }
    // id still holds the lookup that failed, for example R.id.tvHelpMission when the two lookups
    // before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
