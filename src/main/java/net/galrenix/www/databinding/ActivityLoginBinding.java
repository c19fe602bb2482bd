/*
 * Binds the login layout to final typed fields: the id and password EditTexts, an auto-login
 * CheckBox, two LinearLayout fields named as login buttons, the logo, labels and an included
 * toolbar. inflate builds activity_login and forwards to bind. bind checks fifteen children in a
 * fixed order and wraps the toolbar include in ToolbarDefaultBinding. It then either returns a
 * complete binding or throws a NullPointerException naming the first missing view, so no field can
 * be null on a returned instance.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Declared as LinearLayout although named as a button. The layout element at this id must be a
     * LinearLayout or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout btnFacebookLogin;

    @NonNull
    public final LinearLayout btnKakaoLogin;

    @NonNull
    public final CheckBox cbAutoLogin;

    @NonNull
    public final EditText etLoginId;

    @NonNull
    public final EditText etLoginPw;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final LinearLayout linearAutoLogin;

    @NonNull
    public final LinearLayout linearContent;

    /**
     * Nested binding for the included toolbar, so its own children are reached as fields of
     * toolbarLogin rather than through this class.
     */
    @NonNull
    public final ToolbarDefaultBinding toolbarLogin;

    @NonNull
    public final TextView tvAutoLogin;

    @NonNull
    public final TextView tvFindPw;

    @NonNull
    public final TextView tvLoginId;

    @NonNull
    public final TextView tvLoginPw;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvRegisterContent;

    /**
     * Private, so bind is the sole caller, and each argument has already passed a null check.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnFacebookLogin, @NonNull LinearLayout btnKakaoLogin,
            @NonNull CheckBox cbAutoLogin, @NonNull EditText etLoginId, @NonNull EditText etLoginPw,
            @NonNull ImageView imgLogo, @NonNull LinearLayout linearAutoLogin,
            @NonNull LinearLayout linearContent, @NonNull ToolbarDefaultBinding toolbarLogin,
            @NonNull TextView tvAutoLogin, @NonNull TextView tvFindPw, @NonNull TextView tvLoginId,
            @NonNull TextView tvLoginPw, @NonNull TextView tvRegister,
            @NonNull TextView tvRegisterContent) {
        this.rootView = rootView;
        this.btnFacebookLogin = btnFacebookLogin;
        this.btnKakaoLogin = btnKakaoLogin;
        this.cbAutoLogin = cbAutoLogin;
        this.etLoginId = etLoginId;
        this.etLoginPw = etLoginPw;
        this.imgLogo = imgLogo;
        this.linearAutoLogin = linearAutoLogin;
        this.linearContent = linearContent;
        this.toolbarLogin = toolbarLogin;
        this.tvAutoLogin = tvAutoLogin;
        this.tvFindPw = tvFindPw;
        this.tvLoginId = tvLoginId;
        this.tvLoginPw = tvLoginPw;
        this.tvRegister = tvRegister;
        this.tvRegisterContent = tvRegisterContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, which is shown only after the caller attaches getRoot() to a
        // window or parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps bind working on
        // the inflated root itself. Had the inflater attached it, inflate would return the parent
        // instead.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment precedes its lookup, so after a break id names exactly the view that
        // was null.
        missingId: {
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
            EditText etLoginId = rootView.findViewById(id);
            if (etLoginId == null) {
                break missingId;
            }

            id = R.id.etLoginPw;
            EditText etLoginPw = rootView.findViewById(id);
            if (etLoginPw == null) {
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

            // Looked up as a plain View because it is then passed to ToolbarDefaultBinding.bind,
            // which builds the nested binding from it.
            id = R.id.toolbar_login;
            View toolbarLogin = rootView.findViewById(id);
            if (toolbarLogin == null) {
                break missingId;
            }
            ToolbarDefaultBinding binding_toolbarLogin = ToolbarDefaultBinding.bind(toolbarLogin);

            id = R.id.tvAutoLogin;
            TextView tvAutoLogin = rootView.findViewById(id);
            if (tvAutoLogin == null) {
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

            id = R.id.tvRegister;
            TextView tvRegister = rootView.findViewById(id);
            if (tvRegister == null) {
                break missingId;
            }

            id = R.id.tvRegisterContent;
            TextView tvRegisterContent = rootView.findViewById(id);
            if (tvRegisterContent == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several share a type, so a
            // swap such as tvLoginId and tvLoginPw would compile but bind the wrong views.
            return new ActivityLoginBinding((RelativeLayout) rootView, btnFacebookLogin,
                    btnKakaoLogin, cbAutoLogin, etLoginId, etLoginPw, imgLogo, linearAutoLogin,
                    linearContent, binding_toolbarLogin, tvAutoLogin, tvFindPw, tvLoginId,
                    tvLoginPw, tvRegister, tvRegisterContent);
        }
        // Example: with the toolbar include removed from the layout, the lookups up to
        // linearContent succeed, the toolbar lookup returns null, and the message ends with the
        // resource name of R.id.toolbar_login.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
