/*
 * Holds the views of the fragment_mission_detail_observe layout, whose root is a
 * SwipeRefreshLayout, in final fields that are filled once. Both inflate overloads inflate that
 * layout and hand the root to bind. bind can also be called on a root inflated elsewhere. bind
 * looks up fifteen child views by id in a fixed order and throws a NullPointerException naming the
 * first absent id. swipeContainer is not looked up: it is the root itself, so swipeContainer and
 * getRoot() return the same object.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;
import net.galrenix.www.common.TouchyWebView;

public final class FragmentMissionDetailObserveBinding implements ViewBinding {
  /**
   * This is the same object as swipeContainer. It is private and returned only through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnList;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final Button btnObservationSearch;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearObservationSearch;

  @NonNull
  public final RecyclerView observationRecycler;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * Filled from a cast of the root in bind, not from an id lookup. A layout whose root is some
   * other element therefore breaks this field, even if that layout contains a swipe_container id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView tvObservationCount;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchInMapBounds;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewModeLine;

  @NonNull
  public final TouchyWebView webView;

  /**
   * Private, so every instance comes from bind, after all fifteen lookups have returned non-null
   * views.
   */
  private FragmentMissionDetailObserveBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button btnList, @NonNull Button btnMap, @NonNull Button btnObservationSearch,
      @NonNull LinearLayout linearEdit, @NonNull LinearLayout linearObservationSearch,
      @NonNull RecyclerView observationRecycler, @NonNull ProgressBar progressbar,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textViewEmpty,
      @NonNull TextView tvObservationCount, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchInMapBounds, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull View viewModeLine, @NonNull TouchyWebView webView) {
    this.rootView = rootView;
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.btnObservationSearch = btnObservationSearch;
    this.linearEdit = linearEdit;
    this.linearObservationSearch = linearObservationSearch;
    this.observationRecycler = observationRecycler;
    this.progressbar = progressbar;
    this.swipeContainer = swipeContainer;
    this.textViewEmpty = textViewEmpty;
    this.tvObservationCount = tvObservationCount;
    this.tvSearch = tvSearch;
    this.tvSearchInMapBounds = tvSearchInMapBounds;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewModeLine = viewModeLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached. The caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentMissionDetailObserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionDetailObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive the root's layout params. Attaching is
    // done separately below. When attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mission_detail_observe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionDetailObserveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The order of these steps decides which id is reported. For example, if btnMap and webView
      // are both missing, the break at btnMap fires first and webView is never searched.
      id = R.id.btnList;
      Button btnList = rootView.findViewById(id);
      if (btnList == null) {
        break missingId;
      }

      id = R.id.btnMap;
      Button btnMap = rootView.findViewById(id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.btnObservationSearch;
      Button btnObservationSearch = rootView.findViewById(id);
      if (btnObservationSearch == null) {
        break missingId;
      }

      id = R.id.linearEdit;
      LinearLayout linearEdit = rootView.findViewById(id);
      if (linearEdit == null) {
        break missingId;
      }

      id = R.id.linearObservationSearch;
      LinearLayout linearObservationSearch = rootView.findViewById(id);
      if (linearObservationSearch == null) {
        break missingId;
      }

      id = R.id.observationRecycler;
      RecyclerView observationRecycler = rootView.findViewById(id);
      if (observationRecycler == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as the swipe container, so this step can
      // never break out of the block. The cast still throws ClassCastException if the layout's
      // root is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      // The resource id is textView_empty while the field is textViewEmpty. Lookups go by the id,
      // so renaming the id in the layout means editing this line.
      id = R.id.textView_empty;
      TextView textViewEmpty = rootView.findViewById(id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.tvObservationCount;
      TextView tvObservationCount = rootView.findViewById(id);
      if (tvObservationCount == null) {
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

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewModeLine;
      View viewModeLine = rootView.findViewById(id);
      if (viewModeLine == null) {
        break missingId;
      }

      // The element under this id must be a TouchyWebView or a subclass. Otherwise the implicit
      // cast in this assignment throws ClassCastException, rather than the missing-view
      // NullPointerException below.
      id = R.id.webView;
      TouchyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView is cast to SwipeRefreshLayout a second time here, so the first two arguments and
      // swipeContainer all refer to one view.
      return new FragmentMissionDetailObserveBinding((SwipeRefreshLayout) rootView, btnList, btnMap,
          btnObservationSearch, linearEdit, linearObservationSearch, observationRecycler,
          progressbar, swipeContainer, textViewEmpty, tvObservationCount, tvSearch,
          tvSearchInMapBounds, viewLine, viewLine2, viewModeLine, webView);
    }
    // This line is reached only through a break, so id still holds the lookup that returned null.
    // getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
