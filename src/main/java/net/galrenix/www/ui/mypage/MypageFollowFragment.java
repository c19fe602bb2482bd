/*
 * A screen section that lists whose accounts a user follows or who follows them, in a three-column
 * paged grid with two counts above it. Each network call runs in its own AsyncTask on the thread
 * pool. Each task parses the reply in doInBackground and updates the shared adapter, the progress
 * bar and the empty view in onPostExecute. The int flag picks the list, and every (re)load clears
 * the adapter and resets its last-page mark before the first page is requested. Follow and
 * unfollow actions from the adapter come back through listeners and trigger a count reload plus a
 * list reload or a single row removal.
 */
package net.galrenix.www.ui.mypage;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.adapter.MypageFollowAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.SpaceItemDecoration;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.SimpleDialog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener for the two tab labels, so onClick switches between the following and
 * follower lists.
 */
public class MypageFollowFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "Galrenix";

    private RecyclerView mypageFollowGridView;
    private ProgressBar mypageFollowProgressbar;
    private LinearLayout emptyLayout;
    private TextView followingTxt, followerTxt, followingCntTxt, followerCntTxt;
    private MypageFollowAdapter mypageFollowAdapter;
    private int flag = 1; // 1: 팔로잉 2.팔로워
    /**
     * Used both to read the signed-in user's token and seq and, in onCreateView, to tell whether
     * the shown list belongs to that user.
     */
    private CustomPreference customPreference = CustomPreference.getInstance();


    /**
     * token is read from preferences only when no arguments were given; with arguments it stays
     * empty and is still sent by the follow and unfollow calls.
     */
    private String token = "";
    private String userSeq = "";
    /**
     * type comes only from the arguments and is handed straight to the adapter.
     */
    private String type = "";

    /**
     * Each field holds the latest task of its kind, so tab switches, refresh and onDestroy can
     * cancel it; starting a new one overwrites the reference.
     */
    private MypageFollowingAsyncTask mypageFollowingAsyncTask;
    private MypageFollowerAsyncTask mypageFollowerAsyncTask;
    private MypageFollowCntAsyncTask mypageFollowCntAsyncTask;
    private UnFollowingAsyncTask unFollowingAsyncTask;
    private FollowRegistAsyncTask followRegistAsyncTask;

    /**
     * Only the count task calls through this instance; the other requests use static JSONParser
     * methods.
     */
    private JSONParser jsonParser;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        jsonParser = new JSONParser();

        // With arguments the screen shows the user whose seq was passed in; without arguments it
        // falls back to the stored signed-in user and also takes that user's token.
        if (getArguments() != null) {
            userSeq = getArguments().getString("user_seq");
            type = getArguments().getString("type");
        } else {
            token = customPreference.userToken();
            userSeq = customPreference.userSeq();
        }

    }

    @Override
    public void onDestroy() {
        // Only tasks still running are cancelled, so no finished task touches views after the
        // fragment is gone.
        if (mypageFollowCntAsyncTask != null && mypageFollowCntAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageFollowCntAsyncTask.cancel(true);
        }
        if (mypageFollowingAsyncTask != null && mypageFollowingAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageFollowingAsyncTask.cancel(true);
        }
        if (mypageFollowerAsyncTask != null && mypageFollowerAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageFollowerAsyncTask.cancel(true);
        }
        if (unFollowingAsyncTask != null && unFollowingAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            unFollowingAsyncTask.cancel(true);
        }
        if (followRegistAsyncTask != null && followRegistAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            followRegistAsyncTask.cancel(true);
        }

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are looked up here and reused by every task callback, so tasks must not reach
        // onPostExecute before this has run.
        View v = inflater.inflate(R.layout.tab_mypage_follow, container, false);

        mypageFollowGridView = v.findViewById(R.id.grid_mypage_follow);
        mypageFollowGridView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mypageFollowGridView.setClipToPadding(false);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(10);
        mypageFollowGridView.addItemDecoration(spaceItemDecoration);

        mypageFollowProgressbar = v.findViewById(R.id.mypageFollowProgressbar);


        emptyLayout = v.findViewById(R.id.layout_mypage_follow_empty);
        followingTxt = v.findViewById(R.id.txt_mypage_follow_following);
        followerTxt = v.findViewById(R.id.txt_mypage_follow_follower);
        followingTxt.setOnClickListener(this);
        followerTxt.setOnClickListener(this);

        followingCntTxt = v.findViewById(R.id.txt_mypage_following_count);
        followerCntTxt = v.findViewById(R.id.txt_mypage_follower_count);

        // The following tab is shown as selected at creation, matching flag's starting value of 1.
        followingTxt.setSelected(true);
        followingTxt.setTextColor(getPrimaryColor());

        followingCntTxt.setTextColor(getPrimaryColor());

        // Glide is bound to this fragment, so image loads in the adapter follow the fragment's
        // lifecycle.
        mypageFollowAdapter = new MypageFollowAdapter(getActivity(), Glide.with(this), type);
        mypageFollowAdapter.setFlag(flag);


        // Compares the stored signed-in seq with the seq being shown; for example, arguments
        // carrying another user's seq make setMe(false).
        if (customPreference.getValue("user_seq", "").equals(userSeq)) {
            mypageFollowAdapter.setMe(true);
        } else {
            mypageFollowAdapter.setMe(false);
        }

        // The adapter reports an unfollow with the follow seq, the row position and whether to
        // drop just that row; the task decides on reply which of those to do.
        mypageFollowAdapter.setUnFallowListener(new MypageFollowAdapter.UnFallowListener() {
            @Override
            public void unFallow(String s, int postion, boolean removeAfter) {
                unFollowingAsyncTask = new UnFollowingAsyncTask(s, postion, removeAfter);
                unFollowingAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

        mypageFollowAdapter.setFollowListener(new MypageFollowAdapter.FollowListener() {
            @Override
            public void follow(String s, int position) {
                // Only the latest follow task is kept, for onDestroy to cancel.
                followRegistAsyncTask = new FollowRegistAsyncTask(s);
                followRegistAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        });

        mypageFollowGridView.setAdapter(mypageFollowAdapter);
        // Paging trigger: when the grid is scrolled near its end and no load is running, the next
        // page is fetched after the last item's follow_seq.
        mypageFollowGridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once a page came back empty the adapter is marked last, and scrolling stops
                // requesting more until a reload resets it.
                if (mypageFollowAdapter.isLast()) return;
                RecyclerView.LayoutManager layoutManager = mypageFollowGridView.getLayoutManager();
                // Despite the name this is the number of attached child views, not the grid's
                // column count.
                int spanCount = layoutManager.getChildCount();
                int totalCount = layoutManager.getItemCount();
                int firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();

                if (!mypageFollowAdapter.isLoading()) {
                    // Example: 9 visible children starting at position 12 with 21 items gives 9 +
                    // 12 = 21 >= 21, so the next page is requested.
                    if (spanCount + firstVisiblePosition >= totalCount) {

                        // The last loaded row's follow_seq is passed to the next request.
                        int lastIdx = mypageFollowAdapter.getDataSet().size();
                        String followSeq = mypageFollowAdapter.getItem(lastIdx - 1).get("follow_seq").toString();

                        if (flag == 1) {
                            mypageFollowingAsyncTask = new MypageFollowingAsyncTask(true);
                            mypageFollowingAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, followSeq);
                        } else {
                            mypageFollowerAsyncTask = new MypageFollowerAsyncTask(true);
                            mypageFollowerAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, followSeq);
                        }

                    }
                }
            }
        });

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Counts and the first page are loaded once the host activity exists; flag picks which
        // list is requested.
        loadCount();
        if (flag == 1) {
            // Passes true, so this first reply appends without clearing the adapter and leaves the
            // empty view and grid visibility as the layout set them.
            mypageFollowingAsyncTask = new MypageFollowingAsyncTask(true);
            // This starting value fills the same argument slot that later pages fill with the last
            // item's follow_seq.
            mypageFollowingAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
        } else {
            mypageFollowerAsyncTask = new MypageFollowerAsyncTask(true);
            mypageFollowerAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
        }

    }

    @Override
    public void onClick(View v) {
        // Both branches end in the same reload: flag is set, the adapter is cleared, the last mark
        // is reset, the three loading tasks are cancelled, then the chosen list and the counts are
        // requested.
        switch (v.getId()) {
            case R.id.txt_mypage_follow_following:
                // Tab colours are swapped by hand; the selected tab and its count use the primary
                // colour and the other pair turns grey.
                flag = 1;
                followingTxt.setSelected(true);
                followingTxt.setTextColor(getPrimaryColor());

                followingCntTxt.setTextColor(getPrimaryColor());

                followerTxt.setSelected(false);
                followerTxt.setTextColor(Color.parseColor("#7f7f7f"));
                followerCntTxt.setTextColor(Color.parseColor("#7f7f7f"));

                mypageFollowAdapter.setFlag(flag);
                // The adapter is cleared before the new request, so rows from the other list never
                // mix with the new reply.
                mypageFollowAdapter.clear();
                mypageFollowAdapter.setLast(false);
                // Cancelling without a status check is harmless here, because cancel on a task
                // that already finished has no effect.
                if (mypageFollowCntAsyncTask != null)
                    mypageFollowCntAsyncTask.cancel(true);
                if (mypageFollowingAsyncTask != null)
                    mypageFollowingAsyncTask.cancel(true);
                if (mypageFollowerAsyncTask != null)
                    mypageFollowerAsyncTask.cancel(true);

                // false here lets the first-page reply switch between the grid and the empty view.
                mypageFollowingAsyncTask = new MypageFollowingAsyncTask(false);
                mypageFollowingAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
                loadCount();
                break;
            case R.id.txt_mypage_follow_follower:
                flag = 2;
                followingTxt.setSelected(false);
                followingTxt.setTextColor(Color.parseColor("#7f7f7f"));

                followingCntTxt.setTextColor(Color.parseColor("#7f7f7f"));

                followerTxt.setSelected(true);
                followerTxt.setTextColor(getPrimaryColor());

                followerCntTxt.setTextColor(getPrimaryColor());

                // Unlike the following branch, this delegates to loadFowerList, which reads the
                // flag just set to 2.
                loadFowerList();
                break;
        }
    }

    /**
     * Reloads the list that flag points at from its first page, then the counts; the follow and
     * unfollow tasks call it after a change too.
     */
    private void loadFowerList() {
        mypageFollowAdapter.setFlag(flag);
        mypageFollowAdapter.clear();
        mypageFollowAdapter.setLast(false);
        // Loading tasks already in flight are cancelled so their late replies cannot append rows
        // to the freshly cleared adapter.
        if (mypageFollowCntAsyncTask != null)
            mypageFollowCntAsyncTask.cancel(true);
        if (mypageFollowingAsyncTask != null)
            mypageFollowingAsyncTask.cancel(true);
        if (mypageFollowerAsyncTask != null)
            mypageFollowerAsyncTask.cancel(true);
        if (flag == 1) {
            mypageFollowingAsyncTask = new MypageFollowingAsyncTask(false);
            mypageFollowingAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
        } else {
            mypageFollowerAsyncTask = new MypageFollowerAsyncTask(false);
            mypageFollowerAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
        }
        // Counts are requested after the list, and since loadCount replaces the field, the count
        // task just cancelled above is gone.
        loadCount();
    }

    /**
     * Starts a fresh count task each time; only the newest one is kept in the field.
     */
    private void loadCount() {
        mypageFollowCntAsyncTask = new MypageFollowCntAsyncTask();
        mypageFollowCntAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Loads one page of followers of userSeq and appends it to the adapter, or shows the empty
     * view when the first page is empty.
     */
    private class MypageFollowerAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Rows are built off the UI thread and handed to the adapter only in onPostExecute.
         */
        ArrayList<HashMap> followerReturnList = new ArrayList<>();
        String message;
        String description;
        boolean isLoadMore;

        /**
         * isLoadMore true means append to what the adapter holds; false means the reply replaces
         * the list and decides between grid and empty view.
         */
        MypageFollowerAsyncTask(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onCancelled(String s) {
            super.onCancelled(s);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Message and description are reset before each run, so a description left from a
            // failed run cannot show again.
            message = null;
            description = null;

            //로딩 하고 있는 중임을 표시
            mypageFollowAdapter.setLoading(true);

            //로딩 바 표시
            mypageFollowProgressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... strings) {
            // A task cancelled before it started returns null at once and makes no network call.
            if (isCancelled()) {
                return null;
            }
            String returnHeaderCode = "";

            // strings[0] is the paging argument: the first-page value or the last loaded
            // follow_seq.
            String myInfo = JSONParser.getMypageFollower("https://www.app-server.example/api/v1/users/", userSeq, strings[0]);
            // An empty reply string is treated as no response from the server and is reported as
            // servernotresponse.
            if (!myInfo.equals("")) {
                // The reply is read as a status code, then @!, then the body.
                String[] return_array = myInfo.split("@!");
                final String returnData = return_array[0];
                String responseBody = return_array[1];
                returnHeaderCode = returnData;
                try {
                    // Only status 200 is parsed as rows; any other status is parsed for message
                    // and description instead.
                    if (returnData.equals("200")) {
                        JSONObject jsonobject = new JSONObject(responseBody);
                        int resultCnt = jsonobject.getJSONArray("result").length();

                        for (int i = 0; i < resultCnt; i++) {
                            HashMap followInfo = new HashMap();
                            followInfo.put("follow_seq", jsonobject.getJSONArray("result").getJSONObject(i).getString("follow_seq"));
                            followInfo.put("user_seq", jsonobject.getJSONArray("result").getJSONObject(i).getString("user_seq"));
                            followInfo.put("f_user_seq", jsonobject.getJSONArray("result").getJSONObject(i).getString("f_user_seq"));
                            followInfo.put("name", jsonobject.getJSONArray("result").getJSONObject(i).getString("name"));
                            followInfo.put("email", jsonobject.getJSONArray("result").getJSONObject(i).getString("email"));
                            followInfo.put("grade", jsonobject.getJSONArray("result").getJSONObject(i).getString("grade"));
                            followInfo.put("crop_photo_url", jsonobject.getJSONArray("result").getJSONObject(i).getString("crop_photo_url"));
                            // relation is read only for followers; following rows carry no such
                            // key.
                            followInfo.put("relation", jsonobject.getJSONArray("result").getJSONObject(i).getString("relation"));
                            followerReturnList.add(followInfo);
                        }
                    } else {
                        try {
                            JSONObject responseJson = new JSONObject(responseBody);
                            message = responseJson.getString("message");
                            description = responseJson.getString("description");
                        } catch (JSONException jse) {
                            Log.d(TAG, "JSONException");
                            jse.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    // A 200 body that fails to parse lands here but still returns 200, so
                    // onPostExecute sees an empty list and marks the adapter last.
                    Log.d(TAG, "JSONException");
                    e.printStackTrace();
                }
            } else {
                // servernotresponse is the marker onPostExecute uses to choose the network-failure
                // dialog.
                returnHeaderCode = "servernotresponse";
            }
            return returnHeaderCode;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Loading is cleared for every result, so scrolling can retry after an error too.
            mypageFollowAdapter.setLoading(false);
            if (s.equals("200")) {
                // The UI update is skipped when the fragment is no longer attached to an activity.
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mypageFollowProgressbar.setVisibility(View.GONE);
                            // A non-empty page is added; on a fresh load the adapter is cleared
                            // first and the grid shown.
                            if (followerReturnList.size() > 0) {
                                if (!isLoadMore) {
                                    emptyLayout.setVisibility(View.GONE);
                                    mypageFollowGridView.setVisibility(View.VISIBLE);
                                    mypageFollowAdapter.clear();
                                }
                                mypageFollowAdapter.addAll(followerReturnList);
                            } else {
                                if (!isLoadMore) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    mypageFollowGridView.setVisibility(View.GONE);
                                }
                                // An empty page, first or later, marks the adapter last, which
                                // stops further paging.
                                mypageFollowAdapter.setLast(true);
                            }
                        }
                    });
            } else if (s.equals("servernotresponse")) {
                // The network-failure dialog comes from the base class.
                showDialogNetworkFail();
            } else {
                // An error status with an unreadable body leaves description null here. That, or a
                // description containing this phrase, gets no dialog, so the progress bar stays as
                // it is.
                if (description != null && !description.contains("요청하신 페이지")) {
                    showDialogAndGoneProgressBar(description);
                }
            }
        }
    }


    /**
     * Same flow as the follower task but for accounts userSeq follows, with no relation field per
     * row.
     */
    private class MypageFollowingAsyncTask extends AsyncTask<String, String, String> {
        ArrayList<HashMap> followingReturnList = new ArrayList<>();
        String message;
        String description;
        boolean isLoadMore;

        MypageFollowingAsyncTask(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }

        @Override
        protected void onCancelled(String s) {
            super.onCancelled(s);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;


            //로딩 하고 있는 중임을 표시
            mypageFollowAdapter.setLoading(true);

            //로딩 바 표시
            mypageFollowProgressbar.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... strings) {
            String returnHeaderCode = "";

            // strings[0] is either the first-page value or the last follow_seq passed by the
            // scroll listener.
            String myInfo = JSONParser.getMypageFollowing("https://www.app-server.example/api/v1/users/", userSeq, strings[0]);
            if (!myInfo.equals("")) {
                String[] return_array = myInfo.split("@!");
                final String returnData = return_array[0];
                String responseBody = return_array[1];
                returnHeaderCode = returnData;
                try {
                    if (returnData.equals("200")) {
                        JSONObject jsonobject = new JSONObject(responseBody);
                        int resultCnt = jsonobject.getJSONArray("result").length();

                        for (int i = 0; i < resultCnt; i++) {
                            HashMap followInfo = new HashMap();
                            // Every key is read with getString, so one row lacking a field stops
                            // parsing of the whole page at the catch below.
                            followInfo.put("follow_seq", jsonobject.getJSONArray("result").getJSONObject(i).getString("follow_seq"));
                            followInfo.put("user_seq", jsonobject.getJSONArray("result").getJSONObject(i).getString("user_seq"));
                            followInfo.put("f_user_seq", jsonobject.getJSONArray("result").getJSONObject(i).getString("f_user_seq"));
                            followInfo.put("name", jsonobject.getJSONArray("result").getJSONObject(i).getString("name"));
                            followInfo.put("email", jsonobject.getJSONArray("result").getJSONObject(i).getString("email"));
                            followInfo.put("grade", jsonobject.getJSONArray("result").getJSONObject(i).getString("grade"));
                            followInfo.put("crop_photo_url", jsonobject.getJSONArray("result").getJSONObject(i).getString("crop_photo_url"));
                            followingReturnList.add(followInfo);
                        }
                    } else {
                        try {
                            JSONObject responseJson = new JSONObject(responseBody);
                            message = responseJson.getString("message");
                            description = responseJson.getString("description");
                        } catch (JSONException jse) {
                            Log.d(TAG, "JSONException");
                            jse.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSONException");
                    e.printStackTrace();
                }
            } else {
                returnHeaderCode = "servernotresponse";
            }
            return returnHeaderCode;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Cleared before branching on the result, so the paging guard is released even when an
            // error dialog follows.
            mypageFollowAdapter.setLoading(false);
            if (s.equals("200")) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mypageFollowProgressbar.setVisibility(View.GONE);
                            if (followingReturnList.size() > 0) {
                                if (!isLoadMore) {
                                    emptyLayout.setVisibility(View.GONE);
                                    mypageFollowGridView.setVisibility(View.VISIBLE);
                                    mypageFollowAdapter.clear();
                                }
                                mypageFollowAdapter.addAll(followingReturnList);
                            } else {
                                // On an empty first page only the empty view is shown; the grid's
                                // visibility is not changed in this branch.
                                if (!isLoadMore) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }
                                mypageFollowAdapter.setLast(true);
                            }
                        }
                    });
            } else if (s.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                // Error statuses take the same description filter as the follower task, and only
                // the dialog path hides the progress bar.
                if (description != null && !description.contains("요청하신 페이지")) {
                    showDialogAndGoneProgressBar(description);
                }
            }
        }
    }

    /**
     * Shows an error description and hides the progress bar once the dialog is closed.
     */
    private void showDialogAndGoneProgressBar(String description) {
        showDialog(null, description, true, new CallbackDialog() {
            @Override
            public void onClickOk() {
                // OK goes through onDissmiss, so whichever callback the dialog fires, the bar ends
                // up hidden.
                onDissmiss();
            }

            @Override
            public void onDissmiss() {
                mypageFollowProgressbar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fetches the following and follower totals for userSeq and writes them into the two count
     * labels.
     */
    private class MypageFollowCntAsyncTask extends AsyncTask<String, String, String> {
        private ArrayList<HashMap> cntReturnList;
        String message;
        String description;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... strings) {
            // A task cancelled before it started returns null and skips the request.
            if (isCancelled()) {
                return null;
            }
            String returnHeaderCode = "";
            cntReturnList = new ArrayList<>();

            cntReturnList = new ArrayList<>();

            // This is the only request made through the jsonParser instance.
            String myInfo = jsonParser.getMypageFollowCnt("https://www.app-server.example/api/v1/users/", userSeq);
            if (!myInfo.equals("")) {
                String[] return_array = myInfo.split("@!");
                final String returnData = return_array[0];
                String responseBody = return_array[1];
                returnHeaderCode = returnData;
                try {
                    if (returnData.equals("200")) {
                        JSONObject jsonobject = new JSONObject(responseBody);
                        HashMap cntInfo = new HashMap();
                        // Each total is taken from the first element of its array, kept as a
                        // string and shown as is.
                        cntInfo.put("following_total_count", jsonobject.getJSONArray("following").getJSONObject(0).getString("total_count"));
                        cntInfo.put("follower_total_count", jsonobject.getJSONArray("follower").getJSONObject(0).getString("total_count"));
                        cntReturnList.add(cntInfo);
                    } else {
                        try {
                            JSONObject responseJson = new JSONObject(responseBody);
                            message = responseJson.getString("message");
                            description = responseJson.getString("description");
                        } catch (JSONException jse) {
                            Log.d(TAG, "JSONException");
                            jse.printStackTrace();
                        }
                    }
                } catch (JSONException e) {
                    Log.d(TAG, "JSONException");
                    e.printStackTrace();
                }
            } else {
                returnHeaderCode = "servernotresponse";
            }
            return returnHeaderCode;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Only a 200 result touches the labels; other results keep the previous counts on
            // screen.
            if (s.equals("200")) {
                if (getActivity() != null)
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The list is empty when a 200 body failed to parse, and then the
                            // labels are left unchanged.
                            if (cntReturnList.size() > 0) {
                                followingCntTxt.setText(cntReturnList.get(0).get("following_total_count").toString());
                                followerCntTxt.setText(cntReturnList.get(0).get("follower_total_count").toString());
                            }
                        }
                    });
            } else if (s.equals("servernotresponse")) {
                showDialogNetworkFail();
            } else {
                // Errors share the description filter and dialog used by the list tasks.
                if (description != null && !description.contains("요청하신 페이지")) {
                    showDialogAndGoneProgressBar(description);
                }
            }
        }
    }

    /**
     * Cancels one follow relation by its follow seq using the signed-in token, then updates the
     * screen.
     */
    private class UnFollowingAsyncTask extends AsyncTask<String, String, String> {
        String result = "";
        String followSeq = "";
        String message;
        String description;
        int positon;
        boolean removeAfter;

        /**
         * position is the adapter row to drop when removeAfter is true.
         */
        UnFollowingAsyncTask(String s, int position, boolean removeAfter) {
            followSeq = s;
            this.positon = position;
            this.removeAfter = removeAfter;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... strings) {
            if (isCancelled()) {
                return null;
            }
            String returnHeaderCode = "";


            // The request is sent with the token field, which onCreate fills only when no
            // arguments were given.
            String myInfo = JSONParser.followCancel("https://www.app-server.example/api/v1/users/", token, followSeq);
            if (!myInfo.equals("")) {
                String[] return_array = myInfo.split("@!");
                final String returnData = return_array[0];
                String responseBody = return_array[1];
                returnHeaderCode = returnData;
                // A 200 status returns at once without reading the body.
                if (returnData.equals("200")) {
                    return "200";
                } else {
                    try {
                        JSONObject responseJson = new JSONObject(responseBody);
                        message = responseJson.getString("message");
                        description = responseJson.getString("description");
                    } catch (JSONException jse) {

                        jse.printStackTrace();
                    }
                }
            } else

            {
                returnHeaderCode = "servernotresponse";
            }
            return returnHeaderCode;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Only a 200 result updates the screen; any other result shows nothing and keeps the
            // list as it is.
            if (s.equals("200")) {
                SimpleDialog.newInstance().setContent("친구에 대한 팔로우가 취소되었습니다 ")
                        .showDialog(getActivity().getSupportFragmentManager(), null);
                // Counts reload first, because the totals change whichever branch follows.
                loadCount();
                // removeAfter true drops just the tapped row; otherwise the whole current list is
                // reloaded, and that reload replaces the count task just started.
                if (removeAfter == true)
                    mypageFollowAdapter.remove(positon);
                else
                    loadFowerList();
            }
        }
    }

    /**
     * Registers a follow for the given seq; the task runs with no parameters, so its Integer type
     * is never used.
     */
    private class FollowRegistAsyncTask extends AsyncTask<Integer, String, String> {
        String seq = "";

        FollowRegistAsyncTask(String s) {
            this.seq = s;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // On 200 the current list and counts reload so the new relation shows, then a
            // confirmation dialog appears.
            if (s.equals("200")) {
                loadFowerList();
                SimpleDialog.newInstance().setContent("팔로우하는 친구가 추가되었습니다 ")
                        .showDialog(getActivity().getSupportFragmentManager(), null);
            }
        }

        @Override
        protected String doInBackground(Integer... integers) {
            if (isCancelled()) {
                return null;
            }
            String result = "";
            // Only the status code before @! is used; the body is ignored.
            String myInfo = JSONParser.followRegist("https://www.app-server.example/api/v1/users/", token, seq);
            if (!myInfo.equals("")) {
                String[] return_array = myInfo.split("@!");
                result = return_array[0];
            } else {
                // A servernotresponse result fails the 200 check, so onPostExecute shows nothing.
                result = "servernotresponse";
            }
            return result;
        }
    }

    /**
     * Public entry for reloading the current tab and counts from the first page without changing
     * flag.
     */
    public void refresh() {

        // Only running tasks are cancelled, and a running follow task is left alone.
        if (mypageFollowCntAsyncTask != null && mypageFollowCntAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageFollowCntAsyncTask.cancel(true);
        }
        if (mypageFollowingAsyncTask != null && mypageFollowingAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageFollowingAsyncTask.cancel(true);
        }
        if (mypageFollowerAsyncTask != null && mypageFollowerAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            mypageFollowerAsyncTask.cancel(true);
        }
        if (unFollowingAsyncTask != null && unFollowingAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            unFollowingAsyncTask.cancel(true);
        }


        loadCount();

        // The adapter is cleared and its last mark reset before the new first page, so paging
        // starts over.
        mypageFollowAdapter.clear();
        mypageFollowAdapter.setLast(false);
        if (flag == 1) {
            // Passed false, so a first-page reply switches between the grid and the empty view.
            mypageFollowingAsyncTask = new MypageFollowingAsyncTask(false);
            mypageFollowingAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
        } else {
            mypageFollowerAsyncTask = new MypageFollowerAsyncTask(false);
            mypageFollowerAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
        }
    }

    /**
     * Opens the follower tab as if its label were tapped.
     */
    public void clickFollwerTab() {
        // Posting queues the click on the UI thread's message queue, and performClick sends it
        // through onClick with the follower label's id.
        followerTxt.post(new Runnable() {
            @Override
            public void run() {
                followerTxt.performClick();
            }
        });

    }
}
