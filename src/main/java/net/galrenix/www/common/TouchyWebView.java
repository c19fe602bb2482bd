/*
 * WebView that, on a touch with two or more pointers, asks its parents not to intercept the event,
 * so multi-touch gestures reach the page while single touches are handled as usual.
 */
package net.galrenix.www.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

// 멀티터치함수와 기본터치함수 동시에 사용
public class TouchyWebView extends WebView {
    public TouchyWebView(Context context) {
        super(context);
    }

    public TouchyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchyWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With a single pointer, interception is left to the parent, so the parent can still
        // scroll.
        if (ev.getPointerCount() >= 2) {
            requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }
}
