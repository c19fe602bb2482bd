/*
 * Shows a panel of extra search filters and keeps the choices in string fields: fifteen region
 * toggles, two date ranges and a "nearby" option that uses the device location. Whenever a choice
 * changes, getCurrentState turns the fields into one JSONObject and passes it to the host activity
 * through OnEtcDataSetListener. When the view is built, setSavedState reloads the saved filters
 * from SearchPrefHelper under searchFlag and replays the region selections through the same click
 * path. The first region button acts as an exclusive "all" choice and is selected again whenever
 * no other region is selected. The nearby button starts location updates, and locationListener
 * later writes the coordinates into local15 and notifies the host again.
 */
package net.galrenix.www.ui.search;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.Date;

import net.galrenix.www.R;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.SearchPrefHelper;

import org.json.JSONObject;

public class ObservationSearchEtcFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = ObservationSearchEtcFragment.class.getSimpleName();

    private OnEtcDataSetListener onEtcDataSetListener;
    /**
     * onEtcDataSet receives a full snapshot of every filter field each time one changes.
     * onEtcSearchSet is called only from the search button, and only after a final snapshot has
     * been sent, so the receiver already holds the latest state.
     */
    public interface OnEtcDataSetListener {
        void onEtcDataSet(JSONObject etcData);
        void onEtcSearchSet();
    }

    /**
     * Each region button's tag is passed to setClickBtn and setLocalValue as the key of the field
     * to change, so only tags "2" to "15" reach a field through a tap.
     */
    @BindView(R.id.btn_search_etc_local_1) Button local1Btn;
    @BindView(R.id.btn_search_etc_local_2) Button local2Btn;
    @BindView(R.id.btn_search_etc_local_3) Button local3Btn;
    @BindView(R.id.btn_search_etc_local_4) Button local4Btn;
    @BindView(R.id.btn_search_etc_local_5) Button local5Btn;
    @BindView(R.id.btn_search_etc_local_6) Button local6Btn;
    @BindView(R.id.btn_search_etc_local_7) Button local7Btn;
    @BindView(R.id.btn_search_etc_local_8) Button local8Btn;
    @BindView(R.id.btn_search_etc_local_9) Button local9Btn;
    @BindView(R.id.btn_search_etc_local_10) Button local10Btn;
    @BindView(R.id.btn_search_etc_local_11) Button local11Btn;
    @BindView(R.id.btn_search_etc_local_12) Button local12Btn;
    @BindView(R.id.btn_search_etc_local_13) Button local13Btn;
    @BindView(R.id.btn_search_etc_local_14) Button local14Btn;
    @BindView(R.id.btn_search_etc_local_15) Button local15Btn;

    @BindView(R.id.txt_search_etc_o_s_y) TextView osyTxt;
    @BindView(R.id.txt_search_etc_o_e_y) TextView oeyTxt;
    @BindView(R.id.layout_search_etc_o_s_y) LinearLayout osyLayout;
    @BindView(R.id.layout_search_etc_o_e_y) LinearLayout oeyLayout;
    @BindView(R.id.btn_search_etc_o_t_r) Button oResetBtn;

    @BindView(R.id.txt_search_etc_r_s_y) TextView rsyTxt;
    @BindView(R.id.txt_search_etc_r_e_y) TextView reyTxt;
    @BindView(R.id.layout_search_etc_r_s_y) LinearLayout rsyLayout;
    @BindView(R.id.layout_search_etc_r_e_y) LinearLayout reyLayout;
    @BindView(R.id.btn_search_etc_r_t_r) Button rResetBtn;


    @BindView(R.id.layout_search_etc_m_m) LinearLayout mmLayout;
    @BindView(R.id.layout_search_etc_m_y) LinearLayout myLayout;

    private AlertDialog loadingDialog;
    @BindView(R.id.btn_search_etc_search) Button searchBtn;

    @BindView(R.id.layout_search_etc_observe) ViewGroup observeLayout;
    @BindView(R.id.layout_search_etc_reg) ViewGroup regLayout;
    @BindView(R.id.layout_search_etc_mission) LinearLayout missionLayout;

    /**
     * The region flags hold "1" for selected and "0" for not selected. getCurrentState writes them
     * under the keys from "전국" through "제주", with local1 as the exclusive default.
     */
    private String local1 = "0";
    private String local2 = "0";
    private String local3 = "0";
    private String local4 = "0";
    private String local5 = "0";
    private String local6 = "0";
    private String local7 = "0";
    private String local8 = "0";
    private String local9 = "0";
    private String local10 = "0";
    private String local11 = "0";
    private String local12 = "0";
    private String local13 = "0";
    private String local14 = "0";
    /**
     * local15 works differently from the other flags. It is "" when off and "1" while a location
     * request is pending. It becomes "latitude/longitude" once locationListener receives a fix,
     * and "0" if the request could not start.
     */
    private String local15 = "";


    /**
     * tPhoto and tnPhoto are always set as an opposite pair by resetEtcValue, depending on
     * searchFlag. htName, hnName and hyName are only ever set to these same defaults in this
     * class.
     */
    private String tPhoto = "0";
    private String tnPhoto = "1";

    private String htName = "1";
    private String hnName = "0";
    private String hyName = "0";

    /**
     * The date parts are empty until chosen. onDateSet fills all three parts of a start or end
     * together with zero-padded digits, and the reset buttons clear them together. This matters
     * because showDateDialog concatenates the three parts into a yyyyMMdd string.
     */
    private String osy = "";
    private String osm = "";
    private String osd = "";
    private String oey = "";
    private String oem = "";
    private String oed = "";
    private String rsy = "";
    private String rsm = "";
    private String rsd = "";
    private String rey = "";
    private String rem = "";
    private String red = "";

    /**
     * Selects which saved search SearchPrefHelper reads and writes. The value "mainO" also picks
     * the photo defaults in resetEtcValue.
     */
    private String searchFlag;

    //<editor-fold defaultstate="collapsed" desc="fragment life cycle">
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is stored only when the host activity implements the interface. Most
        // methods here call it without a null check, so the host is expected to implement it.
        if(getActivity() != null && getActivity() instanceof OnEtcDataSetListener) {
            onEtcDataSetListener = (OnEtcDataSetListener) getActivity();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        onEtcDataSetListener = null;
    }

    @Override
    public void onDestroy() {
        if (getActivity() != null) {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            // Unregisters the GPS and network registrations made by requestMyLocation so they do
            // not outlive the fragment. Calling it when no updates were requested does no harm.
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment needs an arguments bundle carrying "searchFlag". setSavedState treats an
        // empty value as an error case and restores nothing.
        searchFlag = getArguments().getString("searchFlag");
    }

    //</editor-fold>

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_search_etc, container, false);
        // The @BindView fields stay null until this bind. All of the setup below, and
        // setSavedState, depend on it.
        ButterKnife.bind(this, view);

        // The dialog is created once per view. The nearby-location flow shows it when a request
        // starts, and requestMyLocation or the first location fix dismisses it.
        loadingDialog = CommonUtil.showLoadingDialog(getActivity(), "위치정보 가져오는 중..");

        observeLayout.setVisibility(View.VISIBLE);
        regLayout.setVisibility(View.VISIBLE);
        // Only the observation and registration date sections are used by this fragment, so the
        // mission section is hidden.
        missionLayout.setVisibility(View.GONE);

        local1Btn.setOnClickListener(this);
        local2Btn.setOnClickListener(this);
        local3Btn.setOnClickListener(this);
        local4Btn.setOnClickListener(this);
        local5Btn.setOnClickListener(this);
        local6Btn.setOnClickListener(this);
        local7Btn.setOnClickListener(this);
        local8Btn.setOnClickListener(this);
        local9Btn.setOnClickListener(this);
        local10Btn.setOnClickListener(this);
        local11Btn.setOnClickListener(this);
        local12Btn.setOnClickListener(this);
        local13Btn.setOnClickListener(this);
        local14Btn.setOnClickListener(this);
        local15Btn.setOnClickListener(this);
        osyLayout.setOnClickListener(this);
        oeyLayout.setOnClickListener(this);
        rsyLayout.setOnClickListener(this);
        reyLayout.setOnClickListener(this);
        oResetBtn.setOnClickListener(this);
        rResetBtn.setOnClickListener(this);
        searchBtn.setOnClickListener(this);

        // Runs last because restoring the regions goes through getClickBtn and setClickBtn. These
        // change button selection and notify the listener, so the views and listeners must already
        // be set up.
        setSavedState();

        return view;
    }

    public void resetEtcValue() {
        // For example, a searchFlag of "mainO" gives tPhoto "0" and tnPhoto "1", and any other
        // flag gives "1" and "0". searchFlag must be non-null for the equals calls.
        tPhoto = (searchFlag.equals("mainO")) ? "0" : "1";
        tnPhoto = (searchFlag.equals("mainO")) ? "1" : "0";

        htName = "1";
        hnName = "0";
        hyName = "0";

        osyTxt.setText("시작일");
        osy = "";
        osm = "";
        osd = "";

        oeyTxt.setText("종료일");
        oey = "";
        oem = "";
        oed = "";

        rsyTxt.setText("시작일");
        rsy = "";
        rsm = "";
        rsd = "";

        reyTxt.setText("종료일");
        rey = "";
        rem = "";
        red = "";


        // Only the photo, name and date fields are reset here. The regions are left as they are,
        // which is why setReset calls setTotalLocal first.
        onEtcDataSetListener.onEtcDataSet(getCurrentState());
    }

    /**
     * Makes the first region the only selection. Both the string fields and the button selected
     * states are updated so that getCurrentState and isAnyLocationSelected agree. local15 goes
     * back to "" rather than "0".
     */
    private void setTotalLocal() {
        local1 = "1";
        local2 = "0";
        local3 = "0";
        local4 = "0";
        local5 = "0";
        local6 = "0";
        local7 = "0";
        local8 = "0";
        local9 = "0";
        local10 = "0";
        local11 = "0";
        local12 = "0";
        local13 = "0";
        local14 = "0";
        local15 = "";

        local1Btn.setSelected(true);
        local2Btn.setSelected(false);
        local3Btn.setSelected(false);
        local4Btn.setSelected(false);
        local5Btn.setSelected(false);
        local6Btn.setSelected(false);
        local7Btn.setSelected(false);
        local8Btn.setSelected(false);
        local9Btn.setSelected(false);
        local10Btn.setSelected(false);
        local11Btn.setSelected(false);
        local12Btn.setSelected(false);
        local13Btn.setSelected(false);
        local14Btn.setSelected(false);
        local15Btn.setSelected(false);


        onEtcDataSetListener.onEtcDataSet(getCurrentState());
    }

    @Override
    public void onClick(View view) {
        // The tag is the region key that setClickBtn uses. It stays null for views with no tag,
        // such as the date layouts, which never use it.
        String target = null;
        if (view.getTag() != null) {
            target = view.getTag().toString();
        }

        switch (view.getId()) {
            case R.id.layout_search_etc_o_s_y:
                showDateDialog(osyTxt, "o_s");
                break;
            case R.id.layout_search_etc_o_e_y:
                showDateDialog(oeyTxt, "o_e");
                break;
            // Clears both ends of the observation range at once, so that no half-filled range
            // remains that showDateDialog would turn into a partial date string.
            case R.id.btn_search_etc_o_t_r:
                osy = "";
                osm = "";
                osd = "";
                oey = "";
                oem = "";
                oed = "";

                osyTxt.setText("시작일");
                oeyTxt.setText("종료일");

                onEtcDataSetListener.onEtcDataSet(getCurrentState());
                break;
            case R.id.layout_search_etc_r_s_y:
                showDateDialog(rsyTxt, "r_s");
                break;
            case R.id.layout_search_etc_r_e_y:
                showDateDialog(reyTxt, "r_e");
                break;
            case R.id.btn_search_etc_r_t_r:
                rsy = "";
                rsm = "";
                rsd = "";
                rey = "";
                rem = "";
                red = "";

                rsyTxt.setText("시작일");
                reyTxt.setText("종료일");

                onEtcDataSetListener.onEtcDataSet(getCurrentState());
                break;
            case R.id.btn_search_etc_local_1:
                setTotalLocal();
                break;
            case R.id.btn_search_etc_local_2:
                setClickBtn(local2Btn, target);
                break;
            case R.id.btn_search_etc_local_3:
                setClickBtn(local3Btn, target);
                break;
            case R.id.btn_search_etc_local_4:
                setClickBtn(local4Btn, target);
                break;
            case R.id.btn_search_etc_local_5:
                setClickBtn(local5Btn, target);
                break;
            case R.id.btn_search_etc_local_6:
                setClickBtn(local6Btn, target);
                break;
            case R.id.btn_search_etc_local_7:
                setClickBtn(local7Btn, target);
                break;
            case R.id.btn_search_etc_local_8:
                setClickBtn(local8Btn, target);
                break;
            case R.id.btn_search_etc_local_9:
                setClickBtn(local9Btn, target);
                break;
            case R.id.btn_search_etc_local_10:
                setClickBtn(local10Btn, target);
                break;
            case R.id.btn_search_etc_local_11:
                setClickBtn(local11Btn, target);
                break;
            case R.id.btn_search_etc_local_12:
                setClickBtn(local12Btn, target);
                break;
            case R.id.btn_search_etc_local_13:
                setClickBtn(local13Btn, target);
                break;
            case R.id.btn_search_etc_local_14:
                setClickBtn(local14Btn, target);
                break;
            case R.id.btn_search_etc_local_15:
                // The loading dialog is shown only when the nearby button is being switched on.
                // Switching it off goes straight to setClickBtn, which clears local15 without any
                // location request.
                if(!local15Btn.isSelected()) loadingDialog.show();
                setClickBtn(local15Btn, target);
                break;
            case R.id.btn_search_etc_search:
                // The search is marked active in preferences before the listener calls. The final
                // snapshot is sent before onEtcSearchSet so the receiver searches with the current
                // fields.
                SearchPrefHelper.setSearchActivated(searchFlag,true);
                onEtcDataSetListener.onEtcDataSet(getCurrentState());
                onEtcDataSetListener.onEtcSearchSet();
                break;

        }

        // Runs after every click, not only region clicks, and brings back the default selection.
        // For example, if only the second region is selected and is tapped again, setClickBtn
        // deselects it. With no button left selected, setTotalLocal then selects the first one and
        // sets local1 to "1".
        if (!isAnyLocationSelected()) {
            setTotalLocal();
        }
    }

    /**
     * Checks the buttons' selected states, not the string fields. For the nearby button, selection
     * is set only after requestMyLocation succeeds, so a failed request counts as nothing
     * selected.
     */
    private boolean isAnyLocationSelected() {
        Button[] buttons = new Button[]{local1Btn, local2Btn, local3Btn, local4Btn, local5Btn,
                local6Btn, local7Btn, local8Btn, local9Btn, local10Btn, local11Btn, local12Btn,
                local13Btn, local14Btn, local15Btn};
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any individual region choice first drops the exclusive first region. A selected button is
     * toggled off, and for the nearby key "15" local15 goes back to "" instead of "0". An
     * unselected button is toggled on, except that the nearby button is selected only if
     * requestMyLocation returns true; otherwise its value becomes "0".
     */
    private void setClickBtn(Button button, String value) {
        local1 = "0";
        local1Btn.setSelected(false);
        if (button.isSelected()) {
            button.setSelected(false);
            if(value.equals("15")) {
                setLocalValue(value, "");
            } else {
                setLocalValue(value, "0");
            }
        } else {
            if(value.equals("15")) {
                // A true result means only that updates were registered. local15 is set to "1"
                // here and is replaced with coordinates later, when locationListener receives a
                // fix.
                if(requestMyLocation()) {
                    button.setSelected(true);
                    setLocalValue(value, "1");
                } else {
                    button.setSelected(false);
                    setLocalValue(value, "0");
                }
            } else {
                button.setSelected(true);
                setLocalValue(value, "1");
            }
        }
    }

    /**
     * Maps the tag text to a field. A key outside "1" to "15" changes nothing, but the listener is
     * still notified. Every call ends with a notification, so each toggle sends a fresh snapshot.
     */
    private void setLocalValue(String keyValue, String value) {
        switch (keyValue) {
            case "1":
                local1 = value;
                break;
            case "2":
                local2 = value;
                break;
            case "3":
                local3 = value;
                break;
            case "4":
                local4 = value;
                break;
            case "5":
                local5 = value;
                break;
            case "6":
                local6 = value;
                break;
            case "7":
                local7 = value;
                break;
            case "8":
                local8 = value;
                break;
            case "9":
                local9 = value;
                break;
            case "10":
                local10 = value;
                break;
            case "11":
                local11 = value;
                break;
            case "12":
                local12 = value;
                break;
            case "13":
                local13 = value;
                break;
            case "14":
                local14 = value;
                break;
            case "15":
                local15 = value;
                break;
        }

        onEtcDataSetListener.onEtcDataSet(getCurrentState());
    }

    private void checkLocalBtn() {
        if(!checkButton(local2Btn) && !checkButton(local3Btn) && !checkButton(local4Btn) && !checkButton(local5Btn) &&
                !checkButton(local6Btn) && !checkButton(local7Btn) && !checkButton(local8Btn) && !checkButton(local9Btn) &&
                !checkButton(local10Btn) && !checkButton(local11Btn) && !checkButton(local12Btn) && !checkButton(local13Btn) &&
                !checkButton(local14Btn) && !checkButton(local15Btn)) {
            setTotalLocal();
        } else {
            local1 = "0";
            local1Btn.setSelected(false);
        }
    }

    private boolean checkButton(Button button) {
        if(button.isSelected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Builds a new object on each call from the current field values, using the same keys that
     * setSavedState reads back. If a put throws, the error is printed and null is returned, and
     * that null is what the listener then receives.
     */
    private JSONObject getCurrentState() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("전국", local1);
            jsonObject.put("서울", local2);
            jsonObject.put("부산", local3);
            jsonObject.put("대구", local4);
            jsonObject.put("인천", local5);
            jsonObject.put("대전", local6);
            jsonObject.put("광주", local7);
            jsonObject.put("울산", local8);
            jsonObject.put("경기", local9);
            jsonObject.put("강원", local10);
            jsonObject.put("충청", local11);
            jsonObject.put("전라", local12);
            jsonObject.put("경상", local13);
            jsonObject.put("제주", local14);
            jsonObject.put("내 주변", local15);

            jsonObject.put("tphoto", tPhoto);
            jsonObject.put("tnphoto", tnPhoto);
            jsonObject.put("htName", htName);
            jsonObject.put("hnName", hnName);
            jsonObject.put("hyName", hyName);

            jsonObject.put("osy", osy);
            jsonObject.put("osm", osm);
            jsonObject.put("osd", osd);
            jsonObject.put("oey", oey);
            jsonObject.put("oem", oem);
            jsonObject.put("oed", oed);
            jsonObject.put("rsy", rsy);
            jsonObject.put("rsm", rsm);
            jsonObject.put("rsd", rsd);
            jsonObject.put("rey", rey);
            jsonObject.put("rem", rem);
            jsonObject.put("red", red);

            return jsonObject;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Restores fields and labels from the saved JSON for searchFlag, then sends one snapshot. Any
     * exception, such as a missing key read through getString, is printed and ends the restore
     * early. In that case the fields restored so far are kept and no snapshot is sent.
     */
    private void setSavedState() {
        try {
            if (!searchFlag.equals("")) {
                //자료를 다시 꺼낼때는 preference에서 꺼내자.
                JSONObject json = SearchPrefHelper.getEtc(searchFlag);
                // An empty saved object means there is no saved search. The stored values for this
                // flag are reset, the search is marked inactive, and the object is read again so
                // the code below restores whatever resetAll leaves. A non-empty object marks the
                // search as active.
                if(json.length() == 0) {
                    SearchPrefHelper.resetAll(searchFlag);
                    SearchPrefHelper.setSearchActivated(searchFlag, false);
                    json = SearchPrefHelper.getEtc(searchFlag);
                } else {
                    SearchPrefHelper.setSearchActivated(searchFlag, true);
                }

                // Each later part overwrites the label with a more specific one. For example, with
                // osy and osm filled and osd empty, the label ends at the month form. If osm is
                // set while osy is empty, the label is built with an empty year.
                if (json.has("osy")) {
                    if (!json.getString("osy").equals("")) {
                        osy = json.getString("osy");
                        osyTxt.setText(json.getString("osy") + "년부터");
                    }
                }
                if (json.has("osm")) {
                    if (!json.getString("osm").equals("")) {
                        osm = json.getString("osm");
                        osyTxt.setText(json.getString("osy") + "년" + json.getString("osm") + "월부터");
                    }
                }
                if (json.has("osd")) {
                    if (!json.getString("osd").equals("")) {
                        osd = json.getString("osd");
                        osyTxt.setText(json.getString("osy") + "년" + json.getString("osm") + "월" + json.getString("osd") + "일부터");
                    }
                }
                if (json.has("oey")) {
                    if (!json.getString("oey").equals("")) {
                        oey = json.getString("oey");
                        oeyTxt.setText(json.getString("oey") + "년까지");
                    }
                }
                if (json.has("oem")) {
                    if (!json.getString("oem").equals("")) {
                        oem = json.getString("oem");
                        oeyTxt.setText(json.getString("oey") + "년" + json.getString("oem") + "월까지");
                    }
                }
                if (json.has("oed")) {
                    if (!json.getString("oed").equals("")) {
                        oed = json.getString("oed");
                        oeyTxt.setText(json.getString("oey") + "년" + json.getString("oem") + "월" + json.getString("oed") + "일까지");
                    }
                }
                if (json.has("rsy")) {
                    if (!json.getString("rsy").equals("")) {
                        rsy = json.getString("rsy");
                        rsyTxt.setText(json.getString("rsy") + "년부터");
                    }
                }
                if (json.has("rsm")) {
                    if (!json.getString("rsm").equals("")) {
                        rsm = json.getString("rsm");
                        rsyTxt.setText(json.getString("rsy") + "년" + json.getString("rsm") + "월부터");
                    }
                }
                if (json.has("rsd")) {
                    if (!json.getString("rsd").equals("")) {
                        rsd = json.getString("rsd");
                        rsyTxt.setText(json.getString("rsy") + "년" + json.getString("rsm") + "월" + json.getString("rsd") + "일부터");
                    }
                }
                if (json.has("rey")) {
                    if (!json.getString("rey").equals("")) {
                        rey = json.getString("rey");
                        reyTxt.setText(json.getString("rey") + "년까지");
                    }
                }
                if (json.has("rem")) {
                    if (!json.getString("rem").equals("")) {
                        rem = json.getString("rem");
                        reyTxt.setText(json.getString("rey") + "년" + json.getString("rem") + "월까지");
                    }
                }
                if (json.has("red")) {
                    if (!json.getString("red").equals("")) {
                        red = json.getString("red");
                        reyTxt.setText(json.getString("rey") + "년" + json.getString("rem") + "월" + json.getString("red") + "일까지");
                    }
                }

                // A saved first-region flag of "1" is exclusive, so the other regions are skipped
                // and only the first button and local1 are restored.
                if (json.has("전국") && json.getString("전국").equals("1")) {
                    local1 = "1";
                    getClickBtn(local1Btn);
                } else {
                    if (json.has("서울")) {
                        if (json.getString("서울").equals("1")) {
                            local2 = "1";
                            getClickBtn(local2Btn);
                        }
                    }
                    if (json.has("부산")) {
                        if (json.getString("부산").equals("1")) {
                            local3 = "1";
                            getClickBtn(local3Btn);
                        }
                    }
                    if (json.has("대구")) {
                        if (json.getString("대구").equals("1")) {
                            local4 = "1";
                            getClickBtn(local4Btn);
                        }
                    }
                    if (json.has("인천")) {
                        if (json.getString("인천").equals("1")) {
                            local5 = "1";
                            getClickBtn(local5Btn);
                        }
                    }
                    if (json.has("대전")) {
                        if (json.getString("대전").equals("1")) {
                            local6 = "1";
                            getClickBtn(local6Btn);
                        }
                    }
                    if (json.has("광주")) {
                        if (json.getString("광주").equals("1")) {
                            local7 = "1";
                            getClickBtn(local7Btn);
                        }
                    }
                    if (json.has("울산")) {
                        if (json.getString("울산").equals("1")) {
                            local8 = "1";
                            getClickBtn(local8Btn);
                        }
                    }
                    if (json.has("경기")) {
                        if (json.getString("경기").equals("1")) {
                            local9 = "1";
                            getClickBtn(local9Btn);
                        }
                    }
                    if (json.has("강원")) {
                        if (json.getString("강원").equals("1")) {
                            local10 = "1";
                            getClickBtn(local10Btn);
                        }
                    }
                    if (json.has("충청")) {
                        if (json.getString("충청").equals("1")) {
                            local11 = "1";
                            getClickBtn(local11Btn);
                        }
                    }
                    if (json.has("전라")) {
                        if (json.getString("전라").equals("1")) {
                            local12 = "1";
                            getClickBtn(local12Btn);
                        }
                    }
                    if (json.has("경상")) {
                        if (json.getString("경상").equals("1")) {
                            local13 = "1";
                            getClickBtn(local13Btn);
                        }
                    }
                    if (json.has("제주")) {
                        if (json.getString("제주").equals("1")) {
                            local14 = "1";
                            getClickBtn(local14Btn);
                        }
                    }
                    if (json.has("내 주변")) {
                        // Only a value longer than three characters, such as a stored
                        // "latitude/longitude", counts as a saved nearby choice. This excludes "",
                        // "0" and "1". Replaying it through getClickBtn takes the same path as a
                        // tap, so with tag "15" a new location request is made and local15 becomes
                        // "1" until a fix arrives.
                        if (json.getString("내 주변").length() > 3) {
                            local15 = json.getString("내 주변");
                            getClickBtn(local15Btn);
                        }
                    }
                }
                // One snapshot is sent after all fields are restored. The region replays above
                // will already have sent intermediate snapshots through setLocalValue.
                onEtcDataSetListener.onEtcDataSet(getCurrentState());
            } else {
                CommonUtil.myLog("있을 수 없는 상황이다! 이 에러를 잡으시오 ObservationSearchEtcFragment > setSavedState");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: the regions go back to the default first, then resetEtcValue resets the other
     * filters. Each step notifies the listener, so it receives two snapshots.
     */
    public void setReset() {
        setTotalLocal();
        resetEtcValue();
    }

    /**
     * Forcing the button to unselected first makes setClickBtn take its "select" branch, so a
     * restored region always ends up selected rather than toggled off.
     */
    private void getClickBtn(Button button) {
        String value = (String) button.getTag();
        if (button.isSelected()) {
            button.setSelected(false);
        }
        setClickBtn(button, value);
    }

    /**
     * Cannot be dismissed by tapping outside. The positive button opens the system location
     * settings screen. requestMyLocation has already returned false by then, so the user must tap
     * the nearby button again after enabling GPS.
     */
    private void buildAlertMessageNoGps() {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setMessage("위치정보 서비스(GPS)가 꺼져 있습니다. 단말기 설정에서 GPS를 켜야 합니다")
                .setCancelable(false)
                .setPositiveButton("확인", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        startActivity(new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("취소", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        final androidx.appcompat.app.AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Returns true only when both location permissions are granted and the GPS provider is
     * enabled. Permissions are only checked here, not requested. On every false path the loading
     * dialog is dismissed, because no fix will arrive to dismiss it.
     */
    private boolean requestMyLocation() {
        if(ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                buildAlertMessageNoGps();
                loadingDialog.dismiss();
                return false;
            } else {
                // Registers the same listener on both GPS and network providers, with a minimum of
                // 100 ms and 10 m between updates. Whichever provider reports first supplies the
                // coordinates, and the listener then removes both registrations.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100, 10, locationListener);
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 100, 10, locationListener);
                return true;
            }
        } else {
            loadingDialog.dismiss();
            return false;
        }
    }


    /**
     * Shared by requestMyLocation, onDestroy and onLocationChanged. removeUpdates matches
     * registrations by this same instance, so all three must use this field.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // A fix can arrive after the fragment is detached. Updates are removed in onDestroy,
            // so this only skips a late fix.
            if (getActivity() == null){
                Log.e("debug", "onLocationChanged():getActivity() is null");
                return;
            }

            Double latitude = location.getLatitude();
            Double longitude = location.getLongitude();

            // The coordinates are joined with a slash, and setSavedState's length check later
            // relies on this longer form to tell it apart from "1".
            local15 = latitude + "/" + longitude;

            Log.d("debug", "gps:" + "local15:" + local15);

            loadingDialog.dismiss();

            // removeUpdates and the notification are guarded by the permission check. If either
            // permission has since been revoked, the coordinates stay only in local15, and updates
            // stay registered until onDestroy.
            if(ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                locationManager.removeUpdates(locationListener);
                onEtcDataSetListener.onEtcDataSet(getCurrentState());
            }
        }

        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) { Log.d("gps", "onStatusChanged");}

        @Override
        public void onProviderEnabled(String s) { }

        @Override
        public void onProviderDisabled(String s) {}
    };



    /**
     * The flag's first letter picks the observation ("o") or registration ("r") fields, and its
     * last letter picks start ("s") or end ("e"). The stored parts are joined into yyyyMMdd
     * strings, parsed at midnight, and used for the dialog's initial date and its min and max
     * bounds.
     */
    private void showDateDialog(TextView ttv, final String flag) {
        String startDate = "";
        if (flag.startsWith("o")) {
            startDate += (osy + osm + osd);
        } else {
            startDate += (rsy + rsm + rsd);
        }

        final String endDate;
        if (flag.startsWith("o")) {
            endDate = oey + oem + oed;
        } else {
            endDate = rey + rem + red;
        }

        Calendar cal = Calendar.getInstance();
        final Calendar setCal = Calendar.getInstance();
        final Calendar sDate;
        // An empty string means that end of the range is unset, and today stands in for it when
        // computing the initial date and the bounds.
        if (startDate.equals("")) {
            sDate = Calendar.getInstance();
        } else {
            sDate = CommonUtil.makeCalendarFromString(startDate + " 000000", "yyyyMMdd HHmmss");
        }

        final Calendar eDate;
        if (endDate.equals("")) {
            eDate = Calendar.getInstance();
        } else {
            eDate = CommonUtil.makeCalendarFromString(endDate + " 000000", "yyyyMMdd HHmmss");
        }

        // Initial date for a start picker: the chosen start if there is one, otherwise the chosen
        // end, otherwise today. For an end picker it is the chosen end, or today, since setCal
        // already holds the current time.
        if(flag.endsWith("s")) {
            if(startDate.equals("")) {
                if(!endDate.equals("")) {
                    setCal.setTimeInMillis(eDate.getTimeInMillis());
                } else {
                    setCal.setTimeInMillis(cal.getTimeInMillis());
                }
            } else {
                setCal.setTimeInMillis(sDate.getTimeInMillis());
            }
        } else if(flag.endsWith("e")) {
            if(!endDate.equals("")) {
                setCal.setTimeInMillis(eDate.getTimeInMillis());
            }
        }


        // The picked date is checked against the picker's own bounds before any field is written.
        // Only a date that passes both checks updates the fields, the label and the listener.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                java.util.Calendar cal = Calendar.getInstance();
                cal.set(year, month, dayOfMonth);

                Date date = new Date(cal.getTimeInMillis());
                Date maxDate = new Date(view.getMaxDate());
                Date minDate = new Date(view.getMinDate());

                Calendar tDate = Calendar.getInstance();
                tDate.setTime(maxDate);
                tDate.add(Calendar.DAY_OF_MONTH, 1);
                Date tomorrowBeforeDate = tDate.getTime();
                // The max bound is extended by one day because cal carries the current time of
                // day. For example, picking the end day itself, set at midnight, gives a time
                // later than the max but before max plus one day, so it is accepted.
                if (date.compareTo(tomorrowBeforeDate) > 0) {
                    if(!endDate.equals("") && !flag.endsWith("e")) {
                        Toast.makeText(getContext(), "종료일 이전의 날짜를 선택해주세요", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getContext(), "오늘 이전의 날짜를 선택해주세요" + date.compareTo(tomorrowBeforeDate), Toast.LENGTH_SHORT).show();
                    }
                } else if (date.before(minDate)) {
                    Toast.makeText(getContext(), "시작일 이후의 날짜를 선택해주세요", Toast.LENGTH_SHORT).show();
                } else {
                    // DatePicker months are zero-based. For example, month 8 passes the month < 9
                    // test and becomes "09", while month 9 becomes "10", so every part is two
                    // digits.
                    String y = (year < 10) ? ("0" + year) : ("" + year);
                    String m = (month < 9) ? ("0" + (month + 1)) : ("" + (month + 1));
                    String d = (dayOfMonth < 10) ? ("0" + dayOfMonth) : ("" + dayOfMonth);

                    if (flag.equals("o_s")) {
                        osy = y;
                        osm = m;
                        osd = d;
                        ttv.setText(osy + "년 " + osm + "월 " + osd + "일부터");
                    } else if (flag.equals("o_e")) {
                        oey = y;
                        oem = m;
                        oed = d;
                        ttv.setText(oey + "년 " + oem + "월 " + oed + "일까지");
                    } else if (flag.equals("r_s")) {
                        rsy = y;
                        rsm = m;
                        rsd = d;
                        ttv.setText(rsy + "년 " + rsm + "월 " + rsd + "일부터");
                    } else if (flag.equals("r_e")) {
                        rey = y;
                        rem = m;
                        red = d;
                        ttv.setText(rey + "년 " + rem + "월 " + red + "일까지");
                    }
                    onEtcDataSetListener.onEtcDataSet(getCurrentState());
                }
            }
        }, setCal.get(Calendar.YEAR), setCal.get(Calendar.MONTH), setCal.get(Calendar.DAY_OF_MONTH));

        // A start picker is capped at the chosen end date if one exists, otherwise at today. An
        // end picker is floored at the chosen start, if any, and always capped at today. Each date
        // is tested through its year part, which onDateSet always sets together with the month and
        // day.
        if(flag.equals("o_s")) {
            if(!oey.equals("")) {
                dialog.getDatePicker().setMaxDate(eDate.getTimeInMillis());
            } else {
                dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
            }
        } else if (flag.equals("o_e")) {
            if(!osy.equals("")) {
                dialog.getDatePicker().setMinDate(sDate.getTimeInMillis());
            }
            dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
        } else if(flag.equals("r_s")) {
            if(!rey.equals("")) {
                dialog.getDatePicker().setMaxDate(eDate.getTimeInMillis());
            } else {
                dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
            }
        } else if (flag.equals("r_e")) {
            if(!rsy.equals("")) {
                dialog.getDatePicker().setMinDate(sDate.getTimeInMillis());
            }
            dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
        } else {
            dialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
        }

        dialog.show();
    }

    /**
     * Lets the host run a search without a tap. performClick routes through onClick, so search
     * activation, the snapshot and onEtcSearchSet happen exactly as for a tap, followed by the
     * region fallback check.
     */
    public void proceedSearch() {
        searchBtn.performClick();
    }

}
