/*
 * Drives the screen for recording a new nature observation or editing a saved one, for the types
 * gbo, mb, lm, smp and sme. onCreate binds views, creates the presenter, and asks it for location,
 * orders, missions and the lookup data of the chosen type. initView then shapes the form by type,
 * and either switches to edit mode and asks the presenter for the saved record, or starts a fresh
 * record at the current time. Photos picked or captured come back through onActivityResult into
 * mediaUriList, and the cover entry at index 0 is handed to the presenter to read photo info.
 * Address, weather, missions and bird rings are filled through setters and dialogs; save and
 * confirm taps go to the presenter, and finishUpload reports the outcome to a static listener set
 * by the start methods.
 */
package net.galrenix.www.ui.upload_observe;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.jjobes.slidedatetimepicker.SlideDateTimeListener;
import com.github.jjobes.slidedatetimepicker.SlideDateTimePicker;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.moka.fileutil.FileUtil;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;

import net.galrenix.www.R;
import net.galrenix.www.adapter.MediaGridAdapter;
import net.galrenix.www.common.BaseActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.ExpandableHeightGridView;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.VolatilePreference;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.AddressInfo;
import net.galrenix.www.common.server.domain.BirdRingColor;
import net.galrenix.www.common.server.domain.BirdRingType;
import net.galrenix.www.common.server.domain.LmType;
import net.galrenix.www.common.server.domain.Mission;
import net.galrenix.www.common.server.domain.MissionAddItem;
import net.galrenix.www.common.server.domain.Observation;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.domain.WeatherInfo;
import net.galrenix.www.ui.ActAddressInput;
import net.galrenix.www.ui.SimpleDialog;
import net.galrenix.www.ui.mission.ObservationMissionAdapter;
import net.galrenix.www.ui.upload_observe.dialog.BirdRingDialog;
import net.galrenix.www.ui.upload_observe.dialog.FirstUploadDilalog;
import net.galrenix.www.ui.upload_observe.dialog.LmTypeDialog;
import net.galrenix.www.ui.upload_observe.dialog.MissionItemDialog;

/**
 * Keeps the form state in fields and setters that the presenter it builds can reach. Views
 * annotated with BindView are filled by ButterKnife in onCreate and are null until then, so no
 * setter that touches a view may run earlier.
 */
public class ActUploadObserve extends BaseActivity {

    /**
     * Values of mode: upload creates a new record, edit changes the one named by observation_seq.
     * setMode also switches the toolbar title and the draft button to match.
     */
    public static final int UPLOAD_MODE_UPLOAD = 1;
    public static final int UPLOAD_MODE_EDIT = 2;


    /**
     * Camera request base. Codes above it carry a photo slot number, so 1002 means the camera for
     * slot 2; onActivityResult splits such a code back into base and slot.
     */
    private final int REQ_CODE_TAKE_PICTURE = 1000;
    /**
     * Picker request base. showMatissePickerOne adds the slot number, so slot 1 uses 101, and any
     * code from 101 to 999 is read as a picker result for a slot.
     */
    private final int REQ_CODE_MATISSE = 100;

    /*Argument*/
    public String observationType;
    /**
     * Read from the intent. When non-null, initView switches to edit mode and has the presenter
     * load this record.
     */
    public String observation_seq;
    /**
     * True when the record being edited is a draft. It decides whether the save-draft button shows
     * and is passed to the presenter on draft save and on update.
     */
    public boolean isDraft;

    /*Mode*/
    public int mode; // UPLOAD_MODE_UPLOAD or UPLOAD_MODE_EDIT

    /*Common data*/
    public ObserveName observationName;
    /**
     * onClickRemoveMedia resets this to serverData when no cover photo is left. While it is
     * fromMap, removing a non-cover photo no longer re-reads location info from the cover.
     */
    public String observeLocationSource = ""; // "serverData" or "fromMap"

    /*latitude, longitude is 위도 경도 (Longitude and latitude)*/
    public String latitude;
    public String longitude;
    public String altitude;
    public String currentLatitude;
    public String currentLongitude;
    /**
     * A value of "1" marks a species whose location must stay private: setAreaOptionStatus forces
     * the checkbox on, and tapping its row no longer toggles it.
     */
    public String areaOptionStatus;

