/*
 * Shows one participant's observation records for one mission, as a paged grid or single-column
 * list or as a map page in a WebView, with optional search filters. The mission and user come from
 * intent extras and, with the search query suffix and the paging cursor `lastSeq`, build every
 * list request. `refresh` empties the adapter and resets the cursor, and `getObservationList` then
 * fetches one page at a time. A scroll listener asks for the next page near the end of the list,
 * while the adapter's loading and last flags stop duplicate or needless requests. Order and
 * observation-type code lists load separately, and each one redraws the adapter when it arrives.
 */
package net.galrenix.www.ui.mission;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.adapter.MissionUserDetailGridAdapter;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.ObservationType;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.http.ApiManager;
import net.galrenix.www.databinding.ActivityMissionUserDetailBinding;
import net.galrenix.www.ui.search.ActSearchObservation;

/**
 * 미션 참여자 한 명의 조사기록 (목록/격자/지도, 검색).
 * extras: mission_seq, mission_title, user_seq, user_name, url(또는 userCropUrl), isMissionFounder
 */
public class MissionUserDetailActivity extends BaseActivity {

    /**
     * Request code that marks results coming back from the search screen in `onActivityResult`.
     */
    private static final int REQUEST_CODE_SEARCH = 3002;

    private ActivityMissionUserDetailBinding binding;
    private MissionUserDetailGridAdapter adapter;
    /**
     * Shared with the adapter by reference, so filling it later and calling `notifyDataSetChanged`
     * is enough to update the rows.
     */
    private ArrayList<Order> orders = new ArrayList<>();
    private ArrayList<ObservationType> observationTypes = new ArrayList<>();
    private String missionSeq;
    private String userSeq;
    /**
     * Query-string suffix from the search screen, appended unchanged to the list URL, so it must
     * start with its own separator; empty means no filter.
     */
    private String searchUrl = "";
    /**
     * Paging cursor sent as `from`: a fixed start value after `refresh`, then the
     * `observation_seq` of the last item received.
     */
    private long lastSeq;
    /**
     * Tracks only the list layout inside list mode; it is not tied to the list/map choice.
     */
    private boolean isGrid = true;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMissionUserDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        missionSeq = getIntent().getStringExtra("mission_seq");
        userSeq = getIntent().getStringExtra("user_seq");
        String url = getIntent().getStringExtra("url");
        // Falls back to the `userCropUrl` extra when `url` is missing or empty; if both are empty
        // the placeholder image is used below.
        if (NTextUtil.isEmpty(url)) url = getIntent().getStringExtra("userCropUrl");

        binding.toolbarMissionDetailStatistics.setTitle(getIntent().getStringExtra("mission_title"));
        binding.toolbarMissionDetailStatistics.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(binding.toolbarMissionDetailStatistics);
        binding.toolbarMissionDetailStatistics.setNavigationOnClickListener(v -> onBackPressed());

        binding.tvObservationTitle.setText(getIntent().getStringExtra("user_name"));
        if (!NTextUtil.isEmpty(url)) Glide.with(this).load(url).into(binding.imgWriterRoundImage);
        else binding.imgWriterRoundImage.setImageResource(R.drawable.my_account_no_user_image);

