/*
 * Shows a paged, pull-to-refresh list of missions from the mission API in a RecyclerView. The
 * first page is requested from a fixed starting index, both on activity creation and on every
 * swipe refresh, and it replaces the contents of the shared missionAllList. Each load-more request
 * starts from the last loaded mission's sequence number and appends to that same list. Both
 * requests add the optional filter string from the fragment arguments to the query, run the call
 * on the io scheduler and handle the result on the main thread. Their subscriptions share one
 * CompositeDisposable, which is cleared when the view is destroyed.
 */
package net.galrenix.www.ui.mission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.adapter.MissionAllListAdatper;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.server.http.ApiManager;
import net.galrenix.www.interfaces.OnLoadMoreListener;
import net.galrenix.www.model.MissionAll;
import net.galrenix.www.model.MissionAlls;

/**
 * Registers itself as the swipe refresh listener in onCreateView, so a swipe calls onRefresh and
 * reloads the first page.
 */
public class MissionPartFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{

    private Context context;
    private Activity activity;

    private RecyclerView missionPartRecyclerView;
    /**
     * The same list instance is passed to the adapter and changed in place by both request
     * callbacks before notifyDataSetChanged, so swapping in a new list object would leave the
     * adapter showing the old one.
     */
    private ArrayList<MissionAll> missionAllList = new ArrayList<>();
    private MissionAllListAdatper missionAllListAdatper;
    private SwipeRefreshLayout refreshLayout;
    private static final int MISSION_UPLOAD_RESULT = 1000;
    /**
     * Read from the "filter" argument and appended verbatim after the from parameter, so any
     * separator it needs must be part of the string; null adds nothing.
     */
    private String filter;
    private TextView tvNoObserve;
    /**
     * Sent as the from value for the first page on both the initial load and every refresh.
     */
    private long initIndex = 10000000000L;

    /**
     * Holds every request subscription so that clearing it in onDestroyView disposes them and
     * stops callbacks from reaching views that are gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * onActivityCreated reads the bundle for its "filter" string.
     */
    public static MissionPartFragment newInstance(Bundle bundle){
        MissionPartFragment fragment = new MissionPartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fields hold the hosting activity and are captured here because onCreateView passes
        // them to the adapter.
        context = getActivity();
        activity = getActivity();
    }

    @Override
    public void onDestroyView() {
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mission_part, container, false);

        tvNoObserve = view.findViewById(R.id.tvNoObserve);

        missionPartRecyclerView = view.findViewById(R.id.missionPartRecyclerView);
        missionPartRecyclerView.setHasFixedSize(true);
        missionPartRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        
        // The adapter is built over the empty shared list before any request runs, so the first
        // response only has to fill the list and notify.
        missionAllListAdatper  = new MissionAllListAdatper(missionAllList, context, activity, missionPartRecyclerView);
        missionPartRecyclerView.setAdapter(missionAllListAdatper);

        missionAllListAdatper.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Next page starts from the last loaded mission
                getMissionList(missionAllList.get(missionAllList.size() - 1).getMission_seq());
            }
        });

        refreshLayout = view.findViewById(R.id.swipe_container);
        refreshLayout.setOnRefreshListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // filter has to be set before the first request, because both request methods read the
        // field when they build the URL.
        filter = getArguments().getString("filter");
        getInitMyMission(initIndex);
    }

    @Override
    public void onRefresh() {
        // Refetches from the fixed start index, and the success callback replaces the list. The
        // spinner that the swipe started is stopped in either callback.
        getInitMyMission(initIndex);
    }

    /**
     * Loads the first page and replaces the whole list with it. It is used for the initial load
     * and for refresh, never for paging.
     */
    private void getInitMyMission(long idx){

        // The empty message stays hidden until a response proves there is nothing to show.
        tvNoObserve.setVisibility(View.INVISIBLE);

        // Clears the last-page flag, so paging can resume after a refresh even if an earlier page
        // ended the list.
        missionAllListAdatper.setLast(false);

        String url = "https://api.mission-service.example/api/v1/missions?type=1&from=" + idx;

        if(filter != null){
            url += filter;
        }

        // subscribeOn applies to the upstream call wherever it sits in the chain, so the network
        // call runs on the io scheduler and both consumers run on the main thread, where views may
        // be touched.
        Disposable disposable = ApiManager.getInstance().getService().getMyMissionAllList(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<MissionAlls>() {
                    @Override
                    public void accept(MissionAlls missionAlls) throws Exception {

                        // Clearing before addAll makes a refresh replace the rows instead of
                        // adding a second copy of them.
                        missionAllList.clear();
                        if(missionAlls.getMissionAlls() != null) {
                            missionAllList.addAll(missionAlls.getMissionAlls());
                        }
                        missionAllListAdatper.notifyDataSetChanged();
                        // Only a swipe starts the spinner, so on the initial load this check finds
                        // nothing to stop.
                        if(refreshLayout.isRefreshing()) {
                            refreshLayout.setRefreshing(false);
                        }
                        missionAllListAdatper.setLoaded();

                        // A null or zero-length page marks the list as finished and shows the
                        // empty message. For example, a filter that matches no missions leaves the
                        // list empty with tvNoObserve visible.
                        if(missionAlls.getMissionAlls() == null || missionAlls.getMissionAlls().size() == 0 ){
                            missionAllListAdatper.setLast(true);
                            tvNoObserve.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the rows already shown are kept; the spinner is stopped and
                        // setLoaded is called so the adapter is not left waiting.
                        throwable.printStackTrace();
                        if(refreshLayout.isRefreshing()){
                            refreshLayout.setRefreshing(false);
                        }
                        missionAllListAdatper.setLoaded();
                    }
                });

        compositeDisposable.add(disposable);
    }

    /**
     * Loads the next page. If the last loaded mission has mission_seq 523, it requests from=523
     * plus the filter and appends the result.
     */
    private void getMissionList(long idx){

        String url = "https://api.mission-service.example/api/v1/missions?type=1&from=" + idx;

        if(filter != null){
            url += filter;
        }

        Disposable disposable = ApiManager.getInstance().getService().getMyMissionAllList(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<MissionAlls>() {
                    @Override
                    public void accept(MissionAlls missionAlls) throws Exception {
                        // Appends without clearing, so earlier pages stay above the new rows.
                        missionAllList.addAll(missionAlls.getMissionAlls());
                        missionAllListAdatper.notifyDataSetChanged();
                        missionAllListAdatper.setLoaded();
                        // An empty page marks the last page. The empty message is not shown here
                        // because earlier rows remain visible.
                        if(missionAlls.getMissionAlls() == null || missionAlls.getMissionAlls().size() == 0 ){
                            missionAllListAdatper.setLast(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A failed page leaves the list unchanged, and setLoaded still runs so the
                        // adapter is not left waiting.
                        missionAllListAdatper.setLoaded();
                    }
                });

        compositeDisposable.add(disposable);
    }
}
