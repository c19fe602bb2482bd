/*
 * Fills LmTypeDialog.rvType from the inflated layout and sends taps on the close image to
 * onComplete; unbind clears the field and the click listener. Each binding can be unbound once:
 * the target reference is nulled first, so a repeat call throws IllegalStateException.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class LmTypeDialog_ViewBinding implements Unbinder {
  private LmTypeDialog target;

  private View imgCloseView;

  public LmTypeDialog_ViewBinding(LmTypeDialog target, View source) {
    this.target = target;

    // Binding fails if the layout has no view with this id or that view is not a RecyclerView.
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rvType, "field 'rvType'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onComplete'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplete();
      }
    });
  }

  @Override
  public void unbind() {
    LmTypeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
