/*
 * Binds FragObserveMap's text views, WebView and progress bar to its fields, and routes clicks on
 * the search-in-bounds view to onClickSearchInMapBounds. That view has no field on the target, so
 * the binding keeps its own reference in order to remove the listener in unbind.
 */
package net.galrenix.www.ui.observe;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class FragObserveMap_ViewBinding implements Unbinder {
  private FragObserveMap target;

  private View tvSearchInMapBoundsView;

  public FragObserveMap_ViewBinding(final FragObserveMap target, View source) {
    this.target = target;

    View view;
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tvAll, "field 'tvAll'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tvAttention, "field 'tvAttention'", TextView.class);
    target.tvSubDefault = Utils.findRequiredViewAsType(source, R.id.tvSubDefault, "field 'tvSubDefault'", TextView.class);
    target.tvSubThumbnail = Utils.findRequiredViewAsType(source, R.id.tvSubThumbnail, "field 'tvSubThumbnail'", TextView.class);
    target.tvSubMap = Utils.findRequiredViewAsType(source, R.id.tvSubMap, "field 'tvSubMap'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.progressObserveMap = Utils.findRequiredViewAsType(source, R.id.progressObserveMap, "field 'progressObserveMap'", ProgressBar.class);
    // Only the view is looked up here, with no cast, because just the click handler needs it.
    view = Utils.findRequiredView(source, R.id.tvSearchInMapBounds, "method 'onClickSearchInMapBounds'");
    tvSearchInMapBoundsView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap starts only one bounds search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchInMapBounds();
      }
    });
  }

  @Override
  public void unbind() {
    FragObserveMap target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAll = null;
    target.tvAttention = null;
    target.tvSubDefault = null;
    target.tvSubThumbnail = null;
    target.tvSubMap = null;
    target.webView = null;
    target.progressObserveMap = null;

    // Removing the listener drops its reference to the fragment.
    tvSearchInMapBoundsView.setOnClickListener(null);
    tvSearchInMapBoundsView = null;
  }
}
