/*
 * Holds per-login values in the "CustomPreference" SharedPreferences file through one lazily
 * created instance. Every read and write looks up the file again through App.getAppContext(), so
 * the app context must be set before first use. Writes use apply, which updates memory at once and
 * saves to disk in the background.
 */
package net.galrenix.www.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 로그인 세션 저장소 (token, user_seq, loginType, 자동로그인 "bAutoLogin" 등). SharedPreferences 는 호출마다
 * App.getAppContext() 에서 얻는다. clearPreference 는 이 저장소만 지우며 GlobalPreference 는 남는다.
 */
public class CustomPreference {

    private static final String PREF_NAME = "CustomPreference";

    private static CustomPreference instance;

    /**
     * synchronized stops two threads from creating two instances at the same time.
     */
    public static synchronized CustomPreference getInstance() {
        if (instance == null) {
            instance = new CustomPreference();
        }
        return instance;
    }

    private SharedPreferences pref() {
        return App.getAppContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        pref().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        pref().edit().putBoolean(key, value).apply();
    }

    public String getValue(String key, String defValue) {
        return pref().getString(key, defValue);
    }

    public boolean getValue(String key, boolean defValue) {
        return pref().getBoolean(key, defValue);
    }

    /**
     * 로그인하지 않았으면 "".
     */
    public String userToken() {
        return getValue("token", "");
    }

    public String userSeq() {
        // Returns "" when no user is stored, the same as userToken.
        return getValue("user_seq", "");
    }

    public void clearPreference() {
        pref().edit().clear().apply();
    }
}
