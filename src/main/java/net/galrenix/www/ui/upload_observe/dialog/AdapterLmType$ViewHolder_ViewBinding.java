/*
 * Fills the three view fields of an AdapterLmType.ViewHolder from its item layout and clears them
 * on unbind. The header line is bound as a plain View while the two texts are checked as TextView,
 * and any missing id throws at bind time.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class AdapterLmType$ViewHolder_ViewBinding implements Unbinder {
  private AdapterLmType.ViewHolder target;

  @UiThread
  public AdapterLmType$ViewHolder_ViewBinding(AdapterLmType.ViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.viewHeaderLine = Utils.findRequiredView(source, R.id.viewHeaderLine, "field 'viewHeaderLine'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterLmType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
    target.viewHeaderLine = null;
    target.tvTitle = null;
  }
}
