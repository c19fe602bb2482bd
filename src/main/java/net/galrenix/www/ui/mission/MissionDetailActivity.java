/*
 * Shows one mission or project chosen by the "type" extra. A "project" type hosts a single
 * MissionDetailProjectFragment in a plain container, and any other type shows a four-page pager
 * with custom tab views kept in step with the pages. Every page fragment, and the project
 * fragment, receives the same argument Bundle filled from the launching Intent. For non-project
 * types the mission is fetched from the server to set the toolbar title and the participant tab's
 * notice dot. Subscriptions live in a CompositeDisposable cleared in onDestroy, where the
 * detail-search preferences are also reset.
 */
package net.galrenix.www.ui.mission;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CustomViewPager;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.common.server.http.ApiManager;
import net.galrenix.www.model.Mission;

public class MissionDetailActivity extends BaseActivity {

    private final String TAG = "MissionDetailActivity";

    private RelativeLayout fragmentContainer;
    private Toolbar toolbar;
    private TabLayout tabLayout;
    private View line;
    /**
     * Holds the four inflated custom tab views, indexed by tab position. It is created only in the
     * non-project branch of onCreate, and tabHighLight, tabNoti and tabText rely on that branch
     * having run.
     */
    private View[] tabLayouts;
    private CustomViewPager viewPager;
    private ViewPagerAdapter viewpagerAdapter;
    private String type;
    private String mission_seq;
    private String mission_collect_seq;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Serves as the arguments for every tab fragment and for the project fragment. The adapter
     * reads it in getItem, so keys added later in onCreate still reach fragments created after
     * that.
     */
    final Bundle bundleToPassToTabs = new Bundle();

