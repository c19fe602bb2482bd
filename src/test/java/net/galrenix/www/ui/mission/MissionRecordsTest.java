/*
 * Checks three things against data made through the app's own calls: a mission's statistics page,
 * its observations page, and the project view listing missions. Each test creates missions,
 * members and observations with the MissionTestBase helpers. It opens MissionDetailActivity
 * through MissionDetailTest.open or a hand-built intent, waits until the backend's answers reach
 * the views, and then compares what is shown. text reads one TextView by id, and rows renders
 * every adapter row of a ListView into one string.
 */
package net.galrenix.www.ui.mission;

import static net.galrenix.www.ui.mission.MissionDetailTest.open;
import static net.galrenix.www.ui.mission.MissionDetailTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.galrenix.www.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A mission's statistics; its observations, and project missions. */
@RunWith(RobolectricTestRunner.class)
public class MissionRecordsTest extends MissionTestBase {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Off-screen ListView rows have no child views, so each adapter row is inflated afresh with a
     * null convertView and flattened with texts, in adapter order.
     */
    private static String rows(ListView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) b.append(texts(list.getAdapter().getView(i, null, list)));
        return b.toString();
    }

    @Test
    public void statisticsCountTheMissionsRecords() throws Exception {
        JSONObject owner = account("개설자"), kim = account("김관찰"), lee = account("이관찰");
        String seq = mission(owner, "봄 갯벌 통계", null);
        join(kim, seq);
        join(lee, seq);
        observe(kim, seq, "괭이갈매기", "gbo");
        observe(kim, seq, "재갈매기", "gbo");
        // Setup for the totals below: two members posted three records under three different
        // names, two of type gbo and one of type mb. The empty mission has neither members nor
        // records.
        observe(lee, seq, "갯벌 퇴적", "mb");
        String empty = mission(owner, "빈 미션", null);

        signIn(owner);
        MissionDetailActivity act = open(seq, "봄 갯벌 통계");
        View stats = tab(act, MissionDetailStatisticsFragment.class).getView();
        ListView types = stats.findViewById(R.id.listview_mission_statistics_obserservation_type);
        // The type list gets its adapter only once the statistics answer arrives, so it marks the
        // end of loading.
        waitFor(() -> types.getAdapter() != null);
        assertEquals("2", text(stats, R.id.txt_mission_statistics_total_count_1));
        assertEquals("3", text(stats, R.id.txt_mission_statistics_total_count_2));
        assertEquals("3", text(stats, R.id.txt_mission_statistics_total_count_3));
        String people = rows(stats.findViewById(R.id.listview_mission_statistics));
        // startsWith fixes kim, with 2 species and 2 records, ahead of lee, with 1 and 1.
        assertTrue(people, people.startsWith("김관찰|2종 2기록|이관찰|1종 1기록|"));
        // Records are counted per type: the two gbo records and one mb record give the 2 and the
        // 1.
        assertTrue(rows(types).contains("생물 관찰|2|") && rows(types).contains("갯벌 환경 관찰|1|"));
        String top = rows(stats.findViewById(R.id.listview_mission_statistics_top_observation));
        assertTrue(top, top.contains("괭이갈매기|") && !top.contains("null"));   // 목 없이 적은 이름: 목 칸은 비어 있다

        // 기록 수를 누르면 그 참여자의 미션 기록
        ListView list = stats.findViewById(R.id.listview_mission_statistics);
        // Row 1 is lee's, so clicking its count must start the member screen with lee's name and
        // this mission's title.
        list.getAdapter().getView(1, null, list).findViewById(R.id.txt_mission_statistics_observe_list_count).performClick();
        Intent intent = nextStarted();
        assertEquals(MissionUserDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("이관찰", intent.getStringExtra("user_name"));
        assertEquals("봄 갯벌 통계", intent.getStringExtra("mission_title"));

        // 기록이 없는 미션: 빈 안내
        View none = tab(open(empty, "빈 미션"), MissionDetailStatisticsFragment.class).getView();
        // With no records, both empty layouts show and the second total reads 0.
        waitFor(() -> none.findViewById(R.id.layout_mission_statistics_empty).getVisibility() == View.VISIBLE
                && none.findViewById(R.id.layout_mission_statistics_observation_empty).getVisibility() == View.VISIBLE);
        assertEquals("0", text(none, R.id.txt_mission_statistics_total_count_2));
    }

    @Test
    public void observationsTabListsAndMaps() throws Exception {
        JSONObject owner = account("개설자"), kim = account("김관찰");
        String seq = mission(owner, "기록 미션", null);
        join(kim, seq);
        observe(kim, seq, "흰물떼새", "gbo");
        observe(kim, seq, "알락꼬리마도요", "gbo");

        MissionDetailActivity act = open(seq, "기록 미션");
        View obs = tab(act, MissionDetailObserveFragment.class).getView();
        RecyclerView list = obs.findViewById(R.id.observationRecycler);
        // Waits on the adapter's item count rather than on attached children, which depend on
        // layout.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("2", text(obs, R.id.tvObservationCount));
        assertTrue(texts(list).contains("알락꼬리마도요|"));

        obs.findViewById(R.id.btnMap).performClick();
        String map = shadowOf((WebView) obs.findViewById(R.id.webView)).getLastLoadedUrl();
        // The map button loads a page from the backend's local port, with this mission's seq in
        // the query.
        assertTrue(map, map.startsWith("http://localhost:" + backend.port() + "/map?") && map.contains("mission_seq=" + seq));
    }

    @Test
    public void projectShowsItsMissions() throws Exception {
        JSONObject owner = account("개설자");
        // Both missions get mission_center_seq '4'. The test then expects them in the project
        // opened with mission_collect_seq '1'.
        mission(owner, "시민 조개 조사", "mission_center_seq:'4'");
        mission(owner, "시민 게 조사", "mission_center_seq:'4'");
        Intent fromLink = new Intent(RuntimeEnvironment.getApplication(), MissionDetailActivity.class)
                .putExtra("type", "project").putExtra("mission_collect_seq", "1");
        MissionDetailActivity act = Robolectric.buildActivity(MissionDetailActivity.class, fromLink).setup().get();
        RecyclerView grid = act.findViewById(R.id.projectGridview);
        // Uses at least two, because the grid may hold more than these two missions.
        waitFor(() -> grid.getAdapter().getItemCount() >= 2 && texts(grid).contains("시민 게 조사|"));
        assertEquals("시민 갯벌 프로젝트", text(act.getWindow().getDecorView(), R.id.tvProjectTitle));
        // Whatever else the project holds, the count label must equal the adapter's count.
        assertEquals(String.valueOf(grid.getAdapter().getItemCount()), text(act.getWindow().getDecorView(), R.id.tvMissionCount));
        assertEquals("프로젝트 자세히 보기", act.getMissionTitle());

        // The first tile is the later-posted mission, so the grid shows newest first. create() is
        // enough to read that mission's title.
        grid.getChildAt(0).findViewById(R.id.imgRecentItem).performClick();
        Intent intent = nextStarted();
        MissionDetailActivity mission = Robolectric.buildActivity(MissionDetailActivity.class, intent).create().get();
        assertEquals("시민 게 조사", mission.getMissionTitle());

        // 없는 프로젝트: 안내
        Intent unknown = new Intent(fromLink).putExtra("mission_collect_seq", "99");
        Robolectric.buildActivity(MissionDetailActivity.class, unknown).setup();
        waitFor(() -> latestDialogText().contains("없는 프로젝트입니다"));
    }
}
