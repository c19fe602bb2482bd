/*
 * Shows a scrolling, paged list of observation records fetched from the server, with
 * pull-to-refresh, endless scrolling and a jump to each record's detail screen. Each fetch runs in
 * NatureObserveAsyncTask, which sends the cursor lastSeqId plus a query string from the parent
 * FragObserve and parses one page into maps. It then hands that page to refreshList on the UI
 * thread, which appends it to the adapter and moves the cursor to the page's last observation_seq.
 * loadData and refreshBySearch reset the cursor and empty the adapter, while loadMore keeps both
 * and asks for the next page. Detail screens report deletions and changed counts back through
 * static listeners that this fragment installs.
 */
package net.galrenix.www.ui.observe;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.MainActivity;
import net.galrenix.www.R;
import net.galrenix.www.adapter.base.scrollableview.ObservableRecyclerView;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.EndlessRecyclerViewScrollListener;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.domain.ObservationType;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.etc.RxBus;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.SimpleDialog;
import net.galrenix.www.ui.observe_detail.FragObserveDetail;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.subscriptions.CompositeSubscription;

/**
 * loadData, loadMore and refreshList use the bound views and the adapter directly, so they need
 * the fragment attached and past onCreateView. When the parent is a FragObserve, it supplies the
 * query, receives the total count and owns the loading dialog dismissed here.
 */
public class FragObserveList extends BaseFragment {

    private static final String TAG = "FragObserveList";
    @BindView(R.id.recyclerView) ObservableRecyclerView recyclerView;
    @BindView(R.id.swipe_container) SwipeRefreshLayout swipe_container;
    @BindView(R.id.defaultProgressbar) ProgressBar defaultProgressbar;
    @BindView(R.id.tvNoObserve) TextView tvNoObserve;

    /**
     * Last seq received over RxBus, kept so a repeat of the same seq is ignored; since it starts
     * at 0, a seq of 0 never opens a detail.
     */
    private long mObservationSeq;
    /**
     * Holds only the most recent page, not the whole list: onPostExecute replaces it with the
     * task's page and loadMore empties it, while the adapter keeps every loaded row.
     */
    private ArrayList<HashMap> natureObserveHashList;
    /**
     * Owns every row shown; only loadData and refreshBySearch clear it, and refreshList only
     * appends.
     */
    private AdapterObserve<AdapterObserve.Data, AdapterObserve.ItemView> observationRecyclerAdapter;
    int totalCount;   //총 기록물 갯수
    int totalSpeciesCount; // 총 종수

