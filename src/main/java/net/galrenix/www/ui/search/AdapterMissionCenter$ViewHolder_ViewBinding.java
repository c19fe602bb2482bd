/*
 * Binds the tvCenterName view of an AdapterMissionCenter.ViewHolder from its item layout and
 * clears that field again on unbind.
 */
package net.galrenix.www.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class AdapterMissionCenter$ViewHolder_ViewBinding implements Unbinder {
  private AdapterMissionCenter.ViewHolder target;

  @UiThread
  public AdapterMissionCenter$ViewHolder_ViewBinding(AdapterMissionCenter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or is not a TextView, naming the field
    // in the message.
    target.tvCenterName = Utils.findRequiredViewAsType(source, R.id.tvCenterName, "field 'tvCenterName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterMissionCenter.ViewHolder target = this.target;
    // Only one unbind is allowed; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCenterName = null;
  }
}
