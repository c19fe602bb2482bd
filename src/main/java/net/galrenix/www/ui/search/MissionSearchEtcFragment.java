/*
 * Shows a search filter tab where the user picks mission centers in a two-column grid, plus a year
 * and a month, and sends every change to the host activity as one JSONObject. onAttach takes the
 * activity as the listener. onCreateView restores the saved choices for searchFlag through
 * SearchPrefHelper, starts the asynchronous center fetch and reports the starting state. The
 * selected center seqs, `my` and `mm` are shared by the grid callbacks, the picker dialogs and the
 * buttons. Each of them changes these fields and then rebuilds the state with getCurrentState
 * before calling onEtcDataSet.
 */
package net.galrenix.www.ui.search;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.SearchPrefHelper;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.MissionCenter;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Needs "searchFlag" in its arguments and a host activity that implements OnEtcDataSetListener,
 * because every state change calls the listener without a null check.
 */
public class MissionSearchEtcFragment extends BaseFragment implements View.OnClickListener {
    final static private String TAG = "MissionSearchEtcFragment";
    /**
     * Set in onAttach and cleared in onDetach, so a callback that runs after detach finds it null.
     */
    private OnEtcDataSetListener onEtcDataSetListener;
    /**
     * Key under which SearchPrefHelper stores and restores this tab's state and marks search as
     * active.
     */
    private String searchFlag;

    @BindView(R.id.layout_search_etc_mission) LinearLayout missionLayout;
    @BindView(R.id.rvMissionCenter) RecyclerView rvMissionCenter;
    @BindView(R.id.layout_search_etc_m_y) LinearLayout myLayout;
    @BindView(R.id.layout_search_etc_m_m) LinearLayout mmLayout;
    @BindView(R.id.btn_search_etc_search) Button searchBtn;
    @BindView(R.id.btn_search_etc_m_t_r) Button mResetBtn;
    /**
     * Built only after the center list loads, so rvMissionCenter has no adapter until then.
     */
    AdapterMissionCenter adapterMissionCenter;
    GridLayoutManager gridLayoutManager;

    @BindView(R.id.txt_search_etc_m_y) TextView myTxt;
    @BindView(R.id.txt_search_etc_m_m) TextView mmTxt;
    /**
     * Current year and zero-based month, captured in onCreateView; year sets the upper bound of
     * the year picker.
     */
    private int year, month;
    private GregorianCalendar calendar;

    /**
     * An empty string means no year or month is chosen; a value comes from the picker dialogs or
     * the saved state.
     */
    private String my = "";
    private String mm = "";

    ArrayList<MissionCenter> arrMissionCenter = new ArrayList<>();
    /**
     * Seqs of the chosen centers, handed to the adapter when it is built; an empty list is what
     * setSelectedAllCenter uses for "all centers".
     */
    ArrayList<String> arrSelectedMissionCenterSeq = new ArrayList<>();

    /**
     * onEtcDataSet receives the whole filter state after each change, and onEtcSearchSet fires
     * when the search button is pressed.
     */
    public interface OnEtcDataSetListener {
        public void onEtcDataSet(JSONObject _jsonObject);
        public void onEtcSearchSet();
    }

    public MissionSearchEtcFragment(){
    }

    /**
     * Clears the centers, year and month and puts the placeholder labels back; the listener is
     * notified twice, once inside setSelectedAllCenter and once here.
     */
    public void setReset(){
        setSelectedAllCenter();
        my = "";
        myTxt.setText("년");
        mm = "";
        mmTxt.setText("월");
        onEtcDataSetListener.onEtcDataSet(getCurrentState());
    }

    private void setSelectedAllCenter(){
        arrSelectedMissionCenterSeq.clear();
        onEtcDataSetListener.onEtcDataSet(getCurrentState());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Left null when the activity does not implement the interface.
        if(getActivity() != null && getActivity() instanceof OnEtcDataSetListener) {
            onEtcDataSetListener = ((OnEtcDataSetListener) getActivity());
        }
    }
    @Override public void onDetach() {
        super.onDetach();

        onEtcDataSetListener = null;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set; setSavedState reads the same key again.
        searchFlag = getArguments().getString("searchFlag");
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_search_mission, container, false);
        ButterKnife.bind(this, view);

        missionLayout.setVisibility(View.VISIBLE);

