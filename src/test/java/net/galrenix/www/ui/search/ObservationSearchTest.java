/*
 * Exercises the observation search screen against the test backend: four observations are saved
 * through the app's own API, the observe tab of MainActivity loads them, and each pass opens
 * ActSearchObservation from the toolbar, sets one kind of filter and hands the finished screen's
 * result back to MainActivity so the tab reloads. The fields main, tab and recycler are set once
 * in the test method and read by every helper, so openSearch, apply and shown only work after that
 * setup. Filters carry over from one pass to the next unless a pass turns them off, so each
 * expected count depends on the passes before it.
 */
package net.galrenix.www.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import net.galrenix.www.BackendTestBase;
import net.galrenix.www.MainActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.req_res.SaveObservationReq;
import net.galrenix.www.ui.observe.FragObserve;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;

/** The orders, observation type, "near me" and date filters of the observation search screen. */
@RunWith(RobolectricTestRunner.class)
public class ObservationSearchTest extends BackendTestBase {

    /** Saves an observation through the app's own save call, as PresenterUploadObserve does. */
    static void post(String name, String orderCode, String type, String address, String lat, String lng, String observed) throws Exception {
        SaveObservationReq req = new SaveObservationReq();
        req.observation_type = type;
        req.observation_name = name;
        req.order_code = orderCode;
        req.draft_yn = "N";
        // Callers pass a day only, so a fixed hour is appended to make a full timestamp.
        req.observe_date = observed + " 10:00:00";
        req.content = name + " 관찰";
        req.general_photo_url = new ArrayList<>(Arrays.asList("https://photo-store.example/" + name + ".jpg"));
        req.crop_photo_url = new ArrayList<>(Arrays.asList("https://photo-store.example/" + name + "_c.jpg"));
        // Every list holds exactly one entry, so each saved observation has one photo pair and one
        // place.
        req.address = new ArrayList<>(Arrays.asList(address));
        req.full_address = new ArrayList<>(Arrays.asList(address));
        req.area = new ArrayList<>(Arrays.asList(address));
        req.latitude = new ArrayList<>(Arrays.asList(lat));
        req.longitude = new ArrayList<>(Arrays.asList(lng));
        // execute() runs the call synchronously, so the row exists before MainActivity first loads
        // the list; the response is not checked.
        Server.api.saveObservation(req).execute();
    }

