/*
 * Binds the activity_more_setting_marketting layout: a RelativeLayout root holding two CheckBoxes,
 * a TextView and a toolbar wrapped in a ToolbarDefaultBinding. The inflate overloads create the
 * view tree and pass its root to bind, which finds the four views in order and constructs the
 * instance only if all exist. Otherwise bind throws a NullPointerException naming the first
 * missing ID.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityMoreSettingMarkettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox btnMoreSettingMarkettingNo;

  @NonNull
  public final CheckBox btnMoreSettingMarkettingOk;

  /**
   * Holds the toolbar's own binding rather than its View, so its inner views come from
   * ToolbarDefaultBinding.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarMoreSettingMarketting;

  @NonNull
  public final TextView txtMoreSettingMarkettingTitle;

  private ActivityMoreSettingMarkettingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox btnMoreSettingMarkettingNo, @NonNull CheckBox btnMoreSettingMarkettingOk,
      @NonNull ToolbarDefaultBinding toolbarMoreSettingMarketting,
      @NonNull TextView txtMoreSettingMarkettingTitle) {
    this.rootView = rootView;
    this.btnMoreSettingMarkettingNo = btnMoreSettingMarkettingNo;
    this.btnMoreSettingMarkettingOk = btnMoreSettingMarkettingOk;
    this.toolbarMoreSettingMarketting = toolbarMoreSettingMarketting;
    this.txtMoreSettingMarkettingTitle = txtMoreSettingMarkettingTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSettingMarkettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSettingMarkettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root, which bind needs; the
    // parent, if any, is used only for LayoutParams, and the addView below performs the attach.
    View root = inflater.inflate(R.layout.activity_more_setting_marketting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup, so when a null result breaks out of the block, id holds the
   * ID that was not found. For example, a missing txt_more_setting_marketting_title leaves that ID
   * in id after the toolbar has already been bound.
   */
  @NonNull
  public static ActivityMoreSettingMarkettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more_setting_marketting_no;
      CheckBox btnMoreSettingMarkettingNo = rootView.findViewById(R.id.btn_more_setting_marketting_no);
      if (btnMoreSettingMarkettingNo == null) {
        break missingId;
      }

      id = R.id.btn_more_setting_marketting_ok;
      CheckBox btnMoreSettingMarkettingOk = rootView.findViewById(R.id.btn_more_setting_marketting_ok);
      if (btnMoreSettingMarkettingOk == null) {
        break missingId;
      }

      id = R.id.toolbar_more_setting_marketting;
      View toolbarMoreSettingMarketting = rootView.findViewById(R.id.toolbar_more_setting_marketting);
      if (toolbarMoreSettingMarketting == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_toolbarMoreSettingMarketting = ToolbarDefaultBinding.bind(toolbarMoreSettingMarketting);

      id = R.id.txt_more_setting_marketting_title;
      TextView txtMoreSettingMarkettingTitle = rootView.findViewById(R.id.txt_more_setting_marketting_title);
      if (txtMoreSettingMarkettingTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ActivityMoreSettingMarkettingBinding((RelativeLayout) rootView,
          btnMoreSettingMarkettingNo, btnMoreSettingMarkettingOk, binding_toolbarMoreSettingMarketting,
          txtMoreSettingMarkettingTitle);
    }
    // The resource name in package:type/entry form makes the failure message point at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
