/*
 * Shows the observation records posted to one mission, either as a paged list or as a map in a
 * WebView. Each request URL is built from missionSeq, the cursor lastSeq, and two optional query
 * suffixes. searchUrl comes back from ActSearchObservation, and boundsUrl comes from the map
 * page's getBounds() result. onRefresh resets the cursor and the list and loads the first page;
 * load-more then continues from the observation_seq of the last item received until an empty page
 * sets isLast. Every change to a filter goes through onRefresh, so the list always matches the
 * current filters.
 */
package net.galrenix.www.ui.mission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import net.galrenix.www.adapter.ObservationMissionListAdatper;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.http.ApiManager;
import net.galrenix.www.databinding.FragmentMissionDetailObserveBinding;
import net.galrenix.www.ui.search.ActSearchObservation;

import org.json.JSONObject;

/**
 * 미션 상세의 조사기록 탭: 미션에 올라온 조사기록 목록(페이지)과 지도, 조사기록 검색.
 */
public class MissionDetailObserveFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Identifies the result of the search screen in onActivityResult.
     */
    private static final int REQUEST_CODE_SEARCH = 3001;

    private FragmentMissionDetailObserveBinding binding;
    private ObservationMissionListAdatper adapter;
    private String missionSeq;
    /**
     * A query suffix starting with "&", appended after the cursor; empty means no search filter.
     */
    private String searchUrl = "";
    /**
     * Either empty or the four bounds parameters lat1, lng1, lat2 and lng2.
     */
    private String boundsUrl = "";
    /**
     * The from cursor: the observation_seq of the last loaded item, reset to the starting value by
     * onRefresh.
     */
    private long lastSeq;
    /**
     * Set once a page comes back empty; after that, load-more only releases the adapter's loading
     * state.
     */
    private boolean isLast;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMissionDetailObserveBinding.inflate(inflater, container, false);
        // Read once per view from the arguments; it goes into both the API URL and the map URL.
        missionSeq = getArguments() != null ? getArguments().getString("mission_seq") : null;

        binding.observationRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ObservationMissionListAdatper(Glide.with(this), getActivity(), getActivity(), binding.observationRecycler);
        binding.observationRecycler.setAdapter(adapter);
        // The else branch still calls setLoaded, so the adapter is not left waiting for a load
        // that was never requested.
        adapter.setOnLoadMoreListener(() -> {
            if (!isLast && adapter.getItemCount() > 0) getObservationList(false);
            else adapter.setLoaded();
        });

        binding.btnList.setOnClickListener(v -> setListMode(true));
        binding.btnMap.setOnClickListener(v -> setListMode(false));
        // Tags the search with SEARCH_FLAG_MISSION_DETAIL_OBSERVATION, the same flag that resetAll
        // clears when the filter bar is tapped.
        binding.btnObservationSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActSearchObservation.class);
            intent.putExtra("searchFlag", SearchPrefHelper.SEARCH_FLAG_MISSION_DETAIL_OBSERVATION);
            startActivityForResult(intent, REQUEST_CODE_SEARCH);
        });
        // 검색 해제
        binding.linearObservationSearch.setOnClickListener(v -> {
            // Clears the stored search options for this screen and both suffixes, then reloads the
            // unfiltered list.
            SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MISSION_DETAIL_OBSERVATION);
            searchUrl = "";
            boundsUrl = "";
            onRefresh();
        });
        // 지도 영역 안에서 검색
        binding.tvSearchInMapBounds.setOnClickListener(v -> binding.webView.evaluateJavascript("getBounds();", value -> {
            // The value passed back must parse as a JSON object holding lat1, lng1, lat2 and lng2;
            // anything else lands in the catch, which leaves boundsUrl unchanged and skips the
            // refresh.
            try {
                JSONObject bounds = new JSONObject(value);
                // Example: bounds {lat1:"37.1", lng1:"126.9", lat2:"37.6", lng2:"127.2"} give
                // "&lat1=37.1&lng1=126.9&lat2=37.6&lng2=127.2".
                boundsUrl = "&lat1=" + bounds.getString("lat1") + "&lng1=" + bounds.getString("lng1")
                        + "&lat2=" + bounds.getString("lat2") + "&lng2=" + bounds.getString("lng2");
                onRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }));

        // JavaScript must be on for the map page and for the getBounds() call.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.swipeContainer.setOnRefreshListener(this);
        // Starts in list mode, so the map page is not loaded until the map button is pressed.
        setListMode(true);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First load, after onCreateView has created the adapter.
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Drops pending list requests so they do not update a destroyed view.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores cancelled searches and results without data, keeping the current filter.
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
            // A missing searchUrl becomes "", and isResetClicked then forces "" even when a URL
            // came back.
            searchUrl = data.getStringExtra("searchUrl") != null ? data.getStringExtra("searchUrl") : "";
            if (data.getBooleanExtra("isResetClicked", false)) searchUrl = "";
            onRefresh();
        }
    }

    /**
     * Switches between list and map by visibility only; the list keeps its data while hidden.
     */
    private void setListMode(boolean listMode) {
        binding.btnList.setSelected(listMode);
        binding.btnMap.setSelected(!listMode);
        binding.observationRecycler.setVisibility(listMode ? View.VISIBLE : View.GONE);
        binding.webView.setVisibility(listMode ? View.GONE : View.VISIBLE);
        binding.tvSearchInMapBounds.setVisibility(listMode ? View.GONE : View.VISIBLE);
        // Reloads the map page each time map mode is chosen, so it reflects the current user and
        // mission.
        if (!listMode) {
            binding.webView.loadUrl(Server.serverUrl("https://www.map-service.example/map?api_key=YOUR_API_KEY&client=android&req_user_seq="
                    + CustomPreference.getInstance().userSeq() + "&mission_seq=" + missionSeq));
        }
    }

    @Override
    public void onRefresh() {
        // Clears the list and resets the paging state before the first-page request.
        adapter.clear();
        lastSeq = 10000000000L;
        isLast = false;
        // The filter bar shows while either suffix is set; tapping it clears both.
        binding.linearObservationSearch.setVisibility(NTextUtil.isEmpty(searchUrl) && NTextUtil.isEmpty(boundsUrl) ? View.GONE : View.VISIBLE);
        binding.progressbar.setVisibility(View.VISIBLE);
        getObservationList(true);
    }

    private void getObservationList(final boolean first) {
        // Example: missionSeq "12", lastSeq 10000000000 and boundsUrl "&lat1=37.1..." give
        // ".../missions/12/observations?from=10000000000&lat1=37.1...".
        String url = "https://api.mission-service.example/api/v1/missions/" + missionSeq + "/observations?from=" + lastSeq + searchUrl + boundsUrl;
        compositeDisposable.add(ApiManager.getInstance().getService().getObservationMissions(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observationMissions -> {
                    binding.progressbar.setVisibility(View.GONE);
                    binding.swipeContainer.setRefreshing(false);
                    adapter.setLoaded();
                    // The total is read only from the first page, so later pages leave the count
                    // as it is.
                    if (first && observationMissions.getTotalCounts() != null && observationMissions.getTotalCounts().size() > 0)
                        binding.tvObservationCount.setText(String.valueOf(observationMissions.getTotalCounts().get(0).getTotal_count()));
                    // A null or empty page ends paging; the empty notice appears only when the
                    // very first page is empty.
                    if (observationMissions.getObservationMissions() == null || observationMissions.getObservationMissions().size() == 0) {
                        isLast = true;
                        if (first) binding.textViewEmpty.setVisibility(View.VISIBLE);
                        return;
                    }
                    // Hidden again once any page has items, for the case where a refresh follows
                    // an empty result.
                    binding.textViewEmpty.setVisibility(View.GONE);
                    adapter.addAll(observationMissions.getObservationMissions());
                    // The next cursor is the observation_seq of this page's last item.
                    lastSeq = observationMissions.getObservationMissions().get(observationMissions.getObservationMissions().size() - 1).getObservation_seq();
                }, throwable -> {
                    // A failure shows no dialog and leaves isLast false, so a later scroll can
                    // retry.
                    throwable.printStackTrace();
                    binding.progressbar.setVisibility(View.GONE);
                    binding.swipeContainer.setRefreshing(false);
                    adapter.setLoaded();
                }));
    }
}
