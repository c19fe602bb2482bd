/*
 * Runs a mission's life through the app's screens. It is created from the main screen's mission
 * tab, saved as a draft, reloaded and published in the modify screen, and finally deleted from its
 * detail page. A second test checks that a mission with a member is not deleted. Robolectric
 * records started activities without launching them, so each screen is built by hand from the
 * intent the previous one started. Results are read from each activity's result intent. stored
 * reads the backend's missions row, so every step can be compared with what was saved.
 */
package net.galrenix.www.ui.mission;

import static net.galrenix.www.ui.mission.MissionDetailTest.picture;
import static net.galrenix.www.ui.mission.MissionDetailTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import net.galrenix.www.MainActivity;
import net.galrenix.www.R;
import net.galrenix.www.ui.ActAddressInput;
import net.galrenix.www.ui.mission.upload_mission.MissionModifiedActivity;
import net.galrenix.www.ui.mission.upload_mission.MissionUploadActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

/** Create a mission from the mission tab, modify the draft, publish it, delete it. */
@RunWith(RobolectricTestRunner.class)
public class MissionUploadTest extends MissionTestBase {

    /**
     * Returns null once the mission is deleted, which the last assertions rely on.
     */
    private static Map<String, Object> stored(String seq) {
        return backend.rows("missions").stream().filter(m -> String.valueOf(m.get("mission_seq")).equals(seq)).findFirst().orElse(null);
    }

    private static void waitFinished(Activity act) {
        // Polls until the activity has called finish, which marks a save or delete as done.
        waitFor(act::isFinishing);
    }

    @Test
    public void createModifyPublishAndDelete() throws Exception {
        JSONObject me = account("개설자");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.expandableBottomTabBar.selectTab(1);
        // Selecting the tab posts work to the main looper. Idling it makes btnAddMission available
        // before the click.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        main.findViewById(R.id.btnAddMission).performClick();
        // Other activities may be started for result first, so entries are skipped until the
        // upload screen's class appears.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        while (!started.intent.getComponent().getClassName().equals(MissionUploadActivity.class.getName()))
            started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        MissionUploadActivity upload = Robolectric.buildActivity(MissionUploadActivity.class, started.intent).setup().get();
        // The center spinner fills in asynchronously; its five entries show the screen has loaded.
        waitFor(() -> ((android.widget.Spinner) upload.findViewById(R.id.spinnerMissionCenter)).getCount() == 5);

        // 이름 없이 게시: 안내만
        shadowOf(upload).clickMenuItem(2);
        assertTrue(latestDialogText().contains("미션 이름을 입력해주세요"));

        ((EditText) upload.findViewById(R.id.etNameOfMission)).setText("도요새 미션");
        ((EditText) upload.findViewById(R.id.etMissionIntroduce)).setText("도요새를 기록합니다");
        assertTrue(upload.findViewById(R.id.cbSetEndDate).isShown());
        assertEquals(View.GONE, upload.findViewById(R.id.tvEndTimeContent).getVisibility());
        ((CheckBox) upload.findViewById(R.id.cbSetEndDate)).setChecked(true);
        // Checking cbSetEndDate turns the end date field from gone to visible.
        assertEquals(View.VISIBLE, upload.findViewById(R.id.tvEndTimeContent).getVisibility());
        upload.findViewById(R.id.tvOptionInput).performClick();
        // tvOptionInput appends an EditText to linearInput, so the last child is the new item
        // field.
        EditText item = (EditText) ((android.view.ViewGroup) upload.findViewById(R.id.linearInput))
                .getChildAt(((android.view.ViewGroup) upload.findViewById(R.id.linearInput)).getChildCount() - 1);
        item.setText("개체 수");
        GridView media = upload.findViewById(R.id.missionGridview);
        // Clicking the first cell of the media grid starts a picker for result.
        media.performItemClick(media.getChildAt(0), 0, 0);
        Intent picker = shadowOf(upload).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("", picture("m1"));
        clip.addItem(new ClipData.Item(picture("m2")));
        picked.setClipData(clip);
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, picked);
        // Two picked images plus the first cell make three grid items.
        assertEquals(3, media.getAdapter().getCount());

