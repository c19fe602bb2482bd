/*
 * A GridView that measures itself tall enough for every row while expanded, so it can be placed in
 * a scroll container. setExpanded switches between this and normal measuring and requests a new
 * layout.
 */
package net.galrenix.www.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * GridView for use inside a ScrollView: while expanded (the default) it measures to the height of
 * all its rows instead of one row, so every cell is laid out.
 */
public class ExpandableHeightGridView extends GridView {

    private boolean expanded = true;

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // 가장 큰 AT_MOST 값으로 재면 모든 행의 높이가 된다
            int expandSpec = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            // Writing the measured height into the layout params makes the parent keep the full
            // height as well.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
