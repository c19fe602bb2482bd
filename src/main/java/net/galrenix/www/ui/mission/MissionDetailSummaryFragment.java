/*
 * Drives the summary tab of a mission detail screen: it loads the mission and its talk list, shows
 * them, and handles joining, leaving, deleting, sharing, posting, editing, deleting, reporting and
 * downloading talk attachments. Two AsyncTasks run on the thread pool on every refresh: one fills
 * the mission header through setMission, and the other fills the notice and talk lists through the
 * presenter. Each server reply passes through readResult, which shows any error and returns the
 * parsed body or null. Posting or editing with a new picture uploads a crop image and then a res
 * image, both into the uploadPath fields, before the talk request reads those fields. Adapters,
 * dialogs and the static listener classes all call back into this fragment and share its fields.
 */
package net.galrenix.www.ui.mission;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.adapter.MissionSummaryAdapter;
import net.galrenix.www.adapter.MissionSummaryNoticeAdapter;
import net.galrenix.www.common.AWSService;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.BitmapUtil;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.MediaUtil;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.http.ApiManager;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.databinding.DialogCannotDeleteMissionBinding;
import net.galrenix.www.databinding.DialogDeclarationBinding;
import net.galrenix.www.databinding.DialogDeleteMissionBinding;
import net.galrenix.www.databinding.DialogDeleteMissionNoticeBinding;
import net.galrenix.www.databinding.DialogDeleteMissionTalkBinding;
import net.galrenix.www.databinding.DialogParticipationMission2Binding;
import net.galrenix.www.databinding.DialogParticipationMissionBinding;
import net.galrenix.www.databinding.DialogSecessionMissionBinding;
import net.galrenix.www.databinding.FragmentMissionDetailSummaryBinding;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 미션 상세의 개요 탭: 미션 정보, 참여/탈퇴/삭제, 공유, 공지와 토크(쓰기, 답글, 수정, 삭제, 신고, 첨부 내려받기).
 * arguments: mission_seq, reply_seq(강조할 토크), scrollToTalk
 */
