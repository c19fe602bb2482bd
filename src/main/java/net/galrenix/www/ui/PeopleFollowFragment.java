/*
 * Shows a user's follow relations as a three-column grid with two tabs, following and follower,
 * plus both totals. Three AsyncTask subclasses each call a JSONParser method and split its reply
 * at "@!" into a status code and a JSON body. Each fills a list field on the background thread,
 * then updates the views from onPostExecute on the main thread. View creation, each tab tap and a
 * resume after a list has loaded start the count task and then one list task. The flag field
 * records the last tapped tab so that onResume reloads that same list. Every task reads userSeq,
 * which onCreate takes from the arguments or from CustomPreference.
 */
package net.galrenix.www.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.galrenix.www.R;
import net.galrenix.www.adapter.PeopleFollowAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.SpaceItemDecoration;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered as the click listener for both tab labels in onCreateView; onClick tells them apart
 * by view id.
 */
public class PeopleFollowFragment extends BaseFragment implements View.OnClickListener {

	private JSONParser jsonParser;

	private CustomPreference customPreference;
	/**
	 * Latest instance of each task kind; every start overwrites the reference, so onDestroy can
	 * cancel only the most recent run of each kind.
	 */
	private MypageFollowCntAsyncTask mypageFollowCntAsyncTask;
	private MypageFollowingAsyncTask mypageFollowingAsyncTask;
	private MypageFollowerAsyncTask mypageFollowerAsyncTask;

	/**
	 * Created anew by each successful list task; onResume treats non-null as the sign that a list
	 * has loaded at least once.
	 */
	private PeopleFollowAdapter peopleFollowAdapter;
	private ProgressBar mypageFollowProgressbar;

	private RecyclerView mypageFollowGridView;

	/**
	 * Rebuilt at the start of the matching doInBackground and read in onPostExecute; each map is
	 * one row keyed by JSON field names, and cntReturnList holds at most one map.
	 */
	private ArrayList<HashMap> cntReturnList;
	private ArrayList<HashMap> followingReturnList;
	private ArrayList<HashMap> followerReturnList;

	private LinearLayout emptyLayout;

	private TextView followingCntTxt;
	private TextView followerCntTxt;
	private TextView followingTxt;
	private TextView followerTxt;
	/**
	 * Null until a tab is tapped, then "1" for following or "2" for follower; while it is null
	 * onResume reloads no list.
	 */
	private String flag;