    /**
     * Set in the test method and read by openSearch, apply and shown.
     */
    MainActivity main;
    FragObserve tab;
    RecyclerView recycler;

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A RecyclerView with no window is never laid out by itself, so its children do not exist;
     * measuring and laying it out at exactly 1080 by 4000 pixels creates rows for every position
     * that fits, and findViewByPosition returns null for one that does not.
     */
    static View layout(RecyclerView r, int position) {
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 4000);
        return r.getLayoutManager().findViewByPosition(position);
    }

    /** The names the list shows, top to bottom. */
    String shown() {
        StringBuilder out = new StringBuilder();
        // Lays the list out again for each index and joins the names with commas, so two rows give
        // a string like "a,b" in adapter order.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++)
            out.append(i == 0 ? "" : ",").append(((TextView) layout(recycler, i).findViewById(R.id.tvName)).getText());
        return out.toString();
    }

    ActSearchObservation openSearch() {
        waitForListLoaded(() -> tab.getView());
        shadowOf(main).clickMenuItem(R.id.action_search);
        Intent i;
        // Started activities are dequeued until the search screen's intent appears; any other
        // start queued before it is dropped.
        do i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (i.getComponent() == null || !i.getComponent().getClassName().equals(ActSearchObservation.class.getName()));
        // The screen is built from the captured intent so its result can later be routed back with
        // that same intent.
        ActSearchObservation search = Robolectric.buildActivity(ActSearchObservation.class, i).setup().get();
        // The screen adds its fragments after setup, so the filter views are not there until at
        // least one fragment exists.
        waitFor(() -> search.getSupportFragmentManager().getFragments().size() > 0);
        return search;
    }

    /** Feeds the screen's result back to the tab as the system does, and waits for the list to show the count. */
    void apply(ActSearchObservation search, int button, String count) {
        search.findViewById(button).performClick();
        // The search and reset actions must close the screen; a result is only delivered from a
        // finished activity.
        assertTrue(search.isFinishing());
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Both the total-count label and the adapter must reach the count, for example "2" and 2
        // rows, because the label and the list update separately.
        waitFor(() -> ((TextView) tab.getView().findViewById(R.id.fragObserveTvTotalCount)).getText().toString().equals(count) && recycler.getAdapter().getItemCount() == Integer.parseInt(count));
    }

    ActSearchObservation openEtc() {
        ActSearchObservation search = openSearch();
        ((TabLayout) search.findViewById(R.id.tab_activity_search)).getTabAt(1).select();
        idle();
        return search;
    }

    @Test
    public void ordersTypesNearMeAndDatesNarrowTheList() throws Exception {
        signUpAndKeepSession("o3b@example.com", "필터");
        // Two gbo rows, one birds and one mammals, and two mb crustacea rows in different cities
        // and months, so each filter removes a known subset.
        post("참새", "birds", "gbo", "서울특별시 종로구", "37.57", "126.98", "2026-03-01");
        post("고라니", "mammals", "gbo", "서울특별시 종로구", "37.58", "126.99", "2026-05-01");
        post("방게", "crustacea", "mb", "부산광역시 중구", "35.10", "129.03", "2026-05-01");
        post("농게", "crustacea", "mb", "인천광역시 중구", "37.45", "126.60", "2026-03-01");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.expandableBottomTabBar.selectTab(0);
        tab = (FragObserve) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragObserve).findFirst().get();
        recycler = tab.getView().findViewById(R.id.recyclerView);
        // All four rows must be showing before any filter is applied.
        waitFor(() -> recycler.getAdapter().getItemCount() == 4);

        // 분류군: 조류관찰(gbo) 에서 포유류만. 곤충을 눌렀다가 다시 눌러 끈다
        ActSearchObservation search = openSearch();
        search.findViewById(R.id.tabSearchObservationTypeTvGbo).performClick();
        RecyclerView grid = search.findViewById(R.id.grid_search_orders);
        // The order grid fills asynchronously; 16 cells means the order list has arrived.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 16);
        layout(grid, 6).performClick();   // 곤충
        // A second tap on the same cell turns it off again, so only the cell at position 2 stays
        // selected.
        layout(grid, 6).performClick();
        layout(grid, 2).performClick();   // 포유류
        apply(search, R.id.btn_search_orders_search, "1");
        assertEquals("고라니", shown());

        // 관찰종류: 전체로 돌렸다가 해양생물(mb)만
        search = openSearch();
        RecyclerView grid2 = search.findViewById(R.id.grid_search_orders);
        waitFor(() -> grid2.getAdapter() != null && grid2.getAdapter().getItemCount() == 16);
        layout(grid2, 0);
        search.findViewById(R.id.tabSearchObservationTypeTvAll).performClick();
        idle();   // 탭은 연달아 누른 두 번째 탭을 버린다
        search.findViewById(R.id.tabSearchObservationTypeTvMb).performClick();
        // Switching the type drops the order chosen in the first pass: both crustacea rows come
        // back.
        apply(search, R.id.btn_search_orders_search, "2");
        // Rows appear newest-saved first: 농게 was posted last, then 방게.
        assertEquals("농게,방게", shown());

        // 내 주변: 부산 근처에서 위치를 받는다
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        search = openEtc();
        // The simulated position is about 0.01 degree from 방게 in both latitude and longitude,
        // roughly 1.4 km away, while 농게 lies more than two degrees of latitude north, so only 방게
        // remains.
        search.findViewById(R.id.btn_search_etc_local_15).performClick();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(35.11);
        here.setLongitude(129.04);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
        idle();
        apply(search, R.id.btn_search_etc_search, "1");
        assertEquals("방게", shown());

        // 날짜: 내 주변을 끄고 관찰일 2026-04-01 까지
        search = openEtc();
        // Tapping the same button again turns near-me off, so only the type and the date limit
        // this pass.
        search.findViewById(R.id.btn_search_etc_local_15).performClick();
        search.findViewById(R.id.layout_search_etc_o_e_y).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 3 is April, as the "04월" label checked below
        // shows.
        picker.updateDate(2026, 3, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2026년 04월 01일까지", ((TextView) search.findViewById(R.id.txt_search_etc_o_e_y)).getText().toString());
        // One row remains: the mb type from the earlier pass still applies, and 방게 was observed
        // after the cutoff.
        apply(search, R.id.btn_search_etc_search, "1");
        assertEquals("농게", shown());

        // 서버가 닿지 않아 분류 목록이 없는 화면에서도 초기화는 조건을 풀고 닫힌다
        int closed;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so every request to it is refused.
        try (ServerSocket socket = new ServerSocket(0)) { closed = socket.getLocalPort(); }
        System.setProperty("galrenix.server", "http://localhost:" + closed);
        // Built from the last search intent, but after the server address was switched to the
        // closed port, so its order list never loads.
        ActSearchObservation offline = Robolectric.buildActivity(ActSearchObservation.class, search.getIntent()).setup().get();
        shadowOf(offline).clickMenuItem(R.id.item_reset);
        assertTrue(offline.isFinishing());
        // Points the app back at the live backend so the remaining steps reach it.
        System.setProperty("galrenix.server", "http://localhost:" + backend.port());

        // 초기화: 분류군, 관찰종류, 날짜가 모두 풀린다
        search = openSearch();
        shadowOf(search).clickMenuItem(R.id.item_reset);
        assertTrue(search.isFinishing());
        // Reset closes the screen with a result like the search buttons, so it is delivered to the
        // tab in the same way.
        shadowOf(main).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        waitFor(() -> recycler.getAdapter().getItemCount() == 4);
        assertEquals("4", ((TextView) tab.getView().findViewById(R.id.fragObserveTvTotalCount)).getText().toString());
        // Every condition is cleared, so all four rows return in newest-saved order.
        assertEquals("농게,방게,고라니,참새", shown());
    }
}
