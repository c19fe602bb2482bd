// Stand-in for com.github.mikephil.charting.charts.LineChart (MPAndroidChart, not served here): draws each data set as a line
// through its entries (x left to right, y bottom to top) with a dot on each; a tap selects the
// entry nearest to it along x.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

public class LineChart extends BarLineChartBase<LineData> {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float xMin, xMax, yMin, yMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** 그리기 범위를 정한다; 값이 없으면 false. */
    private boolean computeRange() {
        if (mData == null) return false;
        updateContentRect();
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
            }
        }
        if (xMin > xMax) return false;
        if (xMin == xMax) xMax = xMin + 1f;
        yMin = mAxisLeft.getAxisMinimum(mData.getYMin());
        yMax = mAxisLeft.getAxisMaximum(mData.getYMax());
        if (yMax <= yMin) yMax = yMin + 1f;
        return true;
    }

    private float screenX(Entry e) {
        RectF content = mViewPortHandler.getContentRect();
        return content.left + (e.getX() - xMin) / (xMax - xMin) * content.width();
    }

    private float screenY(Entry e) {
        RectF content = mViewPortHandler.getContentRect();
        return content.bottom - (e.getY() * mPhaseY - yMin) / (yMax - yMin) * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!computeRange()) return;
        // Every line here is 1.5 dp wide with 3 dp dots in the set's first colour. The library's
        // line width, circle radius and per-entry colour settings do not apply.
        paint.setStrokeWidth(dp(1.5f));
        for (LineDataSet set : mData.getDataSets()) {
            paint.setColor(set.getColor(0));
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                if (j > 0) {
                    Entry prev = set.getEntryForIndex(j - 1);
                    canvas.drawLine(screenX(prev), screenY(prev), screenX(e), screenY(e), paint);
                }
                canvas.drawCircle(screenX(e), screenY(e), dp(3), paint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (!computeRange()) return null;
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            for (Entry e : mData.getDataSetByIndex(i).getValues()) {
                float d = Math.abs(screenX(e) - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }
}
