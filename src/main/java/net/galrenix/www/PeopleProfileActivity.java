/*
 * Shows a user's profile screen: a header with photo, name, introduction and expert category, a
 * follow or settings button, and a tabbed pager of list pages whose count depends on whether the
 * shown user is the signed-in user. onCreate reads the target user from the intent extras and
 * decides own-profile mode. It then wires the toolbar, tabs, pager and buttons, and starts
 * PeopleInfoAsyncTask for the header; for someone else's profile it also starts the follower and
 * following requests that set the follow button. The pager adapter builds fragments by position,
 * and the activity reaches them through instantiateItem to push search URLs, statistics filters
 * and refreshes. Follow state lives in the button's selected flag plus followSeq, which the
 * follower request fills and the unfollow request sends; search filter state sits in
 * SearchPrefHelper and is cleared when the screen opens and when it is left.
 */
package net.galrenix.www;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.etc.viewer.ImageViewerActivity;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.mypage.MypageCommentFragment;
import net.galrenix.www.ui.mypage.MypageFollowFragment;
import net.galrenix.www.ui.mypage.MypageMissionFragment;
import net.galrenix.www.ui.mypage.MypageObservationsFragment;
import net.galrenix.www.ui.mypage.MypageScrapFragment;
import net.galrenix.www.ui.mypage.MypageStatisticsFragment;
import net.galrenix.www.ui.mypage.MypageSuggestFragment;
import net.galrenix.www.ui.search.ActSearchMission;
import net.galrenix.www.ui.search.ActSearchObservation;

import org.json.JSONException;
import org.json.JSONObject;

