/*
 * Binds MypageObservationsFragment's views by id and wires a debounced click on
 * tvSearchInMapBounds to onClickSearchInMapBounds; unbind undoes both and may be called only once.
 */
package net.galrenix.www.ui.mypage;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class MypageObservationsFragment_ViewBinding implements Unbinder {
  private MypageObservationsFragment target;

  private View searchInMapBoundsView;

  public MypageObservationsFragment_ViewBinding(final MypageObservationsFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the field if the id is not found
    // in source.
    target.extraBtn = Utils.findRequiredViewAsType(source, R.id.tv_mypage_observation_extra, "field 'extraBtn'", TextView.class);
    target.scrollviewMap = Utils.findRequiredViewAsType(source, R.id.scrollview_mypage_observations_map, "field 'scrollviewMap'", NestedScrollView.class);
    target.viewModeLine = Utils.findRequiredView(source, R.id.viewModeLine, "field 'viewModeLine'");
    view = Utils.findRequiredView(source, R.id.tvSearchInMapBounds, "field 'tvSearchInMapBounds' and method 'onClickSearchInMapBounds'");
    target.tvSearchInMapBounds = Utils.castView(view, R.id.tvSearchInMapBounds, "field 'tvSearchInMapBounds'", TextView.class);
    // Kept so that unbind can remove the listener.
    searchInMapBoundsView = view;
    // DebouncingOnClickListener drops clicks that follow the first one too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchInMapBounds();
      }
    });
  }

  @Override
  public void unbind() {
    MypageObservationsFragment target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the fragment itself lives on.
    target.extraBtn = null;
    target.scrollviewMap = null;
    target.viewModeLine = null;
    target.tvSearchInMapBounds = null;

    searchInMapBoundsView.setOnClickListener(null);
    searchInMapBoundsView = null;
  }
}
