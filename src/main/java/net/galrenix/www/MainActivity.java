/*
 * Hosts the main screen: a five-page pager (observations, missions, upload type picker, my page,
 * more) with `setLocked(true)` applied, whose pages are switched in code from the bottom tab bar,
 * the toolbar logo, push links and activity results. `onCreate` builds the pager, clears every
 * saved search filter, restarts the token service when a user token is stored, then either routes
 * a push payload from the launch intent or checks unread notifications in a background task. The
 * static `currentBottomTabPositioin` is shared state read by tab clicks, the search menu, icon
 * updates and result handling. Most switches compute `replaceFragment`'s rebuild flag from the old
 * position before storing the new one. `onActivityResult` receives search filters and mission or
 * observation outcomes and refreshes the matching page.
 */
package net.galrenix.www;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.vk.dev.android.ExpandableBottomTabBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import me.leolin.shortcutbadger.ShortcutBadger;

import net.galrenix.www.common.App;
import net.galrenix.www.common.BackPressCloseHandler;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.etc.LockableViewPager;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.service.GCMTokenService;
import net.galrenix.www.service.Payload;
import net.galrenix.www.ui.SimpleDialog;
import net.galrenix.www.ui.mission.MissionDetailActivity;
import net.galrenix.www.ui.mission.MissionFragment;
import net.galrenix.www.ui.more.MoreDefaultFragment;
import net.galrenix.www.ui.mypage.MypageDefaultFragment;
import net.galrenix.www.ui.observe.FragObserve;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;
import net.galrenix.www.ui.search.ActSearchMission;
import net.galrenix.www.ui.search.ActSearchObservation;
import net.galrenix.www.ui.upload_observe.FragUploadObserveSelectType;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * Registers itself with `App` and publishes itself through the static fields `contextMain` and
 * `gcmListener`, so those references point at the most recently created instance.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.toolbar_main)
    Toolbar toolbar;
    @BindView(R.id.viewPager)
    LockableViewPager viewPager;
    /**
     * Bound by `ButterKnife` in `onCreate`; every method that selects, focuses or badges a tab
     * goes through this bar.
     */
    @BindView(R.id.tab_bar)
    public ExpandableBottomTabBar expandableBottomTabBar;

    /**
     * Built once in `initBodyViewPager`; its item order defines the page indices used everywhere
     * else.
     */
    private MainPagerAdapter pagerAdapter;
    /**
     * Static, so it outlives a single activity instance. Indices match the pager: 0 observations,
     * 1 missions, 2 upload, 3 my page, 4 more. `onCreate` reads the value left by an earlier
     * instance before resetting it to 2.
     */
    public static int currentBottomTabPositioin = 2; //default

    private static final int REQUEST_CAMERA = 1;
    /**
     * Request codes for the search screens started in `onOptionsItemSelected`; `onActivityResult`
     * acts on them only together with `RESULT_OK`.
     */
    private static final int REQUEST_CODE_SEARCH_FROM_MAIN_OBSERVATION = 1;
    private static final int REQUEST_CODE_SEARCH_FROM_MAIN_MISSION = 2;
    /**
     * Public values for the my-page searches; `onActivityResult` handles their results here.
     */
    public static final int REQUEST_CODE_SEARCH_FROM_MYPAGE_OBSERVATION = 3;
    public static final int REQUEST_CODE_SEARCH_FROM_MYPAGE_MISSION = 4;

    /**
     * These seven values are matched as request codes in `onActivityResult`. Within this class
     * only `MISSION_DELETE_JUST_AFTER_CREATE_RESULT` is passed to `startActivityForResult`, by
     * `startTopMissionDetail`.
     */
    private static final int MISSION_DELETE_JUST_AFTER_CREATE_RESULT = 5000;
    private static final int MISSION_DELETE_RESULT = 2000;
    private static final int MISSION_MODIFIED_RESULT = 1001; //임시저장한 글 바로 삭제, 최종 게시
    private static final int MISSION_RESULT = 1002; //임시저장한 글 삭제
    private static final int MISSION_UPLOAD_RESULT = 1000;
    private static final int NATURE_DELETE_RESULT = 3000;
    private static final int NATURE_UPLOAD_RESULT = 4000;

    /**
     * Request codes matched in `onRequestPermissionsResult`.
     */
    private static final int CHECK_LOCATION_PERMISSIONS = 2052;
    private static final int CHECK_MEDIA_PERMISSIONS = 1052;

    /**
     * Created at the end of `onCreate`; `onBackPressed` delegates to it entirely.
     */
    private BackPressCloseHandler mBackPressCloseHandler;
    /**
     * Set in `onCreateOptionsMenu`. It stays null until then, which is why `menuIconSet` checks it
     * first.
     */
    private Menu menu;

    /**
     * Search URL of the main observation list; an empty string means no filter. It is filled from
     * the observation search result and cleared by tab re-clicks, the logo,
     * `resetSearchFilterInfo` and the `-1` path of `refreshNatureObserveTab`.
     */
    private String urlStr = ""; //back clicked, init clicked, bottom tab clicked, logo clicked
    /**
     * Last non-empty `searchFlag` extra returned by a search screen. In the main-mission branch it
     * decides which page gets refreshed.
     */
    private String searchFlag = "";

    /**
     * Static reference to the latest created instance, assigned in `onCreate`.
     */
    public static Context contextMain;
    /**
     * View of the observation tab from its last click; `resetAfterBan` replays a click on it.
     */
    public static View clickView;
    /**
     * Static listener set in `onCreate`; it schedules the notification dot on the main thread.
     */
    public static GCMListener gcmListener;

    /**
     * Exposes `urlStr`, the current main-observation search URL, to other code.
     */
    public String getData() {
        return urlStr;
    }

    /**
     * Filled on the background thread by `CheckNotificationAsyncTask` with counts stored as
     * strings, then read in `onPostExecute` on the UI thread.
     */
    private HashMap checkNotificationResultHash = new HashMap();
    private FragObserve fragObserve;
    private MissionFragment missionFragment;
    private FragUploadObserveSelectType fragUploadObserveSelectType;
    private CheckNotificationAsyncTask checkNotificationAsyncTask;
    public static final String KEY_PUSH = "MainActivity.KEY_PUSH";
    public static final String KEY_PUSH_MSG = "MainActivity.KEY_PUSH_MSG";

    /**
     * Cancels the notification check only while it is running. `cancel(true)` makes `AsyncTask`
     * call `onCancelled` instead of `onPostExecute`, so the badge code does not run for a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (checkNotificationAsyncTask != null && checkNotificationAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            checkNotificationAsyncTask.cancel(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before `initBodyViewPager`, `initBottom` and `initToolbar`, since they use the
        // `viewPager`, tab bar and toolbar fields this binds.
        ButterKnife.bind(this);

        App app = (App) getApplication();
        app.setMainActivity(this);

        contextMain = this;

        initBodyViewPager();

        resetSearchFilterInfo();

        // A non-empty user token means a logged-in user. Stopping the service before starting it
        // restarts it, rather than leaving an already running instance as it was.
        if(!CustomPreference.getInstance().userToken().equals("")) {
            stopService(new Intent(this, GCMTokenService.class));
            startService(new Intent(this, GCMTokenService.class));
        }

        showDialogByIntentType();

        initBottom();

        initToolbar();

        // Runtime permissions exist only from Marshmallow on, so older releases skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setPermission();
        }

        // Uses the position left by a previous instance: if it was 0 the pages are rebuilt before
        // showing the upload page. The position is then stored as 2 to match.
        replaceFragment(2, currentBottomTabPositioin == 0 ? true : false);
        currentBottomTabPositioin = 2;

        //push action
        doActionByPush();

        // `onReceive` defers the notification dot by 200 ms on the Android main-thread scheduler,
        // so callers on any thread can trigger it.
        setGCMListener(new GCMListener() {
            @Override
            public void onReceive() {
                AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                    @Override
                    public void call() {
                        setExistToReadNotify(true);
                    }
                }, 200, TimeUnit.MILLISECONDS);
            }
        });

        mBackPressCloseHandler = new BackPressCloseHandler(this);
    }

    /**
     * Holds the five page fragments in a fixed list. `getItemPosition` returns `POSITION_NONE`, so
     * each `notifyDataSetChanged` makes the adapter drop its pages and rebuild them by calling
     * `getItem`, which hands back the same fragment objects from `items`.
     */
    class MainPagerAdapter extends FragmentStatePagerAdapter {
        ArrayList<Fragment> items = new ArrayList<Fragment>();

        public MainPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Fragment getItem(int position) {
            return items.get(position);
        }

        /**
         * Skips a fragment already in the list; `Fragment.equals` is identity, so only the same
         * instance counts as a duplicate. Each accepted add notifies the pager.
         */
        public void addItem(Fragment item) {
            if (!items.contains(item)) {
                items.add(item);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * The order of the `addItem` calls fixes the indices 0 to 4 that the tab bar,
     * `getCurrentObserveFragment` (0), `getCurrentMissionFragment` (1), `getCurrentMypageFragment`
     * (3) and `getCurrentMoreTab` (4) rely on.
     */
    void initBodyViewPager() {
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        fragObserve = new FragObserve();
        pagerAdapter.addItem(fragObserve);

        missionFragment = new MissionFragment();
        pagerAdapter.addItem(missionFragment);

        fragUploadObserveSelectType = new FragUploadObserveSelectType();
        pagerAdapter.addItem(fragUploadObserveSelectType);

        pagerAdapter.addItem(new MypageDefaultFragment());

        //더보기 탭
        pagerAdapter.addItem(new MoreDefaultFragment());

        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 on each side of any of five pages keeps every page created, so the
        // `instantiateItem` lookups find live fragments instead of building new ones.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setLocked(true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The more page reloads its content every time it becomes the selected page,
                // whether through a tab click or a push.
                if (position == 4) { //more tab일 때 refresh
                    getCurrentMoreTab().refresh();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Starts with tab 2 highlighted, matching the upload page that `onCreate` shows. Each branch
     * compares the clicked position with the stored one before overwriting it. A second tap on the
     * active tab therefore clears that tab's search state and forces a page rebuild through
     * `replaceFragment`'s true flag.
     */
    void initBottom() {

        expandableBottomTabBar.resetFocusOnAllTabs();
        expandableBottomTabBar.setSelectedTab(2);

        expandableBottomTabBar.setOnTabClickedListener(new ExpandableBottomTabBar.OnTabClickedListener() {
            @Override
            public void onTabClicked(View v, int position) {
                switch(position){
                    case 0 : {
                        // Recorded only for the observation tab, so `resetAfterBan` can only
                        // replay that tab.
                        clickView = v;
                        if (currentBottomTabPositioin == position) {
                            SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION);
                            SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION, false);
                            urlStr = "";
                            // Passing `-1` refreshes the observation list in place without
                            // switching pages; the switch happens in `replaceFragment` just below.
                            refreshNatureObserveTab(true, -1);
                        }

                        replaceFragment(position, position == currentBottomTabPositioin ? true : false);
                        currentBottomTabPositioin = position;
                        break;
                    }

                    case 1 : {
                        // MISSION
                        if (currentBottomTabPositioin == position) {
                            SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MAIN_MISSION);
                            SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MAIN_MISSION, false);
                            // Receives `urlStr` as it is before the next line clears it. A second
                            // mission-tab tap also refreshes the mission list with its filter URL.
                            refreshMissionAllTab(urlStr);
                        }
                        urlStr = "";

                        replaceFragment(position, position == currentBottomTabPositioin ? true : false);
                        currentBottomTabPositioin = position;
                        break;
                    }

                    // Logged-out users get the login dialog and stay on their current tab, because
                    // neither the page nor `currentBottomTabPositioin` changes in that branch.
                    case 2 : {
                        //upload tab (로그인 필요)
                        if (!CustomPreference.getInstance().userToken().equals("")) {

                            if (position == 3 && currentBottomTabPositioin == position) {
                                SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION);
                                SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION);
                                SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION, false);
                                SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION, false);
                                mypageDefaultFragmentRefresh();
                            }

                            replaceFragment(position, position == currentBottomTabPositioin ? true : false);
                            currentBottomTabPositioin = position;
                        } else {
                            showDialogLogin("로그인");
                        }
                        break;
                    }

                    // For logged-in users, tapping the my-page tab while already on it clears both
                    // my-page search filter sets and refreshes the page before rebuilding.
                    case 3 : {
                        //mypage tab
                        if (!CustomPreference.getInstance().userToken().equals("")) {
                            if (position == 3 && currentBottomTabPositioin == position) {
                                SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION);
                                SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION);
                                SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION, false);
                                SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION, false);
                                mypageDefaultFragmentRefresh();
                            }

                            replaceFragment(position, position == currentBottomTabPositioin ? true : false);
                            currentBottomTabPositioin = position;
                        } else {
                            showDialogLogin("로그인");
                        }
                        break;
                    }

                    // Index 4 and any other unexpected index switch pages with no extra reset.
                    case 4 :
                    default : {
                        // more tab
                        replaceFragment(position, position == currentBottomTabPositioin ? true : false);
                        currentBottomTabPositioin = position;
                        break;
                    }
                }
                // Runs after every click, including a refused one, so the search icon matches
                // whichever tab is current.
                menuIconSet();
            }
        });
    }

    /**
     * Repeats the stored observation-tab click through the tab bar's own click handling, which
     * leads back into the `onTabClicked` listener above.
     */
    public void resetAfterBan() {
        expandableBottomTabBar.onClick(clickView);
    }

    void initToolbar() {
        // The title is blanked before the toolbar becomes the action bar, so no default title text
        // appears next to the logo.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        setupActionBar();
    }

    /**
     * `KEY_PUSH` defaults to `-1` when absent. Anything other than an alert push, including a
     * normal launch, starts the background unread-notification check. An alert push shows its
     * message and opens the more page; any other push takes its `android_link`, strips the scheme
     * prefix and dispatches on substrings of what remains.
     */
    void doActionByPush() {
        String linkUrl = "";
        int pushValue = getIntent().getIntExtra(KEY_PUSH, -1);
        Payload payload = getIntent().getParcelableExtra(KEY_PUSH_MSG);

        if (-1 == pushValue || payload == null ||
                NTextUtil.isEmpty(payload.type) || !payload.type.equals("alert")) {
            // 백그라운드에서 알람 확인 요청
            checkNotificationAsyncTask = new CheckNotificationAsyncTask();
            checkNotificationAsyncTask.execute();
        }

        // There has something
        if (-1 != pushValue && payload != null) {
            if (!NTextUtil.isEmpty(payload.type) && payload.type.equals("alert")) {
                CommonUtil.showDialogPopupTypeMessage(this, payload.message, payload.content);
                expandableBottomTabBar.setSelectedTab(4);
                // Deferred with `post` so the page change runs after the pager has been laid out
                // during `onCreate`.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        viewPager.setCurrentItem(4, false);                   //더보기 화면으로 이동
                        getCurrentMoreTab().refresh();
                    }
                });
            } else {
                linkUrl = payload.android_link;

            }
            // An alert push never sets `linkUrl`, so it ends here as an empty string and none of
            // the link branches below match.
            if(!TextUtils.isEmpty(linkUrl)) {
                linkUrl = linkUrl.replace("galrenix://", "");
            } else {
                linkUrl = "";
            }

            // Example: `"observation?seq=12&show_reply&reply_seq=5"` splits on `&` to give
            // `"observation?seq=12"`, so the observation seq is `"12"`. The split on
            // `"reply_seq="` yields the tail `"5"`, and a `suggest_seq` tail, if present,
            // overrides it.
            if (linkUrl.indexOf("observation") > -1) {
                if(linkUrl.indexOf("show_reply") > -1) {
                    String[] linkSplit = linkUrl.split("&");
                    String observationSeqStr = linkSplit[0].replace("observation?seq=", "");
                    String replySeqStr = null;

                    Intent intent = new Intent(getApplicationContext(), NatureObserveDetailActivity.class);
                    intent.putExtra("observation_seq", observationSeqStr);

                    // Everything after `"reply_seq="` is taken, so any parameter following it
                    // stays in the value.
                    String[] natageKey = linkUrl.split("reply_seq=");
                    if(natageKey.length > 1) {
                        replySeqStr = natageKey[1];
                    }
                    String[] suggestKey = linkUrl.split("suggest_seq=");
                    if(suggestKey.length > 1) {
                        replySeqStr = suggestKey[1];
                    }

                    // seq_list 에는 자리값 하나만 전달
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < 1; i++) {
                        list.add("0");
                    }

                    intent.putExtra("seq_list", list);
                    intent.putExtra("fromToClickCommentOrRecommend", true);
                    intent.putExtra("reply_seq", replySeqStr);
                    startActivity(intent);

                }else {
                    String observationSeqStr = linkUrl.replace("observation?seq=", "");

                    Intent intent = new Intent(getApplicationContext(), NatureObserveDetailActivity.class);
                    intent.putExtra("observation_seq", observationSeqStr);
                    // seq_list 에는 자리값 하나만 전달
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < 1; i++) {
                        list.add("0");
                    }

                    intent.putExtra("seq_list", list);
                    startActivity(intent);
                }
            } else if (linkUrl.indexOf("mission") > -1 && linkUrl.indexOf("missioncollect") == -1) {
                if(linkUrl.indexOf("show_reply") > -1) {
                    String[] linkSplit = linkUrl.split("&");
                    String missionSeqStr = linkSplit[0].replace("mission?seq=", "");

                    String[] natageKey = linkUrl.split("reply_seq=");
                    String replySeqStr = (natageKey.length > 1 ? natageKey[1] : null);

                    Intent intent = new Intent(getApplicationContext(), MissionDetailActivity.class);
                    intent.putExtra("type", "mission");
                    intent.putExtra("mission_seq", missionSeqStr);
                    intent.putExtra("scrollToTalk", true);
                    intent.putExtra("reply_seq", replySeqStr);
                    startActivity(intent);

                }else if(linkUrl.indexOf("show_entry") > -1) {
                    String[] linkSplit = linkUrl.split("&");
                    String missionSeqStr = linkSplit[0].replace("mission?seq=", "");

                    Intent intent = new Intent(getApplicationContext(), MissionDetailActivity.class);
                    intent.putExtra("type", "mission");
                    intent.putExtra("mission_seq", missionSeqStr);
                    intent.putExtra("showEntry", true);
                    startActivity(intent);

                }else{
                    String missionSeqStr = linkUrl.replace("mission?seq=", "");

                    Intent intent = new Intent(getApplicationContext(), MissionDetailActivity.class);
                    intent.putExtra("type", "mission");
                    intent.putExtra("mission_seq", missionSeqStr);
                    startActivity(intent);
                }
            } else if (linkUrl.indexOf("missioncollect") > -1) {
                String missioncollectSeqStr = linkUrl.replace("missioncollect?seq=", "");

                Intent intent = new Intent(getApplicationContext(), MissionDetailActivity.class);
                intent.putExtra("type", "project");
                intent.putExtra("mission_collect_seq", missioncollectSeqStr);
                startActivity(intent);
            } else if (linkUrl.indexOf("userPage") > -1) {
                moveToFollwerInMypageTab();
            } else if (linkUrl.indexOf("webView") > -1) {
                Intent intent = new Intent(getApplicationContext(), MoreListWebViewActivity.class);
                intent.putExtra("morelist", "notice");
                intent.putExtra("noticeUrl", linkUrl.replace("webView?url=", ""));
                startActivity(intent);
            }
        }
    }

    /**
     * The `intentType` extra chooses one of four completion dialogs. A missing or unrecognised
     * value shows nothing.
     */
    void showDialogByIntentType() {
        String intentType = getIntent().getStringExtra("intentType");
        if (intentType != null) {
            if (intentType.equals("register")) {
                // first registration
                CommonUtil.showDefaultDialog(this, "회원가입 완료", "회원가입을 환영합니다.\n이제부터 조사기록을 기록, 공유, 관리할 수 있습니다.");
            } else if (intentType.equals("login")) {
                // normal login
                CommonUtil.showDefaultDialog(this, "로그인 완료", "로그인되었습니다.\n이제부터 조사기록을 기록, 공유, 관리할 수 있습니다.");
            } else if (intentType.equals("firstLoginGalrenixUser")) {
                CommonUtil.showDefaultDialog(this, "로그인 완료", "네이처링 회원님\n갯벌키퍼스에 성공적으로 로그인 되었습니다.\n갯벌키퍼스에 게시하는 갯벌생물/바닷새 모니터링 기록은 네이처링에도 공유 게시됩니다.");
            } else if (intentType.equals("updateProfile")) {
                CommonUtil.showDefaultDialog(this, "회원정보 업데이트 완료", "회원정보 업데이트가 완료되었습니다\n이제부터 조사기록을 기록, 공유, 관리할 수 있습니다");
            }
        }
    }

    /**
     * Called from `onCreate`, so every new main screen starts with all four search filter sets
     * cleared and inactive and no observation URL.
     */
    void resetSearchFilterInfo() {
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION);
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MAIN_MISSION);
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION);
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION);

        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION, false);
        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MAIN_MISSION, false);
        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION, false);
        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION, false);
        urlStr = "";
    }

    /**
     * Switches to my page with animation and asks it to show created missions. It does not change
     * `currentBottomTabPositioin`; the temporary-save upload path sets it to 3 beforehand.
     */
    public void goMyMissionPage() {
        viewPager.setCurrentItem(3, true);
        expandableBottomTabBar.selectTab(3);
        mypageDefaultFragmentRefreshMissionCreate();
    }

    /**
     * The rebuild flag is computed against the old position, then the position is stored as 3.
     */
    public void goMyObservePage() {
        expandableBottomTabBar.setCurrentTab(3);
        replaceFragment(3, 3 == currentBottomTabPositioin ? true : false);
        mypageDefaultFragmentRefresh();
        currentBottomTabPositioin = 3;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The action bar menu may already exist when the activity returns, so the search icon is
        // refreshed for the current tab and filter state.
        menuIconSet();
    }

    /**
     * Every branch requires `RESULT_OK`; other result codes are ignored. The search branches read
     * `searchUrl`, `searchFlag` and `isResetClicked` from the returned extras. The mission and
     * observation branches show a dialog and move to the tab that matches the outcome.
     */
    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String key = null;
        String desc = null;
        CommonUtil.myLog("0--------삭제인가 : " + requestCode + "/" + resultCode + "/" + (data == null ? "널" : String.valueOf(data.getExtras())));

        if (requestCode == REQUEST_CODE_SEARCH_FROM_MAIN_OBSERVATION && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            urlStr = "";
            searchFlag = "";
            boolean mIsResetClicked = false;
            if (!NTextUtil.isEmpty(bundle.getString("searchUrl"))) {
                urlStr = bundle.getString("searchUrl");
            }
            if (!NTextUtil.isEmpty(bundle.getString("searchFlag"))) {
                searchFlag = bundle.getString("searchFlag");
            }
            if (!NTextUtil.isEmpty(Boolean.valueOf(bundle.getBoolean("isResetClicked")))) {
                mIsResetClicked = bundle.getBoolean("isResetClicked");
            }
            // A reset discards the returned URL and restores the list's map bounds before the list
            // is re-queried with the empty URL.
            if (mIsResetClicked) {
                urlStr = "";
                getCurrentObserveFragment().resetBoundsData();       //검색리셋시 사용자 현재 위치로 검색 기능 추가
            }
            getCurrentObserveFragment().setSearchUrlStr(urlStr).refreshBySearch();
            CommonUtil.myLog("Main > onActivityResult urlStr:" + urlStr);
            CommonUtil.myLog("Main > onActivityResult searchFlag:" + searchFlag + "/" + bundle.getString("searchFlag") + " / " + mIsResetClicked);
        } else if (requestCode == REQUEST_CODE_SEARCH_FROM_MYPAGE_OBSERVATION && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String urlstr = "";
            boolean mIsResetClicked = false;
            if (!NTextUtil.isEmpty(bundle.getString("searchUrl"))) {
                urlstr = bundle.getString("searchUrl");
            }
            if (!NTextUtil.isEmpty(bundle.getString("searchFlag"))) {
                searchFlag = bundle.getString("searchFlag");
            }

            CommonUtil.myLog("Main > onActivityResult urlStr:" + urlstr);
            CommonUtil.myLog("Main > onActivityResult searchFlag:" + searchFlag + "/" + bundle.getString("searchFlag"));

            if (!NTextUtil.isEmpty(Boolean.valueOf(bundle.getBoolean("isResetClicked")))) {
                mIsResetClicked = bundle.getBoolean("isResetClicked");
            }
            // On my page a reset only resets bounds; otherwise the returned URL filters its
            // observation list.
            if (mIsResetClicked) {
                getCurrentMypageFragment().resetBoundsData();
            } else {
                getCurrentMypageFragment().setSearchUrlStrAndUpdateObserveList(urlstr);
            }
        } else if (requestCode == REQUEST_CODE_SEARCH_FROM_MYPAGE_MISSION && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String urlstr = "";
            if (!NTextUtil.isEmpty(bundle.getString("searchFlag"))) {
                searchFlag = bundle.getString("searchFlag");
            }
            if (!NTextUtil.isEmpty(bundle.getString("searchUrl"))) {
                urlstr = bundle.getString("searchUrl");
            }
            Log.d("debug:mainActivity2", "urlStr:" + urlstr);
            Log.d("debug:mainActivity2", "searchFlag:" + searchFlag);

            getCurrentMypageFragment().setSearchUrlStrAndUpdateMissionList(urlstr);
        } else if (requestCode == REQUEST_CODE_SEARCH_FROM_MAIN_MISSION && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String urlstr = "";
            searchFlag = "";
            if (!NTextUtil.isEmpty(bundle.getString("searchUrl"))) {
                urlstr = bundle.getString("searchUrl");
            }
            if (!NTextUtil.isEmpty(bundle.getString("searchFlag"))) {
                searchFlag = bundle.getString("searchFlag");
            }
            Log.d("debug:mainActivity2", "urlStr:" + urlstr);
            Log.d("debug:mainActivity2", "searchFlag:" + searchFlag);

            // A mission search can hand back the main-observation flag, in which case the
            // observation page is shown and refreshed instead of the mission list.
            if (searchFlag.equalsIgnoreCase(SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION)) {
                refreshNatureObserveTab(true, 0);
            } else {
                refreshMissionAllTab(urlstr);
            }
        } else if (requestCode == MISSION_DELETE_JUST_AFTER_CREATE_RESULT && resultCode == RESULT_OK) {
            CommonUtil.showDefaultDialog(this, "미션 삭제 완료", "미션이 삭제되었습니다");
            currentBottomTabPositioin = 1;
            pagerAdapter.notifyDataSetChanged();
            replaceFragment(1, currentBottomTabPositioin == 0 ? true : false);
        } else if (requestCode == MISSION_UPLOAD_RESULT && resultCode == RESULT_OK) {
            if (data == null) return;

            String type = data.getExtras().getString("type");
            if ("Y".equals(type)) {
                currentBottomTabPositioin = 3;

                final String missionSeq = data.getStringExtra("mission_seq");
                if (missionSeq != null) {
                    SimpleDialog.newInstance().setTitle("미션 임시저장 완료").setContent("미션이 임시저장되었습니다").showDialogWithDissmissListener(getSupportFragmentManager(), new SimpleDialog.ListenerWithDismiss() {
                        @Override
                        public void onClickOk() { }
                        @Override
                        public void onDismiss() {
                            goMyMissionPage();
                        }
                    });
                }
            } else if ("N".equals(type)) {
                currentBottomTabPositioin = 1;
                final String missionSeq = data.getStringExtra("mission_seq");
                if (missionSeq != null) {
                    refreshDefaultTab();
                    SimpleDialog.newInstance().setTitle("미션 게시 완료").setContent("미션이 게시되었습니다").showDialogWithDissmissListener(getSupportFragmentManager(), new SimpleDialog.ListenerWithDismiss() {
                        @Override
                        public void onClickOk() { }
                        @Override
                        public void onDismiss() {
                            // Opened with `MISSION_DELETE_JUST_AFTER_CREATE_RESULT`, so deleting
                            // the mission from that detail screen lands in the branch above.
                            startTopMissionDetail(missionSeq);
                        }
                    });
                }
            }
        } else if (requestCode == MISSION_MODIFIED_RESULT && resultCode == RESULT_OK) {
            if (data == null) return;

            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String actionType = bundle.getString("actionType");
                if (!TextUtils.isEmpty(actionType) && actionType.equals("action_upload_temp")) {
                    //작성 중 임시저장 완료
                    CommonUtil.showDefaultDialog(this, "미션 임시저장 완료", "미션이 임시저장되었습니다");
                    goMyMissionPage();
                } else if (!TextUtils.isEmpty(actionType) && actionType.equals("action_upload_del")) {
                    //작성 중 임시저장 글 삭제
                    CommonUtil.showDefaultDialog(this, "미션 삭제 완료", "미션이 삭제되었습니다");
                    goMyMissionPage();
                } else if (!TextUtils.isEmpty(actionType) && actionType.equals("action_upload")) {
                    //작성 중 다시 작성하여 임시저장글 최종 게시
                    CommonUtil.showDefaultDialog(this, "미션 게시 완료", "미션이 게시되었습니다");
                    goMyMissionPage();
                } else {
                    CommonUtil.showDefaultDialog(this, "미션 수정 완료", "미션이 게시되었습니다");
                    currentBottomTabPositioin = 1;
                    missionFragment = new MissionFragment();
                    pagerAdapter.notifyDataSetChanged();
                    replaceFragment(1, currentBottomTabPositioin == 0 ? true : false);
                }
            } else {
                CommonUtil.showDefaultDialog(this, "미션 수정 완료", "미션이 수정되었습니다");
                currentBottomTabPositioin = 1;
                missionFragment = new MissionFragment();
                pagerAdapter.notifyDataSetChanged();
                replaceFragment(1, currentBottomTabPositioin == 0 ? true : false);
            }

        } else if (requestCode == MISSION_RESULT && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String actionType = bundle.getString("actionType");
            if (!TextUtils.isEmpty(actionType) && actionType.equals("action_upload_del")) {
                //작성 중 임시저장된 글 삭제
                CommonUtil.showDefaultDialog(this, "미션 삭제 완료", "미션이 삭제되었습니다");
                goMyMissionPage();
            }
        } else if (requestCode == MISSION_DELETE_RESULT && resultCode == RESULT_OK) {
            CommonUtil.showDefaultDialog(this, "미션 삭제 완료", "미션이 삭제되었습니다");
            currentBottomTabPositioin = 1;
            missionFragment = new MissionFragment();
            pagerAdapter.notifyDataSetChanged();
            replaceFragment(1, currentBottomTabPositioin == 0 ? true : false);
        } else if (requestCode == NATURE_DELETE_RESULT && resultCode == RESULT_OK) {
            CommonUtil.showDefaultDialog(this, "조사기록 삭제 완료", "조사기록 삭제가 완료되었습니다");
            currentBottomTabPositioin = 0;
            refreshNatureObserveTab(true, 0);
        } else if (requestCode == NATURE_UPLOAD_RESULT && resultCode == RESULT_OK) {
            if (data.getExtras().getString("type").equals("Y")) {
                //저장
                key = "조사기록 임시저장 완료";
                desc = "조사기록이 임시저장되었습니다";
            } else {
                key = "조사기록 게시 완료";
                desc = "조사기록이 게시되었습니다";
            }
            CommonUtil.showDefaultDialog(this, key, desc);
            currentBottomTabPositioin = 0;
            refreshNatureObserveTab(true, 0);
        }
    }

    /**
     * `urlFlag` `-1` clears `urlStr` and the fragment's URL and refreshes in place. Any other
     * value, only 0 here, clears the fragment's URL, switches to page 0 without a rebuild and then
     * refreshes. Nothing happens if the observation fragment lookup returns null.
     */
    private void refreshNatureObserveTab(boolean isRefresh, int urlFlag) {
        if (getCurrentObserveFragment() != null) {
            if (urlFlag != -1) {
                getCurrentObserveFragment().setSearchUrlStr("");
                replaceFragment(0, false);
                getCurrentObserveFragment().onRefresh(isRefresh);
            } else {
                urlStr = "";
                getCurrentObserveFragment().setSearchUrlStr("");
                getCurrentObserveFragment().onRefresh(isRefresh);
            }
        }
    }

    /**
     * Switches to the mission page, rebuilding only when it is already current, then applies the
     * filter URL and reloads.
     */
    private void refreshMissionAllTab(String urlstr) {
        replaceFragment(1, 1 == currentBottomTabPositioin ? true : false);

        if (getCurrentMissionFragment() != null) {
            getCurrentMissionFragment().setFilterUrl(urlstr);
            getCurrentMissionFragment().onRefresh();
        }
    }

    /**
     * Switches to the mission page, then resets the mission fragment to its default sub-tab
     * listing.
     */
    private void refreshDefaultTab() {
        replaceFragment(1, 1 == currentBottomTabPositioin ? true : false);
        if (missionFragment != null) {
            getCurrentMissionFragment().refreshDefaultTab();
        }
    }

    /**
     * Chooses the search-flag key for the current tab; on my page it depends on the sub-tab, e.g.
     * tab 3 with sub-tab 1 gives the my-page mission flag. The first menu item shows the
     * highlighted icon when that filter is valid. Tabs 2 and 4, and my-page sub-tabs other than 0
     * and 1, get a transparent icon instead.
     */
    public void menuIconSet() {
        if (menu != null) {
            String sf = "";
            if (currentBottomTabPositioin == 0) {
                sf = SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION;
            } else if (currentBottomTabPositioin == 1) {
                sf = SearchPrefHelper.SEARCH_FLAG_MAIN_MISSION;
            } else if (currentBottomTabPositioin == 3) {
                if (getCurrentMypageFragment().getCurrentTab() == 0) {
                    sf = SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION;
                } else if (getCurrentMypageFragment().getCurrentTab() == 1) {
                    sf = SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION;
                }
            }
            if (!NTextUtil.isEmpty(sf)) {
                boolean isOn = SearchPrefHelper.isSearchValid(sf);
                menu.getItem(0).setIcon(isOn ? R.drawable.ic_search_on : R.drawable.header_search_ic);
            }

            if (currentBottomTabPositioin == 2) {
                menu.getItem(0).setIcon(R.color.trans);
            }
            if (currentBottomTabPositioin == 4) {
                menu.getItem(0).setIcon(R.color.trans);
            }
            if (currentBottomTabPositioin == 3) {
                if (getCurrentMypageFragment().getCurrentTab() != 0 && getCurrentMypageFragment().getCurrentTab() != 1) {
                    menu.getItem(0).setIcon(R.color.trans);
                }
            }
        }
    }

    /**
     * Shows the upload page, rebuilding pages only when the stored position is 0; the stored
     * position is left unchanged.
     */
    public void setIntentTabs() {
        replaceFragment(2, currentBottomTabPositioin == 0 ? true : false);
    }

    /**
     * Deferred with `post` so it also works when called from `onCreate` via a push link.
     * `instantiateItem` returns the already created page-3 fragment.
     */
    public void moveToFollwerInMypageTab() {
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                viewPager.setCurrentItem(3, false); //마이페이지로 이동
                expandableBottomTabBar.setSelectedTab(3);

                MypageDefaultFragment frag = (MypageDefaultFragment) viewPager.getAdapter().instantiateItem(viewPager, 3);
                if (frag != null) {
                    frag.selectFollowerTab();   // 팔로워 탭 선택 설정
                }
            }
        });
    }

    /**
     * On Android 11 and later several permissions are checked; on older releases only
     * external-storage write is checked. In both cases the same six permissions are requested
     * through `TedPermission`, whose listener callbacks are empty, so nothing in this class reacts
     * to the answer.
     */
    private void setPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_MEDIA_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.ACCESS_MEDIA_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                new TedPermission(this).setPermissionListener(permissionlistener)
                        .setRationaleMessage("갯벌키퍼스의 작업수행을 허용하시겠습니까?")
                        .setDeniedMessage("권한 재설정은\n[설정] > [권한] 에서 가능합니다")
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_MEDIA_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.CAMERA)
                        .check();
            }
        } else {
            if (ContextCompat.checkSelfPermission(getApplication(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                new TedPermission(this).setPermissionListener(permissionlistener)
                        .setRationaleMessage("갯벌키퍼스의 작업수행을 허용하시겠습니까?")
                        .setDeniedMessage("권한 재설정은\n[설정] > [권한] 에서 가능합니다")
                        .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_MEDIA_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.CAMERA)
                        .check();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case CHECK_LOCATION_PERMISSIONS: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int grantResult = grantResults[1];
                } else {
                    break;
                }
            }
            case CHECK_MEDIA_PERMISSIONS: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    int grantResult = grantResults[1];
                } else {
                    break;
                }
            }
            case REQUEST_CAMERA: {
                if (grantResults.length > 0) {
                    int grantResult = grantResults[0];
                }
            }
        }
    }

    PermissionListener permissionlistener = new PermissionListener() {
        @Override
        public void onPermissionGranted() {

        }

        @Override
        public void onPermissionDenied(ArrayList<String> deniedPermissions) {

        }
    };

    /**
     * A true flag rebuilds every page, because getItemPosition returns POSITION_NONE, before the
     * page switches with no animation; the tab bar follows the page.
     */
    public void replaceFragment(int position, boolean bCurTabClicked) {
        if (bCurTabClicked) {
            pagerAdapter.notifyDataSetChanged();
        }
        viewPager.setCurrentItem(position, false);
        expandableBottomTabBar.setSelectedTab(position);
    }

    /**
     * The menu is stored before inflation; `menuIconSet` runs after, so `getItem(0)` exists when
     * it is read.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        menuIconSet();
        return true;
    }

    /**
     * The search action opens the observation or mission search screen with the flag for the
     * current tab. Results come back to `onActivityResult` under the matching request code. It
     * returns false only on my page with a sub-tab other than 0 or 1, and true otherwise,
     * including on tabs 2 and 4 where nothing opens.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_search:
                if (currentBottomTabPositioin == 0) {
                    Intent intent = new Intent(this, ActSearchObservation.class);
                    intent.putExtra("searchFlag", SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION);
                    startActivityForResult(intent, REQUEST_CODE_SEARCH_FROM_MAIN_OBSERVATION);
                    break;
                } else if (currentBottomTabPositioin == 1) {
                    Intent intent = new Intent(this, ActSearchMission.class);
                    intent.putExtra("searchFlag", SearchPrefHelper.SEARCH_FLAG_MAIN_MISSION);
                    startActivityForResult(intent, REQUEST_CODE_SEARCH_FROM_MAIN_MISSION);
                    break;
                } else if (currentBottomTabPositioin == 3) {
                    if (getCurrentMypageFragment().getCurrentTab() == 0) {
                        Intent intent = new Intent(this, ActSearchObservation.class);
                        intent.putExtra("searchFlag", SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION);
                        startActivityForResult(intent, REQUEST_CODE_SEARCH_FROM_MYPAGE_OBSERVATION);
                        break;
                    } else if (getCurrentMypageFragment().getCurrentTab() == 1) {
                        Intent intent = new Intent(this, ActSearchMission.class);
                        intent.putExtra("searchFlag", SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION);
                        startActivityForResult(intent, REQUEST_CODE_SEARCH_FROM_MYPAGE_MISSION);
                        break;
                    } else {
                        return false;
                    }
                } else {
                    break;
                }
        }
        return true;
    }

    /**
     * The logo resets the whole screen: all search filters and URLs, the observation list reload,
     * and a return to the upload tab.
     */
    @OnClick(R.id.toolbar_logo)
    public void onClickLogo() {

        if (isFinishing())//액티비티가 종료되지 않았을 경우만
            return;

        //main 화면 clear
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION);
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MAIN_MISSION);
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION);
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION);

        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MAIN_OBSERVATION, false);
        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MAIN_MISSION, false);
        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION, false);
        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION, false);

        urlStr = "";
        // These lookups go through `instantiateItem`, so the observation and my-page fragments
        // receive the cleared URLs even while their pages are not visible.
        getCurrentObserveFragment().setSearchUrlStr("");
        getCurrentMypageFragment().setSearchUrlStrAndUpdateObserveList("");
        getCurrentMypageFragment().setSearchUrlStrAndUpdateMissionList("");

        currentBottomTabPositioin = 2;
        expandableBottomTabBar.setCurrentTab(2);
        getCurrentObserveFragment().onRefresh(true);
        // The position was set to 2 just above, so the flag is always true and every page is
        // rebuilt.
        replaceFragment(2, 2 == currentBottomTabPositioin ? true : false);
    }

    /**
     * The flag compares against 0 rather than the stored position, so with position 2 this
     * switches to the upload page without a rebuild.
     */
    void goToIntialTab() {
        int position = 2;
        currentBottomTabPositioin = position;
        replaceFragment(position, position == 0 ? true : false);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    /**
     * A non-empty `type` replaces the dialog title. Both buttons give the tab bar focus back to
     * the stored tab, which the refused click never changed. OK also opens the login screen with
     * clear-top and single-top flags.
     */
    private void showDialogLogin(String type) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_check_login);

        TextView title = dialog.findViewById(R.id.tvTitle);
        if (!type.equalsIgnoreCase("")) {
            title.setText(type);
        }

        TextView ok = dialog.findViewById(R.id.tvOk);
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                expandableBottomTabBar.setFocusOnTab(currentBottomTabPositioin);
                dialog.dismiss();
            }
        });

        TextView cancel = dialog.findViewById(R.id.tvCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                expandableBottomTabBar.setFocusOnTab(currentBottomTabPositioin);
            }
        });

        dialog.show();
    }

    /**
     * Using `MISSION_DELETE_JUST_AFTER_CREATE_RESULT` as the request code routes a deletion from
     * this detail screen back to `onActivityResult`.
     */
    public void startTopMissionDetail(String missionSeq) {
        Intent intent = new Intent(this, MissionDetailActivity.class);
        intent.putExtra("type", "mission");
        intent.putExtra("mission_seq", missionSeq);
        startActivityForResult(intent, MISSION_DELETE_JUST_AFTER_CREATE_RESULT);
        overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
    }

    /**
     * Drives the unread-notification marker on the tab bar. It is called from the delayed listener
     * and from the badge logic.
     */
    public void setExistToReadNotify(boolean isExist) {
        expandableBottomTabBar.setNotificationExist(isExist);
    }

    public interface GCMListener {
        void onReceive();
    }

    /**
     * Static, so each call replaces the previous listener; `onCreate` installs one that refers to
     * the newest instance.
     */
    public static void setGCMListener(GCMListener listener) {
        gcmListener = listener;
    }

    /**
     * Asks the server for unread counts using the stored user token. The response has the form
     * `"code@!json"`. On 200 the counts go into `checkNotificationResultHash`; on other codes the
     * `message` and `description` fields are parsed. An empty response becomes
     * `"servernotresponse"`.
     */
    private class CheckNotificationAsyncTask extends AsyncTask<String, String, String> {
        String description, message;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        @Override
        protected String doInBackground(String... strings) {

            String sendUrl = "https://www.tidewatch.example/api/v1/users/common/notification";
            String result = JSONParser.getCheckNotification(sendUrl, CustomPreference.getInstance().userToken());
            if (!result.equals("")) {
                // Example: `"200@!{\"notification_count\":\"3\",\"notice_count\":\"1\"}"` gives
                // status `"200"` and the JSON body. Any non-empty response needs the separator,
                // because index 1 is read next.
                String[] reponseStr = result.split("@!");
                result = reponseStr[0];
                String json = reponseStr[1];
                if (result.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        checkNotificationResultHash.put("notification_count", jsonObject.getString("notification_count"));
                        checkNotificationResultHash.put("notice_count", jsonObject.getString("notice_count"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else result = "servernotresponse";
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Already on the UI thread here, and `runOnUiThread` runs the block at once. With a
            // count of `"3"` on any tab but my page, the launcher badge shows 3 and the tab marker
            // is set. A count of `"0"`, or being on my page, removes the badge.
            if (result.equals("200")) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!checkNotificationResultHash.get("notification_count").toString().equalsIgnoreCase("0")
                                && currentBottomTabPositioin != 3) {
                            int notification_count = Integer.valueOf(checkNotificationResultHash.get("notification_count").toString());
                            ShortcutBadger.applyCount(MainActivity.this, notification_count);
                            setExistToReadNotify(true);
                        } else {
                            ShortcutBadger.removeCount(MainActivity.this);
                        }
                    }
                });
            } else if (result.equals("servernotresponse")) {
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Deletes the stored device registration, sending the device token and both stored
     * identifiers. On status 200 it reads the current Firebase token, saves it and starts
     * `TokenSendAsyncTask` on the thread pool to register again. The response uses the same
     * `"code@!json"` form.
     */
    private class TokenDeleteAsyncTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            String GCM_SERVER_URL = "http://www.tidewatch.example:5325/aws/devices";
            String result = JSONParser.deleteToken(GCM_SERVER_URL,
                    CustomPreference.getInstance().getValue("deviceToken", ""),
                    CustomPreference.getInstance().getValue("endpointArn", ""),
                    CustomPreference.getInstance().getValue("subscriptionArn", ""));
            if (!result.equals("")) {
                String[] reponseStr = result.split("@!");
                result = reponseStr[0];
                String json = reponseStr[1];
            } else result = "servernotresponser";
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result.equals("200")) {
                String deviceToken = FirebaseInstanceId.getInstance().getToken();
                CustomPreference.getInstance().put("deviceToken", deviceToken);

                TokenSendAsyncTask tokenSendAsyncTask = new TokenSendAsyncTask();
                tokenSendAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Registers the user seq with the stored device token. On 200 it saves `endpointArn` and
     * `subscriptionArn` from the `"result"` object; these are the values `TokenDeleteAsyncTask`
     * later sends.
     */
    private class TokenSendAsyncTask extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {

            String GCM_SERVER_URL = "http://www.tidewatch.example:5325/aws/devices";
            String result = JSONParser.sendToken(GCM_SERVER_URL,
                    CustomPreference.getInstance().userSeq(),
                    CustomPreference.getInstance().getValue("deviceToken", ""));
            if (!result.equals("")) {
                String[] reponseStr = result.split("@!");
                result = reponseStr[0];
                String json = reponseStr[1];
                if (result.equals("200")) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        JSONObject resultJSONObject = jsonObject.getJSONObject("result");
                        if (resultJSONObject != null) {
                            CustomPreference.getInstance().put("endpointArn", resultJSONObject.getString("endpointArn"));
                            CustomPreference.getInstance().put("subscriptionArn", resultJSONObject.getString("subscriptionArn"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else result = "servernotresponser";
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * `instantiateItem` returns the fragment already attached at that index, or creates it through
     * `getItem`. The casts hold only while `initBodyViewPager` keeps its add order.
     */
    FragObserve getCurrentObserveFragment() {
        return ((FragObserve) viewPager.getAdapter().instantiateItem(viewPager, 0));
    }

    MissionFragment getCurrentMissionFragment() {
        return ((MissionFragment) viewPager.getAdapter().instantiateItem(viewPager, 1));
    }

    MypageDefaultFragment getCurrentMypageFragment() {
        return ((MypageDefaultFragment) viewPager.getAdapter().instantiateItem(viewPager, 3));
    }

    MoreDefaultFragment getCurrentMoreTab() {
        return ((MoreDefaultFragment) viewPager.getAdapter().instantiateItem(viewPager, 4));
    }

    /**
     * Reloads the my-page fragment; the null check covers a failed lookup.
     */
    public void mypageDefaultFragmentRefresh() {
        MypageDefaultFragment frag = (MypageDefaultFragment) viewPager.getAdapter().instantiateItem(viewPager, 3);
        if (frag != null) {
            frag.refresh();
        }
    }

    /**
     * Makes my page show the created-missions view; `goMyMissionPage` calls it after switching
     * pages.
     */
    private void mypageDefaultFragmentRefreshMissionCreate() {
        MypageDefaultFragment frag = (MypageDefaultFragment) viewPager.getAdapter().instantiateItem(viewPager, 3);
        if (frag != null) {
            frag.selectMyMissionCreate();
        }
    }

    /**
     * `super.onBackPressed` is not called, so the handler alone decides whether a back press
     * closes the activity.
     */
    @Override
    public void onBackPressed() {
        mBackPressCloseHandler.onBackPressed();
    }
}
