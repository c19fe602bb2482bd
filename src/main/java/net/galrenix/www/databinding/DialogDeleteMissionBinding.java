/*
 * Gives typed access to the views of the dialog_delete_mission layout: four text views and one
 * view bound only as a plain View. Inflating through either inflate overload or calling bind on an
 * existing tree both end in bind. bind checks five ids in order and builds the object only when
 * all are present, so the fields are never null.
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

public final class DialogDeleteMissionBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvContent;

  public final TextView tvDeleteMissionCancel;

  public final TextView tvDeleteMissionOk;

  public final TextView tvTitle;

  /**
   * Declared as View rather than a subclass, so any widget type under R.id.viewLine satisfies the
   * lookup; only its presence is checked.
   */
  public final View viewLine;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogDeleteMissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDeleteMissionCancel,
      @NonNull TextView tvDeleteMissionOk, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDeleteMissionCancel = tvDeleteMissionCancel;
    this.tvDeleteMissionOk = tvDeleteMissionOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root is added at most once, by the addView branch; that
    // branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Order is tvContent, tvDeleteMissionCancel, tvDeleteMissionOk, tvTitle, viewLine; a miss at
    // any step breaks here with id naming that step, and later ids are not checked.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeleteMissionCancel;
      TextView tvDeleteMissionCancel = rootView.findViewById(id);
      if (tvDeleteMissionCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteMissionOk;
      TextView tvDeleteMissionOk = rootView.findViewById(id);
      if (tvDeleteMissionOk == null) {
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

      // Reached only after all five lookups; the root must be a RelativeLayout or the cast throws.
      return new DialogDeleteMissionBinding((RelativeLayout) rootView, tvContent,
          tvDeleteMissionCancel, tvDeleteMissionOk, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
