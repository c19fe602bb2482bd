/*
 * Connects a DeleteCommentDialog to its inflated view by sending its confirm and cancel views to
 * onClickOk and onClickCancel, and detaches both in unbind.
 */
package net.galrenix.www.ui.observe_detail.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class DeleteCommentDialog_ViewBinding implements Unbinder {
    /**
     * The dialog has no bound fields to null, so this reference serves only as the flag that
     * unbind has already run.
     */
    private DeleteCommentDialog target;

    private View tvDeleteReplyOk;
    private View tvDeleteReplyCancel;

    @UiThread
    public DeleteCommentDialog_ViewBinding(final DeleteCommentDialog target, View source) {
        this.target = target;

        // Throws if the layout lacks the id, and the message names the method.
        tvDeleteReplyOk = Utils.findRequiredView(source, R.id.tvDeleteReplyOk, "method 'onClickOk'");
        // The debouncing listener ignores taps that arrive before the first is handled, so a
        // double tap cannot fire the delete callback twice.
        tvDeleteReplyOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOk();
            }
        });

        tvDeleteReplyCancel = Utils.findRequiredView(source, R.id.tvDeleteReplyCancel, "method 'onClickCancel'");
        tvDeleteReplyCancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancel();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        // Removing the listeners releases the anonymous classes that hold the dialog.
        tvDeleteReplyOk.setOnClickListener(null);
        tvDeleteReplyOk = null;
        tvDeleteReplyCancel.setOnClickListener(null);
        tvDeleteReplyCancel = null;
    }
}
