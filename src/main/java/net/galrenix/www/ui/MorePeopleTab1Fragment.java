/*
 * Shows a people screen with weekly and yearly ranking lists, loaded in the background once the
 * activity is created, and a name search that swaps the rankings for a paging grid of results.
 * Three AsyncTask subclasses write into the fragment's fields. The week and year tasks each fetch
 * three statistics endpoints and flatten them into one list of maps, with title rows whose indexes
 * go into a separator set. Each then builds a MorePeopleTab1Adapter and stretches its ListView to
 * full height. The search task appends one page per run to MorePeopleSearchAdapter, and the grid's
 * scroll listener asks for the next page using the last item's user_seq. Tapping a row in any list
 * opens PeopleProfileActivity.
 */
package net.galrenix.www.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.adapter.MorePeopleSearchAdapter;
import net.galrenix.www.adapter.MorePeopleTab1Adapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MorePeopleTab1Fragment extends BaseFragment {

	/**
	 * Log tag used when a response body fails to parse as JSON in any of the three tasks.
	 */
	private static final String TAG = "Galrenix";

	private JSONParser jsonParser;
	/**
	 * Replaced with a new list at the start of each week task. Title maps (key "title" only) and
	 * person maps are interleaved, and ListView positions index it directly, so the click handler
	 * reads name and user_seq by position.
	 */
	private ArrayList<HashMap> weekReturnList;
	private ArrayList<HashMap> yearReturnList;
	/**
	 * Indexes of the title rows in weekReturnList. It is passed to the adapter together with the
	 * list so the adapter can tell header rows from person rows.
	 */
	private TreeSet<Integer> weekSeparatorsSet = new TreeSet<Integer>();  // 타이틀을 붙일 index 저장
	private TreeSet<Integer> yearSeparatorsSet = new TreeSet<Integer>();  // 타이틀을 붙일 index 저장

	/**
	 * Shared by the week and year tasks; whichever finishes last leaves its adapter here, while
	 * each ListView keeps its own adapter reference.
	 */
	private MorePeopleTab1Adapter morePeopleTab1Adapter;

	/**
	 * Kept so onDestroy can cancel the statistics loads while they run.
	 */
	private WeekStatisticsAsyncTask weekStatisticsAsyncTask;
	private YearStatisticsAsyncTask yearStatisticsAsyncTask;

	private ListView weekListView;
	private ListView yearListView;
	private ProgressBar morePeopleTab1Progressbar;

	private EditText searchEdit;
	private Button searchBtn;
	private LinearLayout searchLayout;
	private ScrollView defaultLayout;
	private TextView emptyTxt;
	private GridView searchGridView;
	private Button cancelBtn;

	private MorePeopleSearchAdapter morePeopleSearchAdapter;
	/**
	 * Lowercased copy of the search box text, updated on every keystroke. It is read when the
	 * search button is pressed and again for every later page request, so the current box text is
	 * what each page query uses.
	 */
	private String searchText;
	/**
	 * The most recent search task only; each page request replaces it, so searchPeopleCancel
	 * reaches just the latest one.
	 */
	private PeopleSearchAsyncTask peopleSearchAsyncTask;

	private CustomPreference customPreference;

	/**
	 * Filled from CustomPreference in onCreate; stays "" until then.
	 */
	private String token = "";
	private String userSeq = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		jsonParser = new JSONParser();

		customPreference = CustomPreference.getInstance();
		token = customPreference.userToken();
		userSeq = customPreference.userSeq();
	}

	@Override
	public void onDestroy() {
		// Stops the search first, then each statistics task, but only those in RUNNING state.
		// Pending or finished tasks are left as they are, and cancel(true) may interrupt the
		// worker thread.
		searchPeopleCancel();
		if (weekStatisticsAsyncTask != null && weekStatisticsAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			weekStatisticsAsyncTask.cancel(true);
		}
		if (yearStatisticsAsyncTask != null && yearStatisticsAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
			yearStatisticsAsyncTask.cancel(true);
		}
		super.onDestroy();
	}

	/**
	 * Public so callers outside the fragment can stop a search. It cancels only a task that is
	 * currently running.
	 */
	public void searchPeopleCancel() {
		if ( peopleSearchAsyncTask != null && peopleSearchAsyncTask.getStatus() == AsyncTask.Status.RUNNING ) {
			peopleSearchAsyncTask.cancel(true);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate( R.layout.tab_more_people_1, container, false );

		searchEdit = view.findViewById(R.id.edit_more_people_search);

		searchBtn = view.findViewById(R.id.btn_more_people_search);
		// Hides the keyboard and stops any page load in flight. An empty query restores the
		// default layout. Otherwise it shows the grid, resets paging and starts a first page.
		searchBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hideKeyboard(getActivity());
				searchPeopleCancel();

				// searchText is null until the text watcher first fires.
				if (NTextUtil.isEmpty(searchText)) {
					if (searchLayout.getVisibility() == View.VISIBLE) {
						searchLayout.setVisibility(View.GONE);
					}
					if (defaultLayout.getVisibility() == View.GONE) {
						defaultLayout.setVisibility(View.VISIBLE);
					}
				} else {
					if (searchLayout.getVisibility() == View.GONE) {
						searchLayout.setVisibility(View.VISIBLE);
					}
					if (defaultLayout.getVisibility() == View.VISIBLE) {
						defaultLayout.setVisibility(View.GONE);
					}

					// The last flag is reset so the scroll listener may page again for the new
					// query. Clearing the adapter keeps the first page from being appended to an
					// older result set.
					morePeopleSearchAdapter.setLast(false);
					morePeopleSearchAdapter.clear();
					peopleSearchAsyncTask = new PeopleSearchAsyncTask(false);
					// isLoadMore false marks this as a first page, so an empty result shows the
					// empty text. The first page sends this fixed cursor string instead of a
					// user_seq taken from a row.
					peopleSearchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "10000000000");
				}
			}
		});

		// Assigned after the search button listener is attached; the listener reads these views
		// only when clicked, after onCreateView has returned.
		searchLayout = view.findViewById(R.id.layout_more_people_search_grid);

		defaultLayout = view.findViewById(R.id.layout_more_people_search_default);

		emptyTxt = view.findViewById(R.id.txt_more_people_search_empty);
		// Hidden until a first page comes back empty.
		emptyTxt.setVisibility(View.GONE);

		/* 주간 TOP 5 */
		weekListView = view.findViewById(R.id.listview_more_people_top_week);
		// Single choice mode with a one-pixel divider in the list divider colour.
		weekListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		weekListView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(),R.color.moreListDiver)));
		weekListView.setDividerHeight(1);
		weekListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				// The row's tag text, compared case-insensitively with a fixed title string, sets
				// the isMoveToSuggestTab extra. position maps one to one onto weekReturnList,
				// because the adapter was built from that list.
				String titleStr = view.getTag().toString();
				Intent intent = new Intent(getContext(), PeopleProfileActivity.class);
				intent.putExtra("name", weekReturnList.get(position).get("name").toString());
				intent.putExtra("f_user_seq", weekReturnList.get(position).get("user_seq").toString());
				if (titleStr.equalsIgnoreCase("이름제안자")) {
					intent.putExtra("isMoveToSuggestTab", true);
				} else {
					intent.putExtra("isMoveToSuggestTab", false);
				}
				startActivity(intent);
			}
		});

		/* 연간 TOP 5 */
		yearListView = view.findViewById(R.id.listview_more_people_top_year);
		// Same setup as the weekly list, but backed by yearReturnList.
		yearListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
		yearListView.setDivider(new ColorDrawable(ContextCompat.getColor(getContext(),R.color.moreListDiver)));
		yearListView.setDividerHeight(1);
		yearListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				// As in the weekly list, the row tag picks isMoveToSuggestTab and position indexes
				// yearReturnList.
				String titleStr = view.getTag().toString();
				Intent intent = new Intent(getContext(), PeopleProfileActivity.class);
				intent.putExtra("name", yearReturnList.get(position).get("name").toString());
				intent.putExtra("f_user_seq", yearReturnList.get(position).get("user_seq").toString());
				if (titleStr.equalsIgnoreCase("이름제안자")) {
					intent.putExtra("isMoveToSuggestTab", true);
				} else {
					intent.putExtra("isMoveToSuggestTab", false);
				}
				startActivity(intent);
			}
		});

		// One progress bar shared by the search task and both statistics tasks.
		morePeopleTab1Progressbar = view.findViewById(R.id.morePeopleTab1Progressbar);

		searchEdit = view.findViewById(R.id.edit_more_people_search);
		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Takes the whole box text, not the CharSequence slice, and lowercases it with the
				// default locale. The cancel button is shown only while the box has text.
				searchText = searchEdit.getText().toString().toLowerCase(Locale.getDefault());

				if (searchEdit.getText().length() > 0) {
					// cancelBtn is assigned below; the watcher runs only on later text changes, by
					// which time the field is set.
					cancelBtn.setVisibility(View.VISIBLE);
				} else {
					cancelBtn.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		cancelBtn = view.findViewById(R.id.btn_more_people_search_cancel);
		cancelBtn.setVisibility(View.GONE);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Stops a running page load, then clears the box, which also fires the watcher and
				// hides this button. The grid keeps its old items until the next search clears
				// them.
				searchPeopleCancel();

				searchEdit.setText("");

				if (searchLayout.getVisibility() == View.VISIBLE) {
					searchLayout.setVisibility(View.GONE);
				}

				if (defaultLayout.getVisibility() == View.GONE) {
					defaultLayout.setVisibility(View.VISIBLE);
				}
			}
		});

		searchGridView = view.findViewById(R.id.grid_more_people_search);

		// Glide is bound to this fragment, so image requests from the adapter follow the
		// fragment's lifecycle.
		morePeopleSearchAdapter = new MorePeopleSearchAdapter(getActivity(), Glide.with(MorePeopleTab1Fragment.this));
		searchGridView.setAdapter(morePeopleSearchAdapter);

		searchGridView.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView absListView, int i) {

			}

			@Override
			public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Once a page came back empty the adapter is marked last, and no further requests
				// are made for that query.
				if (morePeopleSearchAdapter.isLast()) {
					return;
				}
				// Loads when the last visible row is within 5 of the end, e.g. first 10 + visible
				// 6 + 5 = 21 >= total 20. The loading flag is set in onPreExecute, which runs
				// synchronously inside executeOnExecutor, so later scroll callbacks skip until the
				// page arrives.
				if (!morePeopleSearchAdapter.isLoading()
						&& (firstVisibleItem + visibleItemCount + 5) >= totalItemCount) {
					// Uses the last item's user_seq as the cursor, so the adapter must not be
					// empty here. An empty adapter, as after an empty or failed first page, skips
					// the load.
					if (!NTextUtil.isEmpty(searchText) && morePeopleSearchAdapter.getCount() > 0) {
						String lastUserSeq = morePeopleSearchAdapter.getItem(morePeopleSearchAdapter.getCount() - 1).get("user_seq").toString();
						peopleSearchAsyncTask = new PeopleSearchAsyncTask(true);
						peopleSearchAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, lastUserSeq);
					}
				}
			}
		});

		// Search results open the profile with name and user_seq only, without the suggest-tab
		// extra.
		searchGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				Intent intent = new Intent(getContext(), PeopleProfileActivity.class);
				intent.putExtra("name", morePeopleSearchAdapter.getItem(position).get("name").toString());
				intent.putExtra("f_user_seq", morePeopleSearchAdapter.getItem(position).get("user_seq").toString());
				startActivity(intent);
			}
		});

		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Both statistics tasks start at once on the thread pool and run in parallel, each showing
		// and hiding the shared progress bar.
		super.onActivityCreated(savedInstanceState);

		weekStatisticsAsyncTask = new WeekStatisticsAsyncTask();
		weekStatisticsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		yearStatisticsAsyncTask = new YearStatisticsAsyncTask();
		yearStatisticsAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**** 사람 검색 ****/
	private class PeopleSearchAsyncTask extends AsyncTask<String, String, String > {

		/**
		 * Set only from a non-200 response body; description is the text passed to showDialog.
		 */
		String message;
		String description;
		/**
		 * A fresh list per task, so each run holds exactly one page.
		 */
		List<HashMap> searchReturnList = new ArrayList<>();
		/**
		 * False for the first page of a query and true for pages requested by scrolling.
		 */
		boolean isLoadMore;

		PeopleSearchAsyncTask(boolean isLoadMore) {
			this.isLoadMore = isLoadMore;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Resets the error fields before the request.
			message = null;
			description = null;

			morePeopleTab1Progressbar.setVisibility(View.VISIBLE);
			// Blocks scroll paging until onPostExecute clears the flag.
			morePeopleSearchAdapter.setLoading(true);
		}

		@Override
		protected void onPostExecute(String s) {
			super.onPostExecute(s);

			morePeopleSearchAdapter.setLoading(false);
			morePeopleTab1Progressbar.setVisibility(View.GONE);

			// On success, an empty first page shows the empty text, hides the grid and marks the
			// query as last. An empty later page only marks last, which stops paging. addAll
			// appends even an empty list.
			if ( s.equals("200") ) {
				if (!isLoadMore) {
					if (searchReturnList.size() == 0) {
						emptyTxt.setVisibility(View.VISIBLE);
						searchGridView.setVisibility(View.GONE);
						morePeopleSearchAdapter.setLast(true);
					} else {
						emptyTxt.setVisibility(View.GONE);
						searchGridView.setVisibility(View.VISIBLE);
					}
				} else {
					if (searchReturnList.size() == 0) {
						morePeopleSearchAdapter.setLast(true);
					}
				}
				morePeopleSearchAdapter.addAll(searchReturnList);
			} else if ( s.equals("servernotresponse") ) {
				showDialogNetworkFail();
			} else {
				showDialog(description);
			}

			morePeopleTab1Progressbar.setVisibility(View.GONE);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
		}

		@Override
		protected String doInBackground(String... params) {
			// Cancelled before starting: AsyncTask calls onCancelled instead of onPostExecute, so
			// this null never reaches the equals checks.
			if (isCancelled()) return null;

			String getResult;
			// The paging cursor: the fixed start string or the last shown user_seq.
			String lastUserSeq = params[0];

			// The single-argument URLEncoder.encode uses the platform default charset. The name
			// query is the lowercased search text.
			getResult = JSONParser.getMypagePeopleSearch("https://www.nature-observer.example/api/v1/people/search?name=", URLEncoder.encode(searchText), lastUserSeq);

			// An empty string means no response. Otherwise the text is the status code and body
			// joined by "@!", e.g. "200@![...]" splits into code "200" and the JSON body.
			if ( !getResult.equals( "" ) ) {
				String arr[] = getResult.split("@!");
				String code = arr[0];
				String result = arr[1];

				// Each array element becomes a map of seven string fields. A missing field throws
				// JSONException, which is logged and leaves the rows already parsed in the list,
				// while the code still returns 200.
				if ( code.equals("200") ) { // RESPONSE SUCCESS (list)
					try {
						JSONArray ja = new JSONArray(result);

						int len = ja.length();
						for (int i=0;i < len;i++){
							HashMap map = new HashMap();
							map.put("user_seq", ja.getJSONObject(i).getString("user_seq"));
							map.put("email", ja.getJSONObject(i).getString("email"));
							map.put("name", ja.getJSONObject(i).getString("name"));
							map.put("general_photo_url", ja.getJSONObject(i).getString("general_photo_url"));
							map.put("crop_photo_url", ja.getJSONObject(i).getString("crop_photo_url"));
							map.put("general_photo_path", ja.getJSONObject(i).getString("general_photo_path"));
							map.put("crop_photo_path", ja.getJSONObject(i).getString("crop_photo_path"));

							searchReturnList.add(map);
						}

					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

				} else { // RESPONSE FAIL (object)
					try {
						JSONObject jo = new JSONObject(result);
						message = jo.getString("message");
						description = jo.getString("description");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}
				}

				try {
					// Holds the background thread for 500 ms before returning the code.
					Thread.sleep(500);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The raw code goes back unchanged, so onPostExecute shows the dialog for any code
				// other than "200".
				return code;

			} else {
				return "servernotresponse";
			}
		}
	}

	/**** 주간 통계 ****/
	private class WeekStatisticsAsyncTask extends AsyncTask<String, String, String> {

		/**
		 * Filled only when the first section's request fails.
		 */
		String message;
		String description;
		/**
		 * Raw "code@!body" responses. They are kept as fields so the failure branches of later
		 * sections can read the first response's body.
		 */
		String result1 = "";
		String result2 = "";
		String result3 = "";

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
		protected void onPostExecute(String s) {
			super.onPostExecute(s);

			// onPostExecute is already on the main thread, where runOnUiThread runs the Runnable
			// immediately.
			if ( s.equals("200") ) {

				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The adapter gets the list and separator set together. The height helper
						// then sizes the ListView to all its rows so it shows them without its own
						// scrolling.
						morePeopleTab1Adapter = new MorePeopleTab1Adapter(weekReturnList, weekSeparatorsSet, getActivity(), Glide.with(MorePeopleTab1Fragment.this));
						weekListView.setAdapter(morePeopleTab1Adapter);
						setListViewHeightBasedOnChildren(weekListView);
						morePeopleTab1Progressbar.setVisibility(View.GONE);
					}
				});
			} else if ( s.equals("servernotresponse") ) {
				showDialogNetworkFail();
			} else {
				showDialog(description);
			}
		}

		@Override
		protected String doInBackground(String... params) {

			// Built on the worker thread and read in onPostExecute, after doInBackground has
			// returned.
			weekReturnList = new ArrayList<>();

			// doInBackground runs off the main thread, so the progress bar is shown through
			// runOnUiThread.
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					morePeopleTab1Progressbar.setVisibility(View.VISIBLE);
				}
			});

			// All three sections are requested one after another before any of them is parsed, so
			// all three requests are made even if the first one fails.
			result1 = JSONParser.getPeopleStatistics("https://www.nature-observer.example/api/v1/people/week/statistics/1");
			result2 = JSONParser.getPeopleStatistics("https://www.nature-observer.example/api/v1/people/week/statistics/2");
			result3 = JSONParser.getPeopleStatistics("https://www.nature-observer.example/api/v1/people/week/statistics/3");

			// If the first section is missing the task returns servernotresponse, and if it failed
			// it returns that code. Only a 200 first section lets the later sections be added.
			if ( !result1.equals( "" ) ) {
				String arr[] = result1.split("@!");
				String code = arr[0];
				String result = arr[1];

				if ( code.equals("200") ) { // RESPONSE SUCCESS (list)
					try {
						JSONArray ja = new JSONArray(result);

						int len = ja.length();

						HashMap map = new HashMap();
						// A title row holds only the "title" key.
						map.put("title", "최다 관찰자 TOP 5"); // 주간 타이틀
						weekReturnList.add(map);
						// The first title always sits at index 0.
						weekSeparatorsSet.add(0);

						for (int i=0;i < len;i++){
							HashMap map1 = new HashMap();
							map1.put("user_seq", ja.getJSONObject(i).getString("user_seq"));
							map1.put("name", ja.getJSONObject(i).getString("name"));
							map1.put("email", ja.getJSONObject(i).getString("email"));
							map1.put("general_photo_url", ja.getJSONObject(i).getString("general_photo_url"));
							map1.put("crop_photo_url", ja.getJSONObject(i).getString("crop_photo_url"));
							// Every section stores its count under observation_count, so the
							// adapter reads one key. The second and third sections copy
							// species_count and observation_gb_suggest_count into it.
							map1.put("observation_count", ja.getJSONObject(i).getString("observation_count"));
							weekReturnList.add(map1);
						}
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

				} else { // RESPONSE FAIL (object)
					try {
						JSONObject jo = new JSONObject(result);
						message = jo.getString("message");
						description = jo.getString("description");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

					try {
						Thread.sleep(500);
					} catch (Exception e) {
						e.printStackTrace();
					}

					return code;
				}
			} else {
				return "servernotresponse";
			}

			if ( !result2.equals( "" ) ) {
				String arr[] = result2.split("@!");
				String code = arr[0];
				String result = arr[1];

				if ( code.equals("200") ) { // RESPONSE SUCCESS (list)
					try {
						JSONArray ja = new JSONArray(result);

						int len = ja.length();

						HashMap map = new HashMap();
						map.put("title", "최다 생물종 관찰자 TOP 5"); // 주간 타이틀
						weekReturnList.add(map);
						// The index of the title just added, e.g. title 0 plus 5 people gives size
						// 6, so the second title lands at index 6 and size - 1 = 6 is recorded.
						weekSeparatorsSet.add(weekReturnList.size() - 1);

						for (int i=0;i < len;i++){
							HashMap map1 = new HashMap();
							map1.put("user_seq", ja.getJSONObject(i).getString("user_seq"));
							map1.put("name", ja.getJSONObject(i).getString("name"));
							map1.put("email", ja.getJSONObject(i).getString("email"));
							map1.put("general_photo_url", ja.getJSONObject(i).getString("general_photo_url"));
							map1.put("crop_photo_url", ja.getJSONObject(i).getString("crop_photo_url"));
							map1.put("observation_count", ja.getJSONObject(i).getString("species_count"));
							weekReturnList.add(map1);
						}
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

				} else { // RESPONSE FAIL: 첫 번째 응답 본문에서 오류 정보를 읽고, 이미 받은 목록은 표시
					try {
						JSONObject jo = new JSONObject(result1.split("@!")[1]);
						message = jo.getString("message");
						description = jo.getString("description");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

					// Returning "200" makes onPostExecute show the first section. The description
					// read here is not shown on that path, since the dialog appears only for
					// non-200 codes.
					return "200";
				}
			} else {
				return "servernotresponse";
			}

			if ( !result3.equals( "" ) ) {
				String arr[] = result3.split("@!");
				String code = arr[0];
				String result = arr[1];

				if ( code.equals("200") ) { // RESPONSE SUCCESS (list)
					try {
						JSONArray ja = new JSONArray(result);

						int len = ja.length();

						HashMap map = new HashMap();
						map.put("title", "최다 이름제안자 TOP 5"); // 주간 타이틀
						weekReturnList.add(map);
						// With two full sections of 5 the list holds 12 entries, so this title
						// lands at index 12.
						weekSeparatorsSet.add(weekReturnList.size() - 1);

						for (int i=0;i < len;i++){
							HashMap map1 = new HashMap();
							map1.put("user_seq", ja.getJSONObject(i).getString("user_seq"));
							map1.put("name", ja.getJSONObject(i).getString("name"));
							map1.put("email", ja.getJSONObject(i).getString("email"));
							map1.put("general_photo_url", ja.getJSONObject(i).getString("general_photo_url"));
							map1.put("crop_photo_url", ja.getJSONObject(i).getString("crop_photo_url"));
							map1.put("observation_count", ja.getJSONObject(i).getString("observation_gb_suggest_count"));
							weekReturnList.add(map1);
						}
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

				} else { // RESPONSE FAIL: 첫 번째 응답 본문에서 오류 정보를 읽음
					try {
						JSONObject jo = new JSONObject(result1.split("@!")[1]);
						message = jo.getString("message");
						description = jo.getString("description");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}
				}
			} else {
				return "servernotresponse";
			}

			// Reached only when all three responses were present and the first two succeeded.
			return "200";
		}
	}

	/**** 연간 통계 ****/
	private class YearStatisticsAsyncTask extends AsyncTask<String, String, String> {

		/**
		 * Same layout as the week task, but for the yearly endpoints and yearReturnList.
		 */
		String message;
		String description;
		String result1 = "";
		String result2 = "";
		String result3 = "";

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
		protected void onPostExecute(String s) {
			super.onPostExecute(s);

			if ( s.equals("200") ) {

				getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Overwrites the shared adapter field with the yearly adapter, then sizes
						// yearListView to its rows.
						morePeopleTab1Adapter = new MorePeopleTab1Adapter(yearReturnList, yearSeparatorsSet, getActivity(), Glide.with(MorePeopleTab1Fragment.this));
						yearListView.setAdapter(morePeopleTab1Adapter);
						setListViewHeightBasedOnChildren(yearListView);
						morePeopleTab1Progressbar.setVisibility(View.GONE);
					}
				});
			} else if ( s.equals("servernotresponse") ) {
				showDialogNetworkFail();
			} else {
				showDialog(description);
			}
			// Hides the shared progress bar on every outcome, including the dialog paths.
			morePeopleTab1Progressbar.setVisibility(View.GONE);
		}

		@Override
		protected String doInBackground(String... params) {
			// A fresh list for each run, filled on the worker thread.
			yearReturnList = new ArrayList<>();

			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					morePeopleTab1Progressbar.setVisibility(View.VISIBLE);
				}
			});

			// All three yearly sections are requested in turn before parsing, as in the week task.
			result1  = JSONParser.getPeopleStatistics("https://www.nature-observer.example/api/v1/people/year/statistics/1");
			result2 = JSONParser.getPeopleStatistics("https://www.nature-observer.example/api/v1/people/year/statistics/2");
			result3 = JSONParser.getPeopleStatistics("https://www.nature-observer.example/api/v1/people/year/statistics/3");

			// Same flow as the week task: a missing first section returns servernotresponse, and a
			// failed one returns its code after the delay.
			if ( !result1.equals( "" ) ) {
				String arr[] = result1.split("@!");
				String code = arr[0];
				String result = arr[1];

				if ( code.equals("200") ) { // RESPONSE SUCCESS (list)
					try {
						JSONArray ja = new JSONArray(result);

						int len = ja.length();

						HashMap map = new HashMap();
						map.put("title", "최다 관찰자 TOP 5"); // 연간 타이틀
						yearReturnList.add(map);
						yearSeparatorsSet.add(0);

						for (int i=0;i < len;i++){
							HashMap map1 = new HashMap();
							map1.put("user_seq", ja.getJSONObject(i).getString("user_seq"));
							map1.put("name", ja.getJSONObject(i).getString("name"));
							map1.put("email", ja.getJSONObject(i).getString("email"));
							map1.put("general_photo_url", ja.getJSONObject(i).getString("general_photo_url"));
							map1.put("crop_photo_url", ja.getJSONObject(i).getString("crop_photo_url"));
							map1.put("observation_count", ja.getJSONObject(i).getString("observation_count"));
							yearReturnList.add(map1);
						}
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

				} else { // RESPONSE FAIL (object)
					try {
						JSONObject jo = new JSONObject(result);
						message = jo.getString("message");
						description = jo.getString("description");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

					try {
						Thread.sleep(500);
					} catch (Exception e) {
						e.printStackTrace();
					}

					return code;
				}
			} else {
				return "servernotresponse";
			}

			if ( !result2.equals( "" ) ) {
				String arr[] = result2.split("@!");
				String code = arr[0];
				String result = arr[1];

				if ( code.equals("200") ) { // RESPONSE SUCCESS (list)
					try {
						JSONArray ja = new JSONArray(result);

						int len = ja.length();

						HashMap map = new HashMap();
						map.put("title", "최다 생물종 관찰자 TOP 5"); // 연간 타이틀
						yearReturnList.add(map);
						// Same title-index rule as the weekly list: size - 1 right after the title
						// is added.
						yearSeparatorsSet.add(yearReturnList.size() - 1);

						for (int i=0;i < len;i++){
							HashMap map1 = new HashMap();
							map1.put("user_seq", ja.getJSONObject(i).getString("user_seq"));
							map1.put("name", ja.getJSONObject(i).getString("name"));
							map1.put("email", ja.getJSONObject(i).getString("email"));
							map1.put("general_photo_url", ja.getJSONObject(i).getString("general_photo_url"));
							map1.put("crop_photo_url", ja.getJSONObject(i).getString("crop_photo_url"));
							map1.put("observation_count", ja.getJSONObject(i).getString("species_count"));
							yearReturnList.add(map1);
						}
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

				} else { // RESPONSE FAIL: 첫 번째 응답 본문에서 오류 정보를 읽고, 이미 받은 목록은 표시
					try {
						JSONObject jo = new JSONObject(result1.split("@!")[1]);
						message = jo.getString("message");
						description = jo.getString("description");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

					// A failed second section still reports "200", so the yearly list shows the
					// first section.
					return "200";
				}
			} else {
				return "servernotresponse";
			}

			// A failed third section falls through to "200" with two sections shown.
			if ( !result3.equals( "" ) ) {
				String arr[] = result3.split("@!");
				String code = arr[0];
				String result = arr[1];

				if ( code.equals("200") ) { // RESPONSE SUCCESS (list)
					try {
						JSONArray ja = new JSONArray(result);

						int len = ja.length();

						HashMap map = new HashMap();
						map.put("title", "최다 이름제안자 TOP 5"); // 연간 타이틀
						yearReturnList.add(map);
						yearSeparatorsSet.add(yearReturnList.size() - 1);

						for (int i=0;i < len;i++){
							HashMap map1 = new HashMap();
							map1.put("user_seq", ja.getJSONObject(i).getString("user_seq"));
							map1.put("name", ja.getJSONObject(i).getString("name"));
							map1.put("email", ja.getJSONObject(i).getString("email"));
							map1.put("general_photo_url", ja.getJSONObject(i).getString("general_photo_url"));
							map1.put("crop_photo_url", ja.getJSONObject(i).getString("crop_photo_url"));
							map1.put("observation_count", ja.getJSONObject(i).getString("observation_gb_suggest_count"));
							yearReturnList.add(map1);
						}
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}

				} else { // RESPONSE FAIL: 첫 번째 응답 본문에서 오류 정보를 읽음
					try {
						JSONObject jo = new JSONObject(result1.split("@!")[1]);
						message = jo.getString("message");
						description = jo.getString("description");
					} catch (JSONException e) {
						Log.d(TAG, "JSONException");
						e.printStackTrace();
					}
				}
			} else {
				return "servernotresponse";
			}

			return "200";
		}
	}

	/**
	 * Gives a ListView a fixed height equal to the sum of its measured rows plus the dividers
	 * between them, e.g. 6 rows of 60 px with a 1 px divider gives 360 + 5 = 365. Returns without
	 * change when the list has no adapter.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null)
			return;

		int totalHeight = 0;
		// UNSPECIFIED mode means the width is not a constraint, so a width of 0 before layout
		// still measures each row at its natural size.
		int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
		View listItem = null;
		for (int i = 0; i < listAdapter.getCount(); i++) {
			// Each row view is passed back as the convertView for the next one, so an adapter that
			// reuses views measures a single view repeatedly.
			listItem = listAdapter.getView(i, listItem, listView);
			// Only the first row gets explicit LayoutParams; an adapter that reuses the
			// convertView keeps them on later rows.
			if (i == 0)
				listItem.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

			listItem.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers are counted between rows only, hence count - 1.
		params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	// 키보드 hide
	public void hideKeyboard(Activity activity) {
		// Uses the window token of the focused view. When nothing has focus it uses a new View
		// that is not attached to any window, so its token is null.
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		if (view == null) {
			view = new View(activity);
		}
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
