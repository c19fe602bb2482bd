package net.galrenix.www.ui.observe_detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import net.galrenix.www.R;
import net.galrenix.www.adapter.RelativeMissionAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.AddressInfo;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.domain.Reply;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.common.server.req_res.ReplyRes;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.ui.NaverMapFragment;
import net.galrenix.www.ui.SimpleDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragObserveDetail extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, onKeyBackPressedListener, NaverMapFragment.OnMapClickListerner {

    static public class ReplyData {
        public Reply reply;
        public SpannableStringBuilder commentSpannable;
    }



    public HashMap observationHash;
    public ArrayList<HashMap> reqUserList;
    public ArrayList<Order> ordersArrayList;

    public String observation_name, observation_seq;
    private ObserveName recommendObserveName;
    private Order recommendOrder;
    private String recommendDescription;

    public PresenterObserveDetail presenter;

    @BindView(R.id.imgLocationFaq)
    ImageView imgLocationFaq;

    @BindView(R.id.textView_onlyFounder)
    TextView textView_onlyFounder;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.linearLayout_newAddress)
    LinearLayout linearLayout_newAddress;
    @BindView(R.id.tvCsOption)
    TextView tvCsOption;
    @BindView(R.id.tvNewAddress)
    TextView tvNewAddress;
    @BindView(R.id.relativeMap)
    RelativeLayout relativeMap;
    @BindView(R.id.emptyImageView)
    ImageView emptyImageView;

    private Order orderOfThisObservation;

    private ReplyAdapter replyAdapter;
    @BindView(R.id.listReply)
    ListView listReply;
    @BindView(R.id.tvReplyEmpty)
    TextView tvReplyEmpty;

    @BindView(R.id.btnComment)
    LinearLayout btnComment;

    @BindView(R.id.btnRecommand)
    LinearLayout btnRecommand;

    private RelativeMissionAdapter relativeMissionAdapter;

    private boolean bFounder;

    private int recommendCount;

    private boolean flag_a = false;

    private int minListViewHeight;

    private ModifySuggestAsynTask modifySuggestAsynTask;
    private DeleteNatureAsyncTask deleteNatureAsyncTask;
    private String declarationType;
    private String reportType;
    private String reportCause;

    private Activity activity;
    private Context context;

    private Reply declareReply;


    private void showDeclaraionCommentDialog() {

        final Dialog declarationDialog = new Dialog(context);
        declarationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        declarationDialog.setContentView(R.layout.dialog_declaration_comment);
        declarationDialog.setOnCancelListener(new DialogInterface.OnCancelListener(){

            @Override
            public void onCancel(DialogInterface arg0) {
            }

        });

        // 신고 타입 초기화
        reportType = null;

        // radiogroup 1~5번 클릭시 etDeclaration5 초기화 및 setEnabled설정
        final EditText etDeclaration5 = declarationDialog.findViewById(R.id.etDeclaration5);
        // The free-text field is enabled only for the "other" option; every other option clears
        // and disables it so stale text is not submitted.
        etDeclaration5.setEnabled(false);

        RadioGroup radioGroup = (RadioGroup) declarationDialog.findViewById(R.id.radioGroup);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId) {
                    case R.id.radioBtn_declaration1:
                        reportType = activity.getString(R.string.main_mission_detail_report_type_1);
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;

                    case R.id.radioBtn_declaration2:
                        reportType = activity.getString(R.string.main_mission_detail_report_type_2);
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;

                    case R.id.radioBtn_declaration3:
                        reportType = activity.getString(R.string.main_mission_detail_report_type_3);
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;

                    case R.id.radioBtn_declaration4:
                        reportType = "타인의 계정 부정사용 및 타인 사칭";
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;

                    case R.id.radioBtn_declaration5:
                        reportType = "해킹 및 악성프로그램 배포";
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;

                    case R.id.radioBtn_declaration6:
                        // 기타 선택시 edittext입력 창 활성화
                        reportType = "기타";
                        etDeclaration5.setEnabled(true);
                        // The typed text is kept when switching to this option, but it is cleared
                        // when any other option is chosen.
                        etDeclaration5.setFocusable(true);

                        break;
                }
            }
        });

        TextView tvDeclaration = (TextView) declarationDialog.findViewById(R.id.tvDeclarationOk);
        tvDeclaration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 아무것도 선택 안한 경우 메시지 전송X
                if(reportType == null) {
                    SimpleDialog.newInstance().setContent("항목을 선택 해주세요").showDialog(getActivity().getSupportFragmentManager(), null);
                    return;
                }

                // Only the free-text choice sends the typed reason. reportCause keeps its previous
                // value otherwise, because it is not reset when the dialog opens.
                if(reportType.equals(activity.getString(R.string.main_mission_detail_report_type_5))) {
                    reportCause = etDeclaration5.getText().toString();
                }

                // Both reply kinds report declareReply; they differ only in target_type ("2" for a
                // reply, "3" for a name suggestion).
                Long target_seq = null;
                String target_type = "0";
                String target_desc = "";
                Long target_tagger = null;
                // declarationType must be set before the dialog is confirmed; a null value throws
                // NullPointerException in the string switch. Unknown types send target_type "0"
                // with null ids.
                switch (declarationType) {
                    case "naturereply":

                        target_seq = declareReply.reply_seq;
                        target_desc = declareReply.observation_name;
                        target_tagger = declareReply.user_seq;
                        target_type = "2";
                        break;
                    case "naturesuggest":

                        target_seq = declareReply.reply_seq;
                        target_desc = declareReply.observation_name;
                        target_tagger = declareReply.user_seq;
                        target_type = "3";
                        break;
                }
                // Removes every "null" substring, not only a whole-value "null", so a description
                // containing that word is altered too.
                if (target_desc != null)
                    target_desc = target_desc.replaceAll("null", "");

                // 신고 메시지 전송
                Server.api.declarePosting(reportType, target_seq, target_type, target_desc, target_tagger, reportCause).enqueue(new Callback<BaseRes>() {
                    @Override
                    public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                        if(!response.isSuccessful()) {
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

                // Dismissed right after enqueueing; the result is shown later through a separate
                // dialog.
                declarationDialog.dismiss();
            }
        });

        TextView tvDeclarationCancel = (TextView) declarationDialog.findViewById(R.id.tvDeclarationCancel);
        tvDeclarationCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declarationDialog.dismiss();
            }
        });

        declarationDialog.show();
    }

    public void setOrderImage() {
        // Server callbacks may arrive after the fragment is detached, when getActivity() and view
        // bindings are unusable.
        if (!isAdded())
            return;

        for(int i = 0;i < ordersArrayList.size();i++) {
            // The order code is compared as a string, so a numeric value in the map still matches.
            // The first matching order wins, and only that one is stored and drawn.
            if(ordersArrayList.get(i).code.equals(String.valueOf(observationHash.get("order_code")))) {
                orderOfThisObservation = ordersArrayList.get(i);

                // The icon URL is split on the order code and only the prefix is kept, then "w_" +
                // code + ".png" is appended. Example: ".../icons/A12.png" with code "A12" becomes
                // ".../icons/w_A12.png". If the code does not occur in the URL, the whole URL
                // becomes the prefix.
                String[] image_urlArr = ordersArrayList.get(i).image_url.toString().split(ordersArrayList.get(i).code);
                String image_url = image_urlArr[0] + "w_" + ordersArrayList.get(i).code + ".png";

                Glide.with(context)
                        .load(image_url)
                        .override(CommonUtil.dpToPixel(getActivity(), 100), CommonUtil.dpToPixel(getActivity(), 100))
                        .into(emptyImageView);

                break;
            }
        }
    }

    public String getOrderImage(String orderCode) {
        for(int i = 0;i < ordersArrayList.size();i++) {
            if(ordersArrayList.get(i).code.equals(orderCode))
                return ordersArrayList.get(i).image_url;
        }

        // An empty string means no order has this code.
        return "";
    }

    public void setReplyDataList(ArrayList<ReplyData> replyDataList) {
        if (!isAdded())
            return;

        this.replyAdapter = new ReplyAdapter(replyDataList, R.layout.row_natureobserve_detail_reply, getActivity());
        // Starts as not finished, so addReplyDataList can decide when paging stops.
        replyAdapter.isLoadFinish = false;
        listReply.setAdapter(replyAdapter);

        if (replyDataList.size() == 0) {
            if (observationHash != null && observationHash.get("observation_type") != null && observationHash.get("observation_type").equals("gbo"))
                tvReplyEmpty.setText("작성된 댓글/이름제안이 없습니다");
            else
                tvReplyEmpty.setText("작성된 댓글이 없습니다");
            tvReplyEmpty.setVisibility(View.VISIBLE);
        } else {
            tvReplyEmpty.setVisibility(View.GONE);

            // Height is set explicitly only when rows exist, presumably because the list sits
            // inside a scrolling parent.
            setListViewHeightBasedOnChildren(listReply, minListViewHeight);
        }

        // Marks the replies as loaded before scrolling to a notification target, which needs the
        // rows in place.
        flag_a = true;

        scrollToNotificationTarget();
    }

    public void addReplyDataList(ArrayList<ReplyData> list) {
        // Index 0 is assumed to be a placeholder row (such as a "load more" entry) that the new
        // page replaces; an empty list here throws IndexOutOfBoundsException, and replyAdapter
        // must already exist from setReplyDataList.
        replyAdapter.replyDataList.remove(0);
        replyAdapter.replyDataList.addAll(0, list);

        // After replacing the placeholder at index 0 with the fetched page, loading is treated as
        // finished unless size + 1 is a multiple of 11, or when the page held only one item.
        // Example: 10 old rows plus a 10-row page gives 20 rows, and 21 % 11 != 0, so loading
        // stops; 10 plus 10 plus a new placeholder would keep it open.
        if((replyAdapter.replyDataList.size() + 1) % 11 != 0 || list.size() == 1)
            replyAdapter.isLoadFinish = true;

        replyAdapter.notifyDataSetChanged();

        setListViewHeightBasedOnChildren(listReply, minListViewHeight);
    }

    private ArrayList<ReplyRes.MyAct> myActList = new ArrayList<>();
    public void setMyActList(ArrayList<ReplyRes.MyAct> myActList) {
        // Replaces the reference; later additions go into the caller's list.
        this.myActList = myActList;
    }
    public void addMyActList(ArrayList<ReplyRes.MyAct> myActList) {
        this.myActList.addAll(myActList);
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        if (!isAdded())
            return;

        boolean requestedUserFlag = false;

        List<HashMap> currentOnesList = relativeMissionAdapter.getDataSet();
        for(HashMap requestedPerson : currentOnesList) {
            // The requester is taken to be only the first entry of reqUserList; an empty list
            // never sets the flag. The user_seq comparison is string-based and ignores case.
            if(reqUserList.size() >0 && requestedPerson.get("user_seq").toString().equalsIgnoreCase(reqUserList.get(0).get("user_seq").toString())) {
                requestedUserFlag = true;
            }
        }

        Log.wtf("aaaa", "area_status : " + observationHash.get("area_status"));
        Log.wtf("aaaa", "address : " + observationHash.get("address"));
        Log.wtf("aaaa", "full_address : " + observationHash.get("full_address"));
        Log.wtf("aaaa", "area_option_status : " + observationHash.get("area_option_status"));

        // The server sends absent values as the literal text "null", so that text, not Java null,
        // means "no option". A missing key would throw NullPointerException here.
        if (!observationHash.get("area_option_text").toString().equals("null")) {
            tvCsOption.setVisibility(View.VISIBLE);
            tvCsOption.setText(observationHash.get("area_option_text").toString());
        } else {
            tvCsOption.setVisibility(View.GONE);
        }

        // String.valueOf turns a missing key into "null", so both a missing address and an empty
        // one fall to the "enter a survey location" branch.
        if (!String.valueOf(observationHash.get("address")).equals("null")
        && !String.valueOf(observationHash.get("address")).equals("")) {
            // Order of branches matters: area_status "0" shows the address publicly. Status "1"
            // shows it only to the founder or the first requester. Otherwise a hidden option ("0")
            // is explained as the poster's choice before the habitat-protection message. Other
            // status values leave the views unchanged.
            if(observationHash.get("area_status").toString().equals("0")) {
                imgLocationFaq.setVisibility(View.GONE);

                if (NTextUtil.isEmpty(observationHash.get("full_address"))) {
                    relativeMap.setVisibility(View.GONE);
                } else {
                    relativeMap.setVisibility(View.VISIBLE);
                }

                textView_onlyFounder.setVisibility(View.GONE);

                tvAddress.setText(String.valueOf(observationHash.get("address")));
                if ("null".equalsIgnoreCase(String.valueOf(observationHash.get("new_address"))) ||
                        "".equalsIgnoreCase(String.valueOf(observationHash.get("new_address")))) {
                    linearLayout_newAddress.setVisibility(View.GONE);
                } else {
                    linearLayout_newAddress.setVisibility(View.VISIBLE);
                    tvNewAddress.setText(String.valueOf(observationHash.get("new_address")));
                }
            } else if(observationHash.get("area_status").toString().equals("1") && (
                    bFounder || requestedUserFlag)
                    ){
                imgLocationFaq.setVisibility(View.GONE);

                relativeMap.setVisibility(View.VISIBLE);
                textView_onlyFounder.setVisibility(View.VISIBLE);
                tvAddress.setText(String.valueOf(observationHash.get("address")));
                if ("null".equalsIgnoreCase(String.valueOf(observationHash.get("new_address"))) ||
                        "".equalsIgnoreCase(String.valueOf(observationHash.get("new_address")))) {
                    linearLayout_newAddress.setVisibility(View.GONE);
                } else {
                    linearLayout_newAddress.setVisibility(View.VISIBLE);
                    tvNewAddress.setText(String.valueOf(observationHash.get("new_address")));
                }
            } else if(observationHash.get("area_option_status").toString().equals("0")) {
                linearLayout_newAddress.setVisibility(View.GONE);

                relativeMap.setVisibility(View.GONE);
                textView_onlyFounder.setVisibility(View.GONE);
                imgLocationFaq.setVisibility(View.VISIBLE);
                tvAddress.setText("게시자의 요청에 따라 위치 정보가 공개되지 않습니다");
            } else if(observationHash.get("area_status").toString().equals("1")) {
                imgLocationFaq.setVisibility(View.GONE);

                linearLayout_newAddress.setVisibility(View.GONE);

                relativeMap.setVisibility(View.GONE);
                textView_onlyFounder.setVisibility(View.GONE);
                imgLocationFaq.setVisibility(View.GONE);
                tvAddress.setText("서식처 보호 정책에 따라 위치정보가 공개되지 않습니다");
            }

        } else {
            imgLocationFaq.setVisibility(View.VISIBLE);
            tvAddress.setText("조사위치를 입력하면 정보가 제공됩니다");
            linearLayout_newAddress.setVisibility(View.GONE);

            relativeMap.setVisibility(View.GONE);
            textView_onlyFounder.setVisibility(View.GONE);
            imgLocationFaq.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMapClick() {
        onClickMap();
    }

    private void showNatureDeleteDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_nature);

        TextView tvDeleteMissionOk = (TextView) dialog.findViewById(R.id.tvDeleteMissionOk);
        tvDeleteMissionOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteNatureAsyncTask = new DeleteNatureAsyncTask();
                // Runs on the thread pool so it is not queued behind other AsyncTasks on the
                // serial executor.
                deleteNatureAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
                dialog.dismiss();
            }
        });

        TextView tvDeleteMissionCancel = (TextView) dialog.findViewById(R.id.tvDeleteMissionCancel);
        tvDeleteMissionCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void shareNature() {

        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // observation_seq must be present in the map, or toString throws NullPointerException.
        String link = "https://www.nature-share.example/o/" + observationHash.get("observation_seq").toString();

        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        getContext().startActivity(Intent.createChooser(sendIntent, "공유"));
    }

    // request code 0: new name suggestion, 1: modification of a suggestion
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker returns without data, so nothing below may read the intent.
        if(resultCode != Activity.RESULT_OK)
            return;

        if (requestCode == 0) {
            Order order = data.getParcelableExtra("selectedOrder");
            ObserveName observeName = data.getParcelableExtra("selectedObserveName");
            data.getStringExtra("areaOptionStatus");
            String description = data.getStringExtra("description");

            btnComment.setSelected(true);
            btnRecommand.setSelected(true);
            recommendOrder = order;
            recommendObserveName = observeName;
            recommendDescription = description;

            String speciesName = observeName.species_name;
            // A suggestion without a species name is sent as an "ask for the name" text in both
            // name fields.
            if (NTextUtil.isEmpty(observeName.species_name)) {
                speciesName = "이름을 알려주세요";
            } else
                speciesName = recommendObserveName.species_name;

            Server.api.registerSuggest(Long.parseLong(observation_seq)
                    , speciesName
                    , recommendOrder.code
                    , recommendOrder.name
                    , recommendObserveName.biology_seq
                    , (recommendObserveName.family_code != null ? recommendObserveName.family_code : "").replaceAll("null", "")
                    , (recommendObserveName.family_name != null ? recommendObserveName.family_name : "").replaceAll("null", "")
                    , (recommendObserveName.genus_code != null ? recommendObserveName.genus_code : "").replaceAll("null", "")
                    ,( recommendObserveName.genus_name != null ? recommendObserveName.genus_name : "").replaceAll("null", "")
                    , (recommendObserveName.species_code != null ? recommendObserveName.species_code : "").replaceAll("null", "")
                    , speciesName
                    , (recommendObserveName.etc_code != null ? recommendObserveName.etc_code : "").replaceAll("null", "")
                    , (recommendObserveName.etc_name != null ? recommendObserveName.etc_name : "").replaceAll("null", "")
                    , recommendDescription
                    , (recommendObserveName.ref_url != null ? recommendObserveName.ref_url : "").replaceAll("null", "")
                    , recommendObserveName.area_option_status != null ? recommendObserveName.area_option_status : ""
                    , recommendObserveName.area_option_text != null ? recommendObserveName.area_option_text : "").enqueue(new Callback<ArrayList<BaseRes>>() {
                @Override
                public void onResponse(Call<ArrayList<BaseRes>> call, Response<ArrayList<BaseRes>> response) {

                    if(!response.isSuccessful()) {
                        showDialogNetworkFail();

                        return;
                    }

                    SimpleDialog.newInstance().setTitle("이름제안 게시 완료").setContent("이름제안이 게시되었습니다").showDialog(getActivity().getSupportFragmentManager(), null);

                    // The counter is bumped locally only on success; the reply list is then
                    // reloaded from page 0 so the new suggestion appears.
                    recommendCount++;

                    setRecommendCountAdded(recommendCount);

                    presenter.loadReplyList(observation_seq, 0);

                    scrollToBottom();
                }

                // Failure is ignored here, unlike the HTTP-error path, which shows a
                // network-failure dialog.
                @Override
                public void onFailure(Call<ArrayList<BaseRes>> call, Throwable t) {
                }
            });
        } else if(requestCode == 1) {
            Order order = data.getParcelableExtra("selectedOrder");
            ObserveName observeName = data.getParcelableExtra("selectedObserveName");
            data.getStringExtra("areaOptionStatus");
            String description = data.getStringExtra("description");

            recommendOrder = order;
            recommendObserveName = observeName;
            recommendDescription = description;

            modifySuggestAsynTask = new ModifySuggestAsynTask();
            // A modification goes through the async task instead of a direct call; the "modify"
            // argument is the task's only parameter.
            modifySuggestAsynTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"modify"});
        }
    }
}
