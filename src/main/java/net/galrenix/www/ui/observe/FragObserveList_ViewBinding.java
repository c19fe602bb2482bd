/*
 * Wires the four views of FragObserveList's layout into its fields by resource id, and clears them
 * again on unbind. Construction needs the inflated root; a missing view or one of the wrong type
 * makes the lookup fail at once rather than leaving a null field.
 */
package net.galrenix.www.ui.observe;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.galrenix.www.R;
import net.galrenix.www.adapter.base.scrollableview.ObservableRecyclerView;

public class FragObserveList_ViewBinding implements Unbinder {
  private FragObserveList target;

  public FragObserveList_ViewBinding(FragObserveList target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", ObservableRecyclerView.class);
    target.swipe_container = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipe_container'", SwipeRefreshLayout.class);
    target.defaultProgressbar = Utils.findRequiredViewAsType(source, R.id.defaultProgressbar, "field 'defaultProgressbar'", ProgressBar.class);
    target.tvNoObserve = Utils.findRequiredViewAsType(source, R.id.tvNoObserve, "field 'tvNoObserve'", TextView.class);
  }

  @Override
  public void unbind() {
    FragObserveList target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed views be collected while the fragment itself lives on.
    target.recyclerView = null;
    target.swipe_container = null;
    target.defaultProgressbar = null;
    target.tvNoObserve = null;
  }
}
