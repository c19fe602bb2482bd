/*
 * Binds the views of the activity_more_setting_password layout to typed, non-null fields: three
 * buttons, three EditText fields, two TextViews and the binding of a nested toolbar. Either
 * inflate overload creates the layout and hands its root to bind. bind looks up every required
 * view by ID and then calls the private constructor, so bind is the only way an instance is made.
 * If any view is missing, bind throws instead of returning a partly filled binding.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views it
 * was created with.
 */
public final class ActivityMoreSettingPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnInputCancel1;

  @NonNull
  public final Button btnInputCancel2;

  @NonNull
  public final Button btnInputCancel3;

  @NonNull
  public final EditText editMoreSettingCheckPassword;

  @NonNull
  public final EditText editMoreSettingCurPassword;

  @NonNull
  public final EditText editMoreSettingNewPassword;

  /**
   * Holds the binding of the nested toolbar layout rather than a raw View; bind builds it from the
   * view found under toolbar_more_setting_password.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarMoreSettingPassword;

  @NonNull
  public final TextView tvPwConfirmValidation;

  @NonNull
  public final TextView tvPwValidation;

  /**
   * Performs no checks; bind has already confirmed each argument is non-null.
   */
  private ActivityMoreSettingPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnInputCancel1, @NonNull Button btnInputCancel2,
      @NonNull Button btnInputCancel3, @NonNull EditText editMoreSettingCheckPassword,
      @NonNull EditText editMoreSettingCurPassword, @NonNull EditText editMoreSettingNewPassword,
      @NonNull ToolbarDefaultBinding toolbarMoreSettingPassword,
      @NonNull TextView tvPwConfirmValidation, @NonNull TextView tvPwValidation) {
    this.rootView = rootView;
    this.btnInputCancel1 = btnInputCancel1;
    this.btnInputCancel2 = btnInputCancel2;
    this.btnInputCancel3 = btnInputCancel3;
    this.editMoreSettingCheckPassword = editMoreSettingCheckPassword;
    this.editMoreSettingCurPassword = editMoreSettingCurPassword;
    this.editMoreSettingNewPassword = editMoreSettingNewPassword;
    this.toolbarMoreSettingPassword = toolbarMoreSettingPassword;
    this.tvPwConfirmValidation = tvPwConfirmValidation;
    this.tvPwValidation = tvPwValidation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreSettingPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSettingPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind expects; with true the inflater would return parent instead. parent is still passed so
    // its layout params can be applied.
    View root = inflater.inflate(R.layout.activity_more_setting_password, parent, false);
    // When attachToParent is true, parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first ID whose findViewById result is null, so
   * only one missing ID is reported even if several are absent. With btn_input_cancel_2 and the
   * toolbar both missing, the message names btn_input_cancel_2.
   */
  @NonNull
  public static ActivityMoreSettingPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_input_cancel_1;
      Button btnInputCancel1 = rootView.findViewById(id);
      if (btnInputCancel1 == null) {
        break missingId;
      }

      id = R.id.btn_input_cancel_2;
      Button btnInputCancel2 = rootView.findViewById(id);
      if (btnInputCancel2 == null) {
        break missingId;
      }

      id = R.id.btn_input_cancel_3;
      Button btnInputCancel3 = rootView.findViewById(id);
      if (btnInputCancel3 == null) {
        break missingId;
      }

      id = R.id.edit_more_setting_check_password;
      EditText editMoreSettingCheckPassword = rootView.findViewById(id);
      if (editMoreSettingCheckPassword == null) {
        break missingId;
      }

      id = R.id.edit_more_setting_cur_password;
      EditText editMoreSettingCurPassword = rootView.findViewById(id);
      if (editMoreSettingCurPassword == null) {
        break missingId;
      }

      id = R.id.edit_more_setting_new_password;
      EditText editMoreSettingNewPassword = rootView.findViewById(id);
      if (editMoreSettingNewPassword == null) {
        break missingId;
      }

      id = R.id.toolbar_more_setting_password;
      View toolbarMoreSettingPassword = rootView.findViewById(id);
      if (toolbarMoreSettingPassword == null) {
        break missingId;
      }
      // Built only after the null check above, so ToolbarDefaultBinding.bind never receives null.
      ToolbarDefaultBinding binding_toolbarMoreSettingPassword = ToolbarDefaultBinding.bind(toolbarMoreSettingPassword);

      id = R.id.tvPwConfirmValidation;
      TextView tvPwConfirmValidation = rootView.findViewById(id);
      if (tvPwConfirmValidation == null) {
        break missingId;
      }

      id = R.id.tvPwValidation;
      TextView tvPwValidation = rootView.findViewById(id);
      if (tvPwValidation == null) {
        break missingId;
      }

      // Requires rootView itself to be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityMoreSettingPasswordBinding((RelativeLayout) rootView, btnInputCancel1,
          btnInputCancel2, btnInputCancel3, editMoreSettingCheckPassword, editMoreSettingCurPassword,
          editMoreSettingNewPassword, binding_toolbarMoreSettingPassword, tvPwConfirmValidation,
          tvPwValidation);
    }
    // Reached only through a break, so id still holds the ID that was not found; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
