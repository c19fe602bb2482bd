/*
 * Gives typed access to the dialog_delete_mission_talk layout's four text views and one view typed
 * only as View, rooted in a RelativeLayout. Inflation through either overload and direct binding
 * of an existing tree both pass through bind. bind looks up five ids in a fixed order and returns
 * a binding only when all are found; otherwise it throws, naming the first missing id.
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

public final class DialogDeleteMissionTalkBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvContent;

  public final TextView tvDeleteMissionTalkCancel;

  public final TextView tvDeleteMissionTalkOk;

  public final TextView tvTitle;

  /**
   * Any view type under R.id.viewLine passes, since only a View is required.
   */
  public final View viewLine;

  private DialogDeleteMissionTalkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDeleteMissionTalkCancel,
      @NonNull TextView tvDeleteMissionTalkOk, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDeleteMissionTalkCancel = tvDeleteMissionTalkCancel;
    this.tvDeleteMissionTalkOk = tvDeleteMissionTalkOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMissionTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root receives no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMissionTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view is added only by the explicit branch below, which calls
    // addView on parent and so needs it non-null.
    View root = inflater.inflate(R.layout.dialog_delete_mission_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMissionTalkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; with tvTitle and viewLine both absent, only tvTitle is
    // reported because it is checked first.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeleteMissionTalkCancel;
      TextView tvDeleteMissionTalkCancel = rootView.findViewById(id);
      if (tvDeleteMissionTalkCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteMissionTalkOk;
      TextView tvDeleteMissionTalkOk = rootView.findViewById(id);
      if (tvDeleteMissionTalkOk == null) {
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

      return new DialogDeleteMissionTalkBinding((RelativeLayout) rootView, tvContent,
          tvDeleteMissionTalkCancel, tvDeleteMissionTalkOk, tvTitle, viewLine);
    }
    // getResourceName gives the package:id/entry form of the last id tried, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
