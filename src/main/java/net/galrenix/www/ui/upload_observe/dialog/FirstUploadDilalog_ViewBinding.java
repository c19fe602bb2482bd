/*
 * Connects a FirstUploadDilalog to its inflated layout: the constructor fills the checkbox field
 * and routes taps on the OK view to onClickOk, and unbind reverses both. Each binding can be
 * unbound once; a second call throws because target is already null.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class FirstUploadDilalog_ViewBinding implements Unbinder {
  private FirstUploadDilalog target;

  private View tvOkView;

  public FirstUploadDilalog_ViewBinding(FirstUploadDilalog target, View source) {
    this.target = target;

    target.checkBox_never = Utils.findRequiredViewAsType(source, R.id.checkBox_never, "field 'checkBox_never'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onClickOk'");
    tvOkView = view;
    // Taps reach onClickOk through a debouncing listener, so rapid repeat taps are not all
    // delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
  }

  @Override
  public void unbind() {
    FirstUploadDilalog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox_never = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
