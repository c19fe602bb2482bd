/*
 * Gives typed access to the dialog_delete_mission_notice layout's four text views and one view
 * held only as View, under a RelativeLayout root. Both inflate overloads produce a tree and hand
 * its root to bind, which may also be called on a tree inflated elsewhere. bind resolves five ids
 * in order and constructs the object only if every one is found.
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

public final class DialogDeleteMissionNoticeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvContent;

  public final TextView tvDeleteMissionNoticeCancel;

  public final TextView tvDeleteMissionNoticeOk;

  public final TextView tvTitle;

  /**
   * Typed as View, so the lookup accepts any widget under R.id.viewLine; nothing beyond its
   * presence is required.
   */
  public final View viewLine;

  private DialogDeleteMissionNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvDeleteMissionNoticeCancel,
      @NonNull TextView tvDeleteMissionNoticeOk, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvDeleteMissionNoticeCancel = tvDeleteMissionNoticeCancel;
    this.tvDeleteMissionNoticeOk = tvDeleteMissionNoticeOk;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteMissionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container-derived LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteMissionNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs LayoutParams only; attachToRoot false keeps the inflater from adding the
    // view, so the addView branch is the single place it is attached.
    View root = inflater.inflate(R.layout.dialog_delete_mission_notice, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteMissionNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A missing view jumps out here to the throw; for example, if only viewLine is absent, the
    // first four lookups succeed and the message names the viewLine id.
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDeleteMissionNoticeCancel;
      TextView tvDeleteMissionNoticeCancel = rootView.findViewById(id);
      if (tvDeleteMissionNoticeCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteMissionNoticeOk;
      TextView tvDeleteMissionNoticeOk = rootView.findViewById(id);
      if (tvDeleteMissionNoticeOk == null) {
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

      return new DialogDeleteMissionNoticeBinding((RelativeLayout) rootView, tvContent,
          tvDeleteMissionNoticeCancel, tvDeleteMissionNoticeOk, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
