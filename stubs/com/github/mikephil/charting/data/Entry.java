// Stand-in for com.github.mikephil.charting.data.Entry (MPAndroidChart, not served here): a point (x, y) with optional data.
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    /**
     * The data argument is dropped here, unlike MPAndroidChart, which keeps it.
     */
    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
