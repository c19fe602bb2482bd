/*
 * Hosts a two-page LockableViewPager with the observation list at index 0 and the map at index 1,
 * switched by the two mode buttons. The search query in urlStr and the map-area query in
 * urlMapBounds are package-visible, so the child pages can read them. The refresh methods push a
 * new search to one or both children. Children are reached through the pager adapter, so any call
 * that touches them needs onCreateView to have run first.
 */
package net.galrenix.www.ui.observe;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.etc.LockableViewPager;

/**
 * 관찰 탭: 목록(FragObserveList)과 지도(FragObserveMap)를 자식 프래그먼트로 두고 전환한다.
 * 검색 조건(urlStr)과 지도 영역(urlMapBounds)을 자식들이 읽어 간다.
 */
public class FragObserve extends BaseFragment {

    @BindView(R.id.fragObserveTvTotalCount) TextView tvTotalCount;
    @BindView(R.id.viewPager) LockableViewPager viewPager;
    @BindView(R.id.fragObserveBtModeList) Button fragObserveBtModeList;
    @BindView(R.id.fragObserveBtModeMap) Button fragObserveBtModeMap;
    @BindView(R.id.fragObserveViewModeLine) View viewModeLine;

    String urlStr = "";         // 검색 조건 (MainActivity 에서 설정)
    String urlMapBounds = "";   // 지도 영역 "lat1=..&lng1=..&lat2=..&lng2=.."
    /**
     * Kept on the fragment instance, so a recreated view returns to the last mode chosen.
     */
    private boolean listMode = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_observe, container, false);
        ButterKnife.bind(this, view);

        // The child fragment manager ties the list and map fragments to this fragment rather than
        // to the activity.
        viewPager.setAdapter(new ObservePagerAdapter(getChildFragmentManager()));
        setMode(listMode);
        return view;
    }

    @OnClick(R.id.fragObserveBtModeList)
    void onClickListMode() {
        setMode(true);
        // After switching, the newly chosen child is asked to refresh its observe count.
        getListFragment().refreshObserveCount();
    }

    @OnClick(R.id.fragObserveBtModeMap)
    void onClickMapMode() {
        setMode(false);
        getMapFragment().refreshObserveCount();
    }

    private void setMode(boolean list) {
        listMode = list;
        // Passing false skips the page-change animation. Index 0 is the list and index 1 the map,
        // matching getItem.
        viewPager.setCurrentItem(list ? 0 : 1, false);
        fragObserveBtModeList.setSelected(list);
        fragObserveBtModeMap.setSelected(!list);
    }

    public boolean isListMode() {
        return listMode;
    }

    public void setTvTotalCount(int totalCount) {
        tvTotalCount.setText(String.valueOf(totalCount));
    }

    /**
     * 지도에서 "이 지역 검색" 시 영역을 저장하고 목록을 다시 불러온다.
     */
    public void setUrlMapBoundsAndUpdate(String lat1, String lng1, String lat2, String lng2) {
        // Values are joined without escaping. For example, "37.5", "127.0", "37.6", "127.1" give
        // "lat1=37.5&lng1=127.0&lat2=37.6&lng2=127.1". Only the list child is refreshed here.
        urlMapBounds = "lat1=" + lat1 + "&lng1=" + lng1 + "&lat2=" + lat2 + "&lng2=" + lng2;
        getListFragment().refreshBySearch();
    }

    /**
     * Stores the query only and returns this for chaining. Nothing reloads until refreshBySearch
     * runs.
     */
    public FragObserve setSearchUrlStr(String urlStr) {
        this.urlStr = urlStr;
        return this;
    }

    /**
     * The list is refreshed before the map, and both read the same urlStr and urlMapBounds.
     */
    public void refreshBySearch() {
        getListFragment().refreshBySearch();
        getMapFragment().refreshBySearch();
    }

    /**
     * 검색 리셋: 지도 영역 조건을 지우고 지도를 처음부터 다시 띄운다.
     */
    public void resetBoundsData() {
        // Only the map child is reset here. The list keeps its rows until its next search.
        urlMapBounds = "";
        getMapFragment().reset();
    }

    /**
     * false does nothing. true reruns the current search on both children.
     */
    public void onRefresh(boolean isRefresh) {
        if (isRefresh) {
            refreshBySearch();
        }
    }

    // 페이지에 붙어 있는 자식 프래그먼트를 돌려준다 (없으면 만든다)
    FragObserveList getListFragment() {
        // FragmentPagerAdapter.instantiateItem returns the fragment already attached for this
        // pager and position, and calls getItem only when none exists. The cast depends on
        // position 0 being the list.
        return (FragObserveList) viewPager.getAdapter().instantiateItem(viewPager, 0);
    }

    FragObserveMap getMapFragment() {
        return (FragObserveMap) viewPager.getAdapter().instantiateItem(viewPager, 1);
    }

    /**
     * Has exactly two fixed pages. getItem is called only when the fragment manager has no
     * fragment for that position yet.
     */
    class ObservePagerAdapter extends FragmentPagerAdapter {

        ObservePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            return position == 0 ? new FragObserveList() : new FragObserveMap();
        }
    }
}
