/*
 * Hosts the signed-in user's own profile page. The page is made of a header filled by
 * MypageInfoAsyncTask and a seven-page ViewPager whose pages are created without arguments, so
 * each child shows the current user. The pager, tab strip and a row of tab buttons stay in step:
 * tapping a button moves the pager, and each selected tab re-marks the matching button. Every
 * access to a page goes through instantiateItem, which returns the fragment the pager already
 * holds for that position and creates it through getItem if needed. Each of those entry points
 * returns early while the pager adapter is null, which is the case before login and after
 * onDestroyView.
 */
package net.galrenix.www.ui.mypage;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.MainActivity;
import net.galrenix.www.MoreSettingActivity;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.databinding.FragmentMypageDefaultBinding;
import net.galrenix.www.etc.viewer.ImageViewerActivity;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 메인의 마이페이지 탭(4번째). PeopleProfileActivity 의 내 프로필과 같은 7개 탭:
 * 0 기록목록, 1 미션, 2 통계, 3 모아보기, 4 친구관계, 5 댓글, 6 이름제안. 자식 프래그먼트는 인자 없이(=나) 만든다.
 * 로그인하지 않았으면 아무것도 불러오지 않는다(탭은 로그인해야 열린다).
 */
public class MypageDefaultFragment extends BaseFragment {

    private FragmentMypageDefaultBinding binding;
    private MyPageViewPagerAdapter myPageViewPagerAdapter;
    /**
     * Tab buttons in page order; a button's index in this list is the page it opens.
     */
    private final ArrayList<Button> arrTabButton = new ArrayList<>();
    /**
     * Full-size photo URL from the last profile load; it is empty, or holds "null", when there is
     * nothing to open.
     */
    private String generalPhotoUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMypageDefaultBinding.inflate(inflater, container, false);

        // 내 화면이므로 팔로우 버튼 대신 설정 버튼
        binding.btnMypageDefaultFollow.setVisibility(View.GONE);
        binding.btnMypageDefaultSetting.setOnClickListener(v -> startActivity(new Intent(getActivity(), MoreSettingActivity.class)));

        binding.imgMypageRound.setOnClickListener(v -> {
            // The viewer opens only once a real URL has been loaded, and it receives a one-item
            // list at position 0.
            if (!generalPhotoUrl.isEmpty() && !generalPhotoUrl.equals("null")) {
                ArrayList<String> arrayListImage = new ArrayList<>();
                arrayListImage.add(generalPhotoUrl);
                Intent imgIntent = new Intent(getActivity(), ImageViewerActivity.class);
                imgIntent.putStringArrayListExtra("imageNameArray", arrayListImage);
                imgIntent.putExtra("imagePosition", 0);
                startActivity(imgIntent);
            }
        });

        // 버튼 순서 = 페이지 순서
        arrTabButton.clear();
        // The list was cleared just before because this field outlives onDestroyView, so a rebuilt
        // view would otherwise append a second set of buttons.
        arrTabButton.add(binding.btnTabObserv);
        arrTabButton.add(binding.btnTabMission);
        arrTabButton.add(binding.btnTabStatistics);
        arrTabButton.add(binding.btnTabScrap);
        arrTabButton.add(binding.btnTabFollow);
        arrTabButton.add(binding.btnTabComment);
        arrTabButton.add(binding.btnTabSuggest);
        for (Button item : arrTabButton) {
            // indexOf maps the clicked button back to its page; for example btnTabFollow is at
            // index 4 and opens the friends page.
            item.setOnClickListener(v -> binding.viewPager.setCurrentItem(arrTabButton.indexOf(v)));
        }
        // Only the first button is marked here; later marks come from onTabSelected.
        binding.btnTabObserv.setSelected(true);

        // 화살표는 탭 버튼 패널을 펼치고 접는다
        binding.layoutMypageTabArrow.setOnClickListener(v -> {
            // The selected state of btnMypageTab doubles as the open flag of the button panel.
            boolean open = !binding.btnMypageTab.isSelected();
            binding.btnMypageTab.setSelected(open);
            binding.layoutMypageTab.setVisibility(open ? View.VISIBLE : View.GONE);
        });

