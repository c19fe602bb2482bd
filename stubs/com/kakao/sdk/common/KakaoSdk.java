// Stand-in for com.kakao.sdk.common.KakaoSdk (Kakao SDK v2, not served here): keeps the app key and context.
package com.kakao.sdk.common;

import android.content.Context;

public class KakaoSdk {

    private static Context applicationContext;
    private static String appKey;

    public static void init(Context context, String appKey) {
        KakaoSdk.applicationContext = context.getApplicationContext();
        KakaoSdk.appKey = appKey;
    }
}
