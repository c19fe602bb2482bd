/*
 * Holds typed references to the views of the activity_registerselect_reverse layout, so callers
 * need not look them up again. Callers either call inflate, which inflates the layout, may add it
 * to a parent and then hands it to bind, or call bind on a hierarchy that already exists. bind
 * looks up each required id in a fixed order and fails on the first one absent. Otherwise it
 * passes every found view to the private constructor, which stores them in final fields. The
 * toolbar entry is kept as its own ToolbarDefaultBinding rather than as a raw view.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 * Instances come only from bind, since the constructor is private. Every public field is final and
 * set once, so a binding holds the views found at bind time and is not refreshed if views are
 * later replaced.
 */
public final class ActivityRegisterselectReverseBinding implements ViewBinding {
  /**
   * The root of the bound hierarchy. bind casts the view it was given to RelativeLayout, so a
   * layout whose top element is another type fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnEmailRegister;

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

  @NonNull
  public final ScrollView scrollView;

  /**
   * Not a view but the binding of the included toolbar, built in bind from the view found under
   * toolbar_registerselect.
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

  private ActivityRegisterselectReverseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnEmailRegister, @NonNull LinearLayout btnFacebookRegister,
      @NonNull LinearLayout btnKakaoRegister, @NonNull CheckBox cbRegisterAgree,
      @NonNull ImageView imgLogo, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout linearRegisterAgree, @NonNull ScrollView scrollView,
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
    this.scrollView = scrollView;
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

  /**
   * Shortcut for inflating without a parent. The resulting root gets no layout parameters from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityRegisterselectReverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterselectReverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, when given, only supplies layout parameters
    // for the root, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_registerselect_reverse, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterselectReverseBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception below.
    int id;
    // The checks run in field order and stop at the first absent view. If tvDetail and tvTerms
    // were both missing, the exception would name only the tvDetail id.
    missingId: {
      id = R.id.btnEmailRegister;
      LinearLayout btnEmailRegister = rootView.findViewById(id);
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

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Fetched as a plain View, since the field keeps only the ToolbarDefaultBinding made from
      // it.
      id = R.id.toolbar_registerselect;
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

      // Reached only when all fifteen lookups succeeded. The root is cast here, after every
      // lookup, so a wrong root type shows up only once all ids have been found.
      return new ActivityRegisterselectReverseBinding((RelativeLayout) rootView, btnEmailRegister,
          btnFacebookRegister, btnKakaoRegister, cbRegisterAgree, imgLogo, linearContent,
          linearRegisterAgree, scrollView, binding_toolbarRegisterselect, tvDetail, tvExplain,
          tvLogin, tvRegisterAgree, tvRegisterContent, tvTerms);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows the
    // package, type and entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
