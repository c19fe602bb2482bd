/*
 * A ViewPager whose swipe paging can be switched off: while locked, both touch hooks return false
 * without calling the superclass, so touches neither start nor continue a swipe.
 */
package net.galrenix.www.etc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {

    /**
     * Starts locked, so a new pager ignores swipes until setLocked(false) is called.
     */
    private boolean LOCK_MODE = true;

    public LockableViewPager(Context context) {
        this(context, null);
    }

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (!LOCK_MODE) {
            return super.onTouchEvent(ev);
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (!LOCK_MODE) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

    public void setLocked(boolean isLocked) {
        LOCK_MODE = isLocked;
    }

    public boolean isLocked() {
        return LOCK_MODE;
    }
}
