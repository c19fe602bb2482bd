/*
 * Runs the mission search filter screen. It restores the saved search text and match-case flag for
 * this screen's searchFlag, and hosts a MissionSearchEtcFragment for the extra filters. The
 * fragment reports its filter JSON through onEtcDataSet and can start a search through
 * onEtcSearchSet, as can the two search buttons. searchSet reads the extra filters, saves the text
 * and match case through SearchPrefHelper, and builds a query string. It returns that string and
 * searchFlag to the caller as a RESULT_OK result, then leaves through onGoBack. Every
 * SearchPrefHelper call is keyed by searchFlag, so stored state is kept per caller.
 */
package net.galrenix.www.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import java.net.URLEncoder;
import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.SearchPrefHelper;

import org.json.JSONObject;

/**
 * Implements the fragment's listener so that filter changes and search requests made inside
 * MissionSearchEtcFragment come back to this activity.
 */
public class ActSearchMission extends BaseActivity implements MissionSearchEtcFragment.OnEtcDataSetListener {

    private Button cancelBtn;
    private EditText searchEdit;

    private FragmentManager fm;
    private FragmentTransaction ft;

    private Toolbar searchToolbar;
    private TabLayout searchTabLayout;

    private Button bottomSearchBtn;
    private Button searchBtn;

    private CheckBox searchChk;

    private MissionSearchEtcFragment missionSearchEtcFragment;

    /**
     * Rebuilt from empty on each searchSet; every parameter is appended with a leading '&', so a
     * non-empty result always starts with '&'.
     */
    private String urlStr = "";
    private String searchStr = "";
    /**
     * Holds "Y" or "" when set by the checkbox; a null or empty value adds no match_case
     * parameter.
     */
    private String matchCode;
    private String orderCode;
    /**
     * Latest extra-filter JSON reported by the fragment; if it is still null or empty at search
     * time, searchEtcValue loads the saved one instead.
     */
    private JSONObject jsonEtcStatus;
    /**
     * Intent extra that keys all stored search state; it stays null if the caller sent none.
     */
    private String searchFlag = "";
    private String etcLocalCode;
    private String etcEyearCode;
    private String etcEmonthCode;
    private String etcEdayCode;
    private String etcSyearCode;
    private String etcSmonthCode;
    private String etcSdayCode;

    /**
     * Selected mission center seq values, replaced on each searchEtcValue call; empty entries are
     * skipped when the query is built.
     */
    private ArrayList<String> centerArray = new ArrayList<>();

    @Override
    public void onEtcDataSet(JSONObject object) {
        jsonEtcStatus = object;
    }

    @Override
    public void onEtcSearchSet() {
        searchSet();
    }

    /**
     * searchEtcValue must run first because it fills centerArray and the start year and month read
     * below.
     */
    private void searchSet(){
        int i = 0;
        searchEtcValue();

        SearchPrefHelper.setSearchStr(searchFlag,searchStr);
        SearchPrefHelper.setMatchCase(searchFlag,matchCode);

        // Cleared so that repeated searches do not append to a previous query.
        urlStr = "";

        // Joins the non-empty center seqs into one comma-separated parameter: the first one adds
        // the name, later ones add only a comma and the value. For ["", "3", "7"] the result is
        // "&mission_center_seq=3,7".
        for(i=0;i<centerArray.size();i++){
            if(!centerArray.get(i).equals("")) {
                if(urlStr.contains("&mission_center_seq=")){
                    urlStr += ","+URLEncoder.encode(centerArray.get(i));
                }else{
                    urlStr += "&mission_center_seq=" + URLEncoder.encode(centerArray.get(i));
                }
            }
        }

        if(etcSyearCode!=null && !etcSyearCode.isEmpty()){
            urlStr += "&start_year=" + etcSyearCode;
        }

        if(etcSmonthCode!=null && !etcSmonthCode.isEmpty()){
            urlStr += "&start_month=" + etcSmonthCode;
        }

        // The test reads searchStr, but the encoded value comes from the text field;
        // afterTextChanged keeps the two in step.
        if(searchStr!=null && !searchStr.equalsIgnoreCase("")){
            urlStr += "&search=" + URLEncoder.encode(searchEdit.getText().toString());
        }

        if(matchCode!=null && !matchCode.equalsIgnoreCase("")){
            urlStr += "&match_case=" + matchCode;
        }

        // The result is set before onGoBack calls finish, so the caller gets searchUrl and
        // searchFlag even if onGoBack then clears the stored state.
        Intent intent = new Intent();
        intent.putExtra("searchUrl",urlStr);
        intent.putExtra("searchFlag",searchFlag);
        setResult(RESULT_OK,intent);
        onGoBack();

    }

