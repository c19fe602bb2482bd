/*
 * Holds typed references to the views of the activity_registerselect layout. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up each required child by ID, wraps
 * the included toolbar in a ToolbarDefaultBinding and calls the private constructor. It fails fast
 * on the first missing child, so any instance it returns has every field filled.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

/**
 * Only bind creates instances, so the fields, the constructor and the lookup chain in bind must be
 * edited together.
 */
public final class ActivityRegisterselectBinding implements ViewBinding {
  /**
   * The view handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEmailRegister;

  /**
   * Declared as LinearLayout, so the view with this ID must be a LinearLayout or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnFacebookRegister;

  @NonNull
  public final LinearLayout btnKakaoRegister;

  @NonNull
  public final CheckBox cbRegisterAgree;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout linearRegisterAgree;

  /**
   * A nested binding over the view with ID toolbar_registerselect, through which the toolbar's
   * children are reached.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarRegisterselect;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterAgree;

  @NonNull
  public final TextView tvRegisterContent;

  @NonNull
  public final TextView tvTerms;

  /**
   * Assigns references without validation and depends on bind for non-null values.
   */
  private ActivityRegisterselectBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnEmailRegister, @NonNull LinearLayout btnFacebookRegister,
      @NonNull LinearLayout btnKakaoRegister, @NonNull CheckBox cbRegisterAgree,
      @NonNull ImageView imgLogo, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearRegisterAgree,
      @NonNull ToolbarDefaultBinding toolbarRegisterselect, @NonNull TextView tvDetail,
      @NonNull TextView tvExplain, @NonNull TextView tvLogin, @NonNull TextView tvRegisterAgree,
      @NonNull TextView tvRegisterContent, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnEmailRegister = btnEmailRegister;
    this.btnFacebookRegister = btnFacebookRegister;
    this.btnKakaoRegister = btnKakaoRegister;
    this.cbRegisterAgree = cbRegisterAgree;
    this.imgLogo = imgLogo;
    this.linearContent = linearContent;
    this.linearRegisterAgree = linearRegisterAgree;
    this.toolbarRegisterselect = toolbarRegisterselect;
    this.tvDetail = tvDetail;
    this.tvExplain = tvExplain;
    this.tvLogin = tvLogin;
    this.tvRegisterAgree = tvRegisterAgree;
    this.tvRegisterContent = tvRegisterContent;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so no container supplies layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, not the parent. Any
    // attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_registerselect, parent, false);
    // True requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterselectBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it holds the ID of the missing view.
    int id;
    // A null from any lookup breaks to the exception below. Because lookups run in this order,
    // only the first missing view is reported: with btnKakaoRegister and tvTerms both absent, the
    // message names btnKakaoRegister.
    missingId: {
      id = R.id.btnEmailRegister;
      Button btnEmailRegister = rootView.findViewById(id);
      if (btnEmailRegister == null) {
        break missingId;
      }

      id = R.id.btnFacebookRegister;
      LinearLayout btnFacebookRegister = rootView.findViewById(id);
      if (btnFacebookRegister == null) {
        break missingId;
      }

      id = R.id.btnKakaoRegister;
      LinearLayout btnKakaoRegister = rootView.findViewById(id);
      if (btnKakaoRegister == null) {
        break missingId;
      }

      id = R.id.cbRegisterAgree;
      CheckBox cbRegisterAgree = rootView.findViewById(id);
      if (cbRegisterAgree == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = rootView.findViewById(id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.linearRegisterAgree;
      LinearLayout linearRegisterAgree = rootView.findViewById(id);
      if (linearRegisterAgree == null) {
        break missingId;
      }

      id = R.id.toolbar_registerselect;
      // Checked as a plain View before binding, so a missing toolbar is reported here under
      // toolbar_registerselect before ToolbarDefaultBinding.bind is called.
      View toolbarRegisterselect = rootView.findViewById(id);
      if (toolbarRegisterselect == null) {
        break missingId;
      }
      ToolbarDefaultBinding binding_toolbarRegisterselect = ToolbarDefaultBinding.bind(toolbarRegisterselect);

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvRegisterAgree;
      TextView tvRegisterAgree = rootView.findViewById(id);
      if (tvRegisterAgree == null) {
        break missingId;
      }

      id = R.id.tvRegisterContent;
      TextView tvRegisterContent = rootView.findViewById(id);
      if (tvRegisterContent == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException, not the missing-ID exception.
      return new ActivityRegisterselectBinding((RelativeLayout) rootView, btnEmailRegister,
          btnFacebookRegister, btnKakaoRegister, cbRegisterAgree, imgLogo, linearContent,
          linearRegisterAgree, binding_toolbarRegisterselect, tvDetail, tvExplain, tvLogin,
          tvRegisterAgree, tvRegisterContent, tvTerms);
    }
    // Turns the stored integer ID into its package:type/entry resource name for the message. This
    // local may reuse the label's name because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
