/*
 * Holds typed references into the dialog_more_setting_default_edit layout: one EditText and four
 * TextViews under a LinearLayout root. An instance comes only from bind, called either directly on
 * an already inflated tree or through the inflate overloads, which first build the tree from the
 * layout resource. bind checks the five children in a fixed order and throws at the first absent
 * one, so fields on a returned instance are never null.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogMoreSettingDefaultEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMoreSettingDialog;

  @NonNull
  public final TextView tvEmailValidation;

  @NonNull
  public final TextView txtMoreSettingDialogCancel;

  @NonNull
  public final TextView txtMoreSettingDialogOk;

  @NonNull
  public final TextView txtMoreSettingDialogTitle;

  /**
   * Stores the views as passed; every check has already happened in bind.
   */
  private DialogMoreSettingDefaultEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editMoreSettingDialog, @NonNull TextView tvEmailValidation,
      @NonNull TextView txtMoreSettingDialogCancel, @NonNull TextView txtMoreSettingDialogOk,
      @NonNull TextView txtMoreSettingDialogTitle) {
    this.rootView = rootView;
    this.editMoreSettingDialog = editMoreSettingDialog;
    this.tvEmailValidation = tvEmailValidation;
    this.txtMoreSettingDialogCancel = txtMoreSettingDialogCancel;
    this.txtMoreSettingDialogOk = txtMoreSettingDialogOk;
    this.txtMoreSettingDialogTitle = txtMoreSettingDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreSettingDefaultEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreSettingDefaultEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout_width and layout_height on the layout
    // root be applied using parent. The returned view is still the layout root rather than parent.
    View root = inflater.inflate(R.layout.dialog_more_setting_default_edit, parent, false);
    if (attachToParent) {
      // Attaching happens here, after inflation, and parent must be non-null when attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoreSettingDefaultEditBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // A labeled block replaces five separate throws: any null lookup breaks out to the single
    // error path below, with id set to that view's id.
    missingId: {
      id = R.id.edit_more_setting_dialog;
      EditText editMoreSettingDialog = rootView.findViewById(id);
      if (editMoreSettingDialog == null) {
        break missingId;
      }

      id = R.id.tvEmailValidation;
      TextView tvEmailValidation = rootView.findViewById(id);
      if (tvEmailValidation == null) {
        break missingId;
      }

      id = R.id.txt_more_setting_dialog_cancel;
      TextView txtMoreSettingDialogCancel = rootView.findViewById(id);
      if (txtMoreSettingDialogCancel == null) {
        break missingId;
      }

      id = R.id.txt_more_setting_dialog_ok;
      TextView txtMoreSettingDialogOk = rootView.findViewById(id);
      if (txtMoreSettingDialogOk == null) {
        break missingId;
      }

      id = R.id.txt_more_setting_dialog_title;
      TextView txtMoreSettingDialogTitle = rootView.findViewById(id);
      if (txtMoreSettingDialogTitle == null) {
        break missingId;
      }

      return new DialogMoreSettingDefaultEditBinding((LinearLayout) rootView, editMoreSettingDialog,
          tvEmailValidation, txtMoreSettingDialogCancel, txtMoreSettingDialogOk,
          txtMoreSettingDialogTitle);
    }
    // For instance, a tree holding edit_more_setting_dialog but no tvEmailValidation stops at the
    // second lookup. The message names tvEmailValidation even if the cancel, ok or title views are
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
