/*
 * Shows a notice with a never-show-again checkbox. The OK button passes the checkbox state to the
 * listener and closes the dialog, and every dismissal, by OK or otherwise, also calls the
 * listener's onDismiss. The listener is optional; without one the dialog still closes.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import net.galrenix.www.R;

public class FirstUploadDilalog extends AppCompatDialogFragment {
    @BindView(R.id.checkBox_never)
    CheckBox checkBox_never;

    Unbinder unbinder;

    public interface Listener {
        void onClickOk(boolean neverShow);

        void onDismiss();
    }

    private Listener listener;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_first_upload, null);

        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    public void showDialog(FragmentManager manager) {
        this.show(manager, "FirstUploadDilalog");
    }


    @OnClick(R.id.tvOk)
    void onClickOk() {
        // On OK the listener hears onClickOk first and onDismiss afterwards, as the dismissal
        // below leads to onDismiss.
        if (listener != null)
            listener.onClickOk(checkBox_never.isChecked());
        // dismissAllowingStateLoss closes the dialog even after the host has saved its state,
        // where dismiss would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (listener != null)
            listener.onDismiss();

        super.onDismiss(dialog);
    }

    public FirstUploadDilalog setListener(Listener listener) {
        this.listener = listener;

        return this;
    }

    public static FirstUploadDilalog newInstance() {
        FirstUploadDilalog dialog = new FirstUploadDilalog();

        return dialog;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
