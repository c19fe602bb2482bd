/*
 * Tests the summary tab of the mission detail screen: posting talks and notices with and without a
 * picture, editing, deleting, replying, reporting, sharing, and paging both lists. Each test
 * creates accounts and a mission, then opens the activity with open(), which records the mission
 * in opened. talks() and talk() read the backend's talk rows for that mission to check what
 * reached the server. post() types, clicks and waits until exactly one more row exists and the
 * input is empty, so later steps start from a settled screen.
 */
package net.galrenix.www.ui.mission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import net.galrenix.www.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The summary tab: talk and notice posts with an image, comments, report, share. */
@RunWith(RobolectricTestRunner.class)
public class MissionDetailTest extends MissionTestBase {

    /** The detail screen with the extras the mission lists send. */
    static String opened;

    static MissionDetailActivity open(String seq, String title) {
        // Remembered so talks() can limit the shared talks table to this mission. Rows from other
        // tests' missions then stay out of the counts.
        opened = seq;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MissionDetailActivity.class)
                .putExtra("type", "mission").putExtra("mission_seq", seq).putExtra("mission_title", title)
                .putExtra("observation_count", "0").putExtra("entry_count", "0");
        return Robolectric.buildActivity(MissionDetailActivity.class, intent).setup().get();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(MissionDetailActivity act, Class<T> cls) {
        // Returns null when no fragment of the class is attached, so a caller chaining getView()
        // would throw.
        return (T) act.getSupportFragmentManager().getFragments().stream().filter(cls::isInstance).findFirst().orElse(null);
    }

    /** The talks of the mission last opened. */
    static List<Map<String, Object>> talks() {
        // mission_seq is compared through String.valueOf, so the match works whether the row
        // stores it as a number or as text.
        return backend.rows("talks").stream().filter(t -> String.valueOf(t.get("mission_seq")).equals(opened)).collect(Collectors.toList());
    }

    static Map<String, Object> talk(String content) {
        // Returns the first talk whose content matches exactly, or null once it is deleted; the
        // delete step waits on that null.
        return talks().stream().filter(t -> content.equals(t.get("content"))).findFirst().orElse(null);
    }

    /** A row of a talk or notice list, as the list draws it. */
    static View row(View summary, int list, int position) {
        ListView lv = summary.findViewById(list);
        // Asks the adapter for a fresh row view rather than one on screen, so the row exists even
        // if the ListView has not laid it out. Clicks on it still run the adapter's own listeners.
        return lv.getAdapter().getView(position, null, lv);
    }

