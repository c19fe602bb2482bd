/*
 * Drives MainActivity under Robolectric against the backend kept by BackendTestBase. Each test
 * signs up or clears the session, then builds the screen with a "login" intent. Tabs are checked
 * through the children of expandableBottomTabBar and the current item of viewPager, and page 2 is
 * where every new screen starts. Searches are exercised by taking the started-for-result intent
 * from the shadow and feeding a hand-made result back, so the search screens themselves never run.
 * The call helper acts as a second account, whose like and scrap light the notification dot.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.mission.MissionAllFragment;
import net.galrenix.www.ui.search.ActSearchMission;
import net.galrenix.www.ui.search.ActSearchObservation;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The main screen's tabs, login prompt, notification dot, search menu and back twice. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends BackendTestBase {

    /** A call to the stand-in as another device of the given user would make it. */
    static String call(String method, String path, String token, String form) throws Exception {
        // A null form leaves the request without a body, for reads; the like and scrap calls pass
        // "" instead, because OkHttp refuses a POST without a body.
        RequestBody body = form == null ? null : RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), form);
        Request request = new Request.Builder().url("http://localhost:" + backend.port() + path)
                .header("x-access-token", token).method(method, body).build();
        // try-with-resources closes the response after its body is read whole as a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    static String postObservation(String token, String name) throws Exception {
        // The answer is a JSON array, and the new sequence number is taken from its first element.
        JSONArray res = new JSONArray(call("POST", "/api/v1/observations", token, "observation_name=" + name));
        return res.getJSONObject(0).getString("observation_seq");
    }

    private static MainActivity openMain() {
        // setup() carries the activity through create, start, resume and visible, so the tab bar
        // and pages are laid out before a test touches them.
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("intentType", "login")).setup().get();
    }

    private static View tab(MainActivity main, int i) {
        // By the tests below, index 0 is observations, 1 missions, 2 the starting tab, 3 a tab
        // that needs login and 4 the tab carrying the dot.
        return main.expandableBottomTabBar.getChildAt(i);
    }

    // the tab's pages may be made anew while a search applies: look the count up each time
    private static String totalCount(MainActivity main) {
        return ((TextView) main.getCurrentObserveFragment().getView().findViewById(R.id.fragObserveTvTotalCount)).getText().toString();
    }

    private static boolean dotShown(MainActivity main) {
        // getCompoundDrawables returns left, top, right and bottom in that order, so index 2 is
        // the right-hand drawable where the dot appears.
        return ((TextView) tab(main, 4)).getCompoundDrawables()[2] != null;
    }

    @Test
    public void tabsNotificationDotSearchAndBackTwice() throws Exception {
        // The nanoTime suffix keeps emails and observation names distinct from rows left in the
        // backend by other tests.
        String suffix = Long.toString(System.nanoTime());
        JSONObject me = signUpAndKeepSession("m1-" + suffix + "@example.com", "메인" + suffix.substring(suffix.length() - 4));
        String other = new JSONObject(JSONParser.registerEmail("https://www.app-server.example/api/v1/auth/signup/local",
                "m1o-" + suffix + "@example.com", "이웃" + suffix.substring(suffix.length() - 4), "secret1", "19900101", null)
                .split("@!")[1]).getString("token");
        String crab = postObservation(me.getString("token"), "칠게" + suffix);
        postObservation(me.getString("token"), "농게" + suffix);
        // The like and scrap come from the other account on the user's own observation, which is
        // what should raise the dot on tab 4.
        call("POST", "/api/v1/observations/" + crab + "/like", other, "");
        call("POST", "/api/v1/observations/" + crab + "/scrap", other, "");

        MainActivity main = openMain();
        waitFor(() -> dotShown(main));
        assertEquals(2, main.viewPager.getCurrentItem());
        assertTrue(tab(main, 2).isSelected());

        // observation tab, search menu -> ActSearchObservation for result; its answer narrows the list
        tab(main, 0).performClick();
        assertEquals(0, main.viewPager.getCurrentItem());
        // Seeing 2 first proves that the drop to 1 below comes from the search and not from a
        // partial load.
        waitFor(() -> "2".equals(totalCount(main)));    // the user sees the whole list before searching
        waitForListLoaded(() -> main.getCurrentObserveFragment().getView());
        ShadowActivity shadow = shadowOf(main);
        shadow.clickMenuItem(R.id.action_search);
        ShadowActivity.IntentForResult search = shadow.getNextStartedActivityForResult();
        assertEquals(ActSearchObservation.class.getName(), search.intent.getComponent().getClassName());
        assertEquals(SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION, search.intent.getStringExtra("searchFlag"));
        // The result carries an observation-name filter for only one of the two observations, so
        // the total count should fall from 2 to 1.
        shadow.receiveResult(search.intent, Activity.RESULT_OK, new Intent()
                .putExtra("searchUrl", "&observation_name=" + "칠게" + suffix).putExtra("searchFlag", "mainO")
                .putExtra("clearAll", false).putExtra("isResetClicked", false));
        waitFor(() -> "1".equals(totalCount(main)));

        // mission tab opens the mission search
        tab(main, 1).performClick();
        assertEquals(1, main.viewPager.getCurrentItem());
        shadow.clickMenuItem(R.id.action_search);
        search = shadow.getNextStartedActivityForResult();
        assertEquals(ActSearchMission.class.getName(), search.intent.getComponent().getClassName());
        assertEquals(SearchPrefHelper.SEARCH_FLAG_MAIN_MISSION, search.intent.getStringExtra("searchFlag"));
        shadow.receiveResult(search.intent, Activity.RESULT_OK, new Intent().putExtra("searchUrl", "&year=2026").putExtra("searchFlag", "mainM"));
        // The mission search result replaces the page's child fragment with a MissionAllFragment,
        // and the filter string travels in its arguments.
        waitFor(() -> main.getCurrentMissionFragment().getChildFragmentManager().findFragmentById(R.id.frameLayout_mission_container) instanceof MissionAllFragment);
        assertEquals("&year=2026", main.getCurrentMissionFragment().getChildFragmentManager()
                .findFragmentById(R.id.frameLayout_mission_container).getArguments().getString("filter"));

        // The first back press only shows the press-again toast and keeps the screen; the second
        // one finishes it.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("'뒤로' 버튼을 한번 더 누르시면 종료됩니다.", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void uploadAndMypageTabsAskForLoginWhenLoggedOut() {
        // With the stored session cleared, tabs that need an account answer with a login prompt
        // instead of switching.
        CustomPreference.getInstance().clearPreference();
        MainActivity main = openMain();

        tab(main, 3).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("로그인", ((TextView) prompt.findViewById(R.id.tvTitle)).getText().toString());
        // While the prompt shows, the pager stays on the starting page.
        assertEquals(2, main.viewPager.getCurrentItem());
        prompt.findViewById(R.id.tvOk).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // After the user picks login, the bar's selection returns to tab 2, so tab 3 never stays
        // marked as chosen.
        assertTrue(tab(main, 2).isSelected());
        assertFalse(tab(main, 3).isSelected());
    }

    @Test
    public void aNewMainScreenStartsOnTheUploadTabWhateverTheLastOneWas() throws Exception {
        signUpAndKeepSession("m1-tab-" + System.nanoTime() + "@example.com", "탭" + (System.nanoTime() % 10000));
        MainActivity first = openMain();
        tab(first, 0).performClick();

        // The second screen still opens on page 2 even though the first one was left on tab 0.
        MainActivity second = openMain();
        assertEquals(2, second.viewPager.getCurrentItem());
        // the search menu acts on the shown tab (upload: none), not on the first screen's tab
        while (shadowOf(second).getNextStartedActivityForResult() != null) ;
        shadowOf(second).clickMenuItem(R.id.action_search);
        assertNull(shadowOf(second).getNextStartedActivityForResult());
    }

    @Test
    public void logoClickClearsTheSearchesAndGoesBackToTheUploadTab() throws Exception {
        signUpAndKeepSession("m1-logo-" + System.nanoTime() + "@example.com", "로고" + (System.nanoTime() % 10000));
        MainActivity main = openMain();
        tab(main, 0).performClick();
        SearchPrefHelper.setSearchStr(SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION, "칠게");

        // the user's tap on the logo's place in the toolbar, through the window
        View logo = main.findViewById(R.id.toolbar_logo);
        // The logo must have a size, or its centre would fall on the origin and the touch would
        // miss it.
        assertTrue(logo.getWidth() > 0 && logo.getHeight() > 0);
        int[] at = new int[2];
        logo.getLocationInWindow(at);
        // The tap lands on the centre of the logo, in window coordinates.
        float x = at[0] + logo.getWidth() / 2f, y = at[1] + logo.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN followed by an UP 50 ms later at the same point travels the whole view tree like
        // a real tap, rather than calling performClick on the logo.
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Running the main looper delivers the click and the tab change it posts before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertTrue(tab(main, 2).isSelected());
        // The saved observation search string is emptied, not merely hidden.
        assertEquals("", SearchPrefHelper.getSearchStr(SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION));
    }

    @Test
    public void aResultWithoutExtrasShowsItsTabOnPageAndBar() throws Exception {
        signUpAndKeepSession("m1-res-" + System.nanoTime() + "@example.com", "결과" + (System.nanoTime() % 10000));
        MainActivity main = openMain();
        // The detail screen is started for result, so its intent can be answered without running
        // that screen.
        main.startTopMissionDetail("1");
        ShadowActivity.IntentForResult detail = shadowOf(main).getNextStartedActivityForResult();

        // Even a result with no extras moves the pager and the bar to tab 1 and shows a dialog.
        shadowOf(main).receiveResult(detail.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, main.viewPager.getCurrentItem());
        assertTrue(tab(main, 1).isSelected());
        assertNotNull(ShadowDialog.getLatestDialog());
    }
}
