/*
 * Lets the user pick observation search filters on two tab fragments and returns them to the
 * calling activity as a query string. onCreate restores the keyword and match-case choice from
 * SearchPrefHelper under the searchFlag key, then starts OrdersAsyncTask, which loads the orders
 * list and only afterwards shows tab 0. The fragments push their selections back through the
 * listener callbacks into shared fields. The search buttons, a fragment's search request and the
 * reset menu item all end in searchSet. It fills any missing selections from SearchPrefHelper,
 * saves them, builds urlStr, sets RESULT_OK and finishes through onGoBack.
 */
package net.galrenix.www.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActSearchObservation extends BaseActivity implements ObservationSearchOrdersFragment.OnOrdersDataSetListener, ObservationSearchEtcFragment.OnEtcDataSetListener {

    private Toolbar searchToolbar;
    private Button cancelBtn;
    private EditText searchEdit;
    private Button searchBtn;
    private CheckBox searchChk;

    /**
     * Query fragment rebuilt from empty on every searchSet call. Each filter adds an "&name=value"
     * pair, so a non-empty result always starts with "&".
     */
    private String urlStr = "";

    /**
     * 입력된 한글검색 키워드
     */
    private String searchStr = "";
    /**
     * Key passed to every SearchPrefHelper call and to both fragments, so each search screen keeps
     * its own stored filters. It is read from the launching intent and may be null.
     */
    private String searchFlag = "";

    private String selectedOrderCode = "";
    private ArrayList<String> orderArray = new ArrayList<>();
    /**
     * Per-row flags parallel to ordersArrayList, where "t" marks a selected row. It stays null
     * until the orders fragment reports, and then searchOrderValue falls back to the stored list.
     */
    private ArrayList<String> orderClickList;
    /**
     * Selected observation-type values, each sent as an observation_type pair. It must be non-null
     * by the time searchSet loops over it, which searchObservationTypeValue ensures.
     */
    private ArrayList<String> observationTypeClickList;

    /**
     * Check box
     */
    private String matchCode;
    /**
     * 지역별로 클릭된 상태를 보관하기 위해
     */
    private ArrayList<String> localArray = new ArrayList<>();
    /**
     * user location
     */
    private String gpsLat = null;
    /**
     * Both are null unless the 내 주변 entry in the etc status holds a "lat/long" pair, and searchSet
     * adds coordinates only when both are set.
     */
    private String gpsLong = null;
    /**
     * For Orders Listview data
     */
    private ArrayList<HashMap> ordersArrayList;
    /**
     * Orders list loaded by OrdersAsyncTask. Index 0 is always the synthetic "total" entry, so
     * indexes line up with orderClickList, where index 0 means no order restriction.
     */
    private OrdersAsyncTask ordersAsyncTask;
    private JSONParser jsonParser;
    /**
     * For Calendar SET DATE
     */
    private String osyTxt, osmTxt, osdTxt;
    /**
     * The o* fields are observe_ date bounds and the r* fields are reg_ date bounds. In each
     * group, s/e is the first/second bound and y/m/d is year/month/day. searchEtcValue copies them
     * from jsonEtcStatus, and searchSet appends each non-empty one unencoded.
     */
    private String oeyTxt, oemTxt, oedTxt;
    private String rsyTxt, rsmTxt, rsdTxt;
    private String reyTxt, remTxt, redTxt;
    /**
     * Key/value status object produced by the etc fragment. Every key searchEtcValue reads must be
     * present, or parsing stops at the first missing key.
     */
    private JSONObject jsonEtcStatus;
    private TabLayout searchTabLayout;

    private FragmentManager fm;
    private FragmentTransaction ft;
    private ObservationSearchOrdersFragment observationSearchOrdersFragment;
    private ObservationSearchEtcFragment observationSearchEtcFragment;
    private Button bottomSearchBtn;

    /**
     * 초기화 클릭여부 트래킹
     */
    boolean isResetClicked = false;

    @Override
    public void onOrdersDataSet(ArrayList orderArray, ArrayList<String> orderClickList, ArrayList<String> observationTypeClickList) {
        // The fragment's list object is kept by reference. searchOrderValue later clears it and
        // refills it from orderClickList, so its incoming contents do not reach the query.
        this.orderArray = orderArray;
        this.orderClickList = orderClickList;
        this.observationTypeClickList = observationTypeClickList;
    }

    @Override
    public void onOrdersSearchSet() {
        // Fragments call this after reporting their data, so searchSet sees the fresh fields
        // instead of falling back to stored values.
        searchSet();
    }

    @Override
    public void onEtcDataSet(JSONObject jsonEtcStatus) {
        // A null or empty object here makes searchEtcValue load the stored etc status instead.
        this.jsonEtcStatus = jsonEtcStatus;
    }

    @Override
    public void onEtcSearchSet() {
        searchSet();
    }

    /**
     * 선택된 필터값으로 검색 쿼리를 만들어 결과로 돌려준다.
     */
    private void searchSet() {
        // These three run first because they fill orderArray, observationTypeClickList, localArray
        // and the date and GPS fields that the URL building below reads. The keyword and match
        // case are also saved before the result is sent.
        searchOrderValue();
        searchObservationTypeValue();
        searchEtcValue();
        SearchPrefHelper.setSearchStr(searchFlag, searchStr);
        SearchPrefHelper.setMatchCase(searchFlag, matchCode);

        urlStr = "";
        // Null order codes are skipped, while an empty code still adds "&order_code=". For
        // example, ["", "A1"] gives "&order_code=&order_code=A1".
        for (int i = 0; i < orderArray.size(); i++) {
            if (orderArray.get(i) != null) {
                urlStr += "&order_code=" + orderArray.get(i);
            }
        }
        for (int i = 0; i < localArray.size(); i++) {
            urlStr += "&area=" + URLEncoder.encode(localArray.get(i));
        }
        // 내 주변 GPS INPUT
        if (gpsLat != null && gpsLong != null) {
            urlStr += "&latitude=" + URLEncoder.encode(gpsLat);
            urlStr += "&longitude=" + URLEncoder.encode(gpsLong);
        }
        if (osyTxt != null && !osyTxt.isEmpty()) {
            urlStr += "&observe_year1=" + osyTxt;
        }
        if (osmTxt != null && !osmTxt.isEmpty()) {
            urlStr += "&observe_month1=" + osmTxt;
        }
        if (osdTxt != null && !osdTxt.isEmpty()) {
            urlStr += "&observe_day1=" + osdTxt;
        }
        if (oeyTxt != null && !oeyTxt.isEmpty()) {
            urlStr += "&observe_year2=" + oeyTxt;
        }
        if (oemTxt != null && !oemTxt.isEmpty()) {
            urlStr += "&observe_month2=" + oemTxt;
        }
        if (oedTxt != null && !oedTxt.isEmpty()) {
            urlStr += "&observe_day2=" + oedTxt;
        }
        if (rsyTxt != null && !rsyTxt.isEmpty()) {
            urlStr += "&reg_year1=" + rsyTxt;
        }
        if (rsmTxt != null && !rsmTxt.isEmpty()) {
            urlStr += "&reg_month1=" + rsmTxt;
        }
        if (rsdTxt != null && !rsdTxt.isEmpty()) {
            urlStr += "&reg_day1=" + rsdTxt;
        }
        if (reyTxt != null && !reyTxt.isEmpty()) {
            urlStr += "&reg_year2=" + reyTxt;
        }
        if (remTxt != null && !remTxt.isEmpty()) {
            urlStr += "&reg_month2=" + remTxt;
        }
        if (redTxt != null && !redTxt.isEmpty()) {
            urlStr += "&reg_day2=" + redTxt;
        }
        // 관찰명
        if (searchStr != null && !searchStr.equalsIgnoreCase("")) {
            // The value is taken from the edit text, while the guard checks searchStr.
            // afterTextChanged keeps the two equal after any typing.
            urlStr += "&observation_name=" + URLEncoder.encode(searchEdit.getText().toString());
        }
        // 정확히 포함
        if (matchCode != null && !matchCode.equalsIgnoreCase("")) {
            urlStr += "&match_case=" + matchCode;
        }
        // 분류군 추가 (category)
        for (int i = 0; i < observationTypeClickList.size(); i++) {
            urlStr += "&observation_type=" + URLEncoder.encode(observationTypeClickList.get(i));
        }

        CommonUtil.myLog("검색스트링 결과 : " + urlStr);

        Intent sendIntent = new Intent();
        sendIntent.putExtra("searchUrl", urlStr);
        sendIntent.putExtra("searchFlag", searchFlag);
        // clearAll is always false from this path. isResetClicked tells the caller whether the
        // reset menu item ran during this visit.
        sendIntent.putExtra("clearAll", false);
        sendIntent.putExtra("isResetClicked", isResetClicked);
        setResult(RESULT_OK, sendIntent);
        // onGoBack may still wipe the stored filters if SearchPrefHelper no longer reports them
        // valid, but the result intent already holds urlStr.
        onGoBack();
    }

    /**
     * 조사분류 배열검사 -> 없으면 채움
     */
    private void searchOrderValue() {
        // Stored flags are used only when the fragment has reported nothing, or an empty list.
        if (orderClickList == null || orderClickList.size() == 0) {
            orderClickList = SearchPrefHelper.getOrder(searchFlag);
        }
        if (orderArray.size() > 0) {
            // Clearing first keeps repeated searchSet calls from piling up codes. The size check
            // that follows is therefore always true.
            orderArray.clear();
        }
        if (orderArray.size() == 0) {
            // 초기 세팅값(list 값이 없을경우)
            if (orderClickList.size() != 0) {
                for (int i = 0; i < orderClickList.size(); i++) {
                    // Only "t" (in any case) counts as selected. Flag 0 maps to an empty order
                    // code, and any other flag maps to the code at the same index of
                    // ordersArrayList. For flags ["f","t","f","t"] over [total, A, B, C],
                    // orderArray becomes [A's code, C's code].
                    if (orderClickList.get(i).equalsIgnoreCase("t")) {
                        if (i == 0) {
                            orderArray.add("");
                        } else if (ordersArrayList != null && i < ordersArrayList.size()) {
                            orderArray.add(ordersArrayList.get(i).get("code").toString());
                        }
                    }
                }
            } else {
                // 전체값
                orderArray.add("");
            }
        }
        SearchPrefHelper.setOrder(searchFlag, orderClickList);
    }

    /**
     * 관찰종류 배열검사 -> 없으면 채움
     */
    private void searchObservationTypeValue() {
        // Only a null list is replaced; an empty list from the fragment is kept and saved as is.
        if (observationTypeClickList == null) {
            observationTypeClickList = SearchPrefHelper.getObservationType(searchFlag);
        }
        SearchPrefHelper.setObservationType(searchFlag, observationTypeClickList);
    }

    /**
     * jsonEtcStatus 에 기타 필터값 세팅된다.
     */
    public void searchEtcValue() {
        // Rebuilt on each call, so regions from an earlier search never carry over.
        localArray = new ArrayList<>();
        try {
            if (jsonEtcStatus == null || jsonEtcStatus.length() == 0) {
                // The stored status is used when the fragment has not reported. If both are empty,
                // nothing below runs and no regions or dates are set.
                jsonEtcStatus = SearchPrefHelper.getEtc(searchFlag);
            }
            if (jsonEtcStatus.length() > 0) {
                // A "1" here adds a single empty area value and skips all the individual region
                // flags and the 내 주변 location.
                if (jsonEtcStatus.getString("전국").equals("1")) {
                    localArray.add("");
                } else {
                    if (jsonEtcStatus.getString("서울").equals("1")) {
                        localArray.add("서울");
                    }
                    if (jsonEtcStatus.getString("부산").equals("1")) {
                        localArray.add("부산");
                    }

                    if (jsonEtcStatus.getString("대구").equals("1")) {
                        localArray.add("대구");
                    }

                    if (jsonEtcStatus.getString("인천").equals("1")) {
                        localArray.add("인천");
                    }

                    if (jsonEtcStatus.getString("대전").equals("1")) {
                        localArray.add("대전");
                    }

                    if (jsonEtcStatus.getString("광주").equals("1")) {
                        localArray.add("광주");
                    }

                    if (jsonEtcStatus.getString("울산").equals("1")) {
                        localArray.add("울산");
                    }

                    if (jsonEtcStatus.getString("경기").equals("1")) {
                        localArray.add("경기");
                    }

                    if (jsonEtcStatus.getString("강원").equals("1")) {
                        localArray.add("강원");
                    }

                    if (jsonEtcStatus.getString("충청").equals("1")) {
                        localArray.add("충청");
                    }

                    if (jsonEtcStatus.getString("전라").equals("1")) {
                        localArray.add("전라");
                    }

                    if (jsonEtcStatus.getString("경상").equals("1")) {
                        localArray.add("경상");
                    }

                    if (jsonEtcStatus.getString("제주").equals("1")) {
                        localArray.add("제주");
                    }

                    String myLoc = jsonEtcStatus.getString("내 주변");
                    CommonUtil.myLog("myLoc:[" + myLoc + "]");

                    // Any value longer than one character is split on "/". For "37.5/127.0",
                    // gpsLat is "37.5" and gpsLong is "127.0". A shorter value clears both
                    // coordinates.
                    if (myLoc.length() > 1) {
                        gpsLat = myLoc.split("/")[0];
                        gpsLong = myLoc.split("/")[1];
                    } else {
                        gpsLat = null;
                        gpsLong = null;
                    }

                    CommonUtil.myLog("gpsLat:" + gpsLat);
                    CommonUtil.myLog("gpsLong:" + gpsLong);
                }

                // Only non-empty values overwrite a date field. An empty entry leaves whatever the
                // field already held.
                if (!jsonEtcStatus.getString("osy").equals("")) {
                    osyTxt = jsonEtcStatus.getString("osy");
                }
                if (!jsonEtcStatus.getString("osm").equals("")) {
                    osmTxt = jsonEtcStatus.getString("osm");
                }
                if (!jsonEtcStatus.getString("osd").equals("")) {
                    osdTxt = jsonEtcStatus.getString("osd");
                }
                if (!jsonEtcStatus.getString("oey").equals("")) {
                    oeyTxt = jsonEtcStatus.getString("oey");
                }
                if (!jsonEtcStatus.getString("oem").equals("")) {
                    oemTxt = jsonEtcStatus.getString("oem");
                }
                if (!jsonEtcStatus.getString("oed").equals("")) {
                    oedTxt = jsonEtcStatus.getString("oed");
                }
                if (!jsonEtcStatus.getString("rsy").equals("")) {
                    rsyTxt = jsonEtcStatus.getString("rsy");

                }
                if (!jsonEtcStatus.getString("rsm").equals("")) {
                    rsmTxt = jsonEtcStatus.getString("rsm");
                }
                if (!jsonEtcStatus.getString("rsd").equals("")) {
                    rsdTxt = jsonEtcStatus.getString("rsd");
                }
                if (!jsonEtcStatus.getString("rey").equals("")) {
                    reyTxt = jsonEtcStatus.getString("rey");
                }
                if (!jsonEtcStatus.getString("rem").equals("")) {
                    remTxt = jsonEtcStatus.getString("rem");
                }
                if (!jsonEtcStatus.getString("red").equals("")) {
                    redTxt = jsonEtcStatus.getString("red");
                }
                // Reached only when every key above was read, because getString throws on a
                // missing key. In that case, the rest of the fields and this save are skipped and
                // the exception is just printed.
                SearchPrefHelper.setEtc(searchFlag, jsonEtcStatus);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        jsonParser = new JSONParser();

        Intent intent = getIntent();
        // Either extra may be absent and then reads as null. replaceFragment only passes
        // searchFlag on when it is non-null.
        searchFlag = intent.getStringExtra("searchFlag");
        selectedOrderCode = intent.getStringExtra("selectedOrderCode");

        ordersAsyncTask = new OrdersAsyncTask();
        // Runs on the thread pool so it does not queue behind other AsyncTasks. The tabs show no
        // fragment until its onPostExecute calls setCurrentTabFragment(0).
        ordersAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

        cancelBtn = findViewById(R.id.btn_activity_search_cancel);
        cancelBtn.setVisibility(View.GONE);
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 검색할 필터명 입력한곳 초기화
                searchEdit.setText("");
            }
        });

        searchChk = findViewById(R.id.check_activity_search);
        searchChk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles on the view's selected state rather than its checked state. When not
                // selected, matchCode becomes "Y" and the box becomes selected. When selected,
                // matchCode becomes "" and the box becomes unselected. The choice is saved at
                // once.
                matchCode = (searchChk.isSelected()) ? "" : "Y";
                searchChk.setSelected(!searchChk.isSelected());
                SearchPrefHelper.setMatchCase(searchFlag, matchCode);
            }
        });

        // 이전에 선택해뒀던값 적용
        matchCode = SearchPrefHelper.getMatchCase(searchFlag);
        // Restores the box so it agrees with the stored matchCode. The stored value must be
        // non-null for this equals call.
        searchChk.setSelected(matchCode.equals("Y"));

        searchEdit = findViewById(R.id.edit_activity_search);
        searchStr = SearchPrefHelper.getSearchStr(searchFlag);
        searchEdit.setText(searchStr);
        if (searchStr.length() > 0) {
            // Puts the cursor after the restored text and shows the clear button only when there
            // is something to clear.
            searchEdit.setSelection(searchEdit.getText().length());
            cancelBtn.setVisibility(View.VISIBLE);
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (searchEdit.getText().length() > 0) {
                    cancelBtn.setVisibility(View.VISIBLE);
                } else {
                    cancelBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps searchStr in step with the field, so searchSet's non-empty check and the
                // saved keyword reflect the latest typing.
                searchStr = searchEdit.getText().toString();
            }
        });

        bottomSearchBtn = findViewById(R.id.btn_search_bottom);
        bottomSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchSet();
            }
        });

        searchBtn = findViewById(R.id.btn_activity_search);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchSet();
            }
        });

        searchToolbar = findViewById(R.id.toolbar_activity_search);
        searchToolbar.setTitle("검색필터");
        searchToolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(searchToolbar);
        searchToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onGoBack();
            }
        });
        setupActionBar();

        searchTabLayout = findViewById(R.id.tab_activity_search);

        searchTabLayout.addTab(searchTabLayout.newTab().setText("조사분야"));
        searchTabLayout.addTab(searchTabLayout.newTab().setText("기타"));
        searchTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Registered after both tabs are added, so no callback fires for the initial tab. The
        // first fragment comes from the orders task finishing.
        searchTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentTabFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shows the orders tab that was deferred because the orders load finished after the state
        // was saved and a fragment commit was not allowed then.
        if (isTabPending) {
            isTabPending = false;
            setCurrentTabFragment(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only a running task is cancelled, and true interrupts its worker thread. A task that has
        // finished needs nothing.
        if (ordersAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            ordersAsyncTask.cancel(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_reset) {
            // Clears the stored filters and both fragments, marks search as inactive, then still
            // runs a search. The caller thus gets the emptied filter with isResetClicked set to
            // true. Every menu item reports as handled.
            isResetClicked = true;
            SearchPrefHelper.resetAll(searchFlag);
            searchStr = "";
            matchCode = "";

            if (observationSearchOrdersFragment != null) {
                observationSearchOrdersFragment.setReset();
            }
            if (observationSearchEtcFragment != null) {
                observationSearchEtcFragment.setReset();
            }
            // set main search activated flag
            SearchPrefHelper.setSearchActivated(searchFlag, false);
            proceedSearchByCurrentFragment();
        }
        return true;
    }

    private void proceedSearchByCurrentFragment() {
        // currentTab stays -1 until the orders list has loaded and a tab has been shown. Until
        // then the search runs directly. Any other value reaches the exception below.
        switch (currentTab) {
            case -1:
                searchSet();
                break;
            case 0:
                observationSearchOrdersFragment.proceedSearch();
                break;
            case 1:
                observationSearchEtcFragment.proceedSearch();
                break;
            default:
                throw new RuntimeException("not valid currentTab");
        }
    }

    /**
     * -1 until the first setCurrentTabFragment call. After that it holds the last tab shown, 0 or
     * 1.
     */
    private int currentTab = -1;
    private boolean isTabPending = false;

    private void setCurrentTabFragment(int tabPosition) {
        // Each fragment is created once and later only shown or hidden, so its selections survive
        // tab switches. Creation goes through replaceFragment's add, then a second transaction
        // hides the other fragment if it exists.
        currentTab = tabPosition;
        switch (tabPosition) {
            case 0:
                if (observationSearchOrdersFragment == null) {
                    observationSearchOrdersFragment = new ObservationSearchOrdersFragment();
                    replaceFragment(observationSearchOrdersFragment);
                    fm = getSupportFragmentManager();
                    ft = fm.beginTransaction();
                    if (observationSearchEtcFragment != null) {
                        ft.hide(observationSearchEtcFragment);
                    }
                    ft.commit();
                } else {
                    fm = getSupportFragmentManager();
                    ft = fm.beginTransaction();
                    ft.show(observationSearchOrdersFragment);
                    if (observationSearchEtcFragment != null) {
                        ft.hide(observationSearchEtcFragment);
                    }
                    ft.commit();
                }
                break;
            case 1:
                if (observationSearchEtcFragment == null) {
                    observationSearchEtcFragment = new ObservationSearchEtcFragment();
                    replaceFragment(observationSearchEtcFragment);
                    fm = getSupportFragmentManager();
                    ft = fm.beginTransaction();
                    if (observationSearchOrdersFragment != null) {
                        ft.hide(observationSearchOrdersFragment);
                    }
                    ft.commit();
                } else {
                    fm = getSupportFragmentManager();
                    ft = fm.beginTransaction();
                    ft.show(observationSearchEtcFragment);
                    if (observationSearchOrdersFragment != null) {
                        ft.hide(observationSearchOrdersFragment);
                    }
                    ft.commit();
                }
        }
    }

    /**
     * Adds rather than replaces, so both fragments can live in the container at once and
     * setCurrentTabFragment toggles their visibility. The searchFlag argument gives each fragment
     * the same key the activity uses with SearchPrefHelper.
     */
    public void replaceFragment(Fragment fragment) {
        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();

        if (searchFlag != null) {
            Bundle args = new Bundle(1);
            args.putString("searchFlag", searchFlag);
            fragment.setArguments(args);
        }

        ft.add(R.id.layout_activity_search_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();
    }

    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Shared exit for the back button, the toolbar back arrow and searchSet. It hides the keyboard
     * first, and clears the stored filters when SearchPrefHelper reports them invalid. The
     * transition override turns off the closing animation.
     */
    private void onGoBack() {
        if (searchEdit != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }

        boolean isValid = SearchPrefHelper.isSearchValid(searchFlag);
        if (!isValid) {
            // SearchPrefHelper 안의 모든 값 초기화
            SearchPrefHelper.resetAll(searchFlag);
            searchStr = "";
            matchCode = "";
        }

        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Only pos is shown, as the dialog body. Nothing is shown once the activity is finishing, so a
     * late task result cannot open a dialog on a closing screen.
     */
    private void showDialog(String msg, String pos) {

        if (!isFinishing()) {
            final Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_loginfail);
            TextView tvContent = dialog.findViewById(R.id.tvContent);
            tvContent.setText(pos);

            TextView tvOK = dialog.findViewById(R.id.tvOk);
            tvOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        onGoBack();
    }

    private class OrdersAsyncTask extends AsyncTask<String, String, String> {

        /**
         * Error text parsed from a non-200 response. It is reset in onPreExecute so a new run does
         * not show an earlier error.
         */
        String msg, pos;
        ArrayList<HashMap> loadedOrders;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // 초기값 초기화
            msg = null;
            pos = null;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Assigned on the main thread, even on failure, so searchOrderValue sees either the
            // full list or whatever partial list parsing produced.
            ordersArrayList = loadedOrders;
            // 서버 정상 통신
            if (s.equals("200")) {
                // Committing a fragment transaction after the state is saved throws, so the tab is
                // deferred to onResume.
                if (getSupportFragmentManager().isStateSaved()) {
                    isTabPending = true;
                } else {
                    setCurrentTabFragment(0);
                }
            } else if (s.equals("servernotresponse")) {
                showDialog(msg, getString(R.string.server_not_response));
            } else {
                showDialog(msg, pos);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... strings) {
            // A task cancelled before it starts skips the network call. A cancelled task's result
            // goes to onCancelled, not onPostExecute.
            if (ordersAsyncTask.isCancelled()) {
                return null;
            }

            int i;
            loadedOrders = new ArrayList<>();
            String response = JSONParser.getOrders("https://api.fieldsurvey.example/api/v1/observations/common/orders");

            if (!response.equals("")) {
                // The response is expected as status code and body joined by "@!". An empty
                // response is reported as "servernotresponse" instead.
                String resultStr[] = response.split("@!");
                String code = resultStr[0];
                String data = resultStr[1];

                if (code.equals("200")) {
                    try {
                        JSONArray jsonArray = new JSONArray(data);

                        if (loadedOrders != null) {
                            loadedOrders.clear();
                        }

                        // 전체 추가된다.
                        HashMap map = new HashMap<>();
                        map.put("code", "total");
                        map.put("name", "전체");
                        map.put("image_url", "");
                        loadedOrders.add(map);

                        for (i = 0; i < jsonArray.length(); i++) {
                            // Server element 0 is not copied. The synthetic "total" entry takes
                            // index 0 instead, so four server items give a list of "total" plus
                            // server items 1 to 3.
                            if (i > 0) {
                                HashMap addMap = new HashMap<>();
                                addMap.put("code", jsonArray.getJSONObject(i).getString("code"));
                                addMap.put("name", jsonArray.getJSONObject(i).getString("name"));
                                addMap.put("image_url", jsonArray.getJSONObject(i).getString("image_url"));
                                loadedOrders.add(addMap);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        // For non-200 codes, the body's message and description become msg and pos
                        // for the error dialog. The code itself is still returned.
                        JSONObject jObject = new JSONObject(data);
                        msg = jObject.getString("message");
                        pos = jObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return code;
            } else {
                return "servernotresponse";
            }
        }
    }
}
