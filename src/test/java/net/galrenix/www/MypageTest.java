/*
 * Drives my page (main tab 3) and PeopleProfileActivity under Robolectric against the test
 * backend, seeding data through direct HTTP calls that act as other users' devices. Each test
 * signs up the accounts it needs, then seeds observations, comments, scraps, suggestions, follows
 * and mission entries with api and observe. Only then does it build the screen and poll with
 * waitFor, because the fragments load their data in the background. Assertions check what reached
 * the views and, where needed, what the backend's follows table holds, read through following.
 * child, rows and text find nested tab fragments and read list sizes and labels from them.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.galrenix.www.adapter.MypageFollowAdapter;
import net.galrenix.www.etc.viewer.ImageViewerActivity;
import net.galrenix.www.ui.mypage.MypageCommentFragment;
import net.galrenix.www.ui.mypage.MypageDefaultFragment;
import net.galrenix.www.ui.mypage.MypageFollowFragment;
import net.galrenix.www.ui.mypage.MypageMissionFragment;
import net.galrenix.www.ui.mypage.MypageObservationsFragment;
import net.galrenix.www.ui.mypage.MypageScrapFragment;
import net.galrenix.www.ui.mypage.MypageStatisticsFragment;
import net.galrenix.www.ui.mypage.MypageSuggestFragment;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/** My page (main tab 3) and another person's profile (PeopleProfileActivity). */
@RunWith(RobolectricTestRunner.class)
public class MypageTest extends BackendTestBase {

    /** A call to the stand-in as another user's device makes it (the data the screens show). */
    static String api(String method, String path, String token, String json) throws Exception {
        // Every call goes to the backend on localhost at the port it reports, so the test needs no
        // network beyond the test JVM.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + backend.port() + path).openConnection();
        c.setRequestMethod(method);
        // A null token sends an anonymous request with no x-access-token header.
        if (token != null) c.setRequestProperty("x-access-token", token);
        // The body and its JSON content type are set only when json is given; GET and bodiless
        // POST calls skip the output stream entirely.
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream o = c.getOutputStream()) {
                o.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // Status 400 and above read the error stream, so a rejected call returns its error body as
        // a string instead of throwing from getInputStream.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        in.transferTo(b);
        return b.toString("UTF-8");
    }

    /**
     * Posts one observation of type gbo dated March 1, 10:00 of the current year and returns the
     * observation_seq of the first element of the JSON array the backend answers with.
     */
    static long observe(String token, String name, String order) throws Exception {
        String res = api("POST", "/api/v1/observations", token, "{\"observation_name\":\"" + name + "\",\"order_code\":\"" + order
                + "\",\"observation_type\":\"gbo\",\"observe_date\":\"" + java.time.Year.now() + "-03-01 10:00:00\"}");
        return new JSONArray(res).getJSONObject(0).getLong("observation_seq");
    }

    /** Whom the user follows, as the stand-in keeps it. */
    static List<Long> following(JSONObject user) {
        // optLong yields 0 when user_seq is absent, which would match no follow row.
        long seq = user.optLong("user_seq");
        List<Long> out = new ArrayList<>();
        // Each follows row reads as user_seq following f_user_seq, so the result is the followees
        // of this user in table order.
        for (java.util.Map<String, Object> f : backend.rows("follows")) {
            if (((Number) f.get("user_seq")).longValue() == seq) out.add(((Number) f.get("f_user_seq")).longValue());
        }
        return out;
    }

    /**
     * The user seq travels as a String extra under f_user_seq, next to the display name.
     */
    static Intent profileIntent(String name, String userSeq) {
        return new Intent(RuntimeEnvironment.getApplication(), PeopleProfileActivity.class).putExtra("name", name).putExtra("f_user_seq", userSeq);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T child(Fragment parent, Class<T> cls) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (cls.isInstance(f)) return (T) f;
        throw new AssertionError(cls.getSimpleName());
    }

