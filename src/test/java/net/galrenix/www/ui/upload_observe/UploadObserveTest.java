package net.galrenix.www.ui.upload_observe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.galrenix.www.BackendTestBase;
import net.galrenix.www.MainActivity;
import net.galrenix.www.R;
import net.galrenix.www.ui.SimpleDialog;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;
import net.galrenix.www.ui.upload_observe.dialog.BirdRingDialog;
import net.galrenix.www.ui.upload_observe.dialog.MissionItemDialog;
import net.galrenix.www.ui.upload_observe.dialog.OrderDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

import javax.imageio.ImageIO;

/** O11: an observation posted from the upload tab, with its photos stored on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UploadObserveTest extends BackendTestBase {
    MainActivity main;
    String token;

    /** Signs in, opens the main screen on the upload tab and taps the card of the type. */
    ActUploadObserve openUpload(String type) throws Exception {
        if (token == null) token = signUpAndKeepSession(type + "@example.com", "기록자" + type).getString("token");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragUploadObserveSelectType tab = find(main, FragUploadObserveSelectType.class);
        tab.getView().findViewWithTag(type).performClick(); idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        ActUploadObserve act = Robolectric.buildActivity(ActUploadObserve.class, next).setup().get();
        waitFor(() -> act.mediaGridAdapter != null);
        return act;
    }

    static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            if (f.isAdded()) for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return cls.cast(c);
        }
        return null;
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static String latestDialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : ((TextView) d.findViewById(R.id.tvContent)).getText().toString();
    }

    /** A JPEG written where the test keeps its pictures. */
    static File jpeg(String name, int w, int h) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", f);
        return f;
    }

    /** Taps the grid cell: an empty one opens the picker, a filled one becomes the cover. */
    static void tapCell(ActUploadObserve act, int position) {
        act.mediaGridAdapter.getView(position, null, act.mediaGridView).findViewById(R.id.squareImageView).performClick(); idle();
    }

    /** Picks the files in the picker the grid cell opened (or, with none, chooses the camera there). */
    static void answerPicker(ActUploadObserve act, File... files) {
        Intent picker = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Intent data = new Intent();
        ArrayList<Uri> uris = new ArrayList<>();
        for (File f : files) uris.add(Uri.fromFile(f));
        if (files.length > 0) data.putParcelableArrayListExtra("extra_result_selection", uris);
        else data.putExtra("TAKE_PICTURE", true);
        shadowOf(act).receiveResult(picker, Activity.RESULT_OK, data);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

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
        token = signUpAndKeepSession("gbo@example.com", "기록자").getString("token");
        createMission("저어새 찾기", "개체 수");
        ActUploadObserve act = openUpload("gbo");
        waitFor(() -> act.missionList != null && act.missionList.size() == 1);

        // 사진: 고르기 두 장, 카메라 한 장, 한 장 지우기, 표지 바꾸기
        File a = jpeg("a.jpg", 1200, 900), b = jpeg("b.jpg", 800, 800);
        tapCell(act, 0);
        answerPicker(act, a, b);
        tapCell(act, 2);
        answerPicker(act);
        Intent camera = shadowOf(act).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", act.fileToSave);
        shadowOf(act).receiveResult(camera, Activity.RESULT_OK, null);
        assertEquals(4, act.mediaUriList.size());
        act.mediaGridAdapter.getView(0, null, act.mediaGridView).findViewById(R.id.btnClose).performClick(); idle();
        find(act, SimpleDialog.class).getDialog().findViewById(R.id.tvOk).performClick(); idle();
        tapCell(act, 1);
        assertEquals(3, act.mediaUriList.size());
        Uri cover = act.mediaUriList.get(0);

        // 실수: 생물이름 없이 게시
        act.tvToolbarOk.performClick(); idle();
        assertEquals("생물분류/생물이름을 선택해주세요", latestDialogText());
        assertTrue(backend.rows("observations").isEmpty());

        // 생물이름: 분류를 고르고 이름을 찾아 고른다
        act.linearNameOfCreature.performClick(); idle();
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        ActSelectNameCreature names = Robolectric.buildActivity(ActSelectNameCreature.class, pick).setup().get();
        names.linearSelect.performClick(); idle();
        OrderDialog orders = find(names, OrderDialog.class);
        GridView grid = orders.getDialog().findViewById(R.id.ordersGridView);
        grid.performItemClick(null, 0, 0);
        names.etObservationName.setText("저어새");
        waitFor(() -> names.listCreatureName.getAdapter().getCount() > 0);
        names.listCreatureName.getAdapter().getView(0, null, names.listCreatureName).findViewById(R.id.tvName).performClick(); idle();
        assertTrue(names.isFinishing());
        shadowOf(act).receiveResult(pick, shadowOf(names).getResultCode(), shadowOf(names).getResultIntent());
        assertEquals("조류 / 저어새", act.textView_orderAndName.getText().toString());

        // 가락지, 미션 추가항목, 메모
        act.tvBirdRingLt.performClick(); idle();
        BirdRingDialog ring = find(act, BirdRingDialog.class);
        ((EditText) ring.getDialog().findViewById(R.id.dialUploadBirdRingEtNumber)).setText("K12");
        ring.getDialog().findViewById(R.id.tvComplete).performClick(); idle();
        act.listView_mission.performItemClick(act.listView_mission.getAdapter().getView(0, null, act.listView_mission), 0, 0);
        waitFor(() -> find(act, MissionItemDialog.class) != null);
        MissionItemDialog items = find(act, MissionItemDialog.class);
        LinearLayout rows = items.getDialog().findViewById(R.id.linearLayout_container);
        ((EditText) ((LinearLayout) rows.getChildAt(0)).getChildAt(1)).setText("3");
        items.getDialog().findViewById(R.id.tvOk).performClick(); idle();
        act.etObservationNote.setText("갯벌에서 먹이를 찾고 있었다");

        act.tvToolbarOk.performClick(); idle();
        waitFor(() -> !backend.rows("observations").isEmpty());
        Map<String, Object> saved = backend.rows("observations").get(0);
        assertEquals("저어새", saved.get("observation_name"));
        assertEquals("N", saved.get("draft_yn"));
        List<Map<String, Object>> photos = backend.rows("photos");
        assertEquals(2, photos.size());
        for (Map<String, Object> p : photos) {
            String key = String.valueOf(p.get("general_url")).replaceFirst("^https?://[^/]+/", "");
            assertNotNull(key, backend.storedObject("sample-bucket/" + key));
        }
        assertEquals(1, backend.rows("observation_items").size());
        assertEquals("3", backend.rows("observation_items").get(0).get("item_value"));

        // 완료 대화상자의 확인 → 새 기록이 목록 맨 위에서 열린다
        waitFor(() -> find(main, SimpleDialog.class) != null);
        find(main, SimpleDialog.class).getDialog().findViewById(R.id.tvOk).performClick(); idle();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NatureObserveDetailActivity.class.getName(), detail.getComponent().getClassName());
    }
}