        // 지역 지정: 개설 화면이 보내는 값으로 주소 입력 화면이 열린다 (이 미션은 전체 지역으로 둔다)
        upload.findViewById(R.id.radioBtn_SelecArea).performClick();
        upload.findViewById(R.id.btnInputSearch).performClick();
        Intent area = shadowOf(upload).getNextStartedActivityForResult().intent;
        assertTrue(Robolectric.buildActivity(ActAddressInput.class, area).setup().get().findViewById(R.id.etInputAddress).isShown());
        // Choosing a specific area lets the address search open ActAddressInput with its input
        // shown. The mission is then set back to all areas.
        upload.findViewById(R.id.radioBtn_AllArea).performClick();

        // 임시저장
        shadowOf(upload).clickMenuItem(1);
        waitFinished(upload);
        Intent result = shadowOf(upload).getResultIntent();
        assertEquals("Y", result.getStringExtra("type"));
        String seq = result.getStringExtra("mission_seq");
        Map<String, Object> draft = stored(seq);
        assertEquals("Y", draft.get("draft_yn"));
        // Only the two picked images are stored, and the added item field is stored as a mission
        // item.
        assertEquals(2, ((List<?>) draft.get("images")).size());
        assertEquals("개체 수", backend.rows("mission_items").stream().filter(i -> String.valueOf(i.get("mission_seq")).equals(seq))
                .findFirst().get().get("item_name"));

        // 마이페이지의 임시저장 미션 → 수정 화면: 불러와 고쳐 게시
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), MissionModifiedActivity.class).putExtra("mission_seq", seq);
        MissionModifiedActivity modified = Robolectric.buildActivity(MissionModifiedActivity.class, edit).setup().get();
        EditText title = modified.findViewById(R.id.etNameOfMission);
        waitFor(() -> title.getText().toString().equals("도요새 미션"));
        // The stored images come back into the grid, two plus the extra cell again.
        assertEquals(3, ((GridView) modified.findViewById(R.id.missionGridview)).getAdapter().getCount());
        title.setText("도요새 봄 미션");
        shadowOf(modified).clickMenuItem(2);
        waitFinished(modified);
        assertEquals("action_upload", shadowOf(modified).getResultIntent().getStringExtra("actionType"));
        assertEquals("N", stored(seq).get("draft_yn"));
        assertEquals("도요새 봄 미션", stored(seq).get("mission_title"));
        // Publishing must leave the image list saved with the draft unchanged.
        assertEquals(draft.get("images"), stored(seq).get("images"));

        // 상세에서 개설자가 삭제
        MissionDetailActivity detail = MissionDetailTest.open(seq, "도요새 봄 미션");
        View summary = tab(detail, MissionDetailSummaryFragment.class).getView();
        // For the owner, the summary button reads as delete, so the click opens the delete
        // confirmation.
        waitFor(() -> texts(summary).contains("미션 삭제|"));
        summary.findViewById(R.id.btnMissionIn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteMissionOk).performClick();
        waitFinished(detail);
        // The detail screen reports action_upload_del to its caller, and the mission row is gone.
        assertEquals("action_upload_del", shadowOf(detail).getResultIntent().getStringExtra("actionType"));
        assertEquals(null, stored(seq));
    }

    @Test
    public void aMissionWithParticipantsIsNotDeleted() throws Exception {
        JSONObject owner = account("개설자");
        String seq = mission(owner, "참여자 있는 미션", null);
        // join acts as the new member, so the owner is signed in again before opening the detail.
        join(account("참여자"), seq);
        signIn(owner);
        View summary = tab(MissionDetailTest.open(seq, "참여자 있는 미션"), MissionDetailSummaryFragment.class).getView();
        waitFor(() -> texts(summary).contains("미션 삭제|"));
        summary.findViewById(R.id.btnMissionIn).performClick();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tvHelpMission) != null);
        // With a member present, the dialog offers tvHelpMission. Clicking it must leave the
        // mission stored.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvHelpMission).performClick();
        assertTrue(stored(seq) != null);
    }
}
