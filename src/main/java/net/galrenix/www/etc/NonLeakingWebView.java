/*
 * Both constructors swap the given context for its application context before calling WebView.
 */
package net.galrenix.www.etc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * WebView built on the application context, so it does not hold on to the activity; destroy()
 * takes it out of its parent first.
 */
public class NonLeakingWebView extends WebView {

    public NonLeakingWebView(Context context) {
        super(context.getApplicationContext());
    }

    public NonLeakingWebView(Context context, AttributeSet attrs) {
        super(context.getApplicationContext(), attrs);
    }

    @Override
    public void destroy() {
        // Detaching first means the parent no longer holds a destroyed WebView; with no ViewGroup
        // parent the removal is skipped.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        super.destroy();
    }
}
