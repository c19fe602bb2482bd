/*
 * Collects a new mission's title, text, contacts, center, dates, area, approval mode, extra input
 * items and up to five photos, then saves it as a draft or a post from the toolbar menu. initViews
 * wires every widget and starts the mission-center request. The photo picker and the address
 * screen answer through onActivityResult, which either appends photos or fills the area fields and
 * redraws the map. save validates the form and starts SaveAsyncTask. That task builds the JSON on
 * the UI thread, uploads or reuses each photo in the background, sends the mission through
 * sendMission and passes success to onSaved. makeMediaAdapter, sendMission, onSaved and the shared
 * fields are package-visible, so a subclass in this package can override or fill them.
 */
package net.galrenix.www.ui.mission.upload_mission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.adapter.MissionMediaGridAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.ExpandableHeightGridView;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.MissionCenter;
import net.galrenix.www.databinding.FragmentMissionUploadBinding;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.ActAddressInput;
import net.galrenix.www.ui.DatePickerFragment;
import net.galrenix.www.ui.NaverMapFragment;
import net.galrenix.www.ui.mission.MissionDetailSummaryFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 미션 만들기 화면. 툴바 메뉴의 임시저장(draft_yn "Y") / 게시("N")로 사진을 올리고 미션을 저장한다.
 * MissionModifiedFragment 가 같은 입력 화면을 불러온 미션으로 채워 쓴다.
 */
public class MissionUploadFragment extends BaseFragment implements DatePickerFragment.DialogListener {

    /**
     * Endpoint that sendMission posts the finished mission JSON to.
     */
    static final String MISSION_URL = "https://api.mission-service.example/api/v1/missions";
    /**
     * Request codes are matched in onActivityResult. They must differ from any code used by other
     * fragments in MissionUploadActivity, because that activity forwards every result to all of
     * its fragments.
     */
    static final int REQ_CODE_ADDRESS = 3101;
    static final int REQ_CODE_MATISSE = 3102;
    /**
     * The limit counts real photos only, which is images.size() - 1, because index 0 is the
     * add-photo cell.
     */
    static final int MAX_IMAGE = 5;
    /**
     * Menu item ids checked in onOptionsItemSelected. MENU_TEMP saves with draft_yn "Y" and
     * MENU_UPLOAD saves with "N".
     */
    static final int MENU_TEMP = 1;
    static final int MENU_UPLOAD = 2;

    public interface BtnClickListener {
        void onBtnClick(int position);
    }

    EditText etNameOfMission, etMissionIntroduce, etFounderEmail, etRelativeSite;
    TextView tvEmailValidation, tvUrlValidation, tvStartTimeContent, tvEndTimeContent, etInputAddress, tvOptionInput;
    Spinner spinnerMissionCenter, spinnerRadius;
    CheckBox cbSetEndDate;
    LinearLayout linearSetEndDate, linearMap, linearInput;
    RadioButton radioBtnAllArea, radioBtnSelecArea, radioBtnAllPart, radioBtnSelecPart;
    Button btnInputSearch;
    ExpandableHeightGridView missionGridview;

