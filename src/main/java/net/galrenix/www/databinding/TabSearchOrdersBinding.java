/*
 * Wraps three views of the tab_search_orders layout, rooted in a RelativeLayout: a search button,
 * a recycler grid and a progress bar. Inflating passes the root to bind, which resolves the three
 * by id in field order and throws naming the first one that is missing.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

public final class TabSearchOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSearchOrdersSearch;

  @NonNull
  public final RecyclerView gridSearchOrders;

  @NonNull
  public final ProgressBar searchOrdersProgressbar;

  private TabSearchOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSearchOrdersSearch, @NonNull RecyclerView gridSearchOrders,
      @NonNull ProgressBar searchOrdersProgressbar) {
    this.rootView = rootView;
    this.btnSearchOrdersSearch = btnSearchOrdersSearch;
    this.gridSearchOrders = gridSearchOrders;
    this.searchOrdersProgressbar = searchOrdersProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSearchOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSearchOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of the parent. Attaching happens in
    // the addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_search_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSearchOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup. If grid_search_orders is absent, the button lookup passes, id
    // becomes R.id.grid_search_orders, and the break carries it to the message; the progress bar
    // is then never looked up.
    missingId: {
      id = R.id.btn_search_orders_search;
      Button btnSearchOrdersSearch = rootView.findViewById(id);
      if (btnSearchOrdersSearch == null) {
        break missingId;
      }

      id = R.id.grid_search_orders;
      RecyclerView gridSearchOrders = rootView.findViewById(id);
      if (gridSearchOrders == null) {
        break missingId;
      }

      id = R.id.searchOrdersProgressbar;
      ProgressBar searchOrdersProgressbar = rootView.findViewById(id);
      if (searchOrdersProgressbar == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a wrong root type throws
      // ClassCastException only once every id has been found.
      return new TabSearchOrdersBinding((RelativeLayout) rootView, btnSearchOrdersSearch,
          gridSearchOrders, searchOrdersProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
