// Stand-in for com.github.mikephil.charting.utils.ViewPortHandler (MPAndroidChart, not served here): the chart's drawing area.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {

    /**
     * This rect always stays empty here, while in MPAndroidChart the chart sizes it to its drawing
     * area.
     */
    protected final RectF mContentRect = new RectF();

    public RectF getContentRect() {
        return mContentRect;
    }
}
