/*
 * Gathers the views of the activity_register_by_social layout into one object, with a final field
 * for each view. Either inflate overload inflates the layout and hands its root to bind, or bind
 * can be called directly on an inflated root. bind checks each required id in a fixed order and
 * throws an exception naming the first one that is missing, so a constructed object holds no null
 * view. Unlike the fields filled by lookup, relativeLayoutRoot is the root itself, and the toolbar
 * is wrapped in a nested ToolbarDefaultBinding.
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

public final class ActivityRegisterBySocialBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to RelativeLayout, so a root of any other type
   * fails at that cast.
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
  public final ImageView imageViewConfirm;

  @NonNull
  public final ImageView imageViewMinorCheckDone;

  @NonNull
  public final LinearLayout linearRegisterAgree;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both instead of
   * looking this one up by id.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRoot;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewAlreadySocialEmail;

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
   * Holds the nested binding for the included toolbar rather than the toolbar view itself.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarRegister;

  @NonNull
  public final TextView tvEmailValidation;

  @NonNull
  public final TextView tvNameValidation;

  @NonNull
  public final TextView tvRegisterAgree;

  @NonNull
  public final TextView tvSetId;

  @NonNull
  public final TextView tvSetName;

  /**
   * Private, so instances come only from bind, after every looked-up view has passed its null
   * check. All parameters are positional and many share the type TextView, so the call in bind
   * must keep exactly this order.
   */
  private ActivityRegisterBySocialBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbRegisterAgree, @NonNull EditText editTextEmailCode,
      @NonNull EditText etRegisterId, @NonNull EditText etRegisterName,
      @NonNull ImageView imageViewConfirm, @NonNull ImageView imageViewMinorCheckDone,
      @NonNull LinearLayout linearRegisterAgree, @NonNull RelativeLayout relativeLayoutRoot,
      @NonNull ScrollView scrollView, @NonNull TextView textViewAlreadySocialEmail,
      @NonNull TextView textViewBirth, @NonNull TextView textViewBirthTitle,
      @NonNull TextView textViewBirthValidation, @NonNull TextView textViewCodeValidation,
      @NonNull TextView textViewEmailButton, @NonNull TextView textViewMinor,
      @NonNull TextView textViewMinorCheck, @NonNull TextView textViewResend,
      @NonNull TextView textViewTerms, @NonNull ToolbarDefaultBinding toolbarRegister,
      @NonNull TextView tvEmailValidation, @NonNull TextView tvNameValidation,
      @NonNull TextView tvRegisterAgree, @NonNull TextView tvSetId, @NonNull TextView tvSetName) {
    this.rootView = rootView;
    this.cbRegisterAgree = cbRegisterAgree;
    this.editTextEmailCode = editTextEmailCode;
    this.etRegisterId = etRegisterId;
    this.etRegisterName = etRegisterName;
    this.imageViewConfirm = imageViewConfirm;
    this.imageViewMinorCheckDone = imageViewMinorCheckDone;
    this.linearRegisterAgree = linearRegisterAgree;
    this.relativeLayoutRoot = relativeLayoutRoot;
    this.scrollView = scrollView;
    this.textViewAlreadySocialEmail = textViewAlreadySocialEmail;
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
    this.tvRegisterAgree = tvRegisterAgree;
    this.tvSetId = tvSetId;
    this.tvSetName = tvSetName;
  }

  /**
   * Returns the view passed to bind, which is also the object held in relativeLayoutRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller is responsible for placing the returned root.
   */
  @NonNull
  public static ActivityRegisterBySocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that LayoutInflater returns the inflated root rather than the
    // parent; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_register_by_social, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views from a tree that is already inflated; it does no inflation of its own.
   */
  @NonNull
  public static ActivityRegisterBySocialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block past the return, leaving id set to the id that was
    // not found.
    missingId: {
      id = R.id.cbRegisterAgree;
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

      // The root is cast rather than looked up, so this step cannot reach the missing-view path.
      // It runs partway through the sequence, so a root that is not a RelativeLayout throws
      // ClassCastException before the later ids are checked.
      RelativeLayout relativeLayoutRoot = (RelativeLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewAlreadySocialEmail;
      TextView textViewAlreadySocialEmail = rootView.findViewById(id);
      if (textViewAlreadySocialEmail == null) {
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
      // Only the presence of the toolbar view is checked here; ToolbarDefaultBinding.bind then
      // resolves its children.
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

      // The root is cast again for the rootView parameter, so getRoot and relativeLayoutRoot
      // return the same object.
      return new ActivityRegisterBySocialBinding((RelativeLayout) rootView, cbRegisterAgree,
          editTextEmailCode, etRegisterId, etRegisterName, imageViewConfirm,
          imageViewMinorCheckDone, linearRegisterAgree, relativeLayoutRoot, scrollView,
          textViewAlreadySocialEmail, textViewBirth, textViewBirthTitle, textViewBirthValidation,
          textViewCodeValidation, textViewEmailButton, textViewMinor, textViewMinorCheck,
          textViewResend, textViewTerms, binding_toolbarRegister, tvEmailValidation,
          tvNameValidation, tvRegisterAgree, tvSetId, tvSetName);
    }
    // Reached only through a break. getResourceName turns the failed id into its full
    // package:id/entry name, so a missing tvSetName, the last lookup, would give a message ending
    // in id/tvSetName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
