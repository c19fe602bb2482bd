/*
 * Exercises the main screen's observations tab: paging its list, opening a detail, showing new
 * posts after a refresh or a bus event, narrowing through the search screen, and the map page's
 * script calls and pin links. Observations are saved through Server.api. Shown totals are compared
 * with total() read before posting, because the backend's data is shared with other tests. The
 * helpers look the FragObserve tab up afresh on every call and force RecyclerView layout to reach
 * rows by position. They drain started intents from the application shadow. RecordingWebView
 * replaces WebView's shadow in the map test, so the test can answer the page's script callbacks
 * itself.
 */
package net.galrenix.www.ui.observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.galrenix.www.BackendTestBase;
import net.galrenix.www.MainActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.search.ActSearchObservation;

import org.json.JSONObject;
import net.galrenix.www.etc.RxBus;
import net.galrenix.www.common.server.req_res.SaveObservationReq;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The observations tab, its list, map page and search. */
@RunWith(RobolectricTestRunner.class)
public class ObserveListTest extends BackendTestBase {

    /** Saves an observation through the app's own save call, as PresenterUploadObserve does. */
    public static long post(String name, String orderCode, String type, String address, String lat, String lng) throws Exception {
        SaveObservationReq req = new SaveObservationReq();
        req.observation_type = type;
        req.observation_name = name;
        req.order_code = orderCode;
        req.draft_yn = "N";
        req.observe_date = "2026-05-01 10:00:00";
        req.content = name + " 관찰";
        // Each list field holds one value, so the record has one photo pair and one place, named
        // after the observation.
        req.general_photo_url = new ArrayList<>(Arrays.asList("https://photo-store.example/" + name + ".jpg"));
        req.crop_photo_url = new ArrayList<>(Arrays.asList("https://photo-store.example/" + name + "_c.jpg"));
        req.address = new ArrayList<>(Arrays.asList(address));
        req.full_address = new ArrayList<>(Arrays.asList(address));
        req.area = new ArrayList<>(Arrays.asList(address));
        req.latitude = new ArrayList<>(Arrays.asList(lat));
        req.longitude = new ArrayList<>(Arrays.asList(lng));
        // execute() runs the save synchronously, and the first element of the body carries the new
        // observation's seq.
        return Server.api.saveObservation(req).execute().body().get(0).observation_seq;
    }

    /**
     * Set by openTab. The helpers below all read through it, so openTab must run before them.
     */
    MainActivity main;

