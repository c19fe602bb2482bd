/*
 * Gathers the views of the activity_register_by_email layout into one object, with a final field
 * for each view, so callers can reach each widget without doing their own lookups. Callers get an
 * instance from either inflate overload, which inflates the layout and passes its root to bind.
 * They can also call bind directly on a root that is already inflated. bind looks up every
 * required id in a fixed order under the root and throws at the first one that is missing, so a
 * built object never holds a null view. The nested toolbar is wrapped in its own
 * ToolbarDefaultBinding rather than kept as a raw view.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityRegisterByEmailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. It is the same view that was handed to bind,
   * cast to RelativeLayout, so the layout's root must be a RelativeLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbRegisterAgree;

  @NonNull
  public final EditText editTextEmailCode;

  @NonNull
  public final EditText etRegisterId;

  @NonNull
  public final EditText etRegisterName;

  @NonNull
  public final EditText etRegisterPw;

  @NonNull
  public final EditText etRegisterPwConfirm;

  @NonNull
  public final ImageView imageViewConfirm;

  @NonNull
  public final ImageView imageViewMinorCheckDone;

  @NonNull
  public final LinearLayout linearRegisterAgree;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewBirth;

  @NonNull
  public final TextView textViewBirthTitle;

  @NonNull
  public final TextView textViewBirthValidation;

  @NonNull
  public final TextView textViewCodeValidation;

  @NonNull
  public final TextView textViewEmailButton;

  @NonNull
  public final TextView textViewMinor;

  @NonNull
  public final TextView textViewMinorCheck;

  @NonNull
  public final TextView textViewResend;

  @NonNull
  public final TextView textViewTerms;

  /**
   * Holds the binding for the included toolbar, not the toolbar view itself, so the toolbar's own
   * views are reached through this nested object.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarRegister;

  @NonNull
  public final TextView tvEmailValidation;

  @NonNull
  public final TextView tvNameValidation;

  @NonNull
  public final TextView tvPwValidation;

  @NonNull
  public final TextView tvRegisterAgree;

  @NonNull
  public final TextView tvSetId;

  @NonNull
  public final TextView tvSetName;

  @NonNull
  public final TextView tvSetPw;

  @NonNull
  public final TextView tvPwConfirmValidation;

  /**
   * Private, so bind is the only way to build an instance, and bind checks every view for null
   * first. The parameter order differs from the field declaration order (tvPwConfirmValidation
   * comes before tvPwValidation here). Both are TextViews, so a swapped argument would still
   * compile.
   */
  private ActivityRegisterByEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbRegisterAgree, @NonNull EditText editTextEmailCode,
      @NonNull EditText etRegisterId, @NonNull EditText etRegisterName,
      @NonNull EditText etRegisterPw, @NonNull EditText etRegisterPwConfirm,
      @NonNull ImageView imageViewConfirm, @NonNull ImageView imageViewMinorCheckDone,
      @NonNull LinearLayout linearRegisterAgree, @NonNull ScrollView scrollView,
      @NonNull TextView textViewBirth, @NonNull TextView textViewBirthTitle,
      @NonNull TextView textViewBirthValidation, @NonNull TextView textViewCodeValidation,
      @NonNull TextView textViewEmailButton, @NonNull TextView textViewMinor,
      @NonNull TextView textViewMinorCheck, @NonNull TextView textViewResend,
      @NonNull TextView textViewTerms, @NonNull ToolbarDefaultBinding toolbarRegister,
      @NonNull TextView tvEmailValidation, @NonNull TextView tvNameValidation,
      @NonNull TextView tvPwConfirmValidation, @NonNull TextView tvPwValidation, @NonNull TextView tvRegisterAgree,
      @NonNull TextView tvSetId, @NonNull TextView tvSetName, @NonNull TextView tvSetPw) {
    this.rootView = rootView;
    this.cbRegisterAgree = cbRegisterAgree;
    this.editTextEmailCode = editTextEmailCode;
    this.etRegisterId = etRegisterId;
    this.etRegisterName = etRegisterName;
    this.etRegisterPw = etRegisterPw;
    this.etRegisterPwConfirm = etRegisterPwConfirm;
    this.imageViewConfirm = imageViewConfirm;
    this.imageViewMinorCheckDone = imageViewMinorCheckDone;
    this.linearRegisterAgree = linearRegisterAgree;
    this.scrollView = scrollView;
    this.textViewBirth = textViewBirth;
    this.textViewBirthTitle = textViewBirthTitle;
    this.textViewBirthValidation = textViewBirthValidation;
    this.textViewCodeValidation = textViewCodeValidation;
    this.textViewEmailButton = textViewEmailButton;
    this.textViewMinor = textViewMinor;
    this.textViewMinorCheck = textViewMinorCheck;
    this.textViewResend = textViewResend;
    this.textViewTerms = textViewTerms;
    this.toolbarRegister = toolbarRegister;
    this.tvEmailValidation = tvEmailValidation;
    this.tvNameValidation = tvNameValidation;
    this.tvPwConfirmValidation = tvPwConfirmValidation;
    this.tvPwValidation = tvPwValidation;
    this.tvRegisterAgree = tvRegisterAgree;
    this.tvSetId = tvSetId;
    this.tvSetName = tvSetName;
    this.tvSetPw = tvSetPw;
  }

  /**
   * Returns the root passed to bind; with inflate, this is the freshly inflated layout root,
   * whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must place it, for example with setContentView.
   */
  @NonNull
  public static ActivityRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterByEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent only supplies
    // layout params, and LayoutInflater then returns the inflated root rather than the parent,
    // which is the view that bind needs.
    View root = inflater.inflate(R.layout.activity_register_by_email, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true, the parent must be
    // non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated view whose subtree holds all the required ids; it never inflates
   * anything itself.
   */
  @NonNull
  public static ActivityRegisterByEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the constructor call, so
    // control reaches the code after the block only when some view is missing.
    missingId: {
      id = R.id.cbRegisterAgree;
      // findViewById searches the root and all its descendants, so a view is found however deeply
      // it is nested.
      CheckBox cbRegisterAgree = rootView.findViewById(id);
      if (cbRegisterAgree == null) {
        break missingId;
      }

      id = R.id.editTextEmailCode;
      EditText editTextEmailCode = rootView.findViewById(id);
      if (editTextEmailCode == null) {
        break missingId;
      }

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

      id = R.id.imageViewConfirm;
      ImageView imageViewConfirm = rootView.findViewById(id);
      if (imageViewConfirm == null) {
        break missingId;
      }

      id = R.id.imageViewMinorCheckDone;
      ImageView imageViewMinorCheckDone = rootView.findViewById(id);
      if (imageViewMinorCheckDone == null) {
        break missingId;
      }

      id = R.id.linearRegisterAgree;
      LinearLayout linearRegisterAgree = rootView.findViewById(id);
      if (linearRegisterAgree == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewBirth;
      TextView textViewBirth = rootView.findViewById(id);
      if (textViewBirth == null) {
        break missingId;
      }

      id = R.id.textViewBirthTitle;
      TextView textViewBirthTitle = rootView.findViewById(id);
      if (textViewBirthTitle == null) {
        break missingId;
      }

      id = R.id.textViewBirthValidation;
      TextView textViewBirthValidation = rootView.findViewById(id);
      if (textViewBirthValidation == null) {
        break missingId;
      }

      id = R.id.textViewCodeValidation;
      TextView textViewCodeValidation = rootView.findViewById(id);
      if (textViewCodeValidation == null) {
        break missingId;
      }

      id = R.id.textViewEmailButton;
      TextView textViewEmailButton = rootView.findViewById(id);
      if (textViewEmailButton == null) {
        break missingId;
      }

      id = R.id.textViewMinor;
      TextView textViewMinor = rootView.findViewById(id);
      if (textViewMinor == null) {
        break missingId;
      }

      id = R.id.textViewMinorCheck;
      TextView textViewMinorCheck = rootView.findViewById(id);
      if (textViewMinorCheck == null) {
        break missingId;
      }

      id = R.id.textViewResend;
      TextView textViewResend = rootView.findViewById(id);
      if (textViewResend == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = rootView.findViewById(id);
      if (textViewTerms == null) {
        break missingId;
      }

      id = R.id.toolbar_register;
      // The toolbar is fetched as a plain View because only its presence is checked here;
      // ToolbarDefaultBinding.bind then resolves the toolbar's own children.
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

      id = R.id.tvRegisterAgree;
      TextView tvRegisterAgree = rootView.findViewById(id);
      if (tvRegisterAgree == null) {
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

      // Arguments are positional and must follow the constructor's parameter order, not the field
      // order. The root is cast to RelativeLayout only after all lookups succeed, so a missing
      // view is reported before a wrong root type would be.
      return new ActivityRegisterByEmailBinding((RelativeLayout) rootView, cbRegisterAgree,
          editTextEmailCode, etRegisterId, etRegisterName, etRegisterPw, etRegisterPwConfirm,
          imageViewConfirm, imageViewMinorCheckDone, linearRegisterAgree, scrollView,
          textViewBirth, textViewBirthTitle, textViewBirthValidation, textViewCodeValidation,
          textViewEmailButton, textViewMinor, textViewMinorCheck, textViewResend, textViewTerms,
          binding_toolbarRegister, tvEmailValidation, tvNameValidation, tvPwConfirmValidation, tvPwValidation, tvRegisterAgree, tvSetId,
          tvSetName, tvSetPw);
    }
    // id still holds the value assigned just before the failed lookup, so the message names the
    // first missing view. For example, if etRegisterPw is absent, every lookup before it succeeds
    // and id equals R.id.etRegisterPw. getResourceName then returns that id's full name in
    // package:id/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
