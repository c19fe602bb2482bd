/*
 * Lists one user's observation records in a two-column grid, with a WebView map as the alternate
 * view. Every load goes through refresh, which cancels any running task, shows the filter bar when
 * a filter is set and starts a first-page MypageObservationsAsyncTask. Scrolling near the end
 * starts further tasks that use the last row's observation_seq as the cursor. Each request
 * rebuilds its query from four fields: the user seq, plus the search string, statistics filter and
 * map bounds that the public setters and the bounds action change. Results land in
 * ObservationGridAdapter, whose isLoading and isLast flags keep one request in flight and stop
 * paging after an empty page.
 */
package net.galrenix.www.ui.mypage;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.galrenix.www.MainActivity;
import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.databinding.RowMypageObserveBinding;
import net.galrenix.www.databinding.TabMypageObservationsBinding;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;
import net.galrenix.www.ui.search.ActSearchObservation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 기록목록 탭: 한 사용자의 조사기록(목록/지도). 인자(user_seq, order_code, searchFlag)가 있으면 프로필 화면의
 * 그 사람, 없으면 마이페이지의 나. 목록 요청은 메인 목록과 같고 "&user_seq=" 로 사람을 거른다.
 * 검색 조건(urlStr), 통계 탭에서 온 조건(statisticsFilter), 지도 범위(mapBounds)가 차례로 붙는다.
 */
public class MypageObservationsFragment extends BaseFragment {

    /**
     * ButterKnife binds these to the same root as the view binding in onCreateView, and they are
     * valid only after that call.
     */
    @BindView(R.id.tv_mypage_observation_extra) TextView extraBtn;
    @BindView(R.id.scrollview_mypage_observations_map) NestedScrollView scrollviewMap;
    @BindView(R.id.viewModeLine) View viewModeLine;
    @BindView(R.id.tvSearchInMapBounds) TextView tvSearchInMapBounds;

    private TabMypageObservationsBinding binding;
    private ObservationGridAdapter adapter;
    /**
     * Latest task started; refresh and onDestroy cancel it if it is still running.
     */
    private MypageObservationsAsyncTask mypageObservationsAsyncTask;

