/*
 * Shows the mission list in a RecyclerView and loads it page by page through ApiManager,
 * requesting on an io thread and applying results on the main thread. Each page is requested with
 * a from cursor: initIndex for the first page or a refresh, and the last row's mission_seq when
 * the adapter asks for more. The list object is shared with the adapter and changed in place.
 * Every subscription is tracked so it ends with the view.
 */
package net.galrenix.www.ui.mission;

import android.app.Activity;
import android.content.Context;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.galrenix.www.adapter.MissionAllListAdatper;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.server.http.ApiManager;
import net.galrenix.www.databinding.FragmentMissionAllBinding;
import net.galrenix.www.model.MissionAll;

/**
 * 전체 미션 탭: 모든 미션을 최신순으로 페이지 단위로 보여준다. 검색 필터("filter")는 URL 뒤에 그대로 붙는다.
 */
public class MissionAllFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    private Context context;
    private Activity activity;

    private FragmentMissionAllBinding binding;
    private ArrayList<MissionAll> missionAllList = new ArrayList<>();
    private MissionAllListAdatper missionAllListAdatper;
    private String filter;
    // 첫 페이지 커서
    private long initIndex = 10000000000L;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static MissionAllFragment newInstance(Bundle bundle) {
        MissionAllFragment fragment = new MissionAllFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        activity = getActivity();
    }

    @Override
    public void onDestroyView() {
        // clear disposes pending requests so no callback touches binding after the view is gone,
        // and it leaves the container usable if the view is recreated.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMissionAllBinding.inflate(inflater, container, false);

        binding.missionAllRecyclerView.setHasFixedSize(true);
        binding.missionAllRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets this same list object, so the clear and addAll below change what it
        // displays.
        missionAllListAdatper = new MissionAllListAdatper(missionAllList, context, activity, binding.missionAllRecyclerView);
        binding.missionAllRecyclerView.setAdapter(missionAllListAdatper);
        // An empty list has no last mission_seq to serve as a cursor, so nothing is requested.
        // Example: a last row with mission_seq 512 makes the next call use from=512.
        missionAllListAdatper.setOnLoadMoreListener(() -> {
            // 마지막 미션 다음부터
            if (missionAllList.size() > 0)
                getMissionList(missionAllList.get(missionAllList.size() - 1).getMission_seq(), false);
        });

        binding.swipeContainer.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Read before the first load, since getMissionList appends filter to every request.
        filter = getArguments() != null ? getArguments().getString("filter") : null;
        getMissionList(initIndex, true);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from the first-page cursor and replaces the list when the reply
        // arrives.
        getMissionList(initIndex, true);
    }

    /**
     * first 가 true 이면 목록을 비우고 첫 페이지로 바꾼다.
     */
    private void getMissionList(long idx, boolean first) {
        if (first) {
            binding.tvNoObserve.setVisibility(View.INVISIBLE);
            // Resets the flag that an earlier empty page set, so a new first load starts unmarked.
            missionAllListAdatper.setLast(false);
        }

        String url = "https://api.mission-service.example/api/v1/missions?type=0&from=" + idx;
        // filter is appended raw after from, so it must start with '&' or its text runs into the
        // cursor value.
        if (filter != null) {
            url += filter;
        }

        // The request runs on an io thread and the callbacks run on the main thread, where the
        // views and adapter may be touched.
        Disposable disposable = ApiManager.getInstance().getService().getMissionAllList(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(missionAlls -> {
                    // Old rows are dropped only when the reply arrives, so they stay on screen
                    // until then; on failure they are kept.
                    if (first) missionAllList.clear();
                    if (missionAlls.getMissionAlls() != null) missionAllList.addAll(missionAlls.getMissionAlls());
                    missionAllListAdatper.notifyDataSetChanged();
                    binding.swipeContainer.setRefreshing(false);
                    missionAllListAdatper.setLoaded();

                    // A null or empty page marks the end of the list. The empty notice shows only
                    // when this was a first page.
                    if (missionAlls.getMissionAlls() == null || missionAlls.getMissionAlls().size() == 0) {
                        missionAllListAdatper.setLast(true);
                        if (first) binding.tvNoObserve.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    // On failure the list stays as it was. As on success, the refresh indicator
                    // stops and setLoaded is called.
                    throwable.printStackTrace();
                    binding.swipeContainer.setRefreshing(false);
                    missionAllListAdatper.setLoaded();
                });

        compositeDisposable.add(disposable);
    }
}
