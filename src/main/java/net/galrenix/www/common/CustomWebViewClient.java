/*
 * Keeps navigation inside the current WebView.
 */
package net.galrenix.www.common;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 링크를 외부 브라우저가 아닌 같은 WebView 에서 연다.
 */
public class CustomWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // true tells the WebView the load was handled here.
        return true;
    }
}
