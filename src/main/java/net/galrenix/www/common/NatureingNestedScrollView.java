/*
 * Adds no behaviour of its own: both constructors pass straight to NestedScrollView, so the class
 * is only a separate type that layouts can name.
 */
package net.galrenix.www.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView of the mission main screen, which holds horizontal RecyclerViews.
 */
public class NatureingNestedScrollView extends NestedScrollView {

    public NatureingNestedScrollView(Context context) {
        super(context);
    }

    public NatureingNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
