/*
 * Binds the email-editing layout, which holds eleven required children under a root
 * RelativeLayout, to final typed fields. inflate builds the layout from the activity_edit_email
 * resource and hands it to bind, and bind can also be called on a root the caller already has.
 * Lookups run in a fixed order and stop at the first missing view. One layout error therefore
 * yields exactly one exception naming that view, and no partial binding is ever returned.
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
 * Every field is final and non-null once constructed, so code holding a binding can use any view
 * without null checks.
 */
public final class ActivityEditEmailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editTextEmail;

    @NonNull
    public final EditText editTextEmailCode;

    @NonNull
    public final ImageView imageViewConfirm;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textViewCodeValidation;

    @NonNull
    public final TextView textViewEmailButton;

    @NonNull
    public final TextView textViewResend;

    @NonNull
    public final TextView textViewTerms;

    /**
     * Holds the nested binding of the included toolbar rather than the raw View, so the toolbar's
     * own children are reached through this field.
     */
    @NonNull
    public final ToolbarDefaultBinding toolbarRegister;

    @NonNull
    public final TextView tvEmailValidation;

    @NonNull
    public final TextView tvSetId;

    private ActivityEditEmailBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText editTextEmail, @NonNull EditText editTextEmailCode,
            @NonNull ImageView imageViewConfirm, @NonNull ScrollView scrollView,
            @NonNull TextView textViewCodeValidation, @NonNull TextView textViewEmailButton,
            @NonNull TextView textViewResend, @NonNull TextView textViewTerms,
            @NonNull ToolbarDefaultBinding toolbarRegister, @NonNull TextView tvEmailValidation,
            @NonNull TextView tvSetId) {
        this.rootView = rootView;
        this.editTextEmail = editTextEmail;
        this.editTextEmailCode = editTextEmailCode;
        this.imageViewConfirm = imageViewConfirm;
        this.scrollView = scrollView;
        this.textViewCodeValidation = textViewCodeValidation;
        this.textViewEmailButton = textViewEmailButton;
        this.textViewResend = textViewResend;
        this.textViewTerms = textViewTerms;
        this.toolbarRegister = toolbarRegister;
        this.tvEmailValidation = tvEmailValidation;
        this.tvSetId = tvSetId;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. A non-null parent still lets the
        // inflater build layout params for the root, and the view is added on the next lines only
        // when asked.
        View root = inflater.inflate(R.layout.activity_edit_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditEmailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read which lookup
        // failed.
        int id;
        missingId: {
            id = R.id.editTextEmail;
            EditText editTextEmail = rootView.findViewById(id);
            if (editTextEmail == null) {
                break missingId;
            }

            id = R.id.editTextEmailCode;
            EditText editTextEmailCode = rootView.findViewById(id);
            if (editTextEmailCode == null) {
                break missingId;
            }

            id = R.id.imageViewConfirm;
            ImageView imageViewConfirm = rootView.findViewById(id);
            if (imageViewConfirm == null) {
                break missingId;
            }

            // findViewById searches rootView and all of its descendants, so a view with this id is
            // found wherever it is nested below the root.
            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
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
            // The include is looked up as a plain View, since only its id is known here. It is
            // then wrapped by ToolbarDefaultBinding.bind before the remaining lookups continue.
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

            id = R.id.tvSetId;
            TextView tvSetId = rootView.findViewById(id);
            if (tvSetId == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // RelativeLayout, even when every child was found.
            return new ActivityEditEmailBinding((RelativeLayout) rootView, editTextEmail,
                    editTextEmailCode, imageViewConfirm, scrollView, textViewCodeValidation,
                    textViewEmailButton, textViewResend, textViewTerms, binding_toolbarRegister,
                    tvEmailValidation, tvSetId);
        }
        // Example: if tvSetId is missing, id still holds R.id.tvSetId, and the message reads
        // "Missing required view with ID: " followed by its full resource name in
        // package:id/tvSetId form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
