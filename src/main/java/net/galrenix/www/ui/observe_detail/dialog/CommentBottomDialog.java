/*
 * Shows a full-width text-entry dialog pinned to the bottom of the screen, optionally prefilled,
 * and passes the trimmed text to a listener the caller supplies. Callers chain newInstance, the
 * setters and showDialog. The setters must run before the view is created, because onViewCreated
 * reads the comment field only once. The OK image rejects blank input with a toast. Each dismissal
 * while the fragment is attached hides the keyboard before it notifies the dismiss listener.
 */
package net.galrenix.www.ui.observe_detail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.galrenix.www.R;
import net.galrenix.www.common.ToastUtil;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class CommentBottomDialog extends AppCompatDialogFragment {


    @BindView(R.id.etComment)
    EditText etComment;

    /**
     * Initial text for the field, copied into etComment only in onViewCreated, so calling
     * setComment later does not change a dialog already shown.
     */
    private String comment;

    /**
     * Both listeners are optional, and each call site checks them for null.
     */
    private OnClickListener onClickListener;
    private OnDismissListener onDismissListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before any content is added to the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent, so its root layout params are dropped and the
        // size comes from the setLayout calls in onViewCreated and onResume.
        return inflater.inflate(R.layout.dialog_input_reply_bottom, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        Dialog dialog = getDialog();
        // Window changes are made here because the dialog already exists once the view has been
        // created.
        // A transparent window background lets the layout's own shape and margins show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Bottom gravity with a MATCH_PARENT width stretches the dialog across the whole bottom
        // edge.
        dialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dialog.getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);

        // Null or empty text leaves the field blank; otherwise the cursor goes after the last
        // character, so "abc" gives selection 3.
        if(comment != null && !comment.isEmpty()) {
            etComment.setText(comment);
            etComment.setSelection(etComment.getText().length());
        }
        etComment.requestFocus();

        // The forced toggle opens the keyboard for the window, and showSoftInput then asks for it
        // on etComment itself; a null manager skips both calls.
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            imm.showSoftInput(etComment, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The full-width, wrap-height size is applied again on every resume so that it still holds
        // after the dialog has been shown.
        getDialog().getWindow().setLayout(MATCH_PARENT, WRAP_CONTENT);
    }


    @OnClick(R.id.imageView_replyOk)
    void onClickOk() {
        // The keyboard is hidden before the check, so it also closes when blank input is rejected.
        hideKeyboard();
        // Blankness is judged on trimmed text: "   " shows the toast and keeps the dialog open,
        // while "  hi " sends "hi" to the listener and dismisses.
        if(etComment.getText().toString().trim().isEmpty()) {
            ToastUtil.getInstance(getActivity()).showToast("입력해주세요");
            return;
        }
        if(onClickListener != null) onClickListener.onClickOk(etComment.getText().toString().trim());
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Dismissal can arrive after the fragment has been detached, when getActivity returns null
        // and hideKeyboard would fail, so such calls skip both the cleanup and the listener.
        if(!isAdded()) return;
        hideKeyboard();
        if(onDismissListener != null) onDismissListener.onDismiss();
    }

    private void hideKeyboard(){
        // Closes the keyboard through etComment's window token, then clears focus so the field
        // does not pull the keyboard back; this needs an attached activity and bound views.
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);

        etComment.clearFocus();
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    /**
     * On OK, implementations receive the trimmed, non-blank text.
     */
    public interface OnClickListener {
        void onClickOk(String result);
        void onClickCancel();
    }


    /**
     * Each setter returns this so that creation, configuration and showDialog can be chained in
     * one expression.
     */
    public CommentBottomDialog setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
        return this;
    }

    public CommentBottomDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public CommentBottomDialog setComment(String comment) {
        this.comment = comment;
        return this;
    }


    /**
     * Adds the dialog to the given manager under the tag "CommentDialog".
     */
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, "CommentDialog");
    }

    public static CommentBottomDialog newInstance(){
        return new CommentBottomDialog();
    }
}
