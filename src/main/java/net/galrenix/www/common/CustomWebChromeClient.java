/*
 * Passes the page's console output to CommonUtil.myLog.
 */
package net.galrenix.www.common;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

/**
 * 웹페이지의 console 메시지를 앱 로그로 남긴다.
 */
public class CustomWebChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        CommonUtil.myLog("웹뷰 콘솔 : " + consoleMessage.message());
        // Returning true marks the message as handled.
        return true;
    }
}
