/*
 * Closes the activity only when back is pressed twice within two seconds. The first press records
 * the time and shows a hint toast. A second press inside that window cancels the toast and
 * finishes the activity.
 */
package net.galrenix.www.common;

import android.app.Activity;
import android.widget.Toast;

/**
 * 뒤로가기를 2초 안에 두 번 누르면 화면을 닫는다. 첫 번째에는 안내 토스트만 띄운다.
 */
public class BackPressCloseHandler {

    private static final long INTERVAL = 2000;

    private final Activity activity;
    private long backKeyPressedTime = 0;
    private Toast toast;

    public BackPressCloseHandler(Activity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if (now > backKeyPressedTime + INTERVAL) {
            backKeyPressedTime = now;
            toast = Toast.makeText(activity, "'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", Toast.LENGTH_SHORT);
            toast.show();
            return;
        }

        toast.cancel();
        activity.finish();
    }
}
