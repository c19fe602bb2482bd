/*
 * Shows the signed-in user's own comments as an endlessly scrolling list. onCreateView builds the
 * RecyclerView and calls refresh, which starts a first-page MypageCommentAsyncTask with a fixed
 * cursor. The scroll listener then starts further tasks, each using the last row's reply_seq as
 * its cursor. Each task fetches one page on a pool thread, turns every JSON row into a string map,
 * and on the main thread either replaces or extends the adapter's rows. The tasks set the
 * adapter's loading and last flags and the scroll listener reads them, so at most one page request
 * is in flight and paging stops once a page comes back empty.
 */
package net.galrenix.www.ui.mypage;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.galrenix.www.adapter.MypageCommentAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.databinding.TabMypageCommentBinding;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 마이페이지 댓글 탭: 내가 쓴 댓글 목록. 마지막 행의 reply_seq 가 다음 페이지 커서다.
 */
public class MypageCommentFragment extends BaseFragment {

    private TabMypageCommentBinding binding;
    private MypageCommentAdapter mypageCommentAdapter;
    /**
     * Latest task started, whether first page or load-more; kept so refresh and onDestroy can
     * cancel it while it is running.
     */
    private MypageCommentAsyncTask mypageCommentAsyncTask;
    private String token = "";
    private String userSeq = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Token and user seq are read once here and reused by every page request this fragment
        // instance makes.
        token = CustomPreference.getInstance().userToken();
        userSeq = CustomPreference.getInstance().userSeq();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabMypageCommentBinding.inflate(inflater, container, false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.listviewMypageComment.setLayoutManager(layoutManager);
        mypageCommentAdapter = new MypageCommentAdapter(getActivity(), Glide.with(this));
        binding.listviewMypageComment.setAdapter(mypageCommentAdapter);
        binding.listviewMypageComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // No request while one is in flight, after an empty page has marked the end, or
                // before the first page has filled the list.
                if (mypageCommentAdapter.isLast() || mypageCommentAdapter.isLoading() || mypageCommentAdapter.getItemCount() == 0) {
                    return;
                }
                // 마지막 행이 보이면 다음 페이지
                if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    String from = mypageCommentAdapter.getItem(mypageCommentAdapter.getItemCount() - 1).get("reply_seq").toString();
                    mypageCommentAsyncTask = new MypageCommentAsyncTask(true);
                    mypageCommentAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, from);
                }
            }
        });

        // Must run after binding is assigned, since refresh returns early while binding is null.
        refresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding turns refresh into a no-op and makes a late task result stop before
        // touching views.
        binding = null;
    }

    @Override
    public void onDestroy() {
        // AsyncTask skips onPostExecute for a cancelled task, so a cancelled page never reaches
        // the adapter.
        if (mypageCommentAsyncTask != null && mypageCommentAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageCommentAsyncTask.cancel(true);
        }
        super.onDestroy();
    }

    /**
     * 첫 페이지부터 다시 받는다. 화면이 아직 없으면 onCreateView 가 받는다.
     */
    public void refresh() {
        if (binding == null) return;

        // Cancelling the older task keeps its page from being merged into the list that this load
        // will clear.
        if (mypageCommentAsyncTask != null && mypageCommentAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageCommentAsyncTask.cancel(true);
        }
        // An earlier empty page may have set the end flag; clearing it lets scrolling load-more
        // work again for the new list.
        mypageCommentAdapter.setLast(false);
        mypageCommentAsyncTask = new MypageCommentAsyncTask(false);
        // The first page always uses this fixed cursor string instead of a row seq.
        mypageCommentAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
    }

    /**
     * 파라미터는 [cursor]. isLoadMore 가 false 면 목록을 비우고 첫 페이지로 채운다.
     */
    private class MypageCommentAsyncTask extends AsyncTask<String, String, String> {
        private final ArrayList<HashMap> tabReturnList = new ArrayList<>();
        private final boolean isLoadMore;
        private String totalCount = "";
        /**
         * Shown in a dialog for a non-200 answer when no description could be read from the body.
         */
        private String description = "잠시 후 다시 시도해주세요";

        MypageCommentAsyncTask(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the main thread before the background work begins, so scroll events arriving
            // meanwhile return early.
            mypageCommentAdapter.setLoading(true);
            binding.mypageCommentProgressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            String result = JSONParser.getMypageComment("https://www.app-server.example/api/v1/users/", userSeq, params[0], token);
            // An empty response means the server did not answer; otherwise the text is split on
            // the "@!" marker into status code and JSON body.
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
                    // The count is taken only when a non-empty total array is present; otherwise
                    // the count view keeps its old text.
                    if (body.has("total") && body.getJSONArray("total").length() > 0) {
                        totalCount = body.getJSONArray("total").getJSONObject(0).getString("total_count");
                    }
                } else {
                    description = body.getString("description");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The status code is returned even when parsing failed and the failure was only
            // logged.
            return split[0];
        }

        @Override
        protected void onPostExecute(String code) {
            super.onPostExecute(code);
            // Loading is cleared before the binding check, so the flag is not left set when the
            // view is already gone.
            mypageCommentAdapter.setLoading(false);
            if (binding == null) return;
            binding.mypageCommentProgressbar.setVisibility(View.GONE);

            if (code.equals("200")) {
                // A first-page result replaces the list; a load-more result is appended.
                if (!isLoadMore) {
                    mypageCommentAdapter.clear();
                }
                if (tabReturnList.size() > 0) {
                    mypageCommentAdapter.addAll(tabReturnList);
                } else {
                    // An empty page marks the end, so the scroll listener stops asking for more.
                    mypageCommentAdapter.setLast(true);
                }
                if (!totalCount.equals("")) {
                    binding.txtMypageGbCommentCount.setText(totalCount);
                }
                binding.layoutMypageCommentEmpty.setVisibility(mypageCommentAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            } else if (code.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDialog(description);
            }
        }
    }
}