    static Uri picture(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        // A 900×700 solid-colour bitmap saved as PNG in the cache directory, so the app has a real
        // file to read and upload.
        Bitmap b = Bitmap.createBitmap(900, 700, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    static void post(MissionDetailActivity act, View summary, String text) {
        // Counted before the click, so the wait needs exactly one new row for this mission.
        int before = talks().size();
        ((EditText) summary.findViewById(R.id.etInputReply)).setText(text);
        summary.findViewById(R.id.btnInputReply).performClick();
        // the app empties the input (and unticks the notice box) once the post is done
        waitFor(() -> talks().size() == before + 1 && ((EditText) summary.findViewById(R.id.etInputReply)).length() == 0);
    }

    @Test
    public void founderWritesEditsAndDeletesTalkAndNotice() throws Exception {
        JSONObject owner = account("개설자");
        String seq = mission(owner, "갯벌 조사", null);
        MissionDetailActivity act = open(seq, "갯벌 조사");
        View summary = tab(act, MissionDetailSummaryFragment.class).getView();
        // The delete-mission control only appears once the founder's view of the screen is drawn.
        waitFor(() -> texts(summary).contains("미션 삭제|"));
        assertEquals("갯벌 조사", act.getMissionTitle());

        // 빈 입력은 보내지 않는다
        summary.findViewById(R.id.btnInputReply).performClick();
        assertEquals("입력해주세요", ShadowToast.getTextOfLatestToast());
        // Nothing reached the backend either.
        assertEquals(0, talks().size());

        // 공지, 사진 토크, 토크
        ((android.widget.CheckBox) summary.findViewById(R.id.cbMissionNotice)).setChecked(true);
        // The box ticked above makes this post the notice, which is checked below through
        // notice_yn.
        post(act, summary, "첫 공지");
        summary.findViewById(R.id.btnCamera).performClick();
        // The camera button starts an activity for result. Answering it with the saved picture
        // attaches that picture to the next post.
        Intent picker = shadowOf(act).getNextStartedActivityForResult().intent;
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picture("talk")));
        post(act, summary, "사진 토크");
        post(act, summary, "글 토크");
        Map<String, Object> photo = talk("사진 토크");
        assertEquals("Y", talk("첫 공지").get("notice_yn"));
        // The upload stored both a cropped and a full-size image address.
        assertTrue(photo.get("crop_url").toString().contains("/crop/") && photo.get("res_url").toString().contains("/res/"));
        waitFor(() -> texts(summary).contains("글 토크|") && texts(summary).contains("첫 공지|"));

        // 사진 토크 고치기 (사진은 그대로): 두 사진 주소가 제자리에 남는다
        row(summary, R.id.missionSummaryListview, 1).findViewById(R.id.tvTalkUpdate).performClick();
        // Idling commits the edit dialog's fragment transaction so findFragmentByTag can find it.
        // Row 1 is the photo talk because the list shows newest first (see the paging test).
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MissionTalkDialog dialog = (MissionTalkDialog) act.getSupportFragmentManager().findFragmentByTag("MissionTalkDialog");
        ((EditText) dialog.getDialog().findViewById(R.id.etComment)).setText("고친 사진 토크");
        dialog.getDialog().findViewById(R.id.tvReplyOk).performClick();
        waitFor(() -> talk("고친 사진 토크") != null && texts(summary).contains("고친 사진 토크|"));
        assertEquals(photo.get("crop_url"), talk("고친 사진 토크").get("crop_url"));
        assertEquals(photo.get("res_url"), talk("고친 사진 토크").get("res_url"));

        // 공지 지우기
        row(summary, R.id.missionSummaryNoticeListview, 0).findViewById(R.id.tvTalkDelete).performClick();
        // Delete first asks for confirmation in a dialog, and its OK sends the delete.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDeleteMissionNoticeOk).performClick();
        // With the only notice gone, the notice area is hidden.
        waitFor(() -> talk("첫 공지") == null && summary.findViewById(R.id.noticeLayout).getVisibility() == View.GONE);
        // Two talks remain: the photo talk and the plain one.
        assertEquals(2, talks().size());

        // 공유
        summary.findViewById(R.id.btnShare).performClick();
        // The share starts a chooser that wraps the real send intent in EXTRA_INTENT, and that
        // intent's text ends with the mission's path.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/m/" + seq));
    }

    @Test
    public void participantRepliesAndReports() throws Exception {
        JSONObject owner = account("개설자");
        String seq = mission(owner, "철새 조사", null);
        JSONObject me = account("참여자");
        join(me, seq);
        // The founder is signed back in to post, so the participant has a talk to reply to and
        // report.
        signIn(owner);
        MissionDetailActivity founder = open(seq, "철새 조사");
        View fs = tab(founder, MissionDetailSummaryFragment.class).getView();
        waitFor(() -> fs.findViewById(R.id.linearInputReply).getVisibility() == View.VISIBLE);
        post(founder, fs, "어서 오세요");

        signIn(me);
        MissionDetailActivity act = open(seq, "철새 조사");
        View summary = tab(act, MissionDetailSummaryFragment.class).getView();
        waitFor(() -> texts(summary).contains("어서 오세요|") && texts(summary).contains("참여중|"));
        // A participant gets no notice checkbox.
        assertEquals(View.GONE, summary.findViewById(R.id.linearMissionNoticeCheck).getVisibility());

        // 답글: 토크 쓴 사람을 가리킨다
        row(summary, R.id.missionSummaryListview, 0).findViewById(R.id.tvTalkComment).performClick();
        // Replying points the hint at the talk's author, and the stored reply carries that
        // author's user_seq as relation_user_seq.
        assertEquals("@개설자", ((EditText) summary.findViewById(R.id.etInputReply)).getHint().toString());
        post(act, summary, "반갑습니다");
        // Two rows: the founder's talk and this reply.
        waitFor(() -> ((ListView) summary.findViewById(R.id.missionSummaryListview)).getAdapter().getCount() == 2);
        assertEquals(owner.getLong("user_seq"), ((Number) talk("반갑습니다").get("relation_user_seq")).longValue());

        // 신고: 항목을 고르지 않으면 안내만
        row(summary, R.id.missionSummaryListview, 1).findViewById(R.id.tvTalkReport).performClick();
        // Row 1 is now the founder's talk, with the reply on top; the report dialog is the latest
        // dialog shown.
        Dialog report = ShadowDialog.getLatestDialog();
        report.findViewById(R.id.tvDeclarationOk).performClick();
        assertEquals("항목을 선택 해주세요", ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.radioBtn_declaration2).performClick();
        report.findViewById(R.id.tvDeclarationOk).performClick();
        String target = String.valueOf(talk("어서 오세요").get("mission_comment_seq"));
        // A report row must appear with target_type "4" and the reported talk's
        // mission_comment_seq. Both are compared as strings.
        waitFor(() -> backend.rows("reports").stream().anyMatch(r -> "4".equals(r.get("target_type")) && target.equals(String.valueOf(r.get("target_seq")))));
        waitFor(() -> latestDialogText().contains("신고가 접수되었습니다"));
    }

