/*
 * Posts observations from the upload tab into the test backend and checks the stored rows and
 * photo objects. Each test signs up an account, opens MainActivity, taps the type card on the
 * upload tab and builds ActUploadObserve from the intent it starts. Pickers, the camera, the map
 * and the name search are answered by feeding results back with receiveResult. Test and app share
 * state through the token field, CustomPreference (token, user_seq) and the main and upload
 * fields. Results are read with mine, which filters backend tables to the current user_seq.
 */
package net.galrenix.www.ui.upload_observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import net.galrenix.www.BackendTestBase;
import net.galrenix.www.MainActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.etc.LoadingDialog;
import net.galrenix.www.ui.SimpleDialog;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;
import net.galrenix.www.ui.upload_observe.dialog.BirdRingDialog;
import net.galrenix.www.ui.upload_observe.dialog.LmTypeDialog;
import net.galrenix.www.ui.upload_observe.dialog.MissionItemDialog;
import net.galrenix.www.ui.upload_observe.dialog.OrderDialog;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import javax.imageio.ImageIO;

/** An observation posted from the upload tab, with its photos stored on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UploadObserveTest extends BackendTestBase {
    /**
     * The MainActivity of the latest openUpload call; the completion dialog shown after a post is
     * looked up here.
     */
    MainActivity main;
    /**
     * Controller of the upload screen, kept so a test can recreate it.
     */
    ActivityController<ActUploadObserve> upload;
    /**
     * Set by signUp or by openUploadWithoutWaiting; createMission also sends it, so a test sets it
     * before calling that.
     */
    String token;

    /** Lets the list reload that the posted record starts finish inside this test. */
    @After
    public void finishBackgroundWork() {
        // Waiting for an idle AsyncTask pool before the next test starts keeps a pending reload
        // from running against another test's state.
        waitFor(() -> ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
    }

    /** This account's rows of a stand-in table (the stand-in lives as long as the test JVM). */
    static List<Map<String, Object>> mine(String table) {
        // The signed-in user_seq comes from CustomPreference and is compared as a string, so
        // numeric and string row values both match.
        String me = CustomPreference.getInstance().getValue("user_seq", "");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : backend.rows(table)) if (me.equals(String.valueOf(r.get("user_seq")))) out.add(r);
        return out;
    }

    /** A new account for each test (the stand-in lives as long as the test JVM). */
    static String signUp(String who) throws Exception {
        // The id adds nanoTime modulo 100000 (up to five digits) to the prefix, e.g. gbo plus 4213
        // gives gbo4213, so repeated tests get distinct emails in the long-lived backend.
        String id = who + System.nanoTime() % 100000;
        return signUpAndKeepSession(id + "@example.com", "기록자" + id).getString("token");
    }

    /** Signs in, opens the main screen on the upload tab and taps the card of the type. */
    ActUploadObserve openUpload(String type) throws Exception {
        // Waits until the activity's media grid adapter exists, the point at which the screen is
        // ready for taps.
        ActUploadObserve act = openUploadWithoutWaiting(type);
        waitFor(() -> act.mediaGridAdapter != null);
        return act;
    }

    ActUploadObserve openUploadWithoutWaiting(String type) throws Exception {
        // A token already set by the test is reused, so missions created beforehand belong to the
        // same account.
        if (token == null) token = signUp(type);
        // Storage and camera permissions are granted up front, so no permission prompt stands
        // between the tap and the upload screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragUploadObserveSelectType tab = find(main, FragUploadObserveSelectType.class);
        // Each type card carries its type string as its view tag.
        tab.getView().findViewWithTag(type).performClick(); idle();
        // The intent the card tap started is the one the upload activity is built with, so its
        // extras reach the screen unchanged.
        Intent next = shadowOf(main).getNextStartedActivity();
        upload = Robolectric.buildActivity(ActUploadObserve.class, next).setup();
        return upload.get();
    }

    static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        // The looper is idled first so pending fragment transactions are committed before the
        // search.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            // Looks one level into child fragments, only of added ones; deeper fragments are not
            // found and the method returns null.
            if (f.isAdded()) for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return cls.cast(c);
        }
        return null;
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String latestDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null when there is no dialog, it is not showing, or it has no tvContent view.
        TextView content = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvContent);
        return content == null ? null : content.getText().toString();
    }

    /** A JPEG written where the test keeps its pictures. */
    static File jpeg(String name, int w, int h) throws Exception {
        // Images go into the app cache dir and are uncompressed black RGB JPEGs of the given size.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    /** Taps the grid cell: an empty one opens the picker, a filled one becomes the cover. */
    static void tapCell(ActUploadObserve act, int position) {
        // getView with a null convertView inflates a fresh cell, so the tap reaches the adapter's
        // click handler without a laid-out grid.
        act.mediaGridAdapter.getView(position, null, act.mediaGridView).findViewById(R.id.squareImageView).performClick(); idle();
    }

    /** Picks the files in the picker the grid cell opened (or, with none, chooses the camera there). */
    static void answerPicker(ActUploadObserve act, File... files) {
        // Pops the next for-result start and requires it to be a GET_CONTENT picker, failing
        // otherwise.
        Intent picker = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent data = new Intent();
        ArrayList<Uri> uris = new ArrayList<>();
        for (File f : files) uris.add(Uri.fromFile(f));
        // With files, their file URIs go under extra_result_selection; with none, TAKE_PICTURE
        // asks the screen to launch the camera instead.
        if (files.length > 0) data.putParcelableArrayListExtra("extra_result_selection", uris);
        else data.putExtra("TAKE_PICTURE", true);
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * Creates a mission with one extra item through the API using the token field and returns its
     * mission_seq; an error status makes getInputStream throw.
     */
    long createMission(String title, String itemName) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + backend.port() + "/api/v1/missions").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("x-access-token", token);
        try (OutputStream o = c.getOutputStream()) {
            o.write(("{\"mission_title\":\"" + title + "\",\"add_item\":[{\"item_name\":\"" + itemName + "\"}]}").getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getLong("mission_seq");
    }

    @Test
    public void postsABirdWithTwoPhotosStoredOnTheStandIn() throws Exception {
        // The account is made before the mission, so the mission shows in this account's mission
        // list.
        token = signUp("gbo");
        createMission("저어새 찾기", "개체 수");
        ActUploadObserve act = openUpload("gbo");
        // The screen loads missions asynchronously; exactly the one mission created above is
        // expected.
        waitFor(() -> act.missionList != null && act.missionList.size() == 1);

        // 사진: 고르기 두 장, 카메라 한 장, 한 장 지우기, 표지 바꾸기
        File a = jpeg("a.jpg", 1200, 900), b = jpeg("b.jpg", 800, 800);
        tapCell(act, 0);
        answerPicker(act, a, b);
        tapCell(act, 2);
        answerPicker(act);
        // Choosing the camera in the picker launches an image-capture intent for result.
        Intent camera = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The image is written to the screen's fileToSave path before the result is delivered, as
        // a real camera would do.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", act.fileToSave);
        shadowOf(act).receiveResult(camera, Activity.RESULT_OK, null);
        // Two picked photos plus one camera photo give four list entries here; after the delete
        // below there are three.
        assertEquals(4, act.mediaUriList.size());
        act.mediaGridAdapter.getView(0, null, act.mediaGridView).findViewById(R.id.btnClose).performClick(); idle();
        // Deleting a cell asks for confirmation through a SimpleDialog, and only OK removes it.
        find(act, SimpleDialog.class).getDialog().findViewById(R.id.tvOk).performClick(); idle();
        // Tapping a filled cell makes it the cover, per tapCell.
        tapCell(act, 1);
        assertEquals(3, act.mediaUriList.size());
        Uri cover = act.mediaUriList.get(0);

        // The question icon shows the method help text for the gbo type.
        act.findViewById(R.id.imgUploadQuestion).performClick(); idle();
        assertEquals(act.getString(R.string.dialog_method_question_content_gbo), latestDialogText());
        ShadowDialog.getLatestDialog().dismiss();

        // 실수: 생물이름 없이 게시
        act.tvToolbarOk.performClick(); idle();
        assertEquals("생물분류/생물이름을 선택해주세요", latestDialogText());
        assertTrue(mine("observations").isEmpty());

        // 생물이름: 분류를 고르고 이름을 찾아 고른다
        act.linearNameOfCreature.performClick(); idle();
        // The name row opens ActSelectNameCreature for result; that activity is built from the
        // same intent and its result forwarded back.
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        ActSelectNameCreature names = Robolectric.buildActivity(ActSelectNameCreature.class, pick).setup().get();
        Thread.sleep(300); // 화면을 본 뒤에 고른다 (입력 감시는 222ms 뒤에 첫 값을 넘긴다)
        idle();
        names.linearSelect.performClick(); idle();
        OrderDialog orders = find(names, OrderDialog.class);
        GridView grid = orders.getDialog().findViewById(R.id.ordersGridView);
        // Picks the first order in the dialog's grid before the name search is typed.
        grid.performItemClick(null, 0, 0);
        names.etObservationName.setText("저어새");
        // The search results arrive asynchronously, so the list is polled until it has at least
        // one row.
        waitFor(() -> names.listCreatureName.getAdapter().getCount() > 0);
        names.listCreatureName.getAdapter().getView(0, null, names.listCreatureName).findViewById(R.id.tvName).performClick(); idle();
        // Picking a name finishes the search screen, whose result code and intent are then
        // returned to the upload screen.
        assertTrue(names.isFinishing());
        shadowOf(act).receiveResult(pick, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        assertEquals("조류 / 저어새", act.textView_orderAndName.getText().toString());

        // 가락지, 미션 추가항목, 메모
        act.tvBirdRingLt.performClick(); idle();
        // Enters a ring number through the bird ring dialog; it is stored as ring_lt_no.
        BirdRingDialog ring = find(act, BirdRingDialog.class);
        ((EditText) ring.getDialog().findViewById(R.id.dialUploadBirdRingEtNumber)).setText("K12");
        ring.getDialog().findViewById(R.id.tvComplete).performClick(); idle();
        // Clicking the mission row opens the item dialog for that mission's extra item, which
        // appears asynchronously.
        act.listView_mission.performItemClick(act.listView_mission.getAdapter().getView(0, null, act.listView_mission), 0, 0);
        waitFor(() -> find(act, MissionItemDialog.class) != null);
        MissionItemDialog items = find(act, MissionItemDialog.class);
        LinearLayout rows = items.getDialog().findViewById(R.id.linearLayout_container);
        ((EditText) ((LinearLayout) rows.getChildAt(0)).getChildAt(1)).setText("3");
        // The value 3 is typed into the second child of the dialog's first row before OK; it is
        // stored as item_value.
        items.getDialog().findViewById(R.id.tvOk).performClick(); idle();
        act.etBirdInfoPopulation.setText("2");
        act.etObservationNote.setText("갯벌에서 먹이를 찾고 있었다");

        act.tvToolbarOk.performClick(); idle();
        // Posting is asynchronous; the saved record is the first of this account's observations.
        waitFor(() -> !mine("observations").isEmpty());
        Map<String, Object> saved = mine("observations").get(0);
        assertEquals("저어새", saved.get("observation_name"));
        assertEquals("N", saved.get("draft_yn"));
        assertEquals("K12", saved.get("ring_lt_no"));
        assertEquals("2", saved.get("population"));
        List<Map<String, Object>> photos = mine("photos");
        // Two photos are stored, one per remaining picture.
        assertEquals(2, photos.size());
        for (Map<String, Object> p : photos) {
            String key = String.valueOf(p.get("general_url")).replaceFirst("^https?://[^/]+/", "");
            assertNotNull(key, backend.storedObject("sample-bucket/" + key));
        }
        // The newest observation_items row must belong to this observation and hold the value
        // typed into the mission dialog.
        Map<String, Object> item = backend.rows("observation_items").get(backend.rows("observation_items").size() - 1);
        assertEquals(saved.get("observation_seq"), item.get("observation_seq"));
        assertEquals("3", item.get("item_value"));

        // 완료 대화상자의 확인 → 새 기록이 목록 맨 위에서 열린다
        waitFor(() -> find(main, SimpleDialog.class) != null);
        // The completion dialog is shown on the main screen, and OK opens the new record's detail
        // screen.
        find(main, SimpleDialog.class).getDialog().findViewById(R.id.tvOk).performClick(); idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NatureObserveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(saved.get("observation_seq")), detail.getStringExtra("observation_seq"));
    }

    @Test
    public void aTurnedScreenClosesTheRingDialogAndOpensItAgain() throws Exception {
        openUpload("gbo").tvBirdRingLt.performClick(); idle();
        ActUploadObserve act = upload.recreate().get(); idle();
        assertEquals(null, find(act, BirdRingDialog.class));
        act.tvBirdRingLt.performClick(); idle();
        assertEquals("왼쪽 다리 상단의 가락지 정보를 입력해주세요.",
                ((TextView) find(act, BirdRingDialog.class).getDialog().findViewById(R.id.dialUploadBirdRingTvInputGuide)).getText().toString());
    }

    /** Picks the landscape type at the position in LmTypeDialog. */
    static void pickLmType(ActUploadObserve act, int position) {
        act.layLmType.performClick(); idle();
        RecyclerView rv = find(act, LmTypeDialog.class).getDialog().findViewById(R.id.rvType);
        RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(h, position);
        h.itemView.findViewById(R.id.tvTitle).performClick(); idle();
    }

    @Test
    public void eachTypeChecksItsOwnFieldsThenItsPhotos() throws Exception {
        String[][] rules = {
                {"mb", "정점번호를 입력하세요", "방형구 사진 3장을 모두 업로드 하셔야 합니다"},
                {"smp", "정점번호를 입력하세요", "대표사진, 퇴적층, 층면구조 사진 3장을 모두 업로드 하셔야 합니다"},
                {"sme", "정점번호를 입력하세요", "사진을 한 장 이상 등록하세요"},
                {"lm", "모니터링 유형을 선택하세요", "사진을 한 장 이상 등록하세요"}};
        for (String[] rule : rules) {
            ActUploadObserve act = openUpload(rule[0]);
            // The first post is rejected on the type's own field before photos are checked.
            act.tvToolbarOk.performClick(); idle();
            assertEquals(rule[0], rule[1], latestDialogText());
            // lm needs a monitoring type; every other type needs a fixed point number.
            if (rule[0].equals("lm")) pickLmType(act, 1);
            else act.etFixedPointNo.setText("P-07");
            act.tvToolbarOk.performClick(); idle();
            assertEquals(rule[0], rule[2], latestDialogText());
        }
        // No type posts a record while either check fails.
        assertTrue(mine("observations").isEmpty());
    }

    @Test
    public void mudflatPostSendsItsThreeFixedPhotosInPlace() throws Exception {
        ActUploadObserve act = openUpload("mb");
        act.etFixedPointNo.setText("M-1");
        act.etMbSalinity.setText("31");
        act.spinnerMbComponent.setSelection(2);
        for (int slot = 0; slot < 3; slot++) {
            tapCell(act, slot);
            answerPicker(act, jpeg("mb" + slot + ".jpg", 700, 700));
        }
        act.findViewById(R.id.btnMap).performClick(); idle();
        // The map result supplies the address and coordinates as string extras.
        shadowOf(act).receiveResult(shadowOf(act).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent()
                .putExtra("fulladdress", "전라남도 순천시").putExtra("latitude", "34.88").putExtra("longitude", "127.5"));
        act.tvToolbarOk.performClick(); idle();
        waitFor(() -> !mine("observations").isEmpty());
        Map<String, Object> saved = mine("observations").get(0);
        assertEquals("M-1", saved.get("fixed_point_no"));
        assertEquals("31", saved.get("salinity"));
        // The stored sediment_component key maps back through mapMbComponents to the spinner item
        // selected above.
        assertEquals(act.spinnerMbComponent.getSelectedItem(), act.mapMbComponents.get(String.valueOf(saved.get("sediment_component"))));
        List<Map<String, Object>> photos = mine("photos");
        assertEquals(3, photos.size());
        for (Map<String, Object> p : photos)
            assertNotNull(backend.storedObject("sample-bucket/" + String.valueOf(p.get("crop_url")).replaceFirst("^https?://[^/]+/", "")));
    }

    @Test
    public void landscapeScreenWaitsForItsTypesBeforeStarting() throws Exception {
        ActUploadObserve act = openUpload("lm");
        // Seven landscape types are loaded by the time openUpload returns.
        assertEquals(7, act.arrLmType.size());
        act.mediaUriList.add(0, Uri.fromFile(jpeg("lm.jpg", 300, 200)));
        act.isLoadFinishLmType = false;
        // With isLoadFinishLmType cleared, loadFinish on a new presenter must leave two entries in
        // the media list.
        new PresenterUploadObserve(act).loadFinish();
        assertEquals(2, act.mediaUriList.size());
    }

    @Test
    public void anExpiredSessionDoesNotLeaveTheSpinnerUp() throws Exception {
        token = signUp("late");
        CustomPreference.getInstance().put("token", "expired");
        // Opens without waiting, since with a rejected token the mediaGridAdapter wait in
        // openUpload may never be met.
        ActUploadObserve act = openUploadWithoutWaiting("gbo");
        waitFor(() -> find(act, LoadingDialog.class) == null || !find(act, LoadingDialog.class).isAdded());
        // The failed load leaves missionList null.
        assertEquals(null, act.missionList);
    }

    @Test
    public void aDraftNeedsOneEntryAndIsPostedLaterAsTheSameRecord() throws Exception {
        ActUploadObserve act = openUpload("sme");
        act.tvToolbarSaveTemp.performClick(); idle();
        assertEquals("하나 이상 입력하여 주십시오.", latestDialogText());
        act.etFixedPointNo.setText("S-3");
        // Filling only the fixed point number is enough for a draft.
        act.tvToolbarSaveTemp.performClick(); idle();
        waitFor(() -> !mine("observations").isEmpty());
        Map<String, Object> draft = mine("observations").get(0);
        assertEquals("Y", draft.get("draft_yn"));
        assertEquals("S-3", draft.get("fixed_point_no"));
        waitFor(() -> find(main, SimpleDialog.class) != null);
        find(main, SimpleDialog.class).getDialog().findViewById(R.id.tvOk).performClick(); idle();

        // 임시저장 글을 열어 사진, 위치, 시각을 넣고 게시한다; 첫 전송은 세션이 끊겨 실패하고 재전송한다
        String seq = String.valueOf(draft.get("observation_seq"));
        // Opens the draft for editing as type sme with a no-op callback; the started intent then
        // builds the edit screen.
        ActUploadObserve.startEdit(main, seq, "sme", true, (isDraft, isEdit, s) -> { });
        ActUploadObserve edit = Robolectric.buildActivity(ActUploadObserve.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> edit.observationInfo != null);
        assertEquals("S-3", edit.etFixedPointNo.getText().toString());
        // observe_date has the form yyyy-MM-dd HH, so splitting on dash or space gives the year,
        // month, day and hour fields of the label.
        String[] ymdh = String.valueOf(draft.get("observe_date")).split("[- ]");
        assertEquals(ymdh[0] + "년 " + ymdh[1] + "월 " + ymdh[2] + "일 " + ymdh[3] + "시", edit.tvTimeContent.getText().toString());
        tapCell(edit, 0);
        answerPicker(edit, jpeg("sme.jpg", 1000, 700));
        edit.findViewById(R.id.btnMap).performClick(); idle();
        Intent map = shadowOf(edit).getNextStartedActivityForResult().intent;
        // The map screen receives the observation type as its pin name.
        assertEquals("sme", map.getStringExtra("pinname"));
        shadowOf(edit).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("address", "인천 연수구 송도동")
                .putExtra("fulladdress", "인천광역시 연수구 송도동").putExtra("latitude", "37.38").putExtra("longitude", "126.65"));
        waitFor(() -> edit.addressInfo != null);
        edit.tvTimeContent.performClick(); idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(2026, 4, 2);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(7, 0);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle();

        // DatePicker months are zero-based, so month 4 is stored as 05; the expired token then
        // makes the first post fail with the network error dialog.
        CustomPreference.getInstance().put("token", "expired");
        edit.tvToolbarOk.performClick(); idle();
        waitFor(() -> "네트워크에 연결할 수 없습니다. 네트워크 상태 확인 후 다시 시도해 주세요".equals(latestDialogText()));
        // The failed post leaves the row a draft.
        assertEquals("Y", mine("observations").get(0).get("draft_yn"));
        CustomPreference.getInstance().put("token", token);
        // The real token is restored before OK, so the retry from the error dialog succeeds.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick(); idle();
        waitFor(() -> "N".equals(mine("observations").get(0).get("draft_yn")));
        Map<String, Object> posted = mine("observations").get(0);
        // Still one row: posting the draft updated the existing record instead of adding one.
        assertEquals(1, mine("observations").size());
        assertEquals("2026-05-02 07", posted.get("observe_date"));
        assertEquals("37.38", posted.get("latitude"));
        assertEquals(edit.addressInfo.full_address, posted.get("full_address"));
        // The one photo added in the edit screen is stored.
        assertEquals(1, mine("photos").size());
    }
}
