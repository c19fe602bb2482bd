/*
 * Lets the user pick a place on a map, either by typing an address that the server resolves to
 * coordinates or by moving the map so the server turns the new center back into an address.
 * onCreate reads the intent extras first, because the toolbar, the radius spinner and the map
 * fragment setup all depend on them. It then hosts a NaverMapFragment. Both the fragment's
 * center-change callback and the text search lead to loadAddressInfoForAddressInfo, which fills
 * address, fullAddress and the text field. In "detail" mode the screen is view-only; otherwise
 * tvToolbarOk returns the address, coordinates and radius position to the caller as the activity
 * result.
 */
package net.galrenix.www.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.galrenix.www.R;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.AddressInfo;
import net.galrenix.www.common.server.domain.PlaceInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActAddressInput extends BaseActivity {
    @BindView(R.id.spinnerRadius)
    Spinner spinnerRadius;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarCancel)
    TextView tvToolbarCancel;
    @BindView(R.id.tvToolbarOk)
    TextView tvToolbarOk;

    @BindView(R.id.etInputAddress)
    EditText etInputAddress;
    @BindView(R.id.btnSearchCancel)
    Button btnSearchCancel;
    @BindView(R.id.btnInputSearch)
    Button btnInputSearch;
    @BindView(R.id.relativeInputAddress)
    RelativeLayout relativeInputAddress;

    @BindView(R.id.relativeContainer)
    RelativeLayout relativeContainer;
    @BindView(R.id.imgCenterPin)
    ImageView imgCenterPin;
    @BindView(R.id.imgCenterPin2)
    ImageView imgCenterPin2;

    /**
     * Comes from the "title" extra, or from the default dialog_input_address_map string when that
     * extra is absent.
     */
    String toolbarTitle;
    /**
     * Cleared by the first center-change callback, which is otherwise ignored; only later
     * callbacks start an address lookup.
     */
    private boolean first = true;
    private ArrayAdapter arrayAdapter;

    /**
     * Both address fields are set only by setAddressInfo from a server response, so onClickOk
     * refuses to return a result until at least one lookup has succeeded.
     */
    private String address;
    private String fullAddress;
    private NaverMapFragment naverMapFragment;
    /**
     * Set from the "flag" extra. "detail" hides the editing controls and makes OK just go back;
     * any other value, including this empty default, is the editable upload mode.
     */
    private String type = "";
    private String pinname;
    private String order;
    private boolean isRadious = false;
    /**
     * Sent to the map fragment in its arguments and mapped to the spinner's starting position
     * through CommonUtil.getTextFromRadiusPos.
     */
    private String radius = "0";
    /**
     * Starts from the extras, is overwritten by search results and accepted map moves, and is what
     * onClickOk returns.
     */
    private String latitude;
    private String longitude;
    /**
     * Index of the last spinner selection, returned on OK; it stays 0 when the spinner is hidden.
     */
    int selectRadiusPosition = 0;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_address_input);
        ButterKnife.bind(this);
        // Assigned before anything else runs, because the key listener, the toast calls and the
        // spinner adapter all use it.
        context = this;
        // Must run before initToolbar and the setup below, which read type, toolbarTitle,
        // isRadious, radius and the coordinates.
        getIntentData();
        initToolbar();

        etInputAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The clear button is visible only while the field has text, so an empty field
                // shows no clear control.
                btnSearchCancel.setVisibility(etInputAddress.getText().length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etInputAddress.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacts only to ACTION_DOWN, so one Enter press starts one search rather than one
                // on down and another on up. Returning false leaves the event unconsumed, so the
                // field still does its own key handling.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    String addr = etInputAddress.getText().toString();
                    if (addr.equals("")) {
                        CommonUtil.myToast(context, "정확히 입력해주세요");
                    } else {
                        loadPlaceInfo(addr);
                    }
                    return false;
                }
                return false;
            }
        });

        // Created before the spinner listener is attached, because that listener forwards radius
        // changes to this instance.
        naverMapFragment = new NaverMapFragment();

        if (!isRadious) {
            spinnerRadius.setVisibility(View.GONE);
        } else {
            spinnerRadius.setVisibility(View.VISIBLE);
            arrayAdapter = new ArrayAdapter(context, R.layout.row_dropdown_spinner, getResources().getStringArray(R.array.spinnerItems));
            spinnerRadius.setAdapter(arrayAdapter);
            spinnerRadius.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    if (naverMapFragment != null) {
                        String selecteditem = adapterView.getItemAtPosition(position).toString();
                        naverMapFragment.radiusChange(CommonUtil.getRadiusFromText(selecteditem));
                        selectRadiusPosition = position;
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Moves the spinner to the position that CommonUtil.getTextFromRadiusPos derives from
            // the incoming radius string; the listener above is already attached.
            spinnerRadius.setSelection(CommonUtil.getTextFromRadiusPos(radius));
        }

        // Both modes pass the same pin name (as "code") and radius; only "type" differs, and
        // detail mode also hides the fragment's button.
        Bundle bundle = new Bundle();
        if (type.equals("detail")) {
            bundle.putString("type", "detail");
            bundle.putString("code", pinname);
            bundle.putString("radius", radius);
            naverMapFragment.hideButton();
        } else {
            bundle.putString("type", "upload");
            bundle.putString("code", pinname);
            bundle.putString("radius", radius);
        }

        naverMapFragment.setOnCenterChange(new NaverMapFragment.OnCenterChange() {
            @Override
            public void changeCenterAddress(String address, String lat, String lng) {
                // The first center change reported after this listener is set is skipped without a
                // lookup.
                if (first) {
                    first = false;
                } else {
                    // A center whose latitude text contains the default latitude, or whose
                    // longitude text contains the default longitude, is not looked up, and
                    // latitude and longitude keep their earlier values.
                    if (!lat.contains("37.56834") && !lng.contains("126.987020")) {
                        latitude = lat;
                        longitude = lng;
                        loadAddressInfoForAddressInfo(latitude, longitude);
                    }
                }
            }
        });

        // The order code reaches the fragment only when the "order" extra was supplied.
        if (order != null) naverMapFragment.setOrderCode(order);
        // Arguments are attached inside replaceFragment before the transaction commits.
        replaceFragment(naverMapFragment, R.id.relativeContainer, bundle);

        // With missing or empty coordinates the map opens on the fixed default center and no
        // lookup runs, so address stays null until the user searches or moves the map. With given
        // coordinates the map centers there and the address is fetched at once, so the field is
        // filled.
        if (latitude == null || longitude == null || latitude.isEmpty() || longitude.isEmpty()) {

            naverMapFragment.setLocation("37.56834", "126.987020");

        }else{

            naverMapFragment.setLocation(latitude, longitude);
            loadAddressInfoForAddressInfo(latitude, longitude);
        }

        setImgCenterPin();

    }

    /**
     * Picks the center pin icon from the pin name. Any unknown name, including "all", falls back
     * to the generic marker. pinname is only set when the "pinname" extra is present, so a null
     * pinname also falls back to the generic marker.
     */
    void setImgCenterPin() {
        int imgResourceId;
        switch (pinname == null ? "all" : pinname) {
            case "plants":
                imgResourceId = R.drawable.icon_species_plants_marker;
                break;
            case "bryophyte":
                imgResourceId = R.drawable.icon_species_bryophyte_marker;
                break;
            case "mammals":
                imgResourceId = R.drawable.icon_species_mammals_marker;
                break;
            case "birds":
                imgResourceId = R.drawable.icon_species_birds_marker;
                break;
            case "reptilia":
                imgResourceId = R.drawable.icon_species_reptilia_marker;
                break;
            case "amphibians":
                imgResourceId = R.drawable.icon_species_amphibians_marker;
                break;
            case "fishes":
                imgResourceId = R.drawable.icon_species_fishes_marker;
                break;
            case "bugs":
                imgResourceId = R.drawable.icon_species_bugs_marker;
                break;
            case "arachnid":
                imgResourceId = R.drawable.icon_species_arachnid_marker;
                break;
            case "crustacea":
                imgResourceId = R.drawable.icon_species_crustacea_marker;
                break;
            case "mollusks":
                imgResourceId = R.drawable.icon_species_mollusks_marker;
                break;
            case "other_mollusks":
                imgResourceId = R.drawable.icon_species_other_mollusks_marker;
                break;
            case "fungi":
                imgResourceId = R.drawable.icon_species_fungi_marker;
                break;
            case "algae":
                imgResourceId = R.drawable.icon_species_algae_marker;
                break;
            case "etc":
                imgResourceId = R.drawable.icon_species_etc_marker;
                break;
            case "mb":
                imgResourceId = R.drawable.icon_mb_marker;
                break;
            case "lm":
                imgResourceId = R.drawable.icon_lm_marker;
                break;
            case "smp":
                imgResourceId = R.drawable.icon_smp_marker;
                break;
            case "sme":
                imgResourceId = R.drawable.icon_sme_marker;
                break;
            case "all":
            default:
                imgResourceId = R.drawable.icon_species_all_marker;
                break;
        }

        // Only imgCenterPin changes here; imgCenterPin2 is merely hidden in detail mode by
        // initToolbar.
        imgCenterPin.setImageResource(imgResourceId);
    }

    /**
     * Each field is overwritten only when its extra exists, so the field initializers (type "",
     * radius "0", isRadious false) act as the defaults.
     */
    void getIntentData() {
        if (getIntent().hasExtra("title")) {
            toolbarTitle = getIntent().getStringExtra("title");
        } else {
            toolbarTitle = getString(R.string.dialog_input_address_map);
        }

        if (getIntent().hasExtra("flag")) {
            type = getIntent().getStringExtra("flag");
        }

        if (getIntent().hasExtra("isRadious")) {
            isRadious = getIntent().getBooleanExtra("isRadious", false);
        }

        if (getIntent().hasExtra("pinname") && getIntent().getStringExtra("pinname") != null) {
            pinname = getIntent().getStringExtra("pinname");
        }

        if (getIntent().hasExtra("order")) {
            order = getIntent().getStringExtra("order");
        }
        if (getIntent().hasExtra("radius")) {
            radius = getIntent().getStringExtra("radius");
        }
        if (getIntent().hasExtra("latitude")) {
            latitude = getIntent().getStringExtra("latitude");
        }
        if (getIntent().hasExtra("longitude")) {
            longitude = getIntent().getStringExtra("longitude");
        }
    }

    /**
     * Sets the title and back icon and routes the navigation click to onBackPressed. In detail
     * mode it hides OK, Cancel, the search row and the second pin, which leaves only the map.
     */
    void initToolbar() {
        toolbar.setTitle(toolbarTitle);
        toolbar.setNavigationIcon(R.drawable.header_back);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActAddressInput.this.onBackPressed();
            }
        });
        if (type.equalsIgnoreCase("detail")) {
            tvToolbarOk.setVisibility(View.GONE);
            tvToolbarCancel.setVisibility(View.GONE);
            relativeInputAddress.setVisibility(View.GONE);
            imgCenterPin2.setVisibility(View.GONE);
        }

        // Called after setSupportActionBar, because getSupportActionBar returns null until a
        // toolbar is installed.
        setupActionBar();
    }

    /**
     * Stores both address forms, shows the short one in the field and puts the cursor at its end.
     * Setting the text also fires the TextWatcher, so the clear button appears whenever the
     * address is non-empty.
     */
    private void setAddressInfo(AddressInfo data) {
        fullAddress = data.full_address;
        address = data.address;
        etInputAddress.setText(address);
        etInputAddress.setSelection(etInputAddress.getText().length());
    }

    /**
     * Runs the same empty-text check as the Enter key, then hides the keyboard whether or not a
     * search started.
     */
    @OnClick(R.id.btnInputSearch)
    void onClickSearch() {
        String addr = etInputAddress.getText().toString();
        if (addr.equals("")) {
            CommonUtil.myToast(context, "정확히 입력해주세요");
        } else {
            loadPlaceInfo(addr);
        }
        hideKeyboard((Activity) context);
    }

    @OnClick(R.id.tvToolbarOk)
    void onClickOk() {

        // In detail mode OK just leaves. Otherwise the result carries the String extras "address",
        // "fulladdress", "latitude" and "longitude" and the int "selectRadiusPosition".
        if (type.equals("detail")) {
            ActAddressInput.this.onBackPressed();
        } else {
            if (address == null || address.isEmpty()) {

                CommonUtil.myToast(context, "정확히 입력해주세요");

            } else {

                Intent intent = new Intent();
                intent.putExtra("address", address);
                intent.putExtra("fulladdress", fullAddress);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("selectRadiusPosition", selectRadiusPosition);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @OnClick(R.id.tvToolbarCancel)
    void onClickCancel() {
        ActAddressInput.this.onBackPressed();
    }

    @OnClick(R.id.btnSearchCancel)
    void onClickClearText() {
        etInputAddress.setText("");
    }

    /**
     * The server call takes longitude first. The parameters shadow the fields, so the fields are
     * not changed here. Unsuccessful responses and failures are dropped, which leaves the current
     * address untouched.
     */
    public void loadAddressInfoForAddressInfo(String latitude, String longitude) {
        Server.api.loadAddressInfo(longitude, latitude).enqueue(new Callback<AddressInfo>() {
            @Override
            public void onResponse(@NonNull Call<AddressInfo> call, @NonNull Response<AddressInfo> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                AddressInfo groupInfo = response.body();
                setAddressInfo(groupInfo);
            }

            @Override
            public void onFailure(@NonNull Call<AddressInfo> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Resolves typed text to coordinates, starts the reverse lookup for them, stores them and
     * recenters the map. When the reverse lookup succeeds, the server's address replaces the typed
     * text in the field. Failed or unsuccessful calls change nothing.
     */
    public void loadPlaceInfo(String address) {

        Server.api.loadPlaceInfo(address).enqueue(new Callback<PlaceInfo>() {
            @Override
            public void onResponse(@NonNull Call<PlaceInfo> call, @NonNull Response<PlaceInfo> response) {
                if (!response.isSuccessful()) {
                    return;
                }
                PlaceInfo placeInfo = response.body();
                loadAddressInfoForAddressInfo(placeInfo.latitude, placeInfo.longitude);
                latitude = placeInfo.latitude;
                longitude = placeInfo.longitude;
                naverMapFragment.setLocation(latitude, longitude);
            }

            @Override
            public void onFailure(@NonNull Call<PlaceInfo> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Nothing is added to the back stack, so Back leaves the activity instead of popping the map.
     * commitAllowingStateLoss keeps the commit from throwing after the activity state has been
     * saved, and the transaction runs later rather than immediately.
     */
    public void replaceFragment(Fragment fragment, int id, Bundle bundle) {
        FragmentTransaction fragTransaction = getSupportFragmentManager().beginTransaction();

        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        fragTransaction.replace(id, fragment);
        fragTransaction.setTransition(FragmentTransaction.TRANSIT_NONE);
        fragTransaction.setCustomAnimations(0, 0);
        fragTransaction.commitAllowingStateLoss();
    }

    /**
     * Static and given an Activity, so it can be called from any screen.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Turns on the up indicator when an action bar exists; with no action bar it does nothing.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }
}
