/*
 * Gives the mission statistics screen direct access to the twenty views its layout names. They are
 * an app bar and collapsing toolbar, four buttons, three linear containers, a list view, a
 * recycler view, a relative container, three text views, two line views, a custom web view and an
 * included toolbar. Whichever inflate overload is used, the tree reaches bind, which checks each
 * ID in field order and throws a NullPointerException naming the first missing one. This layout
 * requires a LinearLayout root, and the included toolbar is wrapped in a nested
 * ToolbarDefaultBinding.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import net.galrenix.www.R;
import net.galrenix.www.common.TouchyWebView;

public final class ActivityMissionDetailStatisticsBinding implements ViewBinding {
  /**
   * The top-level view is a LinearLayout here, so getRoot returns that type and bind casts the
   * passed root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnExpandable;

  @NonNull
  public final Button btnList;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final Button btnObservationSearch;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgApproval;

  @NonNull
  public final LinearLayout linearEdit;

  @NonNull
  public final LinearLayout linearObservationSearch;

  @NonNull
  public final LinearLayout linearWebview;

  @NonNull
  public final ListView listviewMissionDetailStatistics;

  @NonNull
  public final RecyclerView observationRecycler;

  @NonNull
  public final RelativeLayout relativeMap;

  /**
   * A binding object for the included toolbar layout rather than a view; the toolbar's inner views
   * are read through it.
   */
  @NonNull
  public final ToolbarDefaultBinding toolbarMissionDetailStatistics;

  @NonNull
  public final TextView tvObservationCount;

  @NonNull
  public final TextView tvObservationTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final TouchyWebView webView;

  /**
   * Private, so every instance comes from bind with all twenty-one references non-null. The
   * parameter order matches bind's final call, so adding or removing a view means editing the
   * fields, this signature and that call together.
   */
  private ActivityMissionDetailStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnExpandable, @NonNull Button btnList,
      @NonNull Button btnMap, @NonNull Button btnObservationSearch,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView imgApproval,
      @NonNull LinearLayout linearEdit, @NonNull LinearLayout linearObservationSearch,
      @NonNull LinearLayout linearWebview, @NonNull ListView listviewMissionDetailStatistics,
      @NonNull RecyclerView observationRecycler, @NonNull RelativeLayout relativeMap,
      @NonNull ToolbarDefaultBinding toolbarMissionDetailStatistics,
      @NonNull TextView tvObservationCount, @NonNull TextView tvObservationTitle,
      @NonNull TextView tvSearch, @NonNull View viewLine, @NonNull View viewLine2,
      @NonNull TouchyWebView webView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnExpandable = btnExpandable;
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.btnObservationSearch = btnObservationSearch;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgApproval = imgApproval;
    this.linearEdit = linearEdit;
    this.linearObservationSearch = linearObservationSearch;
    this.linearWebview = linearWebview;
    this.listviewMissionDetailStatistics = listviewMissionDetailStatistics;
    this.observationRecycler = observationRecycler;
    this.relativeMap = relativeMap;
    this.toolbarMissionDetailStatistics = toolbarMissionDetailStatistics;
    this.tvObservationCount = tvObservationCount;
    this.tvObservationTitle = tvObservationTitle;
    this.tvSearch = tvSearch;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own LinearLayout root rather than parent, so
    // the later cast in bind holds whether or not attachment follows.
    View root = inflater.inflate(R.layout.activity_mission_detail_statistics, parent, false);
    // A null parent with attachToParent true would call addView on null and throw; the
    // single-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionDetailStatisticsBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so at the failure exit id holds the ID whose lookup came
    // back null. For example, if linearWebview is absent, id equals R.id.linearWebview when the
    // block breaks.
    int id;
    // The labeled block gives all twenty lookups one shared exit. Reaching its end means every
    // check passed and the constructor's result was returned, so falling out of it always means a
    // view was missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnExpandable;
      Button btnExpandable = rootView.findViewById(id);
      if (btnExpandable == null) {
        break missingId;
      }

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

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imgApproval;
      ImageView imgApproval = rootView.findViewById(id);
      if (imgApproval == null) {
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

      id = R.id.linearWebview;
      LinearLayout linearWebview = rootView.findViewById(id);
      if (linearWebview == null) {
        break missingId;
      }

      id = R.id.listview_mission_detail_statistics;
      ListView listviewMissionDetailStatistics = rootView.findViewById(id);
      if (listviewMissionDetailStatistics == null) {
        break missingId;
      }

      id = R.id.observationRecycler;
      RecyclerView observationRecycler = rootView.findViewById(id);
      if (observationRecycler == null) {
        break missingId;
      }

      id = R.id.relativeMap;
      RelativeLayout relativeMap = rootView.findViewById(id);
      if (relativeMap == null) {
        break missingId;
      }

      id = R.id.toolbar_mission_detail_statistics;
      // Only presence is tested here, so the included layout's root is taken as a plain View.
      View toolbarMissionDetailStatistics = rootView.findViewById(id);
      if (toolbarMissionDetailStatistics == null) {
        break missingId;
      }
      // Hands the included layout's inner lookups to ToolbarDefaultBinding.bind. An exception from
      // there passes straight through this method, before tvObservationCount is checked.
      ToolbarDefaultBinding binding_toolbarMissionDetailStatistics = ToolbarDefaultBinding.bind(toolbarMissionDetailStatistics);

      id = R.id.tvObservationCount;
      TextView tvObservationCount = rootView.findViewById(id);
      if (tvObservationCount == null) {
        break missingId;
      }

      id = R.id.tvObservationTitle;
      TextView tvObservationTitle = rootView.findViewById(id);
      if (tvObservationTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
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

      id = R.id.webView;
      TouchyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. This can happen when
      // bind is called on some other ancestor, because findViewById searches the whole subtree and
      // all IDs can still be found below it.
      return new ActivityMissionDetailStatisticsBinding((LinearLayout) rootView, appbar,
          btnExpandable, btnList, btnMap, btnObservationSearch, collapsingToolbarLayout, imgApproval,
          linearEdit, linearObservationSearch, linearWebview, listviewMissionDetailStatistics,
          observationRecycler, relativeMap, binding_toolbarMissionDetailStatistics, tvObservationCount,
          tvObservationTitle, tvSearch, viewLine, viewLine2, webView);
    }
    // Turns the integer ID into its resource name, of the form package:id/name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