    /**
     * Accepts either list kind by its view type; any other view at listId fails with a
     * ClassCastException.
     */
    static int rows(Fragment f, int listId) {
        View list = f.getView().findViewById(listId);
        return list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount() : ((ListView) list).getAdapter().getCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Seeds exactly two items for every tab: two own observations, two comments, scraps and
     * suggestions on the two other users' records, two follows and two mission entries.
     */
    @Test
    public void myPageShowsMyHeaderAndEveryTab() throws Exception {
        JSONObject a = signUpAndKeepSession("p1a@example.com", "바다");
        JSONObject b = signUpAndKeepSession("p1b@example.com", "갯벌");
        // theirs1 is posted before theirs2, and the comment list order checked below depends on
        // that.
        long theirs1 = observe(a.getString("token"), "게", "crustacea"), theirs2 = observe(b.getString("token"), "조개", "mollusks");
        // This account signs up last, and the header and tabs below show its data.
        JSONObject me = signUpAndKeepSession("p1me@example.com", "관찰자");
        String token = me.getString("token");
        observe(token, "갈매기", "birds");
        observe(token, "수달", "mammals");
        for (long seq : new long[]{theirs1, theirs2}) {
            api("POST", "/api/v1/observations/" + seq + "/comment", token, "{\"content\":\"멋져요 " + seq + "\"}");
            api("POST", "/api/v1/observations/" + seq + "/scrap", token, null);
            api("POST", "/api/v1/observations/" + seq + "/suggest", token, "{\"species_name\":\"이름 " + seq + "\"}");
        }
        api("POST", "/api/v1/users/" + a.getString("user_seq") + "/follow", token, null);
        api("POST", "/api/v1/users/" + b.getString("user_seq") + "/follow", token, null);
        for (String title : new String[]{"철새 세기", "게 찾기"}) {
            // Missions are made by the first account and only entered by this one, so the mission
            // tab counts entries, not authorship.
            String mission = api("POST", "/api/v1/missions", a.getString("token"), "{\"mission_title\":\"" + title + "\",\"draft_yn\":\"N\",\"approval_yn\":\"N\"}");
            api("POST", "/api/v1/missions/" + new JSONObject(mission).getLong("mission_seq") + "/entry", token, null);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selecting tab 3 must move the pager to the same index, which the next line checks.
        main.expandableBottomTabBar.selectTab(3);
        assertEquals(3, main.viewPager.getCurrentItem());
        // instantiateItem hands back the fragment the adapter already holds for position 3, giving
        // access to its child tabs.
        MypageDefaultFragment page = (MypageDefaultFragment) main.viewPager.getAdapter().instantiateItem(main.viewPager, 3);
        View v = page.getView();
        // The header fills in asynchronously, so the name is polled before the other header fields
        // are read.
        waitFor(() -> text(v, R.id.txt_mypage_default_name).equals("관찰자"));
        // No introduce was set for this account, so the fallback text is expected.
        assertEquals("자기소개 정보없음", text(v, R.id.txt_mypage_introduce));

        MypageObservationsFragment observations = child(page, MypageObservationsFragment.class);
        MypageMissionFragment missions = child(page, MypageMissionFragment.class);
        MypageStatisticsFragment statistics = child(page, MypageStatisticsFragment.class);
        MypageScrapFragment scraps = child(page, MypageScrapFragment.class);
        MypageFollowFragment follows = child(page, MypageFollowFragment.class);
        MypageCommentFragment comments = child(page, MypageCommentFragment.class);
        MypageSuggestFragment suggests = child(page, MypageSuggestFragment.class);
        // A single wait covers every tab because each loads independently; statistics count 1 is
        // the number of own observations.
        waitFor(() -> rows(observations, R.id.grid_observations) == 2 && rows(missions, R.id.listview_mypage_mission) == 2 && rows(scraps, R.id.grid_mypage_scrap) == 2
                && rows(follows, R.id.grid_mypage_follow) == 2 && rows(comments, R.id.listview_mypage_comment) == 2
                && rows(suggests, R.id.listview_mypage_suggest) == 2 && text(statistics.getView(), R.id.txt_statistics_count_1).equals("2"));
        assertEquals("2", text(observations.getView(), R.id.txt_mypage_obervation_total));
        assertEquals("2", text(missions.getView(), R.id.txt_mypage_mission_total));
        assertEquals("2", text(statistics.getView(), R.id.txt_statistics_count_2));   // 종
        assertEquals("2", text(statistics.getView(), R.id.txt_statistics_count_3));   // 이름제안
        assertEquals(3, rows(statistics, R.id.listview_mypage_statistics));           // 전체 + 조류 + 포유류
        assertEquals("2", text(follows.getView(), R.id.txt_mypage_following_count));

        // 댓글 행을 누르면 그 기록과 함께 목록의 기록 번호들이 모두 상세 화면으로 간다
        RecyclerView commentList = comments.getView().findViewById(R.id.listview_mypage_comment);
        // The newest comment sits first, so the first row opens theirs2, and seq_list carries
        // every row's record seq in list order (theirs2, theirs1).
        commentList.getChildAt(0).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NatureObserveDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(String.valueOf(theirs2), detail.getStringExtra("observation_seq"));
        assertEquals(List.of(String.valueOf(theirs2), String.valueOf(theirs1)), detail.getSerializableExtra("seq_list"));

        // 사진이 없으면 머리말 사진을 눌러도 뷰어는 열리지 않는다
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        // The started-activity queue was drained just above, so the null check sees only what this
        // tap starts; the account has no photo.
        v.findViewById(R.id.img_mypage_round).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 탭 버튼은 같은 번호의 페이지를 연다
        v.findViewById(R.id.btn_tab_comment).performClick();
        // The comment tab button maps to pager page 5.
        assertEquals(5, ((ViewPager) v.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void myFollowListsUnfollowAndFollowBack() throws Exception {
        JSONObject x = signUpAndKeepSession("p1x@example.com", "물떼새"), y = signUpAndKeepSession("p1y@example.com", "저어새");
        JSONObject fan = signUpAndKeepSession("p1fan@example.com", "팬");
        JSONObject me = signUpAndKeepSession("p1f@example.com", "친구많음");
        // Two follows from me plus one follow of me by the fan: following count 2, follower count
        // 1.
        api("POST", "/api/v1/users/" + x.getString("user_seq") + "/follow", me.getString("token"), null);
        api("POST", "/api/v1/users/" + y.getString("user_seq") + "/follow", me.getString("token"), null);
        api("POST", "/api/v1/users/" + me.getString("user_seq") + "/follow", fan.getString("token"), null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.expandableBottomTabBar.selectTab(3);
        MypageDefaultFragment page = (MypageDefaultFragment) main.viewPager.getAdapter().instantiateItem(main.viewPager, 3);
        MypageFollowFragment follows = child(page, MypageFollowFragment.class);
        RecyclerView grid = follows.getView().findViewById(R.id.grid_mypage_follow);
        // Waiting on the child count as well ensures rows are laid out before getChildAt(0) is
        // used.
        waitFor(() -> grid.getAdapter().getItemCount() == 2 && grid.getChildCount() == 2);

        TextView button = grid.getChildAt(0).findViewById(R.id.btn_mypage_follow);
        assertEquals("언팔로우", button.getText().toString());
        // Unfollowing removes the row from the following list and the row from the backend,
        // leaving one followee.
        button.performClick();
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals(1, following(me).size());

        // On the follower tab the fan is not yet followed back, so its button offers follow.
        follows.getView().findViewById(R.id.txt_mypage_follow_follower).performClick();
        waitFor(() -> grid.getChildCount() == 1 && text(grid.getChildAt(0), R.id.txt_mypage_follow_name).equals("팬"));
        TextView back = grid.getChildAt(0).findViewById(R.id.btn_mypage_follow);
        assertEquals("팔로우", back.getText().toString());
        back.performClick();
        // The backend is polled first, because the label changes only after the list reloads.
        waitFor(() -> following(me).contains(fan.optLong("user_seq")));
        // 다시 불러온 목록: 맞팔로우한 팬에게는 언팔로우
        waitFor(() -> grid.getChildCount() == 1 && text(grid.getChildAt(0), R.id.btn_mypage_follow).equals("언팔로우"));
        grid.getChildAt(0).findViewById(R.id.btn_mypage_follow).performClick();
        waitFor(() -> !following(me).contains(fan.optLong("user_seq")));
        waitFor(() -> grid.getChildCount() == 1 && text(grid.getChildAt(0), R.id.btn_mypage_follow).equals("팔로우"));

        // 팔로우의 답이 오기 전에 팔로잉 탭으로 가도, 다시 불러온 목록은 팔로잉 목록이다
        grid.getChildAt(0).findViewById(R.id.btn_mypage_follow).performClick();
        // The follow tap just above is still unanswered when the tab switches; the success dialog
        // then appears, and the reloaded list must be the following list with both followees, each
        // confirmed in the backend.
        follows.getView().findViewById(R.id.txt_mypage_follow_following).performClick();
        waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvContent).startsWith("팔로우하는 친구가 추가"));
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        MypageFollowAdapter listed = (MypageFollowAdapter) grid.getAdapter();
        for (int i = 0; i < 2; i++) assertTrue(following(me).contains(Long.valueOf(listed.getItem(i).get("f_user_seq").toString())));
    }

    @Test
    public void leavingBeforeAFollowIsAnsweredDoesNotCrash() throws Exception {
        JSONObject fan = signUpAndKeepSession("p1late@example.com", "늦은팬");
        JSONObject me = signUpAndKeepSession("p1left@example.com", "떠나는이");
        api("POST", "/api/v1/users/" + me.getString("user_seq") + "/follow", fan.getString("token"), null);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.get().expandableBottomTabBar.selectTab(3);
        MypageFollowFragment follows = child((Fragment) screen.get().viewPager.getAdapter().instantiateItem(screen.get().viewPager, 3), MypageFollowFragment.class);
        RecyclerView grid = follows.getView().findViewById(R.id.grid_mypage_follow);
        follows.getView().findViewById(R.id.txt_mypage_follow_follower).performClick();
        waitFor(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.btn_mypage_follow).performClick();
        // The activity is destroyed right after the tap, before the follow response can arrive.
        screen.pause().stop().destroy();
        // Waiting for both the stored follow and an idle AsyncTask pool makes the late callback
        // run inside this test, where a crash would surface.
        waitFor(() -> following(me).contains(fan.optLong("user_seq")) && ((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR).getActiveCount() == 0);
    }

    @Test
    public void anotherPersonsProfileFollowAndUnfollow() throws Exception {
        JSONObject them = signUpAndKeepSession("p2them@example.com", "이웃");
        String theirToken = them.getString("token");
        // Sets the other user's introduce text and both photo URLs, so the header and image viewer
        // have data.
        api("PUT", "/api/v1/users", theirToken, "{\"introduce\":\"새를 좋아해요\",\"general_photo_url\":\"https://photos.example/u/them.png\",\"crop_photo_url\":\"https://photos.example/u/them_c.png\"}");
        long heron = observe(theirToken, "백로", "birds");
        observe(theirToken, "해오라기", "birds");
        // Two suggestions on one observation make the suggestion tab count 2, alongside the two
        // observations.
        api("POST", "/api/v1/observations/" + heron + "/suggest", theirToken, "{\"species_name\":\"중대백로\"}");
        api("POST", "/api/v1/observations/" + heron + "/suggest", theirToken, "{\"species_name\":\"쇠백로\"}");
        JSONObject me = signUpAndKeepSession("p2me@example.com", "방문자");

        PeopleProfileActivity profile = Robolectric.buildActivity(PeopleProfileActivity.class, profileIntent("이웃", them.getString("user_seq"))).setup().get();
        waitFor(() -> text(profile.getWindow().getDecorView(), R.id.txt_mypage_introduce).equals("새를 좋아해요"));
        // Another person's profile shows five tabs, against seven on one's own, tested further
        // below.
        assertEquals(5, ((TabLayout) profile.findViewById(R.id.tab_peoplepage_default)).getTabCount());
        View observations = profile.findViewById(R.id.grid_observations);
        RecyclerView suggestions = profile.findViewById(R.id.listview_mypage_suggest);
        waitFor(() -> ((RecyclerView) observations).getAdapter().getItemCount() == 2 && suggestions.getAdapter().getItemCount() == 2);

        TextView follow = profile.findViewById(R.id.btn_mypage_default_follow);
        assertEquals("팔로우", follow.getText().toString());
        TextView followers = profile.findViewById(R.id.txt_mypage_follower_count);
        // 그의 팔로워 탭: 아직 아무도 없으면 빈 화면, 내가 팔로우하면 나를 보여 준다
        MypageFollowFragment lists = (MypageFollowFragment) profile.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MypageFollowFragment).findFirst().get();
        // The follow fragment here sits directly in the activity's fragment manager, not under a
        // parent fragment as on my page.
        View empty = lists.getView().findViewById(R.id.layout_mypage_follow_empty);
        RecyclerView theirFollowers = lists.getView().findViewById(R.id.grid_mypage_follow);
        lists.getView().findViewById(R.id.txt_mypage_follow_follower).performClick();
        // Before the follow the other user has no followers, so the empty layout is shown.
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        follow.performClick();
        // 알림을 닫을 때쯤 그의 팔로워 수가 바뀌어 있다
        waitFor(() -> follow.getText().toString().equals("언팔로우") && followers.getText().toString().equals("1"));
        waitFor(() -> theirFollowers.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, theirFollowers.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        // The dialog is closed only after the counts are checked, matching the comment above.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        // Exactly one follow row exists for me, pointing at this user.
        assertEquals(List.of(them.getLong("user_seq")), following(me));
        follow.performClick();
        waitFor(() -> follow.getText().toString().equals("팔로우") && followers.getText().toString().equals("0"));
        assertTrue(following(me).isEmpty());
        // Unfollowing empties their follower list again and brings the empty layout back.
        waitFor(() -> theirFollowers.getAdapter().getItemCount() == 0 && empty.getVisibility() == View.VISIBLE);

        // 사진을 누르면 큰 사진이 이미지 뷰어로 열린다
        profile.findViewById(R.id.img_mypage_round).performClick();
        Intent viewer = shadowOf(profile).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(List.of("http://127.0.0.1:" + backend.port() + "/u/them.png"), viewer.getStringArrayListExtra("imageNameArray"));

        // 이름제안 탭 버튼(태그 4)
        profile.findViewById(R.id.btn_tab_suggest).performClick();
        assertEquals(4, ((ViewPager) profile.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void aSuggesterFromTheTopFiveOpensOnTheSuggestTab() throws Exception {
        JSONObject them = signUpAndKeepSession("p2sug@example.com", "제안가");
        signUpAndKeepSession("p2look@example.com", "보는이");
        Intent intent = profileIntent("제안가", them.getString("user_seq")).putExtra("isMoveToSuggestTab", true);
        PeopleProfileActivity profile = Robolectric.buildActivity(PeopleProfileActivity.class, intent).setup().get();
        // The tab switch is posted to the main looper, so it is run before the pager is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertEquals(4, ((ViewPager) profile.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void myOwnProfileHasSevenTabsAndSettingsInsteadOfFollow() throws Exception {
        JSONObject me = signUpAndKeepSession("p2self@example.com", "나자신");
        PeopleProfileActivity profile = Robolectric.buildActivity(PeopleProfileActivity.class, profileIntent("나자신", me.getString("user_seq"))).setup().get();

        assertEquals(7, ((TabLayout) profile.findViewById(R.id.tab_peoplepage_default)).getTabCount());
        TextView button = profile.findViewById(R.id.btn_mypage_default_follow);
        assertEquals("설정", button.getText().toString());
        button.performClick();
        // The settings button opens MoreSettingActivity.
        assertEquals(MoreSettingActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWithdrawnMembersProfileSaysSoAndCloses() throws Exception {
        JSONObject gone = signUpAndKeepSession("p2gone@example.com", "떠난이");
        // DELETE on /api/v1/users with the token removes that account.
        api("DELETE", "/api/v1/users", gone.getString("token"), null);
        // Another account signs up after the deletion, and the profile is then opened for the
        // deleted user seq.
        signUpAndKeepSession("p2stay@example.com", "남은이");

        PeopleProfileActivity profile = Robolectric.buildActivity(PeopleProfileActivity.class, profileIntent("떠난이", gone.getString("user_seq"))).setup().get();
        // The dialog comes after the profile load answers, so its presence and showing state are
        // polled.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(profile.getString(R.string.member_leave), ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        dialog.findViewById(R.id.tvOk).performClick();
        // Confirming the dialog finishes the profile activity.
        assertTrue(profile.isFinishing());
    }
}
