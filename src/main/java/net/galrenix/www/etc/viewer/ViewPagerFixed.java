/*
 * ViewPager whose two touch entry points run inside try blocks, so an IllegalArgumentException
 * raised by ViewPager's own handling becomes a plain "not handled" answer.
 */
package net.galrenix.www.etc.viewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for the photo viewer: a zoomed PhotoView can make ViewPager throw
 * IllegalArgumentException (pointerIndex out of range) on multi-touch, which is swallowed here.
 */
public class ViewPagerFixed extends ViewPager {

    public ViewPagerFixed(Context context) {
        super(context);
    }

    public ViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // Returning false reports the event as not consumed, so that step of the gesture is
            // dropped instead of crashing.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            // false here means the pager does not intercept, so the child view keeps receiving the
            // touch stream.
            return false;
        }
    }
}
