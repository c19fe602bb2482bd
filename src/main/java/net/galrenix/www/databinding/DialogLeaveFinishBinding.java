/*
 * Binds the dialog_leave_finish layout, a LinearLayout root holding a title, a finish TextView and
 * a content TextView, to typed final fields. The inflate overloads create the tree and optionally
 * attach it, then pass the root to bind. bind checks the three ids in order and throws
 * NullPointerException naming the first one that is absent.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogLeaveFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtLeaveFinish;

  @NonNull
  public final TextView txtLeaveFinishContent;

  /**
   * Private, so callers must go through bind or inflate and cannot supply null views.
   */
  private DialogLeaveFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView txtLeaveFinish, @NonNull TextView txtLeaveFinishContent) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.txtLeaveFinish = txtLeaveFinish;
    this.txtLeaveFinishContent = txtLeaveFinishContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding it to the parent is a
    // separate step below.
    View root = inflater.inflate(R.layout.dialog_leave_finish, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so that combination needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // tvTitle is checked first. If both tvTitle and txt_leave_finish are missing, the exception
    // reports only tvTitle because the first break ends the block.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_leave_finish;
      TextView txtLeaveFinish = rootView.findViewById(id);
      if (txtLeaveFinish == null) {
        break missingId;
      }

      id = R.id.txt_leave_finish_content;
      TextView txtLeaveFinishContent = rootView.findViewById(id);
      if (txtLeaveFinishContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogLeaveFinishBinding((LinearLayout) rootView, tvTitle, txtLeaveFinish,
          txtLeaveFinishContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
