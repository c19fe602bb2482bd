/*
 * Binds the change-password layout to typed, final view references, so callers need no
 * findViewById calls of their own. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an existing root to bind directly. bind looks
 * up each required child in a fixed order and wraps the included toolbar in its own binding. It
 * then either returns one instance with every field set or throws an exception naming the first
 * view it could not find.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class ActivityChangepasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etChangePw;

    @NonNull
    public final ToolbarDefaultBinding toolbarChangepassword;

    @NonNull
    public final TextView tvChangePw;

    @NonNull
    public final TextView tvEmailValidation;

    @NonNull
    public final TextView tvExplain;

    /**
     * Private, so bind is the only way to get an instance, and every argument has already passed
     * its null check by the time it gets here.
     */
    private ActivityChangepasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etChangePw, @NonNull ToolbarDefaultBinding toolbarChangepassword,
            @NonNull TextView tvChangePw, @NonNull TextView tvEmailValidation,
            @NonNull TextView tvExplain) {
        this.rootView = rootView;
        this.etChangePw = etChangePw;
        this.toolbarChangepassword = toolbarChangepassword;
        this.tvChangePw = tvChangePw;
        this.tvEmailValidation = tvEmailValidation;
        this.tvExplain = tvExplain;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root gets no layout params from a parent and is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangepasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the view is added by hand below. With
        // attachToParent true and a null parent, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_changepassword, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangepasswordBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup. When a lookup returns null and breaks out of this
        // block, id still holds the one that failed, and the code after the block reports it.
        missingId: {
            id = R.id.etChangePw;
            EditText etChangePw = rootView.findViewById(id);
            if (etChangePw == null) {
                break missingId;
            }

            id = R.id.toolbar_changepassword;
            View toolbarChangepassword = rootView.findViewById(id);
            if (toolbarChangepassword == null) {
                break missingId;
            }
            ToolbarDefaultBinding binding_toolbarChangepassword = ToolbarDefaultBinding.bind(toolbarChangepassword);

            id = R.id.tvChangePw;
            TextView tvChangePw = rootView.findViewById(id);
            if (tvChangePw == null) {
                break missingId;
            }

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

            return new ActivityChangepasswordBinding((RelativeLayout) rootView, etChangePw,
                    binding_toolbarChangepassword, tvChangePw, tvEmailValidation, tvExplain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