	private String token = "";
	private String userSeq = "";
	private static final String TAG = "Galrenix";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		jsonParser = new JSONParser();
		// With arguments only userSeq is read and token stays empty; without them both token and
		// userSeq come from CustomPreference.
		if(getArguments()!=null){
			userSeq = getArguments().getString("user_seq");
		}else {
			this.customPreference = CustomPreference.getInstance();
			this.token = this.customPreference.userToken();
			this.userSeq = this.customPreference.userSeq();
		}
	}
	
	@Override
	public void onDestroy() {
		// Unfinished tasks are cancelled, including a PENDING task still queued on the serial
		// executor, so none runs after destroy and calls getActivity().
		if (mypageFollowCntAsyncTask != null) {
			if (mypageFollowCntAsyncTask.getStatus()!=AsyncTask.Status.FINISHED)
			{				
				mypageFollowCntAsyncTask.cancel(true);
			}
		}
		if (mypageFollowingAsyncTask != null) {
			if (mypageFollowingAsyncTask.getStatus()!=AsyncTask.Status.FINISHED)
			{				
				mypageFollowingAsyncTask.cancel(true);
			}
		}
		if (mypageFollowerAsyncTask != null) {
			if (mypageFollowerAsyncTask.getStatus()!=AsyncTask.Status.FINISHED)
			{				
				mypageFollowerAsyncTask.cancel(true);
			}
		}

		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reload counts and the selected list when returning to an already loaded screen
		if (peopleFollowAdapter != null) {
			mypageFollowCntAsyncTask = new MypageFollowCntAsyncTask();
			mypageFollowCntAsyncTask.execute();
			// Until a tab has been tapped only the counts are refreshed, since flag is still null.
			if (flag != null) {
				// Any value other than "1" selects the follower tab.
				if(flag.equals("1")){
					followingTxt.setSelected(true);
					followerTxt.setSelected(false);
					mypageFollowingAsyncTask = new MypageFollowingAsyncTask();
					mypageFollowingAsyncTask.execute();
				}else {
					followingTxt.setSelected(false);
					followerTxt.setSelected(true);
					mypageFollowerAsyncTask = new MypageFollowerAsyncTask();
					mypageFollowerAsyncTask.execute();
					
				}
			}
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.tab_mypage_follow,
				container, false);

		mypageFollowGridView = v.findViewById(R.id.grid_mypage_follow);
		// Three items per row; turning off clip-to-padding lets rows scroll through the grid's
		// padding.
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),3);
		mypageFollowGridView.setLayoutManager(layoutManager);
		mypageFollowGridView.setClipToPadding(false);

		SpaceItemDecoration decoration = new SpaceItemDecoration(10);
		mypageFollowGridView.addItemDecoration(decoration);

		mypageFollowProgressbar = v.findViewById(R.id.mypageFollowProgressbar);
		
		emptyLayout = v.findViewById(R.id.layout_mypage_follow_empty);
		followingTxt = v.findViewById(R.id.txt_mypage_follow_following);
		followerTxt = v.findViewById(R.id.txt_mypage_follow_follower);
		followingTxt.setOnClickListener(this);
		followerTxt.setOnClickListener(this);
		// The following tab starts selected, matching the following list loaded below, while flag
		// stays null.
		followingTxt.setSelected(true);
		
		followingCntTxt = v.findViewById(R.id.txt_mypage_following_count);
		followerCntTxt = v.findViewById(R.id.txt_mypage_follower_count);
		
		// execute() queues on the shared serial executor, so the count request runs before the
		// following list request.
		mypageFollowCntAsyncTask = new MypageFollowCntAsyncTask();
		mypageFollowCntAsyncTask.execute();
		
		mypageFollowingAsyncTask = new MypageFollowingAsyncTask();
		mypageFollowingAsyncTask.execute();
		
		return v;
	}

	@Override
	public void onClick(View v) {
        // Each tap refreshes the totals and reloads the chosen list from the server, even when
        // that tab is already selected.
        switch (v.getId()) {
		case R.id.txt_mypage_follow_following:
			flag = "1";
			followingTxt.setSelected(true);
			followerTxt.setSelected(false);
			
			mypageFollowCntAsyncTask = new MypageFollowCntAsyncTask();
			mypageFollowCntAsyncTask.execute();
			
			mypageFollowingAsyncTask = new MypageFollowingAsyncTask();
			mypageFollowingAsyncTask.execute();
			break;
			
		case R.id.txt_mypage_follow_follower:
			flag = "2";
			followingTxt.setSelected(false);
			followerTxt.setSelected(true);
			
			mypageFollowCntAsyncTask = new MypageFollowCntAsyncTask();
			mypageFollowCntAsyncTask.execute();
			
			mypageFollowerAsyncTask = new MypageFollowerAsyncTask();
			mypageFollowerAsyncTask.execute();
			break;

		default:
			break;
		}
	}
	
	// ///////////////////////////////////////////////////////////////////
	// 양육자조회 부분 AsyncTask
	// ///////////////////////////////////////////////////////////////////
	private class MypageFollowerAsyncTask extends
			AsyncTask<String, String, String> {

		/**
		 * Error fields parsed from a non-200 reply body; description is the text passed to the
		 * dialog.
		 */
		private String message;
		private String description;

		@Override
		protected void onCancelled(String unused) {
			super.onCancelled(unused);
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
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// A non-200 reply that could not be parsed leaves description null, so the else branch
			// below shows no dialog.
			if (result.equals("200")) {

				// onPostExecute already runs on the main thread, so runOnUiThread runs this block
				// at once rather than posting it.
				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						peopleFollowAdapter = new PeopleFollowAdapter(
								followerReturnList, R.layout.row_mypage_follow,
								getActivity(), "follower");
						
						// An empty list, including one cut short by a JSON error on its first row,
						// swaps the grid for the empty-state layout.
						if(followerReturnList.size()>0){
							
							emptyLayout.setVisibility(View.GONE);
							mypageFollowGridView.setVisibility(View.VISIBLE);
							mypageFollowProgressbar.setVisibility(View.GONE);
							
						}else {
							
							emptyLayout.setVisibility(View.VISIBLE);
							mypageFollowGridView.setVisibility(View.GONE);
							mypageFollowProgressbar.setVisibility(View.GONE);
						}
					}
				});

			} else if (result.equals("servernotresponse")) {
				showDialogNetworkFail();

			} else {
				// Descriptions containing the phrase "요청하신 페이지" produce no dialog; any other
				// parsed description is shown.
				if(description != null && !description.contains("요청하신 페이지")){
					showDialog(description);
				}
			}
			// The progress bar is hidden on every outcome, including the error and network-failure
			// paths.
			mypageFollowProgressbar.setVisibility(View.GONE);
		}

		@Override
		protected String doInBackground(String... args) {
			// doInBackground runs off the main thread, so the progress bar is shown through
			// runOnUiThread.
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mypageFollowProgressbar.setVisibility(View.VISIBLE);
				}
			});
			
			// A fresh list per run keeps rows from a previous load out; onPostExecute then reads
			// this field.
			followerReturnList = new ArrayList<HashMap>();

			// 첫 페이지 커서 (execute() 는 인자 없이 불린다)
			String returnValue = jsonParser.getMypageFollower(
					"https://api.service.example/api/v1/users/", userSeq,"10000000000");

			if (!returnValue.equals("")) {

				// The -1 limit keeps a trailing empty body, so "404@!" splits into ["404", ""] and
				// index 1 exists.
				String[] returnValueSplit = returnValue.split("@!", -1);
				String responseCode = returnValueSplit[0]; // 응답코드 : 200 or description
														// message
				String responseBody = returnValueSplit[1]; // 리턴값 : JSON 혹은 없음.

				if (responseCode.equals("200")) {

					JSONObject jObj;
					try {
						jObj = new JSONObject(responseBody);
						// Each element of "result" becomes one map; a missing key throws
						// JSONException, which ends the loop but keeps the rows already added
						// while "200" is still returned. With three elements whose second lacks
						// "email", the list holds one row.
						for (int i = 0; i < jObj.getJSONArray("result").length(); i++) {
							HashMap<String, String> map = new HashMap<String, String>();

							map.put("follow_seq", jObj.getJSONArray("result")
									.getJSONObject(i)
									.getString("follow_seq"));
							
							map.put("user_seq", jObj.getJSONArray("result")
									.getJSONObject(i)
									.getString("user_seq"));
							
							map.put("f_user_seq", jObj.getJSONArray("result")
									.getJSONObject(i)
									.getString("f_user_seq"));
							
							map.put("name", jObj.getJSONArray("result")
									.getJSONObject(i)
									.getString("name"));
							
							map.put("email", jObj.getJSONArray("result")
									.getJSONObject(i)
									.getString("email"));
							
							map.put("crop_photo_url",
									jObj.getJSONArray("result")
											.getJSONObject(i)
											.getString("crop_photo_url"));
							
							// Only follower rows carry the extra "relation" field.
							map.put("relation",
									jObj.getJSONArray("result")
											.getJSONObject(i)
											.getString("relation"));
							
							

							followerReturnList.add(map);
						}
					} catch (JSONException e) {
						// JSON parsing error
						Log.d(TAG, "JSONException");
					}

				} else {
					// A non-200 body is read as JSON with "message" and "description"; if it does
					// not parse or lacks them, description stays null.
					try {
						JSONObject jObj = new JSONObject(responseBody);
						message = jObj.getString("message");
						description = jObj.getString("description");

					} catch (JSONException e) {
						// JSON parsing error
						Log.d(TAG, "JSONException");
					}
				}
				return responseCode;
			} else {
				// An empty parser result is treated as no server response and routed to the
				// network-failure dialog.
				return "servernotresponse";
			}
		}
	}
	
	// ///////////////////////////////////////////////////////////////////
	// 양육하는사람 List 조회 부분 AsyncTask
	// ///////////////////////////////////////////////////////////////////
	private class MypageFollowingAsyncTask extends
			AsyncTask<String, String, String> {

		private String message;
		private String description;

		@Override
		protected void onCancelled(String unused) {
			super.onCancelled(unused);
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
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// Same flow as the follower task, but any other code passes description to showDialog
			// without the null and phrase check used for followers.
			if (result.equals("200")) {

				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						peopleFollowAdapter = new PeopleFollowAdapter(
								followingReturnList, R.layout.row_mypage_follow,
								getActivity(), "following");
						
						if(followingReturnList.size()>0){
							
							emptyLayout.setVisibility(View.GONE);
							mypageFollowGridView.setVisibility(View.VISIBLE);
							
							mypageFollowProgressbar.setVisibility(View.GONE);
							
						}else {
							
							emptyLayout.setVisibility(View.VISIBLE);
							mypageFollowGridView.setVisibility(View.GONE);
							mypageFollowProgressbar.setVisibility(View.GONE);
						}
					}
				});

			} else if (result.equals("servernotresponse")) {
				showDialogNetworkFail();

			} else {
				showDialog(description);
			}
			mypageFollowProgressbar.setVisibility(View.GONE);
		}

		@Override
		protected String doInBackground(String... args) {
			followingReturnList = new ArrayList<HashMap>();
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mypageFollowProgressbar.setVisibility(View.VISIBLE);
				}
			});
			
			followingReturnList = new ArrayList<HashMap>();

			String returnValue = jsonParser.getMypageFollowing(
					"https://api.service.example/api/v1/users/", userSeq,"10000000000");

			if (!returnValue.equals("")) {

				String[] returnValueSplit = returnValue.split("@!");
				String responseCode = returnValueSplit[0]; // 응답코드 : 200 or description
														// message
				String responseBody = returnValueSplit[1]; // 리턴값 : JSON 혹은 없음.

				if (responseCode.equals("200")) {

					JSONObject jObj;
					try {
						jObj = new JSONObject(responseBody);
						// Rows carry six fields; unlike follower rows there is no "relation" key.
						for (int i = 0; i < jObj.getJSONArray("result").length(); i++) {
							HashMap<String, String> map = new HashMap<String, String>();

							map.put("follow_seq", jObj.getJSONArray("result")
									.getJSONObject(i)
									.getString("follow_seq"));
							
							map.put("user_seq", jObj.getJSONArray("result")
									.getJSONObject(i)
									.getString("user_seq"));
							
							map.put("f_user_seq", jObj.getJSONArray("result")
									.getJSONObject(i)
									.getString("f_user_seq"));
							
							map.put("name", jObj.getJSONArray("result")
									.getJSONObject(i)
									.getString("name"));
							
							map.put("email", jObj.getJSONArray("result")
									.getJSONObject(i)
									.getString("email"));
							
							map.put("crop_photo_url",
									jObj.getJSONArray("result")
											.getJSONObject(i)
											.getString("crop_photo_url"));

							followingReturnList.add(map);
						}
					} catch (JSONException e) {
						// JSON parsing error
						Log.d(TAG, "JSONException");
					}

				} else {
					try {
						JSONObject jObj = new JSONObject(responseBody);
						message = jObj.getString("message");
						description = jObj.getString("description");

					} catch (JSONException e) {
						// JSON parsing error
						Log.d(TAG, "JSONException");
					}
				}
				return responseCode;
			} else {
				return "servernotresponse";
			}
		}
	}
	
	// ///////////////////////////////////////////////////////////////////
	// 양육하는사람 카운트 조회 부분 AsyncTask
	// ///////////////////////////////////////////////////////////////////
	private class MypageFollowCntAsyncTask extends
			AsyncTask<String, String, String> {

		private String message;
		private String description;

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
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			if (result.equals("200")) {

				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {

						// The list is empty when either total failed to parse, and then the count
						// labels keep their previous text.
						if(cntReturnList.size()>0){
							
							followingCntTxt.setText(cntReturnList.get(0).get("following_total_count").toString());
							followerCntTxt.setText(cntReturnList.get(0).get("follower_total_count").toString());
							mypageFollowProgressbar.setVisibility(View.GONE);
							
						}else {
							mypageFollowProgressbar.setVisibility(View.GONE);
						}
					}
				});

			} else if (result.equals("servernotresponse")) {
				showDialogNetworkFail();

			} else {
				showDialog(description);
			}
			mypageFollowProgressbar.setVisibility(View.GONE);
		}

		@Override
		protected String doInBackground(String... args) {
			
			cntReturnList = new ArrayList<HashMap>();
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mypageFollowProgressbar.setVisibility(View.VISIBLE);
				}
			});

			cntReturnList = new ArrayList<HashMap>();
			String returnValue = jsonParser.getMypageFollowCnt(
					"https://api.service.example/api/v1/users/", userSeq);

			if (!returnValue.equals("")) {

				String[] returnValueSplit = returnValue.split("@!");
				String responseCode = returnValueSplit[0]; // 응답코드 : 200 or description
														// message
				String responseBody = returnValueSplit[1]; // 리턴값 : JSON 혹은 없음.

				if (responseCode.equals("200")) {

					JSONObject jObj;
					try {
						jObj = new JSONObject(responseBody);
						
						HashMap<String, String> map = new HashMap<String, String>();
	
						// Each total comes from the first element of the "following" or "follower"
						// array; if either lookup fails the map is never added.
						map.put("following_total_count", jObj.getJSONArray("following")
								.getJSONObject(0)
								.getString("total_count"));
						
						map.put("follower_total_count", jObj.getJSONArray("follower")
								.getJSONObject(0)
								.getString("total_count"));
	
						cntReturnList.add(map);
						
					} catch (JSONException e) {
						// JSON parsing error
						Log.d(TAG, "JSONException");
					}

				} else {
					try {
						JSONObject jObj = new JSONObject(responseBody);
						message = jObj.getString("message");
						description = jObj.getString("description");

					} catch (JSONException e) {
						// JSON parsing error
						Log.d(TAG, "JSONException");
					}
				}
				return responseCode;
			} else {
				return "servernotresponse";
			}
		}
	}
	
	/**
	 * Accepts an edit only when all of its inserted text lies in the ranges below.
	 */
	public InputFilter inputFilter = new InputFilter() {
		// {3131~3163} 자모 + {ac00~d7a3} 글자 : 한글만 가능함
		// ^ 시작, * 0개 이상, $ 끝
		
	    Pattern ps = Pattern.compile("^[\u3131-\u3163\uAC00-\uD7A3]*$");
	
	    public CharSequence filter(CharSequence source, int start, int end,
	            Spanned dest, int dstart, int dend) {
	        // The whole source is matched rather than source[start, end), so one outside character
	        // rejects the entire insertion: pasting "가a" inserts nothing. Returning "" drops the
	        // insertion and null keeps it unchanged. An empty source, as when deleting, matches *
	        // and is allowed.
	        Matcher ms = ps.matcher(source);
	        if (!ms.matches()) {
	            return "";
	        }
	        return null;
	    }
	};
}
