/*
 * Drives mission detail screens against the test backend to check several things: joining, the
 * owner approving and refusing entry requests, leaving, participant search, and which participants
 * an outsider sees. Each test builds accounts and missions with the MissionTestBase helpers. It
 * switches the signed-in user with signIn before opening a screen, then waits on the visible text
 * gathered by texts. Finally it checks the backend's entries and notifications rows directly, so
 * each step is verified both on screen and in stored data. The private helpers find one entry row,
 * a summary tab's root view, and one participant's grid row.
 */
package net.galrenix.www.ui.mission;

import static net.galrenix.www.ui.mission.MissionDetailTest.open;
import static net.galrenix.www.ui.mission.MissionDetailTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import net.galrenix.www.LoginActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.CustomPreference;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Join and leave, entry requests; participants and one participant's records. */
@RunWith(RobolectricTestRunner.class)
public class MissionPeopleTest extends MissionTestBase {

    /**
     * Compares both ids as strings, because stored values need not be strings. Returns null when
     * no row matches, and the tests rely on that null to prove a refused or departed user has no
     * entry.
     */
    private static Map<String, Object> entry(String missionSeq, JSONObject user) {
        String seq = user.optString("user_seq");
        return backend.rows("entries").stream().filter(e -> String.valueOf(e.get("mission_seq")).equals(missionSeq)
                && String.valueOf(e.get("user_seq")).equals(seq)).findFirst().orElse(null);
    }

    /**
     * The summary tab holds btnMissionIn, whose label and dialog change with who is signed in and
     * their entry state.
     */
    private static View summary(MissionDetailActivity act) {
        return tab(act, MissionDetailSummaryFragment.class).getView();
    }

    /** The participant grid's row showing the name. */
    private static View person(RecyclerView grid, String name) {
        // Only attached children are scanned, so the row must already be laid out. The appended
        // '|' anchors the end of the name, because texts ends every TextView with '|'. The start
        // is not anchored, so a longer name ending in the same text would also match.
        for (int i = 0; i < grid.getChildCount(); i++)
            if (texts(grid.getChildAt(i)).contains(name + "|")) return grid.getChildAt(i);
        // Fails with the whole grid's text, so the message shows which names were there.
        throw new AssertionError(name + " not in " + texts(grid));
    }

