// Stand-in for com.kakao.sdk.auth.LoginClient (Kakao SDK v2, not served here). The Kakao sign-in
// service can't be reached, so this signs in the account given on this machine: the Java system
// properties kakao.account.id (a number), kakao.account.email, kakao.account.nickname and
// kakao.account.profileImage (see UserApiClient). With no kakao.account.id set, login fails with a
// Throwable. The callback is posted to the main looper, as after the real sign-in screen.
package com.kakao.sdk.auth;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.model.OAuthToken;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LoginClient {

    private static final LoginClient instance = new LoginClient();

    private OAuthToken token;

    public static LoginClient getInstance() {
        return instance;
    }

    /** 카카오톡 앱이 설치되어 있으면 true. */
    public boolean isKakaoTalkLoginAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.kakao.talk", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void loginWithKakaoTalk(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        // This signs in just as account login does, while the Kakao SDK switches to the KakaoTalk
        // app for this.
        login(callback);
    }

    public void loginWithKakaoAccount(Context context, Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        login(callback);
    }

    /** 로그인된 토큰, 없으면 null. */
    public OAuthToken getToken() {
        return token;
    }

    private void login(Function2<? super OAuthToken, ? super Throwable, Unit> callback) {
        String id = System.getProperty("kakao.account.id");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (id == null || id.trim().isEmpty()) {
                token = null;
                callback.invoke(null, new IllegalStateException("no Kakao account on this machine (kakao.account.id is not set)"));
            } else {
                token = new OAuthToken(UUID.randomUUID().toString());
                callback.invoke(token, null);
            }
        });
    }
}
