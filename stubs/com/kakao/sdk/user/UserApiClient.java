// Stand-in for com.kakao.sdk.user.UserApiClient (Kakao SDK v2, not served here). me() answers with
// the account that LoginClient signed in, read from the system properties kakao.account.id,
// kakao.account.email, kakao.account.nickname and kakao.account.profileImage (a missing nickname
// or image leaves the profile out, a missing email leaves it null); before a sign-in it fails.
package com.kakao.sdk.user;

import android.os.Handler;
import android.os.Looper;

import com.kakao.sdk.auth.LoginClient;
import com.kakao.sdk.user.model.Account;
import com.kakao.sdk.user.model.Profile;
import com.kakao.sdk.user.model.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class UserApiClient {

    private static final UserApiClient instance = new UserApiClient();

    public static UserApiClient getInstance() {
        return instance;
    }

    public void me(Function2<? super User, ? super Throwable, Unit> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = System.getProperty("kakao.account.id");
            if (LoginClient.getInstance().getToken() == null || id == null) {
                callback.invoke(null, new IllegalStateException("not signed in to Kakao"));
                return;
            }
            User user;
            try {
                Profile profile = new Profile(System.getProperty("kakao.account.nickname"),
                        System.getProperty("kakao.account.profileImage"));
                user = new User(Long.parseLong(id.trim()),
                        new Account(profile, System.getProperty("kakao.account.email")));
            } catch (NumberFormatException e) {
                callback.invoke(null, e);
                return;
            }
            callback.invoke(user, null);
        });
    }
}
