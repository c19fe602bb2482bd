/*
 * Binds the dialog_login_notice layout to typed fields. The layout has a RelativeLayout root with
 * a never-again MaterialCheckBox and four TextViews: cancel, content, ok and title. The inflate
 * overloads build the tree, optionally add it to a parent and hand the root to bind. bind performs
 * five id lookups in a fixed order and builds the binding only if all succeed; otherwise it throws
 * for the first absent id.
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

import com.google.android.material.checkbox.MaterialCheckBox;

import net.galrenix.www.R;

public final class DialogLoginNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as MaterialCheckBox. findViewById's result is cast to the assigned type, so a plain
   * CheckBox under this id would throw ClassCastException in bind.
   */
  @NonNull
  public final MaterialCheckBox checkBoxNeverAgain;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private constructor; every field it receives has been null-checked by bind.
   */
  private DialogLoginNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox checkBoxNeverAgain, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkBoxNeverAgain = checkBoxNeverAgain;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_login_notice, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order is checkbox, cancel, content, ok, title. If both checkBoxNeverAgain and tvTitle were
    // absent, only checkBoxNeverAgain would be reported.
    missingId: {
      id = R.id.checkBoxNeverAgain;
      MaterialCheckBox checkBoxNeverAgain = rootView.findViewById(id);
      if (checkBoxNeverAgain == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout for this cast to succeed.
      return new DialogLoginNoticeBinding((RelativeLayout) rootView, checkBoxNeverAgain, tvCancel,
          tvContent, tvOk, tvTitle);
    }
    // getResourceName returns the full "package:type/entry" form, e.g. "net.galrenix.www:id/tvOk"
    // when tvOk is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
