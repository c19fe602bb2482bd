/*
 * Wraps an inflated row_mypage_statistics layout, a LinearLayout root with a horizontal bar chart,
 * an image, a name label and two LinearLayouts among its descendants. bind finds all five children
 * by ID, and every inflate path ends in bind. They are handed to the private constructor only when
 * each lookup succeeds; otherwise bind throws, naming the first absent ID.
 */
package net.galrenix.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

/**
 * A view binding for the layout file: res/layout/row_mypage_statistics.xml
 */
public final class RowMypageStatisticsBinding implements ViewBinding {

    /**
     * Typed LinearLayout because bind casts the passed view to it. Binding a tree with another
     * root class fails with ClassCastException before the constructor runs.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HorizontalBarChart chartMypageStatisticsBar;

    @NonNull
    public final SquareImageView imgMypageStatisticsBar;

    @NonNull
    public final LinearLayout statisticsChartLayout;

    @NonNull
    public final LinearLayout statisticsInfoLayout;

    @NonNull
    public final TextView txtMypageStatisticsBarName;

    /**
     * Called only from bind once all five lookups are non-null, so no public field here can hold
     * null.
     */
    private RowMypageStatisticsBinding(@NonNull LinearLayout rootView, @NonNull HorizontalBarChart chartMypageStatisticsBar,
            @NonNull SquareImageView imgMypageStatisticsBar,
            @NonNull LinearLayout statisticsChartLayout,
            @NonNull LinearLayout statisticsInfoLayout,
            @NonNull TextView txtMypageStatisticsBarName) {
        this.rootView = rootView;
        this.chartMypageStatisticsBar = chartMypageStatisticsBar;
        this.imgMypageStatisticsBar = imgMypageStatisticsBar;
        this.statisticsChartLayout = statisticsChartLayout;
        this.statisticsInfoLayout = statisticsInfoLayout;
        this.txtMypageStatisticsBarName = txtMypageStatisticsBarName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowMypageStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowMypageStatisticsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root is the row itself rather than the parent. Attaching
        // is left to addView, which needs parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.row_mypage_statistics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowMypageStatisticsBinding bind(@NonNull View rootView) {
        int id;
        // The five IDs are checked in field order, chart first. id is updated before each lookup
        // so that a break leaves the failing one in it. For example, a layout holding the first
        // three views but lacking statistics_info_layout stops with id set to
        // statistics_info_layout.
        missingId: {
            id = R.id.chart_mypage_statistics_bar;
            HorizontalBarChart chartMypageStatisticsBar = rootView.findViewById(id);
            if (chartMypageStatisticsBar == null) {
                break missingId;
            }

            id = R.id.img_mypage_statistics_bar;
            SquareImageView imgMypageStatisticsBar = rootView.findViewById(id);
            if (imgMypageStatisticsBar == null) {
                break missingId;
            }

            id = R.id.statistics_chart_layout;
            LinearLayout statisticsChartLayout = rootView.findViewById(id);
            if (statisticsChartLayout == null) {
                break missingId;
            }

            id = R.id.statistics_info_layout;
            LinearLayout statisticsInfoLayout = rootView.findViewById(id);
            if (statisticsInfoLayout == null) {
                break missingId;
            }

            id = R.id.txt_mypage_statistics_bar_name;
            TextView txtMypageStatisticsBarName = rootView.findViewById(id);
            if (txtMypageStatisticsBarName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, after every child has been
            // found.
            return new RowMypageStatisticsBinding((LinearLayout) rootView, chartMypageStatisticsBar,
                    imgMypageStatisticsBar, statisticsChartLayout, statisticsInfoLayout,
                    txtMypageStatisticsBarName);
        }
        // Turns the stored ID into its package:type/name string and raises it as a
        // NullPointerException rather than returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
