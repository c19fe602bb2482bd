/*
 * Connects a CommentBottomDialog to its inflated view. The constructor fills the dialog's
 * etComment field and sends taps on the OK image to onClickOk, and unbind undoes both.
 */
package net.galrenix.www.ui.observe_detail.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class CommentBottomDialog_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private CommentBottomDialog target;

    private View imageViewReplyOk;

    @UiThread
    public CommentBottomDialog_ViewBinding(final CommentBottomDialog target, View source) {
        this.target = target;

        // The required-view lookups throw if the layout lacks the id, and the quoted text names
        // the field or method in the message.
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        imageViewReplyOk = Utils.findRequiredView(source, R.id.imageView_replyOk, "method 'onClickOk'");
        // DebouncingOnClickListener ignores further taps that arrive before the first one is
        // handled, so a double tap does not call onClickOk twice.
        imageViewReplyOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOk();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentBottomDialog target = this.target;
        // A second unbind throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etComment = null;

        imageViewReplyOk.setOnClickListener(null);
        imageViewReplyOk = null;

    }
}
