/*
 * Shows one nature observation in a fragment and lets the signed-in user act on it. onCreate reads
 * the observation seq and flags from the arguments. loadData then sizes the reply list from screen
 * metrics, resets the photo pager and mission list, starts NatureObserveAsyncTask and calls the
 * presenter's load methods. The task parses the server JSON into observationHash, photoList,
 * bioinfoList, thisScrapList, reqUserList and a mission list, and its onPostExecute settles login
 * and writer status before filling every section of the screen. Replies reach ReplyAdapter through
 * setReplyDataList and addReplyDataList, and its rows drive liking, replying, editing, deleting
 * and reporting. Tab switching, the popup menu, scroll-to-reply and the count labels all read the
 * fields that load fills, so most handlers assume the detail has already been loaded once.
 */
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
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import butterknife.OnClick;
import butterknife.OnLongClick;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.galrenix.www.MainActivity;
import net.galrenix.www.MoreWebViewActivity;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.MediaUtil;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.AddressInfo;
import net.galrenix.www.common.server.domain.BirdRingType;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.common.server.req_res.ErrorRes;
import net.galrenix.www.etc.viewer.ImageViewerActivity;
import net.galrenix.www.interfaces.onDeletedinUploadObserve;
import net.galrenix.www.parser.JSONParser;
import net.galrenix.www.ui.ActAddressInput;
import net.galrenix.www.ui.LikerListDialog;
import net.galrenix.www.ui.SimpleDialog;
import net.galrenix.www.ui.observe_detail.dialog.CommentBottomDialog;
import net.galrenix.www.ui.observe_detail.dialog.CommentDialog;
import net.galrenix.www.ui.observe_detail.dialog.DeleteCommentDialog;
import net.galrenix.www.ui.upload_observe.ActSelectNameCreature;
import net.galrenix.www.ui.upload_observe.ActUploadObserve;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * 관찰 &gt; 관찰 상세
 * Detail screen for one observation. It switches between an info tab and a reply/recommend tab,
 * and handles like, scrap, comment and recommend actions. Every action that changes server state
 * first checks that a login token is present.
 * Detail screen for a single observation. It fills its bound views from observationHash,
 * photoList, bioinfoList, reqUserList and the relative-mission adapter once loading finishes. It
 * also handles list clicks, view clicks, back presses and map clicks.
 */
