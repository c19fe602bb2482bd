/*
 * Offers a choice between photo and video in a dialog and reports which row was tapped. Each row
 * calls the matching listener method, if one was set with setListener, and then dismisses the
 * dialog in either case.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import net.galrenix.www.R;

public class MediaPickerDialog extends AppCompatDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_media_picker, null);
        // The dialog has no bound fields, so this Unbinder only attaches and later detaches the
        // two row click listeners.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void showDialog(FragmentManager manager) {
        this.show(manager, "MediaPickerDialog");
    }

    @OnClick(R.id.dialMediaPickerLayPhoto) void onClickImage() {
        // With no listener set, the tap still closes the dialog but reports nothing.
        if (listener != null) {
            listener.onClickImage();
        }
        dismiss();
    }

    @OnClick(R.id.dialMediaPickerLayVideo) void onClickVideo() {
        if (listener != null) {
            listener.onClickVideo();
        }
        dismiss();
    }

    Unbinder unbinder;

    private Listener listener;

    public MediaPickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public interface Listener {
        void onClickImage();
        void onClickVideo();
    }

    public static MediaPickerDialog newInstance() {
        return new MediaPickerDialog();
    }

    public MediaPickerDialog() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches both row click listeners; they are attached again only when onCreateView binds
        // a new view.
        unbinder.unbind();
    }
}
