/*
 * Wires MissionItemDialog to its layout: the title view, row container and scroll view are looked
 * up by id and stored in the dialog's fields, and taps on OK and Cancel go to onClickOk and
 * onClickCancel through debouncing listeners. unbind nulls those fields and detaches both click
 * listeners, so the dialog's view fields are unusable after onDestroyView.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class MissionItemDialog_ViewBinding implements Unbinder {
  private MissionItemDialog target;

  private View tvOkView;

  private View tvCancelView;

  public MissionItemDialog_ViewBinding(MissionItemDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The dialog adds its form rows to this container after binding, which is why ButterKnife.bind
    // runs before initView.
    target.linearLayout_container = Utils.findRequiredViewAsType(source, R.id.linearLayout_container, "field 'linearLayout_container'", LinearLayout.class);
    target.scrollView_container = Utils.findRequiredViewAsType(source, R.id.scrollView_container, "field 'scrollView_container'", ScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvOk, "method 'onClickOk'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOk();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onClickCancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  public void unbind() {
    MissionItemDialog target = this.target;
    // target is copied to a local and the field nulled before cleanup, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.linearLayout_container = null;
    target.scrollView_container = null;

    tvOkView.setOnClickListener(null);
    tvOkView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
