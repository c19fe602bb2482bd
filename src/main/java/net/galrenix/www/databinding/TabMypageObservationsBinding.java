/*
 * Turns the tab_mypage_observations layout into an object whose final fields hold its
 * RelativeLayout root and seventeen required child views, including three Buttons, a RecyclerView,
 * a NestedScrollView, a LockableViewPager and a TouchyWebView. Both inflate overloads end in bind,
 * which looks each view up by ID once in a fixed order. bind either returns an instance with every
 * field set or throws. Callers then work with the views through the fields, with getRoot giving
 * the container to show.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.TouchyWebView;
import net.galrenix.www.etc.LockableViewPager;

public final class TabMypageObservationsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated layout's root, narrowed to RelativeLayout by the cast
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMypageObservationList;

  @NonNull
  public final Button btnMypageObservationMap;

  @NonNull
  public final Button btnMypageObservationSearch;

  @NonNull
  public final RecyclerView gridObservations;

  @NonNull
  public final LinearLayout layoutMypageObservationSearch;

  @NonNull
  public final LinearLayout layoutMypageObservationsEmpty;

  @NonNull
  public final LinearLayout layoutObservationsTop;

  @NonNull
  public final ProgressBar mypageObservationsProgressbar;

  @NonNull
  public final NestedScrollView scrollviewMypageObservationsMap;

  @NonNull
  public final TextView tvMypageObservationExtra;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchInMapBounds;

  @NonNull
  public final TextView txtMypageObervationSpecies;

  @NonNull
  public final TextView txtMypageObervationTotal;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, while the other fields
   * require their declared class.
   */
  @NonNull
  public final View viewModeLine;

  /**
   * bind requires the views under these IDs to be instances of LockableViewPager and TouchyWebView
   * from this app's own packages. A view of a different class fails with ClassCastException at
   * assignment.
   */
  @NonNull
  public final LockableViewPager viewPager;

  @NonNull
  public final TouchyWebView webviewMypageObservations;

  private TabMypageObservationsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnMypageObservationList, @NonNull Button btnMypageObservationMap,
      @NonNull Button btnMypageObservationSearch, @NonNull RecyclerView gridObservations,
      @NonNull LinearLayout layoutMypageObservationSearch,
      @NonNull LinearLayout layoutMypageObservationsEmpty,
      @NonNull LinearLayout layoutObservationsTop, @NonNull ProgressBar mypageObservationsProgressbar,
      @NonNull NestedScrollView scrollviewMypageObservationsMap,
      @NonNull TextView tvMypageObservationExtra, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchInMapBounds, @NonNull TextView txtMypageObervationSpecies,
      @NonNull TextView txtMypageObervationTotal, @NonNull View viewModeLine,
      @NonNull LockableViewPager viewPager, @NonNull TouchyWebView webviewMypageObservations) {
    this.rootView = rootView;
    this.btnMypageObservationList = btnMypageObservationList;
    this.btnMypageObservationMap = btnMypageObservationMap;
    this.btnMypageObservationSearch = btnMypageObservationSearch;
    this.gridObservations = gridObservations;
    this.layoutMypageObservationSearch = layoutMypageObservationSearch;
    this.layoutMypageObservationsEmpty = layoutMypageObservationsEmpty;
    this.layoutObservationsTop = layoutObservationsTop;
    this.mypageObservationsProgressbar = mypageObservationsProgressbar;
    this.scrollviewMypageObservationsMap = scrollviewMypageObservationsMap;
    this.tvMypageObservationExtra = tvMypageObservationExtra;
    this.tvSearch = tvSearch;
    this.tvSearchInMapBounds = tvSearchInMapBounds;
    this.txtMypageObervationSpecies = txtMypageObervationSpecies;
    this.txtMypageObervationTotal = txtMypageObervationTotal;
    this.viewModeLine = viewModeLine;
    this.viewPager = viewPager;
    this.webviewMypageObservations = webviewMypageObservations;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMypageObservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout parameters from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMypageObservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout's root rather than parent. bind
    // needs that view to cast it to RelativeLayout and to search beneath it.
    View root = inflater.inflate(R.layout.tab_mypage_observations, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this branch runs only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMypageObservationsBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.btn_mypage_observation_list;
      // Each findViewById searches rootView and its descendants, and the result is cast to the
      // local's type on assignment. A matching ID on a view of another class therefore throws
      // ClassCastException rather than breaking to the missing-ID report.
      Button btnMypageObservationList = rootView.findViewById(id);
      if (btnMypageObservationList == null) {
        break missingId;
      }

      id = R.id.btn_mypage_observation_map;
      Button btnMypageObservationMap = rootView.findViewById(id);
      if (btnMypageObservationMap == null) {
        break missingId;
      }

      id = R.id.btn_mypage_observation_search;
      Button btnMypageObservationSearch = rootView.findViewById(id);
      if (btnMypageObservationSearch == null) {
        break missingId;
      }

      id = R.id.grid_observations;
      RecyclerView gridObservations = rootView.findViewById(id);
      if (gridObservations == null) {
        break missingId;
      }

      id = R.id.layout_mypage_observation_search;
      LinearLayout layoutMypageObservationSearch = rootView.findViewById(id);
      if (layoutMypageObservationSearch == null) {
        break missingId;
      }

      id = R.id.layout_mypage_observations_empty;
      LinearLayout layoutMypageObservationsEmpty = rootView.findViewById(id);
      if (layoutMypageObservationsEmpty == null) {
        break missingId;
      }

      id = R.id.layout_observations_top;
      LinearLayout layoutObservationsTop = rootView.findViewById(id);
      if (layoutObservationsTop == null) {
        break missingId;
      }

      id = R.id.mypageObservationsProgressbar;
      ProgressBar mypageObservationsProgressbar = rootView.findViewById(id);
      if (mypageObservationsProgressbar == null) {
        break missingId;
      }

      id = R.id.scrollview_mypage_observations_map;
      NestedScrollView scrollviewMypageObservationsMap = rootView.findViewById(id);
      if (scrollviewMypageObservationsMap == null) {
        break missingId;
      }

      id = R.id.tv_mypage_observation_extra;
      TextView tvMypageObservationExtra = rootView.findViewById(id);
      if (tvMypageObservationExtra == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSearchInMapBounds;
      TextView tvSearchInMapBounds = rootView.findViewById(id);
      if (tvSearchInMapBounds == null) {
        break missingId;
      }

      id = R.id.txt_mypage_obervation_species;
      TextView txtMypageObervationSpecies = rootView.findViewById(id);
      if (txtMypageObervationSpecies == null) {
        break missingId;
      }

      id = R.id.txt_mypage_obervation_total;
      TextView txtMypageObervationTotal = rootView.findViewById(id);
      if (txtMypageObervationTotal == null) {
        break missingId;
      }

      id = R.id.viewModeLine;
      View viewModeLine = rootView.findViewById(id);
      if (viewModeLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      LockableViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.webview_mypage_observations;
      // Last lookup: only when it and the sixteen before it succeed does control reach the
      // constructor call below.
      TouchyWebView webviewMypageObservations = rootView.findViewById(id);
      if (webviewMypageObservations == null) {
        break missingId;
      }

      // The cast of rootView comes after every lookup, so a root that is not a RelativeLayout
      // surfaces as ClassCastException only once all child views are found.
      return new TabMypageObservationsBinding((RelativeLayout) rootView, btnMypageObservationList,
          btnMypageObservationMap, btnMypageObservationSearch, gridObservations,
          layoutMypageObservationSearch, layoutMypageObservationsEmpty, layoutObservationsTop,
          mypageObservationsProgressbar, scrollviewMypageObservationsMap, tvMypageObservationExtra,
          tvSearch, tvSearchInMapBounds, txtMypageObervationSpecies, txtMypageObervationTotal,
          viewModeLine, viewPager, webviewMypageObservations);
    }
    // Reached only by a break, with id left at the lookup that failed. If tvSearch is absent, the
    // ten lookups before it passed and getResourceName yields its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though the failure is a missing view, so
    // callers catching by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