        // Pull-to-refresh can start only when the app bar is fully expanded. With height 300 and
        // bottom 300 the difference is 0 and refresh is allowed; with bottom 120 it is 180, so the
        // callback reports that the child can still scroll up.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> binding.appbar.getHeight() - binding.appbar.getBottom() != 0);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            // The spinner is hidden right away, because refresh only starts background work and
            // does not wait for it.
            binding.swipeRefreshLayout.setRefreshing(false);
        });

        // Without a token there is no pager adapter, no tabs and no profile request, and every
        // entry point below returns early on the null adapter.
        if (!CustomPreference.getInstance().userToken().equals("")) {
            myPageViewPagerAdapter = new MyPageViewPagerAdapter(getChildFragmentManager());
            // A limit of 7 keeps all seven pages alive, so instantiateItem returns live fragments
            // with their loaded lists and filters.
            binding.viewPager.setOffscreenPageLimit(7);
            binding.viewPager.setAdapter(myPageViewPagerAdapter);
            binding.tabMypageDefault.setupWithViewPager(binding.viewPager);
            // Titles are set by hand after setupWithViewPager has built one tab per page, since
            // the adapter supplies no page titles.
            String[] titles = {"기록목록", "미션", "통계", "모아보기", "친구관계", "댓글", "이름제안"};
            for (int i = 0; i < titles.length; i++) {
                binding.tabMypageDefault.getTabAt(i).setText(titles[i]);
            }
            binding.tabMypageDefault.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    for (int i = 0; i < arrTabButton.size(); i++) {
                        // Marks only the button whose index equals the selected tab position and
                        // unmarks the rest.
                        arrTabButton.get(i).setSelected(tab.getPosition() == i);
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) { }

                @Override
                public void onTabReselected(TabLayout.Tab tab) { }
            });
            binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // 검색 아이콘은 기록목록/미션 탭에서만
                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).menuIconSet();
                    }
                }
            });

            // Header data is requested once per view creation; refresh requests it again.
            new MypageInfoAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Clearing the adapter reference makes every entry point return early until a new view is
        // built.
        myPageViewPagerAdapter = null;
    }

    /**
     * 프로필을 다시 받고 보이는 탭만 새로 고친다.
     */
    public void refresh() {
        if (myPageViewPagerAdapter == null) return;

        new MypageInfoAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // Only the page currently shown reloads; the other pages keep the data they already
        // loaded.
        myPageViewPagerAdapter.refresh(binding.viewPager.getCurrentItem());
    }

    /**
     * 0 기록목록, 1 미션, 그 밖의 값은 다른 탭. 메인의 검색 메뉴가 이 값으로 검색 화면을 고른다.
     */
    public int getCurrentTab() {
        // Returns -1 when no view exists, which matches neither the record tab nor the mission
        // tab.
        return binding == null ? -1 : binding.viewPager.getCurrentItem();
    }

    public void selectFollowerTab() {
        if (myPageViewPagerAdapter == null) return;

        // Switches the pager to the friends page, then asks that page's fragment to open its
        // follower list.
        binding.viewPager.setCurrentItem(4);
        ((MypageFollowFragment) myPageViewPagerAdapter.instantiateItem(binding.viewPager, 4)).clickFollwerTab();
    }

    public void selectMyMissionCreate() {
        if (myPageViewPagerAdapter == null) return;

        // Moves to the mission page and triggers its create-mission action.
        binding.viewPager.setCurrentItem(1);
        ((MypageMissionFragment) myPageViewPagerAdapter.instantiateItem(binding.viewPager, 1)).createMissionClick();
    }

    /**
     * The record page's reset clears its search, statistics and map-bounds filters, reloads its
     * map if it has a view, and reloads the list.
     */
    public void resetBoundsData() {
        if (myPageViewPagerAdapter == null) return;

        ((MypageObservationsFragment) myPageViewPagerAdapter.instantiateItem(binding.viewPager, 0)).reset();
    }

    /**
     * setSearchUrlStr drops any statistics filter and refresh(false) drops map bounds, so only the
     * new search applies.
     */
    public void setSearchUrlStrAndUpdateObserveList(String searchUrlStr) {
        if (myPageViewPagerAdapter == null) return;

        ((MypageObservationsFragment) myPageViewPagerAdapter.instantiateItem(binding.viewPager, 0)).setSearchUrlStr(searchUrlStr).refresh(false);
    }

    /**
     * The mission page takes the search string and reloads its own list.
     */
    public void setSearchUrlStrAndUpdateMissionList(String searchUrlStr) {
        if (myPageViewPagerAdapter == null) return;

        ((MypageMissionFragment) myPageViewPagerAdapter.instantiateItem(binding.viewPager, 1)).setSearchUrlStrAndUpdateList(searchUrlStr);
    }

    /**
     * 통계 탭에서 월을 눌렀을 때: 기록목록 탭으로 가서 그 달의 기록만.
     */
    public void setStatisticsBarData(String year, String month) {
        // Switches to page 0 before handing over the month, and the record page replaces its
        // search string with that month's range.
        binding.viewPager.setCurrentItem(0);
        ((MypageObservationsFragment) myPageViewPagerAdapter.instantiateItem(binding.viewPager, 0)).refreshByStatisticsMonth(year, month);
    }

    /**
     * 통계 탭에서 분류를 눌렀을 때: 기록목록 탭으로 가서 그 분류의 기록만.
     */
    public void setStatisticsData(String orderCode) {
        // Same route as the month case, but for an order code: the record page drops its search
        // string and filters by order_code.
        binding.viewPager.setCurrentItem(0);
        ((MypageObservationsFragment) myPageViewPagerAdapter.instantiateItem(binding.viewPager, 0)).refreshByStatisticsOrderCode(orderCode);
    }

    private class MyPageViewPagerAdapter extends FragmentStatePagerAdapter {

        MyPageViewPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 to 5 map one to one; position 6, and any other value, yields the
            // name-suggestion page.
            switch (position) {
                case 0:
                    return new MypageObservationsFragment();
                case 1:
                    return new MypageMissionFragment();
                case 2:
                    return new MypageStatisticsFragment();
                case 3:
                    return new MypageScrapFragment();
                case 4:
                    return new MypageFollowFragment();
                case 5:
                    return new MypageCommentFragment();
                default:
                    return new MypageSuggestFragment();
            }
        }

        @Override
        public int getCount() {
            // Must match the seven buttons and seven titles set in onCreateView.
            return 7;
        }

        /**
         * 미션 탭(1)은 새로 고칠 것이 없다(PeopleProfileActivity 와 같음).
         */
        void refresh(int position) {
            // The held fragment's type decides which refresh call applies; the mission page
            // matches no branch.
            Fragment fragment = (Fragment) instantiateItem(binding.viewPager, position);
            if (fragment instanceof MypageObservationsFragment) {
                ((MypageObservationsFragment) fragment).refresh(false);
            } else if (fragment instanceof MypageStatisticsFragment) {
                ((MypageStatisticsFragment) fragment).refresh();
            } else if (fragment instanceof MypageScrapFragment) {
                ((MypageScrapFragment) fragment).refresh();
            } else if (fragment instanceof MypageFollowFragment) {
                ((MypageFollowFragment) fragment).refresh();
            } else if (fragment instanceof MypageCommentFragment) {
                ((MypageCommentFragment) fragment).refresh();
            } else if (fragment instanceof MypageSuggestFragment) {
                ((MypageSuggestFragment) fragment).refresh();
            }
        }
    }

    /**
     * 머리말(사진, 이름, 소개)에 쓸 내 정보.
     */
    private class MypageInfoAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Holds the four header fields from the first result row and stays empty when the result
         * array is empty.
         */
        private final HashMap<String, String> info = new HashMap<>();
        private String description = "잠시 후 다시 시도해주세요";

        @Override
        protected String doInBackground(String... strings) {
            // Profile of the user seq stored in preferences, answered as a code and JSON body
            // joined by "@!", or an empty string when there is no answer.
            String result = JSONParser.getUserProfileDetail("https://www.app-server.example/api/v1/users/", CustomPreference.getInstance().userSeq());
            if (result.equals("")) {
                return "servernotresponse";
            }
            String[] split = result.split("@!");
            try {
                JSONObject body = new JSONObject(split[1]);
                if (split[0].equals("200")) {
                    if (body.getJSONArray("result").length() > 0) {
                        JSONObject user = body.getJSONArray("result").getJSONObject(0);
                        info.put("name", user.getString("name"));
                        info.put("introduce", user.getString("introduce"));
                        info.put("crop_photo_url", user.getString("crop_photo_url"));
                        info.put("general_photo_url", user.getString("general_photo_url"));
                    }
                } else {
                    description = body.getString("description");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The status code is returned even if parsing failed, and onPostExecute decides what
            // to show.
            return split[0];
        }

        @Override
        protected void onPostExecute(String code) {
            super.onPostExecute(code);
            // The result is dropped when the view was destroyed in the meantime.
            if (binding == null) return;

            if (code.equals("200")) {
                // A 200 answer without a user row leaves the header unchanged.
                if (info.isEmpty()) return;
                // 값이 없으면 org.json 이 "null" 문자열을 준다
                if (!info.get("crop_photo_url").equals("null")) {
                    Glide.with(MypageDefaultFragment.this).load(info.get("crop_photo_url")).into(binding.imgMypageRound);
                }
                // Stored even when it is "null", which the photo tap handler checks for.
                generalPhotoUrl = info.get("general_photo_url");
                if (!info.get("name").equals("null")) {
                    binding.txtMypageDefaultName.setText(info.get("name"));
                }
                // A missing introduction shows the fixed placeholder text.
                binding.txtMypageIntroduce.setText(info.get("introduce").equals("null") ? "자기소개 정보없음" : info.get("introduce"));
            } else if (code.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDialog(description);
            }
        }
    }
}