    private PresenterObserveList presenter;   //프리젠터
    /**
     * Filled from BaseActivity during onCreateView and passed to the adapter on each refreshList;
     * null until that fetch finishes.
     */
    ArrayList<Order> arrOrders;
    ArrayList<ObservationType> arrObservationType;
    /**
     * Requesting user's fields from the response's reqUser object; refreshList treats a non-empty
     * map as logged in and reads user_seq from it.
     */
    private HashMap<String, String> reqUserHash;
    /**
     * Recomputed on every refreshList from reqUserHash, never set anywhere else.
     */
    private boolean bLogin = false;
    /**
     * Cursor value meaning "first page": with it the task also reads the total count, and an empty
     * page shows the no-records text only while the cursor still equals it.
     */
    private final String NO_LAST_SEQ_ID = "10000000000";
    /**
     * Cursor for the next request, reset to the sentinel by loadData and refreshBySearch,
     * otherwise the observation_seq of the latest page's last row. Example: a page whose last row
     * has seq "901" makes the next loadMore send "901".
     */
    private String lastSeqId = NO_LAST_SEQ_ID;
    /**
     * Request code passed when starting the detail screen.
     */
    private static final int NATURE_DELETE_RESULT = 3000;
    /**
     * Holds the RxBus registration made in onCreateView.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshList uses the presenter to clear and cache images for each page before its rows
        // are added.
        presenter = new PresenterObserveList(this);
        // Starts empty so refreshList can read it before any response; until a response includes
        // reqUser, bLogin stays false and userSeq is "".
        reqUserHash = new HashMap<>();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_natureobserve_default, container, false);
        ButterKnife.bind(this, rootView);

        //set List
        LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        // The listener's onLoadMore calls loadMore; its page and count arguments are ignored,
        // because the cursor alone decides which page comes next.
        recyclerView.addOnScrollListener(new EndlessRecyclerViewScrollListener(llm) {
            @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadMore();
            }
        });
        observationRecyclerAdapter = new AdapterObserve<>(getActivity());
        // Starts with an empty list so getItems and addAll work before the first page arrives.
        observationRecyclerAdapter.setItems(new ArrayList<AdapterObserve.Data>());
        recyclerView.setAdapter(observationRecyclerAdapter);

        // Pull-to-refresh restarts from the first page; onPostExecute turns the spinner off once
        // the task returns.
        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                loadData();
            }
        });


        // Static hook set from this instance: after a record is deleted in the detail screen, the
        // user sees a confirmation, the host's my-page fragment is asked to refresh, and this list
        // reloads from the first page.
        FragObserveDetail.detailListener = new FragObserveDetail.DetailListener() {
            @Override public void onDelete() {
                if (!isAdded()) return;

                SimpleDialog.newInstance().setTitle("조사기록 삭제 완료").setContent("조사기록이 삭제 되었습니다").showDialog(getFragmentManager(), null);
                // The cast to MainActivity sits inside the try, so with another host the exception
                // is only printed and the reload below still runs.
                try {
                    ((MainActivity) getActivity()).mypageDefaultFragmentRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadData();
            }
        };

        // 이전에 디테일화면에서 받은 seq의 데이터를 화면 최상단에 보여줌
        subscriptions.add(RxBus.getInstance().register(new RxBus.Listener() {
            @Override
            public void on(long seq) {
                if (!isAdded()) return;
                // Only a seq different from the last one triggers showTopDetail, so repeated
                // events for the same record don't reload the list or reopen its detail.
                if (mObservationSeq != seq) {
                    mObservationSeq = seq;
                    showTopDetail(seq);
                }
            }
        }));

        ((BaseActivity) getActivity()).getOrders(new BaseActivity.CallbackGetOrders() {
            @Override
            public void onFinish(ArrayList<Order> arrOrders) {
                // Orders are stored first, then observation types are fetched, and the first load
                // runs only after both arrive, so the first refreshList hands the adapter both
                // lists. If fetching orders fails, onFail does nothing and no page loads until a
                // pull-to-refresh or refreshBySearch.
                setOrderListToAdapter(arrOrders);
                ((BaseActivity) getActivity()).getObservationTypes(new BaseActivity.CallbackObservationTypes() {
                    @Override
                    public void onFinish(ArrayList<ObservationType> arrObservationType) {
                        setObservationTypeListToAdapter(arrObservationType);

                        loadData();
                    }

                    @Override
                    public void onFail() {
                        // A failure on observation types shows the network dialog and skips the
                        // first load.
                        showDialogNetworkFail();
                    }
                });
            }

            @Override
            public void onFail() {

            }
        });

        return rootView;
    }

    /**
     * 기록 정보 가져오기
     */
    void loadData() {
        // After detach, getActivity is null and the views are gone, so nothing is reset or
        // requested.
        if (!isAdded()) return;

        // Clears the last page, the adapter rows and the cursor together, so the first page
        // rebuilds the list from scratch and the sentinel cursor makes the task read the total
        // count.
        natureObserveHashList = new ArrayList<>();
        observationRecyclerAdapter.clear();
        lastSeqId = NO_LAST_SEQ_ID;

        NatureObserveAsyncTask natureObserveAsyncTask = new NatureObserveAsyncTask();
        if (natureObserveAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            natureObserveAsyncTask.cancel(true);
        }
        // Runs on the shared thread pool, not the serial executor, so this request can overlap a
        // loadMore already in flight.
        natureObserveAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{lastSeqId});
    }

    /**
     * Builds the request's query from the parent FragObserve: its urlStr, plus "&" and
     * urlMapBounds when bounds are set. Example: urlStr "type=1" and bounds "lat=2" give
     * "type=1&lat=2". With any other host or parent it returns "", which the task passes on as is.
     */
    String getUrlStrByParent() {
        String urlStr = "";
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            if (getParentFragment() instanceof FragObserve) {
                urlStr = ((FragObserve) getParentFragment()).urlStr;

                String strBounds = ((FragObserve) getParentFragment()).urlMapBounds;
                if (strBounds != null && !strBounds.isEmpty()) {
                    urlStr = urlStr + "&" + strBounds;
                }
            }
        }

        return urlStr;
    }

    /**
     * 아래로 내렸을 때 리스트 불러오기
     */
    private void loadMore() {
        // Relies on the cursor set by the last refreshList; it empties only the page holder, so
        // the adapter keeps its rows and the next page is appended after them.
        if (natureObserveHashList == null)
            natureObserveHashList = new ArrayList<>();
        natureObserveHashList.clear();

        NatureObserveAsyncTask natureObserveAsyncTask = new NatureObserveAsyncTask();
        if (natureObserveAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            natureObserveAsyncTask.cancel(true);
        }
        natureObserveAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{lastSeqId});
    }

    // RxBus의 결과로 최상단에 디테일 데이터 보여줌
    public void showTopDetail(long observationSeq) {
        // The reload starts first, then the detail screen opens on top for the given seq.
        loadData();
        if (!isAdded()) return;

        HashMap observationHash = new HashMap<>();
        // The map carries both keys onClickToGoDetail reads; without mission_yn its toString call
        // would throw.
        observationHash.put("observation_seq", String.valueOf(observationSeq));
        observationHash.put("mission_yn", "N");
        onClickToGoDetail(true, observationHash, false);
    }

    /**
     * Only stores the list; it reaches the adapter at the next refreshList.
     */
    public void setOrderListToAdapter(ArrayList<Order> arrOrders) {
        this.arrOrders = arrOrders;
    }

    public void setObservationTypeListToAdapter(ArrayList<ObservationType> arrObservationType) {
        this.arrObservationType = arrObservationType;
    }

    /**
     * 리스트 정보 보여주기
     */
    void refreshList() {
        defaultProgressbar.setVisibility(View.GONE);
        // Fields and the click listener are sent to the adapter again on every page, so a login
        // state found in a later response takes effect there.
        bLogin = reqUserHash != null && reqUserHash.size() > 0;
        String userSeq = reqUserHash.get("user_seq") != null ? reqUserHash.get("user_seq").toString() : "";
        observationRecyclerAdapter.setFields(getActivity(), bLogin, userSeq, this, arrOrders, arrObservationType);
        observationRecyclerAdapter.setOnClickItemListener(new AdapterObserve.OnClickItemListener() {
            @Override public void onClickItem(HashMap observationHash) {
                onClickToGoDetail(false, observationHash, false);
            }
        });

        ArrayList<AdapterObserve.Data> arrayList = new ArrayList<>();
        for (HashMap map : natureObserveHashList) {
            arrayList.add(new AdapterObserve.Data(map));
        }

        // A non-empty page moves the cursor to its last row's seq and hides the no-records text;
        // an empty page leaves the cursor alone and shows the text only on a first-page request.
        // Example: sentinel cursor with zero rows shows the text, while cursor "901" with zero
        // rows changes nothing and the earlier rows stay.
        if (natureObserveHashList.size() > 0) {
            lastSeqId = natureObserveHashList.get(natureObserveHashList.size() - 1).get("observation_seq").toString();  // 마지막 아이템의 시퀀스로 추출
            tvNoObserve.setVisibility(View.GONE);
        } else if (lastSeqId.equalsIgnoreCase(NO_LAST_SEQ_ID)) {
            tvNoObserve.setVisibility(View.VISIBLE);
        }

        // Images for the new rows go to the presenter before the rows are added.
        presenter.clearAndCacheImage(arrayList);
        observationRecyclerAdapter.addAll(arrayList);

        if (getParentFragment() instanceof FragObserve) {
            ((FragObserve) getParentFragment()).dismissLoadingDialog();
        }
    }

    /**
     * Used on the error paths of onPostExecute, doing what refreshList does at its start and end.
     */
    private void hideLoading() {
        defaultProgressbar.setVisibility(View.GONE);
        if (getParentFragment() instanceof FragObserve) {
            ((FragObserve) getParentFragment()).dismissLoadingDialog();
        }
    }

    /**
     * 디테일로 이동
     */
    private void onClickToGoDetail(boolean newTask, final HashMap observationHash, boolean fromCommentOrRecommendClick) {
        // Collects the observation_seq of every row in adapter order, so the detail screen
        // receives the list's sequence along with the chosen seq; a row without observation_seq
        // makes toString throw.
        ArrayList<String> seqlist = new ArrayList<>();
        for (int i = 0; i < observationRecyclerAdapter.getItems().size(); i++) {
            String str = observationRecyclerAdapter.getItems().get(i).getData().get("observation_seq").toString();
            seqlist.add(str);
        }
        Intent intent = new Intent(getActivity(), NatureObserveDetailActivity.class);
        // The map must hold observation_seq and mission_yn, or these toString calls throw.
        intent.putExtra("observation_seq", observationHash.get("observation_seq").toString());
        intent.putExtra("seq_list", seqlist);
        intent.putExtra("mission_yn", observationHash.get("mission_yn").toString());
        intent.putExtra("fromToClickCommentOrRecommend", fromCommentOrRecommendClick);

        // newTask is true only from showTopDetail; FLAG_ACTIVITY_SINGLE_TOP reuses a detail
        // instance already on top of the stack instead of stacking another.
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);


        startActivityForResult(intent, NATURE_DELETE_RESULT);
        // The custom transition is set right after starting the activity, which is when it
        // applies.
        getActivity().overridePendingTransition(R.anim.enter_page, R.anim.exit_page);


        // The static listener is replaced on each open, so only the record opened last gets
        // updates. Each callback edits the map passed in and redraws the whole adapter; rows
        // change only where the adapter reads that same map, and from showTopDetail the map is
        // built locally, not held by any row.
        NatureObserveDetailActivity.listener = new NatureObserveDetailActivity.Listener() {   // 디테일에서 좋아요, 댓글 건수, 제안 건수 갱신

            @Override
            public void onChangeLike(int likeCount, boolean isLike) {
                if (!isAdded()) return;

                // The value is stored as an Integer, not a String.
                observationHash.put("gb_like_count", likeCount);
                // like_yn takes the same "Y"/"N" form the parsed rows carry.
                if (isLike)
                    observationHash.put("like_yn", "Y");
                else
                    observationHash.put("like_yn", "N");
                observationRecyclerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChangeComment(int commentCount) {
                if (!isAdded()) return;

                // Stored as an Integer too, while rows parsed from the server hold Strings for the
                // same key.
                observationHash.put("gb_comment_count", commentCount);
                observationRecyclerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onChangeSuggest(int suggestCount) {
                if (!isAdded()) return;

                observationHash.put("gb_suggest_count", suggestCount);
                observationRecyclerAdapter.notifyDataSetChanged();
            }


            @Override
            public void onChangeObservation(HashMap map) {
                if (!isAdded()) return;

                // A null map from the detail screen leaves the row unchanged; only content,
                // order_code and observation_name are copied.
                if (observationHash == null || map == null) return;

                observationHash.put("content", map.get("content"));
                observationHash.put("order_code", map.get("order_code"));
                observationHash.put("observation_name", map.get("observation_name"));

                observationRecyclerAdapter.notifyDataSetChanged();
            }
        };
    }


    /**
     * 전체 데이터 건수 보여주기
     */
    public void refreshObserveCount() {
        // totalCount is set only by first-page requests, so this pushes the last first-page total
        // even after later pages load.
        if (getParentFragment() instanceof FragObserve) {
            ((FragObserve) getParentFragment()).setTvTotalCount(totalCount);
        }
    }


    /**
     * 리스트를 처음부터 다시 불러오기
     */
    public void refreshBySearch() {
        // Same reset as loadData, except that the adapter is null-checked and the new task starts
        // with no status check.
        if (!isAdded()) return;

        natureObserveHashList = new ArrayList<>();
        if (observationRecyclerAdapter != null)
            observationRecyclerAdapter.clear();
        lastSeqId = NO_LAST_SEQ_ID;
        NatureObserveAsyncTask natureObserveAsyncTask = new NatureObserveAsyncTask();
        natureObserveAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{lastSeqId});
    }

    /**
     * AsyncTask
     */
    private class NatureObserveAsyncTask extends AsyncTask<String, String, String> {

        private ArrayList<HashMap> countList = new ArrayList<>();
        /**
         * Page parsed by this run; cleared at the start of parsing and handed over whole to
         * natureObserveHashList on success.
         */
        private ArrayList<HashMap> pageList = new ArrayList<>();
        /**
         * Cursor this run was started with, compared in onPostExecute with the current lastSeqId.
         */
        private String requestSeqId;
        String message;             //예외 발생시 서버에서 받은 메세지
        String description;      //예외 발생시 서버에서 받은 desc

        @Override protected void onCancelled() {
            super.onCancelled();
        }


        @Override protected void onPreExecute() {
            super.onPreExecute();
            Log.d(TAG, "NatureObserveAsyncTask:onPreExecute()");

            message = null;
            description = null;

            // 프로그레스바 표시
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override public void run() {
                        defaultProgressbar.setVisibility(View.VISIBLE);
                    }
                });
            }
        }

        @Override protected void onPostExecute(String result) {
            super.onPostExecute(result);
            if (!isAdded()) {
                return;
            }
            // Stops the pull-to-refresh spinner for every result while attached, including pages
            // that are dropped below.
            swipe_container.setRefreshing(false);
            //서버에서 받은 구문 분석 실패
            if (result.equals("servernotresponse")) {
                hideLoading();
                CommonUtil.showDefaultDialog(FragObserveList.this, "알림", R.string.server_not_response);
                return;
            }
            //구문 분석 성공시
            if (result.equals("200")) {
                // A page requested from a cursor that is no longer current is dropped, so pages
                // from overlapping tasks are not appended twice or after a restart.
                if (!lastSeqId.equals(requestSeqId)) return;
                // Example: loadData resets the cursor while a loadMore sent with "901" is still
                // running; that run's requestSeqId "901" no longer equals the sentinel, so its
                // rows are dropped here.
                natureObserveHashList = pageList;
                // 조사기록 건수 표출
                if (getParentFragment() instanceof FragObserve && ((FragObserve) getParentFragment()).isListMode()) {
                    ((FragObserve) getParentFragment()).setTvTotalCount(totalCount);    // 지도에서 리스트 버튼 탭으로 진입 시 총 데이터 건수 다시 셋팅
                }

                refreshList();  // 리스트 갱신
            } else {
                // Any other code shows the server's message and description when the error body
                // parsed, otherwise the generic dialog.
                hideLoading();
                if (message != null) {
                    SimpleDialog.newInstance().setTitle(message).setContent(description).showDialog(getFragmentManager(), null);
                } else {
                    CommonUtil.showDefaultDialog(FragObserveList.this, "알림", R.string.server_not_response);
                }
            }
        }

        /**
         * Runs on a worker thread, reading the parent's query and writing reqUserHash, totalCount
         * and this task's fields directly. Returns the response code as text, or
         * "servernotresponse".
         */
        @Override protected String doInBackground(String... params) {

            // 취소 시 프로그레스바 숨김
            if (isCancelled()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override public void run() {
                        defaultProgressbar.setVisibility(View.GONE);
                    }
                });
            }
            countList = new ArrayList<>();
            // Recorded before the request so onPostExecute can tell whether this page is still
            // wanted.
            requestSeqId = params[0];
            String urlStr = getUrlStrByParent();
            if (NTextUtil.isEmpty(urlStr)) {
                urlStr = "";
            } else {
                urlStr = getUrlStrByParent();
            }
            CommonUtil.myLog("param is " + urlStr);

            // Sends the cursor, a fixed "0", the query and the stored user token; the reply is one
            // string holding the code and the body joined by "@!".
            String response = JSONParser.getNatureObserveList("https://www.fieldrecords.example/api/v1/observations", params[0], "0", urlStr, CustomPreference.getInstance().userToken());
            if (!response.equals("")) {

                // Example: "200@!{...}" splits into code "200" and the body; a reply without the
                // separator gives one part and counts as no response.
                String[] result_1 = response.split("@!");
                if (result_1.length < 2) {
                    return "servernotresponse";
                }
                String responseCode = result_1[0];
                String responseBody = result_1[1];

                if (responseCode.equals("200")) {
                    try {
                        // Any exception below is caught at the end: rows parsed before the failure
                        // stay in pageList and the method still returns "200".
                        JSONObject resultObject = new JSONObject(responseBody);
                        // Each run fills its own page list, which onPostExecute hands to
                        // refreshList; refreshList then appends that page to the adapter.
                        pageList.clear();
                        // Every listed key must exist in each row, since getString throws for a
                        // missing one and ends the loop there; all values are stored as Strings,
                        // counts included.
                        int lengths = resultObject.getJSONArray("result").length();
                        for (int i = 0; i < lengths; i++) {
                            HashMap<String, String> hash = new HashMap<>();
                            hash.put("observation_type", resultObject.getJSONArray("result").getJSONObject(i).getString("observation_type"));

                            hash.put("observation_seq", resultObject.getJSONArray("result").getJSONObject(i).getString("observation_seq"));
                            hash.put("user_seq", resultObject.getJSONArray("result").getJSONObject(i).getString("user_seq"));
                            hash.put("biology_seq", resultObject.getJSONArray("result").getJSONObject(i).getString("biology_seq"));
                            hash.put("observation_name", resultObject.getJSONArray("result").getJSONObject(i).getString("observation_name"));
                            hash.put("order_code", resultObject.getJSONArray("result").getJSONObject(i).getString("order_code"));
                            hash.put("family_code", resultObject.getJSONArray("result").getJSONObject(i).getString("family_code"));
                            hash.put("family_name", resultObject.getJSONArray("result").getJSONObject(i).getString("family_name"));
                            hash.put("genus_code", resultObject.getJSONArray("result").getJSONObject(i).getString("genus_code"));
                            hash.put("genus_name", resultObject.getJSONArray("result").getJSONObject(i).getString("genus_name"));
                            hash.put("species_code", resultObject.getJSONArray("result").getJSONObject(i).getString("species_code"));
                            hash.put("species_name", resultObject.getJSONArray("result").getJSONObject(i).getString("species_name"));
                            hash.put("etc_code", resultObject.getJSONArray("result").getJSONObject(i).getString("etc_code"));
                            hash.put("etc_name", resultObject.getJSONArray("result").getJSONObject(i).getString("etc_name"));
                            hash.put("help_name_yn", resultObject.getJSONArray("result").getJSONObject(i).getString("help_name_yn"));
                            hash.put("photo_seq", resultObject.getJSONArray("result").getJSONObject(i).getString("photo_seq"));
                            hash.put("draft_yn", resultObject.getJSONArray("result").getJSONObject(i).getString("draft_yn"));
                            hash.put("res_photo_url", resultObject.getJSONArray("result").getJSONObject(i).getString("res_photo_url"));
                            hash.put("crop_photo_url", resultObject.getJSONArray("result").getJSONObject(i).getString("crop_photo_url"));
                            hash.put("observe_date", resultObject.getJSONArray("result").getJSONObject(i).getString("observe_date"));
                            hash.put("area_status", resultObject.getJSONArray("result").getJSONObject(i).getString("area_status"));
                            hash.put("address", resultObject.getJSONArray("result").getJSONObject(i).getString("address"));
                            hash.put("area", resultObject.getJSONArray("result").getJSONObject(i).getString("area"));
                            hash.put("latitude", resultObject.getJSONArray("result").getJSONObject(i).getString("latitude"));
                            hash.put("longitude", resultObject.getJSONArray("result").getJSONObject(i).getString("longitude"));
                            hash.put("video_url", resultObject.getJSONArray("result").getJSONObject(i).getString("video_url"));
                            hash.put("content", resultObject.getJSONArray("result").getJSONObject(i).getString("content"));
                            hash.put("gb_like_count", resultObject.getJSONArray("result").getJSONObject(i).getString("gb_like_count"));
                            hash.put("gb_comment_count", resultObject.getJSONArray("result").getJSONObject(i).getString("gb_comment_count"));
                            hash.put("gb_scrap_count", resultObject.getJSONArray("result").getJSONObject(i).getString("gb_scrap_count"));
                            hash.put("gb_share_count", resultObject.getJSONArray("result").getJSONObject(i).getString("gb_share_count"));
                            hash.put("gb_suggest_count", resultObject.getJSONArray("result").getJSONObject(i).getString("gb_suggest_count"));
                            hash.put("draft_date", resultObject.getJSONArray("result").getJSONObject(i).getString("draft_date"));
                            hash.put("status", resultObject.getJSONArray("result").getJSONObject(i).getString("status"));
                            hash.put("reg_date", resultObject.getJSONArray("result").getJSONObject(i).getString("reg_date"));
                            hash.put("reg_name", resultObject.getJSONArray("result").getJSONObject(i).getString("reg_name"));
                            hash.put("user_photo_url", resultObject.getJSONArray("result").getJSONObject(i).getString("user_photo_url"));
                            hash.put("grade", resultObject.getJSONArray("result").getJSONObject(i).getString("grade"));
                            hash.put("upd_date", resultObject.getJSONArray("result").getJSONObject(i).getString("upd_date"));
                            hash.put("upd_name", resultObject.getJSONArray("result").getJSONObject(i).getString("upd_name"));
                            hash.put("res_photos_url", resultObject.getJSONArray("result").getJSONObject(i).getString("res_photos_url"));
                            hash.put("crop_photos_url", resultObject.getJSONArray("result").getJSONObject(i).getString("crop_photos_url"));
                            hash.put("like_yn", resultObject.getJSONArray("result").getJSONObject(i).getString("like_yn"));
                            hash.put("mission_yn", resultObject.getJSONArray("result").getJSONObject(i).getString("mission_yn"));

                            hash.put("observation_type", resultObject.getJSONArray("result").getJSONObject(i).getString("observation_type"));
                            hash.put("lm_type1", resultObject.getJSONArray("result").getJSONObject(i).getString("lm_type1"));
                            hash.put("lm_type2", resultObject.getJSONArray("result").getJSONObject(i).getString("lm_type2"));
                            hash.put("fixed_point_no", resultObject.getJSONArray("result").getJSONObject(i).getString("fixed_point_no"));

                            pageList.add(hash);
                        }
                        // reqUser is optional; when absent, reqUserHash keeps whatever an earlier
                        // response put there. kakao_id has its own try, so its absence alone
                        // doesn't stop the remaining fields.
                        if (resultObject.has("reqUser") && resultObject.getJSONObject("reqUser") != null) {
                            JSONObject jsonObject_reqUser = resultObject.getJSONObject("reqUser");
                            if (reqUserHash != null) {
                                reqUserHash.clear();
                                reqUserHash = new HashMap<>();
                            }
                            reqUserHash.put("user_seq", jsonObject_reqUser.getString("user_seq"));
                            reqUserHash.put("email", jsonObject_reqUser.getString("email"));
                            reqUserHash.put("fb_id", jsonObject_reqUser.getString("fb_id"));
                            try {
                                reqUserHash.put("kakao_id", jsonObject_reqUser.getString("kakao_id"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            reqUserHash.put("name", jsonObject_reqUser.getString("name"));
                            reqUserHash.put("general_photo_url", jsonObject_reqUser.getString("general_photo_url"));
                            reqUserHash.put("crop_photo_url", jsonObject_reqUser.getString("crop_photo_url"));
                            reqUserHash.put("activation_yn", jsonObject_reqUser.getString("activation_yn"));
                        }

                        //기록 리스트 갯수 : 첫 페이지 요청일 때만 받음
                        if (params[0].equals(NO_LAST_SEQ_ID)) {
                            // "total" comes in two shapes: an array whose first object has
                            // total_count and species_count, or a plain integer with only the
                            // record count. Example:
                            // {"total":[{"total_count":120,"species_count":35}]} sets 120 and 35,
                            // while {"total":120} sets 120 and leaves the species count as it was.
                            if (resultObject.get("total") instanceof JSONArray) {
                                totalCount = ((JSONObject) resultObject.getJSONArray("total").get(0)).getInt("total_count");
                                totalSpeciesCount = ((JSONObject) resultObject.getJSONArray("total").get(0)).getInt("species_count");
                            } else {
                                totalCount = resultObject.getInt("total");
                            }
                            CommonUtil.myLog("기록리스트 전체 개수 : " + totalCount);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // If message is missing from the error body it stays null, and
                        // onPostExecute then shows the generic dialog instead.
                        JSONObject resultObject = new JSONObject(responseBody);
                        message = resultObject.getString("message");
                        description = resultObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
                // Any non-empty reply with a separator returns its code, whether or not the body
                // parsed.
                return responseCode;
            } else {
                // An empty reply is reported the same way as one that cannot be split.
                return "servernotresponse";
            }
        }
    }

}
