/*
 * Covers the people screen reached from the main screen's more tab, and the two image viewers. All
 * data is created through the backend before any screen loads. The TOP 5 test seeds observations,
 * suggestions and an expert profile with MypageTest's API helpers, then reads the rendered list
 * row by row, taps rows and checks the intents they start, searches, and finally opens the experts
 * tab. The image tests upload generated PNGs to the backend's photo path and wait for loaders that
 * post back through the main looper. nextStarted, text and tapRow are the helpers all tests share.
 */
package net.galrenix.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import net.galrenix.www.adapter.MorePeopleSearchAdapter;
import net.galrenix.www.etc.viewer.ImageViewerActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** People (more tab -> MorePeopleActivity) and the image viewers. */
@RunWith(RobolectricTestRunner.class)
public class PeopleTest extends BackendTestBase {

    /**
     * Each call takes the next queued intent, so calls must follow the clicks that started them,
     * in the same order.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps row i of a list as the user does (the list's item click with the row's own view). */
    private static void tapRow(ListView list, int i) {
        // getChildAt takes a child index, not an adapter position, hence the subtraction; the row
        // must be on screen, or the click gets a null view.
        View row = list.getChildAt(i - list.getFirstVisiblePosition());
        list.performItemClick(row, i, list.getItemIdAtPosition(i));
    }

