/*
 * Wraps the login screen's inflated layout, whose root is a RelativeLayout, in an object holding
 * direct, non-null references to its twenty-two named child views. Callers either inflate the
 * layout through one of the two inflate overloads or pass an already inflated tree to bind, and
 * both routes end in bind. bind looks each view up once by ID and throws a NullPointerException
 * naming the first ID it cannot find. All fields are final, so screen code can read them
 * repeatedly without further lookups.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.ClearEditText;

public final class ActivityLoginReverseBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which satisfies the ViewBinding contract; bind casts the passed
   * root to this type, so the layout's top-level view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmailLogin;

  @NonNull
  public final LinearLayout btnFacebookLogin;

  @NonNull
  public final LinearLayout btnKakaoLogin;

  @NonNull
  public final CheckBox cbAutoLogin;

  @NonNull
  public final ClearEditText etLoginId;

  @NonNull
  public final ClearEditText etLoginPw;

  @NonNull
  public final ImageView imageViewNotice;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearAutoLogin;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textViewTerms;

  @NonNull
  public final Toolbar toolbarLogin;

  @NonNull
  public final TextView tvAutoLogin;

  @NonNull
  public final TextView tvEmailValidation;

  @NonNull
  public final TextView tvFindPw;

  @NonNull
  public final TextView tvLoginId;

  @NonNull
  public final TextView tvLoginPw;

  @NonNull
  public final TextView tvPasswordValidation;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every argument has been found in the tree.
   * The parameter order matches the argument list in bind's final call, so adding or removing a
   * view means editing the fields, this signature and that call together.
   */
  private ActivityLoginReverseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEmailLogin,
      @NonNull LinearLayout btnFacebookLogin, @NonNull LinearLayout btnKakaoLogin,
      @NonNull CheckBox cbAutoLogin, @NonNull ClearEditText etLoginId,
      @NonNull ClearEditText etLoginPw, @NonNull ImageView imageViewNotice,
      @NonNull ImageView imgLogo, @NonNull LinearLayout linearAutoLogin,
      @NonNull LinearLayout linearContent, @NonNull ScrollView scrollView,
      @NonNull TextView textViewTerms, @NonNull Toolbar toolbarLogin, @NonNull TextView tvAutoLogin,
      @NonNull TextView tvEmailValidation, @NonNull TextView tvFindPw, @NonNull TextView tvLoginId,
      @NonNull TextView tvLoginPw, @NonNull TextView tvPasswordValidation,
      @NonNull TextView tvRegister, @NonNull TextView tvToolbarTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnEmailLogin = btnEmailLogin;
    this.btnFacebookLogin = btnFacebookLogin;
    this.btnKakaoLogin = btnKakaoLogin;
    this.cbAutoLogin = cbAutoLogin;
    this.etLoginId = etLoginId;
    this.etLoginPw = etLoginPw;
    this.imageViewNotice = imageViewNotice;
    this.imgLogo = imgLogo;
    this.linearAutoLogin = linearAutoLogin;
    this.linearContent = linearContent;
    this.scrollView = scrollView;
    this.textViewTerms = textViewTerms;
    this.toolbarLogin = toolbarLogin;
    this.tvAutoLogin = tvAutoLogin;
    this.tvEmailValidation = tvEmailValidation;
    this.tvFindPw = tvFindPw;
    this.tvLoginId = tvLoginId;
    this.tvLoginPw = tvLoginPw;
    this.tvPasswordValidation = tvPasswordValidation;
    this.tvRegister = tvRegister;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginReverseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes from the XML are not resolved against any
    // container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false makes
    // inflate return the layout's own root rather than parent, so bind always receives the
    // inflated root whether or not it is attached below.
    View root = inflater.inflate(R.layout.activity_login_reverse, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginReverseBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so when a lookup returns null and control breaks out of the
    // block, id still holds the ID of the missing view for the error message.
    int id;
    // The labeled block acts as a single failure exit: any null lookup breaks here, skipping the
    // constructor and landing at the exception below. Lookups run in field order, which decides
    // which ID gets reported when several are absent.
    missingId: {
      id = R.id.btnEmailLogin;
      Button btnEmailLogin = rootView.findViewById(id);
      if (btnEmailLogin == null) {
        break missingId;
      }

      id = R.id.btnFacebookLogin;
      LinearLayout btnFacebookLogin = rootView.findViewById(id);
      if (btnFacebookLogin == null) {
        break missingId;
      }

      id = R.id.btnKakaoLogin;
      LinearLayout btnKakaoLogin = rootView.findViewById(id);
      if (btnKakaoLogin == null) {
        break missingId;
      }

      id = R.id.cbAutoLogin;
      CheckBox cbAutoLogin = rootView.findViewById(id);
      if (cbAutoLogin == null) {
        break missingId;
      }

      id = R.id.etLoginId;
      ClearEditText etLoginId = rootView.findViewById(id);
      if (etLoginId == null) {
        break missingId;
      }

      id = R.id.etLoginPw;
      ClearEditText etLoginPw = rootView.findViewById(id);
      if (etLoginPw == null) {
        break missingId;
      }

      id = R.id.imageViewNotice;
      ImageView imageViewNotice = rootView.findViewById(id);
      if (imageViewNotice == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linearAutoLogin;
      LinearLayout linearAutoLogin = rootView.findViewById(id);
      if (linearAutoLogin == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewTerms;
      TextView textViewTerms = rootView.findViewById(id);
      if (textViewTerms == null) {
        break missingId;
      }

      // This is the one snake_case ID in this layout, while its field is named toolbarLogin;
      // renaming the ID in the XML means changing this reference.
      id = R.id.toolbar_login;
      Toolbar toolbarLogin = rootView.findViewById(id);
      if (toolbarLogin == null) {
        break missingId;
      }

      id = R.id.tvAutoLogin;
      TextView tvAutoLogin = rootView.findViewById(id);
      if (tvAutoLogin == null) {
        break missingId;
      }

      id = R.id.tvEmailValidation;
      TextView tvEmailValidation = rootView.findViewById(id);
      if (tvEmailValidation == null) {
        break missingId;
      }

      id = R.id.tvFindPw;
      TextView tvFindPw = rootView.findViewById(id);
      if (tvFindPw == null) {
        break missingId;
      }

      id = R.id.tvLoginId;
      TextView tvLoginId = rootView.findViewById(id);
      if (tvLoginId == null) {
        break missingId;
      }

      id = R.id.tvLoginPw;
      TextView tvLoginPw = rootView.findViewById(id);
      if (tvLoginPw == null) {
        break missingId;
      }

      id = R.id.tvPasswordValidation;
      TextView tvPasswordValidation = rootView.findViewById(id);
      if (tvPasswordValidation == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a RelativeLayout. Another root type throws
      // ClassCastException, but only after every lookup has succeeded.
      return new ActivityLoginReverseBinding((RelativeLayout) rootView, btnEmailLogin,
          btnFacebookLogin, btnKakaoLogin, cbAutoLogin, etLoginId, etLoginPw, imageViewNotice,
          imgLogo, linearAutoLogin, linearContent, scrollView, textViewTerms, toolbarLogin,
          tvAutoLogin, tvEmailValidation, tvFindPw, tvLoginId, tvLoginPw, tvPasswordValidation,
          tvRegister, tvToolbarTitle, viewDivider);
    }
    // getResourceName gives the qualified name, of the form package:id/name, which identifies the
    // view in a crash report better than the raw integer would.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
