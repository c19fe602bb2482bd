/*
 * Turns incoming Firebase data messages into system notifications and launcher badge updates.
 * onMessageReceived drops messages while no user token is stored and decodes the payload JSON into
 * Payload. It then splits into a global notice path keyed by notice_seq and a per-user path keyed
 * by the uuid field. Both paths remember the last seen id under GlobalPushSeq to skip repeats.
 * sendNotification posts a notification that opens MainActivity with the payload, and setBadge
 * broadcasts the count.
 */
package net.galrenix.www.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.PowerManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.util.Date;

import net.galrenix.www.MainActivity;
import net.galrenix.www.R;
import net.galrenix.www.SplashActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;

public class NatureFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";

    private final String KEY_GLOBAL_PUSH_SEQ = "GlobalPushSeq";

    public NatureFirebaseMessagingService() {}

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Only messages carrying a data map are handled; a message whose data map is empty is
        // ignored.
        if (remoteMessage.getData().size() > 0) {

            // No notification or badge is shown while the stored user token is empty.
            if (CustomPreference.getInstance().userToken().equals(""))
                return;

            CommonUtil.myLog( "Message data payload: " + remoteMessage.getData());

            String gson = remoteMessage.getData().get("payload");

            Payload payload;
            // Payload has no no-argument constructor, so Gson allocates it without running the
            // field initializers. Fields absent from the JSON therefore stay null, which the
            // global notice test below relies on.
            payload = new Gson().fromJson(gson, Payload.class);

            // No user_seq together with a notice_seq marks a notice meant for every device; other
            // messages go to the per-user branch.
            if (payload.user_seq == null && payload.notice_seq != null) {
                String prev_uuid = CustomPreference.getInstance().getValue(KEY_GLOBAL_PUSH_SEQ, "");

                // Example: notice_seq N7 arrives, is stored and shown; a second N7 right after it
                // matches the stored value and returns here.
                if (prev_uuid.equals(payload.notice_seq)) {
                    return;
                }

                CustomPreference.getInstance().put(KEY_GLOBAL_PUSH_SEQ, payload.notice_seq);

                sendNotification(payload, remoteMessage.getData().get("alert"));
                // The badge count is the badge data field parsed as a decimal int. A missing or
                // non-numeric value makes parseInt throw after the notification has already been
                // posted.
                int badgeSize = Integer.parseInt(remoteMessage.getData().get("badge"));
                setBadge(getApplicationContext(), badgeSize);

            } else {
                String userSeq = payload.user_seq;

                // Messages addressed to a user_seq other than the one stored on this device are
                // ignored.
                if (userSeq.equals(CustomPreference.getInstance().userSeq())) {
                    String uuid = remoteMessage.getData().get("uuid");
                    // The uuid shares the GlobalPushSeq key with notice_seq, so only the single
                    // most recent id of either kind is remembered. N7, then a personal push, then
                    // N7 again shows N7 twice.
                    String prev_uuid = CustomPreference.getInstance().getValue(KEY_GLOBAL_PUSH_SEQ, "");
                    if (!prev_uuid.equals(uuid)) {
                        CommonUtil.myLog("이미 받은 푸시가 아닐 경우만 반응한다 " + prev_uuid + "/" + uuid);
                        CustomPreference.getInstance().put(KEY_GLOBAL_PUSH_SEQ, "" + uuid);
                        sendNotification(payload, remoteMessage.getData().get("alert"));
                        int badgeSize =  Integer.parseInt(remoteMessage.getData().get("badge") );
                        setBadge(getApplicationContext(), badgeSize);
                    }
                }
            }
        }
    }

    private void sendNotification(Payload payload, String message) {
        long time = new Date().getTime();
        // Seconds since the epoch, wrapped into int range, serve as both notification id and
        // PendingIntent request code. Example: 4294967296500 ms gives 4294967296 s, and 4294967296
        // % 2147483647 = 2. Two pushes within the same second share an id, so the second replaces
        // the first.
        int uid = (int) (time / 1000 % Integer.MAX_VALUE);

        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // MainActivity has to read these same literal key strings; the Payload travels as a
        // Parcelable through its CREATOR.
        intent.putExtra("MainActivity.KEY_PUSH", 4);
        intent.putExtra("MainActivity.KEY_PUSH_MSG", payload);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // FLAG_ONE_SHOT lets the intent fire once, and the per-second request code keeps each
        // notification's intent apart from older ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), uid, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        //Setting up Notification channels for android O and above
        Notification.Builder notificationBuilder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This id has to equal the channel created in GCMTokenService.onCreate.
            notificationBuilder = new Notification.Builder(this, "getbolkeepers");
            notificationBuilder.setColor( getResources().getColor(R.color.colorPrimary) );
        }
        else
            notificationBuilder = new Notification.Builder(this);

        int smallIconResId;
        // Both branches pick ic_noti, so the icon is the same on every API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            smallIconResId = R.drawable.ic_noti;
        }
        else {
            smallIconResId = R.drawable.ic_noti;
        }
        notificationBuilder.setSmallIcon(smallIconResId);

        notificationBuilder.setContentTitle("갯벌키퍼스");
        notificationBuilder.setContentText(message);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        notificationBuilder.setVibrate(new long[]{1,1000});

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock (PowerManager.FULL_WAKE_LOCK |
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "TAG");

        // The timed acquire releases the wake lock by itself after 5000 ms, waking the screen for
        // the new notification.
        wl.acquire(5000);
        notificationManager.notify(uid, notificationBuilder.build());

        // gcmListener is a static field on MainActivity; the null check skips the callback when
        // none is set.
        if (MainActivity.gcmListener != null) {
            MainActivity.gcmListener.onReceive();
        }
    }

    /**
     * Broadcasts BADGE_COUNT_UPDATE with the count, this package and SplashActivity as the class.
     * Launchers that handle this action can set the icon badge; others ignore it.
     */
    public static void setBadge(Context context, int count) {
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", SplashActivity.class.getName());
        context.sendBroadcast(intent);
    }

}
