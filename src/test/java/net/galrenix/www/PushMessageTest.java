/*
 * Checks how NatureFirebaseMessagingService turns push intents into notifications and badge
 * broadcasts, and how MainActivity routes a Payload to a screen. push builds the intent the
 * service receives and runs one start command on a new service; posted and badgeUpdates read back
 * what was produced through Robolectric's notification manager and broadcast list. openedFrom
 * skips the service and starts MainActivity with a Payload extra, returning the intent it started.
 * Counts are taken before each test's pushes and compared by difference.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.service.NatureFirebaseMessagingService;
import net.galrenix.www.service.Payload;
import net.galrenix.www.ui.mission.MissionDetailActivity;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** A push message becomes a notification; its link opens its screen through the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest extends BackendTestBase {

    private static List<Notification> posted() {
        // Every notification posted through the application's NotificationManager, in the order
        // Robolectric recorded them.
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(nm).getAllNotifications();
    }

    /** Each posted notification is followed by one badge broadcast (notifications in one second share an id). */
    private static long badgeUpdates() {
        // Only broadcasts with the badge action are counted; any other broadcast is ignored.
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(b -> "android.intent.action.BADGE_COUNT_UPDATE".equals(b.getAction())).count();
    }

    /** The push host hands the message to the service as its start intent, data as string extras. */
    private static void push(String payload, String alert, String uuid) {
        // All values are strings, including the badge "2", which reaches the broadcast as the int
        // 2.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("payload", payload).putExtra("alert", alert).putExtra("badge", "2").putExtra("uuid", uuid);
        // Each call builds and starts a new service instance, so repeated pushes test duplicate
        // handling across separate instances.
        Robolectric.buildService(NatureFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private static Intent openedFrom(String androidLink, String type) {
        // The JSON is built by concatenation, so androidLink and type must not contain quotes or
        // backslashes.
        Payload payload = new Gson().fromJson("{\"android_link\":\"" + androidLink + "\",\"type\":\"" + type
                + "\",\"message\":\"공지\",\"content\":\"갯벌 정화 활동\"}", Payload.class);
        Intent push = new Intent().putExtra(MainActivity.KEY_PUSH, 4).putExtra(MainActivity.KEY_PUSH_MSG, payload);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        // The intent MainActivity starts during setup is the screen the payload's link opens.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aCommentPushIsNotifiedOnceAndOpensTheObservationAtTheComment() throws Exception {
        // nanoTime makes the address unique on every run; the name takes only its last four
        // digits.
        JSONObject me = signUpAndKeepSession("push-" + System.nanoTime() + "@example.com", "푸시" + (System.nanoTime() % 10000));
        String seq = MainActivityTest.postObservation(me.getString("token"), "칠게");
        // The link carries the observation seq, the show_reply flag and reply_seq 7; that 7 later
        // has to reach the detail screen's extras.
        String payload = "{\"android_link\":\"galrenix://observation?seq=" + seq + "&show_reply&reply_seq=7\",\"type\":\"comment\","
                + "\"message\":\"이웃님이 댓글을 남겼습니다\",\"user_seq\":\"" + me.getString("user_seq") + "\"}";
        int before = posted().size();

        push(payload, "이웃님이 댓글을 남겼습니다", "uuid-" + seq);
        push(payload, "이웃님이 댓글을 남겼습니다", "uuid-" + seq);

        // Two pushes with the same uuid add only one notification.
        assertEquals(before + 1, posted().size());
        Notification notification = posted().get(posted().size() - 1);
        assertEquals("getbolkeepers", notification.getChannelId());
        assertEquals("이웃님이 댓글을 남겼습니다", shadowOf(notification).getContentText());
        // The last broadcast is the badge update from the accepted push, and it carries the pushed
        // count.
        Intent badge = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1);
        assertEquals(2, badge.getIntExtra("badge_count", -1));

        assertTrue(shadowOf(notification.contentIntent).isImmutable());   // required from target 31 on
        // The pending intent's saved intent is given to MainActivity as a tap would, and
        // MainActivity must forward it to the observation detail screen.
        Intent tapped = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NatureObserveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(seq, detail.getStringExtra("observation_seq"));
        assertEquals("7", detail.getStringExtra("reply_seq"));
    }

    @Test
    public void repeatsOtherUsersPushesAndLoggedOutPushesAreDropped() throws Exception {
        JSONObject me = signUpAndKeepSession("push-dup-" + System.nanoTime() + "@example.com", "중복" + (System.nanoTime() % 10000));
        String mine = "{\"android_link\":\"galrenix://userPage\",\"type\":\"follow\",\"user_seq\":\"" + me.getString("user_seq") + "\"}";
        // notice_seq is unique per run, so the first notice is always new and the second copy is a
        // repeat.
        String notice = "{\"android_link\":\"galrenix://webView?url=/notice/1\",\"type\":\"notice\",\"notice_seq\":\"n" + System.nanoTime() + "\"}";
        long before = badgeUpdates();

        push(notice, "새 공지", "u1");
        push(notice, "새 공지", "u2");            // the same notice: dropped
        push(mine, "팔로우", "u3");
        push(mine, "팔로우", "u3");                // the same uuid: dropped
        push(mine, "팔로우", "u4");
        push(mine.replace(me.getString("user_seq"), "0"), "남의 알림", "u5");
        // Trace: u1 counts, u2 repeats the notice, u3 counts, the second u3 repeats the uuid, u4
        // counts, and u5 names user seq "0", not this user, so exactly three badge updates.
        assertEquals(before + 3, badgeUpdates());

        // Clearing the preferences removes the session, so the next push to this user is dropped
        // and the count stays at three.
        CustomPreference.getInstance().clearPreference();
        push(mine, "팔로우", "u6");
        assertEquals(before + 3, badgeUpdates());
    }

    @Test
    public void eachLinkOpensItsScreen() {
        Intent i = openedFrom("galrenix://observation?seq=12", "like");
        assertEquals(NatureObserveDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("12", i.getStringExtra("observation_seq"));

        // On a suggest link, suggest_seq is delivered under the same reply_seq extra as a
        // comment's reply.
        i = openedFrom("galrenix://observation?seq=12&show_reply&suggest_seq=5", "suggest");
        assertEquals("12", i.getStringExtra("observation_seq"));
        assertEquals("5", i.getStringExtra("reply_seq"));

        // show_reply on a mission link also sets scrollToTalk, while show_entry sets showEntry
        // instead.
        i = openedFrom("galrenix://mission?seq=3&show_reply&reply_seq=8", "mission");
        assertEquals(MissionDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("3", i.getStringExtra("mission_seq"));
        assertEquals("8", i.getStringExtra("reply_seq"));
        assertTrue(i.getBooleanExtra("scrollToTalk", false));

        i = openedFrom("galrenix://mission?seq=3&show_entry", "mission");
        assertEquals("3", i.getStringExtra("mission_seq"));
        assertTrue(i.getBooleanExtra("showEntry", false));

        // A missioncollect link opens the same mission screen with type "project" and its seq
        // under mission_collect_seq.
        i = openedFrom("galrenix://missioncollect?seq=4", "mission");
        assertEquals(MissionDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("project", i.getStringExtra("type"));
        assertEquals("4", i.getStringExtra("mission_collect_seq"));

        // The url parameter is passed unchanged as noticeUrl, with morelist set to "notice".
        i = openedFrom("galrenix://webView?url=http://localhost/notice/1", "notice");
        assertEquals(MoreListWebViewActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("notice", i.getStringExtra("morelist"));
        assertEquals("http://localhost/notice/1", i.getStringExtra("noticeUrl"));
    }

    @Test
    public void anAlertShowsItsMessageOnTheMoreTabAndUserPageOpensMyFollowers() throws Exception {
        signUpAndKeepSession("push-tab-" + System.nanoTime() + "@example.com", "탭푸" + (System.nanoTime() % 10000));
        // An alert has no link: the main screen moves to page 4 and the dialog shows the payload's
        // content, not its message.
        Payload alert = new Gson().fromJson("{\"type\":\"alert\",\"message\":\"점검 안내\",\"content\":\"오늘 밤 점검합니다\"}", Payload.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.KEY_PUSH, 4).putExtra(MainActivity.KEY_PUSH_MSG, alert)).setup().get();
        waitFor(() -> main.viewPager.getCurrentItem() == 4);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("오늘 밤 점검합니다", ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());

        // A userPage link moves to page 3 and selects bottom tab 3 as well.
        Payload follow = new Gson().fromJson("{\"android_link\":\"galrenix://userPage\",\"type\":\"follow\"}", Payload.class);
        MainActivity other = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.KEY_PUSH, 4).putExtra(MainActivity.KEY_PUSH_MSG, follow)).setup().get();
        waitFor(() -> other.viewPager.getCurrentItem() == 3);
        assertTrue(other.expandableBottomTabBar.getChildAt(3).isSelected());
    }
}
