/*
 * Shows a text-entry dialog with an optional title and prefilled text, and reports either the
 * entered text or a cancel to a listener the caller supplies. Callers chain newInstance, the
 * setters and showDialog. The title and comment are read once in onViewCreated, so they must be
 * set before the dialog is shown. Both buttons hide the keyboard, and so does any dismissal while
 * the fragment is attached; a dismissal also notifies the dismiss listener.
 */
package net.galrenix.www.ui.observe_detail.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.galrenix.www.R;
import net.galrenix.www.common.ToastUtil;

public class CommentDialog extends AppCompatDialogFragment {


    @BindView(R.id.etComment)
    EditText etComment;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Initial values pushed into the views once in onViewCreated; a null or empty value keeps what
     * the layout already shows.
     */
    private String comment;
    private String title;

    private OnClickListener onClickListener;
    private OnDismissListener onDismissListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout params are ignored, and no
        // window size is set anywhere in this class.
        return inflater.inflate(R.layout.dialog_input_reply, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The cursor goes after the prefilled text, so a 5-character comment gives selection 5.
        if(comment != null && !comment.isEmpty()) {
            etComment.setText(comment);
            etComment.setSelection(etComment.getText().length());
        }
        if(title != null && !title.isEmpty()) {
            tvTitle.setText(title);
        }
        etComment.requestFocus();

        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            imm.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT);
        }
    }


    @OnClick(R.id.tvReplyOk)
    void onClickOk() {
        hideKeyboard();
        // Blankness is judged on trimmed text, but the listener receives the untrimmed text, so "
        // hi " is delivered as "  hi ".
        if(etComment.getText().toString().trim().isEmpty()) {
            ToastUtil.getInstance(getActivity()).showToast("입력해주세요");
            return;
        }
        if(onClickListener != null) onClickListener.onClickOk(etComment.getText().toString());
        dismiss();
    }

    @OnClick(R.id.tvReplyCancel)
    void onClickCancel() {
        // The click listener hears onClickCancel before dismiss runs, so the dismiss listener is
        // notified after it.
        hideKeyboard();
        if(onClickListener != null) onClickListener.onClickCancel();
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Skips the cleanup once the fragment is no longer attached, because hideKeyboard needs
        // getActivity.
        if(!isAdded()) return;
        hideKeyboard();
        if(onDismissListener != null) onDismissListener.onDismiss();
    }

    private void hideKeyboard(){
        // This changes the host activity's window rather than the dialog's, and the hidden mode
        // stays set after the dialog is gone.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);

        etComment.clearFocus();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OnClickListener {
        void onClickOk(String result);
        void onClickCancel();
    }


    public CommentDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /**
     * Each setter returns this so that it can be chained before showDialog.
     */
    public CommentDialog setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public CommentDialog setComment(String contents) {
        this.comment = contents;
        return this;
    }

    public CommentDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public void showDialog(FragmentManager fragmentManager) {
        // Adds the dialog to the manager under the tag "CommentDialog".
        show(fragmentManager, "CommentDialog");
    }

    public static CommentDialog newInstance(){
        return new CommentDialog();
    }
}