        calendar = new GregorianCalendar();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);

        myLayout.setOnClickListener(this);
        mmLayout.setOnClickListener(this);
        searchBtn.setOnClickListener(this);
        mResetBtn.setOnClickListener(this);

        // Saved selections are restored before the fetch so that the adapter, built in the fetch
        // callback, starts from them; the state reported next is sent before that fetch returns.
        setSavedState();
        getMissionCenter();
        onEtcDataSetListener.onEtcDataSet(getCurrentState());
        return view;
    }

    void getMissionCenter() {
        // The dialog is dismissed on success, on a non-success response and on failure.
        showLoadingDialog();
        Server.api.getMissionCenter().enqueue(new Callback<ArrayList<MissionCenter>>() {
            @Override
            public void onResponse(Call<ArrayList<MissionCenter>> call, Response<ArrayList<MissionCenter>> response) {
                // On a non-success response the list is left as it was and no adapter is built.
                if (!response.isSuccessful()) {
                    dismissLoadingDialog();
                    return;
                }

                // Index 0 is a synthetic "all" entry with no seq. The list is cleared first, so
                // calling this twice rebuilds it instead of duplicating it.
                arrMissionCenter.clear();
                MissionCenter temp = new MissionCenter();
                temp.name = "전체";
                arrMissionCenter.add(temp);
                // Example: if the server returns three centers, the list holds four items with
                // "전체" at index 0.
                arrMissionCenter.addAll(response.body());

                initCetnterRecyclerView();
                dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ArrayList<MissionCenter>> call, Throwable t) {
                CommonUtil.myToast(getContext(), "에러가 발생했습니다");
                dismissLoadingDialog();
            }
        });
    }

    void initCetnterRecyclerView() {
        // Two columns; nested scrolling is off, so the grid scrolls together with its parent
        // layout.
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMissionCenter.setHasFixedSize(true);
        rvMissionCenter.setLayoutManager(gridLayoutManager);
        rvMissionCenter.setNestedScrollingEnabled(false);

        adapterMissionCenter = new AdapterMissionCenter(getActivity(), arrMissionCenter, arrSelectedMissionCenterSeq);
        adapterMissionCenter.setListener(new AdapterMissionCenter.Listener() {
            @Override
            public void onClickItem(MissionCenter missionCenter, boolean isSelected) {
                // Selecting adds the center's seq and deselecting removes the first equal seq
                // string, so the list mirrors the grid's checked items.
                if(isSelected) {
                    arrSelectedMissionCenterSeq.add(missionCenter.mission_center_seq);
                }
                else {
                    arrSelectedMissionCenterSeq.remove(missionCenter.mission_center_seq);
                }

                // Redraws every item so that all items, the "all" entry among them, reflect the
                // updated list.
                rvMissionCenter.getAdapter().notifyDataSetChanged();
                onEtcDataSetListener.onEtcDataSet(getCurrentState());
            }

            @Override
            public void onSelectTotal() {
                // Clearing the list means "all centers"; setSelectedAllCenter already notifies the
                // listener.
                setSelectedAllCenter();

                rvMissionCenter.getAdapter().notifyDataSetChanged();
            }
        });

        rvMissionCenter.setAdapter(adapterMissionCenter);
    }

    @Override
    public void onClick(View v) {
        String tag = v.getTag().toString();
        switch(v.getId()){
            case R.id.layout_search_etc_m_y:
                showYearDialog(myTxt);
                break;
            case R.id.layout_search_etc_m_m:
                showMonthDialog(mmTxt);
                break;
            case R.id.btn_search_etc_search:
                // Marks search as active for this flag before telling the activity to run it.
                SearchPrefHelper.setSearchActivated(searchFlag, true);
                onEtcDataSetListener.onEtcSearchSet();
                break;
            case R.id.btn_search_etc_m_t_r:
                // This reset clears only year and month and leaves the center selection alone.
                my = "";
                myTxt.setText("년");
                mm = "";
                mmTxt.setText("월");
                break;
        }
        // Runs after every click, including the clicks that only open a dialog; a confirmed pick
        // then reports once more.
        onEtcDataSetListener.onEtcDataSet(getCurrentState());
    }

    /**
     * Builds a new object on each call. Keys are "missionCenter" for the seq list and "년" and "월"
     * for the year and month strings. If any put throws, it returns null, so the listener can
     * receive null.
     */
    private JSONObject getCurrentState(){
        JSONObject jsonObject = null;
        try{
            jsonObject = new JSONObject();
            jsonObject.put("missionCenter", arrSelectedMissionCenterSeq);
            jsonObject.put("년", my);
            jsonObject.put("월", mm);
        } catch (Exception e){
            e.printStackTrace();
            jsonObject = null;
        }
        return jsonObject;
    }
    /**
     * Restores the saved state for searchFlag into the fields and labels. An empty or absent year
     * or month keeps its placeholder; for example, a stored "년" of "2" becomes my = "2" with label
     * "2년". Any exception is printed and leaves the defaults.
     */
    private void setSavedState(){
        try {
            String _searchFlag = getArguments().getString("searchFlag");
            if(!_searchFlag.equals("")){
                JSONObject jsonObject = SearchPrefHelper.getEtc(_searchFlag);
                if(jsonObject.length() == 0){
                    jsonObject = SearchPrefHelper.getEtc(_searchFlag);
                }
                if(jsonObject.has("missionCenter")) {
                    // The stored value must be an ArrayList<String>; any other type throws, the
                    // throw is caught below, and year and month are then left unrestored.
                    arrSelectedMissionCenterSeq = (ArrayList<String>) jsonObject.get("missionCenter");
                }
                if(jsonObject.has("년") && !jsonObject.getString("년").equals("")) {
                    my = jsonObject.getString("년");
                    myTxt.setText(jsonObject.getString("년") + "년");
                }
                if(jsonObject.has("월") && !jsonObject.getString("월").equals("")) {
                    mm = jsonObject.getString("월");
                    mmTxt.setText(jsonObject.getString("월") + "월");
                }
            } else {
                CommonUtil.myLog("나올수가 없는 상황이다. 잡아야하는 버그다");
            }

        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Year picker dialog: confirming stores the value in `my`, updates the label and notifies the
     * listener; cancelling changes nothing.
     */
    private void showYearDialog(final TextView txtView) {
        final Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_year);
        TextView dialog_year_title = d.findViewById(R.id.dialog_year_title);
        Button b1 = d.findViewById(R.id.button1);
        Button b2 = d.findViewById(R.id.button2);


        Calendar cal = Calendar.getInstance();

        final NumberPicker numberPicker = d.findViewById(R.id.numberPicker1);
        // For a current year Y the range is Y-50 to Y, with no wrap-around at either end.
        numberPicker.setMaxValue(year);//넘버피커 최대값 설정
        numberPicker.setMinValue(year-50);//넘버피커 최소값 설정
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setValue(cal.get(Calendar.YEAR));//넘버피커 초기값 설정

        numberPicker.setFormatter(new NumberPicker.Formatter() {//숫자에 0추가하기
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        dialog_year_title.setText("연도 선택");
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "%02d" only pads values below 10, so a four-digit year is stored exactly as
                // shown.
                my = String.format("%02d", numberPicker.getValue());
                txtView.setText(my + "년");
                onEtcDataSetListener.onEtcDataSet(getCurrentState());
                d.dismiss();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        d.show();
    }
    /**
     * Reuses the year dialog layout with a 1 to 12 range. The zero-based Calendar.MONTH is shifted
     * by one for the initial value, so MONTH 0 shows as 01.
     */
    private void showMonthDialog(final TextView txtView) {
        final Dialog d = new Dialog(getActivity());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_year);
        TextView dialog_year_title = d.findViewById(R.id.dialog_year_title);
        Button b1 = d.findViewById(R.id.button1);
        Button b2 = d.findViewById(R.id.button2);


        Calendar cal = Calendar.getInstance();

        final NumberPicker numberPicker = d.findViewById(R.id.numberPicker1);
        numberPicker.setMaxValue(12);//넘버피커 최대값 설정
        numberPicker.setMinValue(1);//넘버피커 최소값 설정
        numberPicker.setWrapSelectorWheel(false);
        numberPicker.setValue(cal.get(Calendar.MONTH) + 1);//넘버피커 초기값 설정

        numberPicker.setFormatter(new NumberPicker.Formatter() {//숫자에 0추가하기
            @Override
            public String format(int i) {
                return String.format("%02d", i);
            }
        });
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        dialog_year_title.setText("월 선택");
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stored zero-padded, so picking 3 gives mm = "03" and the label "03월".
                mm = String.format("%02d", numberPicker.getValue());
                txtView.setText(mm + "월");
                onEtcDataSetListener.onEtcDataSet(getCurrentState());
                d.dismiss();
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                d.dismiss();
            }
        });

        d.show();
    }

    /**
     * Goes through onClick exactly like a tap, so it also reports the state; the view must already
     * be created and bound.
     */
    public void proceedSearch() {
        searchBtn.performClick();
    }
}
