/*
 * Wires a SimpleDialog to its inflated layout. The constructor looks up four text views into the
 * dialog's fields and attaches click listeners on the ok and cancel views that call onClickOk and
 * onClickCancel. unbind reverses this by nulling the fields and detaching the listeners. It may
 * run only once; a second call throws.
 */
package net.galrenix.www.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

/**
 * Binds SimpleDialog's four text views and the ok/cancel clicks of dialog_simple.
 */
public class SimpleDialog_ViewBinding implements Unbinder {
  private SimpleDialog target;

  private View viewOk;

  private View viewCancel;

  @UiThread
  public SimpleDialog_ViewBinding(final SimpleDialog target, View source) {
    // Kept so unbind can clear the dialog's fields; a null target means the bindings are already
    // cleared.
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Required lookups fail with an exception that names the field and method when the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.tvOk, "field 'tvOk' and method 'onClickOk'");
    target.tvOk = Utils.castView(view, R.id.tvOk, "field 'tvOk'", TextView.class);
    // Stored so unbind can remove this view's listener later.
    viewOk = view;
    // ButterKnife's debouncing listener ignores taps that come in quick succession, so a double
    // tap does not run onClickOk twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClickCancel'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    SimpleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvTitle = null;
    target.tvOk = null;
    target.tvCancel = null;

    // Listeners are detached before the references are dropped; otherwise the views would keep
    // calling into a dialog whose fields are null.
    viewOk.setOnClickListener(null);
    viewOk = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