    @Test
    public void weeklyAndYearlyTopFiveExpertsAndSearch() throws Exception {
        JSONObject a = signUpAndKeepSession("p3a@example.com", "관찰왕");
        JSONObject b = signUpAndKeepSession("p3b@example.com", "제안왕");
        JSONObject e = signUpAndKeepSession("p3e@example.com", "새박사");
        // The category and introduction put on the third user are what the experts tab later shows
        // for "새박사".
        MypageTest.api("PUT", "/api/v1/users", e.getString("token"), "{\"category\":\"조류\",\"expert_introduce\":\"물새 연구\"}");
        // 다른 테스트의 사람들보다 앞서도록 넉넉히: 관찰왕 9건 9종, 제안왕 8제안
        long gull = 0;
        // observe returns the new observation's seq; only the last one is kept, and all of the
        // second user's suggestions go onto it.
        for (int i = 1; i <= 9; i++) gull = MypageTest.observe(a.getString("token"), "갈매기" + i, "birds");
        MypageTest.observe(b.getString("token"), "게", "crustacea");
        // Each suggestion carries a different species name, so eight distinct suggestions are
        // counted.
        for (int i = 1; i <= 8; i++) MypageTest.api("POST", "/api/v1/observations/" + gull + "/suggest", b.getString("token"), "{\"species_name\":\"괭이갈매기" + i + "\"}");
        signUpAndKeepSession("p3me@example.com", "구경꾼");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab index 4 shows the more list, and item position 2 opens MorePeopleActivity; the click
        // passes no row view.
        main.expandableBottomTabBar.selectTab(4);
        ((ListView) main.findViewById(R.id.moreListview)).performItemClick(null, 2, 2);
        MorePeopleActivity people = Robolectric.buildActivity(MorePeopleActivity.class, nextStarted()).setup().get();

        ListView week = people.findViewById(R.id.listview_more_people_top_week);
        ListView year = people.findViewById(R.id.listview_more_people_top_year);
        // Both lists are filled asynchronously, so wait until each has an adapter before touching
        // rows.
        waitFor(() -> week.getAdapter() != null && year.getAdapter() != null);
        // populateItems lays out the list's rows so getChildAt can reach them; without it the list
        // has no children.
        shadowOf(week).populateItems();
        // The weekly and yearly lists must have the same number of rows.
        assertEquals(year.getAdapter().getCount(), week.getAdapter().getCount());
        // 세 묶음: 제목 행 다음 첫 사람이 1위
        List<Integer> headers = new ArrayList<>();
        // A header row is recognised only by holding the header TextView; person rows lack it.
        for (int i = 0; i < week.getChildCount(); i++) {
            if (week.getChildAt(i).findViewById(R.id.txt_more_people_list_header) != null) headers.add(i);
        }
        assertEquals(3, headers.size());
        assertEquals("최다 관찰자 TOP 5", text(week.getChildAt(headers.get(0)), R.id.txt_more_people_list_header));
        // Each group's first person sits right after its header: with headers at 0, 6 and 12 the
        // observer row would be 1, the species row 7 and the suggester row 13.
        int observerRow = headers.get(0) + 1, speciesRow = headers.get(1) + 1, suggesterRow = headers.get(2) + 1;
        assertEquals("관찰왕", text(week.getChildAt(observerRow), R.id.txt_more_people_list_name));
        assertEquals("9 조사기록", text(week.getChildAt(observerRow), R.id.txt_more_people_list_count));
        assertEquals("9 종", text(week.getChildAt(speciesRow), R.id.txt_more_people_list_count));
        assertEquals("제안왕", text(week.getChildAt(suggesterRow), R.id.txt_more_people_list_name));
        assertEquals("8 제안", text(week.getChildAt(suggesterRow), R.id.txt_more_people_list_count));
        assertFalse(week.getAdapter().isEnabled(headers.get(1)));   // 제목 행은 누를 수 없다
        // 목록을 다 그린 뒤 다시 그린 1위 행(위로 되돌아 스크롤)도 제 묶음의 이름표를 단다
        View again = week.getAdapter().getView(observerRow, null, week);
        assertEquals("9 조사기록", text(again, R.id.txt_more_people_list_count));
        assertEquals("기록자", again.getTag());

        tapRow(week, observerRow);
        Intent observer = nextStarted();
        assertEquals(PeopleProfileActivity.class.getName(), observer.getComponent().getClassName());
        // The extra defaults are set opposite to the expected values, so a missing extra fails the
        // test instead of passing by default.
        assertEquals(a.getString("user_seq"), observer.getStringExtra("f_user_seq"));
        assertFalse(observer.getBooleanExtra("isMoveToSuggestTab", true));
        tapRow(week, suggesterRow);
        Intent suggester = nextStarted();
        assertEquals(b.getString("user_seq"), suggester.getStringExtra("f_user_seq"));
        assertTrue(suggester.getBooleanExtra("isMoveToSuggestTab", false));

        // 빈 검색어로 검색하면 TOP 5 화면 그대로
        people.findViewById(R.id.btn_more_people_search).performClick();
        // An empty query leaves the default layout shown and the grid hidden.
        assertEquals(View.VISIBLE, people.findViewById(R.id.layout_more_people_search_default).getVisibility());
        assertEquals(View.GONE, people.findViewById(R.id.layout_more_people_search_grid).getVisibility());

        ((EditText) people.findViewById(R.id.edit_more_people_search)).setText("왕");
        people.findViewById(R.id.btn_more_people_search).performClick();
        AdapterView<?> grid = people.findViewById(R.id.grid_more_people_search);
        MorePeopleSearchAdapter found = (MorePeopleSearchAdapter) grid.getAdapter();
        // Results arrive later; at least two are awaited, and containsAll is used because other
        // people whose names contain the query may also match.
        waitFor(() -> found.getCount() >= 2);
        assertEquals(View.VISIBLE, people.findViewById(R.id.layout_more_people_search_grid).getVisibility());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < found.getCount(); i++) names.add(found.getItem(i).get("name").toString());
        assertTrue(names.containsAll(List.of("관찰왕", "제안왕")));

