/*
 * Shows a three-column grid of the user's scraps, paged from a cursor. refresh() loads the first
 * page. The scroll listener asks for the next page once the last cell is on screen, using the
 * observation_scrap_seq of the last row. Each request runs in one MypageScrapAsyncTask, which
 * parses rows off the UI thread and then clears or appends the adapter. The adapter's loading and
 * last flags gate paging: loading is set in onPreExecute and cleared in onPostExecute, and an
 * empty page sets last.
 */
package net.galrenix.www.ui.mypage;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.galrenix.www.adapter.MypageScrapAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.databinding.TabMypageScrapBinding;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 마이페이지 모아보기 탭: 내가 스크랩한 조사기록 그리드. 마지막 행의 observation_scrap_seq 가 다음 페이지 커서다.
 */
public class MypageScrapFragment extends BaseFragment {

    private TabMypageScrapBinding binding;
    private MypageScrapAdapter mypageScrapAdapter;
    private MypageScrapAsyncTask mypageScrapAsyncTask;
    private String token = "";
    private String userSeq = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Token and user seq are read once per fragment instance, so any later change in
        // preferences is not seen until the fragment is created again.
        token = CustomPreference.getInstance().userToken();
        userSeq = CustomPreference.getInstance().userSeq();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabMypageScrapBinding.inflate(inflater, container, false);

        // Three cells per row. The scroll check below counts items, not rows.
        final GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        binding.gridMypageScrap.setLayoutManager(layoutManager);
        mypageScrapAdapter = new MypageScrapAdapter(getActivity(), Glide.with(this));
        binding.gridMypageScrap.setAdapter(mypageScrapAdapter);
        binding.gridMypageScrap.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // No page request starts while one is in flight, after an empty page has ended the
                // list, or before the first page has filled the adapter, so the first page only
                // ever comes from refresh().
                if (mypageScrapAdapter.isLast() || mypageScrapAdapter.isLoading() || mypageScrapAdapter.getItemCount() == 0) {
                    return;
                }
                // 마지막 셀이 보이면 다음 페이지
                if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // The cursor is the observation_scrap_seq of the last row now in the adapter.
                    // If that row holds "5120", the request is sent with "5120" as its cursor.
                    String from = mypageScrapAdapter.getItem(mypageScrapAdapter.getItemCount() - 1).get("observation_scrap_seq").toString();
                    // isLoadMore true makes onPostExecute append the rows instead of replacing the
                    // list.
                    mypageScrapAsyncTask = new MypageScrapAsyncTask(true);
                    mypageScrapAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, from);
                }
            }
        });

        // Runs after binding is assigned, because refresh() returns early while binding is null.
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding is how refresh() and onPostExecute tell that the view is gone.
        binding = null;
    }

    @Override
    public void onDestroy() {
        // Only a task still in RUNNING state is cancelled. A cancelled AsyncTask skips
        // onPostExecute.
        if (mypageScrapAsyncTask != null && mypageScrapAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageScrapAsyncTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * 첫 페이지부터 다시 받는다. 화면이 아직 없으면 onCreateView 가 받는다.
     */
    public void refresh() {
        if (binding == null) return;

        if (mypageScrapAsyncTask != null && mypageScrapAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageScrapAsyncTask.cancel(true);
        }
        // Clearing the end flag lets scroll paging work again after a fresh first page.
        mypageScrapAdapter.setLast(false);
        mypageScrapAsyncTask = new MypageScrapAsyncTask(false);
        // The first page is always requested with this fixed cursor string.
        mypageScrapAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
    }

    /**
     * 파라미터는 [cursor]. isLoadMore 가 false 면 목록을 비우고 첫 페이지로 채운다.
     */
    private class MypageScrapAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Rows stay private to this task until onPostExecute hands them to the adapter on the UI
         * thread.
         */
        private final ArrayList<HashMap> tabReturnList = new ArrayList<>();
        private final boolean isLoadMore;
        /**
         * Stays empty unless the response has a non-empty total array. When it is empty, the count
         * label keeps its old text.
         */
        private String totalCount = "";
        /**
         * Kept as the message when an error body has no description, because getString throws and
         * the catch leaves it unchanged.
         */
        private String description = "잠시 후 다시 시도해주세요";

        MypageScrapAsyncTask(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the UI thread before the background work starts, so the scroll listener
            // cannot start a second request for the same page.
            mypageScrapAdapter.setLoading(true);
            binding.mypageScrapProgressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result = JSONParser.getMypageScrap("https://www.app-server.example/api/v1/users/", userSeq, params[0], token);
            if (result.equals("")) {
                return "servernotresponse";
            }
            // The parser's result is "status@!json": split[0] is the status code that is returned,
            // and split[1] is the JSON body.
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
                            // Every value is stored in its string form, so numeric seqs come back
                            // as strings.
                            hash.put(key, row.getString(key));
                        }
                        tabReturnList.add(hash);
                    }
                    if (body.has("total") && body.getJSONArray("total").length() > 0) {
                        totalCount = body.getJSONArray("total").getJSONObject(0).getString("total_count");
                    }
                } else {
                    description = body.getString("description");
                }
            } catch (JSONException e) {
                // The status is still returned after a parse error. A "200" whose rows failed to
                // parse reaches onPostExecute with only the rows read so far, and with none it
                // marks the list as ended.
                e.printStackTrace();
            }
            return split[0];
        }

        @Override
        protected void onPostExecute(String code) {
            super.onPostExecute(code);
            // Cleared before the binding check, so the flag does not stay set after the view is
            // gone.
            mypageScrapAdapter.setLoading(false);
            if (binding == null) return;
            binding.mypageScrapProgressbar.setVisibility(View.GONE);

            if (code.equals("200")) {
                // A first page replaces the list only once it has succeeded. On failure the old
                // rows stay.
                if (!isLoadMore) {
                    mypageScrapAdapter.clear();
                }
                if (tabReturnList.size() > 0) {
                    mypageScrapAdapter.addAll(tabReturnList);
                } else {
                    // An empty page is taken as the end of the data, and the scroll listener stops
                    // asking.
                    mypageScrapAdapter.setLast(true);
                }
                if (!totalCount.equals("")) {
                    binding.txtMypageGbScrapCount.setText(totalCount);
                }
                // The empty layout follows the adapter count after the merge. An empty load-more
                // page does not show it while earlier rows exist.
                binding.layoutMypageScrapEmpty.setVisibility(mypageScrapAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            } else if (code.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDialog(description);
            }
        }
    }
}
