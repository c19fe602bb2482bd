package net.galrenix.www.ui.observe_detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import net.galrenix.www.MoreWebViewActivity;
import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.BirdRingType;
import net.galrenix.www.common.server.domain.Liker;
import net.galrenix.www.common.server.domain.ObservationType;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.domain.Reply;
import net.galrenix.www.common.server.req_res.ErrorRes;
import net.galrenix.www.databinding.FragObserveDetailBinding;
import net.galrenix.www.etc.scrollview.ObservableScrollView;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.ui.LikerListDialog;
import net.galrenix.www.ui.NaverMapFragment;
import net.galrenix.www.ui.SimpleDialog;
import net.galrenix.www.ui.observe_detail.dialog.CommentBottomDialog;
import net.galrenix.www.ui.upload_observe.ActSelectNameCreature;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Detail screen for one observation. It switches between an info tab and a reply/recommend tab,
 * and handles like, scrap, comment and recommend actions. Every action that changes server state
 * first checks that a login token is present.
 */
public class FragObserveDetail extends BaseFragment implements AdapterView.OnItemClickListener,
        View.OnClickListener, onKeyBackPressedListener, NaverMapFragment.OnMapClickListerner

{

    @BindView(R.id.relativeInterestInformation)
    LinearLayout relativeInterestInformation;
    @BindView(R.id.relativeReplyAndRecommand)
    RelativeLayout relativeReplyAndRecommand;
    @BindView(R.id.tvSubInterest)
    TextView tvSubInterest;
    @BindView(R.id.tvSubReply)
    TextView tvSubReply;
    @BindView(R.id.viewLine5)
    View viewLine5;
    @BindView(R.id.imgInterest)
    ImageView imgInterest;
    @BindView(R.id.imgReply)
    ImageView imgReply;

    @BindView(R.id.linearRecommand)
    LinearLayout linearRecommand;
    @BindView(R.id.linearRecommandName)
    LinearLayout linearRecommandName;
    @BindView(R.id.linearGood)
    LinearLayout linearGood;
    @BindView(R.id.btnComment)
    LinearLayout btnComment;
    @BindView(R.id.btnRecommand)
    LinearLayout btnRecommand;

    public ArrayList<Liker> likerList;
    public ArrayList<Liker> moabogiList;

    /**
     * Y offset of the divider that the reply tab scrolls to. A value of 0 or less means it has not
     * been measured yet, and the scroll is skipped.
     */
    public int subDivisionOfY;
    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;


    //FOR INFORMATION
    @BindView(R.id.layBirdRing)
    LinearLayout layBirdRing;
    @BindView(R.id.tvBirdInfoSection)
    TextView tvBirdInfoSection;
    @BindView(R.id.tvBirdInfoPopulation)
    TextView tvBirdInfoPopulation;
    @BindView(R.id.tvBirdInfoGps)
    TextView tvBirdInfoGps;
    @BindView(R.id.tvBirdRing1)
    TextView tvBirdRing1;
    @BindView(R.id.tvBirdRing2)
    TextView tvBirdRing2;
    @BindView(R.id.tvBirdRing3)
    TextView tvBirdRing3;
    @BindView(R.id.tvBirdRing4)
    TextView tvBirdRing4;


    public ArrayList<HashMap> bioinfoList;
    public String orderCode;
    private Context context;
    private Activity activity;

    private DeleteSuggestAsynTask deleteSuggestAsyncTask;
    private NatureObserveScrapClickAsyncTask natureObserveScrapClickAsyncTask;

    private Reply deletedSuggestReply;

    public String observation_seq;
    public HashMap observationHash;

    private Dialog dialogDeleteSuggest;
    private TextView tvDeleteSuggestOk;
    private TextView tvDeleteSuggestCancel;


    ArrayList<ObservationType> arrObservationType;

    public ArrayList<Order> ordersArrayList;

    private Order orderOfThisObservation;

    @BindView(R.id.imgObserveType)
    CircleImageView imgObserveType;

    public PresenterObserveDetail presenter;

    private int commentCount;
    private int recommendCount;

    /**
     * These hold the literal text "null", not a Java null. A new top-level comment resets all
     * three to that text before the comment dialog opens.
     */
    private String relationSeq                  =       "null";
    private String relationUserSeq              =       "null";
    private String relationUserName             =       "null";
    /**
     * An empty token means the user is not logged in. Every guarded action compares against "" and
     * shows the login dialog instead.
     */
    private String token                        =       "";

    private FragObserveDetailBinding binding;

    /*
     *  click
     */

    @OnClick(R.id.btnMoabogi)
    public void onClickMoabogi(){
        if( !token.equals("")) {
            natureObserveScrapClickAsyncTask = new NatureObserveScrapClickAsyncTask();
            natureObserveScrapClickAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    new String[]{observation_seq});
        } else {
            showLoginDialog();
        }
    }
    /**
     * A long press opens the list of users who scrapped this observation, while a short press
     * toggles the scrap itself. Returning true consumes the long press, so the click handler does
     * not also fire.
     */
    @OnLongClick(R.id.btnMoabogi)
    public boolean onLongClickMoabogi(){
        LikerListDialog.newInstance()
                .setDialogType(LikerListDialog.TYPE_MOABOGI)
                .setLikerArrayList(moabogiList)
                .showDialog(getActivity().getSupportFragmentManager(), data -> {
                    Intent intent = new Intent(context, PeopleProfileActivity.class);
                    intent.putExtra("name", data.getLiker().reg_name);
                    intent.putExtra("f_user_seq", String.valueOf(data.getLiker().user_seq));
                    // The IDs are compared as strings, ignoring case. When the chosen user is the
                    // current one, "user" is set to "me" so the profile screen opens in self mode.
                    if(CustomPreference.getInstance().userSeq().equalsIgnoreCase(String.valueOf(data.getLiker().user_seq))){
                        intent.putExtra("user", "me");
                    }
                    startActivity(intent);
                });
        return true;
    }

    @OnClick(R.id.btnLike)
    public void onClickLike(){
        if( !token.equals("")) {
            presenter.postLike();
        } else {
            showLoginDialog();
        }
    }

    @OnLongClick(R.id.btnLike)
    public boolean onLongClickLike(){ //LIKE LIST
        // This mirrors the scrap list, but is fed from likerList.
        LikerListDialog.newInstance()
                .setDialogType(LikerListDialog.TYPE_LIKE)
                .setLikerArrayList(likerList)
                .showDialog(getActivity().getSupportFragmentManager(), data -> {
                    Intent intent = new Intent(context, PeopleProfileActivity.class);
                    intent.putExtra("name", data.getLiker().reg_name);
                    intent.putExtra("f_user_seq", String.valueOf(data.getLiker().user_seq));
                    if(CustomPreference.getInstance().userSeq().equalsIgnoreCase(String.valueOf(data.getLiker().user_seq))){
                        intent.putExtra("user", "me");
                    }
                    startActivity(intent);
                });
        return true;
    }

    @OnClick(R.id.relativeInterest)
    public void onClickInterest() {
        relativeInterestInformation.setVisibility(View.VISIBLE);
        relativeReplyAndRecommand.setVisibility(View.GONE);
        linearRecommand.setVisibility(View.GONE);

        tvSubInterest.setFocusable(true);
        tvSubInterest.setTextColor(getPrimaryColor());
        tvSubReply.setTextColor(Color.parseColor("#797979"));
        imgInterest.setBackgroundColor(getPrimaryColor());
        imgReply.setBackgroundColor(Color.parseColor("#c2c2c2"));
    }
    /**
     * The reply and recommend headers both open the same tab.
     */
    @OnClick({R.id.relativeReply, R.id.relativeRecommand})
    public void onClickReply(){
        // The 240 ms delay lets the visibility changes below lay out first. Without it, the smooth
        // scroll would measure the old content height.
        if(subDivisionOfY > 0){
            // scroll down to the divider after a short delay
            AndroidSchedulers.mainThread().createWorker().schedule(
                    () -> scrollView.smoothScrollTo(0, subDivisionOfY), 240L, TimeUnit.MILLISECONDS);
        }

        relativeInterestInformation.setVisibility(View.GONE);
        relativeReplyAndRecommand.setVisibility(View.VISIBLE);
        linearRecommand.setVisibility(View.VISIBLE);

        tvSubReply.setFocusable(true);
        tvSubInterest.setTextColor(Color.parseColor("#797979"));
        tvSubReply.setTextColor(getPrimaryColor());
        imgInterest.setBackgroundColor(Color.parseColor("#c2c2c2"));
        imgReply.setBackgroundColor(getPrimaryColor());
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnComment:
                if(token.equals("")){
                    showLoginDialog();
                } else {
                    relationSeq = "null";
                    relationUserSeq = "null";
                    relationUserName = "null";

                    // The selected states of the two buttons are set here and again in every
                    // dialog callback, whether the user confirms, cancels or dismisses.
                    btnComment.setSelected(true);
                    btnRecommand.setSelected(false);

                    CommentBottomDialog.newInstance().setOnClickListener(new CommentBottomDialog.OnClickListener() {
                                @Override
                                public void onClickOk(String comment) {
                                    btnComment.setSelected(true);
                                    btnRecommand.setSelected(true);
                                    // An empty comment only shows a toast and is never posted.
                                    if (comment.equals("")) {
                                        Toast.makeText(context, "댓글을 입력하세요", Toast.LENGTH_SHORT).show();
                                    } else {
                                        /*
                                         *  웹서버 샌드
                                         */

                                        SimpleDialog.newInstance().setTitle("댓글 게시 완료")
                                                .setContent("댓글이 게시되었습니다")
                                                .showDialog(getActivity().getSupportFragmentManager(), null);

                                        // The three nulls come from the top-level path, as opposed
                                        // to a reply to another user. The callback reloads the
                                        // reply list from page 0 and bumps the local count,
                                        // instead of re-reading the count from the server.
                                        presenter.postComment(comment, null, null, null, new PresenterObserveDetail.Listener() {
                                            @Override
                                            public void callback() {
                                                presenter.loadReplyList(observation_seq, 0);
                                                commentCount+=1;
                                                setCommentCountAdded(commentCount);
                                            }
                                        });

                                    }
                                }

                                @Override
                                public void onClickCancel() {
                                    btnComment.setSelected(true);
                                    btnRecommand.setSelected(true);
                                }
                            }).setOnDismissListener(new CommentBottomDialog.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    btnComment.setSelected(true);
                                    btnRecommand.setSelected(true);
                                }
                            })
                            .showDialog(getActivity().getSupportFragmentManager());
                }
                break;
            case R.id.btnRecommand:
                if(token.equals("")){
                    showLoginDialog();
                } else {
                    Intent intent = new Intent(context, ActSelectNameCreature.class);
                    // Request code 0 identifies this result when the name-selection screen
                    // returns.
                    intent.putExtra("orderList", ordersArrayList);
                    intent.putExtra("selectedOrder", orderOfThisObservation);
                    intent.putExtra("recommendMode", true);
                    startActivityForResult(intent, 0);
                }

                break;
            case R.id.btnInfoWiki:
                // Each taxonomy part has spaces, dots and the substring "null" stripped out, and
                // the parts are joined with single spaces. For example, genus "Passer", species
                // "montanus" and etc "null" give "Passer montanus " with a trailing space. The
                // substring removal also applies inside a name that happens to contain "null".
                String wikipedia =  "https://en.wikipedia.org/wiki/"
                        + observationHash.get("genus_code").toString().replace(" ", "").replace(".", "").replace("null","")
                        + " " + observationHash.get("species_code").toString().replace(" ", "").replace(".", "").replace("null","")
                        + " " + observationHash.get("etc_code").toString().replace(" ", "").replace(".", "").replace("null","");
                startActivity(new Intent(context, MoreWebViewActivity.class)
                        .putExtra("url", wikipedia)
                        .putExtra("title", getString(R.string.main_nature_observe_detail_wiki)));
                break;
            case R.id.btnInfoMoE:
                // Only the first entry's ref_url is opened. An empty list does nothing.
                if(bioinfoList.size() > 0) {
                    String url = bioinfoList.get(0).get("ref_url").toString();
                    startActivity(new Intent(context, MoreWebViewActivity.class)
                            .putExtra("url", url)
                            .putExtra("title", getString(R.string.main_nature_observe_detail_ministry_of_environment)));
                }
                break;

            case R.id.tvDeleteSuggestOk:
                dialogDeleteSuggest.dismiss();

                deleteSuggestAsyncTask = new DeleteSuggestAsynTask();
                // The task receives two values, in this order: the reply_seq, then the
                // observation_seq of the reply chosen for deletion.
                deleteSuggestAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        new String[]{String.valueOf(deletedSuggestReply.reply_seq), String.valueOf(deletedSuggestReply.observation_seq)});

                // The count is decremented as soon as the task is started, without waiting for the
                // server's answer.
                setRecommendCount(--recommendCount);

                break;
            case R.id.tvDeleteSuggestCancel:
                dialogDeleteSuggest.dismiss();
                break;
            case R.id.tvSubReply:
                onClickReply();
                break;
            default:
                break;

        }

    }

    @Override
    public void onBack() {

        onGoBack();
    }

    /**
     * If this activity's fragment back stack has entries, one is popped. Otherwise the activity
     * handles back itself.
     */
    private void onGoBack() {
        int backStackCount = activity.getFragmentManager().getBackStackEntryCount();

        if(backStackCount > 0) {
            /*
             * 백스택에 프래그먼트가 존재할때.
             */
            activity.getFragmentManager().popBackStack();
        }else {
            NatureObserveDetailActivity detailActivity = (NatureObserveDetailActivity)activity;
            // The listener is cleared before onBackPressed is called. Without this, the activity
            // would route the press straight back to this fragment.
            detailActivity.setOnKeyBackPressedListener(null);
            detailActivity.onBackPressed();
        }
    }

    /**
     * For "gbo" observations, the scrap and like rows are shown, and the icon is chosen from the
     * order whose code matches this observation's order_code. The loop returns at the first match.
     * If no order matches, the icon is left unchanged.
     */
    public void setTitleInfo(){
        String observationType = observationHash.get("observation_type").toString();
        if(observationType.equals("gbo")) {
            binding.linearMoabogi.setVisibility(View.VISIBLE);
            binding.linearGood.setVisibility(View.VISIBLE);

            for (int k = 0; k < ordersArrayList.size(); k++) {

                String tmpOrderCode = ordersArrayList.get(k).code;

                if (tmpOrderCode.equals(observationHash.get("order_code"))) {
                    ordersArrayList.get(k).image_url.split(tmpOrderCode);

                    Glide.with(context)
                            .load("https://www.getbolkeepers.org/images2/icons/icon_species_" + ordersArrayList.get(k).code + "_circle.png")
                            .into(imgObserveType);

                    return;
                }
            }
        }else{
            // For other types, the scrap and like rows are hidden, and the icon comes from the
            // type list fetched from the server.
            binding.linearMoabogi.setVisibility(View.GONE);
            binding.linearGood.setVisibility(View.GONE);

            Server.api.getObservationTypes().enqueue(new Callback<ArrayList<ObservationType>>() {
                @Override
                public void onResponse(Call<ArrayList<ObservationType>> call, Response<ArrayList<ObservationType>> response) {
                    // An unsuccessful response leaves the icon unchanged, and so does a network
                    // failure.
                    if(!response.isSuccessful()){
                        return;
                    }

                    arrObservationType = response.body();

                    for(int i =0; i< arrObservationType.size() ; i++){
                        String jPath = "https://www.getbolkeepers.org" + arrObservationType.get(i).icon_path;

                        // The response can arrive after the fragment has been detached. The
                        // isAdded check stops Glide from loading into a view that is no longer
                        // shown.
                        if(arrObservationType.get(i).code.equals(observationType) && isAdded()){
                            Glide.with(context)
                                    .load(jPath)
                                    .into(imgObserveType);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<ObservationType>> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Switches the reply tab to its gbo label and shows the recommend controls. The bird ring
     * block is filled only when the order code is "birds".
     */
    private void setGboInfo(){

        tvSubReply.setText(getResources().getString(R.string.main_nature_observe_detail_tab_2_gbo));
        linearRecommandName.setVisibility(View.VISIBLE);
        btnRecommand.setVisibility(View.VISIBLE);

        if(orderCode.equals("birds")){
            layBirdRing.setVisibility(View.VISIBLE);
            viewLine5.setVisibility(View.VISIBLE);

            // A missing or empty value becomes "" here, so every later string use sees a non-null
            // value.
            String section = NTextUtil.isEmpty(observationHash.get("section"))?
                    "": observationHash.get("section").toString();
            String population = NTextUtil.isEmpty(observationHash.get("population"))?
                    "": observationHash.get("population").toString();
            String gps_yn = NTextUtil.isEmpty(observationHash.get("gps_yn"))?
                    "": observationHash.get("gps_yn").toString();

            tvBirdInfoSection.setText(section==null ? "":section);
            tvBirdInfoPopulation.setText(population==null ? "":population);
            // Only the exact value "Y" counts as GPS present. Anything else, including a missing
            // value, shows as absent.
            tvBirdInfoGps.setText(gps_yn.equals("Y")? "있음" : "없음");

            // There are four ring slots, read from the lt, lb, rt and rb key prefixes.
            String ring1Type = NTextUtil.isEmpty(observationHash.get("ring_lt_type"))?
                    "": observationHash.get("ring_lt_type").toString();
            String ring1Color =  NTextUtil.isEmpty(observationHash.get("ring_lt_color"))?
                    "": observationHash.get("ring_lt_color").toString();
            String ring1No = NTextUtil.isEmpty(observationHash.get("ring_lt_no"))?
                    "": observationHash.get("ring_lt_no").toString();

            String ring2Type = NTextUtil.isEmpty(observationHash.get("ring_lb_type"))?
                    "": observationHash.get("ring_lb_type").toString();;
            String ring2Color = NTextUtil.isEmpty(observationHash.get("ring_lb_color"))?
                    "": observationHash.get("ring_lb_color").toString();;
            String ring2No = NTextUtil.isEmpty(observationHash.get("ring_lb_no"))?
                    "": observationHash.get("ring_lb_no").toString();;

            String ring3Type = NTextUtil.isEmpty(observationHash.get("ring_rt_type"))?
                    "": observationHash.get("ring_rt_type").toString();;
            String ring3Color = NTextUtil.isEmpty(observationHash.get("ring_rt_color"))?
                    "": observationHash.get("ring_rt_color").toString();
            String ring3No = NTextUtil.isEmpty(observationHash.get("ring_rt_no"))?
                    "": observationHash.get("ring_rt_no").toString();

            String ring4Type = NTextUtil.isEmpty(observationHash.get("ring_rb_type"))?
                    "": observationHash.get("ring_rb_type").toString();;
            String ring4Color = NTextUtil.isEmpty(observationHash.get("ring_rb_color"))?
                    "": observationHash.get("ring_rb_color").toString();;
            String ring4No = NTextUtil.isEmpty(observationHash.get("ring_rb_no"))?
                    "": observationHash.get("ring_rb_no").toString();;

            // Ring labels and visibility are set only once the type list arrives. A view whose
            // type has no match stays in its default state.
            Server.api.getBirdsRingType().enqueue(new Callback<ArrayList<BirdRingType>>() {
                @Override
                public void onResponse(Call<ArrayList<BirdRingType>> call, Response<ArrayList<BirdRingType>> response) {
                    if (!response.isSuccessful()) {
                        ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                        CommonUtil.showDefaultDialog(activity,"알림", errorRes.description);
                        return;
                    }else{
                        ArrayList<BirdRingType> arBirdRingType = response.body();
                        // Slots are mapped to views in the order lt, rt, lb, rb. ring3 (rt) goes
                        // to tvBirdRing2, and ring2 (lb) goes to tvBirdRing3. The same mapping is
                        // repeated for colours below, so the two blocks must be changed together.
                        for(BirdRingType birdRingType : arBirdRingType){
                            if(birdRingType.getValue().equals(ring1Type)) {
                                tvBirdRing1.setVisibility(View.VISIBLE);
                                // The label is the Korean type name, a space, and the ring number.
                                // When there is no number, it ends with the trailing space.
                                tvBirdRing1.setText(birdRingType.getKo() + " " + (NTextUtil.isEmpty(ring1No) ?"": ring1No));
                            }
                            if(birdRingType.getValue().equals(ring3Type)) {
                                tvBirdRing2.setVisibility(View.VISIBLE);
                                tvBirdRing2.setText(birdRingType.getKo() + " " + (NTextUtil.isEmpty(ring3No) ?"": ring3No));
                            }
                            if(birdRingType.getValue().equals(ring2Type)) {
                                tvBirdRing3.setVisibility(View.VISIBLE);
                                tvBirdRing3.setText(birdRingType.getKo() + " " + (NTextUtil.isEmpty(ring2No) ?"": ring2No));
                            }
                            if(birdRingType.getValue().equals(ring4Type)) {
                                tvBirdRing4.setVisibility(View.VISIBLE);
                                tvBirdRing4.setText(birdRingType.getKo() + " " + (NTextUtil.isEmpty(ring4No) ?"": ring4No));
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<ArrayList<BirdRingType>> call, Throwable t) {
                    showDialogNetworkFail();
                }
            });

            // Colours are applied at once, without waiting for the request above. A ring whose
            // type never matches still gets its colour, but its view's visibility is not changed.
            if(!NTextUtil.isEmpty(ring1Color)) {
                tvBirdRing1.setBackgroundColor(getResources().getColor(CommonUtil.getBirdRingColor(ring1Color)));
                tvBirdRing1.setTextColor(CommonUtil.getBirdRingTextColor(context, ring1Color));
            }
            if(!NTextUtil.isEmpty(ring3Color)) {
                tvBirdRing2.setBackgroundColor(getResources().getColor(CommonUtil.getBirdRingColor(ring3Color)));
                tvBirdRing2.setTextColor(CommonUtil.getBirdRingTextColor(context, ring3Color));
            }
            if(!NTextUtil.isEmpty(ring2Color)) {
                tvBirdRing3.setBackgroundColor(getResources().getColor(CommonUtil.getBirdRingColor(ring2Color)));
                tvBirdRing3.setTextColor(CommonUtil.getBirdRingTextColor(context, ring2Color));
            }
            if(!NTextUtil.isEmpty(ring4Color)) {
                tvBirdRing4.setBackgroundColor(getResources().getColor(CommonUtil.getBirdRingColor(ring4Color)));
                tvBirdRing4.setTextColor(CommonUtil.getBirdRingTextColor(context, ring4Color));
            }
         }
    }
}
