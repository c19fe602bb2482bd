package net.galrenix.www.ui.observe_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.HashMap;
import net.galrenix.www.R;
import net.galrenix.www.common.BaseFragment;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.ParseUtil;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.Liker;
import net.galrenix.www.common.server.domain.Reply;
import net.galrenix.www.common.server.req_res.ErrorRes;
import net.galrenix.www.databinding.FragObserveDetailBinding;
import net.galrenix.www.etc.scrollview.ObservableScrollView;
import net.galrenix.www.etc.viewer.ImageViewerActivity;
import net.galrenix.www.interfaces.onKeyBackPressedListener;
import net.galrenix.www.ui.NaverMapFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragObserveDetail extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, onKeyBackPressedListener, NaverMapFragment.OnMapClickListerner {
    private NatureObserveAsyncTask natureObserveAsyncTask;
    private DeleteComment deleteComment;
    private RegisterCommentLike registerCommentLike;

    private NatureObserveScrapClickAsyncTask natureObserveScrapClickAsyncTask;

    private FragObserveDetailBinding binding;


    public HashMap observationHash;
    public boolean isLikeThis = false;
    public boolean isMoabogiIt = false;


    @BindView(R.id.imgGood)
    ImageView imgGood;
    @BindView(R.id.tvGood)
    TextView tvGood;

    @BindView(R.id.imgCenterPin)
    ImageView imgCenterPin;


    @BindView(R.id.tvRecommandName)
    TextView tvRecommandName;


    @BindView(R.id.scrollView)
    ObservableScrollView scrollView;
    @BindView(R.id.listReply)
    ListView listReply;
    @BindView(R.id.tvReply)
    TextView tvReply;


    private NaverMapFragment naverMapFragment;
    public ArrayList<Liker> likerList;
    public ArrayList<HashMap> photoList;
    public ArrayList<HashMap> reqUserList;


    private int likeCount;
    private int moabogiCount;
    private int commentCount;
    private int recommendCount;


    @BindView(R.id.tvMbInfoComponent)
    TextView tvMbInfoComponent;
    @BindView(R.id.tvMbInfoCoverage)
    TextView tvMbInfoCoverage;
    @BindView(R.id.tvMbInfoSymmetry)
    TextView tvMbInfoSymmetry;
    @BindView(R.id.tvMbInfoBoundary)
    TextView tvMbInfoBoundary;
    @BindView(R.id.tvMbInfoSalinity)
    TextView tvMbInfoSalinity;
    @BindView(R.id.tvMbInfoHeight)
    TextView tvMbInfoHeight;
    @BindView(R.id.tvMbInfoWidth)
    TextView tvMbInfoWidth;
    @BindView(R.id.tvMbInfoDirection)
    TextView tvMbInfoDirection;
    @BindView(R.id.tvMbInfoDepth)
    TextView tvMbInfoDepth;

    private Activity activity;
    private Context context;


    /**
     * Coded fields are resolved to labels through one lookup call each, only when the field is
     * present; the numeric fields are shown directly with their unit suffix.
     */
    private void setMbInfo() {
        if (observationHash.get("sediment_component") != null) {
            Server.api.getSedimentComponents().enqueue(new Callback<HashMap<String, String>>() {
                @Override
                public void onResponse(Call<HashMap<String, String>> call, Response<HashMap<String, String>> response) {
                    if (!response.isSuccessful()) {
                        ErrorRes errorBody = ParseUtil.parseError(response.errorBody());
                        CommonUtil.showDefaultDialog(activity, "알림", errorBody.description);
                        return;
                    }
                    // The observation value is used as a key into the server's code-to-label map;
                    // a code missing from the map sets the text to null.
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

        // Empty values still get their unit, so a missing salinity shows as just "‰".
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

    /**
     * Same as setCommentCount, but also scrolls to the bottom so a newly added comment comes into
     * view.
     */
    private void setCommentCountAdded(int commentCount) {
        this.commentCount = commentCount;
        tvReply.setText(String.valueOf(commentCount));
        if (NatureObserveDetailActivity.listener != null) {
            NatureObserveDetailActivity.listener.onChangeComment(commentCount);
        }
        scrollToBottom();
    }

    private void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        tvReply.setText(String.valueOf(commentCount));
        if (NatureObserveDetailActivity.listener != null) {
            NatureObserveDetailActivity.listener.onChangeComment(commentCount);
        }
    }

    private void setRecommendCount(int recommendCount) {
        this.recommendCount = recommendCount;
        tvRecommandName.setText(String.valueOf(recommendCount));
        if (NatureObserveDetailActivity.listener != null) {
            NatureObserveDetailActivity.listener.onChangeSuggest(recommendCount);
        }
    }


    /**
     * Same as setRecommendCount, but also scrolls to the bottom after a suggestion is added.
     */
    private void setRecommendCountAdded(int recommendCount) {
        this.recommendCount = recommendCount;
        tvRecommandName.setText(String.valueOf(recommendCount));
        if (NatureObserveDetailActivity.listener != null) {
            NatureObserveDetailActivity.listener.onChangeSuggest(recommendCount);
        }
        scrollToBottom();
    }


    /**
     * Throws NumberFormatException when likeCount is not an integer string.
     */
    private void setLikeCount(String likeCount) {
        this.likeCount = Integer.valueOf(likeCount);
        tvGood.setText(getString(R.string.main_nature_observe_detail_good) + " " + likeCount);
    }


    /**
     * isLikeThis decides the direction, so it must reflect the server state before the first
     * toggle.
     */
    public void toggleLike() {
        if (isLikeThis) {
            minusLikeCount();

        } else {
            plusLikeCount();

        }
    }


    /**
     * The count is updated locally and pushed to the list screen through the activity listener;
     * nothing here contacts the server.
     */
    public void plusLikeCount() {
        likeThis();
        this.likeCount++;
        tvGood.setText(getString(R.string.main_nature_observe_detail_good) + " " + likeCount);

        // LIST 갱신
        postLikeCountToList(likeCount, true);

        //liker
        Liker liker = new Liker();
        // The current user is taken from the first entry of reqUserList, which must be non-empty
        // and hold name, crop_photo_url and a numeric user_seq.
        liker.reg_name = reqUserList.get(0).get("name").toString();
        liker.crop_photo_url = reqUserList.get(0).get("crop_photo_url").toString();
        liker.user_seq = Long.parseLong(reqUserList.get(0).get("user_seq").toString());
        likerList.add(liker);
    }

    public void minusLikeCount() {
        unLikeThis();

        this.likeCount--;
        tvGood.setText(getString(R.string.main_nature_observe_detail_good) + " " + likeCount);
        // LIST 갱신
        postLikeCountToList(likeCount, false);

        // liker
        Liker liker = null;
        // The entry is matched on reg_name ignoring case, not on user_seq; if several match, the
        // last one is removed.
        for (Liker lk : likerList) {
            if (lk.reg_name.equalsIgnoreCase(reqUserList.get(0).get("name").toString())) {
                liker = lk;
            }
        }
        if (liker != null) {
            likerList.remove(liker);
        }


    }


    /**
     * The activity's static listener may be null when no list screen is listening, so the update
     * is dropped then.
     */
    private void postLikeCountToList(int count, boolean isLike) {
        if (NatureObserveDetailActivity.listener != null) {
            NatureObserveDetailActivity.listener.onChangeLike(count, isLike);
        }
    }

    public void likeThis() {
        isLikeThis = true;
        imgGood.setSelected(true);
        tvGood.setTextColor(Color.parseColor("#0068b7"));
    }


    public void unLikeThis() {
        isLikeThis = false;
        imgGood.setSelected(false);
        tvGood.setTextColor(Color.parseColor("#797979"));
    }


    /**
     * Parses the string and rebuilds the label; the plus and minus methods feed their new value
     * back through here.
     */
    private void setMoabogiCount(String moabogiCount) {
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
        isMoabogiIt = true;
        binding.imgMoabogi.setSelected(true);
        binding.tvMoabogi.setTextColor(Color.parseColor("#0068b7"));
    }


    public void unMoabogiThis() {
        isMoabogiIt = false;
        binding.imgMoabogi.setSelected(false);
        binding.tvMoabogi.setTextColor(Color.parseColor("#797979"));
    }


    /**
     * Resolves the theme's action bar size into pixels; 0 when the theme does not define it.
     */
    private int getToolbarHeight() {
        final TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int abSize = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            return abSize;
        } else {
            return 0;
        }
    }


    /**
     * Reads the platform dimension by name; 0 when the resource is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    /**
     * The difference between the real display height and the usable height is taken as the
     * navigation bar height, e.g. 1920 - 1794 = 126px; 0 when there is none or below API 17.
     */
    private int getSoftButtonsBarHeight() {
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


    /**
     * Every photo must carry a general_url; position indexes into the same order as photoList.
     */
    public void onClickToShowImage(int position) {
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
     * The scroll runs on every global layout of the reply list, so it happens only after new items
     * have been laid out; the listener is never removed, so each call adds another one that fires
     * on every later layout.
     */
    void scrollToBottom() {
        ViewTreeObserver vto = listReply.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            public void onGlobalLayout() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }


    // Measures every item so the list can be laid out at full height inside the scroll view
    public static void setListViewHeightBasedOnChildren(ListView listView, int requireheight) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // The width spec uses UNSPECIFIED mode, so the first item's layout width is only this
        // encoded value, not a bound on its size.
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

            // Each item is measured with an AT_MOST width of 300dp (e.g. 900px at density 3.0) and
            // unbounded height, so wider items are capped at that width and wrap taller.
            listItem.measure(View.MeasureSpec.makeMeasureSpec((int) defaultImageViewHeight, View.MeasureSpec.AT_MOST), UNSPECIFIED);
            viewHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // A requireheight of 0 means "fit all items": summed item heights plus one divider per gap
        // plus a fixed 80px.
        if (requireheight == 0) {

            // With an empty adapter the divider term is negative (count - 1 = -1), so the height
            // is 80 minus one divider.
            params.height = viewHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1)) + 80;

        } else if (requireheight < viewHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1))) {
            params.height = viewHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));

        } else {
            params.height = requireheight;

        }
        listView.setLayoutParams(params);
        // Setting the list unfocusable keeps it from taking focus and pulling the enclosing scroll
        // view to itself.
        listView.setFocusable(false);
    }

    /**
     * Returns the summed height of the items before selectedPosition (not including it), measured
     * the same way as setListViewHeightBasedOnChildren, so it can serve as a scroll offset;
     * position 0 gives 0.
     */
    public static int getSelectedItemHeight(ListView listView, int selectedPosition) {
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


    /**
     * Pending tasks are cancelled, then the possibly changed observation is handed back to the
     * activity listener; any exception from that callback is caught so view teardown continues.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        cancelAsync();
        try {
            if (NatureObserveDetailActivity.listener != null) {
                NatureObserveDetailActivity.listener.onChangeObservation(observationHash);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Only tasks in the RUNNING state are cancelled; pending or finished tasks are left alone.
     */
    private void cancelAsync() {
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

    public static class ReplyData {
        public Reply reply;
        public SpannableStringBuilder commentSpannable;
    }

    public class ReplyAdapter extends ArrayAdapter<ReplyData> {
        private static final String TAG = "ReplyAdapter";

        private int resource;
        private final Context context;
        private final ArrayList<ReplyData> replyDataList;
        public boolean isLoadFinish = false;

        private class ViewHolder {
            TextView tvName;
            CircleImageView imgWriterRoundImage; // 이미지 동그랗게
            TextView tvWriterNameAndDate,
                    // STATUS ROW
                    tvGoodAndRecommand, tvScientificName, tvModify,
                    // CONTENT
                    tvContentComment,
                    // SUGGEST
                    tvSuggestComment, tvInfoMoE, textView_more, tvReply, tvDelete, tvReport;

            RelativeLayout relativeLayoutContainer, linearWriterInfo;
            Button btnSelect;
            LinearLayout linearContent, linearSuggest;
        }

        private ViewHolder viewHolder;


        public ReplyAdapter(ArrayList<ReplyData> replyDatas, int resource, Context context) {
            super(context, resource, replyDatas);
            this.replyDataList = replyDatas;
            this.context = context;
            this.resource = resource;
        }

        /**
         * The count comes from the list passed in, so changes to that list show after
         * notifyDataSetChanged.
         */
        @Override
        public int getCount() {
            return replyDataList.size();
        }

    }


    public interface DetailListener {
        public void onDelete();
    }

    public interface MenuListener {
        public void onMenuClick();
    }

    /**
     * Coordinates arriving as the text "null" or as empty strings are ignored, and nothing happens
     * when the fragment is not attached.
     */
    public void setLocation(String lat, String lng) {
        if (lat != null && lng != null && !"null".equals(lng) && !"null".equals(lat) && !lat.isEmpty() && !lng.isEmpty()) {
            if (isAdded()) {
                // For the "gbo" observation type the order_code picks the map marker; for other
                // types the type itself is used.
                String order_code = observationHash.get("observation_type").toString().equals("gbo") ? observationHash.get("order_code").toString() : observationHash.get("observation_type").toString();
                naverMapFragment.setOrderCode(order_code);
                naverMapFragment.setLocation(lat, lng);
                // The fixed center pin is hidden once the map has a real location.
                imgCenterPin.setVisibility(View.GONE);
            }
        }
    }
}
