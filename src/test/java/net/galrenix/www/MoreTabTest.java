/*
 * Runs the more tab of MainActivity under Robolectric against the backend from BackendTestBase and
 * checks every menu row. openMoreTab switches the bottom bar to the more page and drains intents
 * started at launch, tap clicks a row and returns whatever activity it started, and open builds
 * the activity that intent names, with its extras. page takes the URL last loaded into a WebView
 * and fetches it from the backend, so the tests check the text the page actually serves. One test
 * walks a signed-in user with two followers through every row; the other clears the session so
 * alarm and settings rows show a login dialog instead.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.more.ActAlarm;
import net.galrenix.www.ui.more.MoreDefaultFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/** The more tab's menu (notices, alarm list, manual, FAQ, terms, about) and its web pages. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabTest extends BackendTestBase {

    /** MainActivity as the launcher opens it, switched to the more tab by its tab bar. */
    static MoreDefaultFragment openMoreTab() {
        // setup() takes the activity through create, start and resume, so its tab bar and pager
        // exist before a tab is picked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 4 is the more page; the next assertion on the pager's current item pins that
        // mapping.
        main.expandableBottomTabBar.selectTab(4);
        // Runs tasks posted to the main looper so the page switch and the fragment's creation have
        // happened before the pager is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.viewPager.getCurrentItem());
        // 권한 요청 등 메인이 먼저 연 화면은 넘긴다
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // Returned only after the drain, so later getNextStartedActivity calls see only intents
        // the test itself caused.
        return main.getCurrentMoreTab();
    }

    /**
     * Returns null when the click starts no activity, which the logged-out test uses to prove a
     * dialog was shown instead.
     */
    static Intent tap(MoreDefaultFragment more, int position) {
        ListView list = more.getView().findViewById(R.id.moreListview);
        // The row view comes straight from the adapter, so no layout pass is needed; position
        // doubles as the item id passed to the click listener.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The activity class is resolved from the intent's component name and built with that same
     * intent, so its extras reach onCreate; the intent must be explicit and non-null, and the
     * unchecked cast fails at the call site if T is wrong.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        return (T) Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    /** The page the WebView was sent to: on the server setting, and served there. */
    private static String page(WebView web) throws Exception {
        // getLastLoadedUrl returns what the activity passed to loadUrl; the prefix check then
        // ensures the page is fetched from the backend port and nowhere else.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost:" + backend.port() + "/"));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // The URL is the failure message, so a missing page reports which address answered with a
        // non-200 status.
        assertEquals(url, 200, c.getResponseCode());
        // The delimiter \A matches only at input start, so next() returns the whole body as one
        // token.
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.next();
        }
    }

    /**
     * Signs up a throwaway user through JSONParser, takes its token from the JSON after the first
     * "@!" in the reply, and makes that user follow me, which gives me one new follow
     * notification.
     */
    private static String follow(String who, JSONObject me) throws Exception {
        String res = JSONParser.registerEmail("https://www.app-server.example/api/v1/auth/signup/local", who + "@example.com", who, "secret1", "19900101", null);
        String token = new JSONObject(res.split("@!")[1]).getString("token");
        return JSONParser.followRegist("https://www.app-server.example/api/v1/users/", token, me.getString("user_seq"));
    }

    @Test
    public void menuOpensNoticesAlarmsManualFaqTermsAndAbout() throws Exception {
        JSONObject me = signUpAndKeepSession("more@example.com", "더보기");
        // Two followers give two unread notifications; the second follow is the newest one.
        follow("팔로워일", me);
        follow("팔로워이", me);
        MoreDefaultFragment more = openMoreTab();
        ListView list = more.getView().findViewById(R.id.moreListview);
        // The progress bar goes away once the menu has loaded, so the unread count below is read
        // after that load and not before it.
        waitFor(() -> more.getView().findViewById(R.id.moreDefaultProgressbar).getVisibility() == View.GONE);
        // 안 읽은 알림이 있으면 알림 줄에 표시가 나온다
        assertEquals(View.VISIBLE, list.getAdapter().getView(1, null, list).findViewById(R.id.moreListCntTxt).getVisibility());
        // Row 0, notices, never shows the count badge.
        assertEquals(View.GONE, list.getAdapter().getView(0, null, list).findViewById(R.id.moreListCntTxt).getVisibility());

        // Row 0 opens the notice page in its webview_more WebView.
        Activity notices = open(tap(more, 0));
        assertTrue(page(notices.findViewById(R.id.webview_more)).contains("공지사항"));

        ActAlarm alarms = open(tap(more, 1));
        RecyclerView rows = alarms.findViewById(R.id.rvAlarm);
        // Both follow notifications must arrive before rows are inspected, since the list loads
        // asynchronously.
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, alarms.findViewById(R.id.txt_alarm_empty).getVisibility());
        TextView newest = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_alarm_title);
        // Position 0 holds the newest notification, so it names the second follower.
        assertEquals("팔로워이님이 회원님을 팔로우합니다", newest.getText().toString());
        // Opening the alarm list marks every stored notification as read, not only the visible
        // ones.
        assertTrue(backend.rows("notifications").stream().allMatch(n -> "Y".equals(n.get("read_yn"))));

        // Row 3 opens the manual list; its item 1 starts MoreWebViewActivity, recorded on the
        // manual activity's own shadow.
        Activity manual = open(tap(more, 3));
        ListView manualList = manual.findViewById(R.id.manualListview);
        // A null view is passed because only the position and id are read by the manual's click
        // handling.
        manualList.performItemClick(null, 1, 1);
        MoreWebViewActivity manualPage = open(shadowOf(manual).getNextStartedActivity());
        assertEquals("조사기록 찾아보기", ((TextView) manualPage.findViewById(R.id.toolbar_title)).getText().toString());
        // Item 1 maps to the second manual page, whose title and body are checked together.
        assertTrue(page(manualPage.findViewById(R.id.webViewLink)).contains("사용 설명서 - 2"));

        Activity faq = open(tap(more, 4));
        assertTrue(page(faq.findViewById(R.id.webview_more)).contains("자주 묻는 질문"));

        // The terms and about pages use their own WebView ids, unlike notices and FAQ, which share
        // webview_more.
        Activity terms = open(tap(more, 5));
        assertTrue(page(terms.findViewById(R.id.webview_more_terms)).contains("약관"));

        Activity about = open(tap(more, 6));
        assertTrue(page(about.findViewById(R.id.webview_more_about)).contains("소개 - intro"));

        // The blog button sits in the fragment's header, not in the list; the fragment starts the
        // activity, so the intent is read from the application shadow.
        more.getView().findViewById(R.id.btn_blog_ic).performClick();
        MoreWebViewActivity blog = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("블로그", ((TextView) blog.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(page(blog.findViewById(R.id.webViewLink)).contains("블로그"));
    }

    @Test
    public void loggedOutAlarmAndSettingsAskForLogin() {
        // Dropping the saved preferences removes the session, so the app behaves as logged out.
        CustomPreference.getInstance().clearPreference();
        MoreDefaultFragment more = openMoreTab();

        // Row 1, alarms, starts nothing while logged out; the login prompt dialog appears instead.
        assertEquals(null, tap(more, 1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Confirming the prompt is what starts LoginActivity.
        dialog.findViewById(R.id.tvOk).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Row 7, settings, asks for login the same way.
        assertEquals(null, tap(more, 7));
        // A fresh dialog instance must be showing, proving the second tap made its own prompt
        // rather than reusing the first.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        // 공지사항은 로그인 없이 열린다
        assertEquals(MoreListWebViewActivity.class.getName(), tap(more, 0).getComponent().getClassName());
    }
}