    /**
     * Copies the extra filters into fields and saves the JSON back under searchFlag.
     */
    private void searchEtcValue(){
        centerArray = new ArrayList<>();

        JSONObject j;

        try {
            // Falls back to the saved JSON only when the fragment has reported nothing or an empty
            // object.
            if(jsonEtcStatus == null || jsonEtcStatus.length() == 0){
                jsonEtcStatus = SearchPrefHelper.getEtc(searchFlag);
            }
            j = jsonEtcStatus;

            if(j.has("missionCenter")){
                centerArray = (ArrayList)j.get("missionCenter");
            }

            // An empty value leaves the previous etcSyearCode in place rather than clearing it.
            // getString throws on a missing key, and the catch then skips the remaining steps, the
            // save included.
            if(!j.getString("년").equals("")){
                etcSyearCode = j.getString("년");
            }

            if(!j.getString("월").equals("")){
                etcSmonthCode = j.getString("월");
            }

            SearchPrefHelper.setEtc(searchFlag, jsonEtcStatus);

        } catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must be read before any SearchPrefHelper lookup below, because every lookup is keyed by
        // it.
        this.searchFlag = getIntent().getStringExtra("searchFlag");
        CommonUtil.myLog(getLocalClassName()+"검색플래그:"+searchFlag);

        cancelBtn = findViewById(R.id.btn_activity_search_cancel);
        // Starts hidden; the restore step below shows it again when the saved text is non-empty.
        cancelBtn.setVisibility(View.GONE);

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchEdit.setText("");
            }
        });
        searchChk = findViewById(R.id.check_activity_search);
        searchChk.setVisibility(View.GONE);

        searchChk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Toggles from the current state: a selected box gives "" and becomes deselected,
                // an unselected one gives "Y" and becomes selected. The value is saved at once,
                // not only on search.
                matchCode = (searchChk.isSelected()) ? "" : "Y";
                searchChk.setSelected(!searchChk.isSelected());
                SearchPrefHelper.setMatchCase(searchFlag, matchCode);
            }
        });

        matchCode = SearchPrefHelper.getMatchCase(searchFlag);
        // Only a stored "Y" shows the box as selected.
        searchChk.setSelected(matchCode.equals("Y"));

        searchEdit = findViewById(R.id.edit_activity_search);
        searchEdit.setHint("검색할 미션의 이름을 입력하세요");

        searchStr = SearchPrefHelper.getSearchStr(searchFlag);
        searchEdit.setText(searchStr);

        // Puts the cursor after the restored text and shows the clear button only when there is
        // text to clear.
        if (searchStr.length() > 0) {
            searchEdit.setSelection(searchEdit.getText().length());
            cancelBtn.setVisibility(View.VISIBLE);
        } else {
            cancelBtn.setVisibility(View.GONE);
        }

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Applies the same visibility rule as the restore step after every edit.
                if (searchEdit.getText().length() > 0) {
                    cancelBtn.setVisibility(View.VISIBLE);
                } else {
                    cancelBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps searchStr equal to the field so that searchSet and its checks see the
                // latest text.
                searchStr = searchEdit.getText().toString();
            }
        });

        bottomSearchBtn = findViewById(R.id.btn_search_bottom);
        bottomSearchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchSet();
            }
        });

        searchBtn = findViewById(R.id.btn_activity_search);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchSet();
            }
        });

        searchToolbar = findViewById(R.id.toolbar_activity_search);
        searchToolbar.setTitle("검색필터");
        searchToolbar.setNavigationIcon(R.drawable.header_back);

        setSupportActionBar(searchToolbar);

        searchToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onGoBack();
            }
        });

        // Must follow setSupportActionBar so that getSupportActionBar returns the toolbar-backed
        // bar.
        setupActionBar();

        searchTabLayout = findViewById(R.id.tab_activity_search);
        searchTabLayout.setVisibility(View.GONE);

        // Runs after searchFlag is read, because the fragment receives it as an argument.
        replaceFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Reset clears the stored and in-memory text and match case, resets the fragment, and
        // marks the search inactive before running the fragment's search step. The method returns
        // true for every item.
        if (id == R.id.item_reset) {
            SearchPrefHelper.resetAll(searchFlag);
            searchStr = "";
            matchCode = "";

            if (missionSearchEtcFragment != null) missionSearchEtcFragment.setReset();

            SearchPrefHelper.setSearchActivated(searchFlag, false);
            proceedSearchByCurrentFragment();
        }
        return true;
    }

    /**
     * missionSearchEtcFragment is assigned in replaceFragment during onCreate, so this depends on
     * onCreate having run.
     */
    private void proceedSearchByCurrentFragment() {
        missionSearchEtcFragment.proceedSearch();
    }


    /**
     * Creates a new fragment on each call and adds it instead of replacing, so a second call would
     * stack another instance in the container.
     */
    public void replaceFragment() {

        missionSearchEtcFragment = new MissionSearchEtcFragment();

        fm = getSupportFragmentManager();
        ft = fm.beginTransaction();

        // With no searchFlag the fragment gets no arguments at all.
        if (searchFlag != null) {
            Bundle args = new Bundle(1);
            args.putString("searchFlag", searchFlag);
            missionSearchEtcFragment.setArguments(args);
        }
        ft.add(R.id.layout_activity_search_container, missionSearchEtcFragment);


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
     * Shared exit path for searching, back navigation and the toolbar navigation icon.
     */
    private void onGoBack() {
        if (searchEdit != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
        }

        // discard stored search state unless it forms a valid search
        if (!SearchPrefHelper.isSearchValid(searchFlag)) {
            // Also clears the in-memory copies so that they match the cleared preferences.
            SearchPrefHelper.resetAll(searchFlag);
            searchStr = "";
            matchCode = "";
        }

        finish();
        // Zero animation ids make the screen close with no transition.
        overridePendingTransition(0, 0);

    }
}
