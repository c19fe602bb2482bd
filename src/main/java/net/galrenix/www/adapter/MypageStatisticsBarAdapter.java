/*
 * Each list row shows an icon, a name and a horizontal bar chart for one entry of a list of string
 * maps. getView creates or reuses a row's ViewHolder and stores it in the shared viewHolder field,
 * then setData builds that row's chart through the same field, so setData only works after getView
 * has set it. Row 0 is drawn in gray, and its count sets the chart maximum for every row, so each
 * bar is scaled against the first entry. When flag equals "mypage" (case ignored), an
 * observation-count bar is added beside the species-count bar. Taps on the info and chart areas
 * are passed to optional listeners with the row position.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

public class MypageStatisticsBarAdapter extends BaseAdapter implements OnChartValueSelectedListener {

    /**
     * Rows of string maps; the keys read are code, name, order_code, species_count and
     * observation_count, each value read with toString, so a missing key throws a
     * NullPointerException.
     */
    private ArrayList<HashMap<String, String>> arrJoinedData;
    /**
     * Compared case-insensitively to "mypage" to choose between one bar (species count) and two
     * bars (species and observation counts).
     */
    private String flag;
    private int resource;
    private final Context context;
    private OnClickBarListener onClickBarListener;
    private OnClickInfoListener onClickInfoListener;
    /**
     * Holder of the row being bound right now; getView assigns it and setData reads it, so the two
     * calls must stay in that order.
     */
    private ViewHolder viewHolder;

    public MypageStatisticsBarAdapter(ArrayList<HashMap<String, String>> data, int _resource, Context context, String flag) {
        this.context = context;
        this.resource = _resource;
        this.flag = flag;
        this.arrJoinedData = data;

    }

    @Override
    public int getCount() {
        return arrJoinedData.size();
    }

    @Override
    public Object getItem(int position) {
        // No item objects or ids are exposed; callers get only the position, through the click
        // listeners.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh row is inflated and its views cached in the tag; a recycled row reuses the
        // cached holder and keeps its old chart data, which setData detects and updates in place.
        if(convertView == null){
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
            viewHolder.squareImageView = convertView.findViewById(R.id.img_mypage_statistics_bar);
            viewHolder.nameTxt = convertView.findViewById(R.id.txt_mypage_statistics_bar_name);
            viewHolder.statisticsInfoLayout = convertView.findViewById(R.id.statistics_info_layout);
            viewHolder.statisticsChartLayout = convertView.findViewById(R.id.statistics_chart_layout);
            viewHolder.mChart = convertView.findViewById(R.id.chart_mypage_statistics_bar);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The icon URL is built from the row's code; row 0 gets the "_circle_off" variant and
        // every other row gets "_circle".
        Picasso.with(context)
                .load("https://www.species-icons.example/images2/icons/icon_species_"+arrJoinedData.get(position).get("code").toString()+(position==0 ? "_circle_off.png" : "_circle.png"))
                .into(viewHolder.squareImageView);

        // Row 0 uses gray for its name and bars, matching the gray set in setData.
        if(position == 0)   viewHolder.nameTxt.setTextColor(Color.parseColor("#b6b6b6"));
        else                viewHolder.nameTxt.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
        viewHolder.nameTxt.setText(arrJoinedData.get(position).get("name").toString());


        //bar 그래프 사용하기(HorizontalBarChart)
        viewHolder.mChart.setDrawBarShadow(false);
        viewHolder.mChart.setDrawValueAboveBar(true);
        viewHolder.mChart.getDescription().setEnabled(false);
        // All axes, legend and description are hidden, so only the bars and their value labels are
        // drawn.
        viewHolder.mChart.getAxisLeft().setEnabled(false);  //왼쪽좌표 비활성화 -> 그래프 안에 text 활성화
        viewHolder.mChart.getAxisRight().setEnabled(false);  //오른쪽좌표 비활성화
        viewHolder.mChart.getXAxis().setEnabled(false);
        viewHolder.mChart.getLegend().setEnabled(false);

        // Chart gestures are off; taps on the row are handled by the layout listeners set below.
        viewHolder.mChart.setTouchEnabled(false);

        viewHolder.mChart.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        viewHolder.mChart.setPinchZoom(false);

        viewHolder.mChart.setDrawGridBackground(false);


        XAxis xAxis  = viewHolder.mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // The two bars sit at x 10 and x 0, so a granularity of 10 places one step per bar.
        xAxis.setGranularity(10f);


        YAxis yAxis  = viewHolder.mChart.getAxisLeft();
        yAxis.setDrawAxisLine(true);
        yAxis.setDrawGridLines(false);
        // The left axis is hidden but still bounds bar length: minimum 0 here, maximum set in
        // setData.
        yAxis.setAxisMinimum(0f); // this replaces setStartAtZero(true)


        setData(arrJoinedData.size(), position);

        viewHolder.mChart.setFitBars(true);


        // programmatically add the animation
        viewHolder.mChart.animateY(750);



        // Listeners are set again on every bind so a recycled row reports its current position,
        // not the one it was created for.
        viewHolder.statisticsInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickInfoListener != null) {
                    onClickInfoListener.onClickInfo(position);
                }
            }
        });

        viewHolder.statisticsChartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBarListener != null) {
                    onClickBarListener.onClickBar(position);
                }
            }
        });

        return convertView;
    }

    private static class ViewHolder {
        LinearLayout statisticsInfoLayout;
        LinearLayout statisticsChartLayout;
        HorizontalBarChart mChart;
        SquareImageView squareImageView;
        TextView nameTxt;
    }


    /**
     * Builds or refreshes the chart of the row at position from that row's counts, using the
     * holder stored in viewHolder.
     */
    private void setData(int count, int position) {

        ArrayList<String> xVals = new ArrayList<String>();
        ArrayList<BarEntry> yVals = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        for (int i = 0; i < arrJoinedData.size(); i++) {
            xVals.add(arrJoinedData.get(i).get("order_code").toString());
        }

        // Counts are parsed as floats; a non-numeric value throws NumberFormatException.
        float val = Float.parseFloat(arrJoinedData.get(position).get("species_count").toString());
        // On a horizontal chart x runs vertically, so the species bar at x 10 and the observation
        // bar at x 0 sit one above the other.
        yVals.add(new BarEntry(10f, val, null));
        if(flag.equalsIgnoreCase("mypage")){
            float val2 = Float.parseFloat(arrJoinedData.get(position).get("observation_count").toString());
            yVals2.add(new BarEntry(0f, val2, null));
        }

        // A recycled chart already has data sets, so only their values are swapped instead of
        // building new sets and formatters.
        if (viewHolder.mChart.getData() != null &&
                viewHolder.mChart.getData().getDataSetCount() > 0) {

            BarDataSet set1 = (BarDataSet)viewHolder.mChart.getData().getDataSetByIndex(0);

            set1.setValues(yVals);

            BarDataSet set2 = (BarDataSet)viewHolder.mChart.getData().getDataSetByIndex(1);

            if(flag.equalsIgnoreCase("mypage")){
                set2.setValues(yVals2);
                viewHolder.mChart.getData().notifyDataChanged();
                viewHolder.mChart.notifyDataSetChanged();
            }


        } else {

            // First bind of this chart: both sets are built with formatters and a color chosen by
            // position, even when only set1 is shown.
            BarDataSet set1 = new BarDataSet(yVals, "DataSet 1");
            set1.setDrawIcons(false);

            BarDataSet set2 = new BarDataSet(yVals2, "DataSet 2");
            set2.setDrawIcons(false);

            set1.setValueFormatter(new SpeciesCountFormatter());
            if(position == 0)   set1.setColors(new int[] {Color.parseColor("#b6b6b6")});
            else                set1.setColors(new int[] {context.getResources().getColor(R.color.colorPrimaryDark)});

            set2.setValueFormatter(new RecordCountFormatter());
            if(position == 0)   set2.setColors(new int[] {Color.parseColor("#b6b6b6")});
            else                set2.setColors(new int[] {context.getResources().getColor(R.color.colorPrimaryDark)});


            BarData data  = new BarData(set1);

            if(flag.equalsIgnoreCase("mypage")){
                // In mypage mode both sets are charted; otherwise only the species set.
                data  = new BarData(set1, set2);
            }
            data.setValueTextSize(9f);
            // Width 7 with bars 10 apart leaves a gap of 3 between the two bars.
            data.setBarWidth(7f);

            data.setValueTextColor(context.getResources().getColor(R.color.colorPrimaryDark));

            viewHolder.mChart.setData(data);

        }

        // Value labels are drawn past the bar end, so the extra right offset keeps them inside the
        // chart.
        viewHolder.mChart.setExtraRightOffset(50);

        // Maximum comes from row 0: for example, if row 0 has species_count 120, a row with 30
        // draws a bar a quarter of the full length.
        if(flag.equalsIgnoreCase("mypage"))
            viewHolder.mChart.getAxisLeft().setAxisMaximum(Float.parseFloat(arrJoinedData.get(0).get("observation_count").toString()));
        else
            viewHolder.mChart.getAxisLeft().setAxisMaximum(Float.parseFloat(arrJoinedData.get(0).get("species_count").toString()));

        // Width is set again because the in-place update path skips the BarData setup above.
        viewHolder.mChart.getBarData().setBarWidth(7f);
        viewHolder.mChart.invalidate();



    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Formats with thousands grouping and no decimals, e.g. 1234.0 becomes "1,234", then adds the
     * species unit suffix.
     */
    private class SpeciesCountFormatter implements IValueFormatter
    {
        private DecimalFormat mFormat;

        public SpeciesCountFormatter() {
            mFormat = new DecimalFormat("#,###");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return mFormat.format(value) + " 종";
        }
    }

    /**
     * Same format as the species formatter, followed by the record unit suffix.
     */
    private class RecordCountFormatter implements IValueFormatter
    {
        private DecimalFormat mFormat;

        public RecordCountFormatter() {
            mFormat = new DecimalFormat("#,###");
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return mFormat.format(value) + " 기록";
        }
    }


    /**
     * May be left unset or null; the click handlers check for null before calling.
     */
    public void setOnClickBarListener(OnClickBarListener _onClickBarListener) {
        this.onClickBarListener = _onClickBarListener;
    }
    // 클릭 인터페이스 정의
    public interface OnClickBarListener {
        /**
         * Receives the position of the row whose chart area was tapped.
         */
        void onClickBar(int position);
    }

    public void setOnClickInfoListener(OnClickInfoListener _onClickInfoListener) {
        this.onClickInfoListener = _onClickInfoListener;
    }
    // 클릭 인터페이스 정의
    public interface OnClickInfoListener {
        /**
         * Receives the position of the row whose info area was tapped.
         */
        void onClickInfo(int position);
    }





}
