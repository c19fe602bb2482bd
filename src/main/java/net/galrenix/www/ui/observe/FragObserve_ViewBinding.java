/*
 * Binds FragObserve's total-count text, pager, mode buttons and divider line to its fields, and
 * routes clicks on the list and map buttons to onClickListMode and onClickMapMode. Some field
 * names differ from their ids, such as tvTotalCount for fragObserveTvTotalCount. unbind nulls
 * every field and removes both listeners, which the binding can do because it keeps its own
 * references to the two button views.
 */
package net.galrenix.www.ui.observe;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;
import net.galrenix.www.etc.LockableViewPager;

public class FragObserve_ViewBinding implements Unbinder {
  private FragObserve target;

  private View fragObserveBtModeListView;
  private View fragObserveBtModeMapView;


  public FragObserve_ViewBinding(final FragObserve target, View source) {
    this.target = target;

    View view;
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.fragObserveTvTotalCount, "field 'tvTotalCount'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", LockableViewPager.class);
    // One lookup serves both the field and the click method; the view is then cast to Button.
    view = Utils.findRequiredView(source, R.id.fragObserveBtModeList, "field 'fragObserveBtModeList' and method 'onClickListMode'");
    target.fragObserveBtModeList = Utils.castView(view, R.id.fragObserveBtModeList, "field 'fragObserveBtModeList'", Button.class);
    fragObserveBtModeListView = view;
    // Debounced so rapid taps trigger only one mode switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickListMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragObserveBtModeMap, "field 'fragObserveBtModeMap' and method 'onClickMapMode'");
    target.fragObserveBtModeMap = Utils.castView(view, R.id.fragObserveBtModeMap, "field 'fragObserveBtModeMap'", Button.class);
    fragObserveBtModeMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMapMode();
      }
    });
    // Bound as a plain View with no cast, since only View methods are needed.
    target.viewModeLine = Utils.findRequiredView(source, R.id.fragObserveViewModeLine, "field 'viewModeLine'");
  }

  @Override
  public void unbind() {
    FragObserve target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCount = null;
    target.viewPager = null;
    target.fragObserveBtModeList = null;
    target.fragObserveBtModeMap = null;
    target.viewModeLine = null;


    // Listeners are removed through the kept view references, since the target's button fields are
    // already null.
    fragObserveBtModeListView.setOnClickListener(null);
    fragObserveBtModeListView = null;

    fragObserveBtModeMapView.setOnClickListener(null);
    fragObserveBtModeMapView = null;


  }
}
