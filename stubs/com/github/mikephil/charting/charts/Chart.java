// Stand-in for com.github.mikephil.charting.charts.Chart (MPAndroidChart, not served here): a view that holds its data and its
// description, legend and x axis; animateY grows the values from 0 to full height. With touch on,
// a tap selects the value under it (see the chart types) and tells OnChartValueSelectedListener.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<?>> extends View {

    protected T mData;
    /**
     * Unlike MPAndroidChart, the description, legend and x axis are only held here: nothing in
     * these stub charts draws them, so their settings have no visible effect.
     */
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected boolean mTouchEnabled = true;
    /**
     * The library stops drawing value labels when more entries than this are shown. Here the count
     * is stored and never read.
     */
    protected int mMaxVisibleCount = 100;
    protected float mExtraRightOffset;
    protected float mPhaseY = 1f;
    protected OnChartValueSelectedListener mSelectionListener;
    private float mDownX, mDownY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        if (mData != null) mData.notifyDataChanged();
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /** 화면의 (x, y)에 있는 값, 없으면 null. 값을 고를 수 있는 차트가 덮어쓴다. */
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Unlike MPAndroidChart, a tap here only tells the listener: no highlight is
                // drawn, and tapping the same value again selects it again rather than clearing
                // the selection.
                if (Math.hypot(event.getX() - mDownX, event.getY() - mDownY) <= slop && mSelectionListener != null) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    Entry e = h != null ? entryFor(h) : null;
                    if (e != null) mSelectionListener.onValueSelected(e, h);
                    else mSelectionListener.onNothingSelected();
                }
                return true;
            default:
                return true;
        }
    }

    private Entry entryFor(Highlight h) {
        DataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) return null;
        for (Entry e : set.getValues()) {
            if (e.getX() == h.getX()) return e;
        }
        return null;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** 오른쪽 여백 (dp). */
    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** 그릴 영역: 패딩과 오른쪽 여백을 뺀 나머지. */
    protected void updateContentRect() {
        mViewPortHandler.getContentRect().set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight() - dp(mExtraRightOffset), getHeight() - getPaddingBottom());
    }
}