        // 전문가 탭
        TabLayout tabs = people.findViewById(R.id.tab_more_people);
        tabs.getTabAt(1).select();
        // Selecting a tab only schedules work, so the main looper is idled before the experts grid
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> experts = people.findViewById(R.id.grid_more_people);
        waitFor(() -> experts.getAdapter().getCount() > 1);
        shadowOf(experts).populateItems();
        View expertRow = null;
        // The expert is found by name among all laid-out cells; if absent, expertRow stays null
        // and the next assertion fails with a NullPointerException.
        for (int i = 0; i < experts.getChildCount(); i++) {
            View name = experts.getChildAt(i).findViewById(R.id.txt_more_people_name);
            if (name != null && ((TextView) name).getText().toString().equals("새박사")) expertRow = experts.getChildAt(i);
        }
        assertEquals("물새 연구", text(expertRow, R.id.txt_more_people_content));
        expertRow.performClick();
        assertEquals(e.getString("user_seq"), nextStarted().getStringExtra("f_user_seq"));
    }

    // Made anew after a turn of the screen, the page holds one people list and one experts list
    @Test
    public void aTurnedScreenKeepsOneListOfEach() {
        // recreate() rebuilds the activity as a screen turn does; a list added again on recreation
        // would raise the count above two.
        MorePeopleActivity people = Robolectric.buildActivity(MorePeopleActivity.class).setup().recreate().get();
        assertEquals(2, people.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.layout_more_people_container).count());
    }

    /** A PNG of the given size in the stand-in's photo storage; its address as the server gives it. */
    private static String storePng(String key, int width, int height) throws Exception {
        // The image has the requested pixel size, so the viewers' results can be checked by width
        // and height.
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        img.getGraphics().setColor(Color.RED);
        img.getGraphics().fillRect(0, 0, width, height);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        // The PNG bytes are PUT to the photos path under key, and the upload must answer 200.
        HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + backend.port() + "/photos/" + key).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "image/png");
        c.getOutputStream().write(png.toByteArray());
        assertEquals(200, c.getResponseCode());
        // The returned address is the same path the upload used, ready to pass to a viewer.
        return "http://localhost:" + backend.port() + "/photos/" + key;
    }

    /** Image loaders finish on other threads and post with delays on the main looper's clock. */
    private static void waitForPicture(ImageView view) {
        waitFor(() -> {
            // Each check advances the main looper clock by 300 ms so delayed posts run, then looks
            // for a drawable; waitFor repeats this until one appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return view.getDrawable() != null;
        });
    }

    @Test
    public void pagedViewerOpensAtTheTappedPhotoAndCloses() throws Exception {
        // The first image is wide (8×6) and the second tall (5×9), so orientation alone shows
        // which one is displayed.
        String first = storePng("p4/first.png", 8, 6), second = storePng("p4/second.png", 5, 9);
        // 관찰 상세의 사진을 눌렀을 때처럼: 사진 목록과 누른 사진의 번호
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageViewerActivity.class)
                .putStringArrayListExtra("imageNameArray", new ArrayList<>(List.of(first, second)))
                .putExtra("imagePosition", 1);
        // imagePosition 1 selects the second address in imageNameArray.
        ImageViewerActivity viewer = Robolectric.buildActivity(ImageViewerActivity.class, intent).setup().get();

        ViewPager pager = viewer.findViewById(R.id.viewPager_imageViewer);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The photo view is reached through the page fragment at position 1, the page the pager
        // opened on.
        ImageView shown = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.photoView);
        waitForPicture(shown);
        // 두 번째 사진(세로로 긴 것)이 보인다
        assertTrue(shown.getDrawable().getIntrinsicWidth() < shown.getDrawable().getIntrinsicHeight());

        viewer.findViewById(R.id.imageView_close).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void oneImageViewerShowsItsPictureAndCloses() throws Exception {
        String url = storePng("p4/one.png", 7, 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageOneViewerActivity.class).putExtra(ImageOneViewerActivity.KEY_IMAGE_URL, url);
        ImageOneViewerActivity viewer = Robolectric.buildActivity(ImageOneViewerActivity.class, intent).setup().get();

        ImageView photo = viewer.findViewById(R.id.photoView);
        waitForPicture(photo);
        // The drawable's intrinsic size equals the uploaded 7×3, so the picture is the uploaded
        // file at its own size.
        assertEquals(7, photo.getDrawable().getIntrinsicWidth());
        assertEquals(3, photo.getDrawable().getIntrinsicHeight());
        viewer.findViewById(R.id.imageView_close).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void oneImageViewerWithoutAnAddressStaysBlank() {
        // An empty address is passed where a URL is expected.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageOneViewerActivity.class).putExtra(ImageOneViewerActivity.KEY_IMAGE_URL, "");
        ImageOneViewerActivity viewer = Robolectric.buildActivity(ImageOneViewerActivity.class, intent).setup().get();

        // A full second of looper time gives any loader room to post; the view must stay empty and
        // the activity must stay open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(((ImageView) viewer.findViewById(R.id.photoView)).getDrawable());
        assertFalse(viewer.isFinishing());
    }
}