    /**
     * Whose records are listed; also sent with the map URL.
     */
    private String userSeq = "";
    /**
     * Key under which SearchPrefHelper keeps this list's search state; the search screen receives
     * it too.
     */
    private String searchFlag = SearchPrefHelper.SEARCH_FLAG_MYPAGE_OBSERVATION;
    private String urlStr = "";
    /**
     * Built with a leading & like mapBounds, so both append directly after the user seq and the
     * search string.
     */
    private String statisticsFilter = "";
    /**
     * Heading for the filter bar when a statistics filter is set; when empty, the search heading
     * is used.
     */
    private String statisticsLabel = "";
    private String mapBounds = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments mean a profile screen: seq and flag come from them, with the people flag used
        // if none is given. An order_code argument presets the statistics filter.
        if (getArguments() != null) {
            userSeq = getArguments().getString("user_seq", "");
            searchFlag = getArguments().getString("searchFlag", SearchPrefHelper.SEARCH_FLAG_PEOPLE_OBSERVATION);
            if (!NTextUtil.isEmpty(getArguments().getString("order_code"))) {
                statisticsFilter = "&order_code=" + getArguments().getString("order_code");
                statisticsLabel = "분류별 기록";
            }
        } else {
            // Without arguments the list shows the stored own user seq and keeps the mypage search
            // flag.
            userSeq = CustomPreference.getInstance().userSeq();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabMypageObservationsBinding.inflate(inflater, container, false);
        ButterKnife.bind(this, binding.getRoot());

        // Two columns per row; the scroll check below counts items, not rows.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        binding.gridObservations.setLayoutManager(layoutManager);
        adapter = new ObservationGridAdapter();
        binding.gridObservations.setAdapter(adapter);
        binding.gridObservations.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // No request while loading, after an empty page marked the end, or before the
                // first page has filled the grid.
                if (adapter.isLast || adapter.isLoading || adapter.getItemCount() == 0) {
                    return;
                }
                // With 40 items, first visible 34 and 6 children attached, 6 + 34 >= 40 starts the
                // next page.
                if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // The next cursor is the observation_seq of the last loaded item.
                    String from = adapter.dataSet.get(adapter.getItemCount() - 1).get("observation_seq").toString();
                    mypageObservationsAsyncTask = new MypageObservationsAsyncTask(true);
                    mypageObservationsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, from);
                }
            }
        });

        binding.btnMypageObservationList.setOnClickListener(v -> setListMode(true));
        binding.btnMypageObservationMap.setOnClickListener(v -> setListMode(false));
        binding.btnMypageObservationSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), ActSearchObservation.class);
            // The flag tells the search screen which saved search state to edit; the result goes
            // to the host activity, not to this fragment.
            intent.putExtra("searchFlag", searchFlag);
            // 결과는 호스트가 받는다 (PeopleProfileActivity 의 기록 검색 요청코드는 11)
            getActivity().startActivityForResult(intent, getActivity() instanceof MainActivity ? MainActivity.REQUEST_CODE_SEARCH_FROM_MYPAGE_OBSERVATION : 11);
        });
        // 통계/검색 조건 해제
        extraBtn.setOnClickListener(v -> {
            // Saved search values for this flag are cleared and search is marked inactive, the
            // host refreshes its menu icons, and reset then reloads everything.
            SearchPrefHelper.resetAll(searchFlag);
            SearchPrefHelper.setSearchActivated(searchFlag, false);
            if (getActivity() instanceof PeopleProfileActivity) {
                ((PeopleProfileActivity) getActivity()).menuIconSet();
            } else if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).menuIconSet();
            }
            reset();
        });

        // JavaScript is needed for the map page and for the getBounds call made by the bounds
        // search.
        binding.webviewMypageObservations.getSettings().setJavaScriptEnabled(true);
        binding.webviewMypageObservations.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 지도의 기록 링크는 상세화면으로
                if (url.startsWith("galrenix://observation?seq=")) {
                    Intent intent = new Intent(getActivity(), NatureObserveDetailActivity.class);
                    intent.putExtra("observation_seq", url.substring(27));
                    intent.putExtra("seq_list", new ArrayList<String>());
                    startActivity(intent);
                    // Returning true keeps the WebView from loading the custom-scheme link; any
                    // other URL loads inside the WebView.
                    return true;
                }
                return false;
            }
        });
        // The map loads once per view, list mode is the default, and then the first page is
        // requested.
        loadMap();
        setListMode(true);

        refresh(false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding makes refresh skip its request and makes a late task result stop early.
        binding = null;
    }

    @Override
    public void onDestroy() {
        // A cancelled task never reaches onPostExecute, so no rows arrive after the fragment is
        // gone.
        if (mypageObservationsAsyncTask != null && mypageObservationsAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageObservationsAsyncTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * Switches between grid and map; the bounds-search button is shown only in map mode.
     */
    private void setListMode(boolean isList) {
        binding.btnMypageObservationList.setSelected(isList);
        binding.btnMypageObservationMap.setSelected(!isList);
        binding.gridObservations.setVisibility(isList ? View.VISIBLE : View.GONE);
        scrollviewMap.setVisibility(isList ? View.GONE : View.VISIBLE);
        tvSearchInMapBounds.setVisibility(isList ? View.GONE : View.VISIBLE);
    }

    private void loadMap() {
        // The map URL carries the stored own seq as the requester and the listed user's seq.
        binding.webviewMypageObservations.loadUrl(Server.serverUrl("https://www.map-service.example/map?api_key=YOUR_API_KEY&client=android&req_user_seq="
                + CustomPreference.getInstance().userSeq() + "&user_seq=" + userSeq));
    }

    /**
     * 지도에 보이는 범위의 기록만 다시 받는다.
     */
    @OnClick(R.id.tvSearchInMapBounds)
    public void onClickSearchInMapBounds() {
        // The callback receives the script result JSON-encoded on the main thread. A result that
        // is not an object fails parsing, is logged, and leaves the previous bounds in place.
        binding.webviewMypageObservations.evaluateJavascript("getBounds();", value -> {
            try {
                if (NTextUtil.isEmpty(value)) return;
                JSONObject bounds = new JSONObject(value);
                // The two corners lat1/lng1 and lat2/lng2 become one query fragment, and
                // refresh(true) keeps it for the new load.
                mapBounds = "&lat1=" + bounds.getString("lat1") + "&lng1=" + bounds.getString("lng1")
                        + "&lat2=" + bounds.getString("lat2") + "&lng2=" + bounds.getString("lng2");
                refresh(true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 검색 조건을 바꾼다(통계 조건은 지운다). 이어서 refresh 를 부른다.
     */
    public MypageObservationsFragment setSearchUrlStr(String urlStr) {
        // Null becomes empty, and the statistics filter is cleared so the search string applies
        // alone.
        this.urlStr = urlStr == null ? "" : urlStr;
        statisticsFilter = "";
        statisticsLabel = "";
        return this;
    }

    /**
     * 첫 페이지부터 다시 받는다. bMapBounds 가 false 면 지도 범위 조건을 지운다.
     */
    public void refresh(boolean bMapBounds) {
        // Bounds are dropped before the view check, so they are cleared even when no load follows.
        if (!bMapBounds) {
            mapBounds = "";
        }
        if (binding == null) return;

        if (mypageObservationsAsyncTask != null && mypageObservationsAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageObservationsAsyncTask.cancel(true);
        }
        // The filter bar appears when any one filter is set, including map bounds alone.
        boolean filtered = !NTextUtil.isEmpty(urlStr) || !NTextUtil.isEmpty(statisticsFilter) || !NTextUtil.isEmpty(mapBounds);
        binding.layoutMypageObservationSearch.setVisibility(filtered ? View.VISIBLE : View.GONE);
        binding.tvSearch.setText(NTextUtil.isEmpty(statisticsLabel) ? "검색 결과" : statisticsLabel);

        // Clearing the end flag lets the new list page again after an earlier empty page.
        adapter.isLast = false;
        mypageObservationsAsyncTask = new MypageObservationsAsyncTask(false);
        // The first page always uses this fixed cursor string.
        mypageObservationsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
    }

    /**
     * 검색·통계·지도 범위 조건을 모두 지우고 처음 화면으로.
     */
    public void reset() {
        // Search and statistics filters are cleared here, and refresh(false) also drops map
        // bounds; the map reloads only when a view exists.
        urlStr = "";
        statisticsFilter = "";
        statisticsLabel = "";
        if (binding != null) {
            loadMap();
        }
        refresh(false);
    }

    public void refreshByStatisticsMonth(String year, String month) {
        urlStr = "";
        // Builds a range from day 01 to day 31 of the given year and month, clearing the search
        // string so only this range applies.
        statisticsFilter = "&observe_year1=" + year + "&observe_month1=" + month + "&observe_day1=01"
                + "&observe_year2=" + year + "&observe_month2=" + month + "&observe_day2=31";
        statisticsLabel = year + "년 " + month + "월 기록";
        refresh(false);
    }

    public void refreshByStatisticsOrderCode(String orderCode) {
        urlStr = "";
        // Replaces any search string with an order_code filter under the classification heading.
        statisticsFilter = "&order_code=" + orderCode;
        statisticsLabel = "분류별 기록";
        refresh(false);
    }

    /**
     * 파라미터는 [cursor]. 첫 페이지에서만 총 기록/종 수를 읽는다.
     */
    private class MypageObservationsAsyncTask extends AsyncTask<String, String, String> {
        private final ArrayList<HashMap> tabReturnList = new ArrayList<>();
        private final boolean isLoadMore;
        /**
         * Filled only on a first-page load, so on load-more the counters on screen are left alone.
         */
        private String totalCount = "";
        private String speciesCount = "";
        private String description = "잠시 후 다시 시도해주세요";

        MypageObservationsAsyncTask(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            adapter.isLoading = true;
            binding.mypageObservationsProgressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // The cursor comes first. For user seq 42 with order_code filter 7 and no bounds, the
            // last string is &user_seq=42&order_code=7.
            String result = JSONParser.getNatureObserveList("https://www.app-server.example/api/v1/observations", params[0], "0",
                    "&user_seq=" + userSeq + urlStr + statisticsFilter + mapBounds, CustomPreference.getInstance().userToken());
            if (result.equals("")) {
                return "servernotresponse";
            }
            String[] split = result.split("@!");
            try {
                JSONObject body = new JSONObject(split[1]);
                if (split[0].equals("200")) {
                    JSONArray rows = body.getJSONArray("result");
                    for (int i = 0; i < rows.length(); i++) {
                        JSONObject row = rows.getJSONObject(i);
                        HashMap<String, String> hash = new HashMap<>();
                        for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                            String key = keys.next();
                            hash.put(key, row.getString(key));
                        }
                        tabReturnList.add(hash);
                    }
                    // Counts are read only for the first page, and only when total is a non-empty
                    // array rather than some other value.
                    if (!isLoadMore && body.has("total") && body.get("total") instanceof JSONArray
                            && body.getJSONArray("total").length() > 0) {
                        totalCount = body.getJSONArray("total").getJSONObject(0).getString("total_count");
                        speciesCount = body.getJSONArray("total").getJSONObject(0).getString("species_count");
                    }
                } else {
                    description = body.getString("description");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The status code is returned even after a logged parse failure.
            return split[0];
        }

        @Override
        protected void onPostExecute(String code) {
            super.onPostExecute(code);
            // Cleared before the view check, so a finished task never leaves the flag set.
            adapter.isLoading = false;
            if (binding == null) return;
            binding.mypageObservationsProgressbar.setVisibility(View.GONE);

            if (code.equals("200")) {
                // A first-page result replaces the grid; a load-more result is appended.
                if (!isLoadMore) {
                    adapter.dataSet.clear();
                }
                if (tabReturnList.size() > 0) {
                    adapter.dataSet.addAll(tabReturnList);
                } else {
                    // An empty page marks the end, so the scroll listener stops asking for more.
                    adapter.isLast = true;
                }
                // Full rebind after rows were replaced or appended.
                adapter.notifyDataSetChanged();
                if (!totalCount.equals("")) {
                    binding.txtMypageObervationTotal.setText(totalCount);
                    binding.txtMypageObervationSpecies.setText(speciesCount);
                }
                // The empty view follows the total item count, not just this page.
                binding.layoutMypageObservationsEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            } else if (code.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDialog(description);
            }
        }
    }

    /**
     * row_mypage_observe 격자. 누르면 불러온 목록 전체의 seq 와 함께 상세화면을 연다.
     */
    private class ObservationGridAdapter extends RecyclerView.Adapter<ObservationGridAdapter.ViewHolder> {
        /**
         * Rows as string maps from the server; the last row's observation_seq is the next cursor.
         */
        final ArrayList<HashMap> dataSet = new ArrayList<>();
        /**
         * Set by the tasks and read by the scroll listener so only one page request runs at a
         * time.
         */
        boolean isLoading;
        /**
         * Set after an empty page and cleared by refresh.
         */
        boolean isLast;

        class ViewHolder extends RecyclerView.ViewHolder {
            final RowMypageObserveBinding row;

            ViewHolder(RowMypageObserveBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(RowMypageObserveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final HashMap item = dataSet.get(position);
            RowMypageObserveBinding row = holder.row;

            // The delete icon is always hidden in this grid.
            row.imageViewDelete.setVisibility(View.GONE);
            // Without a photo, the species icon for the row's order_code goes into the placeholder
            // view. The square image is cleared so a recycled holder shows no old photo.
            if (NTextUtil.isEmpty(item.get("crop_photo_url"))) {
                row.emptyImageView.setVisibility(View.VISIBLE);
                row.squareImageView.setImageResource(0);
                Glide.with(MypageObservationsFragment.this)
                        .load("https://www.species-icons.example/images2/icons/icon_species_w_" + item.get("order_code") + ".png")
                        .fitCenter().into(row.emptyImageView);
            } else {
                row.emptyImageView.setVisibility(View.GONE);
                // Photo rows hide the placeholder, and a failed load shows the gray fallback
                // drawable.
                Glide.with(MypageObservationsFragment.this).load(item.get("crop_photo_url").toString())
                        .fitCenter().error(R.drawable.galrenix_gray).into(row.squareImageView);
            }

            String type = String.valueOf(item.get("observation_type"));
            // Types starting with sm share one pin, so sm2 uses map_pin_sm, while other types use
            // map_pin_ plus the type; getIdentifier gives 0 when no such drawable exists.
            row.imgObserveType.setImageResource(getResources().getIdentifier("map_pin_" + (type.startsWith("sm") ? "sm" : type),
                    "drawable", getActivity().getPackageName()));

            // The title falls back from species name to observation name to a fixed prompt.
            if (!NTextUtil.isEmpty(item.get("species_name"))) {
                row.tvTitle.setText(item.get("species_name").toString());
            } else if (!NTextUtil.isEmpty(item.get("observation_name"))) {
                row.tvTitle.setText(item.get("observation_name").toString());
            } else {
                row.tvTitle.setText("이름을 알려주세요");
            }
            row.tvAddress.setText(NTextUtil.isEmpty(item.get("address")) ? "" : item.get("address").toString());
            row.tvWriterName.setText(NTextUtil.isEmpty(item.get("reg_name")) ? "" : item.get("reg_name").toString());

            row.getRoot().setOnClickListener(v -> {
                // The seq list is built at click time from every loaded row, so it includes pages
                // loaded after this row was bound; the tapped seq is sent separately.
                ArrayList<String> seqList = new ArrayList<>();
                for (HashMap map : dataSet) {
                    seqList.add(map.get("observation_seq").toString());
                }
                Intent intent = new Intent(getActivity(), NatureObserveDetailActivity.class);
                intent.putExtra("observation_seq", item.get("observation_seq").toString());
                intent.putExtra("seq_list", seqList);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return dataSet.size();
        }
    }
}
