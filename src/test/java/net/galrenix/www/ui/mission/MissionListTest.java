/*
 * Tests the mission tab of the main screen: its participating and recent lists, paging by
 * scrolling, the all and participating sub-screens, and the search. missionTab() builds
 * MainActivity and selects tab 1. current() then finds whichever fragment sits in the tab's
 * container, and list() reads a RecyclerView from it, so every lookup follows the sub-screen
 * currently shown. The search tests open ActSearchMission from the toolbar and pick a centre, year
 * and month. returnTo() then hands its result back to MainActivity.
 */
package net.galrenix.www.ui.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import net.galrenix.www.MainActivity;
import net.galrenix.www.R;
import net.galrenix.www.ui.search.ActSearchMission;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The mission tab's lists and paging; the mission search. */
@RunWith(RobolectricTestRunner.class)
public class MissionListTest extends MissionTestBase {

    private static MainActivity missionTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab 1 is the mission tab. The wait covers both the fragment being attached and its view
        // being created.
        main.expandableBottomTabBar.selectTab(1);
        waitFor(() -> current(main) != null && current(main).getView() != null);
        return main;
    }

    private static Fragment current(MainActivity main) {
        MissionFragment tab = (MissionFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MissionFragment).findFirst().orElse(null);
        // Returns null while the tab is missing or not added, so a waitFor keeps polling instead
        // of throwing.
        return tab == null || !tab.isAdded() ? null : tab.getChildFragmentManager().findFragmentById(R.id.frameLayout_mission_container);
    }

    private static RecyclerView list(MainActivity main, int id) {
        return current(main).getView().findViewById(id);
    }

    /** Scrolls the list to its end, as the user does, and waits for the next page. */
    private static void scrollToEnd(RecyclerView list, int expected) {
        // The one-pixel scrollBy calls make the list report scroll events while it sits at its
        // last row. Code that loads on scroll then sees the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        list.scrollBy(0, 1);
        list.scrollBy(1, 0);
        waitFor(() -> count(list) >= expected);
    }

    /** Mission rows (loading rows left out). */
    private static int count(RecyclerView list) {
        int n = 0;
        // Only view type 0 counts as a mission row. Other types, such as a loading row, are
        // skipped so the count matches missions.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) if (list.getAdapter().getItemViewType(i) == 0) n++;
        return n;
    }

    @Test
    public void listsPageAndOpenAMission() throws Exception {
        JSONObject owner = account("개설자");
        String first = null;
        for (int i = 1; i <= 12; i++) {
            String seq = mission(owner, "갯벌 미션 " + i, null);
            if (i == 1) first = seq;
        }
        JSONObject me = account("참여자");
        join(me, first);
        // first + 4 is the fifth mission only if the twelve got consecutive sequence numbers, and
        // the part-list text check below relies on that.
        join(me, String.valueOf(Long.parseLong(first) + 4));

        // 다른 시험이 같은 서버에 만든 미션도 목록에 든다: 두 쪽이면 20개까지
        int twoPages = (int) Math.min(20, backend.rows("missions").stream().filter(m -> "N".equals(m.get("draft_yn"))).count());
        MainActivity main = missionTab();
        RecyclerView part = list(main, R.id.missionPartRecyclerView), recent = list(main, R.id.missionRecentRecyclerView);
        // The first recent page holds 10, and the part list holds the two joined missions.
        waitFor(() -> count(recent) == 10 && count(part) == 2);
        scrollToEnd(recent, twoPages);
        assertEquals(twoPages, count(recent));
        assertTrue(texts(part).contains("갯벌 미션 5|"));

        main.findViewById(R.id.tvMissionAll).performClick();
        waitFor(() -> current(main) instanceof MissionAllFragment && count(list(main, R.id.missionAllRecyclerView)) == 10);
        RecyclerView all = list(main, R.id.missionAllRecyclerView);
        scrollToEnd(all, twoPages);
        // Scrolls back to the top and waits, because findViewHolderForAdapterPosition returns null
        // for a row that is not laid out.
        all.scrollToPosition(0);
        waitFor(() -> all.findViewHolderForAdapterPosition(0) != null);
        all.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = nextStarted();
        assertEquals(MissionDetailActivity.class.getName(), open.getComponent().getClassName());
        // Row 0 of the all list is the newest mission, the last one created here.
        assertEquals("갯벌 미션 12", open.getStringExtra("mission_title"));

        main.findViewById(R.id.tvMissionPart).performClick();
        waitFor(() -> current(main) instanceof MissionPartFragment && count(list(main, R.id.missionPartRecyclerView)) == 2);
    }

    @Test
    public void withNothingJoinedThePartTabSaysSo() throws Exception {
        mission(account("개설자"), "남해 미션", null);
        account("새 회원");
        MainActivity main = missionTab();
        main.findViewById(R.id.tvMissionPart).performClick();
        waitFor(() -> current(main) instanceof MissionPartFragment
                && current(main).getView().findViewById(R.id.tvNoObserve).getVisibility() == View.VISIBLE);
    }

    /** Opens the search screen from the tab's toolbar and returns it built. */
    private static ActSearchMission openSearch(MainActivity main) {
        // clickMenuItem runs the toolbar's search item, which starts the search for result; the
        // recorded intent builds that activity.
        shadowOf(main).clickMenuItem(R.id.action_search);
        Intent search = shadowOf(main).getNextStartedActivityForResult().intent;
        ActSearchMission act = Robolectric.buildActivity(ActSearchMission.class, search).setup().get();
        // Waits until the centre list has an adapter before any test taps its rows.
        waitFor(() -> ((RecyclerView) act.findViewById(R.id.rvMissionCenter)).getAdapter() != null);
        return act;
    }

    /** Picks a value in the year or month dialog the etc panel opens. */
    private static void pick(View opener, int value) {
        opener.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.numberPicker1)).setValue(value);
        // button1 confirms the number dialog with the picked value.
        d.findViewById(R.id.button1).performClick();
    }

    private static void returnTo(MainActivity main, ActSearchMission act) {
        ShadowActivity sa = shadowOf(act);
        assertTrue(act.isFinishing());
        // Robolectric does not pass a finished activity's result back by itself, so it is handed
        // to MainActivity with the code and intent the search set. The request intent only needs
        // to name the search screen to match the pending request.
        shadowOf(main).receiveResult(new Intent(main, ActSearchMission.class), sa.getResultCode(), sa.getResultIntent());
    }

    @Test
    public void searchByCentreYearAndMonth() throws Exception {
        JSONObject owner = account("개설자");
        mission(owner, "봄 갯벌", "mission_center_seq:'2', start_date:'2025.03.02'");
        mission(owner, "봄 갯벌 둘", "mission_center_seq:'2', start_date:'2025.03.20'");
        mission(owner, "여름 갯벌", "mission_center_seq:'2', start_date:'2025.07.01'");
        mission(owner, "다른 센터", "mission_center_seq:'3', start_date:'2025.03.05'");
        MainActivity main = missionTab();

        ActSearchMission act = openSearch(main);
        RecyclerView centres = act.findViewById(R.id.rvMissionCenter);
        // Centre row 2 is tapped; the URL asserted below shows it selects mission_center_seq 2.
        centres.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvCenterName).performClick();
        pick(act.findViewById(R.id.layout_search_etc_m_y), 2025);
        pick(act.findViewById(R.id.layout_search_etc_m_m), 3);
        act.findViewById(R.id.btn_search_etc_search).performClick();
        // Month 3 comes out zero-padded as 03, and each filter is appended with a leading & in
        // centre, year, month order.
        assertEquals("&mission_center_seq=2&start_year=2025&start_month=03", shadowOf(act).getResultIntent().getStringExtra("searchUrl"));
        returnTo(main, act);
        // Two matches: the two March missions of centre 2. The July one and the other centre's
        // mission are left out.
        waitFor(() -> current(main) instanceof MissionAllFragment && count(list(main, R.id.missionAllRecyclerView)) == 2);
        String shown = texts(list(main, R.id.missionAllRecyclerView));
        assertTrue(shown, shown.contains("봄 갯벌|") && shown.contains("봄 갯벌 둘|"));

        // 미션이 없는 달: 빈 목록 안내
        act = openSearch(main);
        pick(act.findViewById(R.id.layout_search_etc_m_m), 12);
        act.findViewById(R.id.btn_search_etc_search).performClick();
        returnTo(main, act);
        waitFor(() -> current(main) instanceof MissionAllFragment
                && current(main).getView().findViewById(R.id.tvNoObserve).getVisibility() == View.VISIBLE);
    }

    @Test
    public void resetClearsTheSearch() throws Exception {
        mission(account("개설자"), "초기화 뒤 보일 미션", null);
        MainActivity main = missionTab();
        ActSearchMission act = openSearch(main);
        RecyclerView centres = act.findViewById(R.id.rvMissionCenter);
        centres.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvCenterName).performClick();
        pick(act.findViewById(R.id.layout_search_etc_m_y), 2024);
        shadowOf(act).clickMenuItem(R.id.item_reset);
        // Reset returns an empty search string even though a centre and a year were picked.
        assertEquals("", shadowOf(act).getResultIntent().getStringExtra("searchUrl"));
        returnTo(main, act);
        // An empty search shows the unfiltered all list, so at least the mission made above
        // appears.
        waitFor(() -> current(main) instanceof MissionAllFragment && count(list(main, R.id.missionAllRecyclerView)) > 0);
    }
}
