/*
 * Shows two horizontal mission lists: the missions the signed-in user takes part in, and recent
 * missions. Each list is loaded page by page from ApiManager's service through RxJava. initMain
 * empties both lists and asks for the first page, using initIndex as the cursor. After that, each
 * adapter's load-more callback passes the mission_seq of the list's last item as the next cursor.
 * The part list is requested only when CustomPreference holds a user_seq, and every subscription
 * sits in one CompositeDisposable that is cleared when the view is destroyed.
 */
package net.galrenix.www.ui.mission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.galrenix.www.adapter.MissionPartHorizontalListAdatper;
import net.galrenix.www.adapter.MissionRecentHorizontalListAdatper;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.server.http.ApiManager;
import net.galrenix.www.databinding.FragmentMissionDefaultBinding;
import net.galrenix.www.model.MissionPart;
import net.galrenix.www.model.MissionRecent;

/**
 * 미션 기본 탭: 참여중인 미션(로그인 시)과 최근 미션을 가로 목록으로 보여주고, 끝에 닿으면 다음 페이지를 붙인다.
 */
public class MissionDefaultFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView; initMain returns early while it is still null.
     */
    private FragmentMissionDefaultBinding binding;
    /**
     * Passed to missionPartAdapter at construction; pages are appended here and the adapter is
     * then notified.
     */
    private ArrayList<MissionPart> missionPartList = new ArrayList<>();
    /**
     * Passed to missionRecentAdapter the same way; cleared only by initMain.
     */
    private ArrayList<MissionRecent> missionRecentList = new ArrayList<>();
    private MissionPartHorizontalListAdatper missionPartAdapter;
    private MissionRecentHorizontalListAdatper missionRecentAdapter;
    // 첫 페이지 커서
    private final long initIndex = 10000000000L;

    /**
     * Holds the subscriptions of both lists; clear() rather than dispose() is used so the
     * container can still accept requests if a new view is created.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Stores the bundle as the fragment's arguments, which Android restores when it recreates the
     * fragment.
     */
    public static MissionDefaultFragment newInstance(Bundle bundle) {
        MissionDefaultFragment fragment = new MissionDefaultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMissionDefaultBinding.inflate(inflater, container, false);

        // Horizontal, non-reversed layout, so the adapter's load-more fires when the user scrolls
        // to the right end.
        binding.missionPartRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        missionPartAdapter = new MissionPartHorizontalListAdatper(missionPartList, getActivity(), getActivity(), binding.missionPartRecyclerView);
        binding.missionPartRecyclerView.setAdapter(missionPartAdapter);
        // The size check is needed because an empty list has no last item, and get(-1) would
        // throw; the last item's mission_seq becomes the from cursor of the next page.
        missionPartAdapter.setOnLoadMoreListener(() -> {
            if (missionPartList.size() > 0)
                getMissionPart(Long.parseLong(String.valueOf(missionPartList.get(missionPartList.size() - 1).getMission_seq())));
        });

        // Same wiring as the part list, with a separate adapter and backing list, so the two lists
        // page independently.
        binding.missionRecentRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        missionRecentAdapter = new MissionRecentHorizontalListAdatper(missionRecentList, getActivity(), getActivity(), binding.missionRecentRecyclerView);
        binding.missionRecentRecyclerView.setAdapter(missionRecentAdapter);
        missionRecentAdapter.setOnLoadMoreListener(() -> {
            if (missionRecentList.size() > 0)
                getMissionRecent(Long.parseLong(String.valueOf(missionRecentList.get(missionRecentList.size() - 1).getMission_seq())));
        });

        // Pull-to-refresh ends up in initMain through onRefresh.
        binding.swipeContainer.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load; it runs after onCreateView, so binding and both adapters exist.
        initMain();
    }

    @Override
    public void onDestroyView() {
        // Disposes requests still in flight, so their callbacks never touch a binding whose view
        // is gone.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        initMain();
    }

    /**
     * 두 목록을 비우고 첫 페이지부터 다시 불러온다.
     */
    public void initMain() {
        // Guards against a refresh arriving before onCreateView or after the view has been torn
        // down.
        if (binding == null) return;
        missionPartList.clear();
        missionRecentList.clear();
        // Notifies right after clearing, so old rows disappear before the new pages arrive.
        missionPartAdapter.notifyDataSetChanged();
        missionRecentAdapter.notifyDataSetChanged();
        // Resets the end-of-list flags; without this, a list that once reached its end would never
        // load more after a refresh.
        missionPartAdapter.setLast(false);
        missionRecentAdapter.setLast(false);
        // Hidden here and shown again only when the first page of part missions comes back empty.
        binding.tvNoObserve.setVisibility(View.GONE);

        // 참여중인 미션은 로그인한 사용자만
        boolean isLogin = !CustomPreference.getInstance().getValue("user_seq", "").equals("");
        // The header and the list are hidden together for signed-out users, and no request is made
        // for them.
        binding.tvPart.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.missionPartRecyclerView.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // Only the recent-missions response hides this spinner, since that list is always
        // requested.
        binding.defaultProgressbar.setVisibility(View.VISIBLE);
        if (isLogin) getMissionPart(initIndex);
        getMissionRecent(initIndex);
    }

    /**
     * Fetches one page of part missions starting at cursor from. An empty or null page ends
     * paging. For example, the first call passes 10000000000, which equals initIndex, so an empty
     * first page also shows tvNoObserve; an empty later page only sets last.
     */
    private void getMissionPart(long from) {
        compositeDisposable.add(ApiManager.getInstance().getService().getMissionPart(from)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(missionParts -> {
                    // Releases the adapter's loading state on every outcome, so the next load-more
                    // can fire.
                    missionPartAdapter.setLoaded();
                    // Treats a null list and an empty list alike as the end of the data.
                    if (missionParts.getMissionParts() == null || missionParts.getMissionParts().size() == 0) {
                        missionPartAdapter.setLast(true);
                        // from equals initIndex only on the first request after initMain, so the
                        // notice means the user has no part missions at all.
                        if (from == initIndex) binding.tvNoObserve.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Appends to the list the adapter already holds, then refreshes every row.
                    missionPartList.addAll(missionParts.getMissionParts());
                    missionPartAdapter.notifyDataSetChanged();
                }, throwable -> {
                    // A failure only logs and releases loading: the list stays as it was and no
                    // dialog appears, unlike the recent list.
                    throwable.printStackTrace();
                    missionPartAdapter.setLoaded();
                }));
    }

    /**
     * Fetches one page of recent missions; this response also ends the first-load spinner and the
     * pull-to-refresh indicator.
     */
    private void getMissionRecent(long from) {
        compositeDisposable.add(ApiManager.getInstance().getService().getMissionRecent(from)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(missionRecents -> {
                    // Hidden on every page, which is harmless after the first.
                    binding.defaultProgressbar.setVisibility(View.GONE);
                    binding.swipeContainer.setRefreshing(false);
                    missionRecentAdapter.setLoaded();
                    // An empty page marks the end; this list has no empty-state notice.
                    if (missionRecents.getMissionRecents() == null || missionRecents.getMissionRecents().size() == 0) {
                        missionRecentAdapter.setLast(true);
                        return;
                    }
                    missionRecentList.addAll(missionRecents.getMissionRecents());
                    missionRecentAdapter.notifyDataSetChanged();
                }, throwable -> {
                    throwable.printStackTrace();
                    // On failure the spinner and refresh indicator are stopped too, so the screen
                    // is never left spinning, and a network-failure dialog is shown.
                    binding.defaultProgressbar.setVisibility(View.GONE);
                    binding.swipeContainer.setRefreshing(false);
                    missionRecentAdapter.setLoaded();
                    showDialogNetworkFail();
                }));
    }
}
