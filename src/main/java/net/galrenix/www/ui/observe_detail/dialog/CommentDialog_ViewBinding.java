/*
 * Connects a CommentDialog to its inflated view. The constructor fills etComment and tvTitle and
 * sends the OK and cancel views to onClickOk and onClickCancel, and unbind clears every field and
 * listener it set.
 */
package net.galrenix.www.ui.observe_detail.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class CommentDialog_ViewBinding implements Unbinder {
    /**
     * Released by unbind; null means the binding has already been cleared.
     */
    private CommentDialog target;

    /**
     * The button views are kept so that unbind can detach their click listeners.
     */
    private View tvReplyOk;
    private View tvReplyCancel;

    @UiThread
    public CommentDialog_ViewBinding(final CommentDialog target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has the wrong type, and the
        // message names the field.
        target.etComment = Utils.findRequiredViewAsType(source, R.id.etComment, "field 'etComment'", EditText.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        tvReplyOk = Utils.findRequiredView(source, R.id.tvReplyOk, "method 'onClickOk'");
        // The debouncing listener ignores extra taps that arrive before the first is handled, so a
        // double tap cannot confirm twice.
        tvReplyOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOk();
            }
        });

        tvReplyCancel = Utils.findRequiredView(source, R.id.tvReplyCancel, "method 'onClickCancel'");
        tvReplyCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        CommentDialog target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the dialog's view fields and removing the listeners drops the references into
        // the view tree.
        target.etComment = null;
        target.tvTitle = null;

        tvReplyOk.setOnClickListener(null);
        tvReplyOk = null;
        tvReplyCancel.setOnClickListener(null);
        tvReplyCancel = null;
    }
}
