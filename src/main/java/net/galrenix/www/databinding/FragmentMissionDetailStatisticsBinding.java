/*
 * Gives typed access to the views of the fragment_mission_detail_statistics layout. Callers use
 * one of the inflate overloads, or bind on a view they already inflated. bind looks up every
 * required child by its ID and passes the results to the private constructor, which stores them in
 * final fields. The root is itself the SwipeRefreshLayout, so it is exposed both through getRoot
 * and as swipeContainer.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import net.galrenix.www.R;

/**
 * An instance can only come from bind, so every public field holds a view that bind has already
 * found.
 */
public final class FragmentMissionDetailStatisticsBinding implements ViewBinding {
  /**
   * Holds the same object as swipeContainer; getRoot uses it to satisfy the ViewBinding contract.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout layoutMissionStatisticsEmpty;

  @NonNull
  public final LinearLayout layoutMissionStatisticsObservationEmpty;

  @NonNull
  public final ListView listviewMissionStatistics;

  @NonNull
  public final ListView listviewMissionStatisticsObserservationType;

  @NonNull
  public final ListView listviewMissionStatisticsTopObservation;

  @NonNull
  public final ProgressBar missionDetailStatisticsProgressbar;

  /**
   * Set by casting the root view rather than by an ID lookup, so it always refers to the same
   * instance as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView txtMissionStatisticsTotalCount1;

  @NonNull
  public final TextView txtMissionStatisticsTotalCount2;

  @NonNull
  public final TextView txtMissionStatisticsTotalCount3;

  /**
   * Private so that no binding exists without bind's checks, which guarantee that every argument
   * is non-null.
   */
  private FragmentMissionDetailStatisticsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout layoutMissionStatisticsEmpty,
      @NonNull LinearLayout layoutMissionStatisticsObservationEmpty,
      @NonNull ListView listviewMissionStatistics,
      @NonNull ListView listviewMissionStatisticsObserservationType,
      @NonNull ListView listviewMissionStatisticsTopObservation,
      @NonNull ProgressBar missionDetailStatisticsProgressbar,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull TextView textViewEmpty,
      @NonNull TextView txtMissionStatisticsTotalCount1,
      @NonNull TextView txtMissionStatisticsTotalCount2,
      @NonNull TextView txtMissionStatisticsTotalCount3) {
    this.rootView = rootView;
    this.layoutMissionStatisticsEmpty = layoutMissionStatisticsEmpty;
    this.layoutMissionStatisticsObservationEmpty = layoutMissionStatisticsObservationEmpty;
    this.listviewMissionStatistics = listviewMissionStatistics;
    this.listviewMissionStatisticsObserservationType = listviewMissionStatisticsObserservationType;
    this.listviewMissionStatisticsTopObservation = listviewMissionStatisticsTopObservation;
    this.missionDetailStatisticsProgressbar = missionDetailStatisticsProgressbar;
    this.swipeContainer = swipeContainer;
    this.textViewEmpty = textViewEmpty;
    this.txtMissionStatisticsTotalCount1 = txtMissionStatisticsTotalCount1;
    this.txtMissionStatisticsTotalCount2 = txtMissionStatisticsTotalCount2;
    this.txtMissionStatisticsTotalCount3 = txtMissionStatisticsTotalCount3;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissionDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the inflated views get no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissionDetailStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent set to false and adds the view by hand afterwards. This
    // lets the parent supply layout parameters while the root is still returned. When
    // attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_mission_detail_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissionDetailStatisticsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after any break it names the view that was
    // not found.
    int id;
    // Each failed lookup leaves this labeled block at once, skipping the remaining lookups and the
    // constructor call, and falls through to the exception below.
    missingId: {
      id = R.id.layout_mission_statistics_empty;
      LinearLayout layoutMissionStatisticsEmpty = rootView.findViewById(id);
      if (layoutMissionStatisticsEmpty == null) {
        break missingId;
      }

      id = R.id.layout_mission_statistics_observation_empty;
      LinearLayout layoutMissionStatisticsObservationEmpty = rootView.findViewById(id);
      if (layoutMissionStatisticsObservationEmpty == null) {
        break missingId;
      }

      id = R.id.listview_mission_statistics;
      ListView listviewMissionStatistics = rootView.findViewById(id);
      if (listviewMissionStatistics == null) {
        break missingId;
      }

      id = R.id.listview_mission_statistics_obserservation_type;
      ListView listviewMissionStatisticsObserservationType = rootView.findViewById(id);
      if (listviewMissionStatisticsObserservationType == null) {
        break missingId;
      }

      id = R.id.listview_mission_statistics_top_observation;
      ListView listviewMissionStatisticsTopObservation = rootView.findViewById(id);
      if (listviewMissionStatisticsTopObservation == null) {
        break missingId;
      }

      id = R.id.missionDetailStatisticsProgressbar;
      ProgressBar missionDetailStatisticsProgressbar = rootView.findViewById(id);
      if (missionDetailStatisticsProgressbar == null) {
        break missingId;
      }

      // The layout's root must itself be a SwipeRefreshLayout, otherwise this cast throws
      // ClassCastException instead of the missing-view error.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.textView_empty;
      TextView textViewEmpty = rootView.findViewById(id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.txt_mission_statistics_total_count_1;
      TextView txtMissionStatisticsTotalCount1 = rootView.findViewById(id);
      if (txtMissionStatisticsTotalCount1 == null) {
        break missingId;
      }

      id = R.id.txt_mission_statistics_total_count_2;
      TextView txtMissionStatisticsTotalCount2 = rootView.findViewById(id);
      if (txtMissionStatisticsTotalCount2 == null) {
        break missingId;
      }

      id = R.id.txt_mission_statistics_total_count_3;
      TextView txtMissionStatisticsTotalCount3 = rootView.findViewById(id);
      if (txtMissionStatisticsTotalCount3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view.
      return new FragmentMissionDetailStatisticsBinding((SwipeRefreshLayout) rootView,
          layoutMissionStatisticsEmpty, layoutMissionStatisticsObservationEmpty,
          listviewMissionStatistics, listviewMissionStatisticsObserservationType,
          listviewMissionStatisticsTopObservation, missionDetailStatisticsProgressbar, swipeContainer,
          textViewEmpty, txtMissionStatisticsTotalCount1, txtMissionStatisticsTotalCount2,
          txtMissionStatisticsTotalCount3);
    }
    // Turns the numeric ID into its full resource name, of the form package:type/entry, so the
    // message names the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so code that catches this error must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