    // 0번 칸은 사진 추가 버튼
    ArrayList<Uri> images = new ArrayList<>();
    // 이미 올라가 있는 사진의 image_url → image_crop_url
    HashMap<String, String> uploadedCropUrls = new HashMap<>();
    /**
     * Built by makeMediaAdapter in initViews and notified after every change to images.
     */
    BaseAdapter mediaAdapter;
    /**
     * Holds only centers whose enable_create_yn is "Y", in the same order as the spinner entries,
     * so a spinner position indexes straight into this list.
     */
    ArrayList<MissionCenter> missionCenters = new ArrayList<>();
    /**
     * If set before the center list arrives, the matching center becomes the spinner's first
     * selection; otherwise position 0 is selected.
     */
    String selectedCenterSeq;
    /**
     * These start empty and are filled only from the address screen's result. makeMission sends
     * them only while the select-area radio is on.
     */
    String address = "", fullAddress = "", latitude = "", longitude = "", radius = "";
    /**
     * Null until the first address result, so radius changes from the spinner reach the map only
     * after a map exists.
     */
    private NaverMapFragment naverMapFragment;
    /**
     * Records which date text the shared date dialog writes to. It is set just before the dialog
     * opens and read in dialogCallback.
     */
    private boolean isStartDate;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is never called and the draft and post buttons do not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentMissionUploadBinding binding = FragmentMissionUploadBinding.inflate(inflater, container, false);
        etNameOfMission = binding.etNameOfMission;
        etMissionIntroduce = binding.etMissionIntroduce;
        etFounderEmail = binding.etFounderEmail;
        etRelativeSite = binding.etRelativeSite;
        tvEmailValidation = binding.tvEmailValidation;
        tvUrlValidation = binding.tvUrlValidation;
        tvStartTimeContent = binding.tvStartTimeContent;
        tvEndTimeContent = binding.tvEndTimeContent;
        etInputAddress = binding.etInputAddress;
        tvOptionInput = binding.tvOptionInput;
        spinnerMissionCenter = binding.spinnerMissionCenter;
        spinnerRadius = binding.spinnerRadius;
        cbSetEndDate = binding.cbSetEndDate;
        linearSetEndDate = binding.linearSetEndDate;
        linearMap = binding.linearMap;
        linearInput = binding.linearInput;
        radioBtnAllArea = binding.radioBtnAllArea;
        radioBtnSelecArea = binding.radioBtnSelecArea;
        radioBtnAllPart = binding.radioBtnAllPart;
        radioBtnSelecPart = binding.radioBtnSelecPart;
        btnInputSearch = binding.btnInputSearch;
        missionGridview = binding.missionGridview;
        // 추가 입력 항목 펼치기
        binding.btnExpandable.setOnClickListener(v -> linearInput.setVisibility(linearInput.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // initViews must run after all fields above are bound, since it dereferences every one of
        // them.
        initViews();
        return binding.getRoot();
    }

    BaseAdapter makeMediaAdapter() {
        // The adapter works on the same images list, so changes made here appear after
        // notifyDataSetChanged. Its per-item button calls onBtnClick.
        return new MissionMediaGridAdapter(images, R.layout.row_mission_media_grid, getActivity(), this::onBtnClick);
    }

    // 사진 삭제
    void onBtnClick(int position) {
        // Grid positions equal list indices, because the add cell is index 0 in both. A press on
        // the third cell therefore removes images.get(2).
        images.remove(position);
        mediaAdapter.notifyDataSetChanged();
    }

    void initViews() {
        // Placeholder for the add-photo cell. It is added before the adapter is created so every
        // real photo sits at index 1 or above, which matches the upload loop starting at 1.
        images.add(Uri.EMPTY);
        mediaAdapter = makeMediaAdapter();
        missionGridview.setExpanded(true);
        missionGridview.setAdapter(mediaAdapter);
        missionGridview.setOnItemClickListener((parent, view, position, id) -> {
            // Only the add cell opens the picker; taps on photo cells do nothing here.
            if (position != 0) return;
            // With images.size() at 6 there are already 5 photos, so 6 - 1 >= 5 blocks the picker
            // and shows the limit message.
            if (images.size() - 1 >= MAX_IMAGE) {
                CommonUtil.myToast(getActivity(), "사진은 " + MAX_IMAGE + "장까지 올릴 수 있습니다");
                return;
            }
            // Requests only the free slots. For example, with 2 photos, 5 - (3 - 1) = 3 more may
            // be chosen. The choice comes back through onActivityResult under REQ_CODE_MATISSE.
            CommonUtil.showMatissePicker(getActivity(), MimeType.ofImage(), MAX_IMAGE - (images.size() - 1), REQ_CODE_MATISSE, MediaStore.ACTION_IMAGE_CAPTURE, false);
        });

        Calendar today = Calendar.getInstance();
        // The start date defaults to today. Calendar months start at 0, so + 1 makes the first
        // month print as 01.
        dialogDate(tvStartTimeContent, today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        tvStartTimeContent.setOnClickListener(v -> showDatePicker(true));
        tvEndTimeContent.setOnClickListener(v -> showDatePicker(false));
        // 체크박스는 linearSetEndDate 안에 있으니 종료일만 감추고 보인다
        cbSetEndDate.setOnCheckedChangeListener((buttonView, isChecked) -> tvEndTimeContent.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        // Applies the checkbox's current state once, since the listener fires only on later
        // changes.
        tvEndTimeContent.setVisibility(cbSetEndDate.isChecked() ? View.VISIBLE : View.GONE);

        // 두 라디오 버튼은 RadioGroup 안에 있지 않아 직접 하나만 켠다
        radioBtnAllArea.setOnClickListener(v -> setSelectArea(false));
        radioBtnSelecArea.setOnClickListener(v -> setSelectArea(true));
        radioBtnAllPart.setOnClickListener(v -> setApproval(false));
        radioBtnSelecPart.setOnClickListener(v -> setApproval(true));
        // The defaults are whole area and open participation. This also hides the address, search,
        // radius and map views.
        setSelectArea(false);
        setApproval(false);
        etInputAddress.setOnClickListener(v -> openAddressInput());
        btnInputSearch.setOnClickListener(v -> openAddressInput());

        // Spinner entries are display text; CommonUtil.getRadiusFromText turns the chosen entry
        // into the value kept in radius.
        spinnerRadius.setAdapter(CommonUtil.makeCustomAdapterForSpinner(getActivity(), getResources().getStringArray(R.array.spinnerItems)));
        spinnerRadius.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // radius is kept for makeMission and also pushed to an existing map, so the drawn
                // radius follows the spinner.
                radius = CommonUtil.getRadiusFromText(parent.getItemAtPosition(position).toString());
                if (naverMapFragment != null) naverMapFragment.radiusChange(radius);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Each tap adds one empty name field to linearInput; makeMission later reads every
        // EditText found there.
        tvOptionInput.setOnClickListener(v -> addOptionItem(""));

        // Both warnings start hidden. The Validation watchers show them, and save refuses to
        // continue while either one is visible.
        tvEmailValidation.setVisibility(View.GONE);
        tvUrlValidation.setVisibility(View.GONE);
        etFounderEmail.addTextChangedListener(new Validation(tvEmailValidation, true));
        etRelativeSite.addTextChangedListener(new Validation(tvUrlValidation, false));

        // Called last so the spinner and list exist before the network reply fills
        // spinnerMissionCenter.
        loadMissionCenter();
    }

    /**
     * Keeps the two area radios mutually exclusive. It shows the address, search, radius and map
     * views only when a specific area is selected.
     */
    void setSelectArea(boolean select) {
        radioBtnAllArea.setChecked(!select);
        radioBtnSelecArea.setChecked(select);
        int visibility = select ? View.VISIBLE : View.GONE;
        etInputAddress.setVisibility(visibility);
        btnInputSearch.setVisibility(visibility);
        spinnerRadius.setVisibility(visibility);
        linearMap.setVisibility(visibility);
    }

    void setApproval(boolean approval) {
        radioBtnAllPart.setChecked(!approval);
        radioBtnSelecPart.setChecked(approval);
    }

    /**
     * A non-empty name prefills the new field. Adding a field also opens the extra-items section
     * so the new field is visible.
     */
    void addOptionItem(String name) {
        EditText editText = new EditText(getActivity());
        editText.setHint("추가 입력 항목 이름");
        editText.setText(name);
        linearInput.addView(editText);
        linearInput.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the current coordinates and radius to the address screen; before any choice these are
     * empty strings. The answer arrives under REQ_CODE_ADDRESS.
     */
    private void openAddressInput() {
        Intent intent = new Intent(getActivity(), ActAddressInput.class);
        intent.putExtra("title", "미션 지역");
        intent.putExtra("isRadious", true);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        intent.putExtra("radius", radius);
        startActivityForResult(intent, REQ_CODE_ADDRESS);
    }

    /**
     * 고른 지역을 지도에 보인다
     */
    void showMap() {
        // Each call builds a new map fragment and replaces the old one inside linearMap, so the
        // map shows the latest latitude, longitude and radius. Tapping the map reopens the address
        // screen.
        etInputAddress.setText(address);
        Bundle bundle = new Bundle();
        bundle.putString("type", "detail");
        bundle.putString("latitude", latitude);
        bundle.putString("longitude", longitude);
        bundle.putString("radius", radius);
        naverMapFragment = new NaverMapFragment();
        naverMapFragment.setArguments(bundle);
        naverMapFragment.setOnMapClickListerner(this::openAddressInput);
        // commitAllowingStateLoss avoids the exception a plain commit throws when this runs from
        // onActivityResult after the state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.linearMap, naverMapFragment).commitAllowingStateLoss();
    }

    private void showDatePicker(boolean start) {
        isStartDate = start;
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        // The target fragment is what lets the dialog reach this fragment's dialogCallback.
        datePickerFragment.setTargetFragment(this, 0);
        datePickerFragment.show(getParentFragmentManager(), "DatePickerFragment");
    }

    @Override
    public void dialogCallback(int year, int month, int day) {
        dialogDate(isStartDate ? tvStartTimeContent : tvEndTimeContent, year, month, day);
    }

    private void dialogDate(TextView textView, int year, int month, int day) {
        // Pads the year to four digits and the month and day to two, so month 3 becomes 03.
        // makeMission sends this text unchanged as start_date or end_date.
        textView.setText(String.format("%04d-%02d-%02d", year, month, day));
    }

    void loadMissionCenter() {
        Server.api.getMissionCenter().enqueue(new Callback<ArrayList<MissionCenter>>() {
            @Override
            public void onResponse(Call<ArrayList<MissionCenter>> call, Response<ArrayList<MissionCenter>> response) {
                // Ignores replies that arrive after the fragment has left its activity, and
                // ignores failed replies. missionCenters then stays empty, and posting is refused.
                if (!isAdded() || !response.isSuccessful() || response.body() == null) return;
                // 미션을 만들 수 있는 센터만
                ArrayList<String> names = new ArrayList<>();
                int selected = 0;
                for (MissionCenter center : response.body()) {
                    if (!"Y".equals(center.enable_create_yn)) continue;
                    // missionCenters.size() before the add is the index this center will get,
                    // which is also its spinner position. A null selectedCenterSeq never matches,
                    // so the selection stays 0.
                    if (center.mission_center_seq.equals(selectedCenterSeq)) selected = missionCenters.size();
                    missionCenters.add(center);
                    names.add(center.name);
                }
                // Spinner entries come from names, which are kept in the same order as
                // missionCenters.
                spinnerMissionCenter.setAdapter(CommonUtil.makeCustomAdapterForSpinner(getActivity(), names.toArray(new String[0])));
                spinnerMissionCenter.setSelection(selected);
            }

            @Override
            public void onFailure(Call<ArrayList<MissionCenter>> call, Throwable t) {
                showDialogNetworkFail();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or address screen returns without data and changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        if (requestCode == REQ_CODE_MATISSE) {
            // Picked photos are appended after the add cell and the existing photos, so they keep
            // index 1 or above.
            images.addAll(Matisse.obtainResult(data));
            mediaAdapter.notifyDataSetChanged();
        } else if (requestCode == REQ_CODE_ADDRESS) {
            address = data.getStringExtra("address");
            fullAddress = data.getStringExtra("fulladdress");
            latitude = data.getStringExtra("latitude");
            longitude = data.getStringExtra("longitude");
            // radius is read back from the spinner after its position is set, so radius always
            // matches the visible entry.
            spinnerRadius.setSelection(data.getIntExtra("selectRadiusPosition", 0));
            radius = CommonUtil.getRadiusFromText(spinnerRadius.getSelectedItem().toString());
            showMap();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Both items always show in the toolbar; their ids are matched in onOptionsItemSelected.
        menu.add(0, MENU_TEMP, 0, "임시저장").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, MENU_UPLOAD, 1, "게시").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == MENU_TEMP) {
            save("Y");
            return true;
        } else if (item.getItemId() == MENU_UPLOAD) {
            save("N");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks run in order and stop at the first failure: the name, any visible format warning, an
     * address when a specific area is chosen, and, only for posting, the introduction and a loaded
     * center. Drafts skip the last check.
     */
    void save(String draftYn) {
        if (NTextUtil.isEmpty(etNameOfMission)) {
            showDialog("미션 이름을 입력해주세요");
            return;
        }
        if (tvEmailValidation.getVisibility() == View.VISIBLE || tvUrlValidation.getVisibility() == View.VISIBLE) {
            showDialog("입력한 내용을 확인해주세요");
            return;
        }
        if (radioBtnSelecArea.isChecked() && NTextUtil.isEmpty(address)) {
            showDialog("미션 지역을 선택해주세요");
            return;
        }
        if (draftYn.equals("N") && (NTextUtil.isEmpty(etMissionIntroduce) || missionCenters.size() == 0)) {
            showDialog("미션 소개와 미션 센터를 입력해주세요");
            return;
        }
        // Runs on the thread pool instead of the default serial executor, so the long uploads do
        // not wait behind other AsyncTasks.
        new SaveAsyncTask(getActivity(), draftYn).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * 서버로 보낼 미션. images 는 사진 업로드 후에 채운다.
     */
    JSONObject makeMission(String draftYn) throws Exception {
        JSONObject mission = new JSONObject();
        mission.put("draft_yn", draftYn);
        mission.put("mission_title", etNameOfMission.getText().toString().trim());
        mission.put("content", etMissionIntroduce.getText().toString());
        mission.put("email", etFounderEmail.getText().toString().trim());
        mission.put("ref_url", etRelativeSite.getText().toString().trim());
        int center = spinnerMissionCenter.getSelectedItemPosition();
        // Guards against an empty spinner or position -1 when no center has loaded. In that case
        // an empty seq is sent.
        mission.put("mission_center_seq", center >= 0 && center < missionCenters.size() ? missionCenters.get(center).mission_center_seq : "");
        mission.put("start_date", tvStartTimeContent.getText().toString());
        // The end date is sent only while the checkbox is on. Otherwise it is empty, even if a
        // date was picked earlier.
        mission.put("end_date", cbSetEndDate.isChecked() ? tvEndTimeContent.getText().toString() : "");
        boolean selectArea = radioBtnSelecArea.isChecked();
        mission.put("area_yn", selectArea ? "Y" : "N");
        mission.put("address", selectArea ? address : "");
        mission.put("full_address", selectArea ? fullAddress : "");
        mission.put("latitude", selectArea ? latitude : "");
        mission.put("longitude", selectArea ? longitude : "");
        mission.put("radius", selectArea ? radius : "");
        mission.put("approval_yn", radioBtnSelecPart.isChecked() ? "Y" : "N");
        JSONArray addItems = new JSONArray();
        // Only EditText children count. Blank names are skipped, and each kept name becomes an
        // item with input_type "text".
        for (int i = 0; i < linearInput.getChildCount(); i++) {
            if (!(linearInput.getChildAt(i) instanceof EditText)) continue;
            String name = ((EditText) linearInput.getChildAt(i)).getText().toString().trim();
            if (!name.isEmpty()) addItems.put(new JSONObject().put("item_name", name).put("input_type", "text"));
        }
        mission.put("add_item", addItems);
        return mission;
    }

    /**
     * 미션을 서버에 보낸다. MissionModifiedFragment 는 수정으로 보낸다.
     */
    String sendMission(String json) {
        // Returns the parser's raw reply. onPostExecute reads an empty string as no response;
        // otherwise the reply is a status code and a JSON body joined by "@!".
        return JSONParser.registMission(MISSION_URL, CustomPreference.getInstance().userToken(), json);
    }

    /**
     * 저장 완료: 만든 화면(MainActivity)에 type, mission_seq 를 돌려준다.
     */
    void onSaved(String draftYn, String missionSeq) {
        // type carries draft_yn, so the caller can tell a draft from a post.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("type", draftYn).putExtra("mission_seq", missionSeq));
        getActivity().finish();
    }

    /**
     * 새 사진은 S3 에 res / crop 두 장으로 올리고, 이미 올라간 사진은 주소를 그대로 쓴 뒤 미션을 보낸다.
     */
    private class SaveAsyncTask extends AsyncTask<Void, Void, String> {
        private final Activity activity;
        private final String draftYn;
        /**
         * Created in onPreExecute and completed with the images array in doInBackground before it
         * is sent.
         */
        private JSONObject mission;

        SaveAsyncTask(Activity activity, String draftYn) {
            this.activity = activity;
            this.draftYn = draftYn;
        }

        @Override
        protected void onPreExecute() {
            // The loading dialog stays up until onPostExecute, covering every upload and the final
            // send.
            showLoadingDialog();
            try {
                mission = makeMission(draftYn);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected String doInBackground(Void... voids) {
            try {
                JSONArray imageArray = new JSONArray();
                // Starts at 1 to skip the add-cell placeholder at index 0.
                for (int i = 1; i < images.size(); i++) {
                    Uri uri = images.get(i);
                    String res, crop;
                    // A URI starting with http is a photo already on the server. Its crop address
                    // is looked up in uploadedCropUrls using the full-size address as the key.
                    if (uri.toString().startsWith("http")) {
                        res = uri.toString();
                        crop = uploadedCropUrls.get(res);
                    } else {
                        // Each new photo is uploaded twice, once as res and once as crop, one
                        // after the other on this worker thread.
                        res = MissionDetailSummaryFragment.uploadImage(activity, uri, "res");
                        crop = MissionDetailSummaryFragment.uploadImage(activity, uri, "crop");
                    }
                    // A missing address aborts the whole save before sendMission, so a mission is
                    // never sent with a partial image list.
                    if (res == null || crop == null) return "upload_fail";
                    imageArray.put(new JSONObject().put("image_url", res).put("image_crop_url", crop));
                }
                mission.put("images", imageArray);
            } catch (Exception e) {
                e.printStackTrace();
                return "upload_fail";
            }
            return sendMission(mission.toString());
        }

        @Override
        protected void onPostExecute(String result) {
            // If the fragment has left its activity, nothing is shown and the activity is not
            // finished.
            if (!isAdded()) return;
            dismissLoadingDialog();
            // There are three reply forms: empty for no response, "upload_fail" from
            // doInBackground, or a status and body joined by "@!". For example, "200@!{...}" leads
            // to onSaved with its mission_seq, while any other code shows the body's description.
            if (result.equals("")) {
                showDialogNetworkFail();
            } else if (result.equals("upload_fail")) {
                showDialog("알림", "네트워크 상태가 불안정하여 이미지 업로드에 에러가 발생했습니다.");
            } else {
                String[] split = result.split("@!");
                try {
                    JSONObject body = new JSONObject(split[1]);
                    if (split[0].equals("200")) onSaved(draftYn, body.getString("mission_seq"));
                    else showDialog(body.getString("description"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 이메일 / 주소 형식이 틀리면 안내 문구를 보인다
     */
    private static class Validation implements TextWatcher {
        private final TextView tvValidation;
        private final boolean email;

        Validation(TextView tvValidation, boolean email) {
            this.tvValidation = tvValidation;
            this.email = email;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            boolean valid = text.isEmpty() || (email ? Patterns.EMAIL_ADDRESS : Patterns.WEB_URL).matcher(text).matches();
            tvValidation.setVisibility(valid ? View.GONE : View.VISIBLE);
        }
    }
}