public class PeopleProfileActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request codes tell onActivityResult which search screen returned; the toolbar search button
     * picks one by the current page.
     */
    private static final int REQUEST_CODE_SEARCH_OBSERVATION = 11; // 서치 기록목록 요청코드
    private static final int REQUEST_CODE_SEARCH_MISSION = 22; // 서치 미션 요청코드
    /**
     * Static handle to the most recently created instance, assigned in onCreate so code outside
     * this class can reach the live screen.
     */
    public static Context contextProfile;
    private TabLayout peoplepageTabLayout;
    private ImageView imgDimLeft;
    private ImageView imgDimRight;
    private ViewPager viewPager;
    private LinearLayout categoryLayout;
    private LinearLayout tabLinearLayout;
    private LinearLayout tabLinearLayoutMy;
    private Button mypageTabBtn;
    private Button observTabBtn;
    private Button missionTabBtn;
    private Button statisticsTabBtn;
    private Button scrapTabBtn;
    private Button followTabBtn;
    private Button commentTabBtn;
    private Button suggestTabBtn;
    private TextView mypageNameTxt;
    private TextView mypageIntroduceTxt;
    private TextView categoryTxt;
    private TextView exIntroTxt;
    private PeopleInfoAsyncTask peopleInfoAsyncTask;
    private FollowingListAsyncTask followingListAsyncTask;
    private FollowerListAsyncTask followerListAsyncTask;
    private UnFollowingAsyncTask unFollowingAsyncTask;
    private TabLayout.Tab tab;
    private LinearLayout arrowLinearLayout;
    /**
     * fUserSeq is the profile owner's id from the intent and goes with every profile and follow
     * request; followSeq is the id of the signed-in user's follow relation to that owner, filled
     * from the follower list and sent when cancelling the follow.
     */
    private String fUserSeq = "", followSeq = "";
    private String createUserSeq = "";
    private String userName = "";
    private String token = "", userSeq = "";
    private JSONParser jsonParser;
    private Toolbar followProfileToolbar;
    private CoordinatorLayout coordinator;
    /**
     * Copy of the parsed profile rows kept after a successful header load; the avatar click reads
     * the first row's general_photo_url from it, and it stays null until a load succeeds.
     */
    private ArrayList<HashMap> returnList;
    private CircleImageView circleImageView;
    /**
     * When the caller sets this extra, the deferred start-up step opens the name-suggestion page
     * instead of the first page.
     */
    private boolean isMoveToSuggestTab = false;
    private FollowRegistAsyncTask followRegistAsyncTask;
    private String user = "";
    /**
     * Statistics order filter for the observation page; getItem copies it into page 0's arguments
     * only when it is non-empty, and the setters near the end of the class change or clear it.
     */
    public String order_code = "";
    private String year_code = "", month_code = "";
    /**
     * True when the signed-in user's id equals fUserSeq, ignoring case; it switches the pager
     * between 7 and 5 pages and also selects the tab labels, the tab button set and the follow
     * button's role.
     */
    private boolean isMyProfile = false;
    private MyPageViewPagerAdapter myPageViewPagerAdapter;
    private Button followBtn;
    private CustomPreference customPreference;
    /**
     * Tab buttons in pager order, so index i here is pager position i; the tab listener and
     * onClick rely on this to keep the button highlight and the page in step.
     */
    private ArrayList<Button> arrTabButton = new ArrayList<>();


    @BindView(R.id.appbar)
    AppBarLayout appbar;

    @BindView(R.id.imgToolbarSearch)
    ImageView imgToolbarSearch;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores the order code and selects the first tab; because setupWithViewPager links the tabs
     * to the pager, selecting tab 0 also moves the pager to page 0. The stored code reaches the
     * observation page only when getItem next builds it.
     */
    public void setData(String order_code) {
        this.order_code = order_code;
        tab = peoplepageTabLayout.getTabAt(0);
        tab.select();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypage_follow_profile);
        // ButterKnife.bind must follow setContentView so the annotated app bar, search icon and
        // refresh layout resolve before they are used below.
        ButterKnife.bind(this);

        // Clears both people-search filters and marks them inactive, so the screen opens with no
        // filter and the plain search icon; onGoBack repeats this on the way out.
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_PEOPLE_MISSION);
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_PEOPLE_OBSERVATION);
        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_PEOPLE_MISSION, false);
        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_PEOPLE_OBSERVATION, false);

        customPreference = CustomPreference.getInstance();
        token = customPreference.userToken();
        userSeq = customPreference.userSeq();
        jsonParser = new JSONParser();
        createUserSeq = "";
        contextProfile = this;
        // getExtras() must return a bundle; each key falls back to an empty string or false when
        // absent.
        userName = getIntent().getExtras().getString("name", "");
        fUserSeq = getIntent().getExtras().getString("f_user_seq", "");
        followSeq = getIntent().getExtras().getString("follow_seq", "");
        createUserSeq = getIntent().getExtras().getString("create_user_seq", "");
        isMoveToSuggestTab = getIntent().getExtras().getBoolean("isMoveToSuggestTab", false);
        user = getIntent().getExtras().getString("user", "");

        //나의 정보인지 판단
        if (userSeq.equalsIgnoreCase(fUserSeq)) {
            // Own profile: "me" replaces whatever user value the intent carried, and the flag set
            // next drives the rest of onCreate.
            user = "me";
            isMyProfile = true;
        }

        followProfileToolbar = findViewById(R.id.toolbar_mypage_follow_profile);
        coordinator = findViewById(R.id.coordinator);

        // Falls back to a fixed title when the intent carried no name.
        if (userName == null || userName.equalsIgnoreCase("")) {
            followProfileToolbar.setTitle("상세정보");
        } else {
            followProfileToolbar.setTitle(userName);
        }

        followProfileToolbar.setNavigationIcon(R.drawable.header_back);
        // setSupportActionBar must run before setupActionBar can find an ActionBar; the navigation
        // click then goes through onGoBack so the search filters are cleared on exit.
        setSupportActionBar(followProfileToolbar);
        followProfileToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoBack();
            }
        });

        imgToolbarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                Class cls;


                // Page 0 opens the observation search with the observation flag and request code;
                // every other page uses the mission search, matching the two request codes handled
                // in onActivityResult.
                if (viewPager.getCurrentItem() == 0) {
                    cls = ActSearchObservation.class;
                } else {
                    cls = ActSearchMission.class;
                }

                intent = new Intent(PeopleProfileActivity.this, cls);
                intent.putExtra("searchFlag", (viewPager.getCurrentItem() == 0) ? SearchPrefHelper.SEARCH_FLAG_PEOPLE_OBSERVATION : SearchPrefHelper.SEARCH_FLAG_PEOPLE_MISSION);

                startActivityForResult(intent, (viewPager.getCurrentItem() == 0) ? REQUEST_CODE_SEARCH_OBSERVATION : REQUEST_CODE_SEARCH_MISSION);
            }
        });

        setupActionBar();

        followBtn = findViewById(R.id.btn_mypage_default_follow);
        // On the own profile the button becomes a settings shortcut; otherwise its selected flag
        // records whether the signed-in user already follows this person.
        followBtn.setText(isMyProfile?"설정":"팔로우");

        if (isMyProfile) {
            followBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PeopleProfileActivity.this, MoreSettingActivity.class);
                    startActivity(intent);
                }
            });
        } else {
            followBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selected means following, so a click cancels the follow by followSeq;
                    // unselected registers a new follow for fUserSeq.
                    if (followBtn.isSelected()) {
                        unFollowingAsyncTask = new UnFollowingAsyncTask();
                        unFollowingAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        followRegistAsyncTask = new FollowRegistAsyncTask();
                        followRegistAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            });
        }


        peoplepageTabLayout = findViewById(R.id.tab_peoplepage_default);
        viewPager = findViewById(R.id.viewPager);
        myPageViewPagerAdapter = new MyPageViewPagerAdapter(getSupportFragmentManager());
        // The offscreen limit equals the page count, so a page's fragment, once created, is kept
        // while the user moves between pages, and instantiateItem later returns that held fragment
        // rather than building a new one.
        viewPager.setOffscreenPageLimit(isMyProfile?7:5);
        viewPager.setAdapter(myPageViewPagerAdapter);
        // setupWithViewPager creates one tab per adapter page; the adapter defines no page titles,
        // so the labels are set by hand right after.
        peoplepageTabLayout.setupWithViewPager(viewPager);

        // Labels must follow getItem's order: the own profile has scrap at 3 and comments at 5,
        // which other profiles lack, so follow and suggestion sit at 4 and 6 here but at 3 and 4
        // for others.
        if (isMyProfile) {
            peoplepageTabLayout.getTabAt(0).setText("기록목록");
            peoplepageTabLayout.getTabAt(1).setText("미션");
            peoplepageTabLayout.getTabAt(2).setText("통계");
            peoplepageTabLayout.getTabAt(3).setText("모아보기");
            peoplepageTabLayout.getTabAt(4).setText("친구관계");
            peoplepageTabLayout.getTabAt(5).setText("댓글");
            peoplepageTabLayout.getTabAt(6).setText("이름제안");
        } else {
            peoplepageTabLayout.getTabAt(0).setText("기록목록");
            peoplepageTabLayout.getTabAt(1).setText("미션");
            peoplepageTabLayout.getTabAt(2).setText("통계");
            peoplepageTabLayout.getTabAt(3).setText("친구관계");
            peoplepageTabLayout.getTabAt(4).setText("이름제안");
        }

        peoplepageTabLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows edge shades while the tab strip scrolls. With a 900-pixel strip: scrollX 0
                // hides the left shade and shows the right; 400 is above 900/3 = 300, so the left
                // shows and the right hides; 200 shows both. A scrollX at or past the width
                // changes nothing.
                if (v.getScrollX() == 0) {
                    imgDimLeft.setVisibility(View.GONE);
                    imgDimRight.setVisibility(View.VISIBLE);

                } else if (v.getScrollX() < peoplepageTabLayout.getWidth()) {
                    imgDimLeft.setVisibility(View.VISIBLE);

                    if (v.getScrollX() > peoplepageTabLayout.getWidth() / 3) {
                        imgDimRight.setVisibility(View.GONE);
                    } else {
                        imgDimRight.setVisibility(View.VISIBLE);
                    }
                }
                // Returning false leaves the touch to TabLayout, so scrolling and tab taps still
                // work.
                return false;
            }
        });

        peoplepageTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Highlights only the button whose arrTabButton index equals the selected tab
                // position; for example, tab 1 lights missionTabBtn. The list is still empty when
                // this listener is registered and is filled further down in onCreate.
                for (int i = 0; i < arrTabButton.size(); i++) {
                    if (tab.getPosition() == i) {
                        arrTabButton.get(i).setSelected(true);
                    } else {
                        arrTabButton.get(i).setSelected(false);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });

        imgDimLeft = findViewById(R.id.img_dim_left);
        imgDimRight = findViewById(R.id.img_dim_right);
        categoryLayout = findViewById(R.id.layout_mypage_default_category);
        tabLinearLayout = findViewById(R.id.layout_mypage_tab);
        tabLinearLayoutMy = findViewById(R.id.layout_mypage_tab_my);
        arrowLinearLayout = findViewById(R.id.layout_mypage_tab_arrow);
        // The arrow toggles the expanded tab-button panel, using mypageTabBtn's selected flag as
        // the open state; the own profile uses the panel that includes the scrap and comment
        // buttons.
        arrowLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mypageTabBtn.isSelected()) {
                    mypageTabBtn.setSelected(false);

                    if (isMyProfile) {
                        tabLinearLayoutMy.setVisibility(View.GONE);
                    } else {
                        tabLinearLayout.setVisibility(View.GONE);
                    }

                } else {
                    mypageTabBtn.setSelected(true);

                    if (isMyProfile) {
                        tabLinearLayoutMy.setVisibility(View.VISIBLE);
                    } else {
                        tabLinearLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        mypageTabBtn = findViewById(R.id.btn_mypage_tab);
        // The own profile and other profiles use separate button sets in the layout; the scrap and
        // comment buttons come only from the own set.
        observTabBtn = findViewById((isMyProfile) ? R.id.btn_tab_observ_my : R.id.btn_tab_observ);
        missionTabBtn = findViewById((isMyProfile) ? R.id.btn_tab_mission_my : R.id.btn_tab_mission);
        statisticsTabBtn = findViewById((isMyProfile) ? R.id.btn_tab_statistics_my : R.id.btn_tab_statistics);
        scrapTabBtn = findViewById(R.id.btn_tab_scrap_my);
        followTabBtn = findViewById((isMyProfile) ? R.id.btn_tab_follow_my : R.id.btn_tab_follow);
        commentTabBtn = findViewById(R.id.btn_tab_comment_my);
        suggestTabBtn = findViewById((isMyProfile) ? R.id.btn_tab_suggest_my : R.id.btn_tab_suggest);

        // Insertion order here defines the index-to-page mapping used by the tab listener, so it
        // has to match getItem's positions in both modes.
        arrTabButton.add(observTabBtn);
        arrTabButton.add(missionTabBtn);
        arrTabButton.add(statisticsTabBtn);

        if (isMyProfile) {
            arrTabButton.add(scrapTabBtn);
            arrTabButton.add(followTabBtn);
            arrTabButton.add(commentTabBtn);
            arrTabButton.add(suggestTabBtn);
        } else {
            arrTabButton.add(followTabBtn);
            arrTabButton.add(suggestTabBtn);
        }

        // Every tab button routes to this activity's onClick, which reads the target page from the
        // button's tag.
        for (Button item : arrTabButton) {
            item.setOnClickListener(this);
        }

        if (!isMyProfile) {
            // Hidden for other users because their pager has no scrap or comment pages.
            scrapTabBtn.setVisibility(View.GONE);
            commentTabBtn.setVisibility(View.GONE);
        }

        circleImageView = findViewById(R.id.img_mypage_round);
        circleImageView.setOnClickListener(this);
        mypageNameTxt = findViewById(R.id.txt_mypage_default_name);
        mypageIntroduceTxt = findViewById(R.id.txt_mypage_introduce);
        categoryTxt = findViewById(R.id.txt_mypage_default_category);
        exIntroTxt = findViewById(R.id.txt_mypage_default_expert_introduce);

        // 초기값
        observTabBtn.setSelected(true);
        mypageTabBtn.setSelected(false);

        // Posted so it runs after the first layout pass, when the pager has its adapter and can
        // move. A non-empty createUserSeq forces page 0. Otherwise the suggestion flag moves to
        // page 6 on the own profile or page 4 for others, and without the flag the first tab
        // button simply stays highlighted.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                if (createUserSeq != null) {
                    if (!createUserSeq.equals("")) {
                        viewPager.setCurrentItem(0);
                    } else {
                        if (isMoveToSuggestTab == false) {
                            observTabBtn.setSelected(true);
                        } else {
                            if (isMyProfile) {
                                viewPager.setCurrentItem(6);
                            } else {
                                viewPager.setCurrentItem(4);
                            }
                        }
                    }
                } else {
                    if (isMoveToSuggestTab == false) {
                        observTabBtn.setSelected(true);
                    } else {
                        if (isMyProfile) {
                            viewPager.setCurrentItem(6);
                        } else {
                            viewPager.setCurrentItem(4);
                        }
                    }
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each page change updates the toolbar search icon for the new page.
                menuIconSet();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The header load runs on the thread pool, in parallel with the follow requests started
        // next.
        peopleInfoAsyncTask = new PeopleInfoAsyncTask();
        peopleInfoAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        //내 정보가 아니라면 팔로우/팔로잉 리스트 업데이트를 해주어야한다. 따라서 실행
        if (!isMyProfile) {
            updateFollowList();
        }

        // Swipe-to-refresh is wired last, after the app bar, tabs and pager it depends on are set
        // up.
        bindEvent();
    }

    /**
     * Clears the observation page's search state; instantiateItem returns the page-0 fragment the
     * pager already holds, or builds one through getItem if none exists yet.
     */
    public void resetBoundsData() {
        CommonUtil.myLog("resetBoundsData 업데이트 원합니다");
        MypageObservationsFragment w = (MypageObservationsFragment) viewPager.getAdapter().instantiateItem(viewPager, 0);
        w.reset();
    }

    private void bindEvent() {
        // Lets the pull-to-refresh gesture start only when the app bar is fully expanded. Example:
        // height 600 and bottom 600 give 0, so a refresh may start; bottom 450 gives 150, which
        // reports the content as scrollable and blocks it.
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                return appbar.getHeight() - appbar.getBottom() != 0;
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // refresh only starts background work and returns, so the spinner is cleared at
                // once rather than when the requests finish.
                refresh();
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Reloads the header and, for other users, the follow lists, then has the adapter refresh only
     * the page under the selected tab.
     */
    public void refresh() {
        peopleInfoAsyncTask = new PeopleInfoAsyncTask();
        peopleInfoAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        //내 정보가 아니라면 팔로우/팔로잉 리스트 업데이트를 해주어야한다. 따라서 실행
        if (!isMyProfile) {
            updateFollowList();
        }

        int position = peoplepageTabLayout.getSelectedTabPosition();

        // Uses the tab position because the tab layout and the pager are linked and share
        // positions.
        myPageViewPagerAdapter.refresh(position);
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Only tasks in the RUNNING state are cancelled. cancel(true) interrupts the worker, and a
        // cancelled task gets onCancelled instead of onPostExecute, so no dialog or view update
        // follows after the screen is gone.
        if (peopleInfoAsyncTask != null && peopleInfoAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            peopleInfoAsyncTask.cancel(true);
        }

        // The follow-related tasks are only created for other users' profiles, so the own profile
        // skips these checks.
        if (!isMyProfile) {
            if (followingListAsyncTask != null && followingListAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                followingListAsyncTask.cancel(true);
            }

            if (followerListAsyncTask != null && followerListAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                followerListAsyncTask.cancel(true);
            }

            if (followRegistAsyncTask != null && followRegistAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                followRegistAsyncTask.cancel(true);
            }

            if (unFollowingAsyncTask != null && unFollowingAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                unFollowingAsyncTask.cancel(true);
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String searchUrlStr = "";

        // Only successful results are handled; a dismissed search leaves lists and filters as they
        // were, apart from the icon update at the end.
        if (requestCode == REQUEST_CODE_SEARCH_OBSERVATION && resultCode == RESULT_OK) {
            Bundle bundle = intent.getExtras();
            String searchUrl = !NTextUtil.isEmpty(bundle.getString("searchUrl")) ? bundle.getString("searchUrl") : "";
            // On a reset, the observation page's search state is cleared and searchUrlStr stays
            // empty, so the page is then given an empty URL and refreshed; otherwise the returned
            // URL is applied and refreshed.
            final boolean isResetClicked = !NTextUtil.isEmpty(bundle.getBoolean("isResetClicked")) ? bundle.getBoolean("isResetClicked") : false;

            // 검색/검색초기화 처리
            if (isResetClicked) {
                MypageObservationsFragment w = (MypageObservationsFragment) viewPager.getAdapter().instantiateItem(viewPager, 0);
                w.reset();
            } else {
                searchUrlStr = searchUrl;
            }
            setSearchUrlStrAndUpdateObserveList(searchUrlStr);
        } else if (requestCode == REQUEST_CODE_SEARCH_MISSION && resultCode == RESULT_OK) {
            Bundle bundle = intent.getExtras();
            // The mission search applies the returned URL, or an empty one, and the mission page
            // updates itself.
            searchUrlStr = !NTextUtil.isEmpty(bundle.getString("searchUrl")) ? bundle.getString("searchUrl") : "";
            setSearchUrlStrAndUpdateMissionList(searchUrlStr);
        }

        // Runs after every result, so the icon switches to the active image when a filter is now
        // stored and back again when it was cleared.
        menuIconSet();
    }

    /**
     * The search icon appears only on pages 0 and 1; its image shows whether SearchPrefHelper
     * holds a valid filter for that page's flag.
     */
    public void menuIconSet() {
        if (viewPager.getCurrentItem() == 0 || viewPager.getCurrentItem() == 1) {
            imgToolbarSearch.setVisibility(View.VISIBLE);
            boolean bRedIcon = SearchPrefHelper.isSearchValid((viewPager.getCurrentItem() == 0) ? SearchPrefHelper.SEARCH_FLAG_PEOPLE_OBSERVATION : SearchPrefHelper.SEARCH_FLAG_PEOPLE_MISSION);
            imgToolbarSearch.setImageResource(bRedIcon ? R.drawable.ic_search_on : R.drawable.header_search_ic);
        } else {
            imgToolbarSearch.setVisibility(View.GONE);
        }
    }

    public void setSearchUrlStrAndUpdateObserveList(String searchUrlStr) {
        // Page 0 is fetched through instantiateItem so the URL lands on the fragment the pager
        // actually shows; the fragment is then asked to refresh.
        MypageObservationsFragment w = (MypageObservationsFragment) viewPager.getAdapter().instantiateItem(viewPager, 0);
        w.setSearchUrlStr(searchUrlStr).refresh(false);
    }

    public void setSearchUrlStrAndUpdateObserveListNotRefresh(String searchUrlStr) {
        // Same lookup, but only stores the URL; the list uses it on its next load.
        MypageObservationsFragment w = (MypageObservationsFragment) viewPager.getAdapter().instantiateItem(viewPager, 0);
        w.setSearchUrlStr(searchUrlStr);
    }

    public void setSearchUrlStrAndUpdateMissionList(String searchUrlStr) {
        // The mission page is position 1; its fragment both stores the URL and updates its list.
        MypageMissionFragment w = (MypageMissionFragment) viewPager.getAdapter().instantiateItem(viewPager, 1);
        w.setSearchUrlStrAndUpdateList(searchUrlStr);
    }

    /**
     * Both arguments are ignored; the call behaves like a tap on the mission tab button.
     */
    void clickMissionTab(String args1, String args2) {
        onClick(missionTabBtn);
    }

    @Override
    public void onClick(View view) {
        // Dispatches tab buttons by tag and the avatar by id. A view with no tag, or a tag that is
        // not an integer, makes the parse throw, leaves bCaseIdx false and falls through to the id
        // check.
        int index = 0;
        boolean bCaseIdx = false;
        try {
            index = Integer.parseInt(view.getTag().toString());
            bCaseIdx = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        if (view.getTag() != null && bCaseIdx) {
            // The tag is taken as the pager position; moving the pager also selects the linked
            // tab, and the highlight is then put on the tapped button directly.
            viewPager.setCurrentItem(index);

            for (Button item : arrTabButton) {
                item.setSelected(false);
            }

            Button btn = (Button) view;
            btn.setSelected(true);

        } else if (view.getId() == R.id.img_mypage_round) {
            // The avatar opens the full-screen viewer only after the header has loaded and the
            // first row has a non-empty general_photo_url; the viewer gets a one-item list opened
            // at position 0.
            if (returnList != null && returnList.size() > 0) {
                if (!NTextUtil.isEmpty(returnList.get(0).get("general_photo_url"))) {
                    ArrayList<String> arrayListImage = new ArrayList<>();
                    arrayListImage.add(returnList.get(0).get("general_photo_url").toString());
                    Intent imgIntent = new Intent(PeopleProfileActivity.this, ImageViewerActivity.class);
                    imgIntent.putStringArrayListExtra("imageNameArray", arrayListImage);
                    imgIntent.putExtra("imagePosition", 0);
                    startActivity(imgIntent);
                }
            }
        }
    }

    /***
     * 메시지 다이얼로그 표시
     * 확인 클릭시 다이얼로그 닫기
     */
    private void showDialog(String messageContent) {
        // Skipped when the activity is finishing, so late task results do not open a dialog on a
        // screen that is closing.
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(PeopleProfileActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loginfail);
            TextView tvCon = dialog.findViewById(R.id.tvContent);
            tvCon.setText(messageContent);
            TextView tvOK = dialog.findViewById(R.id.tvOk);

            /** 확인 **/
            tvOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    runOnUiThread((new Runnable() {
                        @Override
                        public void run() {

                        }
                    }));
                }
            });
            dialog.show();
        }
    }

    /**
     * ToolBar 셋팅
     */
    private void setupActionBar() {
        // An action bar exists here only because setSupportActionBar ran first in onCreate; the
        // null check handles the case where none is set.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void onGoBack() {
        // Clears both people-search filters and their active flags before finishing, so they do
        // not carry past this screen.
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_PEOPLE_OBSERVATION);
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_PEOPLE_MISSION);
        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_PEOPLE_OBSERVATION, false);
        SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_PEOPLE_MISSION, false);
        finish();
        // Zero animation ids remove the exit transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // The system back path also runs onGoBack, so the search filters are cleared the same way
        // as with the toolbar arrow.
        super.onBackPressed();
        onGoBack();
    }

    /***
     * 회원탈퇴 다이얼로그 내용
     * 확인 클릭시 뒤로가기
     */
    private void showMemberLeaveDialog(final Context context) {
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(context);

            // The dialog cannot be dismissed by back or by an outside touch, so the only way out
            // is the confirm button, which leaves the screen through onBackPressed.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_default);

            TextView tvCon = dialog.findViewById(R.id.tvContent);
            tvCon.setText(R.string.member_leave);

            TextView tvOK = dialog.findViewById(R.id.tvOk);

            /** 확인 **/
            tvOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    onBackPressed();
                }
            });
            dialog.show();
        }
    }

    /**
     * Loads the profile owner's details for the header. doInBackground returns the server's status
     * code as text, or "servernotresponse" when the parser gave an empty string. onPostExecute
     * turns that into header text, the account-gone dialog, the network-failure dialog or the
     * server's description.
     */
    private class PeopleInfoAsyncTask extends AsyncTask<String, String, String> {
        private ArrayList<HashMap> returnListTemp;
        String message = null, description = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String respons_code) {
            super.onPostExecute(respons_code);

            // A 200 with no rows is treated as an account that no longer exists and shows the
            // leave dialog, which closes the screen.
            if (respons_code.equals("200")) {
                if (returnListTemp.size() > 0) {
                    // This local list shadows the activity's returnList; the activity copy is
                    // filled only at the end, after the header fields are set.
                    ArrayList<HashMap> returnList = new ArrayList<>();

                    for (int i = 0; i < returnListTemp.size(); i++) {
                        returnList.add(returnListTemp.get(i));
                    }

                    // org.json's getString turns a JSON null into the text "null", so each field
                    // is compared against that text before use.
                    if (!returnList.get(0).get("crop_photo_url").toString().equalsIgnoreCase("null")) {
                        final String profileUrl = returnList.get(0).get("crop_photo_url").toString();

                        // Posted so the image view has been measured; Glide then loads the image
                        // sized to the view's width and height.
                        circleImageView.post(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(PeopleProfileActivity.this)
                                        .load(profileUrl)
                                        .override(circleImageView.getWidth(), circleImageView.getHeight())
                                        .into(circleImageView);
                            }
                        });
                    }

                    if (!returnList.get(0).get("name").toString().equalsIgnoreCase("null")) {
                        mypageNameTxt.setText(returnList.get(0).get("name").toString());
                    }

                    // An absent introduction shows a fixed placeholder text instead of leaving the
                    // previous text.
                    if (!returnList.get(0).get("introduce").toString().equalsIgnoreCase("null")) {
                        mypageIntroduceTxt.setText(returnList.get(0).get("introduce").toString());
                    } else {
                        mypageIntroduceTxt.setText("자기소개 정보없음");
                    }

                    // An absent category hides the category block and puts a placeholder into its
                    // text.
                    if (!returnList.get(0).get("category").toString().equalsIgnoreCase("null")) {
                        categoryTxt.setText(returnList.get(0).get("category").toString());
                    } else {
                        categoryLayout.setVisibility(View.GONE);
                        categoryTxt.setText("전문분야 미설정");
                    }

                    if (!returnList.get(0).get("expert_introduce").toString().equalsIgnoreCase("null")) {
                        exIntroTxt.setText(returnList.get(0).get("expert_introduce").toString());
                    } else {
                        // An absent expert introduction also hides the whole category block and
                        // overwrites the category text, even when a category was set just above.
                        categoryLayout.setVisibility(View.GONE);
                        categoryTxt.setText("전문분야 소개 정보없음");
                    }

                    // Copy kept for the avatar click in onClick; it is replaced on every
                    // successful reload.
                    PeopleProfileActivity.this.returnList = new ArrayList<>();

                    for (int i = 0; i < returnList.size(); i++) {
                        PeopleProfileActivity.this.returnList.add(returnList.get(i));
                    }
                } else {
                    showMemberLeaveDialog(PeopleProfileActivity.this);
                }

            } else if (respons_code.equals("servernotresponse")) {
                // Reached when the parser returned an empty string and doInBackground substituted
                // the "servernotresponse" code.
                showDialogNetworkFail();
            } else {
                showDialog(description);
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            String respons_code = "";

            // A task cancelled before it starts work returns null at once; AsyncTask then calls
            // onCancelled, so onPostExecute never sees the null.
            if (isCancelled()) {
                return null;
            }
            returnListTemp = new ArrayList<>();
            // The parser returns "code@!body" or an empty string; splitting on "@!" gives the
            // status code at index 0 and the JSON text at index 1.
            String repons = JSONParser.getUserProfileDetail("https://www.app-server.example/api/v1/users/", fUserSeq);

            if (!repons.equals("")) {
                String[] listArgs = repons.split("@!");
                respons_code = listArgs[0];
                String json = listArgs[1];

                if (respons_code.equals("200")) {
                    try {
                        // Each entry of the result array becomes a map of string fields. A
                        // JSONException stops the loop but keeps the rows already added, and the
                        // code stays "200".
                        JSONObject jObject = new JSONObject(json);

                        int user_profile_list_length = jObject.getJSONArray("result").length();

                        for (int i = 0; i < user_profile_list_length; i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("user_seq", jObject.getJSONArray("result").getJSONObject(i).getString("user_seq"));
                            map.put("email", jObject.getJSONArray("result").getJSONObject(i).getString("email"));
                            map.put("name", jObject.getJSONArray("result").getJSONObject(i).getString("name"));
                            map.put("general_photo_url", jObject.getJSONArray("result").getJSONObject(i).getString("general_photo_url"));
                            map.put("crop_photo_url", jObject.getJSONArray("result").getJSONObject(i).getString("crop_photo_url"));
                            map.put("fb_id", jObject.getJSONArray("result").getJSONObject(i).getString("fb_id"));
                            map.put("kakao_id", jObject.getJSONArray("result").getJSONObject(i).getString("kakao_id"));
                            map.put("obs_comment_mail_yn", jObject.getJSONArray("result").getJSONObject(i).getString("obs_comment_mail_yn"));
                            map.put("obs_suggest_mail_yn", jObject.getJSONArray("result").getJSONObject(i).getString("obs_suggest_mail_yn"));
                            map.put("suggest_choice_mail_yn", jObject.getJSONArray("result").getJSONObject(i).getString("suggest_choice_mail_yn"));
                            map.put("mission_notice_mail_yn", jObject.getJSONArray("result").getJSONObject(i).getString("mission_notice_mail_yn"));
                            map.put("mission_create_mail_yn", jObject.getJSONArray("result").getJSONObject(i).getString("mission_create_mail_yn"));
                            map.put("obs_like_push_yn", jObject.getJSONArray("result").getJSONObject(i).getString("obs_like_push_yn"));
                            map.put("obs_comment_push_yn1", jObject.getJSONArray("result").getJSONObject(i).getString("obs_comment_push_yn1"));
                            map.put("obs_comment_push_yn2", jObject.getJSONArray("result").getJSONObject(i).getString("obs_comment_push_yn2"));
                            map.put("comment_like_push_yn", jObject.getJSONArray("result").getJSONObject(i).getString("comment_like_push_yn"));
                            map.put("obs_suggest_push_yn", jObject.getJSONArray("result").getJSONObject(i).getString("obs_suggest_push_yn"));
                            map.put("suggest_agree_push_yn", jObject.getJSONArray("result").getJSONObject(i).getString("suggest_agree_push_yn"));
                            map.put("suggest_choice_push_yn", jObject.getJSONArray("result").getJSONObject(i).getString("suggest_choice_push_yn"));
                            map.put("mission_notice_push_yn", jObject.getJSONArray("result").getJSONObject(i).getString("mission_notice_push_yn"));
                            map.put("mission_talk_push_yn", jObject.getJSONArray("result").getJSONObject(i).getString("mission_talk_push_yn"));
                            map.put("mission_join_push_yn", jObject.getJSONArray("result").getJSONObject(i).getString("mission_join_push_yn"));
                            map.put("user_follow_push_yn", jObject.getJSONArray("result").getJSONObject(i).getString("user_follow_push_yn"));
                            map.put("edm_yn", jObject.getJSONArray("result").getJSONObject(i).getString("edm_yn"));
                            map.put("activation_key", jObject.getJSONArray("result").getJSONObject(i).getString("activation_key"));
                            map.put("activation_yn", jObject.getJSONArray("result").getJSONObject(i).getString("activation_yn"));
                            map.put("signup_yn", jObject.getJSONArray("result").getJSONObject(i).getString("signup_yn"));
                            map.put("introduce", jObject.getJSONArray("result").getJSONObject(i).getString("introduce"));
                            map.put("status", jObject.getJSONArray("result").getJSONObject(i).getString("status"));
                            map.put("login_date", jObject.getJSONArray("result").getJSONObject(i).getString("login_date"));
                            map.put("grade", jObject.getJSONArray("result").getJSONObject(i).getString("grade"));
                            map.put("category", jObject.getJSONArray("result").getJSONObject(i).getString("category"));
                            map.put("expert_introduce", jObject.getJSONArray("result").getJSONObject(i).getString("expert_introduce"));
                            returnListTemp.add(map);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    try {
                        // Error bodies carry message and description; description is the text that
                        // onPostExecute shows in the failure dialog.
                        JSONObject jObject = new JSONObject(json);

                        message = jObject.getString("message");
                        description = jObject.getString("description");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                respons_code = "servernotresponse";
            }
            return respons_code;
        }
    }

    /**
     * Builds pager pages by position: 0 observations, 1 missions and 2 statistics; then scrap,
     * follow, comments and suggestions on the own profile, or follow and suggestions for others.
     * The fields remember the last fragment built for each kind so refresh and the activity can
     * reach it.
     */
    private class MyPageViewPagerAdapter extends FragmentStatePagerAdapter {
        private MypageObservationsFragment mypageObservationsFragment;
        private MypageMissionFragment mypageMissionFragment;
        private MypageStatisticsFragment mypageStatisticsFragment;
        private MypageScrapFragment mypageScrapFragment;
        private MypageFollowFragment mypageFollowFragment;
        private MypageCommentFragment mypageCommentFragment;
        private MypageSuggestFragment mypageSuggestFragment;

        MyPageViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Every page that receives arguments gets the owner's id and name; searchFlag tells
            // the observation, mission and statistics pages which SearchPrefHelper slot to read.
            Bundle bundle = new Bundle();
            bundle.putString("user_seq", fUserSeq);
            bundle.putString("user_name", userName);

            switch (position) {
                case 0:
                    // A new observation fragment is built on every call and replaces the field;
                    // order_code is added only when it is non-empty.
                    mypageObservationsFragment = new MypageObservationsFragment();
                    if (!order_code.equalsIgnoreCase("")) {
                        bundle.putString("order_code", order_code);
                    }
                    bundle.putString("searchFlag", SearchPrefHelper.SEARCH_FLAG_PEOPLE_OBSERVATION);
                    mypageObservationsFragment.setArguments(bundle);
                    return mypageObservationsFragment;
                case 1:
                    // The mission fragment is also rebuilt on each call, with the mission search
                    // flag.
                    mypageMissionFragment = new MypageMissionFragment();
                    bundle.putString("searchFlag", SearchPrefHelper.SEARCH_FLAG_PEOPLE_MISSION);
                    mypageMissionFragment.setArguments(bundle);
                    return mypageMissionFragment;
                case 2:
                    // The statistics fragment is built once and reused; its arguments are set
                    // again on each call.
                    if (mypageStatisticsFragment == null) {
                        mypageStatisticsFragment = new MypageStatisticsFragment();
                    }
                    bundle.putString("searchFlag", SearchPrefHelper.SEARCH_FLAG_PEOPLE_OBSERVATION);
                    mypageStatisticsFragment.setArguments(bundle);
                    return mypageStatisticsFragment;
                case 3:
                    // Position 3 is scrap on the own profile and the follow list for others; for
                    // others the follow fragment is rebuilt on each call with the "people_profile"
                    // type.
                    if (isMyProfile) {
                        if (mypageScrapFragment == null) {
                            mypageScrapFragment = new MypageScrapFragment();
                        }
                        return mypageScrapFragment;
                    } else {
                        mypageFollowFragment = new MypageFollowFragment();
                        bundle.putString("type", "people_profile");
                        mypageFollowFragment.setArguments(bundle);
                        return mypageFollowFragment;
                    }
                case 4:
                    // Position 4 is the follow list on the own profile, reused without new
                    // arguments, and the suggestion page for others, reused with the arguments set
                    // again. The suggestion field is shared with position 6, so either mode holds
                    // one suggestion fragment.
                    if (isMyProfile) {
                        if (mypageFollowFragment == null) {
                            mypageFollowFragment = new MypageFollowFragment();
                        }
                        return mypageFollowFragment;
                    } else {
                        if (mypageSuggestFragment == null) {
                            mypageSuggestFragment = new MypageSuggestFragment();
                        }
                        mypageSuggestFragment.setArguments(bundle);
                        return mypageSuggestFragment;
                    }
                case 5:
                    // The comment page exists only on the own profile and is built once.
                    if (mypageCommentFragment == null) {
                        mypageCommentFragment = new MypageCommentFragment();
                    }
                    return mypageCommentFragment;
                case 6:
                    if (mypageSuggestFragment == null) {
                        mypageSuggestFragment = new MypageSuggestFragment();
                    }
                    return mypageSuggestFragment;
            }
            // Positions outside 0 to 6 fall through to null.
            return null;
        }

        @Override
        public int getCount() {
            // Must agree with the tab labels set in onCreate and with the offscreen page limit.
            return isMyProfile?7:5;
        }

        /**
         * Refreshes the fragment held for the given position; if that fragment has not been built,
         * notifyDataSetChanged asks the pager to update instead. Position 1 has no case, so the
         * mission page is left as it is.
         */
        public void refresh(int position) {
            switch (position) {
                case 0:
                    if (mypageObservationsFragment != null) {
                        mypageObservationsFragment.refresh(false);
                    } else {
                        myPageViewPagerAdapter.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    if (mypageStatisticsFragment != null) {
                        mypageStatisticsFragment.refresh();
                    } else {
                        myPageViewPagerAdapter.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    if (isMyProfile) {
                        if (mypageScrapFragment != null) {
                            mypageScrapFragment.refresh();
                        } else {
                            myPageViewPagerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (mypageFollowFragment != null) {
                            mypageFollowFragment.refresh();
                        } else {
                            myPageViewPagerAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 4:
                    if (isMyProfile) {
                        if (mypageFollowFragment != null) {
                            mypageFollowFragment.refresh();
                        } else {
                            myPageViewPagerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (mypageSuggestFragment != null) {
                            mypageSuggestFragment.refresh();
                        } else {
                            myPageViewPagerAdapter.notifyDataSetChanged();
                        }
                    }
                    break;
                case 5:
                    if (mypageCommentFragment != null) {
                        mypageCommentFragment.refresh();
                    } else {
                        myPageViewPagerAdapter.notifyDataSetChanged();
                    }
                    break;
                case 6:
                    if (mypageSuggestFragment != null) {
                        mypageSuggestFragment.refresh();
                    } else {
                        myPageViewPagerAdapter.notifyDataSetChanged();
                    }
                    break;

            }
        }
    }

    /**
     * Stores year and month, moves to page 0 and has the observation page filter by that month.
     * The fragment is read from the adapter field, which getItem fills when page 0 is built.
     */
    public void setStatisticsBarData(String year_code, String month_code) {
        this.year_code = year_code;
        this.month_code = month_code;
        tab = peoplepageTabLayout.getTabAt(0);
        tab.select();

        if (myPageViewPagerAdapter != null) {
            myPageViewPagerAdapter.mypageObservationsFragment.refreshByStatisticsMonth(this.year_code, this.month_code);
        }
    }

    public void setMissionData() {
        // Tab 1 is the mission page in both modes.
        tab = peoplepageTabLayout.getTabAt(1);
        tab.select();
    }

    public void setSuggestData() {
        // The suggestion page is at 6 on the own profile and 4 otherwise, as laid out in getItem.
        tab = peoplepageTabLayout.getTabAt((isMyProfile) ? 6 : 4);
        tab.select();
    }

    /**
     * Unlike setData, this applies the code to the current observation page right away through
     * refreshByStatisticsOrderCode, after moving to page 0.
     */
    public void setStatisticsData(String order_code) {
        this.order_code = order_code;
        tab = peoplepageTabLayout.getTabAt(0);
        tab.select();
        ((MypageObservationsFragment) viewPager.getAdapter().instantiateItem(viewPager, 0)).refreshByStatisticsOrderCode(this.order_code);
        CommonUtil.myLog("피플 넘깁니다 2: " + this.order_code);
    }

    public void setStatisticsDataNotRefresh(String order_code) {
        // Stores the code only; page 0 picks it up when getItem next builds it.
        this.order_code = order_code;
    }

    public void clearStatisticsBarData() {
        // Empty year and month mean no month filter is remembered.
        year_code = "";
        month_code = "";
    }

    public void clearStatisticsData() {
        // With an empty code, getItem stops putting order_code into page 0's arguments.
        order_code = "";
    }

    /**
     * Fetches the accounts the profile owner follows, passing strings[0] through to the parser.
     * Its onPostExecute acts only on failures, showing the network dialog or the server's
     * description.
     */
    private class FollowingListAsyncTask extends AsyncTask<String, String, String> {
        private ArrayList<HashMap> followingReturnList;
        String message = null, description = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String respons_code) {
            super.onPostExecute(respons_code);
            if (!respons_code.equals("200")) {
                if (respons_code.equals("servernotresponse")) {
                    showDialogNetworkFail();
                } else {
                    showDialog(description);
                }
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            String respons_code = "";

            // Same early exit as the other tasks: a cancelled task returns null and onPostExecute
            // is not called.
            if (isCancelled()) {
                return null;
            }

            followingReturnList = new ArrayList<>();
            String repons = JSONParser.getMypageFollowing("https://www.app-server.example/api/v1/users/", fUserSeq, strings[0]);

            if (!repons.equals("")) {
                // Same "code@!body" response shape as the profile request.
                String[] listArgs = repons.split("@!");
                respons_code = listArgs[0];
                String json = listArgs[1];

                if (respons_code.equals("200")) {
                    try {
                        JSONObject jObject = new JSONObject(json);
                        int mypage_following_list_length = jObject.getJSONArray("result").length();

                        for (int i = 0; i < mypage_following_list_length; i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("follow_seq", jObject.getJSONArray("result").getJSONObject(i).getString("follow_seq"));
                            map.put("user_seq", jObject.getJSONArray("result").getJSONObject(i).getString("user_seq"));
                            map.put("f_user_seq", jObject.getJSONArray("result").getJSONObject(i).getString("f_user_seq"));
                            map.put("name", jObject.getJSONArray("result").getJSONObject(i).getString("name"));
                            map.put("email", jObject.getJSONArray("result").getJSONObject(i).getString("email"));
                            map.put("crop_photo_url", jObject.getJSONArray("result").getJSONObject(i).getString("crop_photo_url"));
                            followingReturnList.add(map);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject jObject = new JSONObject(json);
                        message = jObject.getString("message");
                        description = jObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                respons_code = "servernotresponse";
            }
            return respons_code;
        }
    }

    /**
     * Fetches the owner's followers and looks for the signed-in user among them to set the follow
     * button and followSeq.
     */
    private class FollowerListAsyncTask extends AsyncTask<String, String, String> {
        private ArrayList<HashMap> followerReturnList;
        String message = null, description = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String respons_code) {
            super.onPostExecute(respons_code);
            if (respons_code.equals("200")) {

                // onPostExecute already runs on the main thread, so runOnUiThread executes this
                // block immediately.
                runOnUiThread((new Runnable() {
                    @Override
                    public void run() {
                        // Stops at the first row whose user_seq equals the signed-in user, marking
                        // the button as following and keeping that row's follow_seq for
                        // UnFollowingAsyncTask. Each non-matching row before it resets to not
                        // following. So rows [A, me] end as following, [A, B] end as not
                        // following, and an empty list leaves the button as it was.
                        for (HashMap item : followerReturnList) {
                            if (item.get("user_seq").toString().equals(CustomPreference.getInstance().userSeq())) {
                                followBtn.setSelected(true);
                                followBtn.setText("언팔로우");
                                followSeq = item.get("follow_seq").toString();
                                break;
                            } else {
                                followSeq = "";
                                followBtn.setSelected(false);
                                followBtn.setText("팔로우");
                            }
                        }

                        // The follow page, if built, is reloaded so its list matches the new
                        // relation.
                        if (myPageViewPagerAdapter != null && myPageViewPagerAdapter.mypageFollowFragment != null) {
                            myPageViewPagerAdapter.mypageFollowFragment.refresh();
                        }
                    }
                }));

            } else if (respons_code.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDialog(description);
            }
        }

        @Override
        protected String doInBackground(String... strings) {
            String respons_code = "";

            if (isCancelled()) {
                return null;
            }

            followerReturnList = new ArrayList<>();
            String response = JSONParser.getMypageFollower("https://www.app-server.example/api/v1/users/", fUserSeq, strings[0]);

            if (!response.equals("")) {
                String[] listArgs = response.split("@!");
                respons_code = listArgs[0];
                String json = listArgs[1];

                if (respons_code.equals("200")) {
                    try {
                        JSONObject jObject = new JSONObject(json);
                        // Same parsing as the following list, plus the relation field.
                        int mypage_following_list_length = jObject.getJSONArray("result").length();

                        for (int i = 0; i < mypage_following_list_length; i++) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("follow_seq", jObject.getJSONArray("result").getJSONObject(i).getString("follow_seq"));
                            map.put("user_seq", jObject.getJSONArray("result").getJSONObject(i).getString("user_seq"));
                            map.put("f_user_seq", jObject.getJSONArray("result").getJSONObject(i).getString("f_user_seq"));
                            map.put("name", jObject.getJSONArray("result").getJSONObject(i).getString("name"));
                            map.put("email", jObject.getJSONArray("result").getJSONObject(i).getString("email"));
                            map.put("crop_photo_url", jObject.getJSONArray("result").getJSONObject(i).getString("crop_photo_url"));
                            map.put("relation", jObject.getJSONArray("result").getJSONObject(i).getString("relation"));
                            followerReturnList.add(map);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject jObject = new JSONObject(json);
                        message = jObject.getString("message");
                        description = jObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                respons_code = "servernotresponse";
            }

            return respons_code;
        }
    }


    /***
     * 팔로우 등록
     */
    private class FollowRegistAsyncTask extends AsyncTask<Integer, String, String> {
        String message = null, description = null, result = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String respons_code) {
            super.onPostExecute(respons_code);

            // Only a 200 changes anything; any other code, including "servernotresponse", leaves
            // the button unchanged and shows nothing.
            if (respons_code.equals("200")) {
                showDialog("팔로우하는 친구가 추가되었습니다 ");

                followBtn.setSelected(true);
                followBtn.setText("언팔로우");
                // Reloads the follower list so followSeq picks up the new follow's id, which a
                // later unfollow sends.
                updateFollowList();
            }
        }

        @Override
        protected String doInBackground(Integer... integers) {

            String respons_code = "";

            if (isCancelled()) {
                return null;
            }

            // Registers the follow with the signed-in user's token and the owner's id.
            String json = JSONParser.followRegist("https://www.app-server.example/api/v1/users/", token, fUserSeq);

            if (!json.equals("")) {
                String[] listArgs = json.split("@!");
                respons_code = listArgs[0];
                String body = listArgs[1];

                // Only non-200 bodies are parsed; a 200 body is not read.
                if (!respons_code.equals("200")) {
                    try {
                        JSONObject jObject = new JSONObject(body);
                        message = jObject.getString("message");
                        description = jObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                respons_code = "servernotresponse";
            }
            return respons_code;
        }
    }

    /***
     * 팔로우 취소
     */
    private class UnFollowingAsyncTask extends AsyncTask<Integer, String, String> {
        String message = null, description = null, result = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String respons_code) {
            super.onPostExecute(respons_code);

            // Mirrors the follow task: only a 200 updates the button and shows the confirmation.
            if (respons_code.equals("200")) {
                showDialog("친구에 대한 팔로우가 취소되었습니다 ");

                followBtn.setSelected(false);
                followBtn.setText("팔로우");
                // Reloads the follow lists so the button and followSeq follow the server's new
                // state.
                updateFollowList();
            }
        }

        @Override
        protected String doInBackground(Integer... integers) {

            String respons_code = "";

            if (isCancelled()) {
                return null;
            }

            // Cancels by followSeq, not by the owner's id, so it depends on the follower list
            // having loaded first.
            String json = JSONParser.followCancel("https://www.app-server.example/api/v1/users/", token, followSeq);

            if (!json.equals("")) {
                String[] listArgs = json.split("@!");
                respons_code = listArgs[0];
                String body = listArgs[1];

                if (!respons_code.equals("200")) {
                    try {
                        JSONObject jObject = new JSONObject(body);
                        message = jObject.getString("message");
                        description = jObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                respons_code = "servernotresponse";
            }

            return respons_code;
        }
    }

    /**
     * Starts the following and follower requests in parallel on the thread pool, each getting the
     * same fixed string as strings[0]. Each call replaces the previous task references, so
     * onDestroy can cancel only the most recent pair.
     */
    private void updateFollowList() {
        followingListAsyncTask = new FollowingListAsyncTask();
        followingListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
        followerListAsyncTask = new FollowerListAsyncTask();
        followerListAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
    }
}