    void openTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.expandableBottomTabBar.selectTab(0);
        // The first page must have rows before waiting for the follow-up page load to settle.
        waitFor(() -> recycler().getAdapter().getItemCount() > 0);
        waitForListLoaded(() -> tab().getView());   // and the next page that the first one's layout asks for
    }

    // the main screen may make its pages anew: look the tab and its list up each time
    FragObserve tab() {
        // get() throws if no FragObserve is attached yet.
        return (FragObserve) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragObserve).findFirst().get();
    }

    RecyclerView recycler() {
        return tab().getListFragment().getView().findViewById(R.id.recyclerView);
    }

    View row(int position) {
        recycler().scrollToPosition(position);
        // Forces a measure and layout at 1080 by 1920 after scrolling, so the row at that position
        // is attached before findViewByPosition looks for it.
        recycler().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler().layout(0, 0, 1080, 1920);
        return recycler().getLayoutManager().findViewByPosition(position);
    }

    String rowName(int position) {
        return ((TextView) row(position).findViewById(R.id.tvName)).getText().toString();
    }

    /** The user's pull on the list: SwipeRefreshLayout calls its refresh listener. */
    void pullToRefresh() throws Exception {
        waitForListLoaded(() -> tab().getView());
        SwipeRefreshLayout swipe = tab().getListFragment().getView().findViewById(R.id.swipe_container);
        // The refresh listener is a private field, so reflection reads mListener and calls
        // onRefresh as a real pull would.
        java.lang.reflect.Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(swipe)).onRefresh();
    }

    static String nameOf(String seq) {
        // Maps an observation seq back to its stored name, or null when none matches.
        return backend.rows("observations").stream().filter(o -> String.valueOf(o.get("observation_seq")).equals(seq))
                .map(o -> String.valueOf(o.get("observation_name"))).findFirst().orElse(null);
    }

    /** The detail screens opened since the last look. */
    static List<Intent> startedDetails() {
        List<Intent> out = new ArrayList<>();
        // Drains every started intent queued so far and keeps only detail screens, so a later call
        // sees only newer starts.
        for (Intent i; (i = nextStarted()) != null; )
            if (i.getComponent() != null && i.getComponent().getClassName().equals(NatureObserveDetailActivity.class.getName())) out.add(i);
        return out;
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The stand-in's total before the test posts (other tests share it). */
    static int total() throws Exception {
        String res = JSONParser.getNatureObserveList("https://www.fieldrecords.example/api/v1/observations", "10000000000", "0", "", CustomPreference.getInstance().userToken());
        // The total is total_count in the first element of the total array, parsed from the text
        // after '@!'.
        return new JSONObject(res.split("@!")[1]).getJSONArray("total").getJSONObject(0).getInt("total_count");
    }

    @Test
    public void listPagesOpensADetailAndShowsANewPostOnTop() throws Exception {
        signUpAndKeepSession("o1@example.com", "목록");
        int before = total();
        // The 22 posts exceed the first page of 20. The last one, 참새21, is newest and appears
        // first.
        for (int i = 0; i < 22; i++) post("참새" + i, "birds", "gbo", "서울특별시 종로구", "37.57", "126.98");
        openTab();

        assertEquals(String.valueOf(before + 22), tab().tvTotalCount.getText().toString());
        assertEquals(20, recycler().getAdapter().getItemCount());
        assertEquals("참새21", rowName(0));
        row(19);   // 끝까지 내리면 다음 페이지
        waitFor(() -> recycler().getAdapter().getItemCount() > 20);
        // Row 21 is the 22nd item, the first post 참새0, so newest-first order holds across pages.
        assertEquals("참새0", rowName(21));

        row(1).performClick();
        Intent detail = startedDetails().get(0);
        assertEquals("참새20", nameOf(detail.getStringExtra("observation_seq")));
        // Row 1 is 참새20. The detail intent carries every loaded seq in seq_list, so its size
        // equals the adapter count.
        assertEquals(recycler().getAdapter().getItemCount(), detail.getStringArrayListExtra("seq_list").size());

        post("까치", "birds", "gbo", "서울특별시 중구", "37.56", "126.99");
        pullToRefresh();
        // The pull reloads from the top, so the new post 까치 becomes row 0 and the total rises by
        // one.
        waitFor(() -> recycler().getAdapter().getItemCount() >= 20 && "까치".equals(rowName(0)));
        assertEquals(String.valueOf(before + 23), tab().tvTotalCount.getText().toString());

        long seq = post("물까치", "birds", "gbo", "서울특별시 중구", "37.56", "126.99");
        waitForListLoaded(() -> tab().getView());
        // A seq on RxBus makes the tab reload and open that observation's detail. The repeated
        // post checks that only one detail opens.
        RxBus.getInstance().post(seq);
        RxBus.getInstance().post(seq);   // 같은 기록이 두 번 와도 한 번만 연다
        waitFor(() -> recycler().getAdapter().getItemCount() >= 20 && "물까치".equals(rowName(0)));
        assertEquals(String.valueOf(before + 24), tab().tvTotalCount.getText().toString());
        List<Intent> details = startedDetails();
        assertEquals(1, details.size());
        assertEquals(String.valueOf(seq), details.get(0).getStringExtra("observation_seq"));
    }

    /** Opens the search screen from the tab's search button, as MainActivity does. */
    ActSearchObservation openSearch() {
        waitForListLoaded(() -> tab().getView());
        shadowOf(main).clickMenuItem(R.id.action_search);
        // Other started intents are skipped until the search screen appears. It is then built by
        // hand and waited on until its fragment is added.
        Intent i = nextStarted();
        while (i.getComponent() == null || !i.getComponent().getClassName().equals(ActSearchObservation.class.getName())) i = nextStarted();
        ActSearchObservation search = Robolectric.buildActivity(ActSearchObservation.class, i).setup().get();
        waitFor(() -> search.getSupportFragmentManager().getFragments().size() > 0);
        return search;
    }

    void returnResult(ActSearchObservation search) {
        assertTrue(search.isFinishing());
        // The search screen must have finished. Its result code and intent are handed to the main
        // activity as a return, which applies the filter.
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    @Test
    public void searchByNameNarrowsTheListAndResetBringsAllBack() throws Exception {
        signUpAndKeepSession("o3@example.com", "검색");
        int before = total();
        post("흰뺨검둥오리", "birds", "gbo", "서울특별시 종로구", "37.57", "126.98");
        post("청둥오리", "birds", "gbo", "부산광역시 중구", "35.10", "129.03");
        // Two names contain 둥오리 and only 청둥오리 of those is in 부산. That lets the searches below
        // narrow to 2, then to 1.
        post("방게", "crustacea", "mb", "부산광역시 중구", "35.10", "129.03");
        openTab();

        ActSearchObservation search = openSearch();
        ((EditText) search.findViewById(R.id.edit_activity_search)).setText("둥오리");
        search.findViewById(R.id.btn_activity_search).performClick();
        returnResult(search);
        waitFor(() -> recycler().getAdapter().getItemCount() == 2);
        assertEquals("청둥오리", rowName(0));
        // The shown total follows the filter, not the whole backend.
        assertEquals("2", tab().tvTotalCount.getText().toString());

        search = openSearch();   // 같은 이름에 지역 "부산"을 더한다
        TabLayout tabs = search.findViewById(R.id.tab_activity_search);
        tabs.getTabAt(1).select();
        // Each click on the second search tab is followed by idling the main looper, so the tab
        // switch and the region choice apply before searching.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        search.findViewById(R.id.btn_search_etc_local_3).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        search.findViewById(R.id.btn_search_etc_search).performClick();
        returnResult(search);
        waitFor(() -> recycler().getAdapter().getItemCount() == 1 && tab().tvTotalCount.getText().toString().equals("1"));
        assertEquals("청둥오리", rowName(0));

        search = openSearch();
        ((EditText) search.findViewById(R.id.edit_activity_search)).setText("둥오");
        search.findViewById(R.id.check_activity_search).performClick();   // 정확히 일치: 맞는 이름 없음
        search.findViewById(R.id.btn_activity_search).performClick();
        returnResult(search);
        waitFor(() -> tab().tvTotalCount.getText().toString().equals("0"));
        // An empty result sets the total to 0 and shows tvNoObserve.
        assertEquals(View.VISIBLE, tab().getListFragment().getView().findViewById(R.id.tvNoObserve).getVisibility());

        search = openSearch();
        shadowOf(search).clickMenuItem(R.id.item_reset);
        returnResult(search);
        waitFor(() -> tab().tvTotalCount.getText().toString().equals(String.valueOf(before + 3)));
        // item_reset clears every filter, bringing back the full total with the newest post, 방게,
        // on top.
        assertEquals("방게", rowName(0));
    }

    /** Keeps every script the app hands the map page, with its callback, so the test can answer as the page does. */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        /**
         * Static, so they collect calls from every WebView in the test. A script and its callback
         * share the same index.
         */
        static final List<String> scripts = new ArrayList<>();
        static final List<ValueCallback<String>> callbacks = new ArrayList<>();

        @Implementation
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            scripts.add(script);
            callbacks.add(callback);
            // Still passes the call on to ShadowWebView, so its own handling is kept.
            super.evaluateJavascript(script, callback);
        }

        static void answer(String scriptStart, String value) {
            // Searches from the newest script backward, so the latest call with that prefix gets
            // the answer, delivered synchronously to the app's callback.
            for (int i = scripts.size() - 1; i >= 0; i--) {
                if (scripts.get(i).startsWith(scriptStart)) {
                    callbacks.get(i).onReceiveValue(value);
                    return;
                }
            }
            throw new AssertionError("no script " + scriptStart + " in " + scripts);
        }
    }

    @Test
    @Config(shadows = RecordingWebView.class)
    public void mapPageDrawsUnfilteredSearchesItsBoundsAndAPinOpensTheDetail() throws Exception {
        signUpAndKeepSession("o2@example.com", "지도");
        int before = total();
        post("참새", "birds", "gbo", "서울특별시 종로구", "10.57", "20.98");
        post("까치", "birds", "gbo", "서울특별시 중구", "10.56", "20.99");
        // The first two points lie inside the box answered below, latitude 10 to 11 and longitude
        // 20 to 21. 갈매기, at 12.10 and 22.03, lies outside it.
        long busan = post("갈매기", "birds", "gbo", "부산광역시 중구", "12.10", "22.03");
        openTab();
        FragObserveMap map = tab().getMapFragment();
        WebView web = map.getView().findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("http://localhost:" + backend.port() + "/map?"));

        // Switching to map mode sends the setMap script with the current filter.
        tab().getView().findViewById(R.id.fragObserveBtModeMap).performClick();
        // 유형을 고르지 않으면 observation_type 은 null 로 끝나야 스크립트가 돈다
        assertTrue(RecordingWebView.scripts.get(RecordingWebView.scripts.size() - 1).endsWith("observation_type:null }; setMap(params);"));
        RecordingWebView.answer("var params", "null");
        // Answering setMap and then idling two seconds lets the fragment ask the page for its
        // total.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        RecordingWebView.answer("getTotalCount", "null");   // 페이지가 아직 준비되지 않음: 그대로
        // A null total leaves the list's total as it was, while "2" replaces it.
        assertEquals(String.valueOf(before + 3), tab().tvTotalCount.getText().toString());
        RecordingWebView.answer("getTotalCount", "2");
        assertEquals("2", tab().tvTotalCount.getText().toString());

        map.getView().findViewById(R.id.tvSearchInMapBounds).performClick();
        // The in-bounds button asks for getBounds. The answered box holds the two inner posts, so
        // the list shrinks to 2 and the next script carries those bounds.
        RecordingWebView.answer("getBounds", "{\"lat1\":\"10.0\",\"lng1\":\"20.0\",\"lat2\":\"11.0\",\"lng2\":\"21.0\"}");
        waitFor(() -> recycler().getAdapter().getItemCount() == 2);
        assertTrue(RecordingWebView.scripts.get(RecordingWebView.scripts.size() - 1).contains("bounds: { lat1: 10.0, lng1: 20.0, lat2: 11.0, lng2: 21.0}"));

        // A link in the app's own observation scheme with a seq is handled by the app rather than
        // loaded, so it returns true and opens that observation's detail.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "galrenix://observation?seq=" + busan));
        assertEquals(String.valueOf(busan), startedDetails().get(0).getStringExtra("observation_seq"));
    }
}
