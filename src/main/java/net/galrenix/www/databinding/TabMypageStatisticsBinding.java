/*
 * Wraps one inflated tab_mypage_statistics layout and hands out typed references to its twelve
 * named child views (a line chart, two list views, a progress bar, a nested scroll view, a linear
 * layout and six text views) plus the root. Callers either inflate through one of the two inflate
 * overloads or pass an existing view to bind. Both routes end in bind, which looks up every child
 * by id. It builds the binding only if all are found and otherwise throws, naming the first id
 * that was missing.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import net.galrenix.www.R;

public final class TabMypageStatisticsBinding implements ViewBinding {
  /**
   * The top view of the layout, kept private and exposed only through getRoot. It is a
   * RelativeLayout because bind casts the view it receives to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so a binding belongs to
   * exactly one inflated view tree; inflating the layout again needs a new binding.
   */
  @NonNull
  public final LineChart chartMypageStatisticsLine;

  @NonNull
  public final LinearLayout layoutMypageStatisticsYear;

  @NonNull
  public final ListView listviewMissionStatisticsObserservationType;

  @NonNull
  public final ListView listviewMypageStatistics;

  @NonNull
  public final ProgressBar mypageStatisticsProgressbar;

  @NonNull
  public final NestedScrollView scrollviewMypageStatistics;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView txtMypageStatisticsYear;

  @NonNull
  public final TextView txtStatisticsCount1;

  @NonNull
  public final TextView txtStatisticsCount2;

  @NonNull
  public final TextView txtStatisticsCount3;

  @NonNull
  public final TextView txtStatisticsCount4;

  /**
   * Private, so the only way to get an instance is through bind, which passes a non-null reference
   * for every argument.
   */
  private TabMypageStatisticsBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart chartMypageStatisticsLine,
      @NonNull LinearLayout layoutMypageStatisticsYear,
      @NonNull ListView listviewMissionStatisticsObserservationType,
      @NonNull ListView listviewMypageStatistics, @NonNull ProgressBar mypageStatisticsProgressbar,
      @NonNull NestedScrollView scrollviewMypageStatistics, @NonNull TextView textViewEmpty,
      @NonNull TextView txtMypageStatisticsYear, @NonNull TextView txtStatisticsCount1,
      @NonNull TextView txtStatisticsCount2, @NonNull TextView txtStatisticsCount3,
      @NonNull TextView txtStatisticsCount4) {
    this.rootView = rootView;
    this.chartMypageStatisticsLine = chartMypageStatisticsLine;
    this.layoutMypageStatisticsYear = layoutMypageStatisticsYear;
    this.listviewMissionStatisticsObserservationType =
        listviewMissionStatisticsObserservationType;
    this.listviewMypageStatistics = listviewMypageStatistics;
    this.mypageStatisticsProgressbar = mypageStatisticsProgressbar;
    this.scrollviewMypageStatistics = scrollviewMypageStatistics;
    this.textViewEmpty = textViewEmpty;
    this.txtMypageStatisticsYear = txtMypageStatisticsYear;
    this.txtStatisticsCount1 = txtStatisticsCount1;
    this.txtStatisticsCount2 = txtStatisticsCount2;
    this.txtStatisticsCount3 = txtStatisticsCount3;
    this.txtStatisticsCount4 = txtStatisticsCount4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with no attaching, so the returned root has no layout params from a
   * parent until the caller adds it somewhere.
   */
  @NonNull
  public static TabMypageStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMypageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. When a parent is
    // given, the layout params are still built from it, and attaching is done by hand on the next
    // lines.
    View root = inflater.inflate(R.layout.tab_mypage_statistics, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree still goes through the same lookups as a view handed to bind from
    // outside.
    return bind(root);
  }

  @NonNull
  public static TabMypageStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, landing on the
    // throw below while id still holds the id that was not found.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. For example, if the
      // chart is present but the year layout is absent, id stays at
      // R.id.layout_mypage_statistics_year and later ids are never checked.
      id = R.id.chart_mypage_statistics_line;
      LineChart chartMypageStatisticsLine = rootView.findViewById(id);
      if (chartMypageStatisticsLine == null) {
        break missingId;
      }

      id = R.id.layout_mypage_statistics_year;
      LinearLayout layoutMypageStatisticsYear = rootView.findViewById(id);
      if (layoutMypageStatisticsYear == null) {
        break missingId;
      }

      id = R.id.listview_mission_statistics_obserservation_type;
      ListView listviewMissionStatisticsObserservationType = rootView.findViewById(id);
      if (listviewMissionStatisticsObserservationType == null) {
        break missingId;
      }

      id = R.id.listview_mypage_statistics;
      ListView listviewMypageStatistics = rootView.findViewById(id);
      if (listviewMypageStatistics == null) {
        break missingId;
      }

      id = R.id.mypageStatisticsProgressbar;
      ProgressBar mypageStatisticsProgressbar = rootView.findViewById(id);
      if (mypageStatisticsProgressbar == null) {
        break missingId;
      }

      id = R.id.scrollview_mypage_statistics;
      NestedScrollView scrollviewMypageStatistics = rootView.findViewById(id);
      if (scrollviewMypageStatistics == null) {
        break missingId;
      }

      id = R.id.textView_empty;
      TextView textViewEmpty = rootView.findViewById(id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.txt_mypage_statistics_year;
      TextView txtMypageStatisticsYear = rootView.findViewById(id);
      if (txtMypageStatisticsYear == null) {
        break missingId;
      }

      id = R.id.txt_statistics_count_1;
      TextView txtStatisticsCount1 = rootView.findViewById(id);
      if (txtStatisticsCount1 == null) {
        break missingId;
      }

      id = R.id.txt_statistics_count_2;
      TextView txtStatisticsCount2 = rootView.findViewById(id);
      if (txtStatisticsCount2 == null) {
        break missingId;
      }

      id = R.id.txt_statistics_count_3;
      TextView txtStatisticsCount3 = rootView.findViewById(id);
      if (txtStatisticsCount3 == null) {
        break missingId;
      }

      id = R.id.txt_statistics_count_4;
      TextView txtStatisticsCount4 = rootView.findViewById(id);
      if (txtStatisticsCount4 == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the view passed in is not a RelativeLayout.
      // This can happen when bind is called directly with some other view that still contains all
      // twelve ids.
      return new TabMypageStatisticsBinding((RelativeLayout) rootView, chartMypageStatisticsLine,
          layoutMypageStatisticsYear, listviewMissionStatisticsObserservationType,
          listviewMypageStatistics, mypageStatisticsProgressbar, scrollviewMypageStatistics,
          textViewEmpty, txtMypageStatisticsYear, txtStatisticsCount1, txtStatisticsCount2,
          txtStatisticsCount3, txtStatisticsCount4);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing chart
    // would give a message ending in the id/chart_mypage_statistics_line entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
