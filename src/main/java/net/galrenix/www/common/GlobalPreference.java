/*
 * Keeps values that survive logout in the separate "GlobalPreference" file, through one lazily
 * created instance. App.getAppContext() must be ready before the first call, and put saves
 * asynchronously with apply.
 */
package net.galrenix.www.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 로그아웃해도 남는 값 (예: 로그인 공지 "다시 보지 않기"). CustomPreference 와 다른 파일이라
 * CustomPreference.clearPreference 로 지워지지 않는다.
 */
public class GlobalPreference {

    private static final String PREF_NAME = "GlobalPreference";

    private static GlobalPreference instance;

    public static synchronized GlobalPreference getInstance() {
        if (instance == null) {
            instance = new GlobalPreference();
        }
        return instance;
    }

    private SharedPreferences pref() {
        return App.getAppContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, boolean value) {
        pref().edit().putBoolean(key, value).apply();
    }

    public boolean getValue(String key, boolean defValue) {
        return pref().getBoolean(key, defValue);
    }
}
