// Stand-in for com.github.mikephil.charting.components.AxisBase (MPAndroidChart, not served here): an axis; a minimum or maximum
// that is not set comes from the data.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {

    /**
     * Axis line, grid lines and granularity are stored but never read. Unlike MPAndroidChart, this
     * stub draws no axis.
     */
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawGridLines = true;
    protected float mGranularity = 1f;
    protected Float mAxisMinimum;
    protected Float mAxisMaximum;

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    /** 설정된 최소값, 없으면 dataMin. */
    public float getAxisMinimum(float dataMin) {
        return mAxisMinimum != null ? mAxisMinimum : dataMin;
    }

    /** 설정된 최대값, 없으면 dataMax. */
    public float getAxisMaximum(float dataMax) {
        return mAxisMaximum != null ? mAxisMaximum : dataMax;
    }
}
