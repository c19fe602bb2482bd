/*
 * Reuses the mission upload form to edit an existing mission. It binds this layout's views into
 * the inherited fields before `initViews`, then loads the saved mission in the background and
 * fills the form with it. Saving goes through the inherited flow with the update call, and
 * deletion is added as a menu action. Each path ends the host activity with an `actionType` and
 * `mission_seq`, so the caller can tell a draft save, first publish, edit of a published mission,
 * or deletion apart.
 */
package net.galrenix.www.ui.mission.upload_mission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import net.galrenix.www.R;
import net.galrenix.www.adapter.MissionModifiedMediaGridAdapter;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.http.ApiManager;
import net.galrenix.www.databinding.FragmentMissionModifiedBinding;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 임시저장한 미션 고치기: 미션을 불러와 입력 화면을 채우고, 임시저장 / 게시 / 삭제한다.
 * 결과 extra actionType: action_upload_temp, action_upload, action_upload_del, action_upload_modify
 */
public class MissionModifiedFragment extends MissionUploadFragment {

    /**
     * Menu item id for delete, added beside the menu items set up by the parent class.
     */
    static final int MENU_DELETE = 3;

    private String missionSeq;
    /**
     * Whether the mission was still a draft when loaded; `onSaved` uses it to tell a first publish
     * from an edit.
     */
    private boolean isDraft = true;

    public interface BtnClickListener {
        void onBtnClick(int position);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments `missionSeq` stays null, and the load and delete calls run with that
        // null value.
        missionSeq = getArguments() != null ? getArguments().getString("mission_seq") : null;
        FragmentMissionModifiedBinding binding = FragmentMissionModifiedBinding.inflate(inflater, container, false);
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
        // The views must be assigned before `initViews`, which works on the inherited fields.
        initViews();
        // Runs on the thread-pool executor, so it does not wait behind other tasks on the default
        // serial executor.
        new LoadAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return binding.getRoot();
    }

    @Override
    BaseAdapter makeMediaAdapter() {
        // Gives the media grid adapter the shared `images` list and `onBtnClick` as the callback
        // for its row buttons.
        return new MissionModifiedMediaGridAdapter(images, R.layout.row_mission_media_grid, getActivity(), this::onBtnClick);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Order 2 and always shown, so delete stays visible in the toolbar instead of the overflow
        // menu.
        menu.add(0, MENU_DELETE, 2, "삭제").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == MENU_DELETE) {
            // Delete needs confirmation; closing the dialog does nothing.
            showDialog("미션 삭제", "미션을 삭제하시겠습니까?", true, new CallbackDialog() {
                @Override
                public void onClickOk() {
                    deleteMission();
                }

                @Override
                public void onDissmiss() {
                }
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void deleteMission() {
        showLoadingDialog();
        // On success the host closes with `action_upload_del`; on failure the screen stays open
        // and shows the network error dialog.
        ApiManager.getInstance().getService().deleteMission(missionSeq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                    dismissLoadingDialog();
                    finishWith("action_upload_del");
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoadingDialog();
                    showDialogNetworkFail();
                });
    }

    @Override
    String sendMission(String json) {
        // Updates the existing mission by `missionSeq` in place of the parent's create call,
        // sending the same JSON body.
        return JSONParser.updateMission(MISSION_URL + "/", missionSeq, CustomPreference.getInstance().userToken(), json);
    }

    @Override
    void onSaved(String draftYn, String savedSeq) {
        // Saving as a draft always returns `action_upload_temp`. Otherwise a mission loaded as a
        // draft returns `action_upload`, and an already published one returns
        // `action_upload_modify`.
        if (draftYn.equals("Y")) finishWith("action_upload_temp");
        else finishWith(isDraft ? "action_upload" : "action_upload_modify");
    }

    private void finishWith(String actionType) {
        // Called on the fragment's host activity, so the fragment must still be attached when a
        // save or delete finishes.
        getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("actionType", actionType).putExtra("mission_seq", missionSeq));
        getActivity().finish();
    }

    /**
     * 저장된 미션으로 입력 화면을 채운다
     */
    private class LoadAsyncTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            return JSONParser.getMissionDetail(MISSION_URL + "/", missionSeq, CustomPreference.getInstance().userToken());
        }