public class MissionDetailSummaryFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Base address passed to every JSONParser call in this fragment, for mission detail, talk
     * list, post, update and delete alike.
     */
    private static final String MISSION_URL = "https://api.mission-service.example/api/v1/missions/";
    /**
     * onActivityResult reacts only to this request code, so it must match the code given to the
     * picker on the camera button.
     */
    private static final int REQ_CODE_MATISSE_TALK = 32881;
    // 토크 한 페이지
    private static final int TALK_PAGE = 10;

    /**
     * Set in onCreateView and read by every task callback afterwards; those callbacks call
     * isAdded, directly or through readResult, before they touch it.
     */
    private FragmentMissionDetailSummaryBinding binding;
    private MissionDetailSummaryPresenter presenter;
    /**
     * Holds the Rx subscriptions from missionAction and deleteMission; onDestroyView clears it so
     * their callbacks are disposed with the view.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    // 아래 중첩 리스너 클래스들이 읽고 쓰는 필드
    RadioGroup radioGroup;
    // 수정 창으로 고치는 글이 공지인지 ("Y"/"N")
    String notice_yn = "N";
    /**
     * Server address of the uploaded crop image, written on the main thread by uploadImageToAWS
     * and read by the post and update tasks; it becomes null when that upload fails.
     */
    String uploadPathCropImage = "";
    /**
     * Same as the crop path but for the res image; onClickInputReply resets both to "" before a
     * post, and UpdateMissionTalkAsyncTask resets both after every update.
     */
    String uploadPathResImage = "";
    /**
     * Alias of the binding's input box, so ClearReplyInput and the reply handlers can reach it
     * without the binding.
     */
    EditText etInputReply;
    /**
     * Latest edit request; it is replaced by a new instance on every confirm in the edit dialog or
     * upload chain.
     */
    UpdateMissionTalkAsyncTask updateMissionTalkAsyncTask;

    /**
     * Read from the arguments; it stays null when the fragment has no arguments, and every request
     * and the share text use it as it is.
     */
    private String missionSeq;
    private String replySeq;
    private boolean scrollToTalk;

    private String missionTitle = "";
    private String missionContent = "";
    private String founderEmail = "";
    /**
     * Stays "N" until the mission loads, so a tap on the join button before then takes the plain
     * join branch in onClickMissionIn.
     */
    private String approvalYn = "N";
    /**
     * True only when a user is logged in and the mission's user_seq matches the stored one;
     * setMission recomputes it on every load.
     */
    private boolean isFounder;
    /**
     * The server's mission_take flag, true for approved members and for members still waiting for
     * approval.
     */
    private boolean missionTake;

    // 요청한 사용자 (user_seq 는 문자열: 어댑터가 String.equals 로 비교한다)
    private HashMap<String, String> reqUserHashMap = new HashMap<>();
    /**
     * Backing list of talkAdapter; adapter positions index straight into it, so onBtnCommentClick,
     * onBtnUpdateClick and onBtnDeleteClick read the row with the same position.
     */
    private ArrayList<MissionSummaryAdapter.Data> talkList = new ArrayList<>();
    /**
     * Rows actually shown in the notice list, rebuilt from allNoticeList by showNotices.
     */
    private ArrayList<MissionSummaryNoticeAdapter.Data> noticeList = new ArrayList<>();
    /**
     * Every notice from the first talk page; later pages never change it.
     */
    private ArrayList<MissionSummaryNoticeAdapter.Data> allNoticeList = new ArrayList<>();
    private MissionSummaryAdapter talkAdapter;
    private MissionSummaryNoticeAdapter noticeAdapter;
    /**
     * Toggled by the show-all button; false shows only the first notice.
     */
    private boolean showAllNotice;

    // 답글 대상
    private String relationUserSeq = "";
    /**
     * Reply target; both fields stay "" for a plain talk and are sent with every post, then
     * cleared only after a successful post.
     */
    private String relationUserName = "";
    // 입력창에서 고른 사진
    private Uri selectedImageUri;
    // 수정 중인 토크/공지
    private String updateCommentSeq;

    /**
     * One-shot result of an image upload, always called on the main thread by uploadImageToAWS
     * with false when no address came back.
     */
    public interface Listener {
        void onFinishImageUpload(boolean success);
    }

    public interface BtnCommentClickListener {
        void onBtnCommentClick(int position);
    }

    public interface BtnFileDownClickListener {
        void onDownLoad(String url, String fileName);
    }

    public interface BtnUpdateClickListener {
        void onBtnUpdateClick(int position);
    }

    public interface BtnDeleteClickListener {
        void onBtnDeleteClick(int position);
    }

    public interface BtnReportClickListener {
        void onBtnReportClick(HashMap hashMap);
    }

    public interface BtnNoticeDeleteClickListener {
        void onBtnNoticeDeleteClick(MissionSummaryNoticeAdapter.Data data);
    }

    public interface BtnNoticeUpdateClickListener {
        void onBtnUpdateClick(MissionSummaryNoticeAdapter.Data data);
    }

    /**
     * Arguments are read before the adapters are built because replySeq goes into both adapters'
     * constructors.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentMissionDetailSummaryBinding.inflate(inflater, container, false);
        etInputReply = binding.etInputReply;
        presenter = new MissionDetailSummaryPresenter(this);

        if (getArguments() != null) {
            missionSeq = getArguments().getString("mission_seq");
            replySeq = getArguments().getString("reply_seq");
            scrollToTalk = getArguments().getBoolean("scrollToTalk", false);
        }

        // The talk adapter reports rows by position; reqUserHashMap is the same map instance
        // TalkAsyncTask later fills, so the adapter sees the current user without being rebuilt.
        talkAdapter = new MissionSummaryAdapter(talkList, replySeq, R.layout.row_mission_detail_summary, getActivity(), reqUserHashMap,
                this::onBtnCommentClick, this::onDownLoad, this::onBtnUpdateClick, this::onBtnDeleteClick, this::onBtnReportClick);
        binding.missionSummaryListview.setAdapter(talkAdapter);
        // Notice rows hand back their Data, so delete takes the notice dialog (notice true) and
        // edit opens the dialog with notice_yn "Y".
        noticeAdapter = new MissionSummaryNoticeAdapter(noticeList, replySeq, R.layout.row_mission_detail_summary, getActivity(), reqUserHashMap,
                data -> confirmDeleteTalk(data.hashMap, true),
                data -> showTalkDialog(data.hashMap, "Y"),
                this::onBtnReportClick, this::onDownLoad);
        binding.missionSummaryNoticeListview.setAdapter(noticeAdapter);

        binding.swipeContainer.setOnRefreshListener(this);
        binding.btnMissionIn.setOnClickListener(v -> onClickMissionIn());
        binding.btnShare.setOnClickListener(v -> shareMission());
        binding.btnMissionAdvice.setOnClickListener(v -> {
            // 미션 개설자에게 메일로 문의
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + founderEmail));
            intent.putExtra(Intent.EXTRA_SUBJECT, missionTitle);
            startActivity(Intent.createChooser(intent, "미션 문의"));
        });
        binding.imgMissionTalkFaq.setOnClickListener(v -> showDialog("미션 토크", "미션 참여자들이 이야기를 나누는 곳입니다. 공지는 미션 개설자만 쓸 수 있습니다."));
        binding.btnMissioNoticeAll.setOnClickListener(v -> {
            showAllNotice = !showAllNotice;
            showNotices();
        });
        binding.btnMissionTalkMore.setOnClickListener(v -> {
            // Requests the next page with the last loaded talk's mission_comment_seq as the
            // starting point; with an empty list the button does nothing.
            if (talkList.size() > 0)
                new TalkAsyncTask(talkList.get(talkList.size() - 1).hashMap.get("mission_comment_seq").toString()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        });
        // The picker is asked for one image under this fragment's request code; the result arrives
        // in onActivityResult.
        binding.btnCamera.setOnClickListener(v -> CommonUtil.showMatissePicker(getActivity(), MimeType.ofImage(), 1,
                REQ_CODE_MATISSE_TALK, MediaStore.ACTION_IMAGE_CAPTURE, false));
        // Tapping the preview drops the chosen picture, so the next post is text only.
        binding.imgSelected.setOnClickListener(v -> setSelectedImage(null));
        binding.btnInputReply.setOnClickListener(v -> onClickInputReply());
        // Starts with no picture, which hides the preview.
        setSelectedImage(null);
        return binding.getRoot();
    }

    /**
     * The progress layer shown here is hidden by MissionAsyncTask when its reply arrives, whether
     * or not it succeeded.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.layProgress.setVisibility(View.VISIBLE);
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        // Disposes pending join, leave and delete requests so their callbacks do not run against a
        // destroyed view.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Both tasks run in parallel with no fixed order of completion; only MissionAsyncTask stops
     * the swipe spinner.
     */
    @Override
    public void onRefresh() {
        new MissionAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // This literal is the value TalkAsyncTask compares against to treat a load as the first
        // page, which replaces the notices and talks instead of appending.
        new TalkAsyncTask("10000000000").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first picked item is used; a cancelled pick or a null intent leaves the current
        // picture as it was.
        if (requestCode == REQ_CODE_MATISSE_TALK && resultCode == Activity.RESULT_OK && data != null) {
            setSelectedImage(Matisse.obtainResult(data).get(0));
        }
    }

    /**
     * A null uri hides the preview and makes onClickInputReply send without an image.
     */
    private void setSelectedImage(Uri uri) {
        selectedImageUri = uri;
        binding.imgSelected.setVisibility(uri == null ? View.GONE : View.VISIBLE);
        if (uri != null) Glide.with(this).load(uri).centerCrop().into(binding.imgSelected);
    }

    private boolean isLogin() {
        // An empty stored user_seq counts as logged out.
        return !CustomPreference.getInstance().getValue("user_seq", "").equals("");
    }

    private static String emptyToNull(Object value) {
        // Returns null for values NTextUtil treats as empty, so the edit dialog receives null
        // instead of an empty text or address.
        return NTextUtil.isEmpty(value) ? null : value.toString();
    }

    /**
     * 미션 정보를 화면에 채운다
     */
    private void setMission(JSONObject body) throws Exception {
        // Only the first element of the mission array is used; an empty array throws, and
        // MissionAsyncTask catches and prints that.
        JSONObject mission = body.getJSONArray("mission").getJSONObject(0);
        missionTitle = mission.getString("mission_title");
        missionContent = mission.getString("content");
        founderEmail = mission.getString("email");
        approvalYn = mission.getString("approval_yn");
        missionTake = body.getBoolean("mission_take");
        String entryApproval = body.getString("mission_approval");
        // A logged-out user is never the founder, even if the stored user_seq happened to match.
        isFounder = isLogin() && mission.getString("user_seq").equals(CustomPreference.getInstance().userSeq());
        int entryCount = mission.getInt("entry_count");

        ((MissionDetailActivity) getActivity()).setMissionTitle(missionTitle);
        // 참여자가 있는 미션은 지울 수 없다
        ((MissionDetailActivity) getActivity()).isRemovableMission = entryCount == 0;

        binding.tvSummaryTitle.setText(missionTitle);
        binding.tvContent.setText(missionContent);
        // With an empty image_url the representative image is left as it was; the writer photo
        // falls back to a placeholder instead.
        if (!NTextUtil.isEmpty(mission.getString("image_url")))
            Glide.with(this).load(mission.getString("image_url")).centerCrop().into(binding.imgRepresentation);
        if (!NTextUtil.isEmpty(mission.getString("crop_photo_url")))
            Glide.with(this).load(mission.getString("crop_photo_url")).into(binding.imgSummaryWriter);
        else
            binding.imgSummaryWriter.setImageResource(R.drawable.my_account_no_user_image);
        binding.tvSummaryWriter.setText(mission.getString("reg_name"));
        binding.tvSummaryEmail.setText(NTextUtil.isEmpty(founderEmail) ? "" : founderEmail);
        binding.btnMissionAdvice.setVisibility(NTextUtil.isEmpty(founderEmail) ? View.GONE : View.VISIBLE);
        // An empty end date leaves an open range, for example "start ~ " with nothing after it.
        String endDate = NTextUtil.isEmpty(mission.getString("end_date")) ? "" : mission.getString("end_date");
        binding.tvTermContent.setText(mission.getString("start_date") + " ~ " + endDate);
        // With area_yn "Y" the text is address plus radius, for example address A and radius 500
        // give "A (반경 500m)"; any other value shows the whole-area text.
        if (mission.getString("area_yn").equals("Y"))
            binding.tvAreaContent.setText(mission.getString("address") + " (반경 " + mission.getString("radius") + "m)");
        else
            binding.tvAreaContent.setText("전체 지역");
        binding.tvOpenedDateContent.setText(mission.getString("reg_date"));
        binding.tvRelativeContent.setText(NTextUtil.isEmpty(mission.getString("ref_url")) ? "" : mission.getString("ref_url"));
        binding.tvMissionCenterContent.setText(NTextUtil.isEmpty(mission.getString("mission_center_name")) ? "" : mission.getString("mission_center_name"));
        binding.tvObservationCount.setText(mission.getString("observation_count"));
        binding.tvParticipantsCount.setText(String.valueOf(entryCount));
        // The approval badge follows approval_yn; only "Y" shows it.
        binding.imgApproval.setVisibility(approvalYn.equals("Y") ? View.VISIBLE : View.GONE);

        // 참여 버튼: 개설자는 삭제, 참여자는 탈퇴(승인 대기 중이면 신청 취소), 그 밖에는 참여
        if (isFounder) binding.tvMissionParticipation.setText("미션 삭제");
        else if (missionTake && entryApproval.equals("1")) binding.tvMissionParticipation.setText("참여중");
        else if (missionTake) binding.tvMissionParticipation.setText("승인 대기중");
        else binding.tvMissionParticipation.setText("참여하기");
        // Selected for both approved and pending members, since missionTake does not tell them
        // apart.
        binding.imgMissionParticipation.setSelected(missionTake);

        // 공지는 개설자만, 토크는 개설자와 승인된 참여자만 쓴다
        binding.linearMissionNoticeCheck.setVisibility(isFounder ? View.VISIBLE : View.GONE);
        // Pending members (missionTake with mission_approval other than "1") see the list but get
        // no input row.
        binding.linearInputReply.setVisibility(isFounder || (missionTake && entryApproval.equals("1")) ? View.VISIBLE : View.GONE);
    }

    /**
     * Branch order matters: login first, then founder, then member, then approval-based join, then
     * plain join; a founder never reaches the join branches.
     */
    private void onClickMissionIn() {
        if (!isLogin()) {
            showLoginDialog();
        } else if (isFounder) {
            // isRemovableMission is set in setMission from entry_count being 0; a mission with
            // members only shows an information dialog whose help button just closes it.
            if (!((MissionDetailActivity) getActivity()).isRemovableMission) {
                final DialogCannotDeleteMissionBinding b = DialogCannotDeleteMissionBinding.inflate(getLayoutInflater());
                confirm(b.getRoot(), b.tvHelpMission, b.tvDeleteMissionCancel, () -> {
                });
            } else {
                final DialogDeleteMissionBinding b = DialogDeleteMissionBinding.inflate(getLayoutInflater());
                confirm(b.getRoot(), b.tvDeleteMissionOk, b.tvDeleteMissionCancel, this::deleteMission);
            }
        } else if (missionTake) {
            final DialogSecessionMissionBinding b = DialogSecessionMissionBinding.inflate(getLayoutInflater());
            // Leaving passes no message, so success only refreshes the screen.
            confirm(b.getRoot(), b.tvSecessionMissionOk, b.tvSecessionMissionCancel, () -> missionAction(
                    ApiManager.getInstance().getService().deleteMissionSecession(missionSeq), null));
        } else if (approvalYn.equals("Y")) {
            // 승인제 미션은 신청 후 개설자가 승인한다
            final DialogParticipationMission2Binding b = DialogParticipationMission2Binding.inflate(getLayoutInflater());
            confirm(b.getRoot(), b.tvParticipationMissionOk, b.tvParticipationMissionCancel, () -> missionAction(
                    ApiManager.getInstance().getService().postMissionPartRequest(missionSeq), "미션 참여 신청이 완료되었습니다"));
        } else {
            final DialogParticipationMissionBinding b = DialogParticipationMissionBinding.inflate(getLayoutInflater());
            confirm(b.getRoot(), b.tvParticipationMissionOk, b.tvParticipationMissionCancel, () -> missionAction(
                    ApiManager.getInstance().getService().postMissionPartRequest(missionSeq), "미션에 참여하였습니다"));
        }
    }

    /**
     * 참여 / 탈퇴 요청 후 미션을 다시 불러온다
     */
    private void missionAction(Flowable<Object> request, final String doneMessage) {
        // The loading dialog is closed on both success and failure; success refreshes mission and
        // talks so the button text matches the new state.
        showLoadingDialog();
        // subscribeOn runs the request on the io scheduler and observeOn delivers the result on
        // the main thread, where views are touched.
        compositeDisposable.add(request
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                    dismissLoadingDialog();
                    if (doneMessage != null) showDialog("알림", doneMessage);
                    onRefresh();
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoadingDialog();
                    showDialogNetworkFail();
                }));
    }

    /**
     * On success the activity closes with RESULT_OK and actionType "action_upload_del"; on failure
     * it stays open with a network error dialog.
     */
    private void deleteMission() {
        showLoadingDialog();
        compositeDisposable.add(ApiManager.getInstance().getService().deleteMission(missionSeq)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(o -> {
                    dismissLoadingDialog();
                    // 미션을 연 화면(MainActivity, 마이페이지)이 목록을 새로 고친다
                    getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("actionType", "action_upload_del"));
                    // Nothing is refreshed here because the activity is finishing.
                    getActivity().finish();
                }, throwable -> {
                    throwable.printStackTrace();
                    dismissLoadingDialog();
                    showDialogNetworkFail();
                }));
    }

    private void shareMission() {
        // Shares a plain text link built from the fixed share address plus missionSeq.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "https://www.nature-share.example/m/" + missionSeq);
        startActivity(Intent.createChooser(sendIntent, "공유"));
    }

    /**
     * Shared yes/no helper: ok closes the dialog before running the action, so the action can open
     * its own loading or alert dialog; cancel only closes.
     */
    private void confirm(View root, View ok, View cancel, final Runnable onOk) {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            onOk.run();
        });
        cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * 공지는 펼치기 전에는 가장 최근 하나만 보인다
     */
    private void showNotices() {
        // Rebuilt from allNoticeList on every call, for example 3 notices collapsed show 1 with
        // the toggle button visible, expanded show all 3, and 0 notices hide the whole section.
        noticeList.clear();
        if (showAllNotice) noticeList.addAll(allNoticeList);
        else if (allNoticeList.size() > 0) noticeList.add(allNoticeList.get(0));
        noticeAdapter.notifyDataSetChanged();
        // The list sits inside a scroll view, so its height is recomputed after every data change.
        CommonUtil.setListViewHeightBasedOnChildren(binding.missionSummaryNoticeListview);
        binding.noticeLayout.setVisibility(allNoticeList.size() > 0 ? View.VISIBLE : View.GONE);
        binding.btnMissioNoticeAll.setVisibility(allNoticeList.size() > 1 ? View.VISIBLE : View.GONE);
    }

    // 답글: 입력창에 대상 이름을 보인다
    private void onBtnCommentClick(int position) {
        // Marks the row's author as reply target; the target stays set until a post succeeds, even
        // if the user clears the hint.
        HashMap hashMap = talkList.get(position).hashMap;
        relationUserSeq = hashMap.get("user_seq").toString();
        relationUserName = hashMap.get("reg_name").toString();
        etInputReply.setHint("@" + relationUserName);
        etInputReply.requestFocus();
    }

    /**
     * Talk rows open the edit dialog with notice_yn "N".
     */
    private void onBtnUpdateClick(int position) {
        showTalkDialog(talkList.get(position).hashMap, "N");
    }

    /**
     * Talk rows confirm with the talk dialog; notices go through the notice dialog.
     */
    private void onBtnDeleteClick(int position) {
        confirmDeleteTalk(talkList.get(position).hashMap, false);
    }

    /**
     * 토크/공지 수정 창. 확인은 TalkDialogClickListener 가 받는다.
     */
    private void showTalkDialog(HashMap hashMap, String noticeYn) {
        // Stored on the fragment because the update task and listeners read them later; opening a
        // second edit dialog overwrites the first one's values.
        updateCommentSeq = hashMap.get("mission_comment_seq").toString();
        notice_yn = noticeYn;
        // TalkDialogClickListener 는 imageUrlCrop 를 crop 자리, imageUrl 을 res 자리로 보낸다
        MissionTalkDialog.newInstance()
                .setComment(emptyToNull(hashMap.get("content")))
                .setTitle(noticeYn.equals("Y") ? "공지 수정" : "토크 수정")
                .setImageUrl(emptyToNull(hashMap.get("res_url")))
                .setImageUrlCrop(emptyToNull(hashMap.get("crop_url")))
                .setOnClickListener(new TalkDialogClickListener(this))
                .setOnDismissListener(new TalkDialogDismissListener(this))
                .showDialog(getActivity().getSupportFragmentManager());
    }

    /**
     * Both branches run the same delete request and differ only in the dialog shown.
     */
    private void confirmDeleteTalk(HashMap hashMap, boolean notice) {
        // The sequence is read before the dialog opens, so the delete targets this row even if the
        // list reloads meanwhile.
        final String commentSeq = hashMap.get("mission_comment_seq").toString();
        if (notice) {
            final DialogDeleteMissionNoticeBinding b = DialogDeleteMissionNoticeBinding.inflate(getLayoutInflater());
            confirm(b.getRoot(), b.tvDeleteMissionNoticeOk, b.tvDeleteMissionNoticeCancel, () -> new DeleteTalkAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, commentSeq));
        } else {
            final DialogDeleteMissionTalkBinding b = DialogDeleteMissionTalkBinding.inflate(getLayoutInflater());
            confirm(b.getRoot(), b.tvDeleteMissionTalkOk, b.tvDeleteMissionTalkCancel, () -> new DeleteTalkAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, commentSeq));
        }
    }

    /**
     * 토크/공지 신고 (FragObserveDetail 의 신고와 같은 서버 호출, target_type "4")
     */
    private void onBtnReportClick(final HashMap hashMap) {
        // Reporting needs a login; otherwise only the login dialog appears.
        if (!isLogin()) {
            showLoginDialog();
            return;
        }
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final DialogDeclarationBinding b = DialogDeclarationBinding.inflate(getLayoutInflater());
        dialog.setContentView(b.getRoot());
        // The cancel listener fires on back or outside touch; the cancel button calls dismiss,
        // which does not trigger it.
        dialog.setOnCancelListener(new ReportCancelListener(this));
        // Kept on the fragment so ReportCancelListener can clear it.
        radioGroup = b.radioGroup;
        // The free text box is enabled only after the last option is chosen.
        b.etDeclaration5.setEnabled(false);
        // Single-element array so the lambdas can change the chosen type; null means nothing is
        // selected yet.
        final String[] reportType = {null};
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioBtn_declaration1:
                    reportType[0] = getString(R.string.main_mission_detail_report_type_1);
                    break;
                case R.id.radioBtn_declaration2:
                    reportType[0] = getString(R.string.main_mission_detail_report_type_2);
                    break;
                case R.id.radioBtn_declaration3:
                    reportType[0] = getString(R.string.main_mission_detail_report_type_3);
                    break;
                case R.id.radioBtn_declaration4:
                    reportType[0] = getString(R.string.main_mission_detail_report_type_4);
                    break;
                case R.id.radioBtn_declaration5:
                    reportType[0] = getString(R.string.main_mission_detail_report_type_5);
                    break;
            }
            // 기타만 직접 입력
            b.etDeclaration5.setEnabled(checkedId == R.id.radioBtn_declaration5);
            // Leaving the last option wipes its text, so an earlier typed reason is not sent with
            // another type.
            if (checkedId != R.id.radioBtn_declaration5) b.etDeclaration5.getText().clear();
        });
        b.tvDeclarationCancel.setOnClickListener(v -> dialog.dismiss());
        b.tvDeclarationOk.setOnClickListener(v -> {
            // Nothing is sent until a type is chosen; the dialog stays open.
            if (reportType[0] == null) {
                CommonUtil.myToast(getActivity(), "항목을 선택 해주세요");
                return;
            }
            // An empty reason is sent as null.
            String reportCause = b.etDeclaration5.getText().toString();
            // Sends the comment's sequence, target type "4", the content and the author's user_seq
            // parsed as Long.
            Server.api.declarePosting(reportType[0], Long.valueOf(hashMap.get("mission_comment_seq").toString()), "4",
                    hashMap.get("content").toString(), Long.valueOf(hashMap.get("user_seq").toString()),
                    reportCause.isEmpty() ? null : reportCause).enqueue(new Callback<BaseRes>() {
                @Override
                public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                    // For a non-success status the error body's description is shown.
                    if (!response.isSuccessful()) {
                        showDialog("에러", ParseUtil.parseError(response.errorBody()).description);
                        return;
                    }
                    showDialog("신고 접수 완료", "신고가 접수되었습니다");
                }

                @Override
                public void onFailure(Call<BaseRes> call, Throwable t) {
                    showDialogNetworkFail();
                }
            });
            // The dialog closes right after the request is queued, before any reply.
            dialog.dismiss();
        });
        dialog.show();
    }

    // 첨부 파일 내려받기
    private void onDownLoad(String url, String fileName) {
        // DownloadManager runs the transfer itself; the notification stays after completion.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(fileName);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes into the public Downloads directory under the given name; the queue id
        // returned by enqueue is not kept.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    /**
     * 토크/공지 쓰기. 사진이 있으면 crop, res 순서로 올린 뒤 보낸다.
     */
    private void onClickInputReply() {
        // Text is trimmed, so input of only spaces counts as empty.
        final String text = etInputReply.getText().toString().trim();
        // A picture alone is enough to post; only empty text with no picture is refused.
        if (text.isEmpty() && selectedImageUri == null) {
            CommonUtil.myToast(getActivity(), "입력해주세요");
            return;
        }
        // Cleared so a text-only post never carries addresses left from an earlier upload.
        uploadPathCropImage = "";
        uploadPathResImage = "";
        if (selectedImageUri == null) {
            // 사진이 있으면 uploadCropImageToAWS 가 로딩을 띄운다 (두 번 띄우면 같은 조각을 다시 붙여 멈춘다)
            showLoadingDialog();
            new RegistTalkAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, text);
            return;
        }
        // Crop upload, then res upload, then post; each failure closes the loading dialog and
        // stops the chain.
        uploadCropImageToAWS(selectedImageUri, 0, cropSuccess -> {
            if (!cropSuccess) {
                dismissLoadingDialog();
                showDialog("알림", "네트워크 상태가 불안정하여 이미지 업로드에 에러가 발생했습니다.");
                return;
            }
            uploadResImageToAWS(selectedImageUri, 0, resSuccess -> {
                if (!resSuccess) {
                    dismissLoadingDialog();
                    showDialog("알림", "네트워크 상태가 불안정하여 이미지 업로드에 에러가 발생했습니다.");
                    return;
                }
                // RegistTalkAsyncTask closes the loading dialog opened by uploadCropImageToAWS.
                new RegistTalkAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, text);
            });
        });
    }

    /* 이미지 업로드: 끝나면 uploadPath*Image 에 주소를 두고 listener 를 메인 스레드에서 부른다 */
    void uploadCropImageToAWS(final Uri uri, final int index, final Listener listener) {
        // crop 이 첫 단계: 여기서 띄운 로딩은 마지막 단계(TalkResUploadListener 등)가 닫는다
        showLoadingDialog();
        // Stores its address in uploadPathCropImage before calling the listener.
        uploadImageToAWS(uri, "crop", listener);
    }

    /**
     * Shows no loading dialog of its own because it always runs after the crop stage, which
     * already opened one.
     */
    void uploadResImageToAWS(final Uri uri, final int index, final Listener listener) {
        uploadImageToAWS(uri, "res", listener);
    }

    /**
     * The activity is captured on the main thread before the work moves to the io scheduler; the
     * field write and the listener call are switched back to the main thread.
     */
    private void uploadImageToAWS(final Uri uri, final String kind, final Listener listener) {
        final Activity activity = getActivity();
        Schedulers.io().scheduleDirect(() -> {
            final String url = uploadImage(activity, uri, kind);
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                // Any kind other than "crop" is stored as the res path.
                if (kind.equals("crop")) uploadPathCropImage = url;
                else uploadPathResImage = url;
                // Success means a non-null address.
                listener.onFinishImageUpload(url != null);
            });
        });
    }

    /**
     * 사진 한 장을 줄여(crop 은 600x600 가운데) S3 production/mission/yyyy/MM/dd/{kind}/ 에 올리고 공개 주소를
     * 돌려준다. 실패하면 null. 메인 스레드가 아닌 곳에서 부른다 (MissionUploadFragment 도 쓴다).
     */
    public static String uploadImage(Activity activity, Uri uri, String kind) {
        // Any exception on the way, from reading the uri to uploading, ends in a null result.
        try {
            String path = MediaUtil.getPath(activity, uri);
            // The image is rotated by its EXIF orientation, then resized; only the crop kind is
            // cut to the centre.
            Bitmap bitmap = BitmapUtil.resizeRatio(MediaUtil.uriToBitmap(activity, uri, BitmapUtil.GetExifOrientation(path)));
            if (kind.equals("crop")) bitmap = BitmapUtil.cropCenterBitmap(bitmap, 600, 600);
            // The file name is built from the user_seq and the kind, and the same name is reused
            // for the uploaded address.
            String fileName = CommonUtil.makeFileName("mission", CustomPreference.getInstance().getValue("user_seq", ""), kind);
            String filePath = MediaUtil.saveBitmapToJpeg(activity, bitmap, fileName);
            // saveBitmapToJpeg reports failure through a path starting with "error".
            if (filePath.startsWith("error")) return null;
            String awsPath = "production/mission/" + CommonUtil.makeStringFromDate(new Date(), "yyyy/MM/dd") + "/" + kind + "/";
            // The upload callback writes its outcome into this array; the address is returned only
            // when it holds true.
            final boolean[] result = {false};
            new AWSService(activity).uploadFile(filePath, awsPath, isSuccess -> result[0] = isSuccess);
            // The returned address is the fixed photo host plus the storage path, the file name
            // and ".jpg".
            return result[0] ? "https://photo-store.example/" + awsPath + fileName + ".jpg" : null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * JSONParser 결과 "<code>@!<body>" 를 확인한다. 200 이 아니면 알림을 띄우고 null.
     */
    private JSONObject readResult(String result) {
        // Returns null with no dialog once the fragment is detached.
        if (!isAdded()) return null;
        // An empty reply is shown as a network failure.
        if (result.equals("")) {
            showDialogNetworkFail();
            return null;
        }
        // For example "200@!{...}" splits into "200" and the JSON body; any other code shows the
        // body's description; a reply without "@!" or with bad JSON is caught and yields null.
        String[] split = result.split("@!");
        try {
            JSONObject body = new JSONObject(split[1]);
            if (split[0].equals("200")) return body;
            showDialog(body.getString("description"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads the mission header; the progress layer and swipe spinner are stopped before the reply
     * is checked, so they also stop on errors.
     */
    private class MissionAsyncTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... voids) {
            return JSONParser.getMissionDetail(MISSION_URL, missionSeq, CustomPreference.getInstance().userToken());
        }

        @Override
        protected void onPostExecute(String result) {
            // Checked before the binding is touched, since readResult would only return null
            // later.
            if (!isAdded()) return;
            binding.layProgress.setVisibility(View.GONE);
            binding.swipeContainer.setRefreshing(false);
            JSONObject body = readResult(result);
            if (body == null) return;
            try {
                // Parse errors are printed only, leaving the header as it was.
                setMission(body);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * from 이 첫 페이지면 공지와 토크를 새로 채우고, 아니면 토크를 이어 붙인다
     */
    private class TalkAsyncTask extends AsyncTask<Void, Void, String> {
        /**
         * Starting comment sequence for the request; the first-page literal or the last loaded
         * talk's sequence.
         */
        private final String from;

        TalkAsyncTask(String from) {
            this.from = from;
        }

        @Override
        protected String doInBackground(Void... voids) {
            return JSONParser.getMissionTalk(MISSION_URL, missionSeq, from, CustomPreference.getInstance().userToken());
        }

        @Override
        protected void onPostExecute(String result) {
            JSONObject body = readResult(result);
            if (body == null) return;
            try {
                // Only the first-page literal resets the lists; any other value appends.
                boolean first = from.equals("10000000000");
                // A missing user_seq becomes ""; the adapters compare row authors against this
                // value.
                reqUserHashMap.put("user_seq", body.getJSONObject("reqUser").optString("user_seq", ""));
                if (first) {
                    allNoticeList.clear();
                    // Notices are taken only from the first page.
                    allNoticeList.addAll(presenter.makeNoticesList(toMapList(body.getJSONArray("notice"))));
                    showNotices();
                    // Cleared here, not before the request, so the old list stays visible until
                    // the new page arrives.
                    talkList.clear();
                }
                ArrayList<MissionSummaryAdapter.Data> talks = presenter.makeTalkList(toMapList(body.getJSONArray("result")));
                talkList.addAll(talks);
                talkAdapter.notifyDataSetChanged();
                CommonUtil.setListViewHeightBasedOnChildren(binding.missionSummaryListview);
                // The more button shows only when a full page came back, for example 10 talks show
                // it and 7 hide it.
                binding.btnMissionTalkMore.setVisibility(talks.size() == TALK_PAGE ? View.VISIBLE : View.GONE);
                // Scrolls only once, on the first first-page load after opening.
                if (first && scrollToTalk) {
                    scrollToTalk = false;
                    // Posted so the scroll runs after layout, when linearMissionTalk's top has its
                    // final value.
                    binding.scrollView.post(() -> binding.scrollView.scrollTo(0, binding.linearMissionTalk.getTop()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Converts each JSON object through MissionDetailStatisticsFragment.toMap and keeps the array
     * order.
     */
    private static ArrayList<HashMap> toMapList(JSONArray array) throws Exception {
        ArrayList<HashMap> list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            list.add(MissionDetailStatisticsFragment.toMap(array.getJSONObject(i)));
        }
        return list;
    }

    private class RegistTalkAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // The notice flag is "Y" when the checkbox is ticked; image paths are "" for a
            // text-only post, and the reply target fields are sent even when empty.
            return JSONParser.registMissionTalk(MISSION_URL, missionSeq, CustomPreference.getInstance().userToken(),
                    params[0], binding.cbMissionNotice.isChecked() ? "Y" : "N", uploadPathCropImage, uploadPathResImage, relationUserSeq, relationUserName);
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs first so the loading dialog closes on every outcome, failures included.
            dismissLoadingDialog();
            if (readResult(result) == null) return;
            // On success the input, hint, reply target, picture and notice checkbox are all reset
            // before the first page reloads.
            etInputReply.post(new ClearReplyInput(MissionDetailSummaryFragment.this));
            etInputReply.setHint("");
            relationUserSeq = "";
            relationUserName = "";
            setSelectedImage(null);
            binding.cbMissionNotice.setChecked(false);
            new TalkAsyncTask("10000000000").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * 수정 창의 확인(TalkDialogClickListener)에서 실행. params: 내용, notice_yn, crop 주소, res 주소
     */
    class UpdateMissionTalkAsyncTask extends AsyncTask<String, Void, String> {
        /**
         * Edits the comment stored in updateCommentSeq by the last showTalkDialog; params are
         * text, notice_yn, crop address and res address.
         */
        @Override
        protected String doInBackground(String... params) {
            return JSONParser.updateMissionTalk(MISSION_URL, missionSeq, updateCommentSeq, CustomPreference.getInstance().userToken(),
                    params[0], params[1], params[2], params[3]);
        }

        @Override
        protected void onPostExecute(String result) {
            // Reset on every result so the next post or edit starts with empty addresses.
            uploadPathCropImage = "";
            uploadPathResImage = "";
            if (readResult(result) == null) return;
            new TalkAsyncTask("10000000000").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    private class DeleteTalkAsyncTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // params[0] is the mission_comment_seq captured in confirmDeleteTalk.
            return JSONParser.deleteMissionTalk(MISSION_URL, missionSeq, params[0], CustomPreference.getInstance().userToken());
        }

        @Override
        protected void onPostExecute(String result) {
            // Only a 200 reply reloads the first page; errors are shown by readResult.
            if (readResult(result) == null) return;
            new TalkAsyncTask("10000000000").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * Cancelling the dialog this listener is attached to clears the fragment's radio group, so no
     * option stays checked after the user backs out.
     */
    static class ReportCancelListener implements DialogInterface.OnCancelListener {
        final MissionDetailSummaryFragment fragment;

        ReportCancelListener(MissionDetailSummaryFragment fragment) {
            this.fragment = fragment;
        }

        public void onCancel(DialogInterface dialog) {
            // Clears the checked option; reportType in onBtnReportClick is not reset, but every
            // open builds a new dialog with its own array.
            this.fragment.radioGroup.clearCheck();
        }
    }

    /**
     * Dismissing the talk dialog needs no follow-up here; the method is intentionally empty.
     */
    static class TalkDialogDismissListener implements MissionTalkDialog.OnDismissListener {
        final MissionDetailSummaryFragment fragment;

        TalkDialogDismissListener(MissionDetailSummaryFragment fragment) {
            this.fragment = fragment;
        }

        public void onDismiss() {
        }
    }

    /**
     * Handles OK on the talk dialog. A new local image uploads both images first; otherwise the talk
     * is updated at once.
     */
    static class TalkDialogClickListener implements MissionTalkDialog.OnClickListener {
        final MissionDetailSummaryFragment fragment;

        TalkDialogClickListener(MissionDetailSummaryFragment fragment) {
            this.fragment = fragment;
        }

        /**
         * text is the edited content, uri a newly picked picture, and imageUrl and imageUrlCrop
         * the addresses the dialog still holds.
         */
        public void onClickOk(final String text, Uri uri, final String imageUrl, final String imageUrlCrop) {
            // A non-null uri means a new picture was picked, so the server paths must come from the
            // upload rather than from the dialog.
            if(uri != null) {
                // Opens the loading dialog and starts the crop stage; the captured values travel
                // along with the listener chain.
                this.fragment.uploadCropImageToAWS(uri, 0, new TalkCropUploadListener(this, uri, text, imageUrlCrop, imageUrl));
            } else {
                // A non-empty imageUrl means an existing image is kept; an empty or null one sends
                // empty image paths, which posts the talk without an image.
                if(!TextUtils.isEmpty(imageUrl)) {
                    // A fresh task is created every time because an AsyncTask instance can run only
                    // once.
                    fragment.updateMissionTalkAsyncTask = fragment.new UpdateMissionTalkAsyncTask();
                    // A null imageUrlCrop falls back to the fragment's crop path, which holds
                    // whatever the last upload or reset left there.
                    fragment.updateMissionTalkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{text, fragment.notice_yn.endsWith("") ? fragment.notice_yn : "", imageUrlCrop == null?fragment.uploadPathCropImage:imageUrlCrop,imageUrl == null?fragment.uploadPathResImage:imageUrl});
                } else {
                    fragment.updateMissionTalkAsyncTask = fragment.new UpdateMissionTalkAsyncTask();
                    // Both image addresses are sent as "", which removes the image from the edited
                    // talk.
                    fragment.updateMissionTalkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{text, fragment.notice_yn.endsWith("") ? fragment.notice_yn : "", "", ""});
                }
            }

        }

        /**
         * Cancel leaves the fragment's edit state as it was.
         */
        public void onClickCancel() {
        }
    }

    /**
     * First stage of the upload chain: captures the dialog's values so the later stages can still
     * read them once the crop image upload returns.
     */
    static class TalkCropUploadListener implements MissionDetailSummaryFragment.Listener {
        /**
         * Link back to the click listener, through which later stages reach the fragment.
         */
        final TalkDialogClickListener clickListener;
        final Uri imageUri;
        final String text;
        /**
         * Dialog addresses at the time of confirm; non-null values take priority over the newly
         * uploaded paths in the final update.
         */
        final String imageUrlCrop;
        final String imageUrl;

        TalkCropUploadListener(TalkDialogClickListener clickListener, Uri imageUri, String text, String imageUrlCrop, String imageUrl) {
            this.clickListener = clickListener;
            this.imageUri = imageUri;
            this.text = text;
            this.imageUrlCrop = imageUrlCrop;
            this.imageUrl = imageUrl;
        }

        /**
         * Receives the crop upload's outcome on the main thread.
         */
        public void onFinishImageUpload(boolean success) {
            //크랍 이미지 업로드
            if(success) {
                // The res image is uploaded only after the crop upload succeeds, so both uploads
                // finish before the talk update starts.
                this.clickListener.fragment.uploadResImageToAWS(this.imageUri, 0, new TalkResUploadListener(this));
            } else {
                // A failed crop upload stops the chain; the res upload never starts.
                this.clickListener.fragment.dismissLoadingDialog();
                this.clickListener.fragment.showDialog("알림", "네트워크 상태가 불안정하여 이미지 업로드에 에러가 발생했습니다.");
            }
        }
    }

    /**
     * Second stage of the image upload chain, run after the res image upload finishes; on success it
     * posts the talk with the captured text and image paths.
     */
    static class TalkResUploadListener implements MissionDetailSummaryFragment.Listener {
        /**
         * Gives access to the captured text, addresses and fragment.
         */
        final TalkCropUploadListener cropListener;

        TalkResUploadListener(TalkCropUploadListener cropListener) {
            this.cropListener = cropListener;
        }

        public void onFinishImageUpload(boolean success) {
            //간증 이미지 업로드
            if(success) {
                // The loading dialog is closed on both branches so it never stays on screen after the
                // upload chain ends.
                this.cropListener.clickListener.fragment.dismissLoadingDialog();
                // A fresh task is created because each AsyncTask instance runs only once.
                MissionDetailSummaryFragment fragment = this.cropListener.clickListener.fragment;
                fragment.updateMissionTalkAsyncTask = fragment.new UpdateMissionTalkAsyncTask();
                CommonUtil.myLog("니가문제야 : /" + this.cropListener.imageUri + "/" + this.cropListener.text + "/" + (this.cropListener.clickListener.fragment.notice_yn.endsWith("") ? this.cropListener.clickListener.fragment.notice_yn : "") + "/" + this.cropListener.imageUrlCrop + "/" + this.cropListener.imageUrl);
                // endsWith("") is true for any non-null string, so notice_yn is passed as is; a null
                // notice_yn throws here. When the dialog gave no image URLs, the fragment's upload
                // paths are sent instead.
                this.cropListener.clickListener.fragment.updateMissionTalkAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{this.cropListener.text, this.cropListener.clickListener.fragment.notice_yn.endsWith("") ? this.cropListener.clickListener.fragment.notice_yn : "", this.cropListener.imageUrlCrop == null?this.cropListener.clickListener.fragment.uploadPathCropImage:this.cropListener.imageUrlCrop, this.cropListener.imageUrl == null?this.cropListener.clickListener.fragment.uploadPathResImage:this.cropListener.imageUrl});
            } else {
                // A failed res upload closes the loading dialog and shows the network alert
                // without sending the edit.
                this.cropListener.clickListener.fragment.dismissLoadingDialog();
                this.cropListener.clickListener.fragment.showDialog("알림", "네트워크 상태가 불안정하여 이미지 업로드에 에러가 발생했습니다.");
            }
        }
    }

    /**
     * Clears the reply input; posted as a Runnable so it runs later on whatever thread or handler it
     * is posted to.
     */
    static class ClearReplyInput implements Runnable {
        final MissionDetailSummaryFragment fragment;

        ClearReplyInput(MissionDetailSummaryFragment fragment) {
            this.fragment = fragment;
        }

        public void run() {
            // Empties the input box; RegistTalkAsyncTask posts this to the box itself.
            this.fragment.etInputReply.setText("");
        }
    }
}