    boolean isRemovableMission = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mission_detail);

        fragmentContainer = findViewById(R.id.fragment_container_mission_detail);
        tabLayout = findViewById(R.id.tabLayoutMission);
        line = findViewById(R.id.line);

        // 뷰 페이저
        viewPager = findViewById(R.id.viewPager);
        viewpagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        // A limit of 4 with only 4 pages keeps every created page alive, because the farthest page
        // is 3 away.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(viewpagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Swiping selects the matching tab. That selection runs onTabSelected, which asks
                // the pager for the page it is already on.
                tabLayout.getTabAt(position).select();
                // Paging is switched off while the second page (index 1) is shown and back on for
                // every other page.
                if (position == 1) viewPager.setPagingEnabled(false);
                else viewPager.setPagingEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Callers must supply "type". Without it getStringExtra returns null and the equals call
        // below throws.
        type = getIntent().getStringExtra("type");
        if (type.equals("project")) {
            mission_collect_seq = getIntent().getStringExtra("mission_collect_seq");
        }
        else {
            mission_seq = getIntent().getStringExtra("mission_seq");
        }

        toolbar = findViewById(R.id.toolbar_mission_detail);
        // The title comes from a fixed project title, then from the caller's "mission_title", then
        // from a generic mission title. getMissionNotiCheck may replace it once the server
        // answers.
        if (type.equals("project")) toolbar.setTitle("프로젝트 자세히 보기");
        else if (getIntent().getStringExtra("mission_title") != null) toolbar.setTitle(getIntent().getStringExtra("mission_title"));
        else toolbar.setTitle("미션 자세히 보기");
        toolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoBack();
            }
        });

        setupActionBar();

        if (!type.equals("project")) {
            line.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);
	    tabLayout.setVisibility(View.VISIBLE);
            fragmentContainer.setVisibility(View.GONE);

            final LayoutInflater inflater = (LayoutInflater) getBaseContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The title order matches the adapter positions 0..3 (summary, observations,
            // participants, statistics).
            tabLayouts = new View[4];
            String[] titles = {"개요", "조사기록", "참여자", "통계"};

            for (int i = 0; i < 4; i++) {
                tabLayouts[i] = inflater.inflate(R.layout.tab_icon_noti, null);
                tabText(i, titles[i]);
                // Only the first tab starts highlighted, matching the pager's initial item.
                tabHighLight(i, i == 0);

                tabLayout.addTab(tabLayout.newTab().setCustomView(tabLayouts[i]));
            }

            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();

                    // The highlight follows the selected tab, and the tab selection drives the
                    // pager.
                    tabHighLight(position, true);

                    viewPager.setCurrentItem(position);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    int position = tab.getPosition();

                    tabHighLight(position, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });

            viewPager.setCurrentItem(0);

	    bundleToPassToTabs.putString("mission_seq", mission_seq);

            // Optional keys are added only when present, so fragments can treat a missing key as
            // the default. "reply_seq" is skipped when it is null or empty, and "scrollToTalk" is
            // skipped when it is false.
            final String reply_seq = getIntent().getStringExtra("reply_seq");
            if (reply_seq != null && !reply_seq.isEmpty()) {
                bundleToPassToTabs.putString("reply_seq", reply_seq);
            }

            final boolean scrollToTalk = getIntent().getBooleanExtra("scrollToTalk", false);
            if (scrollToTalk) {
                bundleToPassToTabs.putBoolean("scrollToTalk", true);
            }

            // "showEntry" opens the participant tab (index 2) directly instead of the summary.
            final boolean showEntry = getIntent().getBooleanExtra("showEntry", false);
            if (showEntry) {
                tabLayout.getTabAt(2).select();
                tabHighLight(2, true);
                viewPager.setCurrentItem(2);
            }
        } else {
            line.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
            bundleToPassToTabs.putString("mission_collect_seq", mission_collect_seq);

            Fragment fragment = new MissionDetailProjectFragment();
            fragment.setArguments(bundleToPassToTabs);
            // On recreation the fragment manager restores the earlier fragment, so replacing it
            // again would add a second copy. In that case the fragment built above is simply not
            // used.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container_mission_detail, fragment)
                        .commit();
            }
        }

        // 프로젝트에는 mission_seq 가 없다
        if (!type.equals("project")) getMissionNotiCheck(mission_seq);
    }

    @Override
    protected void onDestroy() {
        // Disposing the pending request stops its callback from touching the toolbar or tabs after
        // destruction.
        compositeDisposable.clear();
        // The search flags belong to the mission-detail tabs, so they are reset only when those
        // tabs were shown.
        if (!type.equals("project")) {
            SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MISSION_DETAIL_OBSERVATION);
            SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MISSION_DETAIL_MISSION);
            SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MISSION_DETAIL_OBSERVATION, false);
            SearchPrefHelper.setSearchActivated(SearchPrefHelper.SEARCH_FLAG_MISSION_DETAIL_MISSION, false);
        }
        super.onDestroy();
    }

    public void setMissionTitle(String title) {
        toolbar.setTitle(title);
    }

    public String getMissionTitle() {
        return toolbar.getTitle().toString();
    }

    private void tabHighLight(int num, boolean highLight) {
        // Selected tabs use the primary color and the others a fixed light grey (204,204,204).
        if (highLight)
            ((TextView) tabLayouts[num].findViewById(R.id.tvTitle)).setTextColor(getResources().getColor(R.color.colorPrimary));
        else
            ((TextView) tabLayouts[num].findViewById(R.id.tvTitle)).setTextColor(Color.argb(255, 204, 204, 204));
    }

    /**
     * INVISIBLE hides the dot but keeps its space, so the tab layout does not shift.
     */
    private void tabNoti(int num, boolean visible) {
        if (visible) tabLayouts[num].findViewById(R.id.tvNoti).setVisibility(View.VISIBLE);
        else tabLayouts[num].findViewById(R.id.tvNoti).setVisibility(View.INVISIBLE);
    }

    private void tabText(int num, String title) {
        ((TextView) tabLayouts[num].findViewById(R.id.tvTitle)).setText(title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult:" + requestCode + "/" + resultCode);
        // Every fragment currently in the manager receives the result, whether or not it started
        // the request.
        for (final Fragment f : getSupportFragmentManager().getFragments()) {
            f.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with no items inflated gives an empty options menu.
        return true;
    }

    @Override
    public void onBackPressed() {
        onGoBack();
    }

    private void onGoBack() {
        // The activity finishes before the custom slide-out animation replaces the default exit
        // transition.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Supplies the four detail pages. Pages are created lazily when the pager asks for them.
     */
    private class ViewPagerAdapter extends FragmentStatePagerAdapter {

        MissionDetailSummaryFragment missionDetailSummaryFragment;
        MissionDetailObserveFragment missionDetailObserveFragment;
        MissionDetailParticipantFragment missionDetailParticipantFragment;
        MissionDetailStatisticsFragment missionDetailStatisticsFragment;

        ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    // A cached field is reused if it is set, and otherwise a new fragment is
                    // created.
                    fragment = missionDetailSummaryFragment != null? missionDetailSummaryFragment : new MissionDetailSummaryFragment();
                    break;
                case 1:
                    fragment = missionDetailObserveFragment != null? missionDetailObserveFragment: new MissionDetailObserveFragment();
                    break;
                case 2:
                    fragment = missionDetailParticipantFragment != null? missionDetailParticipantFragment : new MissionDetailParticipantFragment();
                    break;
                case 3:
                    fragment = missionDetailStatisticsFragment != null? missionDetailStatisticsFragment: new MissionDetailStatisticsFragment();
                    break;
                // getCount limits positions to 0..3, so this branch lies outside the pager's
                // range.
                default:
                    fragment = null;
            }

            // Every page gets the same shared Bundle, so all tabs see the same mission_seq and
            // optional keys.
            fragment.setArguments(bundleToPassToTabs);
            return fragment;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    /**
     * Loads the mission by its sequence, doing the network work on the io scheduler and handling
     * the result on the main thread. It is called only for non-project types. Errors are printed
     * and leave the title and tabs unchanged.
     */
    public void getMissionNotiCheck(String mission_seq) {
        Disposable d = ApiManager.getInstance().getService()
                .getMission(mission_seq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(missionData -> {

                            List<Mission> missions;

                            long mission_approval_count_duplicated = 0;

                            // Only the first mission in the list is used. An empty or null list
                            // leaves missions null, and nothing is updated.
                            if (missionData.getMissionList() != null && missionData.getMissionList().size() != 0) {
                                mission_approval_count_duplicated = missionData.getMissionList().get(0).getApproval_count();
                                missions = missionData.getMissionList();
                            } else missions = null;

                            // Both a mission and the requesting user are needed to decide
                            // ownership.
                            if (missions != null && missionData.getRequestUser() != null) {
                                String missionTitle = missions.get(0).getMission_title();
                                long mission_user_seq = missions.get(0).getUser_seq();

                                if (!type.equals("project")) {
                                    toolbar.setTitle(missionTitle);
                                }

                                // The dot is set only when the viewer owns the mission. For
                                // example, equal user_seq values with approval_count 3 show the
                                // dot on the participant tab, and with 0 hide it. For a non-owner
                                // the dot keeps its inflated state.
                                if (mission_user_seq == missionData.getRequestUser().getUser_seq()) {
                                    if (mission_approval_count_duplicated > 0) {
                                        tabNoti(2, true);
                                    } else {
                                        tabNoti(2, false);
                                    }
                                }
                            }

                        }
                        , throwable -> throwable.printStackTrace()
                );
        // Adding the Disposable here lets onDestroy cancel this request.
        compositeDisposable.add(d);
    }

}
