/*
 * Lists one user's missions in a paged RecyclerView under two tabs, "join" and "create", with
 * count labels above the list. onCreate takes the user from the fragment arguments or, when there
 * are none, from CustomPreference. onCreateView builds the views and adapter and starts the first
 * request. Tab clicks and setSearchUrlStrAndUpdateList clear the adapter, cancel any running task
 * and start a new first-page request, while the scroll listener asks for the page after the last
 * loaded mission_seq. The inner AsyncTask reads flag, urlStr, userSeq and token from the fragment,
 * parses the response into HashMaps and fills the adapter, empty view and counters on the UI
 * thread.
 */
package net.galrenix.www.ui.mypage;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.MainActivity;
import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.adapter.MypageMissionAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MypageMissionFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "MypageMissionFragment";

    private static final int REQUEST_CODE_SEARCH = 1;
    public static final int MISSION_MODIFIED_RESULT = 1001;

    private RecyclerView missionListView;
    private MypageMissionAdapter mypageMissionAdapter;
    private CustomPreference customPreference;

    private ProgressBar mypageMissionProgressbar;

    private TextView joinTxt;
    private TextView createTxt;
    private TextView totalCntTxt;
    private TextView createCntTxt;

    private JSONParser jsonParser;

    private MypageMissionAsyncTask mypageMissionAsyncTask;

    /**
     * Search part passed to each request; empty means no filter, and onPostExecute picks its
     * branch on whether this is empty.
     */
    private String urlStr = "";
    private String userCropUrl = "";
    /**
     * Only set from CustomPreference when the fragment has no arguments; with arguments it stays
     * empty for every request.
     */
    private String token = "";
    private String userSeq = "";
    private String userName = "";
    /**
     * Tab selector passed as the first task parameter, either "join" or "create".
     */
    private String flag = "join";
    private String type = "";


    /**
     * Key under which SearchPrefHelper keeps this screen's search state; onCreate overwrites it
     * from the arguments or with this same default.
     */
    private String searchFlag = SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION;

    private LinearLayout emptyLayout;

    public MypageMissionFragment() {

    }
    /**
     * Must be called after onCreateView, since it touches the tab labels and the adapter. It
     * stores the search string that doInBackground sends, keeps the current tab, then restarts
     * from the first page: it marks the adapter not last, empties it, cancels the running task and
     * starts a new one. Returns this for chaining.
     */
    public MypageMissionFragment setSearchUrlStrAndUpdateList(String urlStr){
        this.urlStr = urlStr;
        if (flag.equalsIgnoreCase("join")) {
            joinTxt.setSelected(true);
            createTxt.setSelected(false);
        } else {
            joinTxt.setSelected(false);
            createTxt.setSelected(true);
        }
        mypageMissionAdapter.setLast(false);
        mypageMissionAdapter.clear();
        if (mypageMissionAsyncTask != null) mypageMissionAsyncTask.cancel(true);
        mypageMissionAsyncTask = new MypageMissionAsyncTask(false);
        // First-page requests pass this fixed value as from; load-more requests pass the last
        // loaded mission_seq instead.
        mypageMissionAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, flag, "10000000000");
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        jsonParser = new JSONParser();
        // With arguments the user comes from user_seq and user_name; without them, the seq and
        // token come from CustomPreference.
        if (getArguments() != null) {
            userSeq = getArguments().getString("user_seq", "");
            userName = getArguments().getString("user_name", "");
            searchFlag = getArguments().getString("searchFlag", "");

        } else {
            customPreference = CustomPreference.getInstance();
            token = customPreference.userToken();
            userSeq = customPreference.userSeq();
            searchFlag = SearchPrefHelper.SEARCH_FLAG_MYPAGE_MISSION;
        }
        // The create tab is preselected only when type is "missionupload"; any other or missing
        // type opens on join.
        flag = "join";
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
            if (type.equalsIgnoreCase("missionupload")) {
                flag = "create";
            }
        } else {
            flag = "join";
        }



        CommonUtil.myLog(TAG +" >> 서치플래그: "+searchFlag +"/ userSeq"+userSeq);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the stored search state for this screen's searchFlag each time the fragment
        // resumes.
        SearchPrefHelper.isSearchValid(searchFlag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mypageMissionAsyncTask != null) {
            // Only a task still in the RUNNING state is cancelled; a finished one is left alone.
            if (mypageMissionAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
                mypageMissionAsyncTask.cancel(true);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_mypage_mission, container, false);

        totalCntTxt = rootView.findViewById(R.id.txt_mypage_mission_total);
        createCntTxt = rootView.findViewById(R.id.txt_mypage_mission_create);

        joinTxt = rootView.findViewById(R.id.txt_mypage_mission_top_total);
        createTxt = rootView.findViewById(R.id.txt_mypage_mission_top_create);

        joinTxt.setOnClickListener(this);
        createTxt.setOnClickListener(this);
        missionListView = rootView.findViewById(R.id.listview_mypage_mission);

        //RecyclerView에 LayoutManager 객체 지정.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        missionListView.setLayoutManager(layoutManager);

        mypageMissionProgressbar = rootView.findViewById(R.id.mypageMissionProgressbar);
        emptyLayout = rootView.findViewById(R.id.layout_mypage_mission_empty);

        // Repeats the onCreate choice because the view can be rebuilt. With arguments and a type
        // other than "missionupload", flag keeps its current value, so a tab picked earlier
        // survives a view rebuild.
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
            if (type.equalsIgnoreCase("missionupload")) {
                flag = "create";
            }
        } else {
            flag = "join";
        }

        if (flag.equalsIgnoreCase("join")) {
            joinTxt.setSelected(true);
            createTxt.setSelected(false);
        } else {
            joinTxt.setSelected(false);
            createTxt.setSelected(true);
        }




        // userCropUrl is still empty here; the owner's details reach the adapter later through
        // setUserHash or setUserInfo in onPostExecute.
        mypageMissionAdapter = new MypageMissionAdapter(Glide.with(this), getActivity(), userCropUrl);
        missionListView.setAdapter(mypageMissionAdapter);

        missionListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Set once a request came back with an empty page, which stops any further paging.
                if(mypageMissionAdapter.isLast()){
                    return;
                }

                RecyclerView.LayoutManager layoutManager = missionListView.getLayoutManager();
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();

                // isLoading is set in onPreExecute, which runs synchronously inside
                // executeOnExecutor, so later scroll events do not start a second request for the
                // same page.
                if (!mypageMissionAdapter.isLoading()) {
                    // Fires when the last visible row reaches the end of the data. For example,
                    // first visible position 6 plus 4 visible rows against 10 items gives 10 >=
                    // 10.
                    if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount ) {

                        // The cursor for the next page is the mission_seq of the last loaded item,
                        // and the load-more task keeps the current flag.
                        int position = mypageMissionAdapter.getDataSet().size();
                        String from = mypageMissionAdapter.getItem(position - 1).get("mission_seq").toString();
                        mypageMissionAsyncTask = new MypageMissionAsyncTask(true);
                        mypageMissionAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, flag, from);
                    }
                }
            }
        });

        // Initial load of the first page for the chosen tab, as soon as the view exists.
        mypageMissionAsyncTask = new MypageMissionAsyncTask(false);
        mypageMissionAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, flag, "10000000000");
        return rootView;

    }
    @Override
    public void onClick(View v) {
        // Clearing urlStr drops any search filter, so the reloaded tab goes through the unfiltered
        // branch of onPostExecute.
        urlStr = "";
        switch (v.getId()) {
            case R.id.txt_mypage_mission_top_total:
                // Resets and deactivates the saved search for this screen, then lets the host
                // refresh its menu icon. The host must be PeopleProfileActivity or MainActivity;
                // any other host makes the cast throw ClassCastException.
                SearchPrefHelper.resetAll(searchFlag);
                SearchPrefHelper.setSearchActivated(searchFlag,false);

                if(getActivity() instanceof PeopleProfileActivity){
                    ((PeopleProfileActivity)getActivity()).menuIconSet();
                } else {
                    ((MainActivity)getActivity()).menuIconSet();
                }
                joinTxt.setSelected(true);
                createTxt.setSelected(false);
                flag = "join";
                // Restarts from the first page: paging is allowed again, current items are
                // dropped, and the old task is cancelled so that its onPostExecute does not run
                // and append stale rows.
                mypageMissionAdapter.setLast(false);
                mypageMissionAdapter.clear();
                if (mypageMissionAsyncTask != null) mypageMissionAsyncTask.cancel(true);
                mypageMissionAsyncTask = new MypageMissionAsyncTask(false);
                mypageMissionAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, flag, "10000000000");


                break;
            case R.id.txt_mypage_mission_top_create:
                SearchPrefHelper.resetAll(searchFlag);
                SearchPrefHelper.setSearchActivated(searchFlag,false);

                if(getActivity() instanceof PeopleProfileActivity){
                    ((PeopleProfileActivity)getActivity()).menuIconSet();
                } else {
                    ((MainActivity)getActivity()).menuIconSet();
                }
                joinTxt.setSelected(false);
                createTxt.setSelected(true);
                // Same reload sequence as the join tab, with flag set to "create".
                flag = "create";
                mypageMissionAdapter.setLast(false);
                mypageMissionAdapter.clear();
                if (mypageMissionAsyncTask != null) mypageMissionAsyncTask.cancel(true);

                mypageMissionAsyncTask = new MypageMissionAsyncTask(false);
                mypageMissionAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, flag, "10000000000");

                break;


        }
    }
    /**
     * Runs the create-tab branch of onClick through a simulated click, including the search reset
     * and the reload.
     */
    public void createMissionClick(){
        createTxt.performClick();
    }


    /**
     * Does nothing when the fragment is not attached, because the dialog needs getActivity().
     */
    private void searchDialog(String message) {
        if (isAdded()) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_search_default);
            TextView dialogContent = dialog.findViewById(R.id.txt_search_default_content);
            dialogContent.setText(message);

            TextView dialogOk = dialog.findViewById(R.id.txt_search_default_ok);

            dialogOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                    // Hides the progress bar once the user confirms the message.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mypageMissionProgressbar.setVisibility(View.GONE);
                        }
                    });
                }
            });
            dialog.show();
        }
    }


    /**
     * Loads one page for one tab. Its parameters are the flag and the from cursor. It returns the
     * response code, "servernotresponse" when nothing came back, or null when it was cancelled
     * before starting.
     */
    private class MypageMissionAsyncTask extends AsyncTask<String, String, String> {
        /**
         * Filled in doInBackground and read in onPostExecute; the count lists and the user list
         * stay null until doInBackground runs.
         */
        private ArrayList<HashMap> tabReturnList = new ArrayList<>();
        private ArrayList<HashMap> totalCountList;
        private ArrayList<HashMap> createCountList;

        private ArrayList<HashMap> userList;
        private String message;
        private String description;
        private String type;
        private String from;
        /**
         * True for scroll-triggered pages. An empty page of this kind only marks the list as last
         * and does not show the empty layout.
         */
        private boolean isLoadMore;

        MypageMissionAsyncTask(boolean isLoadMore) {
            this.isLoadMore = isLoadMore;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
            // Keeps the scroll listener from starting another page until onPostExecute clears the
            // flag.
            mypageMissionAdapter.setLoading(true);
        }
        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String postResult) {
            super.onPostExecute(postResult);

            // The first reqUser entry describes the list owner; without it the adapter falls back
            // to the userSeq and userName taken in onCreate.
            if (userList != null && userList.size() != 0) {

                mypageMissionAdapter.setUserHash(userList.get(0));

            } else {
                mypageMissionAdapter.setUserInfo(userSeq, userName);
            }

            mypageMissionAdapter.setLoading(false);
            // On success, a page with results is appended and the empty layout is hidden. An empty
            // page marks the adapter as last and, on a first-page load only, shows the empty
            // layout.
            if (postResult.equals("200")) {
                if (urlStr.length() > 0) {
                    if (tabReturnList.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        mypageMissionAdapter.addAll(tabReturnList);
                    } else {
                        mypageMissionAdapter.setLast(true);
                        if(!isLoadMore){
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    mypageMissionProgressbar.setVisibility(View.GONE);
                }
                else {
                    if (tabReturnList.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        missionListView.setVisibility(View.VISIBLE);
                        mypageMissionAdapter.addAll(tabReturnList);
                    } else {
                        mypageMissionAdapter.setLast(true);
                        if(!isLoadMore){
                            emptyLayout.setVisibility(View.VISIBLE);
                            missionListView.setVisibility(View.GONE);
                        }
                    }

                    mypageMissionProgressbar.setVisibility(View.GONE);
                }
                // Counters come from the first entry of total and create_total; createCntTxt is
                // only updated when total also had an entry.
                if (totalCountList.size() > 0) {
                    totalCntTxt.setText(totalCountList.get(0).get("total_count").toString());
                    if (createCountList.size() > 0) {
                        createCntTxt.setText(createCountList.get(0).get("total_count").toString());
                    }

                }
            }
            else if (postResult.equals("servernotresponse")) {


                // Reached when getMypageMission returned an empty string.
                showDialogNetworkFail();

            }else {
                //failed..
                if (description == null || description.contains("요청하신 페이지")) {
                    //not found..
                } else {
                    //error..
                    showDialog( description);
                }
            }
            // Hidden for every outcome, including errors.
            mypageMissionProgressbar.setVisibility(View.GONE);
        }

        @Override
        protected String doInBackground(String... integers) {
            // is the current thread cancelled?
            if (isCancelled()) {
                // Returns before any request when the task was cancelled before it started.
                return null;
            }
            type = integers[0];
            from = integers[1];

            // Fresh lists for each run, so onPostExecute only sees this page.
            tabReturnList = new ArrayList<HashMap>();
            totalCountList = new ArrayList<HashMap>();
            createCountList = new  ArrayList<HashMap>();
            userList = new ArrayList<HashMap>();

            String result = "";



            // The progress bar must be changed on the UI thread, not in this background method.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mypageMissionProgressbar.setVisibility(View.VISIBLE);
                }
            });


            // The search string is sent only when it is not empty; otherwise an empty string is
            // passed.
            result = JSONParser.getMypageMission("https://api.mission-service.example/api/v1/users/", userSeq, from, type, NTextUtil.isEmpty(urlStr) ? "":urlStr, token);

            String[] mSplit;
            String resultCode = "", response = "";
            if (!result.equals("")) {
                // The result has the form code@!body. For example, "200@!{...}" gives the code
                // "200" and the body "{...}"; the limit -1 keeps an empty trailing body as an
                // empty string.
                mSplit = result.split("@!", -1);
                resultCode = mSplit[0];
                response = mSplit[1];
            } else {
                // An empty result means there was no response at all.
                return "servernotresponse";
            }


            if (resultCode.equals("200")) {

                try {
                    JSONObject jsonObjectResponseBody = new JSONObject(response);
                    // Each element of result becomes one map of 16 string fields. getString throws
                    // JSONException on a missing key, which stops parsing of the rest of the body.
                    int sResult = jsonObjectResponseBody.getJSONArray("result").length();
                    for (int i = 0; i < sResult; i++) {
                        HashMap<String, String> hash = new HashMap<String, String>();
                        hash.put("mission_seq", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("mission_seq"));
                        hash.put("mission_title", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("mission_title"));
                        hash.put("image_crop_url", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("image_crop_url"));
                        hash.put("entry_count", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("entry_count"));
                        hash.put("observation_count", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("observation_count"));
                        hash.put("draft_yn", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("draft_yn"));
                        hash.put("create_user_seq", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("create_user_seq"));
                        hash.put("order_code", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("order_code"));
                        hash.put("order_name", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("order_name"));
                        hash.put("address", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("address"));
                        hash.put("content", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("content"));
                        hash.put("status", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("status"));
                        hash.put("approval", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("approval"));
                        hash.put("create_name", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("create_name"));
                        hash.put("start_date", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("start_date"));
                        hash.put("end_date", jsonObjectResponseBody.getJSONArray("result").getJSONObject(i).getString("end_date"));
                        tabReturnList.add(hash);

                    }

                    // total and create_total are read only when they are arrays; get() itself
                    // throws if the key is absent.
                    if (jsonObjectResponseBody.get("total") instanceof JSONArray) {
                        //it's JSONArray
                        int sTotal = jsonObjectResponseBody.getJSONArray("total").length();
                        for (int i = 0; i < sTotal; i++) {
                            HashMap<String, String> hash = new HashMap<>();
                            hash.put("total_count", jsonObjectResponseBody.getJSONArray("total").getJSONObject(i).getString("total_count"));
                            totalCountList.add(hash);

                        }

                    }

                    if (jsonObjectResponseBody.get("create_total") instanceof JSONArray) {
                        int sCreate = jsonObjectResponseBody.getJSONArray("create_total").length();
                        for (int i = 0; i < sCreate; i++) {
                            HashMap<String, String> hash = new HashMap<>();
                            hash.put("total_count", jsonObjectResponseBody.getJSONArray("create_total").getJSONObject(i).getString("total_count"));
                            createCountList.add(hash);
                        }

                    }


                    // The loop runs once per key in reqUser and adds the same fields each time;
                    // only entry 0 is used later.
                    int sReqUser = jsonObjectResponseBody.getJSONObject("reqUser").length();
                    for (int i = 0; i < sReqUser; i++) {
                        HashMap<String, String> hash = new HashMap<>();
                        hash.put("user_seq", jsonObjectResponseBody.getJSONObject("reqUser").getString("user_seq"));
                        hash.put("email", jsonObjectResponseBody.getJSONObject("reqUser").getString("email"));
                        hash.put("fb_id", jsonObjectResponseBody.getJSONObject("reqUser").getString("fb_id"));
                        hash.put("kakao_id", jsonObjectResponseBody.getJSONObject("reqUser").getString("kakao_id"));
                        hash.put("name", jsonObjectResponseBody.getJSONObject("reqUser").getString("name"));
                        hash.put("general_photo_url", jsonObjectResponseBody.getJSONObject("reqUser").getString("general_photo_url"));
                        hash.put("crop_photo_url", jsonObjectResponseBody.getJSONObject("reqUser").getString("crop_photo_url"));
                        hash.put("activation_yn", jsonObjectResponseBody.getJSONObject("reqUser").getString("activation_yn"));
                        userList.add(hash);

                    }

                    return resultCode;

                } catch (JSONException e) {
                    // After a parse exception the method still returns resultCode, so
                    // onPostExecute sees "200" with whatever was parsed before the exception.
                    Log.d(TAG, "JSONException");
                    e.printStackTrace();
                }

            } else {
                //failed..

                try {
                    // On failure the body is expected to hold message and description. In
                    // onPostExecute, description decides whether an error dialog is shown.
                    JSONObject jsonObject = new JSONObject(response);
                    message = jsonObject.getString("message");
                    description = jsonObject.getString("description");
                } catch (JSONException e1) {
                    Log.d(TAG, "JSONException");
                    e1.printStackTrace();
                }

            }
            // Codes other than 200, such as "404", are returned as received and handled by the
            // failure branch of onPostExecute.
            return resultCode;
        }
    }

}
