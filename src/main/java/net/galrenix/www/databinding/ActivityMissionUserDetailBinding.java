/*
 * Builds typed references to the 19 views of the per-user mission detail screen from
 * activity_mission_user_detail. These include an app bar with a collapsing toolbar, list, map and
 * expand buttons, count and title texts, a swipe-to-refresh container, an observation
 * RecyclerView, a map container and a TouchyWebView. inflate creates the tree and always ends in
 * bind. bind finds each view by ID in a fixed order and builds the object only when all 19 are
 * present. If one is missing, no partial object is ever returned. Instead, the first absent ID is
 * reported in a NullPointerException.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;
import net.galrenix.www.common.TouchyWebView;

public final class ActivityMissionUserDetailBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot. bind gets it by casting the view it was given, so the
   * layout's top-level element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinearTitle;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnExpandable;

  @NonNull
  public final Button btnList;

  @NonNull
  public final Button btnMap;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView imgToolbarSearch;

  @NonNull
  public final CircleImageView imgWriterRoundImage;

  @NonNull
  public final LinearLayout linearWebview;

  @NonNull
  public final RecyclerView missionObservationRecycler;

  @NonNull
  public final RelativeLayout relativeMap;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbarMissionDetailStatistics;

  @NonNull
  public final TextView tvObservationCount;

  @NonNull
  public final TextView tvObservationTitle;

  @NonNull
  public final TextView tvSpeciesCount;

  /**
   * This field is typed only as View, so any widget carrying this ID satisfies the lookup without
   * a narrower cast.
   */
  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewModeLine;

  /**
   * The type of this field comes from the app's own package, so the view under R.id.webView must
   * be that class or a subclass. A plain WebView with this ID fails the assignment in bind.
   */
  @NonNull
  public final TouchyWebView webView;

  /**
   * The argument order must match the order bind passes its locals. Every parameter is non-null
   * because bind reaches this call only after all checks pass.
   */
  private ActivityMissionUserDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearTitle, @NonNull AppBarLayout appbar,
      @NonNull Button btnExpandable, @NonNull Button btnList, @NonNull Button btnMap,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ImageView imgToolbarSearch, @NonNull CircleImageView imgWriterRoundImage,
      @NonNull LinearLayout linearWebview, @NonNull RecyclerView missionObservationRecycler,
      @NonNull RelativeLayout relativeMap, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull Toolbar toolbarMissionDetailStatistics, @NonNull TextView tvObservationCount,
      @NonNull TextView tvObservationTitle, @NonNull TextView tvSpeciesCount,
      @NonNull View viewLine2, @NonNull View viewModeLine, @NonNull TouchyWebView webView) {
    this.rootView = rootView;
    this.LinearTitle = LinearTitle;
    this.appbar = appbar;
    this.btnExpandable = btnExpandable;
    this.btnList = btnList;
    this.btnMap = btnMap;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.imgToolbarSearch = imgToolbarSearch;
    this.imgWriterRoundImage = imgWriterRoundImage;
    this.linearWebview = linearWebview;
    this.missionObservationRecycler = missionObservationRecycler;
    this.relativeMap = relativeMap;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarMissionDetailStatistics = toolbarMissionDetailStatistics;
    this.tvObservationCount = tvObservationCount;
    this.tvObservationTitle = tvObservationTitle;
    this.tvSpeciesCount = tvSpeciesCount;
    this.viewLine2 = viewLine2;
    this.viewModeLine = viewModeLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissionUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attachment. The
    // caller must add getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissionUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded to the inflater, so the root is added at most
    // once, by the explicit addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mission_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissionUserDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the fields are declared. The first missing view breaks
    // out of this block, and no later lookup runs.
    missingId: {
      id = R.id.LinearTitle;
      // findViewById also checks rootView itself. A view found under this ID that is not a
      // LinearLayout throws ClassCastException here, before the null check.
      LinearLayout LinearTitle = rootView.findViewById(id);
      if (LinearTitle == null) {
        break missingId;
      }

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

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.imgToolbarSearch;
      ImageView imgToolbarSearch = rootView.findViewById(id);
      if (imgToolbarSearch == null) {
        break missingId;
      }

      id = R.id.imgWriterRoundImage;
      // A view found under this ID must be a CircleImageView. A plain ImageView would fail this
      // assignment.
      CircleImageView imgWriterRoundImage = rootView.findViewById(id);
      if (imgWriterRoundImage == null) {
        break missingId;
      }

      id = R.id.linearWebview;
      LinearLayout linearWebview = rootView.findViewById(id);
      if (linearWebview == null) {
        break missingId;
      }

      id = R.id.missionObservationRecycler;
      RecyclerView missionObservationRecycler = rootView.findViewById(id);
      if (missionObservationRecycler == null) {
        break missingId;
      }

      id = R.id.relativeMap;
      RelativeLayout relativeMap = rootView.findViewById(id);
      if (relativeMap == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_mission_detail_statistics;
      Toolbar toolbarMissionDetailStatistics = rootView.findViewById(id);
      if (toolbarMissionDetailStatistics == null) {
        break missingId;
      }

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

      id = R.id.tvSpeciesCount;
      TextView tvSpeciesCount = rootView.findViewById(id);
      if (tvSpeciesCount == null) {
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

      id = R.id.webView;
      // This is the last lookup. When it succeeds, all 19 locals are known to be non-null.
      TouchyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if bind is given a view whose
      // root is another type, even when every child ID was found.
      return new ActivityMissionUserDetailBinding((LinearLayout) rootView, LinearTitle, appbar,
          btnExpandable, btnList, btnMap, collapsingToolbarLayout, imgToolbarSearch,
          imgWriterRoundImage, linearWebview, missionObservationRecycler, relativeMap,
          swipeRefreshLayout, toolbarMissionDetailStatistics, tvObservationCount,
          tvObservationTitle, tvSpeciesCount, viewLine2, viewModeLine, webView);
    }
    // At this point id holds the ID of the first failed lookup. For example, if btnList and
    // webView are both absent, id is R.id.btnList, because the lookup for btnList runs first and
    // breaks out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
