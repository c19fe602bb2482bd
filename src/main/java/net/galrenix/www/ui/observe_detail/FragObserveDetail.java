package net.galrenix.www.ui.observe_detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.viewpagerindicator.CirclePageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import net.galrenix.www.MoreListWebViewActivity;
import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.adapter.RelativeMissionAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.domain.Liker;
import net.galrenix.www.common.server.domain.ObservationType;
import net.galrenix.www.common.server.domain.ObserveName;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.common.server.domain.Reply;
import net.galrenix.www.common.server.req_res.ReplyRes;
import net.galrenix.www.common.server.req_res.Scrap;
import net.galrenix.www.databinding.FragObserveDetailBinding;
import net.galrenix.www.etc.scrollview.ObservableScrollView;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.ui.NaverMapFragment;
import net.galrenix.www.ui.mission.MissionDetailActivity;

public class FragObserveDetail extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener,
        onKeyBackPressedListener,  NaverMapFragment.OnMapClickListerner {

    private static final String TAG = "Galrenix";
    /**
     * These default to the literal text "null", not to a null reference. Comparisons elsewhere may
     * rely on that string.
     */
    private String relationSeq = "null";
    private String relationUserSeq = "null";
    private String relationUserName = "null";
    /**
     * These are static, so only one listener exists for all instances. The last fragment to set
     * one wins, and it keeps a reference to that fragment after it is gone.
     */
    public static DetailListener detailListener;
    public static MenuListener menuListener;
    private int recommendCount;

    public PresenterObserveDetail presenter;
    public ArrayList<HashMap> reqUserList;
    public ArrayList<String> arrayList;
    public ArrayList<HashMap> photoList;

    private ReplyAdapter replyAdapter;
    private RelativeMissionAdapter relativeMissionAdapter;
    private View rootView;
    private LayoutInflater mInflater;
    private Context context;
    private NaverMapFragment naverMapFragment;
    private String token = "";
    private boolean startingLoad = false;
    private long startingTimestamp = 0;
    public ArrayList<Liker> likerList;
    private int likeCount;
    public ArrayList<Liker> moabogiList;
    private int moabogiCount;
    private int minListViewHeight;
    private boolean flag_a = false, flag_b = false;
    private int visibleHeight, totalHeight;

    public ArrayList<HashMap> bioinfoList;
    public int subDivisionOfY;

    public boolean isLikeThis = false;        //로그인한 사람이 이 재야관찰을 좋아하는가?
    public boolean isMoabogiIt = false;        //로그인한 사람이 이 재야관찰을 모아보기 담았는가?
    public ArrayList<HashMap> likeList;
    public ArrayList<HashMap> thisScrapList;

    private Activity activity;
    public ArrayList<Scrap> scrapList;

    private boolean isScrollToReply = false;

    /**
     * These are request codes for choosing a creature name directly (0) or as a recommendation
     * (1). They must stay distinct to tell the two results apart.
     */
    public static final int REQUEST_CODE_SELECT_NAME_CREATURE = 0;
    public static final int REQUEST_CODE_SELECT_NAME_CREATURE_RECOMMEND = 1;
    ArrayList<ObservationType> arrObservationType;
    public ArrayList<Order> ordersArrayList;
    public String orderCode;
    public String orderName;
    private Order orderOfThisObservation;
    private boolean bFounder;
    private boolean bLogin;
    private int availArea;

    public static final int MAP_FRAGMENT = 1;

    public String observation_name;
    public HashMap observationHash;
    public String reply_seq__toScroll;
    public String observation_seq;
    private String bReply;

    private FragObserveDetailBinding binding;

    @BindView(R.id.linearEc) LinearLayout linearEc;
    @BindView(R.id.scrollView) ObservableScrollView scrollView;
    @BindView(R.id.btnComment) LinearLayout btnComment;
    @BindView(R.id.btnRecommand) LinearLayout btnRecommand;
    @BindView(R.id.imgInterest) ImageView imgInterest;
    @BindView(R.id.imgReply) ImageView imgReply;
    @BindView(R.id.listReply) ListView listReply;
    @BindView(R.id.listRelativeMission) ListView listRelativeMission;

    private Dialog dialogDeleteSuggest;
    private TextView tvDeleteSuggestOk, tvDeleteSuggestCancel;
    private DeleteSuggestAsynTask deleteSuggestAsyncTask;
    private RegisterSuggestAgreeAsyncTask registerSuggestAgreeAsync;
    private ModifySuggestAsynTask modifySuggestAsynTask;
    private Reply modifySuggestReply;
    private Reply declareReply;
    private Reply deletedSuggestReply;
    private int replyPosition = 0;
    private DeleteComment deleteComment;
    private RegisterCommentLike registerCommentLike;
    private String declarationType;
    private String reportType;
    private String reportCause;
    private String recommendDescription;
    private NatureObserveScrapClickAsyncTask natureObserveScrapClickAsyncTask;
    private NatureObserveAsyncTask natureObserveAsyncTask;
    private ObserveName recommendObserveName;
    private Order recommendOrder;
    private int commentCount;
    private DeleteNatureAsyncTask deleteNatureAsyncTask;
    private ArrayList<ReplyRes.MyAct> myActList = new ArrayList<ReplyRes.MyAct>();

    /*-------------- 뷰 바인딩 --------------*/
    @BindView(R.id.relativeReplyAndRecommand) RelativeLayout relativeReplyAndRecommand;
    @BindView(R.id.linearRecommand) LinearLayout linearRecommand;
    @BindView(R.id.tvSubInterest) TextView tvSubInterest;
    @BindView(R.id.tvSubReply) TextView tvSubReply;
    @BindView(R.id.relativeInterestInformation) LinearLayout relativeInterestInformation;
    @BindView(R.id.relativeMap) RelativeLayout relativeMap;
    @BindView(R.id.imgCenterPin) ImageView imgCenterPin;
    @BindView(R.id.viewLine5) View viewLine5;
    @BindView(R.id.tvPhotoComment) TextView tvPhotoComment;
    @BindView(R.id.tvDate) TextView tvDate;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvTimeContent) TextView tvTimeContent;
    @BindView(R.id.tvWeatherContent) TextView tvWeatherContent;
    @BindView(R.id.tvElevationContent) TextView tvElevationContent;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.tvNewAddress) TextView tvNewAddress;
    @BindView(R.id.tvBirdRing1) TextView tvBirdRing1;
    @BindView(R.id.tvBirdRing2) TextView tvBirdRing2;
    @BindView(R.id.tvBirdRing3) TextView tvBirdRing3;
    @BindView(R.id.tvBirdRing4) TextView tvBirdRing4;
    @BindView(R.id.tvBirdInfoSection) TextView tvBirdInfoSection; //발견구간
    @BindView(R.id.tvBirdInfoGps) TextView tvBirdInfoGps;
    @BindView(R.id.tvBirdInfoPopulation) TextView tvBirdInfoPopulation;
    @BindView(R.id.tvMissionEmpty) TextView tvMissionEmpty;
    @BindView(R.id.layMbInfo) LinearLayout layMbInfo;
    @BindView(R.id.tvTitleMb) TextView tvTitleMb;
    @BindView(R.id.tvMbInfoDirection) TextView tvMbInfoDirection;
    @BindView(R.id.tvMbInfoCoverage) TextView tvMbInfoCoverage;
    @BindView(R.id.tvMbInfoComponent) TextView tvMbInfoComponent;
    @BindView(R.id.tvMbInfoBoundary) TextView tvMbInfoBoundary;
    @BindView(R.id.tvMbInfoSymmetry) TextView tvMbInfoSymmetry;
    @BindView(R.id.tvMbInfoDepth) TextView tvMbInfoDepth;
    @BindView(R.id.tvMbInfoWidth) TextView tvMbInfoWidth;
    @BindView(R.id.tvMbInfoHeight) TextView tvMbInfoHeight;
    @BindView(R.id.tvMbInfoSalinity) TextView tvMbInfoSalinity;
    @BindView(R.id.lenearTitle) RelativeLayout lenearTitle;
    @BindView(R.id.imageView_cc) ImageView imageView_cc;
    @BindView(R.id.imgObserveType) CircleImageView imgObserveType;
    @BindView(R.id.layBirdRing) LinearLayout layBirdRing;
    @BindView(R.id.tvClassificationSystem) TextView tvClassificationSystem;
    @BindView(R.id.indicator) CirclePageIndicator indicator;
    @BindView(R.id.emptyImageView) ImageView emptyImageView;

    @BindView(R.id.relativeCs) RelativeLayout relativeCs;
    @BindView(R.id.tvCsEmpty) TextView tvCsEmpty;
    @BindView(R.id.tvCsOption) TextView tvCsOption;
    @BindView(R.id.tvReplyEmpty) TextView tvReplyEmpty;
    @BindView(R.id.tvReply) TextView tvReply;
    @BindView(R.id.tvGood) TextView tvGood; //현재 좋개개수
    @BindView(R.id.imgGood) ImageView imgGood;
    @BindView(R.id.linearGood) LinearLayout linearGood; //좋아요 또는 추천 버튼
    @BindView(R.id.linearGoodAnd) LinearLayout linearGoodAnd; //좋아요 또는 추천 버튼

    @BindView(R.id.linearLayout_newAddress) LinearLayout linearLayout_newAddress; //도로명 주소라인
    /*-------------- 뷰 바인딩 --------------*/
    @BindView(R.id.linearRecommandName) LinearLayout linearRecommandName;
    @BindView(R.id.tvRecommandName) TextView tvRecommandName;
    @BindView(R.id.tvRelativeMission) TextView tvRelativeMission;

    @BindView(R.id.tvScientificName) TextView tvScientificName;
    @BindView(R.id.tvWriterName) TextView tvWriterName;
    @BindView(R.id.viewLine2) View viewLine2;
    @BindView(R.id.stickyView) LinearLayout stickyView;
    @BindView(R.id.tvContent) TextView tvContent;
    @BindView(R.id.textView_onlyFounder) TextView textView_onlyFounder;
    @BindView(R.id.textView_cc) TextView textView_cc;
    @BindView(R.id.textView_beta) TextView textView_beta;
    @BindView(R.id.subDivision) LinearLayout subDivision;
    @BindView(R.id.viewLine3) View viewLine3;
    @BindView(R.id.imgWriterRoundImage) CircleImageView imgWriterRoundImage;
    @BindView(R.id.relativeLayout_writer) RelativeLayout relativeLayout_writer;
    @BindView(R.id.frameLayoutSquareImageView) FrameLayout frameLayoutSquareImageView;
    @BindView(R.id.squareImageViewPager) ViewPager squareImageViewPager;

    @BindView(R.id.imgLocationFaq) ImageView imgLocationFaq; //위치 어려워요 물음표표시
    @BindView(R.id.imgElevationFaq) ImageView imgElevationFaq; //고도 어려워요 물음표표시
    @BindView(R.id.imgWeatherFaq) ImageView imgWeatherFaq; //기상 어려워요 물음표표시
    @BindView(R.id.imgEcFaq) ImageView imgEcFaq; //기타 어려워요 물음표표시

    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);

        ((NatureObserveDetailActivity)a).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        presenter = new PresenterObserveDetail(this);
        token = CustomPreference.getInstance().userToken();
        bFounder = false;
        bLogin = false;
        context = getActivity();
        activity = getActivity();
        arrayList = new ArrayList<String>();

        // getArguments() must be non-null. The fragment must always be created with a Bundle
        // holding observation_seq, or this line throws.
        observation_seq = getArguments().getString("observation_seq");
        // This replaces the empty list made just above, and it may be null when "seq_list" was not
        // passed.
        arrayList = getArguments().getStringArrayList("seq_list");

        bReply = getArguments().getString("bReply");
        // Normalised to "" so later string comparisons on bReply cannot hit null.
        if (bReply == null)
            bReply = "";

        reqUserList = new ArrayList<HashMap>();
        photoList = new ArrayList<HashMap>();
        bioinfoList = new ArrayList<HashMap>();
        observationHash = new HashMap();

        // Each async task object is created once per fragment. An AsyncTask instance can be
        // executed only once, so repeated actions need new instances.
        natureObserveAsyncTask = new NatureObserveAsyncTask();
        registerCommentLike = new RegisterCommentLike();
        deleteSuggestAsyncTask = new DeleteSuggestAsynTask();
        registerSuggestAgreeAsync = new RegisterSuggestAgreeAsyncTask();
        modifySuggestAsynTask = new ModifySuggestAsynTask();
        deleteComment = new DeleteComment();
        natureObserveScrapClickAsyncTask = new NatureObserveScrapClickAsyncTask();

        mInflater = LayoutInflater.from(context);
        // The dialog's OK and cancel views share this fragment's onClick, which tells them apart
        // by view.
        dialogDeleteSuggest = new Dialog(context);
        dialogDeleteSuggest.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDeleteSuggest.setContentView(R.layout.dialog_delete_suggest);

        tvDeleteSuggestOk = (TextView) dialogDeleteSuggest.findViewById(R.id.tvDeleteSuggestOk);
        tvDeleteSuggestOk.setOnClickListener(this);
        tvDeleteSuggestCancel = (TextView) dialogDeleteSuggest.findViewById(R.id.tvDeleteSuggestCancel);
        tvDeleteSuggestCancel.setOnClickListener(this);

        // When true, the screen was opened from a comment or recommend tap, so it should move to
        // the reply area. reply_seq names the reply to scroll to and may be null.
        isScrollToReply = activity.getIntent().getBooleanExtra("fromToClickCommentOrRecommend", false);
        reply_seq__toScroll = getArguments().getString("reply_seq");
    }

    @Override
    public void onResume() {
        super.onResume();

        context = getActivity();
        activity = getActivity();
        // Re-created on every resume so the activity's menu click is routed to this fragment
        // instance.
        menuListener = new MenuListener() {
            @Override
            public void onMenuClick() {
                FragObserveDetail.this.onMenuClick(true);
            }
        };

        // observationHash is created empty in onCreate, so before data loads both values read as
        // "null" and setLocation receives the string "null".
        if (observationHash != null) {
            setLocation(String.valueOf(observationHash.get("latitude")), String.valueOf(observationHash.get("longitude")));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragObserveDetailBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        ButterKnife.bind(this, rootView);

        tvSubReply.setOnClickListener(this);

        scrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int t) {

                // Only adjust the bar while the reply/recommend tab is showing. With the interest
                // tab open, linearRecommand is not on screen and its translation is left as it
                // was.
                if (relativeReplyAndRecommand.isShown()) {

                    // availArea is the scroll offset at which the recommend bar should start
                    // sticking. While t is below it, diff is negative and the bar is pushed down
                    // by -diff so it moves with the content. For example, with availArea 800 and t
                    // 500 the bar is translated by 300 px. From 800 on, the translation stays at
                    // 0.
                    int diff = t - availArea;
                    if (diff <= 0) {
                        linearRecommand.setTranslationY(-diff);   // Scroll up
                    } else {
                        linearRecommand.setTranslationY(0);       // Stay
                    }
                }
            }
        });

        imgLocationFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MoreListWebViewActivity.class);
                // Location FAQ choice: "locationfaq1" applies when the area is public (area_status
                // "0") or the viewer is the founder, and "locationfaq2" applies otherwise. If no
                // branch matches, the intent is started with no "morelist" extra. toString() here
                // throws if area_status or area_option_status is absent from observationHash.
                if(observationHash.get("area_status").toString().equals("0") || bFounder) {
                    // The address is checked against the string "null" because String.valueOf
                    // turns a missing map value into "null".
                    if (!String.valueOf(observationHash.get("address")).equals("null") && !String.valueOf(observationHash.get("address")).equals("")) {
                        intent.putExtra("morelist", "locationfaq1");
                    } else if (observationHash.get("area_option_status").toString().equals("0")) {
                        intent.putExtra("morelist", "locationfaq1");
                    }
                }else{
                    if (observationHash.get("area_option_status").toString().equals("0")) {
                        intent.putExtra("morelist", "locationfaq2");
                    }
                }
                startActivity(intent);
            }
        });

        imgElevationFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MoreListWebViewActivity.class);
                intent.putExtra("morelist", "faq");
                startActivity(intent);
            }
        });

        imgWeatherFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MoreListWebViewActivity.class);
                intent.putExtra("morelist", "weatherfaq");
                startActivity(intent);
            }
        });

        imgEcFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MoreListWebViewActivity.class);
                intent.putExtra("morelist", "etcfaq");
                startActivity(intent);
            }
        });

        listRelativeMission.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MissionDetailActivity.class);
                intent.putExtra("type","mission");
                // position indexes the adapter's data set directly. That is valid only while the
                // list has no header views.
                intent.putExtra("mission_seq", ((HashMap) relativeMissionAdapter.getDataSet().get(position)).get("mission_seq").toString());
                intent.putExtra("mission_title", ((HashMap) relativeMissionAdapter.getDataSet().get(position)).get("mission_title").toString());
                // The counts are passed as empty strings rather than left out, so the receiver
                // finds the keys present.
                intent.putExtra("observation_count", "");
                intent.putExtra("entry_count", "");
                startActivity(intent);
            }
        });

        // Start on the interest tab: its section is visible and highlighted in the primary color,
        // while the reply tab is hidden and grey.
        relativeInterestInformation.setVisibility(View.VISIBLE);
        relativeReplyAndRecommand.setVisibility(View.GONE);
        tvSubInterest.setTextColor(getPrimaryColor());
        tvSubReply.setTextColor(Color.parseColor("#797979"));
        imgInterest.setBackgroundColor(getPrimaryColor());
        imgReply.setBackgroundColor(Color.parseColor("#c2c2c2"));

        btnComment.setOnClickListener(this);
        btnComment.setSelected(true);

        btnRecommand.setOnClickListener(this);
        btnRecommand.setSelected(true);

        //focus 및 리스트 자동 스크롤 금지
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        relativeLayout_writer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PeopleProfileActivity.class);
                // toString() throws if reg_name or user_seq is missing, for example when tapped
                // before data arrives.
                intent.putExtra("name", observationHash.get("reg_name").toString());
                intent.putExtra("f_user_seq", observationHash.get("user_seq").toString());
                startActivity(intent);
            }
        });

        //뷰페이저 플링 거리 조정
        try {
            // mFlingDistance is a private ViewPager field, reached by reflection. Setting it to 30
            // lowers the fling length needed to change pages. If the field is renamed or hidden in
            // the library, the exception is only printed and the default distance stays.
            Field field = ViewPager.class.getDeclaredField("mFlingDistance");
            field.setAccessible(true);
            field.set(squareImageViewPager, 30);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The map is set up before loadData so that the location can be applied once the data
        // returns.
        setMapView();
        loadData();

        squareImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // The caption depends on the observation type. For "mb", the page index is shown
                // 1-based, so page 0 reads "방형구1". For "smp", only the first three pages get a
                // label, and later pages keep the previous caption.
                if(observationHash != null && !NTextUtil.isEmpty(observationHash.get("observation_type"))) {
                    String observation_type = observationHash.get("observation_type").toString();

                    if (observation_type.equals("mb")) {
                        tvPhotoComment.setText("방형구" + (i + 1));
                    } else if (observation_type.equals("smp")) {
                        if (i == 0) {
                            tvPhotoComment.setText("대표사진");
                        } else if (i == 1) {
                            tvPhotoComment.setText("퇴적층");
                        } else if (i == 2) {
                            tvPhotoComment.setText("층면구조");
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        return rootView;
    }

    public interface DetailListener{
        void onDelete();
    }

    public interface MenuListener{
        void onMenuClick();
    }

}