        binding.missionObservationRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MissionUserDetailGridAdapter(Glide.with(this), this, this, orders, observationTypes, binding.missionObservationRecycler);
        adapter.setFounder(getIntent().getBooleanExtra("isMissionFounder", false));
        binding.missionObservationRecycler.setAdapter(adapter);
        binding.missionObservationRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast works in both layouts because `GridLayoutManager` is a subclass of
                // `LinearLayoutManager`.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Loads the next page once the last visible position is within three of the end,
                // e.g. with 30 items, showing position 27 triggers it. The loading and last flags
                // keep repeated scroll events from sending the same request twice.
                if (!adapter.isLoading() && !adapter.isLast() && adapter.getItemCount() > 0
                        && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 3) {
                    getObservationList(false);
                }
            }
        });

        // 목록 모드는 격자와 한 줄 목록을 오간다
        binding.btnExpandable.setOnClickListener(v -> {
            isGrid = !isGrid;
            // Switching the layout manager alone would leave the old layout in place, so the
            // adapter is attached again to rebuild the views with the new one.
            binding.missionObservationRecycler.setLayoutManager(isGrid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
            binding.missionObservationRecycler.setAdapter(adapter);
        });
        binding.btnList.setOnClickListener(v -> setListMode(true));
        binding.btnMap.setOnClickListener(v -> setListMode(false));
        binding.imgToolbarSearch.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActSearchObservation.class);
            intent.putExtra("searchFlag", SearchPrefHelper.SEARCH_FLAG_MISSION_USER_DETAIL_OBSERVATION);
            startActivityForResult(intent, REQUEST_CODE_SEARCH);
        });
        binding.swipeRefreshLayout.setOnRefreshListener(this::refresh);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Starts in list mode, which also hides the WebView so the map page is not loaded at
        // startup.
        setListMode(true);

        // 목록 모드의 아이콘용 코드 목록
        getOrders(new CallbackGetOrders() {
            @Override
            public void onFinish(ArrayList<Order> arrList) {
                orders.addAll(arrList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
            }
        });
        getObservationTypes(new CallbackObservationTypes() {
            @Override
            public void onFinish(ArrayList<ObservationType> arrList) {
                observationTypes.addAll(arrList);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail() {
            }
        });
        // Loads the first page right away; rows can appear before the order and type lists arrive,
        // and they are redrawn when those lists come in.
        refresh();
    }

    @Override
    protected void onDestroy() {
        // Drops pending requests so their callbacks cannot touch views after the activity is gone.
        compositeDisposable.clear();
        // Clears the search settings stored for this screen so the next visit starts without
        // filters.
        SearchPrefHelper.resetAll(SearchPrefHelper.SEARCH_FLAG_MISSION_USER_DETAIL_OBSERVATION);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK && data != null) {
            searchUrl = data.getStringExtra("searchUrl") != null ? data.getStringExtra("searchUrl") : "";
            // A reset from the search screen takes priority over any `searchUrl` it returned.
            if (data.getBooleanExtra("isResetClicked", false)) searchUrl = "";
            refresh();
        }
    }

    /**
     * Toggles between list mode and map mode; only list mode shows the grid/list toggle button.
     */
    private void setListMode(boolean listMode) {
        binding.btnList.setSelected(listMode);
        binding.btnMap.setSelected(!listMode);
        binding.btnExpandable.setVisibility(listMode ? View.VISIBLE : View.GONE);
        binding.missionObservationRecycler.setVisibility(listMode ? View.VISIBLE : View.GONE);
        binding.linearWebview.setVisibility(listMode ? View.GONE : View.VISIBLE);
        if (!listMode) {
            // The map page is reloaded each time map mode is chosen, keyed by the signed-in user's
            // seq together with the shown user and mission.
            binding.webView.loadUrl(Server.serverUrl("https://www.map-service.example/map?api_key=YOUR_API_KEY&client=android&req_user_seq="
                    + CustomPreference.getInstance().userSeq() + "&user_seq=" + userSeq + "&mission_seq=" + missionSeq));
        }
    }

    /**
     * Clears the rows and resets the cursor before a first-page request, so a new search or a
     * pull-to-refresh never mixes with old pages.
     */
    private void refresh() {
        adapter.clear();
        lastSeq = 10000000000L;
        getObservationList(true);
    }

    private void getObservationList(final boolean first) {
        // Set before the request so the scroll listener will not start a second one while this one
        // is running.
        adapter.setLoading(true);
        String url = "https://api.mission-service.example/api/v1/missions/" + missionSeq + "/observations?from=" + lastSeq + "&user_seq=" + userSeq + searchUrl;
        compositeDisposable.add(ApiManager.getInstance().getService().getObservationMissions(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(observationMissions -> {
                    adapter.setLoading(false);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // Totals are read only on the first page, from the first entry of
                    // `totalCounts`; later pages leave the counters alone.
                    if (first && observationMissions.getTotalCounts() != null && observationMissions.getTotalCounts().size() > 0) {
                        binding.tvObservationCount.setText(String.valueOf(observationMissions.getTotalCounts().get(0).getTotal_count()));
                        binding.tvSpeciesCount.setText(String.valueOf(observationMissions.getTotalCounts().get(0).getSpecies_count()));
                    }
                    // An empty or missing page marks the list as finished, which stops the scroll
                    // listener from asking again.
                    if (observationMissions.getObservationMissions() == null || observationMissions.getObservationMissions().size() == 0) {
                        adapter.setLast(true);
                        return;
                    }
                    adapter.addAll(observationMissions.getObservationMissions());
                    // Moves the cursor to the last received `observation_seq`, so the next request
                    // continues after it.
                    lastSeq = observationMissions.getObservationMissions().get(observationMissions.getObservationMissions().size() - 1).getObservation_seq();
                }, throwable -> {
                    throwable.printStackTrace();
                    adapter.setLoading(false);
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // On failure the loading flag is cleared, so a later scroll can retry the same
                    // cursor.
                    showDialogNetworkFail();
                }));
    }
}
