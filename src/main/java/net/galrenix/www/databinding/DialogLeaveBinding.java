/*
 * Wraps the dialog_leave layout in a binding that holds its LinearLayout root and four TextViews:
 * cancel, content, ok and title. inflate builds the view tree, optionally adds it to a parent, and
 * then hands the root to bind. bind resolves the four ids in a fixed order and throws on the first
 * one it cannot find, so a binding exists only when every field is non-null.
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

public final class DialogLeaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtLeaveCancel;

  @NonNull
  public final TextView txtLeaveContent;

  @NonNull
  public final TextView txtLeaveOk;

  @NonNull
  public final TextView txtLeaveTitle;

  /**
   * Private; the only caller is bind, which passes views it has already checked.
   */
  private DialogLeaveBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLeaveCancel,
      @NonNull TextView txtLeaveContent, @NonNull TextView txtLeaveOk,
      @NonNull TextView txtLeaveTitle) {
    this.rootView = rootView;
    this.txtLeaveCancel = txtLeaveCancel;
    this.txtLeaveContent = txtLeaveContent;
    this.txtLeaveOk = txtLeaveOk;
    this.txtLeaveTitle = txtLeaveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, so callers can hand it to a dialog as its
    // content view.
    return rootView;
  }

  @NonNull
  public static DialogLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw with id still set to the failed
    // lookup. For example, if txt_leave_ok is absent, cancel and content are found first, and id
    // is left at R.id.txt_leave_ok when the block exits.
    missingId: {
      id = R.id.txt_leave_cancel;
      TextView txtLeaveCancel = rootView.findViewById(id);
      if (txtLeaveCancel == null) {
        break missingId;
      }

      id = R.id.txt_leave_content;
      TextView txtLeaveContent = rootView.findViewById(id);
      if (txtLeaveContent == null) {
        break missingId;
      }

      id = R.id.txt_leave_ok;
      TextView txtLeaveOk = rootView.findViewById(id);
      if (txtLeaveOk == null) {
        break missingId;
      }

      id = R.id.txt_leave_title;
      TextView txtLeaveTitle = rootView.findViewById(id);
      if (txtLeaveTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogLeaveBinding((LinearLayout) rootView, txtLeaveCancel, txtLeaveContent,
          txtLeaveOk, txtLeaveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
