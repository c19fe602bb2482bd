// Stand-in for com.github.mikephil.charting.data.DataSet (MPAndroidChart, not served here): entries with a label, colours and a
// value formatter.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.IValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {

    private List<T> mValues;
    private final String mLabel;
    private int[] mColors = {Color.rgb(140, 234, 255)};
    private IValueFormatter mValueFormatter;
    private boolean mDrawIcons = true;

    public DataSet(List<T> values, String label) {
        mValues = values != null ? values : new ArrayList<>();
        mLabel = label;
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = values != null ? values : new ArrayList<>();
    }

    public int getEntryCount() {
        return mValues.size();
    }

    public T getEntryForIndex(int index) {
        return mValues.get(index);
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    /** index번째 값의 색 (색이 모자라면 되풀이). */
    public int getColor(int index) {
        return mColors[index % mColors.length];
    }

    public void setValueFormatter(IValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public IValueFormatter getValueFormatter() {
        // With no formatter set this stub returns null, unlike MPAndroidChart, which hands back
        // its default value formatter.
        return mValueFormatter;
    }

    public void setDrawIcons(boolean enabled) {
        mDrawIcons = enabled;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : mValues) min = Math.min(min, e.getY());
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : mValues) max = Math.max(max, e.getY());
        return max;
    }
}
