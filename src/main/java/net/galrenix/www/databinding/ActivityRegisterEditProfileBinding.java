/*
 * Holds typed references to the views of the activity_register_edit_profile layout, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds each required child by ID, wraps the toolbar include in a
 * ToolbarDefaultBinding and passes everything to the private constructor. Because bind is the only
 * way to reach the constructor, and it stops at the first child it cannot find, every public field
 * of a returned instance is non-null. The instance keeps no other state: its fields are final and
 * point into the inflated tree.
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

/**
 * Instances come only from bind, so the fields, the constructor parameters and the lookup chain in
 * bind must change together when a view is added or removed.
 */
public final class ActivityRegisterEditProfileBinding implements ViewBinding {
  /**
   * The view passed to bind. It is private and exposed through getRoot, which returns the same
   * object.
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
   * Not looked up by ID: bind fills it with the root view itself, so it and rootView always refer
   * to the same object.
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

  /**
   * A nested binding, not a view. It is built from the view with ID toolbar_register, and the
   * toolbar's children are reached through its own fields.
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
   * Only stores references and checks nothing, so it relies on bind to supply non-null views.
   */
  private ActivityRegisterEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbRegisterAgree, @NonNull EditText editTextEmailCode,
      @NonNull EditText etRegisterId, @NonNull EditText etRegisterName,
      @NonNull ImageView imageViewConfirm, @NonNull ImageView imageViewMinorCheckDone,
      @NonNull LinearLayout linearRegisterAgree, @NonNull RelativeLayout relativeLayoutRoot,
      @NonNull ScrollView scrollView, @NonNull TextView textViewAlreadySocialEmail,
      @NonNull TextView textViewBirth, @NonNull TextView textViewBirthTitle,
      @NonNull TextView textViewBirthValidation, @NonNull TextView textViewCodeValidation,
      @NonNull TextView textViewEmailButton, @NonNull TextView textViewMinor,
      @NonNull TextView textViewMinorCheck, @NonNull TextView textViewResend,
      @NonNull ToolbarDefaultBinding toolbarRegister, @NonNull TextView tvEmailValidation,
      @NonNull TextView tvNameValidation, @NonNull TextView tvRegisterAgree,
      @NonNull TextView tvSetId, @NonNull TextView tvSetName) {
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
    this.toolbarRegister = toolbarRegister;
    this.tvEmailValidation = tvEmailValidation;
    this.tvNameValidation = tvNameValidation;
    this.tvRegisterAgree = tvRegisterAgree;
    this.tvSetId = tvSetId;
    this.tvSetName = tvSetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns exactly the view that was given to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). With a null parent the inflater has no container to
    // build layout parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still supplies layout parameters, the
    // inflater returns the layout's own root rather than the parent, and attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.activity_register_edit_profile, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterEditProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the ID that was not found.
    int id;
    // Any failed lookup breaks out of this block, so reaching the return inside it means every
    // required view was found. Lookups run in the order below and only the first missing ID is
    // reported: if both cbRegisterAgree and tvSetName are absent, the message names
    // cbRegisterAgree.
    missingId: {
      id = R.id.cbRegisterAgree;
      // findViewById searches rootView and its descendants and casts the result to the declared
      // type. A view of another class with this ID fails with ClassCastException instead of the
      // missing-ID message.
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

      // The root itself is cast here, partway through the chain. A root that is not a
      // RelativeLayout throws ClassCastException before the later lookups run.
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

      id = R.id.toolbar_register;
      // Fetched as a plain View and checked for null first, so an absent toolbar is reported by
      // this method's own message before ToolbarDefaultBinding.bind is ever called.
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

      // The cast repeats the one made for relativeLayoutRoot, so both root arguments are the same
      // view.
      return new ActivityRegisterEditProfileBinding((RelativeLayout) rootView, cbRegisterAgree,
          editTextEmailCode, etRegisterId, etRegisterName, imageViewConfirm, imageViewMinorCheckDone,
          linearRegisterAgree, relativeLayoutRoot, scrollView, textViewAlreadySocialEmail,
          textViewBirth, textViewBirthTitle, textViewBirthValidation, textViewCodeValidation,
          textViewEmailButton, textViewMinor, textViewMinorCheck, textViewResend,
          binding_toolbarRegister, tvEmailValidation, tvNameValidation, tvRegisterAgree, tvSetId,
          tvSetName);
    }
    // Reached only through a break. getResourceName turns the integer ID into its full
    // package:type/entry name for the message. Reusing the label's name for this local is legal
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // This exception signals a layout that lacks a required view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
