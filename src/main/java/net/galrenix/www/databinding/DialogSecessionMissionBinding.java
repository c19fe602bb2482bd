/*
 * Wraps the dialog_secession_mission layout: a RelativeLayout root with four TextViews and a
 * separator-like View. Inflation always goes through bind, which resolves the five children in a
 * fixed order and fails on the first one absent. The resulting object only stores references; the
 * views themselves keep their state. getRoot returns the same root view that bind received.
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

public final class DialogSecessionMissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSecessionMissionCancel;

  @NonNull
  public final TextView tvSecessionMissionOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget type carrying the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private DialogSecessionMissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvSecessionMissionCancel,
      @NonNull TextView tvSecessionMissionOk, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvSecessionMissionCancel = tvSecessionMissionCancel;
    this.tvSecessionMissionOk = tvSecessionMissionOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecessionMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecessionMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout root, not the parent,
    // which is what bind expects. A non-null parent still supplies LayoutParams. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_secession_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecessionMissionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The checks run tvContent, cancel, ok, tvTitle, viewLine. A layout missing both tvTitle and
      // viewLine reports only tvTitle.
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSecessionMissionCancel;
      TextView tvSecessionMissionCancel = rootView.findViewById(id);
      if (tvSecessionMissionCancel == null) {
        break missingId;
      }

      id = R.id.tvSecessionMissionOk;
      TextView tvSecessionMissionOk = rootView.findViewById(id);
      if (tvSecessionMissionOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Unlike the TextView lookups, this one involves no subclass cast, so only absence can fail
      // here.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This point is reached only after all five children are found. The root must be a
      // RelativeLayout, or this cast throws.
      return new DialogSecessionMissionBinding((RelativeLayout) rootView, tvContent,
          tvSecessionMissionCancel, tvSecessionMissionOk, tvTitle, viewLine);
    }
    // Turns the failing numeric id into its readable package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
