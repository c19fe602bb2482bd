/*
 * Binds the views of the observation search orders fragment from an inflated layout and clears
 * them again, using Butter Knife helpers. The constructor looks up a grid, five tab layouts, four
 * tab images, five tab labels, a progress bar and a search button by resource id and assigns them
 * to the fragment's fields. All five labels send clicks to the fragment's onClickType. unbind must
 * be called once, after the constructor; it nulls every field and detaches the label listeners.
 */
package net.galrenix.www.ui.search;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.galrenix.www.R;

public class ObservationSearchOrdersFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, which uses the null as its sign that
   * bindings were already cleared.
   */
  private ObservationSearchOrdersFragment target;

  /**
   * The five clickable labels are kept here only so that unbind can remove their click listeners.
   */
  private View tvAllView;
  private View tvGboView;
  private View tvMbView;
  private View tvLmView;
  private View tvSmView;

  public ObservationSearchOrdersFragment_ViewBinding(final ObservationSearchOrdersFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception that carries the quoted description if the id
    // is absent from source or the view has another type, so the layout must contain every id used
    // here.
    target.searchOrdersGridView = Utils.findRequiredViewAsType(source, R.id.grid_search_orders, "field 'searchOrdersGridView'", RecyclerView.class);
    target.layAll = Utils.findRequiredViewAsType(source, R.id.tabSearchObservationTypeLayAll, "field 'layAll'", RelativeLayout.class);
    target.layGbo = Utils.findRequiredViewAsType(source, R.id.tabSearchObservationTypeLayGbo, "field 'layGbo'", RelativeLayout.class);
    target.layMb = Utils.findRequiredViewAsType(source, R.id.tabSearchObservationTypeLayMb, "field 'layMb'", RelativeLayout.class);
    target.layLm = Utils.findRequiredViewAsType(source, R.id.tabSearchObservationTypeLayLm, "field 'layLm'", RelativeLayout.class);
    target.laySm = Utils.findRequiredViewAsType(source, R.id.tabSearchObservationTypeLaySm, "field 'laySm'", RelativeLayout.class);
    target.imgGbo = Utils.findRequiredViewAsType(source, R.id.tabSearchObservationTypeImgGbo, "field 'imgGbo'", ImageView.class);
    target.imgMb = Utils.findRequiredViewAsType(source, R.id.tabSearchObservationTypeImgMb, "field 'imgMb'", ImageView.class);
    target.imgLm = Utils.findRequiredViewAsType(source, R.id.tabSearchObservationTypeImgLm, "field 'imgLm'", ImageView.class);
    target.imgSm = Utils.findRequiredViewAsType(source, R.id.tabSearchObservationTypeImgSm, "field 'imgSm'", ImageView.class);
    // Each label is found as a plain View and then cast, because the same view is needed both for
    // the field and for attaching a listener.
    view = Utils.findRequiredView(source, R.id.tabSearchObservationTypeTvAll, "field 'tvAll' and method 'onClickType'");
    target.tvAll = Utils.castView(view, R.id.tabSearchObservationTypeTvAll, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap does not call onClickType twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every label calls the same method, so onClickType has to tell the tabs apart by the
        // clicked view v.
        target.onClickType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabSearchObservationTypeTvGbo, "field 'tvGbo' and method 'onClickType'");
    target.tvGbo = Utils.castView(view, R.id.tabSearchObservationTypeTvGbo, "field 'tvGbo'", TextView.class);
    tvGboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabSearchObservationTypeTvMb, "field 'tvMb' and method 'onClickType'");
    target.tvMb = Utils.castView(view, R.id.tabSearchObservationTypeTvMb, "field 'tvMb'", TextView.class);
    tvMbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabSearchObservationTypeTvLm, "field 'tvLm' and method 'onClickType'");
    target.tvLm = Utils.castView(view, R.id.tabSearchObservationTypeTvLm, "field 'tvLm'", TextView.class);
    tvLmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tabSearchObservationTypeTvSm, "field 'tvSm' and method 'onClickType'");
    target.tvSm = Utils.castView(view, R.id.tabSearchObservationTypeTvSm, "field 'tvSm'", TextView.class);
    tvSmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickType(v);
      }
    });
    // The progress bar and search button get no listeners here, so any handling for them is set up
    // elsewhere.
    target.searchOrdersProgressbar = Utils.findRequiredViewAsType(source, R.id.searchOrdersProgressbar, "field 'searchOrdersProgressbar'", ProgressBar.class);
    target.searchBtn = Utils.findRequiredViewAsType(source, R.id.btn_search_orders_search, "field 'searchBtn'", Button.class);
  }

  @Override
  public void unbind() {
    ObservationSearchOrdersFragment target = this.target;
    // A second call to unbind throws here instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views whose lifetime may be shorter
    // than its own.
    target.searchOrdersGridView = null;
    target.layAll = null;
    target.layGbo = null;
    target.layMb = null;
    target.layLm = null;
    target.laySm = null;
    target.imgGbo = null;
    target.imgMb = null;
    target.imgLm = null;
    target.imgSm = null;
    target.tvAll = null;
    target.tvGbo = null;
    target.tvMb = null;
    target.tvLm = null;
    target.tvSm = null;
    target.searchOrdersProgressbar = null;
    target.searchBtn = null;

    // The listeners capture target, so they are removed to keep the views from still holding the
    // fragment after unbind.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvGboView.setOnClickListener(null);
    tvGboView = null;
    tvMbView.setOnClickListener(null);
    tvMbView = null;
    tvLmView.setOnClickListener(null);
    tvLmView = null;
    tvSmView.setOnClickListener(null);
    tvSmView = null;
  }
}
