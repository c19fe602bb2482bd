package net.galrenix.www.ui.observe_detail;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Display;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.galrenix.www.MainActivity;
import net.galrenix.www.MoreWebViewActivity;
import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.adapter.RelativeMissionAdapter;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.Reply;
import net.galrenix.www.common.server.req_res.BaseRes;
import net.galrenix.www.etc.scrollview.ObservableScrollView;
import net.galrenix.www.interfaces.onDeletedinUploadObserve;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.ui.ActAddressInput;
import net.galrenix.www.ui.NaverMapFragment;
import net.galrenix.www.ui.SimpleDialog;
import net.galrenix.www.ui.upload_observe.ActUploadObserve;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class FragObserveDetail extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, onKeyBackPressedListener, NaverMapFragment.OnMapClickListerner {

    public int subDivisionOfY;

    private Context context;
    private Activity activity;

    @BindView(R.id.lenearTitle)
    RelativeLayout lenearTitle;
    @BindView(R.id.frameLayoutSquareImageView)
    FrameLayout frameLayoutSquareImageView;
    @BindView(R.id.squareImageViewPager)
    ViewPager squareImageViewPager;
    @BindView(R.id.linearGoodAnd)
    LinearLayout linearGoodAnd;

    @BindView(R.id.tvContent)
    TextView tvContent;

    @BindView(R.id.viewLine2)
    View viewLine2;

    @BindView(R.id.stickyView)
    LinearLayout stickyView;
    @BindView(R.id.subDivision)
    LinearLayout subDivision;

    @BindView(R.id.relativeLayout_writer)
    RelativeLayout relativeLayout_writer;      // 제일 처음 writer

    @BindView(R.id.listRelativeMission)
    ListView listRelativeMission;              // 관련 미션
    @BindView(R.id.listReply)
    ListView listReply;                        // 답글

    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;


    private boolean bFounder;
    private boolean bLogin; // 사용자 로그인 여부

    private String reportType;
    private String declarationType;
    private String reportCause;

    private RelativeMissionAdapter relativeMissionAdapter;       // 관련미션
    private ReplyAdapter replyAdapter;                                 // 답글(댓글)
    private NaverMapFragment naverMapFragment;

    public HashMap observationHash;

    public PresenterObserveDetail presenter;
    public ArrayList<HashMap> bioinfoList;

    public String observation_seq;

    public String reply_seq__toScroll;

    private NatureObserveAsyncTask natureObserveAsyncTask;
    private int minListViewHeight;  // for the scroll on detail's listView
    private boolean startingLoad = false;  // to prevent loading twice

    private int totalHeight;
    private int visibleHeight;
    private int availArea;
    private boolean isScrollToReply = false;
    private long startingTimestamp = 0;
    private boolean dataLoaded = false;
    private boolean subDivisionLaidOut = false;

    public static class ReplyData {
        public Reply reply;
        public SpannableStringBuilder commentSpannable;
    }

    /**
     * 데이터 초기화 작업
     */
    final void loadData() {
        // The guard flag is set before anything else, so a second call returns at once even if the
        // first call bailed out on isAdded; nothing in this class resets it.
        if (startingLoad) {
            return;
        }
        startingLoad = true;
        startingTimestamp = System.currentTimeMillis();

        // 기존에 받았던 자료들을 초기화
        if (bioinfoList != null) {
            bioinfoList.clear();
        }

        // activity, the views and getActivity() are all used below; once the fragment is detached
        // they cannot be relied on, so the load stops here.
        if (isAdded() == false) {
            return;
        }


        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);


        // Both heights subtract toolbar, status bar and soft-button bar from the display height;
        // the reply list also loses 98dp so it starts shorter than the visible area. Example:
        // 1920px screen, 168+72+144px bars, 98dp at 3x = 294px gives a 1242px list and 1536px
        // visible height.
        minListViewHeight = size.y - getToolbarHeight() - getStatusBarHeight() - getSoftButtonsBarHeight() - CommonUtil.dpToPixel(getActivity(), 98);
        visibleHeight = size.y - getToolbarHeight() - getStatusBarHeight() - getSoftButtonsBarHeight();

        // The cast assumes listReply sits directly inside a RelativeLayout; any other parent makes
        // it throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listReply.getLayoutParams();
        params.height = minListViewHeight;
        listReply.setLayoutParams(params);

        // 기존에 셋팅된 어댑터를 지우는 작업
        if (squareImageViewPager.getAdapter() != null && squareImageViewPager.getAdapter() instanceof CustomPagerAdapter) {
            CustomPagerAdapter mAdapter = (CustomPagerAdapter) squareImageViewPager.getAdapter();
            mAdapter.imageHashList.clear();
            mAdapter.notifyDataSetChanged();
        }


        // A fresh empty adapter is set each load, so missions from a previous observation never
        // show next to the new one.
        relativeMissionAdapter = new RelativeMissionAdapter(new ArrayList<>(), R.layout.row_relative_mission, context);
        listRelativeMission.setAdapter(relativeMissionAdapter);
        relativeMissionAdapter.notifyDataSetChanged();

        // Runs on the shared thread pool, so it does not queue behind other AsyncTasks that use
        // the default serial executor.
        natureObserveAsyncTask = new NatureObserveAsyncTask();
        natureObserveAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        // These presenter loads run after the AsyncTask has been started, so the task and the
        // presenter requests are in flight at the same time.
        presenter.loadOrder();
        presenter.loadLikerList();
        presenter.loadMoabogiList();
        presenter.loadReplyList(observation_seq, 0);
        presenter.loadScrapList();
    }

    private void setMapView() {
        // 지도 세팅.
        if (naverMapFragment == null) {
            // The map fragment is created once and reused; later calls only re-attach it through
            // replace.
            naverMapFragment = new NaverMapFragment();
            naverMapFragment.setOnMapClickListerner(this);
        }
        naverMapFragment.hideButton();
        // replace swaps out whatever is in mapContainer, so repeated calls never stack map
        // fragments.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.mapContainer, naverMapFragment).commit();
    }

    /**
     * Does two measurements: the screen Y of subDivision on the next layout pass, and after 200ms
     * the summed height of the header views.
     */
    private void getLocationYOfSubDivision(View view) {

        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout can finish after the fragment is detached; returning early leaves the
                // listener registered, so a later pass on this view tree calls it again.
                if (isAdded() == false)
                    return;
                // Removed first so the position is recorded only once, even though layout passes
                // keep coming.
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int location[] = new int[2];
                subDivision.getLocationOnScreen(location);

                // Converts screen Y to a position inside the scroll area by taking off the bars
                // above it. Example: subDivision at 1100px, 72px status bar, 168px toolbar gives
                // 860px.
                subDivisionOfY = location[1] - getStatusBarHeight() - getToolbarHeight();
                subDivisionLaidOut = true;

                // Layout may complete before or after the data arrives; both paths call this and
                // it acts only when both flags are set.
                scrollToNotificationTarget();
            }
        });


        // The 200ms delay gives the header views time to get real heights; read earlier,
        // getHeight() can still be 0.
        new Handler().postDelayed(() -> {
            totalHeight = getTotalHeight(lenearTitle) + getTotalHeight(frameLayoutSquareImageView) + getTotalHeight(tvContent)
                    + getTotalHeight(relativeLayout_writer) + getTotalHeight(viewLine2) + getTotalHeight(linearGoodAnd)
                    + getTotalHeight(stickyView);

            // availArea is how far the header runs past the visible area plus 51dp. Example:
            // 2400px of header, 1536px visible, 51dp at 3x = 153px gives 1017px.
            availArea = totalHeight - visibleHeight + CommonUtil.dpToPixel(activity, 51);
            Log.wtf("aaa", "totla height =  " + totalHeight);
        }, 200);
    }

    // scrolls to the target reply once the data is loaded and the layout is measured
    private void scrollToNotificationTarget() {
        if (!dataLoaded) return;
        if (!subDivisionLaidOut) return;
        if (!isScrollToReply) return;

        onClickReply();

        // If the list is empty or no target sequence was given, nothing scrolls but the request is
        // still consumed below.
        if (!replyAdapter.replyDataList.isEmpty() && reply_seq__toScroll != null) {
            boolean bFound = false;
            int item_position = 0;
            int position = 0;

            // The loop runs over every row without stopping at a match, so if a sequence appears
            // twice the last matching row wins.
            for (final ReplyData replyData : replyAdapter.replyDataList) {
                // reply_seq is turned into a string to compare with the string target; rows with a
                // null reply are skipped.
                if (replyData.reply != null && String.valueOf(replyData.reply.reply_seq).contentEquals(reply_seq__toScroll)) {
                    bFound = true;
                    item_position = position;
                }

                ++position;
            }

            if (bFound) {
                int selectedItemHeight = getSelectedItemHeight(listReply, item_position);

                // The 240ms delay lets onClickReply's layout changes settle before the scroll
                // target is used.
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
        // Only LinearLayout and RelativeLayout parents are handled; any other parent's params make
        // the else-branch cast throw ClassCastException.
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            margin = ((LinearLayout.LayoutParams) view.getLayoutParams()).topMargin + ((LinearLayout.LayoutParams) view.getLayoutParams()).bottomMargin;
            height = view.getHeight();
        } else {
            margin = ((RelativeLayout.LayoutParams) view.getLayoutParams()).topMargin + ((RelativeLayout.LayoutParams) view.getLayoutParams()).bottomMargin;
            height = view.getHeight();
        }
        // Height plus vertical margins; getHeight() is 0 before the view has been laid out.
        return (margin + height);
    }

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
        Intent intent = new Intent(context, ActAddressInput.class);
        intent.putExtra("title", "조사위치");
        // Stored coordinates can carry a leading "+", which is removed before they are passed on.
        intent.putExtra("latitude", observationHash.get("latitude").toString().replace("+", ""));
        intent.putExtra("longitude", observationHash.get("longitude").toString().replace("+", ""));
        intent.putExtra("flag", "detail");
        intent.putExtra("isRadious", false);
        // For "gbo" posts the pin is named from order_code; every other type uses observation_type
        // itself.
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

        if (bLogin) {
            if (bFounder) {

                PopupMenu popup = new PopupMenu(context, activity.findViewById(R.id.action_more));
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_popup_natureobserve_founder, popup.getMenu());
                // Titles are set by position 0..2, so they depend on the item order in each menu
                // resource, not on the item ids.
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
                            ActUploadObserve.startEdit(getActivity(), observation_seq, observationHash.get("observation_type").toString(), new onDeletedinUploadObserve() {
                                @Override
                                public void onDeletedObservation(boolean delete) {
                                    // After the editor reports a delete, the observation is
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
                    // Returning false leaves the click unconsumed after the item's action has run.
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

        TextView tvOk = (TextView) dialog.findViewById(R.id.tvBanOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // user_seq must be present and numeric, otherwise parseLong or toString throws on
                // the click.
                long block_user_seq = Long.parseLong(observationHash.get("user_seq").toString());
                Server.api.creatorBan(block_user_seq).enqueue(new Callback<BaseRes>() {
                    @Override
                    public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                        if (response.isSuccessful() == false) {
                            showDialog("에러", ParseUtil.parseError(response.errorBody()).description);
                            return;
                        }

                        // The ban dialog closes only on success; on an error response it stays
                        // open beside the error dialog, and a network failure gives no feedback.
                        dialog.dismiss();
                        showBanAfaterDialog("완료", "이제부터 이 게시자의 모든 게시물이 보이지 않습니다.");
                    }

                    @Override
                    public void onFailure(Call<BaseRes> call, Throwable t) {

                    }
                });

            }
        });

        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvBanCancel);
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

        TextView tvTitle = (TextView) dialog.findViewById(R.id.tvTitle);
        // An empty title leaves the layout's default title in place.
        if (title.equalsIgnoreCase("") == false) {
            tvTitle.setText(title);
        }

        TextView tvContent = (TextView) dialog.findViewById(R.id.tvContent);
        tvContent.setText(content);

        TextView tvOk = (TextView) dialog.findViewById(R.id.tvOk);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();


                // After a ban, this screen is left and the profile and main feed are refreshed so
                // posts from the banned creator go away.
                activity.onBackPressed();

                if (PeopleProfileActivity.contextProfile != null) {
                    ((PeopleProfileActivity) PeopleProfileActivity.contextProfile).refresh();
                }

                // The main feed is reset only when its first bottom tab is selected.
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

        // Cleared on every open so a choice made in an earlier dialog cannot be sent again.
        reportType = null;      // 신고항목 초기화

        final EditText etDeclaration5 = (EditText) dialog.findViewById(R.id.etDeclaration5);
        // The free-text field is usable only for type 5; choosing any other type clears and
        // disables it.
        etDeclaration5.setEnabled(false);

        RadioGroup radioGroup = (RadioGroup) dialog.findViewById(R.id.radioGroup);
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
        TextView ok = (TextView) dialog.findViewById(R.id.tvDeclarationOk);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (reportType == null) {
                    SimpleDialog.newInstance()
                            .setContent("항목을 선택 해주세요")
                            .showDialog(getActivity().getSupportFragmentManager(), null);
                    return;
                } else {
                    // reportCause is set only for type 5 and is never cleared, so a later report
                    // of another type sends the cause text kept from an earlier type-5 report.
                    if (reportType.equals(activity.getString(R.string.main_mission_detail_report_type_5))) {
                        reportCause = etDeclaration5.getText().toString();
                    }
                }

                // 신고
                Long observationSeq = Long.parseLong(observationHash.get("observation_seq").toString());
                String observationName = observationHash.get("observation_name").toString();
                Long writerSeq = Long.parseLong(observationHash.get("user_seq").toString());

                // toString() never returns null, so this check always passes; replaceAll then
                // removes every "null" substring, including inside real names.
                if (observationName != null) {
                    observationName = observationName.replaceAll("null", "");
                }
                // "0" is passed as a fixed string argument to declarePosting alongside the
                // observation data.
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
                // server reply.
                dialog.dismiss();
            }
        });

        // 취소 버튼
        TextView cancel = (TextView) dialog.findViewById(R.id.tvDeclarationCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }



}
