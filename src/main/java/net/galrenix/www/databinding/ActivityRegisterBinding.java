/*
 * Binds the views of the activity_register layout: the inflate methods inflate the layout and pass
 * its root to bind, which looks up each required view by ID in a fixed order and throws with the
 * resource name of the first one missing. The view with ID toolbar_register is not stored as a
 * view; it is bound through ToolbarDefaultBinding.bind, so the toolbarRegister field holds that
 * nested binding and its children are reached through it.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etRegisterId;

  @NonNull
  public final EditText etRegisterName;

  @NonNull
  public final EditText etRegisterPw;

  @NonNull
  public final EditText etRegisterPwConfirm;

  @NonNull
  public final ImageView imgLogo;

  /**
   * A nested binding rather than a view; the included view itself is reached through the nested
   * binding's getRoot.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarRegister;

  @NonNull
  public final TextView tvEmailValidation;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvSetId;

  @NonNull
  public final TextView tvSetName;

  @NonNull
  public final TextView tvSetPw;

  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRegisterId,
      @NonNull EditText etRegisterName, @NonNull EditText etRegisterPw,
      @NonNull EditText etRegisterPwConfirm, @NonNull ImageView imgLogo,
      @NonNull ToolbarDefaultBinding toolbarRegister, @NonNull TextView tvEmailValidation,
      @NonNull TextView tvExplain, @NonNull TextView tvSetId, @NonNull TextView tvSetName,
      @NonNull TextView tvSetPw) {
    this.rootView = rootView;
    this.etRegisterId = etRegisterId;
    this.etRegisterName = etRegisterName;
    this.etRegisterPw = etRegisterPw;
    this.etRegisterPwConfirm = etRegisterPwConfirm;
    this.imgLogo = imgLogo;
    this.toolbarRegister = toolbarRegister;
    this.tvEmailValidation = tvEmailValidation;
    this.tvExplain = tvExplain;
    this.tvSetId = tvSetId;
    this.tvSetName = tvSetName;
    this.tvSetPw = tvSetPw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so inflate returns the layout root rather than the parent, which supplies only
    // layout parameters; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etRegisterId;
      EditText etRegisterId = rootView.findViewById(id);
      if (etRegisterId == null) {
        break missingId;
      }

      id = R.id.etRegisterName;
      EditText etRegisterName = rootView.findViewById(id);
      if (etRegisterName == null) {
        break missingId;
      }

      id = R.id.etRegisterPw;
      EditText etRegisterPw = rootView.findViewById(id);
      if (etRegisterPw == null) {
        break missingId;
      }

      id = R.id.etRegisterPwConfirm;
      EditText etRegisterPwConfirm = rootView.findViewById(id);
      if (etRegisterPwConfirm == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      // Kept as a plain View with no cast, because it is only handed on to
      // ToolbarDefaultBinding.bind.
      View toolbarRegister = rootView.findViewById(id);
      if (toolbarRegister == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces from
      // here before a missing tvEmailValidation or later view could be reported.
      ToolbarDefaultBinding binding_toolbarRegister = ToolbarDefaultBinding.bind(toolbarRegister);

      id = R.id.tvEmailValidation;
      TextView tvEmailValidation = rootView.findViewById(id);
      if (tvEmailValidation == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvSetId;
      TextView tvSetId = rootView.findViewById(id);
      if (tvSetId == null) {
        break missingId;
      }

      id = R.id.tvSetName;
      TextView tvSetName = rootView.findViewById(id);
      if (tvSetName == null) {
        break missingId;
      }

      id = R.id.tvSetPw;
      TextView tvSetPw = rootView.findViewById(id);
      if (tvSetPw == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityRegisterBinding((RelativeLayout) rootView, etRegisterId, etRegisterName,
          etRegisterPw, etRegisterPwConfirm, imgLogo, binding_toolbarRegister, tvEmailValidation,
          tvExplain, tvSetId, tvSetName, tvSetPw);
    }
    // For example, if only tvSetPw is absent, id still holds R.id.tvSetPw when the block is left,
    // and the message ends in ":id/tvSetPw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
