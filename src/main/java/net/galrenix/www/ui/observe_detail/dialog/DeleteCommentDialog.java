/*
 * Shows a dialog that asks to confirm or cancel deleting a comment, passes the choice to an
 * optional listener, and then dismisses itself. It holds no state beyond the listener, and callers
 * chain newInstance, setOnClickListener and showDialog.
 */
package net.galrenix.www.ui.observe_detail.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.galrenix.www.R;

public class DeleteCommentDialog extends AppCompatDialogFragment {


    private OnClickListener onClickListener;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent, and the binding in onViewCreated attaches the two
        // button handlers.
        return inflater.inflate(R.layout.dialog_delete_reply, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

    }


    @OnClick(R.id.tvDeleteReplyOk)
    void onClickOk() {
        // The listener is told first and the dialog dismisses afterwards; with no listener set, a
        // tap only closes the dialog.
        if(onClickListener != null) onClickListener.onClickOk();
        dismiss();
    }

    @OnClick(R.id.tvDeleteReplyCancel)
    void onClickCancel() {
        if(onClickListener != null) onClickListener.onClickCancel();
        dismiss();
    }

    public interface OnClickListener {
        void onClickOk();
        void onClickCancel();
    }


    /**
     * Returns this so that it can be chained between newInstance and showDialog.
     */
    public DeleteCommentDialog setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }


    public void showDialog(FragmentManager fragmentManager) {
        // Adds the dialog to the manager under the tag "DeleteCommentDialog".
        show(fragmentManager, "DeleteCommentDialog");
    }

    public static DeleteCommentDialog newInstance(){
        return new DeleteCommentDialog();
    }
}