@SuppressWarnings("unchecked")
public class FragObserveDetail extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener,
        onKeyBackPressedListener,  NaverMapFragment.OnMapClickListerner {

    private static final String TAG = "Galrenix";
    /**
     * These default to the literal text "null", not to a null reference. Comparisons elsewhere may
     * rely on that string.
     * These hold the literal text "null", not a Java null. A new top-level comment resets all
     * three to that text before the comment dialog opens.
     */
    private String relationSeq = "null";
    private String relationUserSeq = "null";
    private String relationUserName = "null";
    /**
     * Static, so one listener is shared by every instance of this fragment. DeleteNatureAsyncTask
     * calls onDelete on it only after the server answers "200" to a delete, and only when it is
     * not null.
     */
    public static DetailListener detailListener;
    /**
     * Static and replaced in every onResume with a listener that opens this fragment's popup menu,
     * so it always points at the fragment resumed most recently.
     */
    public static MenuListener menuListener;
    /**
     * Suggestion count shown in tvRecommandName. It is set from gb_suggest_count after a load,
     * raised by one after a suggestion is posted, and lowered by one as soon as a delete is
     * confirmed in the suggestion dialog, before the server answers.
     */
    private int recommendCount;

    /**
     * Created in onCreate with this fragment. Reply, like, liker, scrap and order loading all go
     * through it, and the finished-loading flag is set on it from
     * NatureObserveAsyncTask.onPostExecute.
     */
    public PresenterObserveDetail presenter;
    /**
     * Holds at most one map, the requesting user taken from the "reqUser" object of the detail
     * response. A non-empty list is what sets bLogin, and like and scrap bookkeeping read element
     * 0 (name, crop_photo_url, user_seq) from it.
     */
    public ArrayList<HashMap> reqUserList;
    public ArrayList<String> arrayList;
    /**
     * Photo maps parsed from the "photos" array in sort order. The pager adapter copies it, and
     * onClickToShowImage reads general_url from it in the same order, so pager positions and
     * viewer positions match.
     */
    public ArrayList<HashMap> photoList;

    /**
     * Rebuilt on every setReplyDataList call. addReplyDataList and scrollToNotificationTarget use
     * its replyDataList, so they expect a reply list to have been set first.
     */
    private ReplyAdapter replyAdapter;                                 // 답글(댓글)
    private RelativeMissionAdapter relativeMissionAdapter;       // 관련미션
    /**
     * Root of the inflated binding. getLocationYOfSubDivision hangs its one-shot layout listener
     * on it after each successful load.
     */
    private View rootView;
    private LayoutInflater mInflater;
    /**
     * Set to the host activity in onCreate and again in onResume. Dialogs, Glide calls and intents
     * use it.
     */
    private Context context;
    /**
     * Created once by setMapView and reused afterwards, so the click listener is registered a
     * single time. setLocation pushes the pin code and coordinates into it.
     */
    private NaverMapFragment naverMapFragment;
    /**
     * Auth token passed with the detail request. It starts empty, so the request goes out with an
     * empty token unless it is set before the task runs.
     * An empty token means the user is not logged in. Every guarded action compares against "" and
     * shows the login dialog instead.
     */
    private String token = ""; // 토큰
    private boolean startingLoad = false;  // to prevent loading twice
    private long startingTimestamp = 0;
    /**
     * Users who liked this observation, for the long-press dialog on btnLike. plusLikeCount and
     * minusLikeCount change it locally, so it must be set before either runs.
     */
    public ArrayList<Liker> likerList;
    /**
     * Numeric like count behind tvGood. setLikeCount parses it from the server string, and the
     * plus and minus methods step it by one.
     */
    private int likeCount;
    /**
     * Users who added this observation to their collection, shown on a long press of btnMoabogi.
     * The scrap task adds or removes the current user locally after a "200" answer.
     */
    public ArrayList<Liker> moabogiList;
    /**
     * Count behind binding.tvMoabogi, parsed from gb_scrap_count and stepped by the scrap task.
     */
    private int moabogiCount;
    private int minListViewHeight;  // for the scroll on detail's listView
    private boolean flag_a = false, flag_b = false;
    /**
     * visibleHeight is the screen height left after the toolbar, status bar and navigation bar.
     * totalHeight is the summed height of the header views, measured 200 ms after layout. Their
     * difference gives availArea.
     */
    private int visibleHeight, totalHeight;

    /**
     * Taxonomy maps from the "bioInfo" array, filled only for "gbo" observations. Element 0
     * supplies the scientific name, the classification line and the reference link for btnInfoMoE.
     */
    public ArrayList<HashMap> bioinfoList;
    /**
     * Y offset of the subDivision tab bar inside the scroll content: its on-screen Y minus the
     * status bar and toolbar heights. It stays 0 until the first layout after a load, and
     * onClickReply only scrolls when it is above 0.
     */
    public int subDivisionOfY;

    public boolean isLikeThis = false;        //로그인한 사람이 이 재야관찰을 좋아하는가?
    public boolean isMoabogiIt = false;        //로그인한 사람이 이 재야관찰을 모아보기 담았는가?
    public ArrayList<HashMap> likeList;
    /**
     * observation_scrap_seq values from the "scrap" array, cleared and refilled on each load. The
     * list is created on first use.
     */
    public ArrayList<HashMap> thisScrapList;

    private Activity activity; // 현재 액티비티
    public ArrayList<Scrap> scrapList;

    /**
     * Read from the activity intent in onCreate. It is one of three gates for
     * scrollToNotificationTarget and is cleared after the first attempt, so the jump happens once.
     */
    private boolean isScrollToReply = false;
    /**
     * Set after the first reply list arrives. It is the second gate for
     * scrollToNotificationTarget.
     */
    private boolean dataLoaded = false;
    /**
     * Set when the layout listener has measured subDivisionOfY. It is the third gate, so the
     * scroll waits for both data and layout, in either order.
     */
    private boolean subDivisionLaidOut = false;

    /**
     * Request code for posting a new name suggestion. onActivityResult registers the suggestion
     * directly for this code.
     */
    public static final int REQUEST_CODE_SELECT_NAME_CREATURE = 0;
    /**
     * Request code for editing an existing suggestion. onActivityResult hands the result to
     * ModifySuggestAsynTask for this code.
     */
    public static final int REQUEST_CODE_SELECT_NAME_CREATURE_RECOMMEND = 1;
    /**
     * Observation types fetched by setTitleInfo for non-"gbo" records. Each one's icon_path is
     * matched by code to load the type icon.
     */
    ArrayList<ObservationType> arrObservationType;
    /**
     * Order list passed to the name selector and searched by setTitleInfo, setOrderImage and
     * getOrderImage. Those loops call size() on it, so it must be set before any of them runs.
     */
    public ArrayList<Order> ordersArrayList;
    /**
     * order_code of the loaded observation. setGboInfo compares it with "birds" to decide whether
     * the bird ring section appears.
     */
    public String orderCode;
    public String orderName;
    /**
     * Order whose code equals this observation's order_code, found by setOrderImage. It is passed
     * to the selector as the preselected order and cloned when an existing suggestion is edited.
     */
    private Order orderOfThisObservation;
    /**
     * True when the logged-in user's user_seq equals the observation writer's. It unlocks the
     * edit/delete menu, the select button on other users' suggestions and the hidden-location
     * view.
     */
    private boolean bFounder;
    /**
     * True once a load returned a requesting user. When it is false, onMenuClick only shows the
     * login dialog.
     */
    private boolean bLogin; // 사용자 로그인 여부
    /**
     * Scroll offset at which the floating linearRecommand bar stops moving, computed as
     * totalHeight - visibleHeight + 51dp in getLocationYOfSubDivision.
     */
    private int availArea;

    public static final int MAP_FRAGMENT = 1;

    /**
     * observation_name copied out of observationHash on each load. The name fallback and the "gbo"
     * scientific-name section test it.
     */
    public String observation_name;
    /**
     * One map instance for the whole fragment life. The load task clears and refills it in place,
     * so listeners and lambdas that captured the reference see new values. Until the first load
     * finishes it is empty, and most getters then return null.
     */
    public HashMap observationHash;
    /**
     * reply_seq argument naming the reply to jump to. ReplyAdapter also tints the matching row, so
     * that row stays highlighted for as long as this value is set.
     */
    public String reply_seq__toScroll;
    /**
     * Observation seq from the arguments, as a string. Reply loading, likes, scraps and
     * suggestions use it, and onActivityResult parses it to a long for registerSuggest.
     */
    public String observation_seq;
    /**
     * "bReply" argument, turned into "" when absent. Only the exact value "true" switches to the
     * reply tab after a successful load.
     */
    private String bReply;

    /**
     * Inflated view binding. ButterKnife binds to the same root, so both refer to the same views.
     * linearMoabogi, tvMoabogi and imgMoabogi are reached only through this binding.
     */
    private FragObserveDetailBinding binding;

    @BindView(R.id.linearEc) LinearLayout linearEc;
    /**
     * Scroll container for the whole detail. Its scroll offset drives the linearRecommand
     * translation, and smoothScrollTo or fullScroll on it performs every jump to the replies.
     */
    @BindView(R.id.scrollView) ObservableScrollView scrollView;
    @BindView(R.id.btnComment) LinearLayout btnComment;
    @BindView(R.id.btnRecommand) LinearLayout btnRecommand;
    @BindView(R.id.imgInterest) ImageView imgInterest;
    @BindView(R.id.imgReply) ImageView imgReply;
    /**
     * Reply list set to a fixed height inside the scroll view. loadData gives it a minimum height,
     * and setListViewHeightBasedOnChildren grows it to fit its rows.
     */
    @BindView(R.id.listReply)
    ListView listReply;                        // 답글
    @BindView(R.id.listRelativeMission)
    ListView listRelativeMission;              // 관련 미션

    /**
     * Built once in onCreate and reused for every suggestion delete. Its OK and Cancel views send
     * clicks to this fragment's onClick, which reads deletedSuggestReply.
     */
    private Dialog dialogDeleteSuggest;
    private TextView tvDeleteSuggestOk, tvDeleteSuggestCancel;
    private DeleteSuggestAsynTask deleteSuggestAsyncTask;
    private RegisterSuggestAgreeAsyncTask registerSuggestAgreeAsync;
    private ModifySuggestAsynTask modifySuggestAsynTask;
    /**
     * Suggestion being edited. It is set when its modify button opens the selector and is read by
     * ModifySuggestAsynTask for the reply_seq.
     */
    private Reply modifySuggestReply;       // 제안 수정용 사전 절차
    /**
     * Reply being reported. showDeclaraionCommentDialog reads its seq, observation name and user
     * seq.
     */
    private Reply declareReply;
    /**
     * Suggestion chosen for deletion. The OK button of dialogDeleteSuggest sends its reply_seq and
     * observation_seq to DeleteSuggestAsynTask.
     */
    private Reply deletedSuggestReply;
    private int replyPosition = 0;
    private DeleteComment deleteComment;
    private RegisterCommentLike registerCommentLike;
    /**
     * Report target kind: "natureobservation" from the popup menu, or "naturereply" /
     * "naturesuggest" from a reply row. showDeclaraionCommentDialog switches on it to pick target
     * type "2" or "3".
     */
    private String declarationType;
    /**
     * Report category chosen in a report dialog. Each dialog resets it to null when it opens, and
     * null blocks sending.
     */
    private String reportType;
    /**
     * Free-text reason, filled only when the type-5 category string is the chosen one, otherwise
     * null.
     */
    private String reportCause;
    /**
     * Description returned by the name selector. It is sent with a new suggestion or with a
     * suggestion edit.
     */
    private String recommendDescription;        // 이름제안 설명문
    private NatureObserveScrapClickAsyncTask natureObserveScrapClickAsyncTask;
    private NatureObserveAsyncTask natureObserveAsyncTask;
    /**
     * Name picked in the selector. Both the new-suggestion call and ModifySuggestAsynTask read its
     * taxonomy codes, with nulls turned into "".
     */
    private ObserveName recommendObserveName;   // 이름제안 데이터 모델
    /**
     * Order picked in the selector. Its code and name go to the server with the suggestion.
     */
    private Order recommendOrder;           // 추천하고자 하는 목(image_url, code, name)
    /**
     * Comment count behind tvReply. It is set from gb_comment_count and stepped locally after a
     * post or delete, without waiting for the server count.
     */
    private int commentCount;
    private DeleteNatureAsyncTask deleteNatureAsyncTask;
    /**
     * Replies the current user has liked or agreed with, matched by reply_seq. ReplyAdapter uses
     * it for the highlight colour and to decide whether a tap adds or removes the user's like.
     */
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
    //FOR INFORMATION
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
    @BindView(R.id.tvContent)
    TextView tvContent; // 본문 내용
    @BindView(R.id.textView_onlyFounder) TextView textView_onlyFounder;
    @BindView(R.id.textView_cc) TextView textView_cc;
    @BindView(R.id.textView_beta) TextView textView_beta;
    @BindView(R.id.subDivision) LinearLayout subDivision;
    @BindView(R.id.viewLine3) View viewLine3;
    @BindView(R.id.imgWriterRoundImage) CircleImageView imgWriterRoundImage;
    @BindView(R.id.relativeLayout_writer)
    RelativeLayout relativeLayout_writer;      // 제일 처음 writer
    @BindView(R.id.frameLayoutSquareImageView) FrameLayout frameLayoutSquareImageView;
    @BindView(R.id.squareImageViewPager) ViewPager squareImageViewPager;

    @BindView(R.id.imgLocationFaq) ImageView imgLocationFaq; //위치 어려워요 물음표표시
    @BindView(R.id.imgElevationFaq) ImageView imgElevationFaq; //고도 어려워요 물음표표시
    @BindView(R.id.imgWeatherFaq) ImageView imgWeatherFaq; //기상 어려워요 물음표표시
    @BindView(R.id.imgEcFaq) ImageView imgEcFaq; //기타 어려워요 물음표표시

    /**
     * Casts the host to NatureObserveDetailActivity, so this fragment may only be attached there.
     * The fragment then receives the activity's back presses through onBack.
     */
    @Override
    public void onAttach(Activity a) {
        super.onAttach(a);

        ((NatureObserveDetailActivity)a).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the fragment take part in the options menu. The popup anchors itself on the
        // activity's action_more item.
        setHasOptionsMenu(true);

        presenter = new PresenterObserveDetail(this);
        // The token is read only here, so a login that happens while the fragment lives is not
        // seen by the token checks until the fragment is created again.
        token = CustomPreference.getInstance().userToken();
        bFounder = false;
        bLogin = false;
        context = getActivity();
        activity = getActivity();
        arrayList = new ArrayList<String>();

        // getArguments() must be non-null. A fragment created without arguments throws here.
        observation_seq = getArguments().getString("observation_seq");
        // Replaces the list created just above with the seq_list argument, which may be null.
        arrayList = getArguments().getStringArrayList("seq_list");

        bReply = getArguments().getString("bReply");
        if (bReply == null)
            bReply = "";

        // The containers are created before any view exists, because onResume and the load task
        // read and fill them.
        reqUserList = new ArrayList<HashMap>();
        photoList = new ArrayList<HashMap>();
        bioinfoList = new ArrayList<HashMap>();
        observationHash = new HashMap();

        // Placeholder task instances. Each action creates a fresh instance before it runs, since
        // an AsyncTask can execute only once; these give cancelAsync something to check before the
        // first run.
        natureObserveAsyncTask = new NatureObserveAsyncTask();
        registerCommentLike = new RegisterCommentLike();
        deleteSuggestAsyncTask = new DeleteSuggestAsynTask();
        registerSuggestAgreeAsync = new RegisterSuggestAgreeAsyncTask();
        modifySuggestAsynTask = new ModifySuggestAsynTask();
        deleteComment = new DeleteComment();
        natureObserveScrapClickAsyncTask = new NatureObserveScrapClickAsyncTask();

        mInflater = LayoutInflater.from(context);
        // One delete-suggestion dialog is built here and reused. Its two buttons are wired to this
        // fragment's onClick.
        dialogDeleteSuggest = new Dialog(context);
        dialogDeleteSuggest.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogDeleteSuggest.setContentView(R.layout.dialog_delete_suggest);

        tvDeleteSuggestOk = dialogDeleteSuggest.findViewById(R.id.tvDeleteSuggestOk);
        tvDeleteSuggestOk.setOnClickListener(this);
        tvDeleteSuggestCancel = dialogDeleteSuggest.findViewById(R.id.tvDeleteSuggestCancel);
        tvDeleteSuggestCancel.setOnClickListener(this);

        // This flag comes from the activity's intent, while reply_seq comes from the fragment
        // arguments, so both must be supplied for a jump to a given reply.
        isScrollToReply = activity.getIntent().getBooleanExtra("fromToClickCommentOrRecommend", false);
        reply_seq__toScroll = getArguments().getString("reply_seq");
    }

    @Override
    public void onResume() {
        super.onResume();

        context = getActivity();
        activity = getActivity();
        // A new listener is installed on each resume so the static field points at the fragment
        // now in front. It opens the popup with showMenu true.
        menuListener = new MenuListener() {
            @Override
            public void onMenuClick() {
                FragObserveDetail.this.onMenuClick(true);
            }
        };

        // The map is always non-null after onCreate. Before the first load, get returns null,
        // String.valueOf turns it into "null", and setLocation rejects that, so a resume before
        // load does nothing.
        if (observationHash != null) {
            setLocation(String.valueOf(observationHash.get("latitude")), String.valueOf(observationHash.get("longitude")));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding inflates the layout and ButterKnife binds its fields to the same root, so
        // both sets of references point at one hierarchy.
        binding = FragObserveDetailBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        ButterKnife.bind(this, rootView);

        // tvSubReply routes through onClick to onClickReply, while relativeReply and
        // relativeRecommand are bound to onClickReply directly by @OnClick.
        tvSubReply.setOnClickListener(this);

        // Keeps the floating suggestion bar in step with scrolling while the reply tab shows. With
        // availArea 500 and offset t 300, diff is -200 and the bar moves down 200 px; from t 500
        // onward it stays at 0.
        scrollView.setOnScrollChangedListener(new ObservableScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int t) {

                if (relativeReplyAndRecommand.isShown()) {

                    int diff = t - availArea;
                    if (diff <= 0) {
                        linearRecommand.setTranslationY(-diff);   // Scroll up
                    } else {
                        linearRecommand.setTranslationY(0);       // Stay
                    }
                }
            }
        });

        // Picks the help page key from the loaded location flags. When area_status is "0" or the
        // user is the writer, a known address or area_option_status "0" both give "locationfaq1".
        // Otherwise area_option_status "0" gives "locationfaq2". Any other case starts the
        // activity with no "morelist" extra. observationHash must already be loaded.
        imgLocationFaq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, MoreListWebViewActivity.class);
                if(observationHash.get("area_status").toString().equals("0") || bFounder) {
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

        // The elevation, weather and other-info icons each open the same help activity with a
        // fixed "morelist" key: "faq", "weatherfaq" and "etcfaq".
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

        // The click position indexes the adapter's data set, which onPostExecute fills from the
        // parsed missions. The observation and entry counts are sent as empty strings.
        listRelativeMission.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), MissionDetailActivity.class);
                intent.putExtra("type","mission");
                intent.putExtra("mission_seq", ((HashMap) relativeMissionAdapter.getDataSet().get(position)).get("mission_seq").toString());
                intent.putExtra("mission_title", ((HashMap) relativeMissionAdapter.getDataSet().get(position)).get("mission_title").toString());
                intent.putExtra("observation_count", "");
                intent.putExtra("entry_count", "");
                startActivity(intent);
            }
        });

        // The screen starts on the info tab. The active tab label and underline use the primary
        // colour, and the other tab uses grey.
        relativeInterestInformation.setVisibility(View.VISIBLE);
        relativeReplyAndRecommand.setVisibility(View.GONE);
        tvSubInterest.setTextColor(getPrimaryColor());
        tvSubReply.setTextColor(Color.parseColor("#797979"));
        imgInterest.setBackgroundColor(getPrimaryColor());
        imgReply.setBackgroundColor(Color.parseColor("#c2c2c2"));

        // Both bottom buttons rest in the selected state. Opening the comment dialog unselects
        // btnRecommand, and every way the dialog closes selects it again.
        btnComment.setOnClickListener(this);
        btnComment.setSelected(true);

        btnRecommand.setOnClickListener(this);
        btnRecommand.setSelected(true);

        //focus 및 리스트 자동 스크롤 금지
        scrollView.setFocusableInTouchMode(true);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);

        // Opens the writer's profile from the loaded reg_name and user_seq, so a tap before
        // loading finishes throws on the null value.
        relativeLayout_writer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PeopleProfileActivity.class);
                intent.putExtra("name", observationHash.get("reg_name").toString());
                intent.putExtra("f_user_seq", observationHash.get("user_seq").toString());
                startActivity(intent);
            }
        });

        //뷰페이저 플링 거리 조정
        try {
            // Uses reflection to set ViewPager's private mFlingDistance to 30 px, so a shorter
            // fling turns the page. If the field is missing or cannot be written, the exception is
            // logged and the default distance stays.
            Field field = ViewPager.class.getDeclaredField("mFlingDistance");
            field.setAccessible(true);
            field.set(squareImageViewPager, 30);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // The map fragment must exist before loadData, because the load task's onPostExecute calls
        // setLocation, which uses naverMapFragment.
        setMapView();
        loadData();

        // Changes the photo caption for the multi-photo types. "mb" shows a numbered caption, so
        // page index 2 shows number 3. "smp" has fixed captions for pages 0 to 2, and later pages
        // keep whatever caption was last set.
        squareImageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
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

    /**
     * Listener fired by DeleteNatureAsyncTask when the server confirms the observation is deleted.
     */
    public interface DetailListener{
        void onDelete();
    }

    /**
     * Callback installed in onResume to open this fragment's popup menu with showMenu true.
     */
    public interface MenuListener{
        void onMenuClick();
    }

    /**
     * 데이터 초기화 작업
     */
    final void loadData() {
        // Only one load runs at a time. startingLoad is cleared at the end of
        // NatureObserveAsyncTask.onPostExecute, and every call made in between returns here.
        if (startingLoad) {
            return;
        }
        startingLoad = true;
        startingTimestamp = System.currentTimeMillis();

        // 기존에 받았던 자료들을 초기화
        if (bioinfoList != null) {
            // Old taxonomy entries are dropped before the view checks, so a reload never shows
            // stale bioinfo.
            bioinfoList.clear();
        }

        if (isAdded() == false) {
            return;
        }


        // Gets the full display size in pixels to work out how much vertical space the reply list
        // gets.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);


        // Worked example: on a 2000 px display with a 147 px toolbar, a 63 px status bar, no
        // navigation bar and 98dp equal to 257 px, the minimum reply list height is 2000 - 147 -
        // 63 - 0 - 257 = 1533.
        minListViewHeight = size.y - getToolbarHeight() - getStatusBarHeight() - getSoftButtonsBarHeight() - CommonUtil.dpToPixel(getActivity(), 98);
        // The same sum without the 98dp, 1790 in the example above. It is later subtracted from
        // the header height to give availArea.
        visibleHeight = size.y - getToolbarHeight() - getStatusBarHeight() - getSoftButtonsBarHeight();

        // The cast requires listReply's parent to be a RelativeLayout. The list is first set to
        // its minimum height so the reply tab fills the screen even with few rows.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listReply.getLayoutParams();
        params.height = minListViewHeight;
        listReply.setLayoutParams(params);

        // 기존에 셋팅된 어댑터를 지우는 작업
        if (squareImageViewPager.getAdapter() != null && squareImageViewPager.getAdapter() instanceof CustomPagerAdapter) {
            CustomPagerAdapter mAdapter = (CustomPagerAdapter) squareImageViewPager.getAdapter();
            mAdapter.imageHashList.clear();
            mAdapter.notifyDataSetChanged();
        }


        // Starts with an empty mission adapter. onPostExecute copies the parsed missions into this
        // same data set.
        relativeMissionAdapter = new RelativeMissionAdapter(new ArrayList<>(), R.layout.row_relative_mission, context);
        listRelativeMission.setAdapter(relativeMissionAdapter);
        relativeMissionAdapter.notifyDataSetChanged();

        // A fresh task each time, because an AsyncTask instance runs only once. The thread-pool
        // executor lets it run alongside other tasks instead of queueing behind them.
        natureObserveAsyncTask = new NatureObserveAsyncTask();
        natureObserveAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        // These presenter loads run in parallel with the detail task. Reply loading starts at
        // offset 0, and the replies come back through setReplyDataList.
        presenter.loadOrder();
        presenter.loadLikerList();
        presenter.loadMoabogiList();
        presenter.loadReplyList(observation_seq, 0);
        presenter.loadScrapList();
    }

    private void setMapView() {
        // 지도 세팅.
        if (naverMapFragment == null) {
            // The map fragment and its click listener are created once. Later calls reuse the
            // instance and only re-run the transaction.
            naverMapFragment = new NaverMapFragment();
            naverMapFragment.setOnMapClickListerner(this);
        }
        // The map is placed into mapContainer through the activity's support fragment manager, not
        // a child manager, and commit runs asynchronously.
        naverMapFragment.hideButton();
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, naverMapFragment).commit();
    }

    private void getLocationYOfSubDivision(View view) {

        // A one-shot global layout listener measures subDivision after the freshly loaded content
        // is laid out. It returns early when the fragment is detached.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isAdded() == false)
                    return;
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int location[] = new int[2];
                subDivision.getLocationOnScreen(location);

                // Example: subDivision at screen Y 900 with a 63 px status bar and a 147 px
                // toolbar gives 690, the scroll offset that brings the tab bar under the toolbar.
                subDivisionOfY = location[1] - getStatusBarHeight() - getToolbarHeight();
                subDivisionLaidOut = true;

                // Measuring is one of the two events scrollToNotificationTarget waits for, so it
                // is tried here as well as after the replies arrive.
                scrollToNotificationTarget();
            }
        });


        // Header heights are summed after a 200 ms delay, so the views have been measured with
        // their loaded content.
        new Handler().postDelayed(() -> {
            totalHeight = getTotalHeight(lenearTitle) + getTotalHeight(frameLayoutSquareImageView) + getTotalHeight(tvContent)
                    + getTotalHeight(relativeLayout_writer) + getTotalHeight(viewLine2) + getTotalHeight(linearGoodAnd)
                    + getTotalHeight(stickyView);

            // Example: headers totalling 2100 px, a visible height of 1790 and 51dp equal to 134
            // px give availArea 2100 - 1790 + 134 = 444.
            availArea = totalHeight - visibleHeight + CommonUtil.dpToPixel(activity, 51);
            Log.wtf("aaa", "totla height =  " + totalHeight);
        }, 200);
    }

    // scrolls to the target reply once the data is loaded and the layout is measured
    private void scrollToNotificationTarget() {
        // Runs only when data, layout and the notification flag are all ready. It switches to the
        // reply tab, finds the row whose reply_seq equals reply_seq__toScroll and scrolls to it
        // 240 ms later. The flag is cleared at the end, so one notification gives one jump.
        if (!dataLoaded) return;
        if (!subDivisionLaidOut) return;
        if (!isScrollToReply) return;

        onClickReply();

        if (!replyAdapter.replyDataList.isEmpty() && reply_seq__toScroll != null) {
            boolean bFound = false;
            int item_position = 0;
            int position = 0;

            // The loop has no break, so when several rows share the seq, the last one wins. Rows
            // with a null reply are skipped.
            for (final ReplyData replyData : replyAdapter.replyDataList) {
                if (replyData.reply != null && String.valueOf(replyData.reply.reply_seq).contentEquals(reply_seq__toScroll)) {
                    bFound = true;
                    item_position = position;
                }

                ++position;
            }

            if (bFound) {
                // The summed height of the rows above the target, measured the same way as the
                // list itself, gives the row's offset inside the list.
                int selectedItemHeight = getSelectedItemHeight(listReply, item_position);

                // Example: the target at index 3 with rows of 200, 150 and 180 px above it and
                // subDivisionOfY 690 scrolls to 690 + 530 = 1220.
                AndroidSchedulers.mainThread().createWorker()
                        .schedule(
                                () -> scrollView.smoothScrollTo(0, subDivisionOfY + selectedItemHeight),
                                240, TimeUnit.MILLISECONDS
                        );
            }
        }

        isScrollToReply = false;
    }


    private int getTotalHeight(View view) {

        int margin;
        int height;
        // Height plus top and bottom margins. A view whose layout params are neither LinearLayout
        // nor RelativeLayout params throws ClassCastException in the else branch, and views not
        // yet laid out report a height of 0.
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            margin = ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin + ((LinearLayout.LayoutParams) view.getLayoutParams()).bottomMargin;
            height = view.getHeight();
        } else {
            margin = ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin + ((RelativeLayout.LayoutParams) view.getLayoutParams()).bottomMargin;
            height = view.getHeight();
        }
        return (margin + height);
    }

    /**
     * Opens the license page for the photo and text in the in-app web view with a fixed title.
     */
    @OnClick(R.id.textviewCC)
    public void onClickCC() {
        Intent in = new Intent(context, MoreWebViewActivity.class).putExtra("url", "https://creativecommons.org/licenses/by-nc-nd/2.0/kr/");
        in.putExtra("title", "저작권");
        startActivity(in);
    }


    /**
     * 지도 클릭
     */
    public void onClickMap() {
        // Coordinates have "+" stripped before they are passed on. The pin name follows the same
        // rule as setLocation: order_code for "gbo", otherwise the observation type.
        Intent intent = new Intent(context, ActAddressInput.class);
        intent.putExtra("title", "조사위치");
        intent.putExtra("latitude", observationHash.get("latitude").toString().replace("+", ""));
        intent.putExtra("longitude", observationHash.get("longitude").toString().replace("+", ""));
        intent.putExtra("flag", "detail");
        intent.putExtra("isRadious", false);
        if (observationHash.get("observation_type").toString().equals("gbo"))
            intent.putExtra("pinname", observationHash.get("order_code").toString());
        else
            intent.putExtra("pinname", observationHash.get("observation_type").toString());
        startActivity(intent);
    }

    /**
     * 팝업 메뉴 클릭으로 수정, 삭제
     */
    private void onMenuClick(boolean showMenu) {

        // Guests only see the login dialog. The writer gets update, delete and share, and everyone
        // else gets share, report and block. Menu items are recoloured by index 0 to 2, so the
        // order in each menu resource must match. When showMenu is false the popup is built but
        // not shown.
        if (bLogin) {
            if (bFounder) {

                PopupMenu popup = new PopupMenu(context, activity.findViewById(R.id.action_more));
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_popup_natureobserve_founder, popup.getMenu());
                MenuItem item = popup.getMenu().getItem(0);
                SpannableString s = new SpannableString(getContext().getString(R.string.popup_menu_update));
                s.setSpan(new ForegroundColorSpan(getPrimaryColor()), 0, s.length(), 0);
                item.setTitle(s);
                MenuItem item2 = popup.getMenu().getItem(1);
                SpannableString s2 = new SpannableString(getContext().getString(R.string.popup_menu_delete));
                s2.setSpan(new ForegroundColorSpan(getPrimaryColor()), 0, s2.length(), 0);
                item2.setTitle(s2);
                MenuItem item3 = popup.getMenu().getItem(2);
                SpannableString s3 = new SpannableString(getContext().getString(R.string.popup_menu_share));
                s3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), 0, s3.length(), 0);
                item3.setTitle(s3);
                popup.setOnMenuItemClickListener(menuItem -> {
                    switch (menuItem.getItemId()) {
                        case R.id.popup_natureobserve_delete:
                            showNatureDeleteDialog();
                            break;
                        case R.id.popup_natureobserve_modify:
                            if (isAdded() == false)
                                break;
                            // The edit screen reports back through the listener, and a fresh
                            // detail task then reloads the observation. Only the detail is fetched
                            // again, not replies or likers.
                            ActUploadObserve.startEdit(getActivity(), observation_seq, observationHash.get("observation_type").toString(), new ActUploadObserve.Listener() {
                                @Override
                                public void onFinishUpload(boolean isDraft, boolean isEdit, long seq) {
                                    // After the editor reports a finished edit, the observation is
                                    // fetched again through a new task; the old AsyncTask instance
                                    // cannot be executed a second time.
                                    natureObserveAsyncTask = new NatureObserveAsyncTask();
                                    natureObserveAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                                }
                            });
                            break;
                        case R.id.popup_natureobserve_share:
                            shareNature();
                            break;
                    }
                    // Returning false leaves menu item handling open to other listeners; the
                    // chosen action has already run above.
                    return false;
                });
                if (showMenu) {
                    popup.show();
                }
            } else {

                PopupMenu popup = new PopupMenu(context, activity.findViewById(R.id.action_more));
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_popup_natureobserve_else, popup.getMenu());
                MenuItem item = popup.getMenu().getItem(0);
                SpannableString s = new SpannableString(getContext().getString(R.string.popup_menu_share));
                s.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), 0, s.length(), 0);
                item.setTitle(s);
                MenuItem item2 = popup.getMenu().getItem(1);
                SpannableString s2 = new SpannableString(getContext().getString(R.string.popup_menu_report));
                s2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), 0, s2.length(), 0);
                item2.setTitle(s2);
                MenuItem item3 = popup.getMenu().getItem(2);
                SpannableString s3 = new SpannableString(getContext().getString(R.string.popup_menu_creator_ban));
                s3.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.colorPrimary)), 0, s3.length(), 0);
                item3.setTitle(s3);
                popup.setOnMenuItemClickListener(menuItem -> {
                    switch (menuItem.getItemId()) {
                        case R.id.popup_natureobserve_share:
                            shareNature();
                            break;

                        // Setting declarationType is required before the dialog opens, because it
                        // marks the report target as the observation itself.
                        case R.id.popup_natureobserve_declaration:
                            declarationType = "natureobservation";
                            showDeclaraionDialog();
                            break;

                        case R.id.popup_menu_creator_ban:
                            showCreatorBanDialog();
                            break;
                    }
                    return false;
                });
                if (showMenu) {
                    popup.show();
                }
            }
        } else {
            showLoginDialog();
        }
    }

    private void showCreatorBanDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_creator_ban);

        TextView tvOk = dialog.findViewById(R.id.tvBanOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The writer's user_seq is parsed to a long and sent as the user to block.
                long block_user_seq = Long.parseLong(observationHash.get("user_seq").toString());
                Server.api.creatorBan(block_user_seq).enqueue(new Callback<BaseRes>() {
                    @Override
                    public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                        if (response.isSuccessful() == false) {
                            showDialog("에러", ParseUtil.parseError(response.errorBody()).description);
                            return;
                        }

                        // The confirm dialog is dismissed only on success. After an error response
                        // the error dialog opens and the confirm dialog stays open.
                        dialog.dismiss();
                        showBanAfaterDialog("완료", "이제부터 이 게시자의 모든 게시물이 보이지 않습니다.");
                    }

                    @Override
                    public void onFailure(Call<BaseRes> call, Throwable t) {

                    }
                });

            }
        });

        TextView tvCancel = dialog.findViewById(R.id.tvBanCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void showBanAfaterDialog(String title, String content) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_loginfail);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        // An empty title keeps whatever title the layout defines.
        if (title.equalsIgnoreCase("") == false) {
            tvTitle.setText(title);
        }

        TextView tvContent = dialog.findViewById(R.id.tvContent);
        tvContent.setText(content);

        TextView tvOk = dialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();


                // Leaves the detail first, then refreshes the profile screen when its static
                // context is set and resets the main screen when its bottom tab index is 0.
                activity.onBackPressed();

                if (PeopleProfileActivity.contextProfile != null) {
                    ((PeopleProfileActivity) PeopleProfileActivity.contextProfile).refresh();
                }

                if (MainActivity.currentBottomTabPositioin == 0) {
                    ((MainActivity) MainActivity.contextMain).resetAfterBan();
                }

            }
        });
        dialog.show();
    }

    /**
     * 게시물 신고 다이얼로그
     */
    private void showDeclaraionDialog() {
        // Returns when the fragment is detached, since the dialog needs the activity for its
        // strings.
        if (!isAdded()) {
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_declaration);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {

            }
        });

        // Each dialog opening starts with no category, so an earlier choice never carries over.
        reportType = null;      // 신고항목 초기화
        reportCause = null;

        // The free-text box is enabled only by the fifth choice. Every other choice clears and
        // disables it.
        final EditText etDeclaration5 = dialog.findViewById(R.id.etDeclaration5);
        etDeclaration5.setEnabled(false);

        RadioGroup radioGroup = dialog.findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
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
                        reportType = activity.getString(R.string.main_mission_detail_report_type_4);
                        etDeclaration5.getText().clear();
                        etDeclaration5.setEnabled(false);
                        break;
                    case R.id.radioBtn_declaration5:
                        reportType = activity.getString(R.string.main_mission_detail_report_type_5);
                        etDeclaration5.setEnabled(true);
                        etDeclaration5.setFocusable(true);
                        break;
                }
            }
        });


        // 신고 / 안신고 버튼
        TextView ok = dialog.findViewById(R.id.tvDeclarationOk);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sending without a category only shows a prompt and leaves the dialog open.
                if (reportType == null) {
                    SimpleDialog.newInstance()
                            .setContent("항목을 선택 해주세요")
                            .showDialog(getActivity().getSupportFragmentManager(), null);
                    return;
                } else {
                    // Only the type-5 category sends the typed text. Any other choice keeps
                    // reportCause null.
                    if (reportType.equals(activity.getString(R.string.main_mission_detail_report_type_5))) {
                        reportCause = etDeclaration5.getText().toString();
                    }
                }

                // 신고
                Long observationSeq = Long.parseLong(observationHash.get("observation_seq").toString());
                // observation_name must be present in the loaded map, because toString is called
                // on it.
                String observationName = observationHash.get("observation_name").toString();
                Long writerSeq = Long.parseLong(observationHash.get("user_seq").toString());

                // replaceAll removes every occurrence of the letters "null", not only a whole
                // "null" value, so the server gets "" when the name was never set.
                if (observationName != null) {
                    observationName = observationName.replaceAll("null", "");
                }
                // Target type "0" marks the observation itself. Success and failure are each
                // reported in a new dialog.
                Server.api.declarePosting(reportType, observationSeq, "0", observationName, writerSeq, reportCause).enqueue(new Callback<BaseRes>() {
                    @Override
                    public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                        if (response.isSuccessful() == false) {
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

                // The dialog closes right after the request is queued, without waiting for the
                // answer.
                dialog.dismiss();
            }
        });

        // 취소 버튼
        TextView cancel = dialog.findViewById(R.id.tvDeclarationCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Report dialog for a single reply or suggestion. It differs from the observation report in
     * having six categories, with the sixth enabling free text, and in taking its target from
     * declareReply according to declarationType.
     */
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
        // Clears any category and reason left from a previous report.
        reportCause = null;

        // radiogroup 1~5번 클릭시 etDeclaration5 초기화 및 setEnabled설정
        final EditText etDeclaration5 = declarationDialog.findViewById(R.id.etDeclaration5);
        etDeclaration5.setEnabled(false);

        RadioGroup radioGroup = declarationDialog.findViewById(R.id.radioGroup);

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
                        // Categories 4 and 5 use literal strings instead of string resources, so
                        // changing the resource texts does not change what these two send.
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
                        etDeclaration5.setFocusable(true);

                        break;
                }
            }
        });

        TextView tvDeclaration = declarationDialog.findViewById(R.id.tvDeclarationOk);
        tvDeclaration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 아무것도 선택 안한 경우 메시지 전송X
                if(reportType == null) {
                    SimpleDialog.newInstance().setContent("항목을 선택 해주세요").showDialog(getActivity().getSupportFragmentManager(), null);
                    return;
                }

                // Only the free-text choice sends the typed reason.
                if(reportType.equals(activity.getString(R.string.main_mission_detail_report_type_5))) {
                    reportCause = etDeclaration5.getText().toString();
                }

                Long target_seq = null;
                String target_type = "0";
                String target_desc = "";
                Long target_tagger = null;
                // "naturereply" sends target type "2" and "naturesuggest" sends "3". Any other
                // value leaves the seq and tagger null and the type "0". declarationType must not
                // be null when this runs.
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
                // As in the observation report, every "null" substring is removed from the
                // description.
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

                declarationDialog.dismiss();
            }
        });

        TextView tvDeclarationCancel = declarationDialog.findViewById(R.id.tvDeclarationCancel);
        tvDeclarationCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                declarationDialog.dismiss();
            }
        });

        declarationDialog.show();
    }

    public void setOrderImage() {
        if (!isAdded())
            return;

        // Finds the order matching this observation's order_code, keeps it in
        // orderOfThisObservation and loads its icon into the empty image view. Only the first
        // match is used.
        for(int i = 0;i < ordersArrayList.size();i++) {
            if(ordersArrayList.get(i).code.equals(String.valueOf(observationHash.get("order_code")))) {
                orderOfThisObservation = ordersArrayList.get(i);

                // Builds the white icon URL by cutting image_url at the order code and adding "w_"
                // + code + ".png". Example: "a/b/birds.png" with code "birds" becomes
                // "a/b/w_birds.png".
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
        // Linear search by code. It returns "" when no order matches, and the caller passes that
        // on as the image URL.
        for(int i = 0;i < ordersArrayList.size();i++) {
            if(ordersArrayList.get(i).code.equals(orderCode))
                return ordersArrayList.get(i).image_url;
        }

        return "";
    }

    public void setReplyDataList(ArrayList<ReplyData> replyDataList) {
        if (!isAdded())
            return;

        // Each call creates a new adapter over the given list, so the list object belongs to the
        // adapter from here on. addReplyDataList changes it in place.
        this.replyAdapter = new ReplyAdapter(replyDataList, R.layout.row_natureobserve_detail_reply, getActivity());
        // isLoadFinish false lets row 0 act as the "load more" row while a full page is shown.
        replyAdapter.isLoadFinish = false;
        listReply.setAdapter(replyAdapter);

        // The empty text mentions suggestions only for "gbo" observations, which are the only ones
        // that accept name suggestions.
        if (replyDataList.size() == 0) {
            if (observationHash != null && observationHash.get("observation_type") != null && observationHash.get("observation_type").equals("gbo"))
                tvReplyEmpty.setText("작성된 댓글/이름제안이 없습니다");
            else
                tvReplyEmpty.setText("작성된 댓글이 없습니다");
            tvReplyEmpty.setVisibility(View.VISIBLE);
        } else {
            tvReplyEmpty.setVisibility(View.GONE);

            // Grows the list to fit all rows, but never below minListViewHeight.
            setListViewHeightBasedOnChildren(listReply, minListViewHeight);
        }

        // Marks the replies as present for scrollToNotificationTarget, which runs right after and
        // also waits for layout.
        dataLoaded = true;

        scrollToNotificationTarget();
    }

    public void addReplyDataList(ArrayList<ReplyData> list) {
        // Drops the current first row, the one that was showing "load more", and puts the older
        // page in front.
        replyAdapter.replyDataList.remove(0);
        replyAdapter.replyDataList.addAll(0, list);

        // Paging stops when the new total plus one is not a multiple of 11, or when exactly one
        // row came back. Example: 10 rows left plus 11 new gives 21, and 22 % 11 == 0 keeps "load
        // more"; 10 plus 7 gives 17, and 18 % 11 = 7 stops it.
        if((replyAdapter.replyDataList.size() + 1) % 11 != 0 || list.size() == 1)
            replyAdapter.isLoadFinish = true;

        replyAdapter.notifyDataSetChanged();

        setListViewHeightBasedOnChildren(listReply, minListViewHeight);
    }
    public void setMyActList(ArrayList<ReplyRes.MyAct> myActList) {
        // Replaces the list reference. The adapter reads the field each time, so later rows use
        // the new list.
        this.myActList = myActList;
    }
    public void addMyActList(ArrayList<ReplyRes.MyAct> myActList) {
        // Appends to the current list, for example when another page of replies arrives.
        this.myActList.addAll(myActList);
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        if (!isAdded())
            return;

        boolean requestedUserFlag = false;

        // Sets requestedUserFlag when any mission entry's user_seq equals the logged-in user's,
        // which also unlocks a protected location. With no logged-in user the check is skipped.
        List<HashMap> currentOnesList = relativeMissionAdapter.getDataSet();
        for(HashMap requestedPerson : currentOnesList) {
            if(reqUserList.size() >0 && requestedPerson.get("user_seq").toString().equalsIgnoreCase(reqUserList.get(0).get("user_seq").toString())) {
                requestedUserFlag = true;
            }
        }

        Log.wtf("aaaa", "area_status : " + observationHash.get("area_status"));
        Log.wtf("aaaa", "address : " + observationHash.get("address"));
        Log.wtf("aaaa", "full_address : " + observationHash.get("full_address"));
        Log.wtf("aaaa", "area_option_status : " + observationHash.get("area_option_status"));

        // The optional area note is read as a string, and only the literal "null" hides it.
        if (!observationHash.get("area_option_text").toString().equals("null")) {
            tvCsOption.setVisibility(View.VISIBLE);
            tvCsOption.setText(observationHash.get("area_option_text").toString());
        } else {
            tvCsOption.setVisibility(View.GONE);
        }

        // With an address, area_status "0" shows it publicly; "1" shows it to the writer or a
        // flagged user with the founder-only notice; otherwise area_option_status "0" or
        // area_status "1" each show a fixed hidden-location notice. Other status combinations
        // leave the views unchanged.
        if (!String.valueOf(observationHash.get("address")).equals("null")
        && !String.valueOf(observationHash.get("address")).equals("")) {
            if(observationHash.get("area_status").toString().equals("0")) {
                imgLocationFaq.setVisibility(View.GONE);

                // For a public address the map appears only when full_address is non-empty.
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
                // The protected location is revealed here, and textView_onlyFounder tells the
                // viewer that only they can see it.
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
                // Hidden by the poster's area option. Map and road address are hidden, and the
                // help icon explains why.
                linearLayout_newAddress.setVisibility(View.GONE);

                relativeMap.setVisibility(View.GONE);
                textView_onlyFounder.setVisibility(View.GONE);
                imgLocationFaq.setVisibility(View.VISIBLE);
                tvAddress.setText("게시자의 요청에 따라 위치 정보가 공개되지 않습니다");
            } else if(observationHash.get("area_status").toString().equals("1")) {
                // Hidden by area_status "1" for a viewer without rights. The help icon is hidden
                // as well.
                imgLocationFaq.setVisibility(View.GONE);

                linearLayout_newAddress.setVisibility(View.GONE);

                relativeMap.setVisibility(View.GONE);
                textView_onlyFounder.setVisibility(View.GONE);
                imgLocationFaq.setVisibility(View.GONE);
                tvAddress.setText("서식처 보호 정책에 따라 위치정보가 공개되지 않습니다");
            }

        } else {
            // With no address at all, a prompt replaces it and the map stays hidden.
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
        // Map taps open the same address screen as onClickMap.
        onClickMap();
    }

    private void showNatureDeleteDialog() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_delete_nature);

        TextView tvDeleteMissionOk = dialog.findViewById(R.id.tvDeleteMissionOk);
        tvDeleteMissionOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new delete task per confirmation, since each task instance runs only once.
                deleteNatureAsyncTask = new DeleteNatureAsyncTask();
                deleteNatureAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
                dialog.dismiss();
            }
        });

        TextView tvDeleteMissionCancel = dialog.findViewById(R.id.tvDeleteMissionCancel);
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
        // Builds a share link that ends in observation_seq and hands it to the system chooser as
        // plain text.
        String link = "https://www.nature-share.example/o/" + observationHash.get("observation_seq").toString();

        sendIntent.putExtra(Intent.EXTRA_TEXT, link);
        getContext().startActivity(Intent.createChooser(sendIntent, "공유"));
    }

    // request code 0: new name suggestion, 1: modification of a suggestion
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK, such as a cancel, are ignored. Both request codes expect
        // the "selectedOrder" and "selectedObserveName" parcelables in data.
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode != Activity.RESULT_OK)
            return;

        // New suggestion. The picks are stored in the recommend fields and sent straight to
        // registerSuggest.
        if (requestCode == REQUEST_CODE_SELECT_NAME_CREATURE) {
            Order order = data.getParcelableExtra("selectedOrder");
            ObserveName observeName = data.getParcelableExtra("selectedObserveName");
            data.getStringExtra("areaOptionStatus");
            String description = data.getStringExtra("description");

            btnComment.setSelected(true);
            btnRecommand.setSelected(true);
            recommendOrder = order;
            recommendObserveName = observeName;
            recommendDescription = description;

            // An empty species name is replaced with the same placeholder text that the
            // observation name check in onPostExecute treats as "no name".
            String speciesName = observeName.species_name;
            if (NTextUtil.isEmpty(observeName.species_name)) {
                speciesName = "이름을 알려주세요";
            } else
                speciesName = recommendObserveName.species_name;

            // Each optional taxonomy field is sent as "" when null and has "null" substrings
            // removed. The species name is sent twice, in two separate parameters.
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

                    // After a success, the count is raised locally, the replies are reloaded from
                    // offset 0 and the view scrolls to the bottom. A non-successful response shows
                    // the network-failure dialog instead.
                    SimpleDialog.newInstance().setTitle("이름제안 게시 완료").setContent("이름제안이 게시되었습니다").showDialog(getActivity().getSupportFragmentManager(), null);

                    recommendCount++;

                    setRecommendCountAdded(recommendCount);

                    presenter.loadReplyList(observation_seq, 0);

                    scrollToBottom();
                }

                @Override
                public void onFailure(Call<ArrayList<BaseRes>> call, Throwable t) {
                }
            });
        } else if(requestCode == REQUEST_CODE_SELECT_NAME_CREATURE_RECOMMEND) {
            // Edit of a suggestion. ModifySuggestAsynTask reads the picks stored here together
            // with modifySuggestReply.
            Order order = data.getParcelableExtra("selectedOrder");
            ObserveName observeName = data.getParcelableExtra("selectedObserveName");
            data.getStringExtra("areaOptionStatus");
            String description = data.getStringExtra("description");

            recommendOrder = order;
            recommendObserveName = observeName;
            recommendDescription = description;

            modifySuggestAsynTask = new ModifySuggestAsynTask();
            modifySuggestAsynTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{"modify"});
        }
    }

    /*
     *  click
     */

    @OnClick(R.id.btnMoabogi)
    public void onClickMoabogi(){
        // A login is required. The task's result decides whether the collection mark is added or
        // removed, based on isMoabogiIt at that time.
        if( !token.equals("")) {
            natureObserveScrapClickAsyncTask = new NatureObserveScrapClickAsyncTask();
            natureObserveScrapClickAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                    new String[]{observation_seq});
        } else {
            showLoginDialog();
        }
    }
    @OnLongClick(R.id.btnMoabogi)
    public boolean onLongClickMoabogi(){
        // Lists collectors. A tap opens that user's profile, with the "me" extra when the seq
        // equals the stored user seq. Returning true consumes the long press so no click follows.
        LikerListDialog.newInstance()
                .setDialogType(LikerListDialog.TYPE_MOABOGI)
                .setLikerArrayList(moabogiList)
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

    @OnClick(R.id.btnLike)
    public void onClickLike(){
        if( !token.equals("")) {
            // Liking needs a token. The presenter sends the like.
            presenter.postLike();
        } else {
            showLoginDialog();
        }
    }

    @OnLongClick(R.id.btnLike)
    public boolean onLongClickLike(){ //LIKE LIST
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
        // Showing the info tab also hides the floating suggestion bar, which belongs to the reply
        // tab.
        relativeInterestInformation.setVisibility(View.VISIBLE);
        relativeReplyAndRecommand.setVisibility(View.GONE);
        linearRecommand.setVisibility(View.GONE);

        tvSubInterest.setFocusable(true);
        tvSubInterest.setTextColor(getPrimaryColor());
        tvSubReply.setTextColor(Color.parseColor("#797979"));
        imgInterest.setBackgroundColor(getPrimaryColor());
        imgReply.setBackgroundColor(Color.parseColor("#c2c2c2"));
    }
    @OnClick({R.id.relativeReply, R.id.relativeRecommand})
    public void onClickReply(){
        // Scrolls only after subDivisionOfY has been measured, so a tap before layout just
        // switches tabs.
        if(subDivisionOfY > 0){
            // scroll down to the divider after a short delay
            AndroidSchedulers.mainThread().createWorker().schedule(
                    () -> scrollView.smoothScrollTo(0, subDivisionOfY), 240L, TimeUnit.MILLISECONDS);
        }

        // The reply tab shows both the reply list and the floating suggestion bar.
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
                    // A new top-level comment clears any reply target, so the post carries no
                    // relation.
                    relationSeq = "null";
                    relationUserSeq = "null";
                    relationUserName = "null";

                    btnComment.setSelected(true);
                    // btnRecommand is unselected only while the bottom dialog is open, and the OK,
                    // cancel and dismiss handlers all select it again.
                    btnRecommand.setSelected(false);

                    CommentBottomDialog.newInstance().setOnClickListener(new CommentBottomDialog.OnClickListener() {
                                @Override
                                public void onClickOk(String comment) {
                                    btnComment.setSelected(true);
                                    btnRecommand.setSelected(true);
                                    // An empty comment only shows a toast. A non-empty one shows
                                    // the success dialog at once, before the post completes, and
                                    // the callback then reloads replies and raises the count.
                                    if (comment.equals("")) {
                                        Toast.makeText(context, "댓글을 입력하세요", Toast.LENGTH_SHORT).show();
                                    } else {
                                        /*
                                         *  웹서버 샌드
                                         */

                                        SimpleDialog.newInstance().setTitle("댓글 게시 완료")
                                                .setContent("댓글이 게시되었습니다")
                                                .showDialog(getActivity().getSupportFragmentManager(), null);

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
                    // Opens the name selector with the order list and this observation's order
                    // preselected. The result returns through onActivityResult with code 0.
                    Intent intent = new Intent(context, ActSelectNameCreature.class);
                    intent.putExtra("orderList", ordersArrayList);
                    intent.putExtra("selectedOrder", orderOfThisObservation);
                    intent.putExtra("recommendMode", true);
                    startActivityForResult(intent, REQUEST_CODE_SELECT_NAME_CREATURE);
                }

                break;
            case R.id.btnInfoWiki:
                // Joins genus, species and etc codes with spaces after removing spaces, dots and
                // "null" from each. Example: "Parus", "major" and "null" give the path "Parus
                // major ".
                String wikipedia =  "https://en.wikipedia.org/wiki/"
                        + observationHash.get("genus_code").toString().replace(" ", "").replace(".", "").replace("null","")
                        + " " + observationHash.get("species_code").toString().replace(" ", "").replace(".", "").replace("null","")
                        + " " + observationHash.get("etc_code").toString().replace(" ", "").replace(".", "").replace("null","");
                startActivity(new Intent(context, MoreWebViewActivity.class)
                        .putExtra("url", wikipedia)
                        .putExtra("title", getString(R.string.main_nature_observe_detail_wiki)));
                break;
            case R.id.btnInfoMoE:
                // Works only when bioinfo loaded, using the first entry's ref_url. Otherwise the
                // tap does nothing.
                if(bioinfoList.size() > 0) {
                    String url = bioinfoList.get(0).get("ref_url").toString();
                    startActivity(new Intent(context, MoreWebViewActivity.class)
                            .putExtra("url", url)
                            .putExtra("title", getString(R.string.main_nature_observe_detail_ministry_of_environment)));
                }
                break;

            case R.id.tvDeleteSuggestOk:
                // Deletes deletedSuggestReply with its reply_seq and observation_seq, then lowers
                // the shown count right away, before the server answers.
                dialogDeleteSuggest.dismiss();

                deleteSuggestAsyncTask = new DeleteSuggestAsynTask();
                deleteSuggestAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
                        new String[]{String.valueOf(deletedSuggestReply.reply_seq), String.valueOf(deletedSuggestReply.observation_seq)});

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

    private void onGoBack() {
        // Uses the activity's framework fragment manager, not the support manager. When it has
        // back-stack entries, the top one is popped; otherwise the listener is cleared and the
        // activity's back press runs.
        int backStackCount = activity.getFragmentManager().getBackStackEntryCount();

        if(backStackCount > 0) {
            /*
             * 백스택에 프래그먼트가 존재할때.
             */
            activity.getFragmentManager().popBackStack();
        }else {
            NatureObserveDetailActivity detailActivity = (NatureObserveDetailActivity)activity;
            detailActivity.setOnKeyBackPressedListener(null);
            detailActivity.onBackPressed();
        }
    }

    public void setTitleInfo(){
        // Needs observation_type and, for "gbo", a loaded ordersArrayList. "gbo" shows the
        // collection and like buttons and loads the circular order icon for the first matching
        // order, then returns.
        String observationType = observationHash.get("observation_type").toString();
        if(observationType.equals("gbo")) {
            binding.linearMoabogi.setVisibility(View.VISIBLE);
            binding.linearGood.setVisibility(View.VISIBLE);

            for (int k = 0; k < ordersArrayList.size(); k++) {

                String tmpOrderCode = ordersArrayList.get(k).code;

                if (tmpOrderCode.equals(observationHash.get("order_code"))) {
                    ordersArrayList.get(k).image_url.split(tmpOrderCode);

                    Glide.with(context)
                            .load(Server.serverUrl("https://www.getbolkeepers.org/images2/icons/icon_species_" + ordersArrayList.get(k).code + "_circle.png"))
                            .into(imgObserveType);

                    return;
                }
            }
        }else{
            binding.linearMoabogi.setVisibility(View.GONE);
            binding.linearGood.setVisibility(View.GONE);

            // Other types hide those buttons and fetch the observation type list, loading the icon
            // whose code equals the type. A non-successful response or a failure leaves the icon
            // unchanged.
            Server.api.getObservationTypes().enqueue(new Callback<ArrayList<ObservationType>>() {
                @Override
                public void onResponse(Call<ArrayList<ObservationType>> call, Response<ArrayList<ObservationType>> response) {
                    if(!response.isSuccessful()){
                        return;
                    }

                    arrObservationType = response.body();

                    for(int i =0; i< arrObservationType.size() ; i++){
                        String jPath = Server.serverUrl("https://www.getbolkeepers.org" + arrObservationType.get(i).icon_path);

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

    private void setGboInfo(){

        // Name suggestions exist only for "gbo", so this shows the suggestion tab label, the count
        // row and the suggest button.
        tvSubReply.setText(getResources().getString(R.string.main_nature_observe_detail_tab_2_gbo));
        linearRecommandName.setVisibility(View.VISIBLE);
        btnRecommand.setVisibility(View.VISIBLE);

        // Bird-only section: survey section, population and GPS flag. Absent values become "", and
        // a GPS flag other than "Y" shows the "no" label.
        if(orderCode.equals("birds")){
            layBirdRing.setVisibility(View.VISIBLE);
            viewLine5.setVisibility(View.VISIBLE);

            String section = NTextUtil.isEmpty(observationHash.get("section"))?
                    "": observationHash.get("section").toString();
            String population = NTextUtil.isEmpty(observationHash.get("population"))?
                    "": observationHash.get("population").toString();
            String gps_yn = NTextUtil.isEmpty(observationHash.get("gps_yn"))?
                    "": observationHash.get("gps_yn").toString();

            tvBirdInfoSection.setText(section==null ? "":section);
            tvBirdInfoPopulation.setText(population==null ? "":population);
            tvBirdInfoGps.setText(gps_yn.equals("Y")? "있음" : "없음");

            // Ring fields arrive only for bird observations and are read as "" when absent. The
            // positions map to views in this order: lt to ring 1, rt to ring 2, lb to ring 3, rb
            // to ring 4.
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

            // Ring type codes are matched against the server's type list. Each match shows the
            // localized label followed by the ring number, and a type with no match leaves its
            // view as the layout had it.
            Server.api.getBirdsRingType().enqueue(new Callback<ArrayList<BirdRingType>>() {
                @Override
                public void onResponse(Call<ArrayList<BirdRingType>> call, Response<ArrayList<BirdRingType>> response) {
                    if (!response.isSuccessful()) {
                        ErrorRes errorRes = ParseUtil.parseError(response.errorBody());
                        CommonUtil.showDefaultDialog(activity,"알림", errorRes.description);
                        return;
                    }else{
                        ArrayList<BirdRingType> arBirdRingType = response.body();
                        for(BirdRingType birdRingType : arBirdRingType){
                            if(birdRingType.getValue().equals(ring1Type)) {
                                tvBirdRing1.setVisibility(View.VISIBLE);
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

            // Colours are applied at once, without waiting for the type list, and only for rings
            // that have a colour code.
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


    private void setMbInfo() {
        // Each coded marine field is looked up in a code-to-label map fetched from the server, but
        // only when the observation has that field. A missing key gives setText(null) and an empty
        // view.
        if (observationHash.get("sediment_component") != null) {
            Server.api.getSedimentComponents().enqueue(new Callback<HashMap<String, String>>() {
                @Override
                public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                    if (!response.isSuccessful()) {
                        ErrorRes errorBody = ParseUtil.parseError(response.errorBody());
                        CommonUtil.showDefaultDialog(activity, "알림", errorBody.description);
                        return;
                    }
                    String key = observationHash.get("sediment_component").toString();
                    tvMbInfoComponent.setText(response.body().get(key));
                }

                @Override
                public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                    showDialogNetworkFail();
                }
            });

        }
        if (observationHash.get("shell_coverage") != null) {
            Server.api.getShellCoverage().enqueue(new Callback<HashMap<String, String>>() {
                @Override
                public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                    if (!response.isSuccessful()) {
                        ErrorRes errorBody = ParseUtil.parseError(response.errorBody());
                        CommonUtil.showDefaultDialog(activity, "알림", errorBody.description);
                        return;
                    }
                    String key = observationHash.get("shell_coverage").toString();
                    tvMbInfoCoverage.setText(response.body().get(key));
                }

                @Override
                public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                    showDialogNetworkFail();
                }
            });
        }
        if (observationHash.get("ripple_symmetry") != null) {
            Server.api.getRippleSymmetry().enqueue(new Callback<HashMap<String, String>>() {
                @Override
                public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                    if (!response.isSuccessful()) {
                        ErrorRes errorBody = ParseUtil.parseError(response.errorBody());
                        CommonUtil.showDefaultDialog(activity, "알림", errorBody.description);
                        return;
                    }
                    String key = observationHash.get("ripple_symmetry").toString();
                    tvMbInfoSymmetry.setText(response.body().get(key));
                }

                @Override
                public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                    showDialogNetworkFail();
                }
            });
        }
        if (observationHash.get("ox_boundary") != null) {
            Server.api.getOxBoundary().enqueue(new Callback<HashMap<String, String>>() {
                @Override
                public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                    if (!response.isSuccessful()) {
                        ErrorRes errorBody = ParseUtil.parseError(response.errorBody());
                        CommonUtil.showDefaultDialog(activity, "알림", errorBody.description);
                        return;
                    }
                    String key = observationHash.get("ox_boundary").toString();
                    tvMbInfoBoundary.setText(response.body().get(key));
                }

                @Override
                public void onFailure(Call<HashMap<String, String>> call, Throwable t) {
                    showDialogNetworkFail();
                }
            });
        }

        // Plain measurements get their units appended. An absent value shows only the unit, for
        // example "cm".
        String salinity = NTextUtil.isEmpty(observationHash.get("salinity")) ? "" : observationHash.get("salinity").toString();
        String rippleHeight = NTextUtil.isEmpty(observationHash.get("ripple_height")) ? "" : observationHash.get("ripple_height").toString();
        String rippleWidth = NTextUtil.isEmpty(observationHash.get("ripple_width")) ? "" : observationHash.get("ripple_width").toString();
        String rippleDirection = NTextUtil.isEmpty(observationHash.get("ripple_direction")) ? "" : observationHash.get("ripple_direction").toString();
        String oxDepth = NTextUtil.isEmpty(observationHash.get("ox_depth")) ? "" : observationHash.get("ox_depth").toString();
        tvMbInfoSalinity.setText(salinity + "‰");
        tvMbInfoHeight.setText(rippleHeight + "cm");
        tvMbInfoWidth.setText(rippleWidth + "cm");
        tvMbInfoDirection.setText(rippleDirection + "º");
        tvMbInfoDepth.setText(oxDepth + "cm");
    }

    private void setCommentCountAdded(int commentCount) {
        this.commentCount = commentCount;
        // Updates the label and passes the count to the activity's static listener when it is set.
        // The "Added" variant also scrolls to the bottom so the new comment is in view.
        tvReply.setText(String.valueOf(commentCount));
        if (NatureObserveDetailActivity.listener != null) {
            NatureObserveDetailActivity.listener.onChangeComment(commentCount);
        }
        scrollToBottom();
    }

    private void setCommentCount(int commentCount) {
        // Same as setCommentCountAdded without the scroll, used for load results and deletes.
        this.commentCount = commentCount;
        tvReply.setText(String.valueOf(commentCount));
        if (NatureObserveDetailActivity.listener != null) {
            NatureObserveDetailActivity.listener.onChangeComment(commentCount);
        }
    }

    private void setRecommendCount(int recommendCount) {
        // Shows the suggestion count and passes it to the activity listener.
        // setRecommendCountAdded also scrolls to the bottom.
        this.recommendCount = recommendCount;
        tvRecommandName.setText(String.valueOf(recommendCount));
        if (NatureObserveDetailActivity.listener != null) {
            NatureObserveDetailActivity.listener.onChangeSuggest(recommendCount);
        }
    }


    private void setRecommendCountAdded(int recommendCount) {
        this.recommendCount = recommendCount;
        tvRecommandName.setText(String.valueOf(recommendCount));
        if (NatureObserveDetailActivity.listener != null) {
            NatureObserveDetailActivity.listener.onChangeSuggest(recommendCount);
        }
        scrollToBottom();
    }


    private void setLikeCount(String likeCount) {
        // The string must hold an integer. Integer.valueOf throws NumberFormatException on "null"
        // or an empty string.
        this.likeCount = Integer.valueOf(likeCount);
        tvGood.setText(getString(R.string.main_nature_observe_detail_good) + " " + likeCount);
    }


    public void toggleLike() {
        // Switches the local like state, count, colour and liker list according to the current
        // isLikeThis.
        if (isLikeThis) {
            minusLikeCount();

        } else {
            plusLikeCount();

        }
    }


    public void plusLikeCount() {
        // Needs a logged-in load, since it reads element 0 of reqUserList, and a non-null
        // likerList. The user is added to likerList so the long-press dialog includes them.
        likeThis();
        this.likeCount++;
        tvGood.setText(getString(R.string.main_nature_observe_detail_good) + " " + likeCount);

        // LIST 갱신
        postLikeCountToList(likeCount, true);

        //liker
        Liker liker = new Liker();
        liker.reg_name = reqUserList.get(0).get("name").toString();
        liker.crop_photo_url = reqUserList.get(0).get("crop_photo_url").toString();
        liker.user_seq = Long.parseLong(reqUserList.get(0).get("user_seq").toString());
        likerList.add(liker);
    }

    public void minusLikeCount() {
        unLikeThis();

        // The count drops even when no matching liker is found in the list.
        this.likeCount--;
        tvGood.setText(getString(R.string.main_nature_observe_detail_good) + " " + likeCount);
        // LIST 갱신
        postLikeCountToList(likeCount, false);

        // liker
        Liker liker = null;
        // Matches by display name without case, and the last match wins. The user is taken out of
        // the long-press list.
        for (Liker lk : likerList) {
            if (lk.reg_name.equalsIgnoreCase(reqUserList.get(0).get("name").toString())) {
                liker = lk;
            }
        }
        if (liker != null) {
            likerList.remove(liker);
        }


    }


    private void postLikeCountToList(int count, boolean isLike) {
        // Hands the new count and the liked flag to the activity listener, when it is set, so a
        // list screen can refresh its row.
        if (NatureObserveDetailActivity.listener != null) {
            NatureObserveDetailActivity.listener.onChangeLike(count, isLike);
        }
    }

    public void likeThis() {
        // Blue text and a selected icon mark the user's like. unLikeThis returns them to grey.
        isLikeThis = true;
        imgGood.setSelected(true);
        tvGood.setTextColor(Color.parseColor("#0068b7"));
    }


    public void unLikeThis() {
        isLikeThis = false;
        imgGood.setSelected(false);
        tvGood.setTextColor(Color.parseColor("#797979"));
    }


    private void setMoabogiCount(String moabogiCount) {
        // The string must hold an integer, and the label shows it after a fixed prefix. The plus
        // and minus methods pass the stepped number back through this method as a string.
        this.moabogiCount = Integer.valueOf(moabogiCount);
        binding.tvMoabogi.setText("모아보기 " + moabogiCount);

    }


    public void plusMoabogiCount() {
        moabogiCount++;
        setMoabogiCount(moabogiCount + "");
    }

    public void minusMoabogiCount() {
        moabogiCount--;
        setMoabogiCount(moabogiCount + "");
    }


    public void moabogiThis() {
        // Selected icon and blue text mark that the user collected this observation. unMoabogiThis
        // restores grey.
        isMoabogiIt = true;
        binding.imgMoabogi.setSelected(true);
        binding.tvMoabogi.setTextColor(Color.parseColor("#0068b7"));
    }


    public void unMoabogiThis() {
        isMoabogiIt = false;
        binding.imgMoabogi.setSelected(false);
        binding.tvMoabogi.setTextColor(Color.parseColor("#797979"));
    }


    private int getToolbarHeight() {
        final TypedValue tv = new TypedValue();
        // Resolves the theme's actionBarSize to pixels. A theme without it gives 0.
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            return TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        } else {
            return 0;
        }
    }


    public int getStatusBarHeight() {
        int result = 0;
        // Reads the platform's status_bar_height dimen by name. When the resource is missing, the
        // id is 0 and the height is 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    private int getSoftButtonsBarHeight() {
        // Real display height minus usable height. Example: 2220 real and 2076 usable give 144.
        // Before API 17, or when the two are equal, the result is 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int usableHeight = metrics.heightPixels;
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            int realHeight = metrics.heightPixels;
            if (realHeight > usableHeight)
                return realHeight - usableHeight;
        }
        return 0;
    }


    public void onClickToShowImage(int position) {
        // Sends every photo's general_url in list order plus the tapped position, so the viewer
        // opens on the same photo as the pager.
        ArrayList<String> imagenames = new ArrayList<String>();
        for (HashMap hashMap : photoList) {
            imagenames.add(hashMap.get("general_url").toString());
        }
        Intent intent = new Intent(getActivity(), ImageViewerActivity.class);
        intent.putStringArrayListExtra("imageNameArray", imagenames);
        intent.putExtra("imagePosition", position);
        getActivity().startActivity(intent);
    }


    /**
     * The scroll runs on the next global layout of the reply list, so it happens only after new
     * items have been laid out; the listener removes itself after that one scroll.
     */
    void scrollToBottom() {
        // Each call adds one listener. Calling it twice before a layout scrolls twice on that
        // layout.
        ViewTreeObserver vto = listReply.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {
                listReply.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }


    // Measures every item so the list can be laid out at full height inside the scroll view
    public static void setListViewHeightBasedOnChildren(ListView listView, int requireheight) {
        // Widths are measured at most 300dp and heights are unspecified, and only the first row
        // gets explicit layout params. The sum plus dividers gives the content height.
        // requireheight 0 adds 80 px, and a non-zero requireheight acts as a minimum. Example:
        // three 200 px rows and 2 px dividers give 604, so 1533 stays 1533 and 0 becomes 684.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int deviceWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);

        int viewHeight = 0;
        float density = listView.getResources().getDisplayMetrics().density;

        float defaultImageViewHeight = density * 300f;


        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            if (i == 0) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(deviceWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int UNSPECIFIED = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            listItem.measure(View.MeasureSpec.makeMeasureSpec((int) defaultImageViewHeight, View.MeasureSpec.AT_MOST), UNSPECIFIED);
            viewHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (requireheight == 0) {

            params.height = viewHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + 80;

        } else if (requireheight < viewHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1))) {
            params.height = viewHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        } else {
            params.height = requireheight;

        }
        listView.setLayoutParams(params);
        // The list stops taking focus so the scroll view does not jump to it.
        listView.setFocusable(false);
    }

    public static int getSelectedItemHeight(ListView listView, int selectedPosition) {
        // Sums the rows before selectedPosition, measured the same way as
        // setListViewHeightBasedOnChildren, which gives the top offset of that row. Position 0 or
        // a missing adapter gives 0.
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return 0;
        }
        int deviceWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int viewHeight = 0;
        float density = listView.getResources().getDisplayMetrics().density;

        float defaultImageViewHeight = density * 300f;

        for (int i = 0; i < selectedPosition; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            if (i == 0) {
                listItem.setLayoutParams(new ViewGroup.LayoutParams(deviceWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            int UNSPECIFIED = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

            listItem.measure(View.MeasureSpec.makeMeasureSpec((int) defaultImageViewHeight, View.MeasureSpec.AT_MOST), UNSPECIFIED);
            viewHeight += listItem.getMeasuredHeight();
        }

        return viewHeight;

    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Running tasks are cancelled before the final observation map is passed to the activity
        // listener. Exceptions from the listener are logged and ignored.
        cancelAsync();
        try {
            if (NatureObserveDetailActivity.listener != null) {
                NatureObserveDetailActivity.listener.onChangeObservation(observationHash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void cancelAsync() {
        // Only the detail, comment-like, comment-delete and scrap tasks are checked, and only
        // while RUNNING. cancel(true) interrupts the worker, and onCancelled then replaces
        // onPostExecute.
        if (natureObserveAsyncTask != null && natureObserveAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            natureObserveAsyncTask.cancel(true);
        }
        if (registerCommentLike != null && registerCommentLike.getStatus() == AsyncTask.Status.RUNNING) {
            registerCommentLike.cancel(true);
        }
        if (deleteComment != null && deleteComment.getStatus() == AsyncTask.Status.RUNNING) {
            deleteComment.cancel(true);
        }
        if (natureObserveScrapClickAsyncTask != null && natureObserveScrapClickAsyncTask.getStatus() == AsyncTask.Status.RUNNING) {
            natureObserveScrapClickAsyncTask.cancel(true);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    public void setLocation(String lat, String lng) {
        // Rejects null, "null" and empty coordinates, and acts only while attached. The pin uses
        // order_code for "gbo" and the observation type otherwise, and the center pin placeholder
        // is hidden once a location is set.
        if (lat != null && lng != null && !"null".equals(lng) && !"null".equals(lat) && !lat.isEmpty() && !lng.isEmpty()) {
            if (isAdded()) {
                String order_code = observationHash.get("observation_type").toString().equals("gbo") ? observationHash.get("order_code").toString() : observationHash.get("observation_type").toString();
                naverMapFragment.setOrderCode(order_code);
                naverMapFragment.setLocation(lat, lng);
                imgCenterPin.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adapter for the reply list on the observation detail screen. Each row is either a "comment"
     * or a "suggest" (name proposal) reply, and position 0 can instead act as a "load more"
     * button.
     * 답글 리스트 어댑터
     */
    public class ReplyAdapter extends ArrayAdapter<ReplyData> {
        /**
         * Each row is either a "comment" or a "suggest" reply. Button visibility depends on
         * whether the current user wrote it, and a held row (status "1") replaces its content with
         * a notice.
         */
        private static final String TAG = "ReplyAdapter";

        /**
         * Set false by setReplyDataList and true by addReplyDataList when the last page arrived.
         * It keeps row 0 from acting as "load more" once all replies are shown.
         */
        public boolean isLoadFinish = false;
        /**
         * The same list the fragment passes in. addReplyDataList changes it directly and then
         * calls notifyDataSetChanged.
         */
        private final ArrayList<ReplyData> replyDataList;
        private int resource;
        private final Context context;
        /**
         * Reassigned on every getView call. Click handlers capture the reply, not the holder, so
         * they stay tied to their row's data.
         */
        private ViewHolder viewHolder;

        /**
         * The two constructors take the same values in a different order. setReplyDataList uses
         * the list-first form.
         */
        public ReplyAdapter(@NonNull Context context, int resource, @NonNull ArrayList<ReplyData> replyDataList) {
            super(context, resource, replyDataList);
            this.context = context;
            this.resource = resource;
            this.replyDataList = replyDataList;
        }


        public ReplyAdapter(ArrayList<ReplyData> replyDatas, int resource, Context context) {
            super(context, resource, replyDatas);
            this.replyDataList = replyDatas;
            this.context = context;
            this.resource = resource;
        }

        /**
         * Counts the backing list directly so rows added in addReplyDataList show up at once.
         */
        @Override
        public int getCount() {
            return replyDataList.size();
        }


        private class ViewHolder {
            RelativeLayout relativeLayoutContainer;
            TextView textView_more;
            RelativeLayout linearWriterInfo;
            LinearLayout linearContent;
            CircleImageView imgWriterRoundImage;
            TextView tvContentComment;

            TextView tvName;
            TextView tvScientificName;
            Button btnSelect;
            TextView tvInfoMoE;

            TextView tvWriterNameAndDate;
            TextView tvGoodAndRecommand;
            TextView tvReply;
            TextView tvReport;
            LinearLayout linearSuggest;
            TextView tvModify;
            TextView tvDelete;
            TextView tvSuggestComment;
        }

        @NonNull
        @Override
        public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            // replyData.reply is dereferenced for normal rows, so only the load-more row could
            // have a null reply.
            ReplyData replyData = replyDataList.get(position);
            final Reply reply = replyData.reply;
            SpannableStringBuilder commentSpannable = replyData.commentSpannable;

            View row = convertView;
            // Rows are recycled through the holder in the tag, so every branch below must set each
            // view's state again.
            if (row == null) {
                viewHolder = new ViewHolder();
                row = LayoutInflater.from(getContext()).inflate(resource, parent, false);

                viewHolder.relativeLayoutContainer = row.findViewById(R.id.relativeLayoutContainer);
                viewHolder.textView_more = row.findViewById(R.id.textView_more);
                viewHolder.linearWriterInfo = row.findViewById(R.id.linearWriterInfo);
                viewHolder.linearContent = row.findViewById(R.id.linearContent);

                viewHolder.imgWriterRoundImage = row.findViewById(R.id.imgWriterRoundImage);
                viewHolder.tvContentComment = row.findViewById(R.id.tvContentComment);

                viewHolder.tvName = row.findViewById(R.id.tvName);
                viewHolder.tvScientificName = row.findViewById(R.id.tvScientificName);
                viewHolder.btnSelect = row.findViewById(R.id.btnSelect);
                viewHolder.tvInfoMoE = row.findViewById(R.id.tvInfoMoE);

                viewHolder.tvWriterNameAndDate = row.findViewById(R.id.tvWriterNameAndDate);
                viewHolder.tvGoodAndRecommand = row.findViewById(R.id.tvGoodAndRecommand);
                viewHolder.tvReply = row.findViewById(R.id.tvReply);
                viewHolder.tvReport = row.findViewById(R.id.tvReport);
                viewHolder.linearSuggest = row.findViewById(R.id.linearSuggest);
                viewHolder.tvModify = row.findViewById(R.id.tvModify);
                viewHolder.tvDelete = row.findViewById(R.id.tvDelete);
                viewHolder.tvSuggestComment = row.findViewById(R.id.tvSuggestComment);

                row.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // The first row turns into a "load more" button while a full page of replies is shown
            if ((replyDataList.size() == 11 || replyDataList.size() > 10 && (replyDataList.size()+1)%11 == 0) && position == 0 && !isLoadFinish) {
                viewHolder.textView_more.setVisibility(View.VISIBLE);
                viewHolder.textView_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Loads the page before the shown rows: offset (size + 1) / 11 * 10.
                        // Example: 11 rows give 10, and 21 rows give 20.
                        presenter.loadReplyList(observation_seq, (replyDataList.size()+1)/11*10);
                    }
                });

                // While it acts as "load more", row 0 hides the writer, content and avatar views.
                viewHolder.linearWriterInfo.setVisibility(View.GONE);
                viewHolder.linearContent.setVisibility(View.GONE);
                viewHolder.imgWriterRoundImage.setVisibility(View.GONE);
            } else {
                viewHolder.textView_more.setVisibility(View.GONE);
                viewHolder.linearWriterInfo.setVisibility(View.VISIBLE);
                viewHolder.linearContent.setVisibility(View.VISIBLE);
                viewHolder.imgWriterRoundImage.setVisibility(View.VISIBLE);

                // The notification target gets a faint blue tint (alpha 0x11). Other rows are set
                // transparent explicitly because rows are recycled.
                if (reply_seq__toScroll != null) {
                    if (reply_seq__toScroll.contentEquals(String.valueOf(reply.reply_seq))) {
                        viewHolder.relativeLayoutContainer.setBackgroundColor(0x110068B7);
                    } else {
                        viewHolder.relativeLayoutContainer.setBackgroundColor(0x00FFFFFF);
                    }
                } else {
                    viewHolder.relativeLayoutContainer.setBackgroundColor(0x00FFFFFF);
                }

                // A chosen suggestion always shows its selected button. Unchosen rows show an
                // unselected button only to the observation writer.
                if (reply.choice_yn != null && reply.choice_yn.equalsIgnoreCase("Y")) {
                    viewHolder.btnSelect.setSelected(true);
                    viewHolder.btnSelect.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.btnSelect.setSelected(false);
                    if (bFounder) {
                        viewHolder.btnSelect.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.btnSelect.setVisibility(View.GONE);
                    }
                }

                viewHolder.btnSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Choosing only works on an unchosen row. After the presenter call, the
                        // whole detail reloads through loadData so the chosen name appears, and
                        // that reload is skipped if one is already running.
                        if (reply.choice_yn == null || !reply.choice_yn.equalsIgnoreCase("Y")) {
                            showLoadingDialog();
                            presenter.choiceRecommend(context, reply.reply_seq, observation_seq, new PresenterObserveDetail.Listener() {
                                @Override
                                public void callback() {
                                    dismissLoadingDialog();
                                    loadData();
                                }
                            });
                        }
                    }
                });

                // Comment rows show the comment text, and every other category shows the
                // suggestion block.
                if (reply.category.equals("comment")) {
                    viewHolder.tvContentComment.setVisibility(View.VISIBLE);
                    viewHolder.linearSuggest.setVisibility(View.GONE);
                } else {
                    viewHolder.tvContentComment.setVisibility(View.GONE);
                    viewHolder.linearSuggest.setVisibility(View.VISIBLE);
                }

                String imgUrl = null;
                if (reply.crop_photo_url == null) {
                    // Without a photo, user seq 0 or -1 gets the app icon and no profile link.
                    // Other users get the default avatar and a profile link.
                    if (reply.user_seq == 0l || reply.user_seq == -1l) {
                        Glide.with(context).load(R.mipmap.ic_launcher).into(viewHolder.imgWriterRoundImage);
                        viewHolder.imgWriterRoundImage.setOnClickListener(null);
                    } else {
                        viewHolder.imgWriterRoundImage.setImageDrawable(ContextCompat.getDrawable(
                                context, R.drawable.my_account_no_user_image
                        ));
                        viewHolder.imgWriterRoundImage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(context, PeopleProfileActivity.class);
                                intent.putExtra("name", reply.reg_name);
                                intent.putExtra("f_user_seq", String.valueOf(reply.user_seq));
                                if (CustomPreference.getInstance().getValue("user_seq", "").equalsIgnoreCase(String.valueOf(reply.user_seq))) {
                                    intent.putExtra("user", "me");
                                }
                                startActivity(intent);
                            }
                        });
                    }
                } else {
                    imgUrl = reply.crop_photo_url;

                    Glide.with(context)
                            .load(imgUrl)
                            .thumbnail(0.5f)
                            .fitCenter()
                            .into(viewHolder.imgWriterRoundImage);

                    viewHolder.imgWriterRoundImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(context, PeopleProfileActivity.class);
                            intent.putExtra("name", reply.reg_name);
                            intent.putExtra("f_user_seq", String.valueOf(reply.user_seq));
                            if (CustomPreference.getInstance().getValue("user_seq", "").equalsIgnoreCase(String.valueOf(reply.user_seq))) {
                                intent.putExtra("user", "me");
                            }
                            startActivity(intent);
                        }
                    });
                }

                final SpannableStringBuilder relationCommentAndCommentSpannableBuilder = new SpannableStringBuilder();
                // A reply to someone starts with a blue "@name | " prefix before the comment text.
                if (reply.relation_user_name != null) {
                    String replyNickname = "@" + reply.relation_user_name + " | ";
                    SpannableString replyNicknameSpannable = new SpannableString(replyNickname);
                    replyNicknameSpannable.setSpan(new ForegroundColorSpan(0xFF0068B7), 0, replyNicknameSpannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    relationCommentAndCommentSpannableBuilder.append(replyNicknameSpannable);
                }
                relationCommentAndCommentSpannableBuilder.append(commentSpannable);
                viewHolder.tvContentComment.setText(relationCommentAndCommentSpannableBuilder);
                viewHolder.tvName.setText(reply.species_name);

                // Builds the scientific name from genus, species and etc codes and removes "null"
                // parts.
                String nameScientific = (reply.genus_code + " " + reply.species_code + " " + reply.etc_code).replaceAll("null", "");
                SpannableStringBuilder scientificNameSpannable = new SpannableStringBuilder(nameScientific);

                // Italicizes each run of non-space characters except runs starting with "x ",
                // "cf", "var. ", "f. ", "subsp. " or ".". Example: "Salix cf. alba" italicizes
                // "Salix" and "alba". Each replacement keeps the same length, so later match
                // offsets stay valid.
                Matcher m = Pattern.compile("\\b(?!x |cf|cf |var. |f. |subsp. |\\.)\\b\\S+").matcher(nameScientific);
                while (m.find()) {
                    SpannableString substr = new SpannableString(m.group());
                    substr.setSpan(new StyleSpan(Typeface.ITALIC), 0, substr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    scientificNameSpannable.replace(m.start(), m.end(), substr);
                }
                viewHolder.tvScientificName.setTypeface(null, Typeface.NORMAL);
                viewHolder.tvScientificName.setText(scientificNameSpannable, TextView.BufferType.SPANNABLE);

                String s = reply.species_name + "에 대한 환경부 국립생물자원관 정보보기";
                final SpannableString moe_info = new SpannableString(s);
                moe_info.setSpan(new UnderlineSpan(), 0, moe_info.length(), 0);

                // The link text appears only for a real ref_url, not null, empty or "null". The
                // click handler below is set either way.
                if (reply.ref_url != null && !reply.ref_url.isEmpty() && !reply.ref_url.equalsIgnoreCase("null")) {
                    viewHolder.tvInfoMoE.setVisibility(View.VISIBLE);
                    viewHolder.tvInfoMoE.setText(moe_info);
                } else {
                    viewHolder.tvInfoMoE.setVisibility(View.GONE);
                    viewHolder.tvInfoMoE.setText("");
                }

                viewHolder.tvInfoMoE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String url = reply.ref_url;
                        startActivity(new Intent(context, MoreWebViewActivity.class).putExtra("url", url).putExtra("title", getString(R.string.main_nature_observe_detail_ministry_of_environment)));
                    }
                });

                // A suggestion's description is shown under it only when content is non-empty.
                if (reply.content != null && !reply.content.isEmpty()) {
                    viewHolder.tvSuggestComment.setVisibility(View.VISIBLE);
                    viewHolder.tvSuggestComment.setText(commentSpannable);
                } else {
                    viewHolder.tvSuggestComment.setVisibility(View.GONE);
                    viewHolder.tvSuggestComment.setText("");
                }

                // Blue marks a reply the user has acted on, grey any other. The loop stops at the
                // first match and otherwise ends on grey.
                for (ReplyRes.MyAct myAct : myActList) {
                    if (myAct.reply_seq == reply.reply_seq) {
                        viewHolder.tvGoodAndRecommand.setTextColor(0xFF0068B7);
                        break;
                    } else {
                        viewHolder.tvGoodAndRecommand.setTextColor(0xFF7F7F7F);
                    }
                }

                // An empty list never enters the loop above, so grey is set here for recycled
                // rows.
                if (myActList.size() == 0) {
                    viewHolder.tvGoodAndRecommand.setTextColor(0xFF7F7F7F);
                }

                viewHolder.tvWriterNameAndDate.setText(reply.reg_name + " | " + reply.reg_date);

                if (reply.category.equals("comment")) {
                    viewHolder.tvGoodAndRecommand.setText("공감 " + reply.act_count);
                    // Switches the user's like locally, changing act_count and myActList and
                    // redrawing, then sends the like. The server result is not used to undo the
                    // change.
                    viewHolder.tvGoodAndRecommand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = -1;
                            boolean exist = false;

                            // The login check uses the stored user_seq, not the token field.
                            String userSeq = CustomPreference.getInstance().getValue("user_seq", "");
                            if (userSeq.equals("")) {
                                showLoginDialog();
                                return;
                            }

                            for (ReplyRes.MyAct myAct : myActList) {
                                if (myAct.reply_seq == reply.reply_seq) {
                                    index = myActList.indexOf(myAct);
                                    exist = true;
                                    break;
                                }
                            }

                            if (exist) {
                                reply.act_count--;
                                if (-1 != index) {
                                    myActList.remove(index);
                                }
                            } else {
                                reply.act_count++;
                                ReplyRes.MyAct myAct = new ReplyRes.MyAct();
                                myAct.reply_seq = reply.reply_seq;
                                myAct.category = "comment";
                                myActList.add(myAct);
                            }
                            ReplyAdapter.this.notifyDataSetChanged();

                            registerCommentLike = new RegisterCommentLike();
                            registerCommentLike.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(reply.reply_seq), String.valueOf(reply.observation_seq));
                            registerCommentLike.setListener(new RegisterCommentLike.Listener() {
                                @Override
                                public void onSuccess() {
                                }

                                @Override
                                public void onFail() {
                                }
                            });
                        }
                    });

                    // Starts a reply to this comment. When the reg_name is usable the dialog is
                    // prefilled with "@name ", and the relation fields name this reply with the
                    // author name URL-encoded.
                    viewHolder.tvReply.setText("댓글달기");
                    viewHolder.tvReply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            relationSeq = "null";
                            relationUserSeq = "null";
                            relationUserName = "null";
                            if (!token.equals("")) {
                                final String comment;
                                if (!reply.reg_name.equalsIgnoreCase("null")) {
                                    comment = "@" + reply.reg_name + " ";
                                } else {
                                    comment = null;
                                }
                                relationSeq = String.valueOf(reply.reply_seq);
                                relationUserSeq = String.valueOf(reply.user_seq);
                                relationUserName = URLEncoder.encode(reply.reg_name);
                                CommentDialog.newInstance()
                                        .setComment(comment)
                                        .setOnClickListener(new CommentDialog.OnClickListener() {
                                            @Override
                                            public void onClickOk(String comment_) {
                                                SimpleDialog.newInstance()
                                                        .setTitle("댓글 게시 완료")
                                                        .setContent("댓글이 게시되었습니다")
                                                        .showDialog(getActivity().getSupportFragmentManager(), null);

                                                // If the text still starts with the prefix, the
                                                // prefix is cut off and the post is linked to the
                                                // reply. Example: "@name hi" is sent as "hi" with
                                                // the relation fields. If the prefix was edited
                                                // away, the text posts as a top-level comment.
                                                if (comment != null && comment_.startsWith(comment)) {
                                                    comment_ = comment_.substring(comment.length(), comment_.length());

                                                    presenter.postComment(comment_, relationSeq, relationUserSeq, relationUserName, new PresenterObserveDetail.Listener() {
                                                        @Override
                                                        public void callback() {
                                                            presenter.loadReplyList(observation_seq, 0);
                                                            commentCount = commentCount + 1;
                                                            setCommentCountAdded(commentCount);
                                                        }
                                                    });
                                                } else {
                                                    presenter.postComment(comment_, null, null, null, new PresenterObserveDetail.Listener() {
                                                        @Override
                                                        public void callback() {
                                                            presenter.loadReplyList(observation_seq, 0);
                                                            commentCount = commentCount + 1;
                                                            setCommentCountAdded(commentCount);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onClickCancel() {
                                            }
                                        })
                                        .setOnDismissListener(new CommentDialog.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                            }
                                        })
                                        .showDialog(getActivity().getSupportFragmentManager());
                            } else {
                                showLoginDialog();
                            }
                        }
                    });

                    // Other users' rows show report, and the author's own rows show modify and
                    // delete.
                    String userSeq = CustomPreference.getInstance().getValue("user_seq", "");
                    if (!userSeq.equals(String.valueOf(reply.user_seq))) {
                        viewHolder.tvReport.setVisibility(View.VISIBLE);
                        viewHolder.tvModify.setVisibility(View.GONE);
                        viewHolder.tvDelete.setVisibility(View.GONE);

                        viewHolder.tvReport.setText("신고");
                        viewHolder.tvReport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CustomPreference.getInstance().getValue("user_seq", "").equals("")) {
                                    showLoginDialog();
                                    return;
                                }

                                // This path is the comment branch, so declarationType becomes
                                // "naturereply" and the reply is remembered for the report dialog.
                                if (reply.category.equals("comment")) {
                                    declarationType = "naturereply";
                                } else {
                                    declarationType = "naturesuggest";
                                }
                                declareReply = reply;
                                showDeclaraionCommentDialog();
                            }
                        });
                    } else {
                        viewHolder.tvReport.setVisibility(View.GONE);
                        viewHolder.tvDelete.setVisibility(View.VISIBLE);
                        viewHolder.tvModify.setVisibility(View.VISIBLE);

                        viewHolder.tvModify.setText("수정");
                        viewHolder.tvModify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The edit dialog starts with the current text. After the
                                // presenter updates the comment, the row's text is rebuilt from
                                // the new comment and redrawn, so no reload is needed.
                                CommentDialog.newInstance()
                                        .setTitle(getString(R.string.main_nature_observe_detail_reply_modify))
                                        .setComment(commentSpannable.toString())
                                        .setOnClickListener(new CommentDialog.OnClickListener() {
                                            @Override
                                            public void onClickOk(final String comment) {
                                                SimpleDialog.newInstance()
                                                        .setTitle("댓글 수정 완료")
                                                        .setContent("댓글이 수정되었습니다")
                                                        .showDialog(getActivity().getSupportFragmentManager(), null);

                                                presenter.putComment(reply.reply_seq, comment, new PresenterObserveDetail.Listener() {
                                                    @Override
                                                    public void callback() {
                                                        replyData.commentSpannable = presenter.makeCommentContent(comment);
                                                        ReplyAdapter.this.notifyDataSetChanged();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onClickCancel() {
                                            }
                                        })
                                        .setOnDismissListener(new CommentDialog.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {
                                            }
                                        })
                                        .showDialog(getActivity().getSupportFragmentManager());
                            }
                        });

                        viewHolder.tvDelete.setText("삭제");
                        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The success dialog and the lower count appear at once.
                                // DeleteComment reloads the list only when the server answers
                                // "200".
                                DeleteCommentDialog.newInstance()
                                        .setOnClickListener(new DeleteCommentDialog.OnClickListener() {
                                            @Override
                                            public void onClickOk() {
                                                SimpleDialog.newInstance()
                                                        .setTitle("댓글 삭제 완료")
                                                        .setContent("댓글이 삭제되었습니다")
                                                        .showDialog(getActivity().getSupportFragmentManager(), null);

                                                deleteComment = new DeleteComment();
                                                deleteComment.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(reply.reply_seq), String.valueOf(reply.observation_seq));
                                                commentCount = commentCount - 1;
                                                setCommentCount(commentCount);
                                            }

                                            @Override
                                            public void onClickCancel() {
                                            }
                                        })
                                        .showDialog(getActivity().getSupportFragmentManager());
                            }
                        });
                    }

                    viewHolder.tvGoodAndRecommand.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            // A long press on the like count asks the presenter to load the
                            // comment's likers.
                            presenter.loadCommentLikerList(reply.reply_seq);
                            return false;
                        }
                    });
                } else if (reply.category.equals("suggest")) {
                    // Suggestions use the same local toggle as comments, but record category
                    // "suggest" and send it through RegisterSuggestAgreeAsyncTask.
                    viewHolder.tvGoodAndRecommand.setText("추천 " + reply.act_count);
                    viewHolder.tvGoodAndRecommand.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int index = -1;
                            boolean exist = false;

                            String userSeq = CustomPreference.getInstance().getValue("user_seq", "");
                            if (userSeq.equals("")) {
                                showLoginDialog();
                                return;
                            }

                            for (ReplyRes.MyAct myAct : myActList) {
                                if (myAct.reply_seq == reply.reply_seq) {
                                    index = myActList.indexOf(myAct);
                                    exist = true;
                                    break;
                                }
                            }

                            if (exist) {
                                reply.act_count--;
                                if (-1 != index) {
                                    myActList.remove(index);
                                }
                            } else {
                                reply.act_count++;
                                ReplyRes.MyAct myAct = new ReplyRes.MyAct();
                                myAct.reply_seq = reply.reply_seq;
                                myAct.category = "suggest";
                                myActList.add(myAct);
                            }
                            ReplyAdapter.this.notifyDataSetChanged();

                            registerSuggestAgreeAsync = new RegisterSuggestAgreeAsyncTask();
                            registerSuggestAgreeAsync.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, String.valueOf(reply.reply_seq), String.valueOf(reply.observation_seq));
                        }
                    });

                    viewHolder.tvGoodAndRecommand.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            presenter.loadSuggestLikerList(reply.reply_seq);
                            return false;
                        }
                    });

                    viewHolder.tvReply.setText("댓글달기");
                    viewHolder.tvReply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Replies to a suggestion go through postRecommendComment, with the
                            // same "@name " prefix handling as comment replies.
                            String userSeq = CustomPreference.getInstance().getValue("user_seq", "");
                            if (userSeq.equals("")) {
                                showLoginDialog();
                                return;
                            }

                            relationSeq = "null";
                            relationUserSeq = "null";
                            relationUserName = "null";
                            if (!token.equals("")) {
                                final String comment;
                                if (!reply.reg_name.equalsIgnoreCase("null")) {
                                    comment = "@" + reply.reg_name + " ";
                                } else {
                                    comment = null;
                                }
                                relationSeq = String.valueOf(reply.reply_seq);
                                relationUserSeq = String.valueOf(reply.user_seq);
                                relationUserName = URLEncoder.encode(reply.reg_name);
                                CommentDialog.newInstance()
                                        .setComment(comment)
                                        .setOnClickListener(new CommentDialog.OnClickListener() {
                                            @Override
                                            public void onClickOk(String comment_) {
                                                SimpleDialog.newInstance()
                                                        .setTitle("댓글 게시 완료")
                                                        .setContent("댓글이 게시되었습니다")
                                                        .showDialog(getActivity().getSupportFragmentManager(), null);

                                                if (comment != null && comment_.startsWith(comment)) {
                                                    comment_ = comment_.substring(comment.length(), comment_.length());

                                                    presenter.postRecommendComment(comment_, relationSeq, relationUserSeq, relationUserName, new PresenterObserveDetail.Listener() {
                                                        @Override
                                                        public void callback() {
                                                            presenter.loadReplyList(observation_seq, 0);
                                                            commentCount = commentCount + 1;
                                                            setCommentCountAdded(commentCount);
                                                        }
                                                    });
                                                } else {
                                                    presenter.postRecommendComment(comment_, null, null, null, new PresenterObserveDetail.Listener() {
                                                        @Override
                                                        public void callback() {
                                                            presenter.loadReplyList(observation_seq, 0);
                                                            commentCount = commentCount + 1;
                                                            setCommentCountAdded(commentCount);
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onClickCancel() {

                                            }
                                        })
                                        .setOnDismissListener(new CommentDialog.OnDismissListener() {
                                            @Override
                                            public void onDismiss() {

                                            }
                                        })
                                        .showDialog(getActivity().getSupportFragmentManager());
                            } else {
                                showLoginDialog();
                            }
                        }
                    });

                    // Ownership is decided by comparing the stored user_seq with the reply's
                    // user_seq as strings.
                    String userSeq = CustomPreference.getInstance().getValue("user_seq", "");
                    if (!userSeq.equals(String.valueOf(reply.user_seq))) {
                        viewHolder.tvReport.setVisibility(View.VISIBLE);
                        viewHolder.tvModify.setVisibility(View.GONE);
                        viewHolder.tvDelete.setVisibility(View.GONE);

                        viewHolder.tvReport.setText("신고");
                        viewHolder.tvReport.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CustomPreference.getInstance().getValue("user_seq", "").equals("")) {
                                    showLoginDialog();
                                    return;
                                }

                                if (reply.category.equals("comment")) {
                                    declarationType = "naturereply";
                                } else {
                                    declarationType = "naturesuggest";
                                }
                                declareReply = reply;
                                showDeclaraionCommentDialog();
                            }
                        });
                    } else {
                        viewHolder.tvReport.setVisibility(View.GONE);
                        viewHolder.tvModify.setVisibility(View.VISIBLE);
                        viewHolder.tvDelete.setVisibility(View.VISIBLE);

                        viewHolder.tvModify.setText("수정");
                        viewHolder.tvModify.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Copies the suggestion's taxonomy into a new ObserveName and
                                // opens the selector in edit mode with request code 1. If opening
                                // fails, for example while orderOfThisObservation is still null,
                                // the exception is logged and nothing opens.
                                modifySuggestReply = reply;

                                ObserveName observeName = new ObserveName();
                                observeName.species_name = reply.species_name;
                                observeName.species_code = reply.species_code;
                                observeName.etc_code = reply.etc_code;
                                observeName.etc_name = reply.etc_name;
                                observeName.family_name = reply.family_name;
                                observeName.family_code = reply.family_code;
                                observeName.genus_name = reply.genus_name;
                                observeName.genus_code = reply.genus_code;
                                observeName.area_option_status = reply.area_option_status;
                                observeName.area_option_text = reply.area_option_text;
                                observeName.ref_url = reply.ref_url;
                                try {
                                    Intent intent = new Intent(context, ActSelectNameCreature.class);
                                    intent.putExtra("orderList", ordersArrayList);
                                    intent.putExtra("selectedOrder", orderOfThisObservation.clone());
                                    intent.putExtra("observeName", observeName);
                                    intent.putExtra("replyOrderCode", reply.order_code);
                                    intent.putExtra("replyOrderName", reply.order_name);
                                    // Passes the icon URL of the suggestion's order, or "" when
                                    // that order is not in ordersArrayList.
                                    intent.putExtra("replyOrderImageUrl", getOrderImage(reply.order_code));
                                    intent.putExtra("replyBiologySeq", reply.biology_seq);
                                    intent.putExtra("description", reply.content);
                                    intent.putExtra("recommendMode", true);
                                    startActivityForResult(intent, REQUEST_CODE_SELECT_NAME_CREATURE_RECOMMEND);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        viewHolder.tvDelete.setText("삭제");
                        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Remembers the suggestion and shows the shared confirm dialog.
                                // Its OK button in onClick starts the delete.
                                deletedSuggestReply = reply;
                                dialogDeleteSuggest.show();
                            }
                        });
                    }
                }

                // 시스템 메시지
                if (reply.status.equals("1")) {
                    // A held reply replaces its text with a notice built from the category, hides
                    // every action and shows the text view.
                    String suggestCommentMessage = "해당 ";
                    if (reply.category.equals("comment")) {
                        suggestCommentMessage += "댓글";
                    } else {
                        suggestCommentMessage += "이름제안";
                    }
                    suggestCommentMessage += "은 관리자에 의해 보류되었습니다.";
                    viewHolder.tvContentComment.setText(suggestCommentMessage);
                    viewHolder.tvGoodAndRecommand.setVisibility(View.GONE);
                    viewHolder.tvReply.setVisibility(View.GONE);
                    viewHolder.tvReport.setVisibility(View.GONE);
                    viewHolder.linearSuggest.setVisibility(View.GONE);
                    viewHolder.tvContentComment.setVisibility(View.VISIBLE);
                }


            }
            return row;
        }
    }

    /**
     * One list entry: the reply plus its prepared comment text, which is replaced locally after an
     * edit.
     * Holds one reply together with its prepared, styled comment text for the list.
     */
    public static class ReplyData {
        public Reply reply;
        public SpannableStringBuilder commentSpannable;
    }

    private class DeleteSuggestAsynTask extends AsyncTask<String, String, String> {
        String message = null;
        String description = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Only a "200" answer shows the success dialog and reloads replies. The count was
            // already lowered in onClick.
            if (result.equals("200")) {
                SimpleDialog.newInstance()
                        .setTitle("이름제안 삭제 완료")
                        .setContent("이름제안이 삭제되었습니다")
                        .showDialog(getActivity().getSupportFragmentManager(), null);
                presenter.loadReplyList(observation_seq, 0);
            } else if (result.equals("servernotresponse")) {
            } else {
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String serverUrl = "https://www.observe-service.example/api/v1/observations/" + "suggest";

            // params[0] is the reply seq and params[1] the observation seq, as sent from onClick.
            // The token is the fragment's token.
            String response = JSONParser.deleteSuggest(serverUrl, params[0], params[1], token);
            if (!response.equals("")) {
                // response format: "<status>@!<body>"
                String[] arr = response.split("@!");
                // The part before "@!" is the status code and the rest is the body. An empty
                // answer returns "servernotresponse".
                response = arr[0];
                String data = arr[1];
                if (response.equals("200")) {
                    try {
                        JSONArray jsonChildArry = new JSONArray(data);
                        for (int i = 0; i < jsonChildArry.length(); i++) {

                            HashMap<String, String> hashMap = new HashMap<String, String>();

                            hashMap.put("observation_suggest_seq", jsonChildArry.getJSONObject(i).getString("observation_suggest_seq"));
                            hashMap.put("user_seq", jsonChildArry.getJSONObject(i).getString("user_seq"));
                            hashMap.put("observation_seq", jsonChildArry.getJSONObject(i).getString("observation_seq"));
                            hashMap.put("biology_seq", jsonChildArry.getJSONObject(i).getString("biology_seq"));
                            hashMap.put("order_code", jsonChildArry.getJSONObject(i).getString("order_code"));
                            hashMap.put("order_name", jsonChildArry.getJSONObject(i).getString("order_name"));
                            hashMap.put("family_code", jsonChildArry.getJSONObject(i).getString("family_code"));
                            hashMap.put("family_name", jsonChildArry.getJSONObject(i).getString("family_name"));
                            hashMap.put("genus_code", jsonChildArry.getJSONObject(i).getString("genus_code"));
                            hashMap.put("genus_name", jsonChildArry.getJSONObject(i).getString("genus_name"));
                            hashMap.put("species_code", jsonChildArry.getJSONObject(i).getString("species_code"));
                            hashMap.put("species_name", jsonChildArry.getJSONObject(i).getString("species_name"));
                            hashMap.put("etc_code", jsonChildArry.getJSONObject(i).getString("etc_code"));
                            hashMap.put("etc_name", jsonChildArry.getJSONObject(i).getString("etc_name"));
                            hashMap.put("ref_url", jsonChildArry.getJSONObject(i).getString("ref_url"));
                            hashMap.put("content", jsonChildArry.getJSONObject(i).getString("content"));
                            hashMap.put("agree_count", jsonChildArry.getJSONObject(i).getString("agree_count"));
                            hashMap.put("choice_yn", jsonChildArry.getJSONObject(i).getString("choice_yn"));
                            hashMap.put("reg_date", jsonChildArry.getJSONObject(i).getString("reg_date"));

                            hashMap.put("relation_seq", jsonChildArry.getJSONObject(i).getString("relation_seq"));
                            hashMap.put("relation_user_seq", jsonChildArry.getJSONObject(i).getString("relation_user_seq"));
                            hashMap.put("relation_user_name", jsonChildArry.getJSONObject(i).getString("relation_user_name"));
                            hashMap.put("status", jsonChildArry.getJSONObject(i).getString("status"));
                            hashMap.put("area_option_status", jsonChildArry.getJSONObject(i).getString("area_option_status"));
                            hashMap.put("area_option_text", jsonChildArry.getJSONObject(i).getString("area_option_text"));
                            hashMap.put("reg_name", jsonChildArry.getJSONObject(i).getString("reg_name"));
                            hashMap.put("crop_photo_url", jsonChildArry.getJSONObject(i).getString("crop_photo_url"));
                            hashMap.put("email", jsonChildArry.getJSONObject(i).getString("email"));

                        }
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }

                } else {

                    // On a non-200 status, message and description are read from the body's JSON
                    // error object.
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                }
                return response;
            } else {
                return "servernotresponse";
            }
        }
    }

    private class RegisterSuggestAgreeAsyncTask extends AsyncTask<String, String, String> {
        String message = null;
        String description = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            if (result.equals("200")) {


            } else if (result.equals("servernotresponse")) {


            } else {


            }
        }

        @Override
        protected String doInBackground(String... params) {
            String serverUrl = "https://www.observe-service.example/api/v1/observations/" + "suggest";

            // Sends an "agree" action for the suggestion, with the reply and observation seqs from
            // the row. The row was already updated locally before this task starts.
            String response = JSONParser.registerSuggestAgree(serverUrl, params[0], params[1], token, "agree");
            if (!response.equals("")) {
                String[] arr = response.split("@!");
                response = arr[0];
                String data = arr[1];
                if (response.equals("200")) {

                    try {
                        JSONArray jsonChildArry = new JSONArray(data);
                        for (int i = 0; i < jsonChildArry.length(); i++) {

                            HashMap<String, String> hashMap = new HashMap<String, String>();

                            hashMap.put("observation_suggest_seq", jsonChildArry.getJSONObject(i).getString("observation_suggest_seq"));
                            hashMap.put("user_seq", jsonChildArry.getJSONObject(i).getString("user_seq"));
                            hashMap.put("observation_seq", jsonChildArry.getJSONObject(i).getString("observation_seq"));
                            hashMap.put("biology_seq", jsonChildArry.getJSONObject(i).getString("biology_seq"));
                            hashMap.put("order_code", jsonChildArry.getJSONObject(i).getString("order_code"));
                            hashMap.put("order_name", jsonChildArry.getJSONObject(i).getString("order_name"));
                            hashMap.put("family_code", jsonChildArry.getJSONObject(i).getString("family_code"));
                            hashMap.put("family_name", jsonChildArry.getJSONObject(i).getString("family_name"));
                            hashMap.put("genus_code", jsonChildArry.getJSONObject(i).getString("genus_code"));
                            hashMap.put("genus_name", jsonChildArry.getJSONObject(i).getString("genus_name"));
                            hashMap.put("species_code", jsonChildArry.getJSONObject(i).getString("species_code"));
                            hashMap.put("species_name", jsonChildArry.getJSONObject(i).getString("species_name"));
                            hashMap.put("etc_code", jsonChildArry.getJSONObject(i).getString("etc_code"));
                            hashMap.put("etc_name", jsonChildArry.getJSONObject(i).getString("etc_name"));
                            hashMap.put("ref_url", jsonChildArry.getJSONObject(i).getString("ref_url"));
                            hashMap.put("content", jsonChildArry.getJSONObject(i).getString("content"));
                            hashMap.put("agree_count", jsonChildArry.getJSONObject(i).getString("agree_count"));
                            hashMap.put("choice_yn", jsonChildArry.getJSONObject(i).getString("choice_yn"));
                            hashMap.put("reg_date", jsonChildArry.getJSONObject(i).getString("reg_date"));

                            hashMap.put("relation_seq", jsonChildArry.getJSONObject(i).getString("relation_seq"));
                            hashMap.put("relation_user_seq", jsonChildArry.getJSONObject(i).getString("relation_user_seq"));
                            hashMap.put("relation_user_name", jsonChildArry.getJSONObject(i).getString("relation_user_name"));
                            hashMap.put("status", jsonChildArry.getJSONObject(i).getString("status"));
                            hashMap.put("area_option_status", jsonChildArry.getJSONObject(i).getString("area_option_status"));
                            hashMap.put("area_option_text", jsonChildArry.getJSONObject(i).getString("area_option_text"));
                            hashMap.put("reg_name", jsonChildArry.getJSONObject(i).getString("reg_name"));
                            hashMap.put("crop_photo_url", jsonChildArry.getJSONObject(i).getString("crop_photo_url"));
                            hashMap.put("email", jsonChildArry.getJSONObject(i).getString("email"));
                        }
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }

                } else {

                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                }
                return response;
            } else {
                return "servernotresponse";
            }
        }
    }

    private class ModifySuggestAsynTask extends AsyncTask<String, String, String> {

        /**
         * Error fields filled from the body when the status is not "200".
         */
        String message = null;
        String description = null;

        /**
         * Snapshot of the submitted species and order, taken in doInBackground.
         */
        String edited_speices_name;
        String edited_order_image_url;
        String edited_order_code, edited_order_name;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A "200" answer shows the success dialog and reloads replies so the edited suggestion
            // appears.
            if (result.equals("200")) {
                SimpleDialog.newInstance()
                        .setTitle("이름제안 수정 완료")
                        .setContent("이름제안이 수정되었습니다")
                        .showDialog(getActivity().getSupportFragmentManager(), null);
                presenter.loadReplyList(observation_seq, 0);
            } else if (result.equals("servernotresponse")) {
            } else {
            }
        }

        @Override
        protected String doInBackground(String... params) {

            String serverUrl = "https://www.observe-service.example/api/v1/" + "observations";

            // Here only a null species name takes the placeholder. An empty string is sent as it
            // is.
            String speciesName = (recommendObserveName.species_name == null) ? "이름을 알려주세요" : recommendObserveName.species_name;

            // modifySuggestReply, recommendOrder and recommendObserveName must all be set before
            // the task starts, as onActivityResult and the row's modify button do.
            String response = JSONParser.modifySuggest(serverUrl,
                    String.valueOf(modifySuggestReply.reply_seq),
                    speciesName,
                    recommendOrder.code,
                    recommendOrder.name,
                    token,
                    "suggest",
                    recommendObserveName != null ? String.valueOf(recommendObserveName.biology_seq) : "",
                    (recommendObserveName.family_code != null ? recommendObserveName.family_code : "").replaceAll("null", ""),
                    (recommendObserveName.family_name != null ? recommendObserveName.family_name : "").replaceAll("null", ""),
                    (recommendObserveName.genus_code != null ? recommendObserveName.genus_code : "").replaceAll("null", ""),
                    (recommendObserveName.genus_name != null ? recommendObserveName.genus_name : "").replaceAll("null", ""),
                    (recommendObserveName.species_code != null ? recommendObserveName.species_code : "").replaceAll("null", ""),
                    speciesName,
                    (recommendObserveName.etc_code != null ? recommendObserveName.etc_code : "").replaceAll("null", ""),
                    (recommendObserveName.etc_name != null ? recommendObserveName.etc_name : "").replaceAll("null", ""),
                    recommendDescription,
                    recommendObserveName.ref_url != null ? recommendObserveName.ref_url : "",
                    recommendObserveName.area_option_status != null ? recommendObserveName.area_option_status : "",
                    recommendObserveName.area_option_text != null ? recommendObserveName.area_option_text : ""
            );

            edited_speices_name = recommendObserveName.species_name;
            edited_order_code = recommendOrder.code;
            edited_order_name = recommendOrder.name;
            edited_order_image_url = recommendOrder.image_url;

            if (!response.equals("")) {
                String[] arr = response.split("@!");
                response = arr[0];
                String data = arr[1];
                if (response.equals("200")) {
                    try {
                        JSONArray jsonChildArry = new JSONArray(data);
                        for (int i = 0; i < jsonChildArry.length(); i++) {

                            HashMap<String, String> hashMap = new HashMap<String, String>();

                            hashMap.put("observation_suggest_seq", jsonChildArry.getJSONObject(i).getString("observation_suggest_seq"));
                            hashMap.put("user_seq", jsonChildArry.getJSONObject(i).getString("user_seq"));
                            hashMap.put("observation_seq", jsonChildArry.getJSONObject(i).getString("observation_seq"));
                            hashMap.put("biology_seq", jsonChildArry.getJSONObject(i).getString("biology_seq"));
                            hashMap.put("order_code", jsonChildArry.getJSONObject(i).getString("order_code"));
                            hashMap.put("order_name", jsonChildArry.getJSONObject(i).getString("order_name"));
                            hashMap.put("family_code", jsonChildArry.getJSONObject(i).getString("family_code"));
                            hashMap.put("family_name", jsonChildArry.getJSONObject(i).getString("family_name"));
                            hashMap.put("genus_code", jsonChildArry.getJSONObject(i).getString("genus_code"));
                            hashMap.put("genus_name", jsonChildArry.getJSONObject(i).getString("genus_name"));
                            hashMap.put("species_code", jsonChildArry.getJSONObject(i).getString("species_code"));
                            hashMap.put("species_name", jsonChildArry.getJSONObject(i).getString("species_name"));
                            hashMap.put("etc_code", jsonChildArry.getJSONObject(i).getString("etc_code"));
                            hashMap.put("etc_name", jsonChildArry.getJSONObject(i).getString("etc_name"));
                            hashMap.put("ref_url", jsonChildArry.getJSONObject(i).getString("ref_url"));
                            hashMap.put("content", jsonChildArry.getJSONObject(i).getString("content"));
                            hashMap.put("agree_count", jsonChildArry.getJSONObject(i).getString("agree_count"));
                            hashMap.put("choice_yn", jsonChildArry.getJSONObject(i).getString("choice_yn"));
                            hashMap.put("reg_date", jsonChildArry.getJSONObject(i).getString("reg_date"));

                            hashMap.put("relation_seq", jsonChildArry.getJSONObject(i).getString("relation_seq"));
                            hashMap.put("relation_user_seq", jsonChildArry.getJSONObject(i).getString("relation_user_seq"));
                            hashMap.put("relation_user_name", jsonChildArry.getJSONObject(i).getString("relation_user_name"));
                            hashMap.put("status", jsonChildArry.getJSONObject(i).getString("status"));
                            hashMap.put("area_option_status", jsonChildArry.getJSONObject(i).getString("area_option_status"));
                            hashMap.put("area_option_text", jsonChildArry.getJSONObject(i).getString("area_option_text"));
                            hashMap.put("reg_name", jsonChildArry.getJSONObject(i).getString("reg_name"));
                            hashMap.put("crop_photo_url", jsonChildArry.getJSONObject(i).getString("crop_photo_url"));
                            hashMap.put("email", jsonChildArry.getJSONObject(i).getString("email"));
                        }
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        message = jsonObject.getString("message");
                        description = jsonObject.getString("description");
                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                }
                return response;
            } else {
                return "servernotresponse";
            }
        }
    }


    public class CustomPagerAdapter extends PagerAdapter {

        /**
         * Photo pager adapter. It holds its own copy of the photo maps, sized to the device width.
         */
        LayoutInflater layoutInflater;
        private final int deviceWidth;

        /**
         * A copy of the list passed in, so clearing photoList later does not empty a pager that is
         * still showing. loadData clears this copy directly.
         */
        ArrayList<HashMap> imageHashList = new ArrayList<HashMap>();

        /**
         * The context must be NatureObserveDetailActivity, because the display width is read
         * through that cast.
         */
        CustomPagerAdapter(Context context, ArrayList<HashMap> _imageList) {
            layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            imageHashList.addAll(_imageList);

            DisplayMetrics metrics = new DisplayMetrics();
            ((NatureObserveDetailActivity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Each image is requested at the full width and width / 2.2 tall. Example: 1080 px
            // gives 490.
            deviceWidth = metrics.widthPixels;
        }

        @Override
        public int getCount() {
            // A null list counts as 0 pages.
            if (imageHashList != null) return imageHashList.size();
            else return 0;
        }

        @Override
        public boolean isViewFromObject(View v, Object obj) {
            // Pages are keyed by their own view, so instantiateItem returns the inflated view.
            return v == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {

            // When the fragment is detached, no page is built and the container is returned as the
            // key.
            if (!isAdded()) return container;

            View itemView = layoutInflater.inflate(R.layout.layout_viewpager, container, false);

            ImageView imgSquare = itemView.findViewById(R.id.imgSquare);
            imgSquare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A tap opens the full-screen viewer at this page's position.
                    onClickToShowImage(position);
                }
            });

            String url = String.valueOf(imageHashList.get(position).get("general_url"));
            String ext = MediaUtil.getFileExt(url);
            // GIFs are loaded as animations with the source data cached on disk. Other images use
            // Glide's default load.
            if (ext.equals("gif")) {
                Glide.with(context).asGif().load(url).diskCacheStrategy(DiskCacheStrategy.DATA).override(deviceWidth, (int) (deviceWidth / 2.2)).into(imgSquare);
            } else {
                Glide.with(context).load(url).override(deviceWidth, (int) (deviceWidth / 2.2)).into(imgSquare);
            }

            container.addView(itemView);


            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }
    }
    // register
    private static class RegisterCommentLike extends AsyncTask<String, String, String> {

        /**
         * Static, so it cannot reach fragment fields. It reads the token from CustomPreference on
         * each run instead.
         */
        String message = null;
        String description = null;

        /**
         * Optional result hook. onSuccess fires for "200" and onFail for any other result.
         */
        interface Listener{
            void onSuccess();
            void onFail();
        }

        Listener listener;
        public void setListener(Listener listener){
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // The listener is read when the task finishes, so one set right after execute is
            // normally in place by then.
            if(result.equals("200")){
                if(listener!=null)
                    listener.onSuccess();
            }else{
                if(listener!=null)
                    listener.onFail();
            }
        }

        @Override
        protected String doInBackground(String... strings) {

            // strings[0] is the reply seq and strings[1] the observation seq. The action "like"
            // flips the server's like state.
            String resultLogin = JSONParser.registerCommentLike("https://api.fieldnotes.example/api/v1/observations/comment", strings[0], strings[1], CustomPreference.getInstance().userToken(), "like");

            if(!resultLogin.equals("")){
                String[] result = resultLogin.split("@!");

                String statusCode = result[0];
                String content = result[1];

                if(statusCode.equals("200")){
                    try {
                        JSONArray jsonArray = new JSONArray(content);

                        for(int i=0; i<jsonArray.length(); i++){
                            HashMap<String, String> map = new HashMap<>();
                            map.put("observation_comment_seq", jsonArray.getJSONObject(i).getString("observation_comment_seq"));
                            map.put("observation_seq", jsonArray.getJSONObject(i).getString("observation_seq"));
                            map.put("user_seq", jsonArray.getJSONObject(i).getString("user_seq"));
                            map.put("status", jsonArray.getJSONObject(i).getString("status"));
                            map.put("reg_date", jsonArray.getJSONObject(i).getString("reg_date"));
                            map.put("content", jsonArray.getJSONObject(i).getString("content"));
                            map.put("like_count", jsonArray.getJSONObject(i).getString("like_count"));
                            map.put("reg_name", jsonArray.getJSONObject(i).getString("reg_name"));
                            map.put("comment_count", jsonArray.getJSONObject(i).getString("comment_count"));
                            map.put("crop_photo_url", jsonArray.getJSONObject(i).getString("crop_photo_url"));
                            map.put("obs_user_seq", jsonArray.getJSONObject(i).getString("obs_user_seq"));
                            map.put("obs_user_name", jsonArray.getJSONObject(i).getString("obs_user_name"));
                            map.put("obs_user_email", jsonArray.getJSONObject(i).getString("obs_user_email"));
                            map.put("obs_comment_mail_yn", jsonArray.getJSONObject(i).getString("obs_comment_mail_yn"));
                            map.put("obs_comment_push_yn1", jsonArray.getJSONObject(i).getString("obs_comment_push_yn1"));
                            map.put("obs_comment_push_yn2", jsonArray.getJSONObject(i).getString("obs_comment_push_yn2"));
                            map.put("comment_like_push_yn", jsonArray.getJSONObject(i).getString("comment_like_push_yn"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    try {
                        JSONObject object = new JSONObject(content);
                        message = object.getString("message");
                        description = object.getString("description");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                return statusCode;
            }else{
                return "servernotresponse";
            }
        }
    }

    private class DeleteComment extends AsyncTask<String, String, String>{

        /**
         * Error fields read from the body when the status is not "200".
         */
        String message = null;
        String description = null;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // Only a "200" answer reloads the reply list. The count was already lowered when the
            // delete was confirmed.
            if(result.equals("200")){
                presenter.loadReplyList(observation_seq, 0);

            }else if(result.equals("servernotresponse")){
            }else{
            }
        }

        @Override
        protected String doInBackground(String... strings) {

            // strings[0] is the reply seq and strings[1] the observation seq, from the row's
            // delete button.
            String resultLogin = JSONParser.deleteComment("https://api.fieldnotes.example/api/v1/observations/comment", strings[0], strings[1], token);

            if(!resultLogin.equals("")){
                String[] result = resultLogin.split("@!");

                String statusCode = result[0];
                String content = result[1];

                if(statusCode.equals("200")){
                    try {
                        JSONArray jsonArray = new JSONArray(content);

                        for(int i=0; i<jsonArray.length(); i++){
                            HashMap<String, String> map = new HashMap<>();
                            map.put("observation_comment_seq", jsonArray.getJSONObject(i).getString("observation_comment_seq"));
                            map.put("user_seq", jsonArray.getJSONObject(i).getString("user_seq"));
                            map.put("observation_seq", jsonArray.getJSONObject(i).getString("observation_seq"));
                            map.put("content", jsonArray.getJSONObject(i).getString("content"));
                            map.put("like_count", jsonArray.getJSONObject(i).getString("like_count"));
                            map.put("status", jsonArray.getJSONObject(i).getString("status"));
                            map.put("reg_date", jsonArray.getJSONObject(i).getString("reg_date"));
                            map.put("reg_name", jsonArray.getJSONObject(i).getString("reg_name"));
                        }

                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                }else{
                    try {
                        JSONObject object = new JSONObject(content);
                        message = object.getString("message");
                        description = object.getString("description");

                    } catch (JSONException e) {
                        Log.d("Galrenix", "JSONException");
                        e.printStackTrace();
                    }
                }

                return statusCode;
            }else{
                return "servernotresponse";
            }
        }
    }

    private class NatureObserveScrapClickAsyncTask extends AsyncTask<String, String, String> {

        String message = null;
        String description = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            message = null;
            description = null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // On "200" the local state flips: when already collected, the user is removed from
            // moabogiList and the count drops; otherwise the user is added and the count rises.
            // Both paths read element 0 of reqUserList.
            if(result.equals("200")){
                if(isMoabogiIt){
                    if(moabogiList!=null){
                        Liker removeLiker = null;
                        for(Liker liker : moabogiList){
                            if(liker.reg_name.equalsIgnoreCase(reqUserList.get(0).get("name").toString())){
                                removeLiker = liker;
                            }
                        }
                        if(removeLiker!=null)
                            moabogiList.remove(removeLiker);
                    }
                    unMoabogiThis();
                    minusMoabogiCount();

                }else{

                    if(moabogiList!=null){
                        Liker addLiker = new Liker();
                        addLiker.reg_name = reqUserList.get(0).get("name").toString();
                        addLiker.crop_photo_url = reqUserList.get(0).get("crop_photo_url").toString();
                        addLiker.user_seq = Long.parseLong(reqUserList.get(0).get("user_seq").toString());
                        moabogiList.add(addLiker);
                    }
                    moabogiThis();
                    plusMoabogiCount();
                }
                // Rebuilds the popup without showing it. For a guest this path shows the login
                // dialog instead.
                onMenuClick(false);

            }else if(result.equals("servernotresponse")){
                // An empty response shows the network dialog, and other statuses show the server's
                // message and description.
                showDialogNetworkFail();
            }else{
                showDialog(message, description);
            }
        }

        @Override
        protected String doInBackground(String... strings) {

            // strings[0] is the observation seq. The "scrap" action flips the collection state on
            // the server.
            String resultNatureObserve = JSONParser.getNatureObserveClick("https://api.fieldnotes.example/api/v1/observations", strings[0], "scrap", token);

            if(!resultNatureObserve.equals("")){
                String[] result = resultNatureObserve.split("@!");

                String statusCode = result[0];
                String content = result[1];

                if(statusCode.equals("200")){

                }else{
                    try {
                        JSONObject object = new JSONObject(content);
                        message = object.getString("message");
                        description = object.getString("description");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                return statusCode;
            }else{
                return "servernotresponse";
            }
        }
    }

    /**
     * Loads one observation's detail and spreads the response over the fragment's maps, lists and
     * the mission adapter. doInBackground returns the HTTP status text ("200" on success), or
     * "servernotresponse" when the call returned an empty string.
     * 자연물 관찰법 API
     * Finishing step of the detail load. onPostExecute fills the whole screen from the fields the
     * fragment already holds, and acts only when the result string is "200".
     */
    private class NatureObserveAsyncTask extends AsyncTask<String, String, String> {
        // 관찰 상세 검색
        String message = null;
        /**
         * Server error text, filled when the status is not "200". onPostExecute does not show it.
         */
        String description;
        /**
         * Built off the UI thread and copied into observationHash once the observation array is
         * parsed.
         */
        HashMap observationHashTemp;
        /**
         * Missions parsed in the background. They are copied into the adapter on the UI thread.
         */
        ArrayList<HashMap> missionListTemp;

        /**
         * A cancelled task reaches onCancelled instead of onPostExecute, so the loading dialog is
         * closed here.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();

            dismissLoadingDialog();
        }

        /**
         * Resets the error fields and the temporary map, and clears the body text so old content
         * is not shown during the reload.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            message = null;
            description = null;
            observationHashTemp = new HashMap();

            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tvContent.setText("");
                }
            });
        }

        @Override
        protected String doInBackground(String... strings) {

            // Returns before the network call when already cancelled. Android then calls
            // onCancelled, not onPostExecute.
            if (isCancelled()) return null;

            // 네트워크 연결
            String url = "https://www.observe-service.example/api/v1/observations";
            // Sends observation_seq and the token. An empty result means no answer and gives
            // "servernotresponse".
            String loginResult = JSONParser.getNatureObserveDetail(url, observation_seq, token);

            if (!loginResult.equals("")) {
                // 앞부분 statusService 를 statusJson 분리
                String statusService = loginResult.split("@!")[0];
                // The response has the form "<status>@!<json>", split on the separator.
                String loginService = loginResult.split("@!")[1];

                if (statusService.equals("200")) {
                    try {
                        JSONObject loginJsonObject = new JSONObject(loginService);
                        CommonUtil.myLog("확인 : " + loginService.toString());
                        // The observation array is read from "result". Each element replaces
                        // observationHashTemp, so only the last element reaches observationHash.
                        JSONArray loginJsonArr = loginJsonObject.getJSONObject("result").getJSONArray("observation");

                        for (int i = 0, size = loginJsonArr.length(); i < size; i++) {

                            observationHashTemp = new HashMap();
                            // The base fields are read with getString, so a missing key throws and
                            // abandons the rest of the parse through the outer catch.
                            observationHashTemp.put("observation_type", loginJsonArr.getJSONObject(i).getString("observation_type"));
                            observationHashTemp.put("observation_seq", loginJsonArr.getJSONObject(i).getString("observation_seq"));
                            observationHashTemp.put("user_seq", loginJsonArr.getJSONObject(i).getString("user_seq"));
                            observationHashTemp.put("biology_seq", loginJsonArr.getJSONObject(i).getString("biology_seq"));


                            // bio, group 1
                            observationHashTemp.put("observation_name", loginJsonArr.getJSONObject(i).getString("observation_name"));
                            observationHashTemp.put("order_code", loginJsonArr.getJSONObject(i).getString("order_code"));
                            observationHashTemp.put("order_name", loginJsonArr.getJSONObject(i).getString("order_name"));
                            observationHashTemp.put("family_code", loginJsonArr.getJSONObject(i).getString("family_code"));
                            observationHashTemp.put("family_name", loginJsonArr.getJSONObject(i).getString("family_name"));
                            observationHashTemp.put("genus_code", loginJsonArr.getJSONObject(i).getString("genus_code"));
                            observationHashTemp.put("genus_name", loginJsonArr.getJSONObject(i).getString("genus_name"));
                            observationHashTemp.put("species_code", loginJsonArr.getJSONObject(i).getString("species_code"));
                            observationHashTemp.put("species_name", loginJsonArr.getJSONObject(i).getString("species_name"));
                            observationHashTemp.put("etc_code", loginJsonArr.getJSONObject(i).getString("etc_code"));
                            observationHashTemp.put("etc_name", loginJsonArr.getJSONObject(i).getString("etc_name"));
                            observationHashTemp.put("help_name_yn", loginJsonArr.getJSONObject(i).getString("help_name_yn"));

                            // main photo seq
                            observationHashTemp.put("photo_seq", loginJsonArr.getJSONObject(i).getString("photo_seq"));
                            observationHashTemp.put("obs_date", loginJsonArr.getJSONObject(i).getString("obs_date"));

                            // weather
                            observationHashTemp.put("altitude", loginJsonArr.getJSONObject(i).getString("altitude"));
                            observationHashTemp.put("weather", loginJsonArr.getJSONObject(i).getString("weather"));
                            observationHashTemp.put("temperature", loginJsonArr.getJSONObject(i).getString("temperature"));
                            observationHashTemp.put("rainfall", loginJsonArr.getJSONObject(i).getString("rainfall"));
                            observationHashTemp.put("humidity", loginJsonArr.getJSONObject(i).getString("humidity"));
                            observationHashTemp.put("wind_speed", loginJsonArr.getJSONObject(i).getString("wind_speed"));

                            // photo url
                            observationHashTemp.put("general_photo_url", loginJsonArr.getJSONObject(i).getString("general_photo_url"));
                            observationHashTemp.put("crop_photo_url", loginJsonArr.getJSONObject(i).getString("crop_photo_url"));

                            observationHashTemp.put("observe_date", loginJsonArr.getJSONObject(i).getString("observe_date"));
                            observationHashTemp.put("area_status", loginJsonArr.getJSONObject(i).getString("area_status"));
                            observationHashTemp.put("address", loginJsonArr.getJSONObject(i).getString("address"));

                            observationHashTemp.put("new_address", loginJsonArr.getJSONObject(i).getString("new_address"));
                            observationHashTemp.put("full_address", loginJsonArr.getJSONObject(i).getString("full_address"));

                            observationHashTemp.put("area", loginJsonArr.getJSONObject(i).getString("area"));

                            // params - gb
                            observationHashTemp.put("gb_share_count", loginJsonArr.getJSONObject(i).getString("gb_share_count"));
                            observationHashTemp.put("gb_suggest_count", loginJsonArr.getJSONObject(i).getString("gb_suggest_count"));

                            observationHashTemp.put("draft_date", loginJsonArr.getJSONObject(i).getString("draft_date"));

                            observationHashTemp.put("latitude", loginJsonArr.getJSONObject(i).getString("latitude"));
                            observationHashTemp.put("longitude", loginJsonArr.getJSONObject(i).getString("longitude"));
                            observationHashTemp.put("video_url", loginJsonArr.getJSONObject(i).getString("video_url"));
                            observationHashTemp.put("content", loginJsonArr.getJSONObject(i).getString("content"));

                            observationHashTemp.put("gb_like_count", loginJsonArr.getJSONObject(i).getString("gb_like_count"));
                            observationHashTemp.put("gb_comment_count", loginJsonArr.getJSONObject(i).getString("gb_comment_count"));
                            observationHashTemp.put("gb_scrap_count", loginJsonArr.getJSONObject(i).getString("gb_scrap_count"));

                            // group 2
                            observationHashTemp.put("draft_yn", loginJsonArr.getJSONObject(i).getString("draft_yn"));
                            observationHashTemp.put("reg_date", loginJsonArr.getJSONObject(i).getString("reg_date"));
                            observationHashTemp.put("reg_name", loginJsonArr.getJSONObject(i).getString("reg_name"));
                            observationHashTemp.put("area_option_status", loginJsonArr.getJSONObject(i).getString("area_option_status"));
                            observationHashTemp.put("area_option_text", loginJsonArr.getJSONObject(i).getString("area_option_text"));
                            observationHashTemp.put("status", loginJsonArr.getJSONObject(i).getString("status"));

                            observationHashTemp.put("upd_date", loginJsonArr.getJSONObject(i).getString("upd_date"));
                            observationHashTemp.put("upd_name", loginJsonArr.getJSONObject(i).getString("upd_name"));

                            observationHashTemp.put("user_photo_url", loginJsonArr.getJSONObject(i).getString("user_photo_url"));

                            observationHashTemp.put("grade", loginJsonArr.getJSONObject(i).getString("grade"));


                            // observation push setting
                            observationHashTemp.put("obs_like_push_yn", loginJsonArr.getJSONObject(i).getString("obs_like_push_yn"));
                            observationHashTemp.put("obs_scrap_push_yn", loginJsonArr.getJSONObject(i).getString("obs_scrap_push_yn"));

                            String obsType = observationHashTemp.get("observation_type").toString();
                            // gbo - birds
                            if (obsType.equals("gbo") && observationHashTemp.get("order_code").toString().equals("birds")) {
                                // 조류 한정 - Nullable
                                if (loginJsonArr.getJSONObject(i).has("section")) {
                                    // Bird-only extras are read when present, and only for "gbo"
                                    // records whose order_code is "birds".
                                    observationHashTemp.put("section", loginJsonArr.getJSONObject(i).getString("section"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("population")) {
                                    observationHashTemp.put("population", loginJsonArr.getJSONObject(i).getString("population"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("gps_yn")) {
                                    observationHashTemp.put("gps_yn", loginJsonArr.getJSONObject(i).getString("gps_yn"));
                                }

                                // ring
                                if (loginJsonArr.getJSONObject(i).has("ring_lt_type")) {
                                    observationHashTemp.put("ring_lt_type", loginJsonArr.getJSONObject(i).getString("ring_lt_type"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_lt_color")) {
                                    observationHashTemp.put("ring_lt_color", loginJsonArr.getJSONObject(i).getString("ring_lt_color"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_lt_no")) {
                                    observationHashTemp.put("ring_lt_no", loginJsonArr.getJSONObject(i).getString("ring_lt_no"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("ring_lb_type")) {
                                    observationHashTemp.put("ring_lb_type", loginJsonArr.getJSONObject(i).getString("ring_lb_type"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_lb_color")) {
                                    observationHashTemp.put("ring_lb_color", loginJsonArr.getJSONObject(i).getString("ring_lb_color"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_lb_no")) {
                                    observationHashTemp.put("ring_lb_no", loginJsonArr.getJSONObject(i).getString("ring_lb_no"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("ring_rt_type")) {
                                    observationHashTemp.put("ring_rt_type", loginJsonArr.getJSONObject(i).getString("ring_rt_type"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_rt_color")) {
                                    observationHashTemp.put("ring_rt_color", loginJsonArr.getJSONObject(i).getString("ring_rt_color"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_rt_no")) {
                                    observationHashTemp.put("ring_rt_no", loginJsonArr.getJSONObject(i).getString("ring_rt_no"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("ring_rb_type")) {
                                    observationHashTemp.put("ring_rb_type", loginJsonArr.getJSONObject(i).getString("ring_rb_type"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_rb_color")) {
                                    observationHashTemp.put("ring_rb_color", loginJsonArr.getJSONObject(i).getString("ring_rb_color"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ring_rb_no")) {
                                    observationHashTemp.put("ring_rb_no", loginJsonArr.getJSONObject(i).getString("ring_rb_no"));
                                }
                            }
                            // mb : marine biology
                            else if (obsType.equals("mb")) {
                                // 해양생물
                                CommonUtil.myLog("아아 : " + loginJsonArr.getJSONObject(i).toString());

                                // Marine ("mb") extras are each optional.
                                if (loginJsonArr.getJSONObject(i).has("salinity")) {
                                    observationHashTemp.put("salinity", loginJsonArr.getJSONObject(i).getString("salinity"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("sediment_component")) {
                                    observationHashTemp.put("sediment_component", loginJsonArr.getJSONObject(i).getString("sediment_component"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("shell_coverage")) {
                                    observationHashTemp.put("shell_coverage", loginJsonArr.getJSONObject(i).getString("shell_coverage"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ripple_symmetry")) {
                                    observationHashTemp.put("ripple_symmetry", loginJsonArr.getJSONObject(i).getString("ripple_symmetry"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ripple_height")) {
                                    observationHashTemp.put("ripple_height", loginJsonArr.getJSONObject(i).getString("ripple_height"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ripple_width")) {
                                    observationHashTemp.put("ripple_width", loginJsonArr.getJSONObject(i).getString("ripple_width"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ripple_direction")) {
                                    observationHashTemp.put("ripple_direction", loginJsonArr.getJSONObject(i).getString("ripple_direction"));
                                }

                                if (loginJsonArr.getJSONObject(i).has("ox_depth")) {
                                    observationHashTemp.put("ox_depth", loginJsonArr.getJSONObject(i).getString("ox_depth"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("ox_boundary")) {
                                    observationHashTemp.put("ox_boundary", loginJsonArr.getJSONObject(i).getString("ox_boundary"));
                                }


                            } else if (obsType.equals("lm")) {
                                // 지의류 서식지
                                if (loginJsonArr.getJSONObject(i).has("lm_type1")) {
                                    // "lm" records carry two optional type labels, used later as
                                    // the display name.
                                    observationHashTemp.put("lm_type1", loginJsonArr.getJSONObject(i).getString("lm_type1"));
                                }
                                if (loginJsonArr.getJSONObject(i).has("lm_type2")) {
                                    observationHashTemp.put("lm_type2", loginJsonArr.getJSONObject(i).getString("lm_type2"));
                                }

                            } else if (obsType.equals("mb") || obsType.startsWith("sm")) {
                                // 해양생물 or 염습지 생물 or 모래갯벌 or 갯바위

                                // stand point
                                if (loginJsonArr.getJSONObject(i).has("fixed_point_no")) {
                                    // Types starting with "sm" read an optional fixed_point_no,
                                    // used as the display name.
                                    observationHashTemp.put("fixed_point_no", loginJsonArr.getJSONObject(i).getString("fixed_point_no"));
                                }
                            }

                        }

                        // The shared map is refilled in place, so the fragment and its listeners
                        // keep the same reference.
                        observationHash.clear();
                        observationHash.putAll(observationHashTemp);

                        loginJsonArr = loginJsonObject.getJSONObject("result").getJSONArray("photos");
                        int arrSize = loginJsonArr.length();
                        // Photos are rebuilt from scratch on each load.
                        if (photoList != null) {
                            photoList.clear();
                        }
                        for (int i = 0; i < arrSize; i++) {
                            HashMap hashMap = new HashMap();
                            // The photo metadata sits in its own try, so a photo without those
                            // keys is still added with the fields that follow.
                            try {
                                JSONObject hashJson = loginJsonArr.getJSONObject(i);
                                hashMap.put("observation_photo_seq", hashJson.getString("observation_photo_seq"));
                                hashMap.put("origin_name", loginJsonArr.getJSONObject(i).getString("origin_name"));
                                hashMap.put("origin_url", loginJsonArr.getJSONObject(i).getString("origin_url"));
                                hashMap.put("device_make", loginJsonArr.getJSONObject(i).getString("device_make"));
                                hashMap.put("device_model", loginJsonArr.getJSONObject(i).getString("device_model"));
                                hashMap.put("lens_make", loginJsonArr.getJSONObject(i).getString("lens_make"));
                                hashMap.put("lens_model", loginJsonArr.getJSONObject(i).getString("lens_model"));
                            } catch (JSONException e) {
                                // photo metadata is optional
                                e.printStackTrace();
                            }

                            // These keys are required. A missing one throws to the outer catch,
                            // and the remaining photos, bioinfo, missions, scrap and user data are
                            // then not parsed.
                            hashMap.put("observation_seq", loginJsonArr.getJSONObject(i).getString("observation_seq"));
                            hashMap.put("user_seq", loginJsonArr.getJSONObject(i).getString("user_seq"));
                            hashMap.put("sort_seq", loginJsonArr.getJSONObject(i).getString("sort_seq"));
                            hashMap.put("general_url", loginJsonArr.getJSONObject(i).getString("general_url"));
                            hashMap.put("crop_url", loginJsonArr.getJSONObject(i).getString("crop_url"));
                            hashMap.put("address", loginJsonArr.getJSONObject(i).getString("address"));

                            hashMap.put("new_address", loginJsonArr.getJSONObject(i).getString("new_address"));
                            hashMap.put("full_address", loginJsonArr.getJSONObject(i).getString("full_address"));

                            hashMap.put("area", loginJsonArr.getJSONObject(i).getString("area"));
                            hashMap.put("latitude", loginJsonArr.getJSONObject(i).getString("latitude"));
                            hashMap.put("longitude", loginJsonArr.getJSONObject(i).getString("longitude"));
                            hashMap.put("altitude", loginJsonArr.getJSONObject(i).getString("altitude"));
                            hashMap.put("weather", loginJsonArr.getJSONObject(i).getString("weather"));
                            hashMap.put("temperature", loginJsonArr.getJSONObject(i).getString("temperature"));
                            hashMap.put("rainfall", loginJsonArr.getJSONObject(i).getString("rainfall"));
                            hashMap.put("humidity", loginJsonArr.getJSONObject(i).getString("humidity"));
                            hashMap.put("wind_speed", loginJsonArr.getJSONObject(i).getString("wind_speed"));
                            hashMap.put("take_date", loginJsonArr.getJSONObject(i).getString("take_date"));
                            hashMap.put("reg_name", loginJsonArr.getJSONObject(i).getString("reg_name"));
                            photoList.add(hashMap);
                        }


                        // 생물종 정보 있는 경우
                        if (observationHash != null && observationHash.size() > 0) {
                            // Taxonomy exists only for "gbo". It has its own try, so a missing
                            // bioInfo array leaves missions and the user data to be parsed.
                            if (observationHash.get("observation_type").equals("gbo")) {
                                try {
                                    loginJsonArr = loginJsonObject.getJSONObject("result").getJSONArray("bioInfo");
                                    arrSize = loginJsonArr.length();

                                    if (bioinfoList != null) {
                                        bioinfoList.clear();
                                    }
                                    for (int i = 0; i < arrSize; i++) {

                                        HashMap hashMap = new HashMap();
                                        hashMap.put("biology_seq", loginJsonArr.getJSONObject(i).getString("biology_seq"));
                                        hashMap.put("order_code", loginJsonArr.getJSONObject(i).getString("order_code"));
                                        hashMap.put("order_name", loginJsonArr.getJSONObject(i).getString("order_name"));
                                        hashMap.put("kingdom_code", loginJsonArr.getJSONObject(i).getString("kingdom_code"));
                                        hashMap.put("kingdom_name", loginJsonArr.getJSONObject(i).getString("kingdom_name"));
                                        hashMap.put("phylum_code", loginJsonArr.getJSONObject(i).getString("phylum_code"));
                                        hashMap.put("phylum_name", loginJsonArr.getJSONObject(i).getString("phylum_name"));
                                        hashMap.put("class_code", loginJsonArr.getJSONObject(i).getString("class_code"));
                                        hashMap.put("class_name", loginJsonArr.getJSONObject(i).getString("class_name"));
                                        hashMap.put("ordo_code", loginJsonArr.getJSONObject(i).getString("ordo_code"));
                                        hashMap.put("ordo_name", loginJsonArr.getJSONObject(i).getString("ordo_name"));
                                        hashMap.put("family_code", loginJsonArr.getJSONObject(i).getString("family_code"));
                                        hashMap.put("family_name", loginJsonArr.getJSONObject(i).getString("family_name"));
                                        hashMap.put("genus_code", loginJsonArr.getJSONObject(i).getString("genus_code"));
                                        hashMap.put("genus_name", loginJsonArr.getJSONObject(i).getString("genus_name"));
                                        hashMap.put("species_code", loginJsonArr.getJSONObject(i).getString("species_code"));
                                        hashMap.put("species_name", loginJsonArr.getJSONObject(i).getString("species_name"));
                                        hashMap.put("species_normal", loginJsonArr.getJSONObject(i).getString("species_normal"));
                                        hashMap.put("etc_code", loginJsonArr.getJSONObject(i).getString("etc_code"));
                                        hashMap.put("etc_name", loginJsonArr.getJSONObject(i).getString("etc_name"));
                                        hashMap.put("etc_normal", loginJsonArr.getJSONObject(i).getString("etc_normal"));
                                        hashMap.put("etc_author", loginJsonArr.getJSONObject(i).getString("etc_author"));
                                        hashMap.put("year", loginJsonArr.getJSONObject(i).getString("year"));
                                        hashMap.put("ref_url", loginJsonArr.getJSONObject(i).getString("ref_url"));

                                        // area optional
                                        hashMap.put("area_option_status", loginJsonArr.getJSONObject(i).getString("area_option_status"));
                                        hashMap.put("area_option_text", loginJsonArr.getJSONObject(i).getString("area_option_text"));

                                        hashMap.put("ktsn", loginJsonArr.getJSONObject(i).getString("ktsn"));
                                        hashMap.put("status", loginJsonArr.getJSONObject(i).getString("status"));
                                        hashMap.put("reg_date", loginJsonArr.getJSONObject(i).getString("reg_date"));
                                        hashMap.put("reg_name", loginJsonArr.getJSONObject(i).getString("reg_name"));
                                        hashMap.put("upd_date", loginJsonArr.getJSONObject(i).getString("upd_date"));
                                        hashMap.put("upd_name", loginJsonArr.getJSONObject(i).getString("upd_name"));
                                        bioinfoList.add(hashMap);
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // 미션
                        loginJsonArr = loginJsonObject.getJSONObject("result").getJSONArray("mission");
                        // Missions are parsed into a new list, and each map also carries this
                        // observation_seq.
                        arrSize = loginJsonArr.length();
                        ArrayList<HashMap> missionList = new ArrayList<>();

                        for (int i = 0; i < arrSize; i++) {
                            HashMap hashMap = new HashMap();
                            hashMap.put("mission_seq", loginJsonArr.getJSONObject(i).getString("mission_seq"));
                            hashMap.put("user_seq", loginJsonArr.getJSONObject(i).getString("user_seq"));
                            hashMap.put("mission_title", loginJsonArr.getJSONObject(i).getString("mission_title"));
                            hashMap.put("image_crop_url", loginJsonArr.getJSONObject(i).getString("image_crop_url"));
                            hashMap.put("add_item_count", loginJsonArr.getJSONObject(i).getString("add_item_count"));
                            // observation seq
                            hashMap.put("observation_seq", observation_seq);
                            missionList.add(hashMap);
                        }

                        // The adapter's data set is replaced in place later, on the UI thread, in
                        // onPostExecute.
                        missionListTemp = missionList;

                        // scrap
                        JSONArray mInnerJsonArr = loginJsonObject.getJSONObject("result").getJSONArray("scrap");

                        // The scrap list is created on first use and cleared on later loads.
                        if (thisScrapList != null) {
                            thisScrapList.clear();
                        } else {
                            thisScrapList = new ArrayList<>();
                        }

                        for (int i = 0; i < mInnerJsonArr.length(); i++) {
                            HashMap hashMap = new HashMap();
                            hashMap.put("observation_scrap_seq", mInnerJsonArr.getJSONObject(i).getString("observation_scrap_seq"));
                            thisScrapList.add(hashMap);
                        }

                        // The requesting user, present when logged in. A non-empty reqUserList is
                        // what sets bLogin.
                        JSONObject userJsonObject = loginJsonObject.getJSONObject("reqUser");
                        if (userJsonObject != null) {
                            if (reqUserList != null) reqUserList.clear();
                            HashMap hashMap = new HashMap();
                            hashMap.put("user_seq", userJsonObject.getString("user_seq"));
                            hashMap.put("email", userJsonObject.getString("email"));
                            hashMap.put("fb_id", userJsonObject.getString("fb_id"));
                            // Two alternative id keys are tried. Each is optional, and the second
                            // overwrites the first when both exist.
                            try {
                                hashMap.put("kakao_id", userJsonObject.getString("kakao_id"));
                            } catch (JSONException e) {
                                // do nothing / kakao login
                            }
                            try {
                                hashMap.put("kakao_id", userJsonObject.getString("kakao"));
                            } catch (JSONException e) {
                                // do nothing / kakao login
                            }
                            hashMap.put("name", userJsonObject.getString("name"));
                            hashMap.put("general_photo_url", userJsonObject.getString("general_photo_url"));
                            hashMap.put("crop_photo_url", userJsonObject.getString("crop_photo_url"));
                            hashMap.put("activation_yn", userJsonObject.getString("activation_yn"));

                            reqUserList.add(hashMap);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // non-200 status: read the error message
                    try {
                        // The error body is read for message and description, and the status
                        // string is still returned.
                        JSONObject resultJsonObject = new JSONObject(loginService);
                        message = resultJsonObject.getString("message");
                        description = resultJsonObject.getString("description");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // statusService code
                return statusService;
            }

            return "servernotresponse";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A result that arrives after detach is dropped without touching the views.
            if (!isAdded()) {
                return;
            }
            if (result.equals("200")) {
                // Missions are copied into the adapter's data set here on the UI thread, so the
                // list never changes while the adapter is drawing.
                if (missionListTemp != null) {
                    relativeMissionAdapter.getDataSet().clear();
                    relativeMissionAdapter.getDataSet().addAll(missionListTemp);
                    relativeMissionAdapter.notifyDataSetChanged();
                }
                // Measures the tab position and header heights after this content is laid out.
                getLocationYOfSubDivision(rootView);

                //비로그인, 로그인, 작성자 확인 및 설정.
                if (reqUserList.size() > 0) {
                    // Writer status compares the observation's user_seq with the requester's, both
                    // parsed as strings.
                    bLogin = true;

                    String writerSeq = observationHash.get("user_seq").toString();
                    Object loginerSeq = reqUserList.get(0).get("user_seq");
                    if (writerSeq.equals(loginerSeq)) {
                        bFounder = true;
                    } else {
                        bFounder = false;
                    }
                } else {
                    bLogin = false;
                }

                // An empty map after a "200" means no observation was parsed, and the else branch
                // at the end closes the screen.
                if (observationHash.size() > 0) {
                    if (!String.valueOf(observationHash.get("address")).equals("null") && !String.valueOf(observationHash.get("address")).equals("")) {
                        // The full address goes to the presenter. The coordinates are set
                        // separately below.
                        presenter.loadPlace(observationHash.get("full_address").toString(), null);
                    } else {
                        tvAddress.setText("조사위치를 입력하면 정보가 제공됩니다");
                        linearLayout_newAddress.setVisibility(View.GONE);
                        relativeMap.setVisibility(View.GONE);
                        textView_onlyFounder.setVisibility(View.GONE);
                        imgLocationFaq.setVisibility(View.VISIBLE);
                        imgLocationFaq.setVisibility(View.VISIBLE);
                    }

                    setLocation(String.valueOf(observationHash.get("latitude")), String.valueOf(observationHash.get("longitude")));

                    // Marks the detail part of the load as finished before the presenter's
                    // finishing steps run.
                    presenter.isFinish_loadObservation = true;
                    presenter.finishLoadAll();
                    presenter.setIsScarp();

                    String observation_type = observationHash.get("observation_type").toString();
                    // The toolbar title comes from the type code. The cast requires the host
                    // activity type.
                    NatureObserveDetailActivity activity = (NatureObserveDetailActivity) FragObserveDetail.this.activity;
                    String observationName = CommonUtil.getObservationTypeNameByCode(observation_type);
                    activity.setToolbarTitle(observationName);
                    observation_name = observationHash.get("observation_name").toString();
                    orderCode = observationHash.get("order_code").toString();
                    orderName = observationHash.get("order_name").toString();

                    // A real name is shown as it is. Otherwise "gbo" uses the name placeholder,
                    // "lm" the two type labels, "mb" and "sm*" the fixed point number, each with a
                    // fixed fallback title.
                    if (!NTextUtil.isEmpty(observation_name)) {
                        tvName.setText(observation_name);
                    } else {
                        if (observation_type.equals("gbo")) {
                            if (!NTextUtil.isEmpty(observationHash.get("observation_name"))) {
                                tvName.setText(observationHash.get("observation_name").toString());
                            } else {
                                tvName.setText("이름을 알려주세요");
                            }
                        } else if (observation_type.equals("lm")) {
                            if (observationHash.containsKey("lm_type1") && observationHash.containsKey("lm_type2")) {
                                tvName.setText(observationHash.get("lm_type1").toString() + " - " + observationHash.get("lm_type2").toString());
                            } else {
                                tvName.setText("경관 모니터링");
                            }
                        } else if (observation_type.equals("mb")) {
                            if (observationHash.containsKey("fixed_point_no")) {
                                tvName.setText(observationHash.get("fixed_point_no").toString());
                            } else {
                                tvName.setText("대형저서생물 서식지 매핑");
                            }
                        } else if (observation_type.startsWith("sm")) {
                            if (observationHash.containsKey("fixed_point_no")) {
                                tvName.setText(observationHash.get("fixed_point_no").toString());
                            } else {
                                tvName.setText("퇴적 모니터링");
                            }
                        }
                    }


                    // "gbo" shows the species block. The scientific name shows only when the name
                    // is set, is not the placeholder or "null", and genus_code is not "null";
                    // otherwise the empty notice and its help icon show.
                    if (observation_type.equals("gbo")) {
                        linearGood.setVisibility(View.VISIBLE);

                        viewLine3.setVisibility(View.VISIBLE);
                        linearEc.setVisibility(View.VISIBLE);
                        tvCsEmpty.setVisibility(View.VISIBLE);
                        relativeCs.setVisibility(View.VISIBLE);
                        layBirdRing.setVisibility(View.GONE);
                        viewLine5.setVisibility(View.GONE);
                        CommonUtil.myLog("observation_name : " + observation_name);
                        CommonUtil.myLog("genus_code : " + observationHash.get("genus_code").toString());
                        if (!observation_name.equals("이름을 알려주세요") && observation_name.length() > 0 && !observation_name.equalsIgnoreCase("null")) {
                            relativeCs.setVisibility(View.VISIBLE);
                            tvCsEmpty.setVisibility(View.GONE);
                            if (observationHash.get("genus_code").toString().equalsIgnoreCase("null")) {
                                imgEcFaq.setVisibility(View.VISIBLE);
                                relativeCs.setVisibility(View.GONE);
                                tvCsEmpty.setVisibility(View.VISIBLE);
                            } else {
                                imgEcFaq.setVisibility(View.GONE);
                                tvCsEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            relativeCs.setVisibility(View.GONE);
                            imgEcFaq.setVisibility(View.VISIBLE);
                            tvCsEmpty.setVisibility(View.VISIBLE);
                        }


                        if (!observationHash.get("area_option_text").toString().equals("null")) {
                            tvCsOption.setVisibility(View.VISIBLE);
                            tvCsOption.setText(observationHash.get("area_option_text").toString());
                        } else {
                            tvCsOption.setVisibility(View.GONE);
                        }
                        // Taxonomy comes from the first bioinfo entry, and the scientific name is
                        // italicized with the same rule as reply rows.
                        if (bioinfoList.size() > 0) {
                            tvScientificName.setVisibility(View.VISIBLE);
                            //ref_url
                            String ref_url = String.valueOf(bioinfoList.get(0).get("ref_url"));
                            String scientificName = String.valueOf(bioinfoList.get(0).get("genus_code") + " " + bioinfoList.get(0).get("species_code") + " " + bioinfoList.get(0).get("etc_code")).replaceAll("null", "");
                            SpannableStringBuilder word = new SpannableStringBuilder(scientificName);

                            Pattern pattern = Pattern.compile("\\b(?!x |cf|cf |var. |f. |subsp. |\\.)\\b\\S+");
                            Matcher matcher = pattern.matcher(scientificName);

                            while (matcher.find()) {
                                SpannableString str = new SpannableString(matcher.group());
                                str.setSpan(new StyleSpan(Typeface.ITALIC), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                word.replace(matcher.start(), matcher.end(), str);
                            }
                            tvScientificName.setTypeface(null, Typeface.NORMAL);
                            tvScientificName.setText(word, TextView.BufferType.SPANNABLE);
                            // Each non-empty name is followed by " code > ". Example: kingdom
                            // "A"/"K1" and phylum "B"/"P1", with all else empty, give "A K1 > B P1
                            // > ".
                            tvClassificationSystem.setText((bioinfoList.get(0).get("kingdom_name").toString().equals("") ? "" : bioinfoList.get(0).get("kingdom_name")) + "" +
                                    (bioinfoList.get(0).get("kingdom_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("kingdom_code") + " > ") + (bioinfoList.get(0).get("phylum_name").toString().equals("") ? "" : "" + bioinfoList.get(0).get("phylum_name")) +
                                    (bioinfoList.get(0).get("phylum_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("phylum_code") + " > ") + (bioinfoList.get(0).get("class_name").toString().equals("") ? "" : "" + bioinfoList.get(0).get("class_name")) +
                                    (bioinfoList.get(0).get("class_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("class_code") + " > ") + (bioinfoList.get(0).get("ordo_name").toString().equals("") ? "" : "" + bioinfoList.get(0).get("ordo_name")) +
                                    (bioinfoList.get(0).get("ordo_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("ordo_code") + " > ") + (bioinfoList.get(0).get("family_name").toString().equals("") ? "" : "" + bioinfoList.get(0).get("family_name")) +
                                    (bioinfoList.get(0).get("family_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("family_code") + " > ") + (bioinfoList.get(0).get("genus_name").toString().equals("") ? "" : "" + bioinfoList.get(0).get("genus_name")) +
                                    (bioinfoList.get(0).get("genus_code").toString().equals("") ? "" : " " + bioinfoList.get(0).get("genus_code") + "") + "");
                        } else {
                            tvScientificName.setVisibility(View.GONE);
                        }

                        // Runs the suggestion and bird-ring setup, which exists only for "gbo".
                        setGboInfo();
                    } else {
                        viewLine3.setVisibility(View.GONE);
                        linearEc.setVisibility(View.GONE);
                        tvCsEmpty.setVisibility(View.GONE);
                        relativeCs.setVisibility(View.GONE);
                        layBirdRing.setVisibility(View.GONE);
                        viewLine5.setVisibility(View.GONE);
                    }

                    // Marine records show their measurement block. Types other than "gbo" and "mb"
                    // hide the separator line.
                    if (observation_type.equals("mb")) {
                        tvTitleMb.setVisibility(View.VISIBLE);
                        layMbInfo.setVisibility(View.VISIBLE);
                        viewLine5.setVisibility(View.VISIBLE);

                        setMbInfo();
                    } else {
                        tvTitleMb.setVisibility(View.GONE);
                        layMbInfo.setVisibility(View.GONE);
                        if(!observation_type.equals("gbo")) {
                            viewLine5.setVisibility(View.GONE);
                        }
                    }

                    // Multi-photo types start with the caption of page 0, and later pages change
                    // it in the pager listener.
                    if(observation_type.equals("mb")|| observation_type.equals("smp")){
                        tvPhotoComment.setVisibility(View.VISIBLE);
                        tvPhotoComment.setText(observation_type.equals("mb") ? "방형구1" : "대표사진");
                    }

                    if (!observationHash.get("content").toString().equals("null")) {
                        tvContent.setText(String.valueOf(observationHash.get("content")));
                    }

                    // A missing writer photo falls back to the default avatar.
                    if (!observationHash.get("user_photo_url").toString().equals("null")) {
                        Glide.with(context)
                                .load(String.valueOf(observationHash.get("user_photo_url").toString()))
                                .fitCenter()
                                .into(imgWriterRoundImage);
                    } else {
                        Glide.with(context)
                                .load(R.drawable.my_account_no_user_image)
                                .fitCenter()
                                .into(imgWriterRoundImage);
                    }

                    if (!observationHash.get("reg_name").toString().equals("null")) {
                        tvWriterName.setText(String.valueOf(observationHash.get("reg_name")));

                        // The credit line shows the writer's name after a fixed prefix.
                        textView_cc.setText("Photo&Writing \u24d2 " + String.valueOf(observationHash.get("reg_name")));
                    }

                    tvDate.setText(String.valueOf(observationHash.get("reg_date")));

                    if (!observationHash.get("reg_date").toString().equals("null")) {
                        tvDate.setVisibility(View.VISIBLE);
                        tvDate.setText(String.valueOf(observationHash.get("reg_date")));
                    } else {
                        tvDate.setVisibility(View.GONE);
                    }

                    // 아래 4개의 좋아요, 추천, 댓글, 답글 버튼과 텍스트를 설정
                    final float scale = getResources().getDisplayMetrics().density;
                    // Indicator dots get a 5dp radius on every density.
                    indicator.setRadius(5 * scale);

                    // The counts must be integer strings. The collection count is skipped when
                    // absent, while the like, comment and suggestion counts are parsed without a
                    // check.
                    if (observationHash.get("gb_scrap_count") != null) {
                        setMoabogiCount(String.valueOf(observationHash.get("gb_scrap_count")));
                    }
                    setLikeCount(String.valueOf(observationHash.get("gb_like_count")));
                    setCommentCount(Integer.valueOf(String.valueOf(observationHash.get("gb_comment_count"))));
                    setRecommendCount(Integer.valueOf(String.valueOf(observationHash.get("gb_suggest_count"))));

                    // ec 부분 설정
                    if (observationHash.get("altitude").equals("null") || observationHash.get("altitude").equals("")) {
                        // A missing altitude shows a no-info text. Otherwise everything after the
                        // first dot is dropped: "123.7" shows 123 m.
                        tvElevationContent.setText("정보가 없습니다");
                        imgElevationFaq.setVisibility(View.GONE);
                    } else {
                        tvElevationContent.setText("해발 " + observationHash.get("altitude").toString().split("\\.")[0] + "m");
                        imgElevationFaq.setVisibility(View.GONE);
                    }

                    // 여기서부턴 날씨
                    String weather_all_content = "";
                    // When all five weather fields are "null", a no-info text and help icon
                    // appear. Otherwise each present part is appended with its label and unit,
                    // joined by " | ". Example: only temperature 12 and wind 3 give the
                    // temperature part, " | ", then the wind part.
                    if (observationHash.get("weather").equals("null") && observationHash.get("temperature").equals("null")
                            && observationHash.get("rainfall").equals("null") && observationHash.get("humidity").equals("null")
                            && observationHash.get("wind_speed").equals("null")) {
                        tvWeatherContent.setText("정보가 없습니다");
                        imgWeatherFaq.setVisibility(View.VISIBLE);
                    } else {
                        if (!observationHash.get("weather").equals("null")) {
                            weather_all_content += observationHash.get("weather").toString().replace("null", "") + " | ";
                        }
                        if (!observationHash.get("temperature").equals("null")) {
                            weather_all_content += "기온 " + observationHash.get("temperature").toString().replace("null", "0") + "℃ | ";
                        }
                        if (!observationHash.get("rainfall").equals("null")) {
                            weather_all_content += "강수량 " + observationHash.get("rainfall").toString().replace("null", "0") + "mm | ";
                        }
                        if (!observationHash.get("humidity").equals("null")) {
                            weather_all_content += "습도 " + observationHash.get("humidity").toString().replace("null", "0") + "% | ";
                        }
                        if (!observationHash.get("wind_speed").equals("null")) {
                            weather_all_content += "풍속 " + observationHash.get("wind_speed").toString().replace("null", "0") + "m/s";
                        }

                        tvWeatherContent.setText(weather_all_content);
                    }

                    tvTimeContent.setText(String.valueOf(observationHash.get("observe_date")));



                    // 이 기록이 속한 미션
                    tvRelativeMission.setText("이 기록이 속한 미션");
                    // The adapter is rebuilt over the same list so the list view rebinds it.
                    if (relativeMissionAdapter.getDataSet().size() > 0) {
                        listRelativeMission.setVisibility(View.VISIBLE);
                        tvMissionEmpty.setVisibility(View.GONE);

                        ArrayList<HashMap> tempSet = relativeMissionAdapter.getDataSet();
                        relativeMissionAdapter = new RelativeMissionAdapter(tempSet, R.layout.row_relative_mission, context);
                        listRelativeMission.setAdapter(relativeMissionAdapter);
                    } else {
                        listRelativeMission.setVisibility(View.GONE);
                        tvMissionEmpty.setVisibility(View.VISIBLE);
                    }

                    if (relativeMissionAdapter.getDataSet().size() == 0) {
                        // With no missions the list keeps a 100dp area for the empty text. The
                        // cast requires a LinearLayout parent.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) listRelativeMission.getLayoutParams();
                        layoutParams.height = CommonUtil.dpToPixel(getActivity(), 100f);
                        listRelativeMission.setLayoutParams(layoutParams);
                    } else {
                        scrollView.setFocusableInTouchMode(true);
                        scrollView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                        // requireheight 0 sizes the list to its rows plus 80 px.
                        setListViewHeightBasedOnChildren(listRelativeMission, 0);
                        final int[] plusHeight = {0};
                        // After 700 ms, each mission whose "height" entry parses above 47 adds the
                        // excess to the list height. Missing or unparsable values count as 0.
                        // Example: 60 and 40 add 13.
                        AndroidSchedulers.mainThread().createWorker().schedule(new Action0() {
                                                                                   @Override
                                                                                   public void call() {
                                                                                       for (HashMap<String, String> d : relativeMissionAdapter.getDataSet()) {
                                                                                           int height = 0;
                                                                                           try {
                                                                                               height = Integer.parseInt(String.valueOf(d.get("height")));
                                                                                           } catch (Exception e) {

                                                                                           }
                                                                                           if (height > 47) {
                                                                                               plusHeight[0] += (height - 47);
                                                                                           }
                                                                                       }
                                                                                       ViewGroup.LayoutParams layoutParams;
                                                                                       layoutParams = listRelativeMission.getLayoutParams();
                                                                                       layoutParams.height = layoutParams.height + plusHeight[0];

                                                                                       listRelativeMission.setLayoutParams(layoutParams);
                                                                                   }
                                                                               },
                                700L, TimeUnit.MILLISECONDS);
                    }


                    //베타 안내문구
                    textView_beta.setVisibility(View.GONE);

                    // viewPager 관련 세팅
                    if (photoList.size() > 0) {
                        // The pager shows when there are photos. A single photo whose general_url
                        // is "null" shows the placeholder image instead.
                        emptyImageView.setVisibility(View.GONE);
                        squareImageViewPager.setVisibility(View.VISIBLE);
                        indicator.setVisibility(View.VISIBLE);

                        if (photoList.size() == 1 && photoList.get(0).get("general_url").toString().equalsIgnoreCase("null")) {
                            emptyImageView.setVisibility(View.VISIBLE);
                            squareImageViewPager.setVisibility(View.GONE);
                            indicator.setVisibility(View.GONE);

                            if (observation_type.equals("gbo")) {
                                // For a photo-less "gbo" record the order list is fetched and the
                                // first matching order's white icon goes into the placeholder,
                                // built with the same URL rule as setOrderImage.
                                Call<ArrayList<Order>> getOrderCall = Server.api.loadOrder();
                                getOrderCall.enqueue(new Callback<ArrayList<Order>>() {
                                    @Override
                                    public void onResponse(Call<ArrayList<Order>> call, Response<ArrayList<Order>> response) {
                                        if (!response.isSuccessful()) {
                                            return;
                                        }

                                        String imageUrl;

                                        ArrayList<Order> order = response.body();
                                        for (int i = 0; i < order.size(); i++) {
                                            String[] spUrl = order.get(i).image_url.split(order.get(i).code);
                                            imageUrl = spUrl[0] + "w_" + order.get(i).code + ".png";
                                            if (order.get(i).code.equals(observationHash.get("order_code"))) {
                                                Glide.with(context).load(imageUrl).into(emptyImageView);
                                                break;
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<ArrayList<Order>> call, Throwable t) {

                                    }
                                });
                            }
                        }

                        // 이미지는 커스텀 어댑터로 설정
                        squareImageViewPager.setAdapter(new CustomPagerAdapter(getActivity(), photoList));
                        // The new adapter replaces the one emptied in loadData, and the pager
                        // starts on page 0.
                        squareImageViewPager.setCurrentItem(0);

                        indicator.setViewPager(squareImageViewPager);

                        // One photo needs no page dots.
                        if (photoList.size() == 1) {
                            indicator.setVisibility(View.GONE);
                        }
                    } else {

                        emptyImageView.setVisibility(View.VISIBLE);
                        squareImageViewPager.setVisibility(View.GONE);
                        indicator.setVisibility(View.GONE);
                    }

                    // A "true" argument opens the reply tab once the content is in place.
                    if (bReply.equals("true")) {
                        onClickReply();
                    }

                } else {
                    // No observation parsed: the screen closes with the slide animation.
                    activity.finish();
                    activity.overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                }
            }
            // Clearing the flag here allows the next loadData. The early return for a detached
            // fragment does not reach it.
            startingLoad = false;
            dismissLoadingDialog();
        }
    }

    private class DeleteNatureAsyncTask extends AsyncTask<String, String, String> {

        /**
         * Filled from the error body when the status is not "200". onPostExecute shows the
         * description.
         */
        String message;
        String description;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            message = null;
            description = null;
            // The loading dialog stays up until onPostExecute, so the user cannot act while the
            // delete is pending.
            showLoadingDialog();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            dismissLoadingDialog();

            // On "200" the activity closes and the static detail listener is told, when it is set.
            // An empty answer shows the network dialog, and other statuses show the server
            // description with an empty title.
            if(result.equals("200")){
                activity.finish();
                activity.overridePendingTransition(R.anim.left_to_right,R.anim.right_to_left);

                if( detailListener != null )
                    detailListener.onDelete();
            }else{
                if( result.equals("servernotresponse") )
                    showDialogNetworkFail();
                else
                    showDialog("",description);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected String doInBackground(String... params) {
            if (isCancelled()) return null;
            String url = "https://api.service.example/api/v1/observations";
            // Deletes by the loaded observation_seq, so the detail must have loaded. The token is
            // the one read in onCreate.
            String result = JSONParser.deleteNature(url,observationHash.get("observation_seq").toString(),token);
            String retVal = "";
            if(!result.equals("")){
                // Response has the form "<status code>@!<body>"
                String[] tmp = result.split("@!");
                // The status code before "@!" becomes the result. The body is parsed only for
                // error text.
                retVal = tmp[0];
                String body = tmp[1];
                if(!retVal.equals("200")) {
                    try{
                        JSONObject obj = new JSONObject(body);
                        message = obj.getString("message");
                        description = obj.getString("description");
                    }catch(JSONException e){
                        Log.d("Galrenix","JSONException");
                        e.printStackTrace();
                    }
                }
            }else{
                return "servernotresponse";
            }
            return retVal;
        }
    }
}