    @Test
    public void editingATalkWithANewPictureSendsTheNewOne() throws Exception {
        JSONObject owner = account("개설자");
        String seq = mission(owner, "사진 바꾸기", null);
        MissionDetailActivity act = open(seq, "사진 바꾸기");
        View summary = tab(act, MissionDetailSummaryFragment.class).getView();
        waitFor(() -> summary.findViewById(R.id.linearInputReply).getVisibility() == View.VISIBLE);
        summary.findViewById(R.id.btnCamera).performClick();
        // The old picture is attached to the new post.
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture("old")));
        post(act, summary, "바꿀 사진");
        Map<String, Object> before = talk("바꿀 사진");
        waitFor(() -> texts(summary).contains("바꿀 사진|"));

        row(summary, R.id.missionSummaryListview, 0).findViewById(R.id.tvTalkUpdate).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        MissionTalkDialog dialog = (MissionTalkDialog) act.getSupportFragmentManager().findFragmentByTag("MissionTalkDialog");
        // The x on the picture asks for confirmation in a SimpleDialog, and its OK removes the
        // picture so a new one can be picked.
        dialog.getDialog().findViewById(R.id.imageView_x).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.fragment.app.DialogFragment) act.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof net.galrenix.www.ui.SimpleDialog).findFirst().get()).getDialog().findViewById(R.id.tvOk).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping the now-empty image slot starts the picker again, and the result carries the new
        // file.
        dialog.getDialog().findViewById(R.id.imageView_image).performClick();
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(picture("new")));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.tvReplyOk).performClick();
        // Waits on crop_url changing, since the content is unchanged and talk() keeps finding the
        // same row.
        waitFor(() -> !before.get("crop_url").equals(talk("바꿀 사진").get("crop_url")));
        Map<String, Object> after = talk("바꿀 사진");
        assertTrue(after.get("crop_url").toString().contains("/crop/") && after.get("res_url").toString().contains("/res/"));
        assertTrue(!before.get("res_url").equals(after.get("res_url")));
    }

    @Test
    public void oneNoticeUntilAllAndTalksByPages() throws Exception {
        JSONObject owner = account("개설자");
        String seq = mission(owner, "공지 많은 미션", null);
        MissionDetailActivity act = open(seq, "공지 많은 미션");
        View summary = tab(act, MissionDetailSummaryFragment.class).getView();
        waitFor(() -> summary.findViewById(R.id.linearInputReply).getVisibility() == View.VISIBLE);
        // Two notices are posted, then eleven talks.
        for (String n : new String[]{"공지 하나", "공지 둘"}) {
            ((android.widget.CheckBox) summary.findViewById(R.id.cbMissionNotice)).setChecked(true);
            post(act, summary, n);
        }
        for (int i = 1; i <= 11; i++) post(act, summary, "토크 " + i);
        ListView notices = summary.findViewById(R.id.missionSummaryNoticeListview), list = summary.findViewById(R.id.missionSummaryListview);
        // The first page holds 10 talks, newest first, so the last posted talk leads.
        waitFor(() -> list.getAdapter().getCount() == 10 && texts(row(summary, R.id.missionSummaryListview, 0)).contains("토크 11|"));
        // Only one notice shows until the show-all button is pressed.
        assertEquals(1, notices.getAdapter().getCount());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.btnMissioNoticeAll).getVisibility());
        summary.findViewById(R.id.btnMissioNoticeAll).performClick();
        assertEquals(2, notices.getAdapter().getCount());
        assertEquals(View.VISIBLE, summary.findViewById(R.id.btnMissionTalkMore).getVisibility());
        summary.findViewById(R.id.btnMissionTalkMore).performClick();
        // The second page adds the one remaining talk, the oldest, at the end. With nothing left,
        // the more button hides.
        waitFor(() -> list.getAdapter().getCount() == 11);
        assertTrue(texts(row(summary, R.id.missionSummaryListview, 10)).contains("토크 1|"));
        assertEquals(View.GONE, summary.findViewById(R.id.btnMissionTalkMore).getVisibility());
    }
}
