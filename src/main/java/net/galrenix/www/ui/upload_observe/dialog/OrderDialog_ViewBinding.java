/*
 * Binds only the grid view of OrderDialog's layout into its ordersGridView field and clears it on
 * unbind; item taps are handled by the listener OrderDialog sets itself. A second unbind throws
 * IllegalStateException.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class OrderDialog_ViewBinding implements Unbinder {
  private OrderDialog target;

  public OrderDialog_ViewBinding(OrderDialog target, View source) {
    this.target = target;

    target.ordersGridView = Utils.findRequiredViewAsType(source, R.id.ordersGridView, "field 'ordersGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    OrderDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ordersGridView = null;
  }
}
