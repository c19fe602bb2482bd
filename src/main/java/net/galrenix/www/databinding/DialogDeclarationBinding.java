/*
 * Gives typed access to the views of the dialog_declaration layout: one text input, five radio
 * buttons, their radio group and three text views. Both inflate overloads build the view tree and
 * pass its root to bind, which can also be called directly on a tree inflated elsewhere. bind
 * looks up each child by id in a fixed order and constructs the object only after all ten are
 * found. As a result, every public field is non-null and set once for the binding's lifetime.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class DialogDeclarationBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the supplied view to RelativeLayout, so a root of another
     * type fails with ClassCastException only after every child lookup has passed.
     */
    private final RelativeLayout rootView;

    public final EditText etDeclaration5;

    /**
     * The five radio buttons are kept as separate fields besides radioGroup; field names drop the
     * underscore of their ids, so R.id.radioBtn_declaration1 becomes radioBtnDeclaration1.
     */
    public final RadioButton radioBtnDeclaration1;

    public final RadioButton radioBtnDeclaration2;

    public final RadioButton radioBtnDeclaration3;

    public final RadioButton radioBtnDeclaration4;

    public final RadioButton radioBtnDeclaration5;

    public final RadioGroup radioGroup;

    public final TextView tvDeclarationCancel;

    public final TextView tvDeclarationOk;

    /**
     * 标题
     */
    public final TextView tvDeclarationTitle;

    private DialogDeclarationBinding(@NonNull RelativeLayout rootView, @NonNull EditText etDeclaration5,
            @NonNull RadioButton radioBtnDeclaration1, @NonNull RadioButton radioBtnDeclaration2,
            @NonNull RadioButton radioBtnDeclaration3, @NonNull RadioButton radioBtnDeclaration4,
            @NonNull RadioButton radioBtnDeclaration5, @NonNull RadioGroup radioGroup,
            @NonNull TextView tvDeclarationCancel, @NonNull TextView tvDeclarationOk,
            @NonNull TextView tvDeclarationTitle) {
        this.rootView = rootView;
        this.etDeclaration5 = etDeclaration5;
        this.radioBtnDeclaration1 = radioBtnDeclaration1;
        this.radioBtnDeclaration2 = radioBtnDeclaration2;
        this.radioBtnDeclaration3 = radioBtnDeclaration3;
        this.radioBtnDeclaration4 = radioBtnDeclaration4;
        this.radioBtnDeclaration5 = radioBtnDeclaration5;
        this.radioGroup = radioGroup;
        this.tvDeclarationCancel = tvDeclarationCancel;
        this.tvDeclarationOk = tvDeclarationOk;
        this.tvDeclarationTitle = tvDeclarationTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no container-derived LayoutParams, and with
        // attachToParent false the addView branch is never reached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeclarationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the inflater can build LayoutParams for the root, but
        // attachToRoot stays false so attaching happens only once, in the step below.
        View root = inflater.inflate(R.layout.dialog_declaration, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDeclarationBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A missing view breaks out of this labeled block, skipping the return and reaching the
        // throw with id still set to the failed lookup.
        missingId: {
            // The scan stops at the first missing view, so only one id is ever reported even if
            // several are absent.
            id = R.id.etDeclaration5;
            EditText etDeclaration5 = rootView.findViewById(id);
            if (etDeclaration5 == null) {
                break missingId;
            }

            id = R.id.radioBtn_declaration1;
            RadioButton radioBtnDeclaration1 = rootView.findViewById(id);
            if (radioBtnDeclaration1 == null) {
                break missingId;
            }

            id = R.id.radioBtn_declaration2;
            RadioButton radioBtnDeclaration2 = rootView.findViewById(id);
            if (radioBtnDeclaration2 == null) {
                break missingId;
            }

            id = R.id.radioBtn_declaration3;
            RadioButton radioBtnDeclaration3 = rootView.findViewById(id);
            if (radioBtnDeclaration3 == null) {
                break missingId;
            }

            id = R.id.radioBtn_declaration4;
            RadioButton radioBtnDeclaration4 = rootView.findViewById(id);
            if (radioBtnDeclaration4 == null) {
                break missingId;
            }

            id = R.id.radioBtn_declaration5;
            RadioButton radioBtnDeclaration5 = rootView.findViewById(id);
            if (radioBtnDeclaration5 == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            RadioGroup radioGroup = rootView.findViewById(id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.tvDeclarationCancel;
            TextView tvDeclarationCancel = rootView.findViewById(id);
            if (tvDeclarationCancel == null) {
                break missingId;
            }

            id = R.id.tvDeclarationOk;
            TextView tvDeclarationOk = rootView.findViewById(id);
            if (tvDeclarationOk == null) {
                break missingId;
            }

            id = R.id.tvDeclarationTitle;
            TextView tvDeclarationTitle = rootView.findViewById(id);
            if (tvDeclarationTitle == null) {
                break missingId;
            }

            return new DialogDeclarationBinding((RelativeLayout) rootView, etDeclaration5,
                    radioBtnDeclaration1, radioBtnDeclaration2, radioBtnDeclaration3,
                    radioBtnDeclaration4, radioBtnDeclaration5, radioGroup, tvDeclarationCancel,
                    tvDeclarationOk, tvDeclarationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if radioBtn_declaration3 is absent, the message ends with its resource name
        // of the form package:id/radioBtn_declaration3, and the views after it are never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