        @Override
        protected void onPostExecute(String result) {
            // The task may finish after the fragment is detached, and touching views or dialogs
            // then would fail, so the result is dropped.
            if (!isAdded()) return;
            // An empty result means the request got no answer.
            if (result.equals("")) {
                showDialogNetworkFail();
                return;
            }
            // The result is the HTTP status and the body joined by `@!`, e.g. `200@!{...}` gives
            // the status "200" and the JSON body.
            String[] split = result.split("@!");
            try {
                JSONObject body = new JSONObject(split[1]);
                if (!split[0].equals("200")) {
                    // On a non-200 status the body's `description` is shown and the form is left
                    // empty.
                    showDialog(body.getString("description"));
                    return;
                }
                JSONObject mission = body.getJSONArray("mission").getJSONObject(0);
                // Any value other than "Y" counts as already published.
                isDraft = mission.getString("draft_yn").equals("Y");
                etNameOfMission.setText(mission.getString("mission_title"));
                etMissionIntroduce.setText(mission.getString("content"));
                // Empty email or site values become empty fields instead of whatever text the
                // server sent.
                etFounderEmail.setText(NTextUtil.isEmpty(mission.getString("email")) ? "" : mission.getString("email"));
                etRelativeSite.setText(NTextUtil.isEmpty(mission.getString("ref_url")) ? "" : mission.getString("ref_url"));
                if (!NTextUtil.isEmpty(mission.getString("start_date")))
                    tvStartTimeContent.setText(mission.getString("start_date"));
                if (!NTextUtil.isEmpty(mission.getString("end_date"))) {
                    cbSetEndDate.setChecked(true);
                    tvEndTimeContent.setText(mission.getString("end_date"));
                }
                selectedCenterSeq = mission.getString("mission_center_seq");
                // Selects the spinner row whose center seq matches; with no match the selection
                // stays as it was.
                for (int i = 0; i < missionCenters.size(); i++) {
                    if (missionCenters.get(i).mission_center_seq.equals(selectedCenterSeq)) spinnerMissionCenter.setSelection(i);
                }
                setApproval(mission.getString("approval_yn").equals("Y"));
                if (mission.getString("area_yn").equals("Y")) {
                    setSelectArea(true);
                    address = mission.getString("address");
                    fullAddress = mission.getString("full_address");
                    latitude = mission.getString("latitude");
                    longitude = mission.getString("longitude");
                    radius = mission.getString("radius");
                    // The stored radius value is turned into the spinner position.
                    spinnerRadius.setSelection(CommonUtil.getTextFromRadiusPos(radius));
                    showMap();
                }
                JSONArray imageArray = mission.getJSONArray("images");
                for (int i = 0; i < imageArray.length(); i++) {
                    String imageUrl = imageArray.getJSONObject(i).getString("image_url");
                    // Each image URL is paired with its crop URL so existing images can be sent
                    // again without a new upload.
                    uploadedCropUrls.put(imageUrl, imageArray.getJSONObject(i).getString("image_crop_url"));
                    // Server images go into the same `images` list as newly picked ones, as URIs
                    // built from their URLs.
                    images.add(Uri.parse(imageUrl));
                }
                mediaAdapter.notifyDataSetChanged();
                JSONArray addItems = mission.getJSONArray("add_item");
                for (int i = 0; i < addItems.length(); i++) {
                    // Each stored extra item is added back as an option row, in server order.
                    addOptionItem(addItems.getJSONObject(i).getString("item_name"));
                }
            } catch (Exception e) {
                e.printStackTrace();
                showDialog("미션 불러오기", "미션을 불러오지 못했습니다.", true, new CallbackDialog() {
                    @Override
                    public void onClickOk() {
                        if (getActivity() != null) getActivity().finish();
                    }

                    @Override
                    public void onDissmiss() {
                        if (getActivity() != null) getActivity().finish();
                    }
                });
            }
        }
    }
}
