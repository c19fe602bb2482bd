/*
 * Application subclass that keeps itself in a static field for global access and initializes the
 * Kakao SDK at startup with the app key from string resources. It also holds static references to
 * the main and current activity, which other code sets and reads. The fields are volatile, so a
 * value written on one thread is seen by the others.
 */
package net.galrenix.www.common;

import android.app.Activity;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.kakao.sdk.common.KakaoSdk;

import net.galrenix.www.MainActivity;
import net.galrenix.www.R;

/**
 * 메세지 및 기타 공통사용을 위한 application
 */
public class App extends MultiDexApplication {
    private volatile static App instance = null;
    private volatile static MainActivity mainActivity = null;
    private volatile static Activity currentActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        KakaoSdk.init(this, getString(R.string.kakao_app_key));

    }

    /**
     * singleton application
     */
    public static App getAppContext() {
        // instance is set only in onCreate, so a call before the application is created throws.
        if (instance == null) {
            throw new IllegalStateException("this application does not inherit com.kakao.GlobalApplication");
        }

        return instance;
    }

    public static MainActivity getMainActivity() {
        // Logs the current activity's simple name, or an empty string when none is set, before
        // returning the main activity.
        Log.d("TAG", "++ currentActivity : " + (currentActivity != null ? currentActivity.getClass().getSimpleName() : ""));

        return mainActivity;
    }

    public static void setMainActivity(MainActivity mainActivity) {
        App.mainActivity = mainActivity;
    }

    public static Activity getCurrentActivity() {
        Log.d("TAG", "++ currentActivity : " + (currentActivity != null ? currentActivity.getClass().getSimpleName() : ""));

        return currentActivity;

    }

    public static void setCurrentActivity(Activity currentActivity) {
        App.currentActivity = currentActivity;
    }
}