    @Test
    public void requestApproveRefuseAndLeave() throws Exception {
        JSONObject owner = account("개설자"), bird = account("도요"), gull = account("갈매기");
        // With approval_yn 'Y' a new join is stored as pending, which is why the entry's approval
        // reads "0" after the request.
        String seq = mission(owner, "철새 모니터링", "approval_yn:'Y'");

        // 로그인하지 않으면 참여 대신 로그인 안내
        CustomPreference.getInstance().put("user_seq", "");
        // Opened with user_seq cleared, so the join click below must lead to the login screen
        // instead of a request.
        View anon = summary(open(seq, "철새 모니터링"));
        waitFor(() -> texts(anon).contains("참여하기|"));
        anon.findViewById(R.id.btnMissionIn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        // nextStarted takes the next unread started intent from the application shadow. The login
        // screen must be the one started by confirming tvOk.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        signIn(bird);
        View s = summary(open(seq, "철새 모니터링"));
        waitFor(() -> texts(s).contains("참여하기|"));
        s.findViewById(R.id.btnMissionIn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvParticipationMissionOk).performClick();
        // Both the changed button label and the completion dialog must appear before the stored
        // approval value is checked.
        waitFor(() -> texts(s).contains("승인 대기중|") && latestDialogText().contains("미션 참여 신청이 완료되었습니다"));
        assertEquals("0", entry(seq, bird).get("approval"));
        // join signs in as gull and posts the request directly, so gull stays signed in until
        // signIn(owner) below.
        join(gull, seq);

        // 개설자: 알림으로 참여자 탭이 열리고 신청 둘에 승인/거절 단추
        signIn(owner);
        // Built like a notification tap. The showEntry extra makes the activity land on the
        // participants page, index 2, as the ViewPager assertion checks.
        Intent fromAlarm = new Intent(RuntimeEnvironment.getApplication(), MissionDetailActivity.class)
                .putExtra("type", "mission").putExtra("mission_seq", seq).putExtra("showEntry", true);
        MissionDetailActivity act = Robolectric.buildActivity(MissionDetailActivity.class, fromAlarm).setup().get();
        RecyclerView grid = act.findViewById(R.id.entryGridview);
        // Waits until both pending requests are listed and the tvNoti badge on the third tab is
        // visible.
        waitFor(() -> grid.getChildCount() == 2 && ((com.google.android.material.tabs.TabLayout) act.findViewById(R.id.tabLayoutMission)).getTabAt(2).getCustomView()
                .findViewById(R.id.tvNoti).getVisibility() == View.VISIBLE);
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) act.findViewById(R.id.viewPager)).getCurrentItem());
        person(grid, "도요").findViewById(R.id.btnAccept).performClick();
        // The approval is checked in the backend first. Then the row must redraw as a member row
        // showing zero species and zero records.
        waitFor(() -> "1".equals(entry(seq, bird).get("approval")));
        waitFor(() -> texts(grid).contains("도요|0종 / 0기록|"));
        // Refusing asks for a message in a dialog. After confirming, the entry is gone and gull
        // must get a notification containing that text.
        person(grid, "갈매기").findViewById(R.id.btnRefuse).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etRefuseMessage)).setText("인원이 찼습니다");
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRefuseOk).performClick();
        waitFor(() -> grid.getChildCount() == 1);
        assertEquals(null, entry(seq, gull));
        // Copied to a local so the lambda below can compare against it.
        String gullSeq = gull.getString("user_seq");
        assertTrue(backend.rows("notifications").stream().anyMatch(n -> String.valueOf(n.get("user_seq")).equals(gullSeq)
                && String.valueOf(n.get("message")).contains("인원이 찼습니다")));

        // 참여자가 미션을 떠난다
        signIn(bird);
        View b = summary(open(seq, "철새 모니터링"));
        // An approved member sees the participating label on the same button, so this click opens
        // the leave dialog.
        waitFor(() -> texts(b).contains("참여중|"));
        b.findViewById(R.id.btnMissionIn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSecessionMissionOk).performClick();
        waitFor(() -> texts(b).contains("참여하기|"));
        // Leaving removes the entry row entirely, so entry returns null.
        assertEquals(null, entry(seq, bird));
    }

    @Test
    public void participantsSearchAndOneParticipantsRecords() throws Exception {
        // Two of the three member names contain 갈매기. That lets the search below keep exactly kim
        // and park.
        JSONObject owner = account("개설자"), kim = account("김갈매기"), lee = account("이도요"), park = account("박갈매기");
        String seq = mission(owner, "갯벌 새 조사", null);
        for (JSONObject u : new JSONObject[]{kim, lee, park}) join(u, seq);
        // kim gets two records under different names and lee one, which the counts on the member
        // detail screen depend on.
        observe(kim, seq, "괭이갈매기", "gbo");
        observe(kim, seq, "재갈매기", "gbo");
        observe(lee, seq, "민물도요", "gbo");

        MissionDetailActivity act = open(seq, "갯벌 새 조사");
        View part = tab(act, MissionDetailParticipantFragment.class).getView();
        RecyclerView grid = part.findViewById(R.id.entryGridview);
        waitFor(() -> grid.getChildCount() == 3);
        // All three joined users are counted; the mission has no approval step, so none are
        // pending.
        assertEquals("3", ((android.widget.TextView) part.findViewById(R.id.tvPartCount)).getText().toString());

        ((EditText) part.findViewById(R.id.etObservationSearch)).setText("갈매기");
        part.findViewById(R.id.btnObservationSearch).performClick();
        // A search for 갈매기 matches by part of the name, since neither 김갈매기 nor 박갈매기 equals it.
        waitFor(() -> grid.getChildCount() == 2 && texts(grid).contains("박갈매기|"));
        // 없는 이름: 빈 목록, 지우면 다시 모두
        ((EditText) part.findViewById(R.id.etObservationSearch)).setText("황새");
        part.findViewById(R.id.btnObservationSearch).performClick();
        waitFor(() -> grid.getChildCount() == 0);
        // The remove button clears the search and brings back all three rows.
        part.findViewById(R.id.btnObservationSearchRemove).performClick();
        waitFor(() -> grid.getChildCount() == 3);

        // Clicking the row's count starts MissionUserDetailActivity. Robolectric only records the
        // intent, so the activity is built from it by hand.
        person(grid, "김갈매기").findViewById(R.id.tvCount).performClick();
        Intent intent = nextStarted();
        assertEquals(MissionUserDetailActivity.class.getName(), intent.getComponent().getClassName());
        MissionUserDetailActivity detail = Robolectric.buildActivity(MissionUserDetailActivity.class, intent).setup().get();
        RecyclerView records = detail.findViewById(R.id.missionObservationRecycler);
        waitFor(() -> records.getChildCount() == 2);
        // kim's two records have different names, so the record count and the species count both
        // read 2.
        assertEquals("2", ((android.widget.TextView) detail.findViewById(R.id.tvObservationCount)).getText().toString());
        assertEquals("2", ((android.widget.TextView) detail.findViewById(R.id.tvSpeciesCount)).getText().toString());
        assertEquals("김갈매기", ((android.widget.TextView) detail.findViewById(R.id.tvObservationTitle)).getText().toString());
        // The action bar shows the mission title, while tvObservationTitle shows the member's
        // name.
        assertEquals("갯벌 새 조사", detail.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void othersSeeOnlyApprovedParticipants() throws Exception {
        JSONObject owner = account("개설자"), ok = account("승인됨"), wait = account("대기중");
        String seq = mission(owner, "승인제 미션", "approval_yn:'Y'");
        join(ok, seq);
        join(wait, seq);
        // Approves ok's entry through JSONParser with the owner's token, leaving wait pending.
        net.galrenix.www.parser.JSONParser.approvalMissionEntry(MISSIONS + "/", seq, String.valueOf(entry(seq, ok).get("mission_entry_seq")), owner.getString("token"));
        // Signs in a fresh user who is neither owner nor member, so the screen below is opened as
        // an outsider.
        account("구경꾼");
        View part = tab(open(seq, "승인제 미션"), MissionDetailParticipantFragment.class).getView();
        RecyclerView grid = part.findViewById(R.id.entryGridview);
        waitFor(() -> grid.getChildCount() == 1);
        assertTrue(texts(grid).contains("승인됨|0종 / 0기록|"));
        // The outsider sees only the approved row, and its approve/refuse area linearButton is
        // gone.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.linearButton).getVisibility());
    }
}
