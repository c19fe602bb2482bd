/*
 * Lists name suggestions a user made, either all of them ("suggest") or only chosen ones
 * ("choice"), paged by the reply_seq of the last row. The user is the one in the user_seq
 * argument, or the signed-in user. refresh() loads the first page. The scroll listener appends
 * later pages. selectType switches the mode and reloads. Each request is one
 * MypageSuggestAsyncTask that parses rows off the UI thread and clears or appends the adapter. The
 * adapter's loading and last flags gate paging in the same way as the scrap grid.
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

import net.galrenix.www.adapter.MypageSuggestAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.databinding.TabMypageSuggestBinding;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 이름제안 탭: 제안한 이름 전체(suggest) 또는 채택된 것(choice). 인자(user_seq)가 있으면 그 사람의 제안, 없으면 내 제안.
 * 마지막 행의 reply_seq 가 다음 페이지 커서다.
 */
public class MypageSuggestFragment extends BaseFragment {

    private TabMypageSuggestBinding binding;
    private MypageSuggestAdapter mypageSuggestAdapter;
    private MypageSuggestAsyncTask mypageSuggestAsyncTask;
    private String token = "";
    private String userSeq = "";
    /**
     * Either "suggest" or "choice". It is sent with every request and changed only through
     * selectType.
     */
    private String type = "suggest";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        token = CustomPreference.getInstance().userToken();
        // An argument bundle without user_seq gives "", not the signed-in user.
        if (getArguments() != null) {
            userSeq = getArguments().getString("user_seq", "");
        } else {
            userSeq = CustomPreference.getInstance().userSeq();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TabMypageSuggestBinding.inflate(inflater, container, false);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.listviewMypageSuggest.setLayoutManager(layoutManager);
        mypageSuggestAdapter = new MypageSuggestAdapter(getActivity(), Glide.with(this));
        binding.listviewMypageSuggest.setAdapter(mypageSuggestAdapter);
        binding.listviewMypageSuggest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging waits for the first page from refresh(). It also does nothing while a
                // request is in flight or after an empty page has marked the end.
                if (mypageSuggestAdapter.isLast() || mypageSuggestAdapter.isLoading() || mypageSuggestAdapter.getItemCount() == 0) {
                    return;
                }
                // 마지막 행이 보이면 다음 페이지
                if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // The next page starts from the reply_seq of the last row now loaded. That
                    // value is the task's only parameter.
                    String from = mypageSuggestAdapter.getItem(mypageSuggestAdapter.getItemCount() - 1).get("reply_seq").toString();
                    // isLoadMore true makes onPostExecute append rows instead of clearing the
                    // list.
                    mypageSuggestAsyncTask = new MypageSuggestAsyncTask(true);
                    mypageSuggestAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, from);
                }
            }
        });

        // The initial tab selection matches the default type "suggest".
        binding.txtMypageSuggestSuggest.setSelected(true);
        binding.txtMypageSuggestFix.setSelected(false);
        binding.txtMypageSuggestSuggest.setOnClickListener(v -> selectType("suggest"));
        binding.txtMypageSuggestFix.setOnClickListener(v -> selectType("choice"));

        refresh();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDestroy() {
        if (mypageSuggestAsyncTask != null && mypageSuggestAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageSuggestAsyncTask.cancel(true);
        }
        super.onDestroy();
    }

    private void selectType(String type) {
        this.type = type;
        binding.txtMypageSuggestSuggest.setSelected(type.equals("suggest"));
        binding.txtMypageSuggestFix.setSelected(type.equals("choice"));
        // Cleared at once, so rows of the previous type do not stay on screen while the new first
        // page loads.
        mypageSuggestAdapter.clear();
        refresh();
    }

    /**
     * 첫 페이지부터 다시 받는다. 화면이 아직 없으면 onCreateView 가 받는다.
     */
    public void refresh() {
        if (binding == null) return;

        if (mypageSuggestAsyncTask != null && mypageSuggestAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageSuggestAsyncTask.cancel(true);
        }
        // The end flag is reset, so paging resumes for the new list.
        mypageSuggestAdapter.setLast(false);
        mypageSuggestAsyncTask = new MypageSuggestAsyncTask(false);
        // The first page is always requested with this fixed cursor string.
        mypageSuggestAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
    }

    /**
     * 파라미터는 [cursor]. isLoadMore 가 false 면 목록을 비우고 첫 페이지로 채운다.
     */
    private class MypageSuggestAsyncTask extends AsyncTask<String, String, String> {
        private final ArrayList<HashMap> tabReturnList = new ArrayList<>();
        private final boolean isLoadMore;
        /**
         * Kept when an error body has no description, because getString throws and the catch
         * leaves it unchanged.
         */
        private String description = "잠시 후 다시 시도해주세요";

        MypageSuggestAsyncTask(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Set on the UI thread before the request, so scrolling cannot start a second request
            // for the same page.
            mypageSuggestAdapter.setLoading(true);
            binding.mypageSuggestProgressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... params) {
            // type is read on the background thread when the task runs, so a selectType in between
            // changes what this request asks for.
            String result = JSONParser.getMypageSuggest("https://www.app-server.example/api/v1/users/", userSeq, params[0], type, token);
            if (result.equals("")) {
                return "servernotresponse";
            }
            // The result is "status@!json": split[0] is the returned status code and split[1] the
            // body.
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
                            // All values are kept as strings, including reply_seq, which is later
                            // used as the cursor.
                            hash.put(key, row.getString(key));
                        }
                        tabReturnList.add(hash);
                    }
                } else {
                    description = body.getString("description");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The status is returned even after a parse error, so a "200" with unreadable rows
            // counts as an empty page and ends paging.
            return split[0];
        }

        @Override
        protected void onPostExecute(String code) {
            super.onPostExecute(code);
            // Cleared before the view check, so the flag is not left set when the view is gone.
            mypageSuggestAdapter.setLoading(false);
            if (binding == null) return;
            binding.mypageSuggestProgressbar.setVisibility(View.GONE);

            if (code.equals("200")) {
                // Only a first page replaces the list, and only on success. A failed refresh keeps
                // the old rows.
                if (!isLoadMore) {
                    mypageSuggestAdapter.clear();
                }
                if (tabReturnList.size() > 0) {
                    mypageSuggestAdapter.addAll(tabReturnList);
                } else {
                    // An empty page marks the end, and the scroll listener stops requesting.
                    mypageSuggestAdapter.setLast(true);
                }
                // The empty layout reflects the adapter count after the merge, so an empty later
                // page does not hide existing rows.
                binding.layoutMypageSuggestEmpty.setVisibility(mypageSuggestAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            } else if (code.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                showDialog(description);
            }
        }
    }
}
