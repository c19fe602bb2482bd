// Stand-in for com.github.mikephil.charting.charts.HorizontalBarChart (MPAndroidChart, not served here): draws each entry as a
// horizontal bar (x runs bottom to top, the value left to right against the left axis's range)
// with its formatted value after the bar.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class HorizontalBarChart extends BarLineChartBase<BarData> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Bar shadows and fit-bars are only stored. This stub draws no shadow, and it always pads the
     * x range by half a bar width, which the library does only with fit-bars on.
     */
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private boolean mFitBars;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public BarData getBarData() {
        return mData;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) return;
        updateContentRect();
        RectF content = mViewPortHandler.getContentRect();
        float half = mData.getBarWidth() / 2f;
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE;
        for (BarDataSet set : mData.getDataSets()) {
            for (BarEntry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX() - half);
                xMax = Math.max(xMax, e.getX() + half);
            }
        }
        if (xMin >= xMax) return;
        float yMin = mAxisLeft.getAxisMinimum(Math.min(0f, mData.getYMin()));
        float yMax = mAxisLeft.getAxisMaximum(mData.getYMax());
        if (yMax <= yMin) yMax = yMin + 1f;
        float base = Math.max(0f, yMin);

        paint.setTextSize(dp(mData.getValueTextSize()));
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            BarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float top = content.bottom - (e.getX() + half - xMin) / (xMax - xMin) * content.height();
                float bottom = content.bottom - (e.getX() - half - xMin) / (xMax - xMin) * content.height();
                float left = content.left + (base - yMin) / (yMax - yMin) * content.width();
                float right = content.left + (e.getY() * mPhaseY - yMin) / (yMax - yMin) * content.width();
                paint.setColor(set.getColor(j));
                canvas.drawRect(left, top, right, bottom, paint);

                String text = set.getValueFormatter() != null
                        ? set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler)
                        : String.valueOf(e.getY());
                float textX = mDrawValueAboveBar ? right + dp(4) : right - dp(4) - paint.measureText(text);
                paint.setColor(mData.getValueTextColor());
                canvas.drawText(text, textX, (top + bottom) / 2f + paint.getTextSize() / 3f, paint);
            }
        }
    }
}
