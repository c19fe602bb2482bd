/*
 * Shows a login notice dialog whose OK label, optional cancel label and optional "never again"
 * checkbox are set through chained setters before it is shown. The setters only store fields, and
 * onViewCreated reads them once to build the view, so values set after the view exists have no
 * effect. Tapping OK saves the checkbox choice to GlobalPreference, calls whichever listener was
 * supplied and then dismisses, and the dismissal also reaches onDismiss.
 */
package net.galrenix.www.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.galrenix.www.common.GlobalPreference;
import net.galrenix.www.databinding.DialogLoginNoticeBinding;

public class LoginNoticeDialog extends AppCompatDialogFragment {
    public interface Listener {
        void onClickOk();
    }

    public interface ListenerWithDismiss {
        void onClickOk();

        void onDismiss();
    }

    private DialogLoginNoticeBinding binding;
    private Listener listener;
    private ListenerWithDismiss listenerWithDismiss;
    /**
     * Boxed so that an unset value (null) is treated like false and keeps the checkbox hidden.
     */
    private Boolean checkBox;
    private String okText, cancelText;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLoginNoticeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (okText != null) {
            binding.tvOk.setText(okText);
        }

        // The cancel label stays in its layout default visibility unless a text was set; tapping
        // it dismisses the dialog.
        if (cancelText != null) {
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvCancel.setText(cancelText);
            binding.tvCancel.setOnClickListener(v -> dismiss());
        }

        if (checkBox != null && checkBox) {
            binding.checkBoxNeverAgain.setVisibility(View.VISIBLE);
        } else {
            binding.checkBoxNeverAgain.setVisibility(View.GONE);
        }

        binding.tvOk.setOnClickListener(v -> onClickOk());
    }

    /**
     * The order is fixed: the preference is written first, then the plain listener and the
     * dismiss-aware listener's OK callback run, and only then dismiss() runs, which triggers
     * onDismiss; a ListenerWithDismiss therefore gets onClickOk followed by onDismiss.
     */
    void onClickOk() {
        if (binding.checkBoxNeverAgain.isChecked()) {
            // Only a checked box writes the flag; an unchecked box leaves any earlier true value
            // in place.
            GlobalPreference.getInstance().put("neverAgainLoginNotice", true);
        }
        if (listener != null) {
            listener.onClickOk();
        }
        if (listenerWithDismiss != null) {
            listenerWithDismiss.onClickOk();
        }
        dismiss();
    }

    public LoginNoticeDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public LoginNoticeDialog setOkText(String okText) {
        this.okText = okText;
        return this;
    }

    public LoginNoticeDialog setCheckBox(Boolean checkBox) {
        this.checkBox = checkBox;
        return this;
    }

    public LoginNoticeDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public static LoginNoticeDialog newInstance() {
        return new LoginNoticeDialog();
    }

    /**
     * Replaces any listener given to setListener. The fragment is added under the tag
     * "SimpleDialog", and commitAllowingStateLoss lets the commit go through even after the
     * activity has saved its state.
     */
    public void showDialog(FragmentManager manager, Listener listener) {
        this.listener = listener;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, "SimpleDialog");
        ft.commitAllowingStateLoss();
    }

    public void showDialogWithDissmissListener(FragmentManager manager, ListenerWithDismiss listener) {
        this.listenerWithDismiss = listener;
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, "SimpleDialog");
        ft.commitAllowingStateLoss();
    }

    /**
     * Runs for each dismissal, including the cancel label and OK, so a dismiss-aware listener
     * hears about every close.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listenerWithDismiss != null) {
            listenerWithDismiss.onDismiss();
        }
    }
}