    public AddressInfo addressInfo;
    private SimpleDateFormat visibleFormat = new SimpleDateFormat("yyyy년 MM월 dd일 aa hh시", Locale.getDefault());
    /**
     * Twenty-four-hour pattern used for the visible time label by both setObservationTime and
     * setObservationServerTime.
     */
    private SimpleDateFormat visibleFormat2 = new SimpleDateFormat("yyyy년 MM월 dd일 HH시", Locale.getDefault());
    /**
     * Hour-precision form stored as the observation time to send. Minutes and seconds are dropped,
     * and setObservationServerTime parses this same pattern back into a Date.
     */
    private SimpleDateFormat observationServerFormat = new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault());
    /**
     * Full timestamp form passed to loadWeatherInfo together with the coordinates, both after a
     * map pick and after a new time is chosen.
     */
    private SimpleDateFormat observationWeatherFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault());
    public WeatherInfo weatherInfo;

    public ArrayList<Order> orderList;
    /**
     * Group chosen on the creature-name screen. Its code "birds" shows the ring section; for gbo
     * its code also names the map pin and the round icon shown in the name row.
     */
    public Order order;

    public ArrayList<Mission> missionList;
    /**
     * Mission seqs whose item values were stored in volatilePreference during this screen. Each
     * seq is added once, so onDestroy deletes each stored key exactly once.
     */
    public ArrayList<Long> regMissionItemArray;
    /*States of data loading for progress*/
    public boolean isLoadFinishOrder = false;
    public boolean isLoadFinishMission = false;
    public boolean isLoadFinishBirdRingType = false;
    public boolean isLoadFinishBirdRingColor = false;
    public boolean isLoadFinishMbComponents = false;
    public boolean isLoadFinishMbCoverage = false;
    public boolean isLoadFinishMbSymmetry = false;
    public boolean isLoadFinishMbBoundary = false;
    public boolean isLoadFinishLmType = false;

    /**
     * Photo slots shown in the grid. In fixed mode initView seeds three nulls and the code here
     * only replaces entries in place. Otherwise it holds the photos followed by one null that the
     * grid shows as the add button; that null is dropped once five photos are in. Index 0 is the
     * cover whose info is read.
     */
    public ArrayList<Uri> mediaUriList;
    /**
     * In flexible mode this is kept in step with mediaUriList: each insert, removal and swap is
     * mirrored at the same index. In fixed mode initView leaves it empty and nothing here touches
     * it.
     */
    public ArrayList<Uri> mediaUriListCrop;
    public ArrayList<String> mediaUriListLog;

    private ObservationMissionAdapter missionAdapter;
    public MediaGridAdapter mediaGridAdapter;

    /**
     * Date behind the time label. It also supplies the time sent with every weather request, so it
     * must be set before a map result or a time pick arrives.
     */
    public Date observationTimeDate;
    /**
     * Send form of the observation time, in observationServerFormat, or the raw server string when
     * parsing it failed.
     */
    public String observationTimeString;

    /* Data gbo common */
    public ArrayList<BirdRingType> arrBirdRingType;
    public ArrayList<BirdRingColor> arrBirdRingColor;

    @BindView(R.id.spinnerMbComponent)
    Spinner spinnerMbComponent;
    @BindView(R.id.spinnerMbCoverage)
    Spinner spinnerMbCoverage;
    @BindView(R.id.spinnerMbSymmetry)
    Spinner spinnerMbSymmetry;
    @BindView(R.id.spinnerMbBoundary)
    Spinner spinnerMbBoundary;

    String[] arrMbComponentsKey;
    String[] arrMbCoverageKey;
    String[] arrMbSymmetryKey;
    String[] arrMbBoundaryKey;

    /**
     * Spinner entries built in initView: a placeholder first, then the labels from the matching
     * map.
     */
    String[] arrMbComponents;
    String[] arrMbCoverage;
    String[] arrMbSymmetry;
    String[] arrMbBoundary;

    /**
     * Code-to-label maps for the four mb spinners. initView reads their values and
     * setMbSpinnerSelectFromSavedData their keys, so each must be filled before either runs for an
     * mb record.
     */
    public HashMap<String, String> mapMbComponents;
    public HashMap<String, String> mapMbCoverage;
    public HashMap<String, String> mapMbSymmetry;
    public HashMap<String, String> mapMbBoundary;

    ArrayList<LmType> arrLmType;
    /**
     * Set by the lm type dialog, or rebuilt from the saved record with id -1 when editing.
     */
    LmType selectedLmType;

    /**
     * Target file of the last camera launch. The camera result reads photoPath or fileToSave back,
     * so they must hold the file until the camera returns.
     */
    String photoPath;
    File fileToSave;

    /**
     * Log of photo actions: "AM," for each photo accepted from the picker, "AC," for each accepted
     * camera photo, and "D[i]," for a removal at index i.
     */
    String imagePannelHistory = "";
    /**
     * Log of picker outcomes: "Add[n], " when n photos are accepted, "Cancel, " when the picker
     * returns without OK.
     */
    String imagePannelChoiceHistory = "";

    /**
     * Ids of missions this record is attached to. Mission row taps and the mission item dialog add
     * and remove entries; setSelectedMissionIdList can replace the whole list.
     */
    public ArrayList<Long> selectedMissionIdList = new ArrayList<>();
    /**
     * Extra item answers for the selected missions. Entries are removed by mission_seq when their
     * mission is deselected or confirmed again.
     */
    public ArrayList<MissionAddItem> addMissionItemList = new ArrayList<>();

    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tvToolbarSaveTemp)
    TextView tvToolbarSaveTemp;
    @BindView(R.id.tvToolbarOk)
    TextView tvToolbarOk;

    @BindView(R.id.tvUploadType)
    TextView tvUploadType;

    @BindView(R.id.layFixedPointNo)
    LinearLayout layFixedPointNo;

    @BindView(R.id.tvFixtedPointOrNameOfCreatureOrLmType)
    TextView tvFixtedPointOrNameOfCreatureOrLmType;

    @BindView(R.id.etFixedPointNo)
    EditText etFixedPointNo;

    @BindView(R.id.layMbInfoRoot)
    ConstraintLayout layMbInfoRoot;

    @BindView(R.id.etMbSalinity)
    EditText etMbSalinity;

    @BindView(R.id.etMbHeight)
    EditText etMbHeight;

    @BindView(R.id.etMbDirection)
    EditText etMbDirection;

    @BindView(R.id.etMbWidth)
    EditText etMbWidth;

    @BindView(R.id.etMbDepth)
    EditText etMbDepth;
    @BindView(R.id.layLmType)
    LinearLayout layLmType;

    @BindView(R.id.tvLmType)
    TextView tvLmType;

    @BindView(R.id.etObservationNote)
    EditText etObservationNote;

    @BindView(R.id.tvTimeContent)
    TextView tvTimeContent;

    @BindView(R.id.tvLocationContent)
    TextView tvLocationContent;
    @BindView(R.id.mediaGridView)
    ExpandableHeightGridView mediaGridView;

    @BindView(R.id.linearCheckPrivateLocation)
    LinearLayout linearCheckPrivateLocation;
    @BindView(R.id.cbPrivateLocation)
    CheckBox cbPrivateLocation;
    /**
     * Whether the user's own tap left the box checked. setAreaOptionStatus then leaves the box
     * alone for a non-private species instead of clearing it.
     */
    boolean isUserForceCheckedToPrivate;

    @BindView(R.id.listView_mission)
    ListView listView_mission;

    /**
     * Saved record read by the set*FromSavedData methods. They read it without a null check, so it
     * must be assigned before any of them is called.
     */
    Observation observationInfo;

    @BindView(R.id.layBirdRing)
    LinearLayout layBirdRing;
    @BindView(R.id.etBirdInfoSection)
    EditText etBirdInfoSection;
    @BindView(R.id.etBirdInfoPopulation)
    EditText etBirdInfoPopulation;
    @BindView(R.id.rbBirdInfoGpsY)
    RadioButton rbBirdInfoGpsY;
    @BindView(R.id.rbBirdInfoGpsN)
    RadioButton rbBirdInfoGpsN;

    @BindView(R.id.tvBirdRingLt)
    TextView tvBirdRingLt;

    @BindView(R.id.tvBirdRingRt)
    TextView tvBirdRingRt;

    @BindView(R.id.tvBirdRingLb)
    TextView tvBirdRingLb;
    @BindView(R.id.tvBirdRingRb)
    TextView tvBirdRingRb;

    @BindView(R.id.linearNameOfCreature)
    LinearLayout linearNameOfCreature;

    @BindView(R.id.imgOrderAndName)
    ImageView imageView_orderAndName;
    @BindView(R.id.tvOrderAndName)
    TextView textView_orderAndName;
    @BindView(R.id.imgOrder)
    ImageView imageView_order;

    public ArrayList<String> uploadMakeList = new ArrayList<String>();
    public ArrayList<String> uploadModelList = new ArrayList<String>();
    public ArrayList<String> uploadTakeDateList = new ArrayList<String>();
    public ArrayList<String> uploadAltitudeList = new ArrayList<String>();

    public SparseArray<String> uploadPathResImageList = new SparseArray<String>();  // resizeImage sparse
    public SparseArray<String> uploadPathCropImageList = new SparseArray<String>();  // CropImage sparse
    public SparseArray<String> localPathResImageList = new SparseArray<String>();  // resizeImage sparse
    public SparseArray<String> localPathCropImageList = new SparseArray<String>();  // CropImage sparse

    /**
     * True for mb and smp, which use three fixed photo slots filled and emptied in place. gbo, lm
     * and sme use a growing list of up to five photos.
     */
    boolean isFixedThreePhoto;

    public interface Listener {
        /**
         * Called once a save ends, with whether it was a draft, whether it was an edit, and the
         * record seq.
         */
        void onFinishUpload(boolean isDraft, boolean isEdit, long observation_seq);
    }

    /**
     * Static, so the start methods can hand the listener over without putting it into the intent.
     * It stays set until another start call replaces it.
     */
    public static Listener listener;

    private PresenterUploadObserve presenter;
    /**
     * These two codes are tested first in onActivityResult and are below the picker base, so their
     * results never reach the photo branch.
     */
    public static final int REQUEST_CODE_SELECT_NAME_CREATURE = 0;
    public static final int REQUEST_CODE_ADDRESS_INPUT = 1;

    private VolatilePreference volatilePreference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_observe_upload);

        // Fills every BindView field; any view access before this line would find null.
        ButterKnife.bind(this);

        this.volatilePreference = VolatilePreference.on();

        presenter = new PresenterUploadObserve(this);
        presenter.requestMyLocation(false);

        // The upload type must be present in the intent, because it is compared right away below
        // and again in initView.
        observationType = getIntent().getStringExtra(INTENT_KEY_UPLOAD_TYPE);
        observation_seq = getIntent().getStringExtra("observation_seq");
        // Defaults to false when the extra is absent, as it is for start and for the four-argument
        // startEdit.
        isDraft = getIntent().getBooleanExtra("isDraft", false);

        // Orders and missions are loaded for every type. The lookups below are loaded only for the
        // type that uses them: gbo gets ring types and colours, mb its four spinner maps, lm its
        // type list.
        presenter.loadOrder();
        presenter.loadMissions();
        if (observationType.equals("gbo")) {
            presenter.loadBirdRingType();
            presenter.loadBirdRingColor();
        } else if (observationType.equals("mb")) {
            presenter.loadMbComponents();
            presenter.loadMbCoverage();
            presenter.loadMbSymmetry();
            presenter.loadMbBoundary();
        } else if (observationType.equals("lm")) {
            presenter.loadLmType();
        }

        // The first-upload notice shows on every open until the user confirms it with its box
        // checked.
        showDialogOnFirst();
    }

    /**
     * Shapes the form for observationType and seeds the photo slots. It is not called from
     * onCreate. For mb it needs the four maps filled; in upload mode it stamps the current time;
     * in edit mode it asks the presenter for the saved record.
     */
    public void initView() {
        // Hidden first, so that only gbo, which turns it back on below, shows the private-location
        // checkbox.
        cbPrivateLocation.setVisibility(View.GONE);

        if (observationType.equals("gbo")) {
            tvUploadType.setText(getString(R.string.observation_type_gbo_ko));
            tvFixtedPointOrNameOfCreatureOrLmType.setText(getString(R.string.main_nature_observe_upload_nameofcreature));
            linearNameOfCreature.setVisibility(View.VISIBLE);

            isFixedThreePhoto = false;
            cbPrivateLocation.setVisibility(View.VISIBLE);
        }

        if (observationType.equals("mb")) {
            tvUploadType.setText(getString(R.string.observation_type_mb_ko));
            tvFixtedPointOrNameOfCreatureOrLmType.setText(getString(R.string.main_nature_observe_upload_fixed_point));
            layFixedPointNo.setVisibility(View.VISIBLE);
            layMbInfoRoot.setVisibility(View.VISIBLE);

            isFixedThreePhoto = true;

            // Each spinner gets a placeholder at position 0 followed by the labels, so saved codes
            // later select position key index plus one.
            arrMbComponents = makeSpinnerDataDefaultNothing(mapMbComponents);
            arrMbCoverage = makeSpinnerDataDefaultNothing(mapMbCoverage);
            arrMbSymmetry = makeSpinnerDataDefaultNothing(mapMbSymmetry);
            arrMbBoundary = makeSpinnerDataDefaultNothing(mapMbBoundary);

            ArrayAdapter<String> adapterMbComponents = CommonUtil.makeCustomAdapterForSpinner(this, arrMbComponents);
            ArrayAdapter<String> adapterMbCoverage = CommonUtil.makeCustomAdapterForSpinner(this, arrMbCoverage);
            ArrayAdapter<String> adapterMbSymmetry = CommonUtil.makeCustomAdapterForSpinner(this, arrMbSymmetry);
            ArrayAdapter<String> adapterMbBoundary = CommonUtil.makeCustomAdapterForSpinner(this, arrMbBoundary);

            spinnerMbComponent.setAdapter(adapterMbComponents);
            spinnerMbCoverage.setAdapter(adapterMbCoverage);
            spinnerMbSymmetry.setAdapter(adapterMbSymmetry);
            spinnerMbBoundary.setAdapter(adapterMbBoundary);
        }

        if (observationType.equals("lm")) {
            tvUploadType.setText(getString(R.string.observation_type_lm_ko));
            tvFixtedPointOrNameOfCreatureOrLmType.setText(getString(R.string.main_nature_observe_upload_lm_type));
            layLmType.setVisibility(View.VISIBLE);

            isFixedThreePhoto = false;
        }

        if (observationType.equals("smp")) {
            tvUploadType.setText(getString(R.string.observation_type_smp_ko));
            tvFixtedPointOrNameOfCreatureOrLmType.setText(getString(R.string.main_nature_observe_upload_fixed_point));
            layFixedPointNo.setVisibility(View.VISIBLE);

            isFixedThreePhoto = true;
        }

        if (observationType.equals("sme")) {
            tvUploadType.setText(getString(R.string.observation_type_sme_ko));
            tvFixtedPointOrNameOfCreatureOrLmType.setText(getString(R.string.main_nature_observe_upload_fixed_point));
            layFixedPointNo.setVisibility(View.VISIBLE);

            isFixedThreePhoto = false;
        }

        // Starts from an empty name, so the name row shows either its placeholder look or the
        // order with the name prompt.
        setObservationName(new ObserveName());

        mediaUriList = new ArrayList<>();
        mediaUriListCrop = new ArrayList<>();  // crop

        mediaUriListLog = new ArrayList<>();

        // Fixed types get three empty slots. Others get one null that acts as the add button,
        // mirrored by one null in the crop list.
        if (isFixedThreePhoto) {
            mediaUriList.add(null);
            mediaUriList.add(null);
            mediaUriList.add(null);
        } else {
            mediaUriList.add(null);
            mediaUriListCrop.add(null); // crop
        }

        // Builds the grid adapter over the fresh list. This must come before any photo result,
        // because setMediaList and the removal code call notifyDataSetChanged on that adapter.
        setMediaUriList(mediaUriList);

        // A record seq means edit mode, and the presenter then loads that record. Otherwise a new
        // record starts at the current time.
        if (observation_seq != null) {
            setMode(UPLOAD_MODE_EDIT, isDraft);
            presenter.loadObservationDetail(volatilePreference, observation_seq);
        } else {
            setMode(UPLOAD_MODE_UPLOAD, false);
            setObservationTime(new Date());
        }

        listView_mission.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onClickMissionItem(view, position);
            }
        });
    }


    /**
     * Returns the map's values with a placeholder label first. A map of three labels gives four
     * entries, and spinner position i + 1 shows value i. The order follows HashMap iteration, the
     * same order its keySet uses, which setMbSpinnerSelectFromSavedData relies on.
     */
    String[] makeSpinnerDataDefaultNothing(HashMap<String, String> map) {
        String[] arrKey = map.values().toArray(new String[map.size()]);
        String[] texts = new String[map.values().size() + 1];
        texts[0] = "선택";
        for (int i = 0; i < map.values().size(); i++) {
            texts[i + 1] = arrKey[i];
        }

        return texts;
    }

    private void showDialogOnFirst() {
        // The preference defaults to true, so the dialog shows until OK is tapped with the box
        // checked. Dismissing it or OK without the box leaves the preference unchanged.
        if (CustomPreference.getInstance().getValue("firstUpload", true)) {
            FirstUploadDilalog.newInstance()
                    .setListener(new FirstUploadDilalog.Listener() {
                        @Override
                        public void onDismiss() {

                        }

                        @Override
                        public void onClickOk(boolean isChecked) {
                            if (isChecked) {
                                CustomPreference.getInstance().put("firstUpload", false);
                            }
                        }
                    })
                    .showDialog(getSupportFragmentManager());
        }
    }

    private void showMatissePickerMulti() {
        // Asks for as many photos as still fit in five. The list holds the photos plus one add
        // placeholder, so with two photos its size is 3 and count is 5 - (3 - 1) = 3.
        int count = 5 - (mediaUriList.size() - 1);
        CommonUtil.showMatissePicker(ActUploadObserve.this, MimeType.ofImage(),
                count, REQ_CODE_MATISSE, MediaStore.ACTION_IMAGE_CAPTURE, true);
    }

    /**
     * Single-photo picker for a fixed slot. position is the 1-based slot and is folded into the
     * request code, so slot 3 uses 103.
     */
    private void showMatissePickerOne(int position) {
        CommonUtil.showMatissePicker(ActUploadObserve.this, MimeType.ofImage(),
                1, REQ_CODE_MATISSE + position, MediaStore.ACTION_IMAGE_CAPTURE, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_NAME_CREATURE) {
            if (resultCode != RESULT_OK) {
                return;
            }
            // The name screen returns the chosen order, name and area option status. The order
            // replaces this.order before the name row is redrawn, because setObservationName reads
            // it.
            Order resultOrder = data.getParcelableExtra("selectedOrder");
            ObserveName resultObserveName = data.getParcelableExtra("selectedObserveName");
            String reultAreaOptionStatus = data.getStringExtra("areaOptionStatus");
            String description = data.getStringExtra("description");
            this.order = resultOrder;
            // order.code is read here, so the returned order must carry a code; "birds" shows the
            // ring section and anything else hides it.
            if (this.order.code.equals("birds")) {
                layBirdRing.setVisibility(View.VISIBLE);
            } else {
                layBirdRing.setVisibility(View.GONE);
            }
            // Passing true lets a private species show its notice and force the checkbox on.
            setAreaOptionStatus(reultAreaOptionStatus, true);
            setObservationName(resultObserveName);
        } else if (requestCode == REQUEST_CODE_ADDRESS_INPUT) {
            if (resultCode != RESULT_OK) {
                return;
            }

            String address = data.getStringExtra("address");
            String fulladdress = data.getStringExtra("fulladdress");
            String latitude = data.getStringExtra("latitude");
            String longitude = data.getStringExtra("longitude");

            // fulladdress is shown at once; setAddressInfo, whenever it is called, overwrites this
            // label with the short address.
            tvLocationContent.setText(fulladdress);

            // Only a result that carries both coordinates changes the stored position. The weather
            // request uses the current observationTimeDate, so that field must already be set.
            if (latitude != null && longitude != null) {
                this.latitude = latitude;
                this.longitude = longitude;
                presenter.loadAddressInfo(latitude, longitude);
                presenter.loadWeatherInfo(
                        String.valueOf(observationWeatherFormat.format(observationTimeDate)),
                        latitude, longitude
                );
                // Marks the position as user-chosen, so removing a non-cover photo no longer
                // re-reads location from the cover.
                observeLocationSource = "fromMap";
            }

        } else if (requestCode == REQ_CODE_TAKE_PICTURE || requestCode == REQ_CODE_MATISSE ||
                (requestCode > REQ_CODE_TAKE_PICTURE) || requestCode > REQ_CODE_MATISSE) {

            // request codes above the base codes carry the selected slot number
            int selectNumber = 0;
            // The base codes carry slot 0, meaning the multi picker or the camera opened from it.
            if (requestCode == REQ_CODE_TAKE_PICTURE || requestCode == REQ_CODE_MATISSE) {
                // nothing
            } else if (requestCode > REQ_CODE_TAKE_PICTURE) {
                // Camera codes must be tested before picker codes, because any camera code above
                // 1000 is also above 100. Example: 1002 gives slot 2 and base 1000, while 102
                // fails this test and gives slot 2 and base 100.
                selectNumber = requestCode - REQ_CODE_TAKE_PICTURE;
                requestCode = REQ_CODE_TAKE_PICTURE;
            } else if (requestCode > REQ_CODE_MATISSE) {
                selectNumber = requestCode - REQ_CODE_MATISSE;
                requestCode = REQ_CODE_MATISSE;
            }

            // Picker result. Instead of photos the picker can ask for the camera through the
            // TAKE_PICTURE extra; a file is then made and the camera is launched with the same
            // slot number added to the camera base.
            if (requestCode == REQ_CODE_MATISSE) {
                if (resultCode == RESULT_OK) {
                    boolean intentMulti = data.getBooleanExtra("TAKE_PICTURE", false);
                    if (intentMulti) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        File file = null;
                        try {
                            // If the file cannot be made, the exception is printed and the camera
                            // is not opened, so the tap ends with no result.
                            file = CommonUtil.createImageFile(this);
                            photoPath = file.getAbsolutePath();
                            fileToSave = file;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (file != null) {
                            // The file reaches the camera through a FileProvider under the
                            // authority packageName plus ".provider", which must match the
                            // provider declared in the manifest.
                            Uri photoURI = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                            startActivityForResult(intent, REQ_CODE_TAKE_PICTURE + selectNumber);
                        }
                    } else {
                        // Picked photos are accepted only when the presenter's isValidateMedia
                        // approves the list; otherwise nothing is logged or added.
                        List<Uri> mSelected = Matisse.obtainResult(data);
                        if (presenter.isValidateMedia(mSelected)) {
                            for (int i = 0; i < mSelected.size(); i++) {
                                imagePannelHistory += "AM,";
                            }

                            imagePannelChoiceHistory += "Add[" + mSelected.size() + "], ";

                            // Fixed mode puts the first photo into slot selectNumber - 1, so slot
                            // 2 lands at index 1, replacing what was there.
                            if (isFixedThreePhoto && mSelected.size() > 0) {
                                mediaUriList.set(selectNumber - 1, mSelected.get(0));
                            } else {
                                // Flexible mode inserts before the trailing add placeholder, so
                                // [a, null] plus b gives [a, b, null]; the crop list gets the same
                                // insert.
                                if (mediaUriList.size() - 1 > 0) {  // remove + button
                                    mediaUriList.addAll(mediaUriList.size() - 1, mSelected);
                                    // crop
                                    mediaUriListCrop.addAll(mediaUriListCrop.size() - 1, mSelected);
                                } else {
                                    // With only the placeholder left, photos go to the front, so
                                    // [null] plus b gives [b, null].
                                    mediaUriList.addAll(0, mSelected);
                                    // crop
                                    mediaUriListCrop.addAll(0, mSelected);
                                }
                            }
                            // In flexible mode a size of 1 means no photo was added, so there is
                            // nothing to refresh or read.
                            if (mediaUriList.size() > 1) {
                                setMediaList();
                            }
                        }
                    }
                } else {
                    imagePannelChoiceHistory += "Cancel, ";
                }
            } else if (resultCode == RESULT_OK && requestCode == REQ_CODE_TAKE_PICTURE) {
                // Camera result. How the new photo's Uri is found depends on the platform version,
                // but each path then applies the same slot rules as the picker.
                List<Uri> mSelected = new ArrayList<Uri>();
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    // KitKat and below: the new photo is looked up as the last captured image
                    // rather than read from fileToSave.
                    Uri photoUri = CommonUtil.getLastCaptureImageUri(ActUploadObserve.this);
                    mSelected.add(photoUri);
                    if (presenter.isValidateMedia(mSelected)) {
                        imagePannelHistory += "AC,";

                        if (isFixedThreePhoto && mSelected.size() > 0) {
                            mediaUriList.set(selectNumber - 1, mSelected.get(0));
                        } else {
                            if (mediaUriList.size() - 1 > 0) {  // remove + button
                                mediaUriList.addAll(mediaUriList.size() - 1, mSelected);
                                // crop
                                mediaUriListCrop.addAll(mediaUriListCrop.size() - 1, mSelected);
                            } else {
                                mediaUriList.addAll(0, mSelected);
                                // crop
                                mediaUriListCrop.addAll(0, mSelected);
                            }
                        }
                        if (mediaUriList.size() > 1) {
                            setMediaList();
                        }
                    }
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    // Above Android 9 the captured file goes to FileUtil.save, which hands back a
                    // Uri in its callback. The slot is copied to a final local because
                    // selectNumber is reassigned above and a lambda may only read effectively
                    // final locals.
                    int finalSelectNumber = selectNumber;
                    FileUtil.INSTANCE.save(ActUploadObserve.this, fileToSave, e -> {
                        mSelected.add(e);
                        if (presenter.isValidateMedia(mSelected)) {
                            imagePannelHistory += "AC,";

                            if (isFixedThreePhoto && mSelected.size() > 0) {
                                mediaUriList.set(finalSelectNumber - 1, mSelected.get(0));
                            } else {
                                if (mediaUriList.size() - 1 > 0) {  // remove + button
                                    mediaUriList.addAll(mediaUriList.size() - 1, mSelected);
                                    // crop
                                    mediaUriListCrop.addAll(mediaUriListCrop.size() - 1, mSelected);
                                } else {
                                    mediaUriList.addAll(0, mSelected);
                                    // crop
                                    mediaUriListCrop.addAll(0, mSelected);
                                }
                            }
                            if (mediaUriList.size() > 1) {
                                setMediaList();
                            }
                        }
                        // The callback is a Kotlin function type, so the Java lambda must return
                        // Unit.
                        return Unit.INSTANCE;
                    });
                } else {
                    // Versions between: the file at photoPath is scanned into the media store,
                    // through MediaScannerConnection and a scan broadcast, and its file Uri is
                    // used as the photo.
                    Uri photoUri = Uri.fromFile(new File(photoPath));

                    MediaScannerConnection.scanFile(this,
                            new String[]{photoUri.getPath()},
                            null, null);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(photoUri);
                    this.sendBroadcast(mediaScanIntent);
                    mSelected.add(photoUri);
                    if (presenter.isValidateMedia(mSelected)) {
                        imagePannelHistory += "AC,";

                        if (isFixedThreePhoto && mSelected.size() > 0) {
                            mediaUriList.set(selectNumber - 1, mSelected.get(0));
                        } else {
                            if (mediaUriList.size() - 1 > 0) {
                                mediaUriList.addAll(mediaUriList.size() - 1, mSelected);
                                // crop
                                mediaUriListCrop.addAll(mediaUriListCrop.size() - 1, mSelected);
                            } else {
                                mediaUriList.addAll(0, mSelected);

                                // crop
                                mediaUriListCrop.addAll(0, mSelected);
                            }
                        }
                        if (mediaUriList.size() > 1) {
                            setMediaList();
                        }
                    }
                }
            } else if (requestCode == REQ_CODE_TAKE_PICTURE) {
                // camera cancelled: reopen the picker
                if (selectNumber != 0) {
                    showMatissePickerOne(selectNumber);
                } else {
                    showMatissePickerMulti();
                }
            }
        }
    }

    /**
     * Refreshes the grid and re-reads info from the cover. Six entries means five photos plus the
     * placeholder, so the last entry is dropped; the crop list drops its own only when its sixth
     * entry is null.
     */
    private void setMediaList() {
        // remove + button
        if (mediaUriList.size() == 6) {
            mediaUriList.remove(mediaUriList.size() - 1);
            if (mediaUriListCrop != null && mediaUriListCrop.size() == 6
                    && mediaUriListCrop.get(mediaUriListCrop.size() - 1) == null) {
                mediaUriListCrop.remove(mediaUriListCrop.size() - 1);
            }
        }
        mediaGridAdapter.notifyDataSetChanged();
        // Info is re-read from index 0 whichever photo was just added, so a new photo at the end
        // does not change the cover that is read.
        presenter.getMediaInfo(mediaUriList.get(0));
    }

    private void onClickToShowMultiMedia(int position) {
        // Storage and camera permission are checked before any picker opens. On denial nothing
        // opens beyond the library's denied message. Fixed mode opens the single picker for slot
        // position + 1, others the multi picker.
        new TedPermission(this).
                setPermissionListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted() {
                        if (isFixedThreePhoto) {
                            showMatissePickerOne(position + 1);
                        } else {
                            showMatissePickerMulti();
                        }
                    }

                    @Override
                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    }
                }).
                setDeniedMessage("If you reject permission,you can not use this service\n\nPlease turn getInstance permissions at [Setting] > [Permission]")
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .check();
    }

    /**
     * Swaps the tapped photo with the cover: for index 2, [a, b, c, null] becomes [c, b, a, null].
     * The remove and add pairs leave every other position where it was, the crop list is swapped
     * the same way, and then the new cover is read for info.
     */
    private void onClickChangeMainMedia(int index) {
        Uri pressedUri = mediaUriList.get(index);
        Uri coverUri = mediaUriList.get(0);

        mediaUriList.remove(0);
        mediaUriList.add(0, pressedUri);
        mediaUriList.remove(index);
        mediaUriList.add(index, coverUri);

        // change crop image
        if (mediaUriListCrop != null) {
            Uri pressedCropUri = mediaUriListCrop.get(index);
            Uri coverCropUri = mediaUriListCrop.get(0);

            mediaUriListCrop.remove(0);
            mediaUriListCrop.add(0, pressedCropUri);
            mediaUriListCrop.remove(index);
            mediaUriListCrop.add(index, coverCropUri);
        }

        if (mediaGridAdapter != null) {
            mediaGridAdapter.notifyDataSetChanged();
        }

        presenter.getMediaInfo(pressedUri);
    }

    private void onClickRemoveMedia(int index) {
        // Fixed mode only empties the slot. Flexible mode removes the entry from both lists, puts
        // a placeholder back if nothing is left, and restores the add placeholder when a full list
        // of five drops to four: [a, b, c, d, e] less index 2 gives [a, b, d, e, null].
        imagePannelHistory += "D[" + index + "]," ;
        if (isFixedThreePhoto) {
            mediaUriList.set(index, null);
        } else {
            if (mediaUriList.size() > 0) {
                mediaUriList.remove(index);
                if (mediaUriListCrop != null) {
                    mediaUriListCrop.remove(index);
                }
            }

            if (mediaUriList.size() == 0) {
                mediaUriList.add(null);
                if (mediaUriListCrop != null) {
                    mediaUriListCrop.add(null);
                }
            }

            if (mediaUriList.size() == 4) {
                if (mediaUriList.get(mediaUriList.size() - 1) != null) {
                    mediaUriList.add(null);
                    if (mediaUriListCrop != null) {
                        mediaUriListCrop.add(null);
                    }
                }
            }
        }
        if (mediaGridAdapter != null) {
            mediaGridAdapter.notifyDataSetChanged();
        }

        // While a cover is present its info is re-read, except when the place came from the map
        // and a non-cover photo was removed. With index 0 empty, the address is cleared, the time
        // goes back to now and the source to serverData.
        if (mediaUriList.size() > 0 && mediaUriList.get(0) != null) {
            if (!observeLocationSource.equals("fromMap") || index == 0) {
                presenter.getMediaInfo(mediaUriList.get(0));
            }
        } else {
            setAddressInfo(null);
            setObservationTime(null);
            observeLocationSource = "serverData";
        }
    }

    /**
     * Toggles a mission row, taking the row button's selected state as the current state.
     * Deselecting hides the updated mark and drops the id and every added item of that mission.
     * Selecting a mission without extra items just adds its id; one with items opens the item
     * dialog, which does the selecting on OK.
     */
    private void onClickMissionItem(View view, int position) {
        Mission mission = missionList.get(position);
        Button button = view.findViewById(R.id.btMission);

        TextView txtUpdate = view.findViewById(R.id.txtUpdate);

        if (button.isSelected()) {
            txtUpdate.setVisibility(View.GONE);
            button.setSelected(false);
            selectedMissionIdList.remove(selectedMissionIdList.indexOf(mission.mission_seq));


            // Loops over a copy because removing from the list being iterated would throw
            // ConcurrentModificationException.
            ArrayList<MissionAddItem> cloneAddMissionItemList = new ArrayList<>(addMissionItemList);
            for (MissionAddItem missionAddItem : cloneAddMissionItemList) {
                if (missionAddItem.mission_seq == mission.mission_seq) {
                    addMissionItemList.remove(missionAddItem);
                }
            }

        } else {
            if (missionList.get(position).add_item_count == 0) {
                button.setSelected(true);
                selectedMissionIdList.add(missionList.get(position).mission_seq);
            } else {
                missionPreferencePopup(position, txtUpdate, button);
            }
        }
    }

    /**
     * Loads the mission's extra items, prefills them from values stored under
     * "reg_selected_mission_" plus the seq, and shows the dialog. The update link calls this with
     * null views, so then only the lists and stored values change.
     */
    private void missionPreferencePopup(final int position, final TextView txtUpdate, final Button btnCheck) {
        presenter.loadMissionAddItem(missionList.get(position).mission_seq,
                new PresenterUploadObserve.MissionAddItemListener() {
                    @Override
                    public void onLoadFinish(final ArrayList<MissionAddItem> addItemList) {
                        ArrayList<String> tempList = volatilePreference.getArray("reg_selected_mission_" + missionList.get(position).mission_seq);
                        // Stored values are matched by position: item i gets stored value i, and
                        // items beyond the stored list keep the text they were loaded with.
                        if (tempList != null && tempList.size() > 0 && addItemList != null && addItemList.size() > 0) {
                            for (int i = 0; i < addItemList.size(); i++) {
                                if (tempList.size() > i) {
                                    addItemList.get(i).reg_text = tempList.get(i);
                                }
                            }
                        }

                        MissionItemDialog.newInstance()
                                .setTitle(missionList.get(position).mission_title)
                                .setAddItemList(addItemList)
                                .setOnClickListener(new MissionItemDialog.Listener() {
                                    @Override
                                    public void onClickOk(ArrayList<MissionAddItem> list) {
                                        if (txtUpdate != null) {
                                            txtUpdate.setVisibility(View.VISIBLE);
                                        }
                                        if (btnCheck != null) {
                                            btnCheck.setSelected(true);
                                        }

                                        // If the mission is already selected, its id and old items
                                        // are removed first, so confirming again replaces them
                                        // rather than doubling them.
                                        boolean isDupMissionSeq = false;

                                        for (int i = 0; i < selectedMissionIdList.size(); i++) {
                                            if (missionList.get(position).mission_seq == selectedMissionIdList.get(i)) {
                                                isDupMissionSeq = true;
                                                break;
                                            }
                                        }

                                        if (isDupMissionSeq) {
                                            selectedMissionIdList.remove(selectedMissionIdList.indexOf(missionList.get(position).mission_seq));
                                            // 기존 추가된 추가항목 제거
                                            ArrayList<MissionAddItem> cloneAddMissionItemList = new ArrayList<>(addMissionItemList);
                                            for (MissionAddItem missionAddItem : cloneAddMissionItemList) {
                                                if (missionAddItem.mission_seq == missionList.get(position).mission_seq) {
                                                    addMissionItemList.remove(missionAddItem);
                                                }
                                            }
                                        }

                                        // Stores the confirmed values in item order, so the next
                                        // opening of this dialog can prefill them by position.
                                        ArrayList<String> tempList = new ArrayList<>();
                                        for (int i = 0; i < list.size(); ++i) {
                                            tempList.add(list.get(i).item_value);
                                        }

                                        if (regMissionItemArray == null) {
                                            regMissionItemArray = new ArrayList<>();
                                        }

                                        // Each mission seq enters regMissionItemArray once, so
                                        // onDestroy removes each stored key once.
                                        boolean isDupMissionVal = false;

                                        if (regMissionItemArray.size() > 0) {
                                            for (int i = 0; i < regMissionItemArray.size(); i++) {
                                                if (regMissionItemArray.get(i) == missionList.get(position).mission_seq) {
                                                    isDupMissionVal = true;
                                                    break;
                                                }
                                            }
                                        }

                                        if (!isDupMissionVal) {
                                            regMissionItemArray.add(missionList.get(position).mission_seq);
                                        }
                                        volatilePreference.putArray("reg_selected_mission_" + missionList.get(position).mission_seq, tempList);

                                        // Any earlier copy of this id was removed above, so the id
                                        // appears once in the selection after this add.
                                        selectedMissionIdList.add(missionList.get(position).mission_seq);

                                        // In both modes the confirmed items end up appended to
                                        // addMissionItemList after the mission's older items were
                                        // removed above.
                                        if (mode == UPLOAD_MODE_UPLOAD) {
                                            addMissionItemList.addAll(list);
                                        } else {
                                            if (presenter.missionsUpdate != null && presenter.missionsUpdate.size() > 0) {
                                                for (int i = 0; i < presenter.missionsUpdate.size(); i++) {
                                                    if (presenter.missionsUpdate.get(i).mission_seq == missionList.get(position).mission_seq) {
                                                        addMissionItemList.remove(list);
                                                        break;
                                                    }
                                                }

                                                addMissionItemList.addAll(list);
                                            } else {
                                                addMissionItemList.addAll(list);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onClickCancel() {

                                    }
                                }).showDialog(getSupportFragmentManager());
                    }
                });

    }


    @OnClick(R.id.imgQuestion)
    void onClickImageQuestion() {
        // Help text is chosen by type: gbo has its own, lm and sme share one, mb and smp share
        // another. Nothing is shown while the activity is finishing, so no dialog attaches to a
        // closing window.
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(ActUploadObserve.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_method_question);

            TextView tvContent = dialog.findViewById(R.id.tvContent);
            if (observationType.equals("gbo")) {
                tvContent.setText(R.string.dialog_method_question_content_gbo);
            } else if (observationType.equals("lm") || observationType.equals("sme")) {
                tvContent.setText(R.string.dialog_method_question_content_lm_sme);
            } else if (observationType.equals("mb") || observationType.equals("smp")) {
                tvContent.setText(R.string.dialog_method_question_content_mb_smp);
            }

            dialog.show();
        }
    }

    @OnClick(R.id.linearNameOfCreature)
    void onClickGroupName() {
        // Passes the current name, order list and order to the name screen; its result comes back
        // under REQUEST_CODE_SELECT_NAME_CREATURE.
        Intent intent = new Intent(ActUploadObserve.this, ActSelectNameCreature.class);
        intent.putExtra("observeName", observationName);
        intent.putExtra("orderList", orderList);
        intent.putExtra("selectedOrder", order);
        startActivityForResult(intent, REQUEST_CODE_SELECT_NAME_CREATURE);
    }

    @OnClick({R.id.tvBirdRingLt, R.id.tvBirdRingRt, R.id.tvBirdRingLb, R.id.tvBirdRingRb})
    void onClickBirdRing(View view) {
        TextView textView = (TextView) view;
        BirdRingDialog.newInstance()
                .setRingPosition(textView.getHint().toString())
                .setData(arrBirdRingType, arrBirdRingColor)
                .setSelectedSate((SelctedBirdRing) textView.getTag())
                .setCompleteListener(new BirdRingDialog.Listener() {
                    @Override
                    public void onSelect(BirdRingType type, BirdRingColor color, String number) {
                        // The label is the type's name plus a space and the number, or the name
                        // alone when the number is empty.
                        String content = type.getKo() + (NTextUtil.isEmpty(number) ? "" : " " + number);
                        textView.setText(content);
                        if (type.getValue().equals("metal") || color == null) {
                            textView.setBackgroundColor(getResources().getColor(R.color.defaultGray));
                        } else {
                            textView.setBackgroundColor(getResources().getColor(CommonUtil.getBirdRingColor(color.getValue())));
                        }
                        // Only a white ring changes the text colour; other colours keep whatever
                        // text colour the label already has.
                        if (color != null && color.getValue().equals("white")) {
                            textView.setTextColor(getResources().getColor(R.color.textDefault));
                        }

                        // Metal rings store a null colour. For any other type color must be
                        // non-null, because its value is read here.
                        textView.setTag(new SelctedBirdRing(type.getValue(), type.getValue().equals("metal") ? null : color.getValue(), number));
                    }
                }).showDialog(getSupportFragmentManager());
    }

    /**
     * 선택된 조류 종류 반환
     *
     * @param position lt, rt, lb, rb
     */
    public ActUploadObserve.SelctedBirdRing getSelectedBirdRingInfo(String position) {
        // Any position other than lt, rt, lb and rb returns null, as does a label that was never
        // tagged.
        if (position.equals("lt")) {
            return tvBirdRingLt.getTag() != null ? (SelctedBirdRing) tvBirdRingLt.getTag() : null;
        } else if (position.equals("rt")) {
            return tvBirdRingRt.getTag() != null ? (SelctedBirdRing) tvBirdRingRt.getTag() : null;
        } else if (position.equals("lb")) {
            return tvBirdRingLb.getTag() != null ? (SelctedBirdRing) tvBirdRingLb.getTag() : null;
        } else if (position.equals("rb")) {
            return tvBirdRingRb.getTag() != null ? (SelctedBirdRing) tvBirdRingRb.getTag() : null;
        }
        return null;
    }

    /**
     * A ring choice kept as a label tag: type value, colour value and ring number, with colour
     * null for metal rings.
     */
    public class SelctedBirdRing {
        public String type;
        public String color;
        public String number;

        SelctedBirdRing(String type, String color, String number) {
            this.type = type;
            this.color = color;
            this.number = number;
        }
    }

    /**
     * 자동으로 정보가 수집방법 알려주기
     */
    @OnClick(R.id.linearAutoLocationDescription)
    void onClickAutoLocationDescription() {
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(ActUploadObserve.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_method_autolocation);

            dialog.show();
        }
    }

    @OnClick(R.id.tvTimeContent)
    void onCLickTimeContent() {
        // The picker starts at now and cannot go past now. A newly set time also refreshes the
        // weather when a position is known.
        new SlideDateTimePicker.Builder(getSupportFragmentManager())
                .setListener(new SlideDateTimeListener() {
                    @Override
                    public void onDateTimeSet(Date date) {
                        setObservationTime(date);
                        if (latitude != null && longitude != null) {
                            presenter.loadWeatherInfo(
                                    String.valueOf(observationWeatherFormat.format(observationTimeDate)),
                                    latitude, longitude
                            );
                        }
                    }
                })
                .setMaxDate(new Date())
                .setInitialDate(new Date())
                .setTheme(SlideDateTimePicker.HOLO_LIGHT)
                .setIndicatorColor(Color.parseColor("#2DAAE1"))
                .build()
                .show();
    }

    @OnClick(R.id.linearCheckPrivateLocation)
    void onClickCheckPrivateLocation() {
        // For a private species the forced check stays as it is. Otherwise a tap toggles the box
        // and remembers the user's choice for setAreaOptionStatus.
        if (areaOptionStatus != null && areaOptionStatus.equalsIgnoreCase("1")) {
            // check visible for private area
        } else {
            cbPrivateLocation.toggle();
            isUserForceCheckedToPrivate = cbPrivateLocation.isChecked();
        }
    }

    @OnClick(R.id.tvLocationContent)
    void onClickMap() {
        if (isFinishing()) {
            return;
        }

        onClickMap(latitude, longitude);
    }

    /**
     * Opens the address screen at the given coordinates, which may be null before any position is
     * known. For gbo with a chosen order, the pin and order extras use the order code; otherwise
     * they use the upload type.
     */
    public void onClickMap(String lat, String lng) {
        if (isFinishing()) {
            return;
        }

        Intent intent = new Intent(ActUploadObserve.this, ActAddressInput.class);
        intent.putExtra("title", "조사위치");
        intent.putExtra("latitude", lat);
        intent.putExtra("longitude", lng);
        intent.putExtra("isRadious", false);

        if (order != null && observationType.equals("gbo")) {
            intent.putExtra("pinname", order.code);
            intent.putExtra("order", order.code);
        } else {
            intent.putExtra("pinname", observationType);
            intent.putExtra("order", observationType);
        }

        startActivityForResult(intent, REQUEST_CODE_ADDRESS_INPUT);
    }

    @OnClick(R.id.tvToolbarSaveTemp)
    void onClickSaveTemp() {
        // Made unclickable so a repeat tap cannot start a second draft save; the flag is passed so
        // editing a draft saves it as a draft again.
        tvToolbarSaveTemp.setClickable(false);
        presenter.saveTemp(isDraft);
    }

    @OnClick(R.id.tvToolbarCancel)
    void onClickCancel() {
        finish();
    }

    @OnClick(R.id.tvToolbarOk)
    void onClickOk() {
        // Made unclickable so a repeat tap cannot send twice. Upload mode creates the record; edit
        // mode updates it with the draft flag.
        tvToolbarOk.setClickable(false);
        if (mode == UPLOAD_MODE_UPLOAD) {
            presenter.uploadObservation();
        } else {
            presenter.updateObservation(isDraft);
        }
    }

    @OnClick(R.id.layLmType)
    void onClickSelectLmType() {
        // The chosen type is stored for sending and shown as its root and sub parts joined by " -
        // ".
        LmTypeDialog.newInstance()
                .setData(arrLmType)
                .setTypeSelectListener(new LmTypeDialog.Listener() {
                    @Override
                    public void onSelect(LmType lmType) {
                        selectedLmType = lmType;
                        tvLmType.setText(lmType.getTypeRoot() + " - " + lmType.getTypeSub());
                    }
                })
                .showDialog(getSupportFragmentManager());
    }

    /**
     * Upload mode shows the record title and the draft button. Edit mode uses the edit title at
     * 17sp and shows the draft button only for drafts.
     */
    public void setMode(int mode, boolean isDraft) {
        this.mode = mode;
        this.isDraft = isDraft;
        if (mode == UPLOAD_MODE_UPLOAD) {
            tvToolbarTitle.setText("기록하기");
            tvToolbarSaveTemp.setVisibility(View.VISIBLE);
        } else {
            tvToolbarTitle.setText(R.string.main_nature_observe_modified_title);
            tvToolbarTitle.setTextSize(17);
            tvToolbarSaveTemp.setVisibility(isDraft ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Redraws the name row. With a known order name it shows the order and species, or the order
     * and a prompt when no species is set, and loads the order's round icon. Without an order name
     * the row returns to its gray placeholder look.
     */
    public void setObservationName(ObserveName observeName) {
        observationName = observeName;
        if (order != null && order.name != null) {
            imageView_orderAndName.setVisibility(View.GONE);
            textView_orderAndName.setTextColor(0xFF4A4A4C);
            if (observeName.species_name == null) {
                textView_orderAndName.setText(order.name + " / " + "이름을 알려주세요");
            } else {
                textView_orderAndName.setText(order.name + " / " + observeName.species_name);
            }

            // Fills a missing order image from the order list by code. The match ignores case, and
            // if several orders share the code the last one wins.
            if (order.image_url == null && orderList != null) {
                for (Order tempOrder : orderList) {
                    if (tempOrder.code.equalsIgnoreCase(order.code)) {
                        order.image_url = tempOrder.image_url;
                    }
                }
            }
            // The icon address is built from order.code and passed through Server.serverUrl before
            // Glide loads it.
            String cutImage = Server.serverUrl("https://www.app-host.example/images2/icons/icon_species_" + order.code + "_circle.png");
            Glide.with(getApplicationContext()).load(String.valueOf(cutImage)).into(imageView_order);
        } else {
            imageView_orderAndName.setVisibility(View.VISIBLE);
            textView_orderAndName.setTextColor(0xFFB6B6B6);
        }
    }

    /**
     * Stores the species' area option. With checkVisible, "1" shows the privacy notice and checks
     * the box; any other value clears the box unless the user checked it by hand.
     */
    public void setAreaOptionStatus(String areaOptionStatus, boolean checkVisible) {
        this.areaOptionStatus = areaOptionStatus;
        if (checkVisible) {
            if (areaOptionStatus != null && areaOptionStatus.equalsIgnoreCase("1")) {
                SimpleDialog.newInstance()
                        .setTitle("알림")
                        .setContent("해당 생물은 서식처 보호를 위해서 게시자와\n이 기록이 속한 미션의 개설자에게만 위치\n정보가 표시됩니다.")
                        .showDialog(getSupportFragmentManager(), new SimpleDialog.Listener() {
                            @Override
                            public void onClickOk() {
                            }
                        });
                setAreaStatus("1");
            } else {
                if (!isUserForceCheckedToPrivate) setAreaStatus("0");
            }
        }
    }

    /**
     * null means now. For a time of 14:30 the label shows hour 14 and the send string ends in "
     * 14", so the minutes are dropped from what is sent.
     */
    public void setObservationTime(Date date) {
        if (date == null) {
            date = new Date();
        }

        observationTimeDate = date;
        visibleFormat.setTimeZone(TimeZone.getDefault());

        //전송 데이터 변환 및 세팅

        tvTimeContent.setText(String.valueOf(visibleFormat2.format(date)));
        observationTimeString = String.valueOf(observationServerFormat.format(date));
    }

    /**
     * Parses an hour-precision server string, with null or empty meaning now. If parsing fails the
     * raw string is kept as the send value and the date falls back to now, but the label is left
     * as it was.
     */
    public void setObservationServerTime(String timeString) {
        try {
            if (timeString != null && !timeString.isEmpty()) {
                observationTimeDate = observationServerFormat.parse(timeString);
            } else {
                observationTimeDate = new Date();
            }

            tvTimeContent.setText(String.valueOf(visibleFormat2.format(observationTimeDate)));
            observationTimeString = String.valueOf(observationServerFormat.format(observationTimeDate));
        } catch (ParseException e) {
            e.printStackTrace();
            observationTimeString = timeString;
            observationTimeDate = new Date();
        }
    }

    /**
     * Shows the short address and the private-location row only when the info has a full address
     * and a non-empty short address; otherwise the label is cleared and the row hidden.
     */
    public void setAddressInfo(AddressInfo info) {
        this.addressInfo = info;
        if (info != null && info.full_address != null && !info.address.isEmpty()) {
            tvLocationContent.setText(info.address);
            linearCheckPrivateLocation.setVisibility(View.VISIBLE);
        } else {
            tvLocationContent.setText("");
            linearCheckPrivateLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Sends "1" for a private location and "0" otherwise, read straight from the checkbox.
     */
    public String getAreaStatus() {
        return (cbPrivateLocation.isChecked() ? "1" : "0");
    }

    /**
     * Only "1" checks the box. Other values uncheck it only when the species option is known and
     * is not "1", so with a null option the box keeps its state.
     */
    public void setAreaStatus(String areaStatus) {
        if (areaStatus != null && areaStatus.equalsIgnoreCase("1")) {
            cbPrivateLocation.setChecked(true);
        } else {
            if (areaOptionStatus != null && !areaOptionStatus.equalsIgnoreCase("1")) {
                cbPrivateLocation.setChecked(false);
            }
        }
    }

    public void setWeatherInfo(WeatherInfo info) {
        this.weatherInfo = info;
    }

    /**
     * Replaces the list and builds a new grid adapter over that same list, so later in-place edits
     * show after notifyDataSetChanged. Delete asks for confirmation first; tapping an empty slot
     * opens the picker, and tapping a photo makes it the cover in flexible mode only.
     */
    public void setMediaUriList(final ArrayList<Uri> mediaUriList) {
        this.mediaUriList = mediaUriList;
        mediaGridAdapter = new MediaGridAdapter(observationType, mediaUriList, R.layout.row_media_grid, this,

                // onBtnClick
                new BtnClickListener() {
                    @Override
                    public void onBtnClick(final int position) {
                        SimpleDialog.newInstance()
                                .setContent("정말 삭제하시겠습니까?")
                                .showDialog(getSupportFragmentManager(), new SimpleDialog.Listener() {
                                    @Override
                                    public void onClickOk() {
                                        onClickRemoveMedia(position);
                                    }
                                });
                    }
                },
                // onImgClick
                new ImgClickListener() {
                    @Override
                    public void onImgClick(Uri uri, final int position) {
                        if (uri == null) {
                            onClickToShowMultiMedia(position);
                        } else {
                            if (!isFixedThreePhoto) onClickChangeMainMedia(position);
                        }
                    }
                }
        );
        mediaGridView.setAdapter(mediaGridAdapter);
    }


    // set crop
    public void setMediaUriListCrop(final ArrayList<Uri> mediaUriListCrop) {
        // In flexible mode removals and swaps index this list with the positions of mediaUriList,
        // so both lists must line up entry for entry.
        this.mediaUriListCrop = mediaUriListCrop;
    }

    public interface BtnClickListener {
        void onBtnClick(int position);
    }

    public interface ImgClickListener {
        void onImgClick(Uri uri, int position);
    }

    /**
     * The first call builds the adapter and, in upload mode, starts with an empty selection; later
     * calls only swap the data. With fewer than six missions the list is sized to its rows; with
     * six or more it keeps its own height and scrolls itself, the touch listener stopping the
     * outer ScrollView from taking the gesture.
     */
    public void setMissionList(ArrayList<Mission> missionList) {
        this.missionList = missionList;
        if (missionAdapter == null) {
            missionAdapter = new ObservationMissionAdapter(missionList, R.layout.row_observation_upload_mission, this);
            listView_mission.setAdapter(missionAdapter);
            if (mode == UPLOAD_MODE_UPLOAD) setSelectedMissionIdList(new ArrayList<Long>());
        } else {
            missionAdapter.setDataSet(missionList);
        }

        missionAdapter.setOnClickUpdateListerner(new ObservationMissionAdapter.OnClickUpdateListerner() {
            @Override
            public void onClickUpdate(int position) {
                // The update link reopens the item dialog without row views, so only the lists and
                // stored values change.
                missionPreferencePopup(position, null, null);
            }
        });

        if (missionList.size() < 6) {
            CommonUtil.setListViewHeightBasedOnChildren(listView_mission);
        } else { // 스크롤 되게
            listView_mission.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                    return false;
                }
            });
        }
    }

    /**
     * Stores the selection and hands it to the adapter, creating an empty adapter when missions
     * have not arrived yet so the selection is kept. A null list is stored but not passed to the
     * adapter.
     */
    public void setSelectedMissionIdList(ArrayList<Long> selectedMissionIdList) {
        this.selectedMissionIdList = selectedMissionIdList;
        if (selectedMissionIdList == null) {
            return;
        }

        if (missionAdapter == null) {
            missionAdapter = new ObservationMissionAdapter(new ArrayList<Mission>(), R.layout.row_observation_upload_mission, this);
            listView_mission.setAdapter(missionAdapter);
        }
        missionAdapter.setSelectedMissionIdList(selectedMissionIdList);
    }

    public void setSmInfoFromSavedData() {
        // An empty saved fixed point number leaves the field blank.
        etFixedPointNo.setText(NTextUtil.isEmpty(observationInfo.fixed_point_no) ? "" : observationInfo.fixed_point_no);
    }

    public void setLmInfoFromSavedData() {
        // The saved record has no type id, so -1 is used. The label is set only when both type
        // parts are present, though selectedLmType is rebuilt either way.
        selectedLmType = new LmType(-1, observationInfo.lm_type1, observationInfo.lm_type2);
        if (!NTextUtil.isEmpty(observationInfo.lm_type1) && !NTextUtil.isEmpty(observationInfo.lm_type2)) {
            tvLmType.setText(observationInfo.lm_type1 + " - " + observationInfo.lm_type2);
        }
    }

    public void setMbInfoFromSavedData() {
        etFixedPointNo.setText(NTextUtil.isEmpty(observationInfo.fixed_point_no) ? "" : observationInfo.fixed_point_no);
        etMbSalinity.setText(NTextUtil.isEmpty(observationInfo.salinity) ? "" : observationInfo.salinity);
        etMbHeight.setText(NTextUtil.isEmpty(observationInfo.ripple_height) ? "" : observationInfo.ripple_height);
        etMbDirection.setText(NTextUtil.isEmpty(observationInfo.ripple_direction) ? "" : observationInfo.ripple_direction);
        etMbWidth.setText(NTextUtil.isEmpty(observationInfo.ripple_width) ? "" : observationInfo.ripple_width);
        etMbDepth.setText(NTextUtil.isEmpty(observationInfo.ox_depth) ? "" : observationInfo.ox_depth);

        setMbSpinnerSelectFromSavedData(spinnerMbComponent, mapMbComponents, observationInfo.sediment_component);
        setMbSpinnerSelectFromSavedData(spinnerMbCoverage, mapMbCoverage, observationInfo.shell_coverage);
        setMbSpinnerSelectFromSavedData(spinnerMbSymmetry, mapMbSymmetry, observationInfo.ripple_symmetry);
        setMbSpinnerSelectFromSavedData(spinnerMbBoundary, mapMbBoundary, observationInfo.ox_boundary);
    }

    /**
     * Selects the entry whose key equals the saved code, offset by one for the placeholder: a
     * match at key index 2 selects position 3. Keys and values of an unchanged HashMap iterate in
     * the same order, which keeps this aligned with makeSpinnerDataDefaultNothing. An empty code
     * leaves the placeholder selected.
     */
    void setMbSpinnerSelectFromSavedData(Spinner spinner, HashMap<String, String> map, String str) {
        if (!NTextUtil.isEmpty(str)) {
            String[] componentsKey = map.keySet().toArray(new String[map.keySet().size()]);
            for (int i = 0; i < componentsKey.length; i++) {
                if (componentsKey[i].equals(str)) {
                    spinner.setSelection(i + 1);
                }
            }
        }
    }


    /**
     * Fills the bird fields and the four ring labels from observationInfo, with an empty GPS flag
     * counting as Y. Every label gets a tag, even with empty values, but its text appears only
     * when its type matches a loaded ring type, so arrBirdRingType must be loaded first.
     */
    public void setGboInfoFromSavedData() {
        layBirdRing.setVisibility(View.VISIBLE);
        String section = NTextUtil.isEmpty(observationInfo.section) ? "" : observationInfo.section;
        String population = NTextUtil.isEmpty(observationInfo.population) ? "" : observationInfo.population;
        String gpsYn = NTextUtil.isEmpty(observationInfo.gps_yn) ? "Y" : observationInfo.gps_yn;

        etBirdInfoSection.setText(section == null ? "" : section);
        etBirdInfoPopulation.setText(population == null ? "" : population);

        if (gpsYn.equals("Y")) {
            rbBirdInfoGpsY.setChecked(true);
        } else {
            rbBirdInfoGpsN.setChecked(true);
        }

        String lt_type = observationInfo.ring_lt_type;
        String lt_color = observationInfo.ring_lt_color;
        String lt_no = observationInfo.ring_lt_no;
        tvBirdRingLt.setTag(new SelctedBirdRing(lt_type, lt_color, lt_no));

        String rt_type = observationInfo.ring_rt_type;
        String rt_color = observationInfo.ring_rt_color;
        String rt_no = observationInfo.ring_rt_no;
        tvBirdRingRt.setTag(new SelctedBirdRing(rt_type, rt_color, rt_no));

        String lb_type = observationInfo.ring_lb_type;
        String lb_color = observationInfo.ring_lb_color;
        String lb_no = observationInfo.ring_lb_no;
        tvBirdRingLb.setTag(new SelctedBirdRing(lb_type, lb_color, lb_no));

        String rb_type = observationInfo.ring_rb_type;
        String rb_color = observationInfo.ring_rb_color;
        String rb_no = observationInfo.ring_rb_no;
        tvBirdRingRb.setTag(new SelctedBirdRing(rb_type, rb_color, rb_no));

        for (BirdRingType ringType : arrBirdRingType) {
            if (ringType.getValue().equals(lt_type)) {
                tvBirdRingLt.setVisibility(View.VISIBLE);
                tvBirdRingLt.setText(ringType.getKo() + " " + (NTextUtil.isEmpty(lt_no) ? "" : lt_no));
            }
            if (ringType.getValue().equals(rt_type)) {
                tvBirdRingRt.setVisibility(View.VISIBLE);
                tvBirdRingRt.setText(ringType.getKo() + " " + (NTextUtil.isEmpty(rt_no) ? "" : rt_no));
            }
            if (ringType.getValue().equals(lb_type)) {
                tvBirdRingLb.setVisibility(View.VISIBLE);
                tvBirdRingLb.setText(ringType.getKo() + " " + (NTextUtil.isEmpty(lb_no) ? "" : lb_no));
            }
            if (ringType.getValue().equals(rb_type)) {
                tvBirdRingRb.setVisibility(View.VISIBLE);
                tvBirdRingRb.setText(ringType.getKo() + " " + (NTextUtil.isEmpty(rb_no) ? "" : rb_no));
            }
        }

        // Background and text colour follow the saved colour value; an empty value leaves that
        // label's colours as they were.
        if (!NTextUtil.isEmpty(lt_color)) {
            tvBirdRingLt.setBackgroundColor(getResources().getColor(CommonUtil.getBirdRingColor(lt_color)));
            tvBirdRingLt.setTextColor(CommonUtil.getBirdRingTextColor(this, lt_color));
        }

        if (!NTextUtil.isEmpty(rt_color)) {
            tvBirdRingRt.setBackgroundColor(getResources().getColor(CommonUtil.getBirdRingColor(rt_color)));
            tvBirdRingRt.setTextColor(CommonUtil.getBirdRingTextColor(this, rt_color));
        }

        if (!NTextUtil.isEmpty(lb_color)) {
            tvBirdRingLb.setBackgroundColor(getResources().getColor(CommonUtil.getBirdRingColor(lb_color)));
            tvBirdRingLb.setTextColor(CommonUtil.getBirdRingTextColor(this, lb_color));
        }

        if (!NTextUtil.isEmpty(rb_color)) {
            tvBirdRingRb.setBackgroundColor(getResources().getColor(CommonUtil.getBirdRingColor(rb_color)));
            tvBirdRingRb.setTextColor(CommonUtil.getBirdRingTextColor(this, rb_color));
        }
    }

    public String getContent() {
        // toString on the field's text never yields null, so callers always get a string, empty
        // when nothing was typed.
        String content = etObservationNote.getText().toString();
        return content.isEmpty() ? "" : content;
    }

    public void setContent(String content) {
        etObservationNote.setText(content);
    }

    public interface CallbackTwoButtonDialog {
        void onClickOk();

        void onClickCancel();
    }

    /**
     * Non-cancelable, so only its two buttons close it, and each dismisses before running its
     * callback. An empty title keeps the layout's own title text. Nothing shows while the activity
     * is finishing.
     */
    public void showTwoButtonDialog(String title, String content, final CallbackTwoButtonDialog callback) {
        if (!isFinishing()) {
            final Dialog dialog = new Dialog(ActUploadObserve.this);
            dialog.setCancelable(false);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_default);

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            TextView tvContent = dialog.findViewById(R.id.tvContent);

            if (!title.equalsIgnoreCase("")) {
                tvTitle.setText(title);
            }
            tvContent.setText(content);

            TextView tvOk = dialog.findViewById(R.id.tvOk);
            final TextView tvCancel = dialog.findViewById(R.id.tvCancel);
            tvCancel.setVisibility(View.VISIBLE);

            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onClickOk();
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onClickCancel();
                }
            });

            dialog.show();
        }
    }

    /**
     * Reports the result to the static listener when one is set, then leaves the screen through
     * back navigation.
     */
    public void finishUpload(boolean isDraft, boolean isEdit, long seq) {
        if (listener != null) {
            listener.onFinishUpload(isDraft, isEdit, seq);
        }
        onBackPressed();
    }

    /*Navigation*/
    static final String INTENT_KEY_UPLOAD_TYPE = "INTENT_KEY_UPLOAD_TYPE";

    /**
     * Sets the listener before launching, because an intent extra cannot carry it. No record seq
     * is sent, so initView opens the screen in upload mode.
     */
    public static void start(Activity activity, String observationType, Listener listener) {
        setListener(listener);
        Intent intent = new Intent(activity, ActUploadObserve.class);
        intent.putExtra(INTENT_KEY_UPLOAD_TYPE, observationType);
        activity.startActivity(intent);
    }

    /**
     * Edit entry without the draft flag, so isDraft reads false; it also plays the page
     * transition.
     */
    public static void startEdit(Activity activity, String observation_seq, String observationType, ActUploadObserve.Listener listener) {
        setListener(listener);
        Intent intent = new Intent(activity, ActUploadObserve.class);
        intent.putExtra("observation_seq", observation_seq);
        intent.putExtra(INTENT_KEY_UPLOAD_TYPE, observationType);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
    }

    /**
     * Edit entry that also passes the draft flag, which decides whether the draft button shows.
     */
    public static void startEdit(Activity activity, String observation_seq, String observationType, boolean isDraft, ActUploadObserve.Listener listener) {
        setListener(listener);
        Intent intent = new Intent(activity, ActUploadObserve.class);
        intent.putExtra("observation_seq", observation_seq);
        intent.putExtra(INTENT_KEY_UPLOAD_TYPE, observationType);
        intent.putExtra("isDraft", isDraft);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
    }

    public static void setListener(Listener listener) {
        ActUploadObserve.listener = listener;
    }

    /**
     * Removes the temporary mission values stored under "reg_selected_mission_" plus the seq for
     * each seq recorded while this screen was open.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 미션 pref temp로 저장된 것 삭제
        if (regMissionItemArray != null && regMissionItemArray.size() > 0) {
            for (int i = 0; i < regMissionItemArray.size(); i++) {
                volatilePreference.removePreference("reg_selected_mission_" + String.valueOf(regMissionItemArray.get(i)));
            }
        }
    }
}
