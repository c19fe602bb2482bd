/*
 * Holds typed references to the views of the activity_register_reverse layout. Both inflate
 * overloads produce the root view and pass it to bind. bind resolves every required child by ID in
 * a fixed order, wraps the toolbar include in its own binding and hands the results to the private
 * constructor. bind aborts on the first child it cannot find, so every returned instance has all
 * fields set.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

/**
 * Since bind is the only caller of the constructor, fields, constructor parameters and lookups in
 * bind have to be kept in step.
 */
public final class ActivityRegisterReverseBinding implements ViewBinding {
  /**
   * The exact view given to bind, returned unchanged by getRoot.
   */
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

  @NonNull
  public final ScrollView scrollView;

  /**
   * A nested binding built from the view with ID toolbar_register. The toolbar's children are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarRegister;

  @NonNull
  public final TextView tvEmailValidation;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvNameValidation;

  @NonNull
  public final TextView tvPwConfirmValidation;

  @NonNull
  public final TextView tvPwValidation;

  @NonNull
  public final TextView tvSetId;

  @NonNull
  public final TextView tvSetName;

  @NonNull
  public final TextView tvSetPw;

  /**
   * Stores the references without checks and relies on bind for non-null arguments.
   */
  private ActivityRegisterReverseBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etRegisterId, @NonNull EditText etRegisterName,
      @NonNull EditText etRegisterPw, @NonNull EditText etRegisterPwConfirm,
      @NonNull ImageView imgLogo, @NonNull ScrollView scrollView,
      @NonNull ToolbarDefaultBinding toolbarRegister, @NonNull TextView tvEmailValidation,
      @NonNull TextView tvExplain, @NonNull TextView tvNameValidation,
      @NonNull TextView tvPwConfirmValidation, @NonNull TextView tvPwValidation,
      @NonNull TextView tvSetId, @NonNull TextView tvSetName, @NonNull TextView tvSetPw) {
    this.rootView = rootView;
    this.etRegisterId = etRegisterId;
    this.etRegisterName = etRegisterName;
    this.etRegisterPw = etRegisterPw;
    this.etRegisterPwConfirm = etRegisterPwConfirm;
    this.imgLogo = imgLogo;
    this.scrollView = scrollView;
    this.toolbarRegister = toolbarRegister;
    this.tvEmailValidation = tvEmailValidation;
    this.tvExplain = tvExplain;
    this.tvNameValidation = tvNameValidation;
    this.tvPwConfirmValidation = tvPwConfirmValidation;
    this.tvPwValidation = tvPwValidation;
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
  public static ActivityRegisterReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without a container's
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root even when a parent is given, so
    // bind always receives that root. The parent only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_register_reverse, parent, false);
    // Requires a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterReverseBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the view that was missing.
    int id;
    // Each null result breaks out of this block to the exception below. Lookups follow the order
    // shown, so with etRegisterPw and tvSetPw both absent the message names etRegisterPw.
    missingId: {
      id = R.id.etRegisterId;
      // findViewById also checks rootView itself and casts to the declared type. A view of the
      // wrong class under this ID throws ClassCastException rather than the missing-ID message.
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

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      // Checked as a plain View before ToolbarDefaultBinding.bind is called, so an absent toolbar
      // produces this method's message naming toolbar_register.
      View toolbarRegister = rootView.findViewById(id);
      if (toolbarRegister == null) {
        break missingId;
      }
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

      id = R.id.tvNameValidation;
      TextView tvNameValidation = rootView.findViewById(id);
      if (tvNameValidation == null) {
        break missingId;
      }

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

      // The root is cast only here, after every lookup has succeeded. A root that is not a
      // RelativeLayout therefore fails with ClassCastException only when all children were found.
      return new ActivityRegisterReverseBinding((RelativeLayout) rootView, etRegisterId,
          etRegisterName, etRegisterPw, etRegisterPwConfirm, imgLogo, scrollView,
          binding_toolbarRegister, tvEmailValidation, tvExplain, tvNameValidation,
          tvPwConfirmValidation, tvPwValidation, tvSetId, tvSetName, tvSetPw);
    }
    // getResourceName converts the stored integer ID into its package:type/entry form for the
    // message. The local may share the label's name because labels and variables do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
