/*
 * Shows a paged list of missions in a RecyclerView and asks for the next page as the user scrolls
 * near the end. The constructor hooks a scroll listener onto the given RecyclerView, which must
 * already have a LinearLayoutManager. A null entry in the shared list is drawn as a loading row,
 * and any other entry as a mission row whose tap opens MissionDetailActivity. The isLoading and
 * isLast flags gate page requests: the caller clears isLoading with setLoaded once a page arrives,
 * and sets isLast when no pages remain.
 */
package net.galrenix.www.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.interfaces.OnLoadMoreListener;
import net.galrenix.www.model.MissionAll;
import net.galrenix.www.ui.mission.MissionDetailActivity;

public class MissionAllListAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder inflates a layout
     * for each.
     */
    private final int VIEW_TYPE_ITEM       = 0;
    private final int VIEW_TYPE_LOADING    = 1;

    private Context                     context;
    private ArrayList<MissionAll> dataSet;
    private boolean                     isLoading;
    private boolean                     isLast;
    private Activity                    activity;
    private OnLoadMoreListener          onLoadMoreListener;
    /**
     * Number of rows from the end at which the next page is requested.
     */
    private int                         visibleThreshold = 5;
    private int                         lastVisibleItem, totalItemCount;
    private String url   = "";

    public MissionAllListAdatper(ArrayList<MissionAll> dataSet, Context context, Activity activity, RecyclerView recyclerView) {
        this.dataSet                = dataSet;
        this.context                = context;
        this.activity               = activity;
        // The cast fails if the RecyclerView has no layout manager yet or has a different kind, so
        // the layout manager must be set before this adapter is built.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Once setLast(true) is called, scrolling never asks for more pages.
                if (isLast == true) {
                    return;
                }
                // For example, with 20 items and the last visible position at 15, 20 <= 15 + 5
                // holds, so a load starts.
                totalItemCount      = linearLayoutManager.getItemCount();
                lastVisibleItem     = linearLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Blocks repeat requests on later scroll events until setLoaded is called;
                    // without that call no further pages are requested.
                    isLoading = true;
                }
            }
        });
    }

    /**
     * May be set after construction, because the scroll listener reads the field on every event.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener mOnLoadMoreListener) {
        onLoadMoreListener      = mOnLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null placeholder appended to the list becomes the loading row.
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated from the parent's context rather than the stored one.
        if (viewType == VIEW_TYPE_ITEM) {
            View mView          = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mission_all, parent, false);
            return new UserViewHolder(mView);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View mView          = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission_loading, parent, false);
            return new LoadingViewHolder(mView);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder type decides the branch, so loading rows never touch the null data entry.
        if (holder instanceof UserViewHolder) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            final MissionAll missionAll = dataSet.get(position);

            userViewHolder.relativeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Sequence and counts are sent as strings, so the detail screen must read them
                    // as string extras.
                    Intent intent = new Intent(context, MissionDetailActivity.class);
                    intent.putExtra("type", "mission");
                    intent.putExtra("mission_seq", String.valueOf(missionAll.getMission_seq()));
                    intent.putExtra("mission_title", missionAll.getMission_title());
                    intent.putExtra("observation_count", String.valueOf(missionAll.getObservation_count()));
                    intent.putExtra("entry_count", String.valueOf(missionAll.getEntry_count()));
                    context.startActivity(intent);
                    // Called after startActivity, so the enter and exit animations apply to this
                    // transition.
                    activity.overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                }
            });

            if(!NTextUtil.isEmpty(missionAll.getImage_crop_url())) {
                Glide.with(context)
                        .load(String.valueOf(dataSet.get(position).getImage_crop_url()))
                        .into(userViewHolder.imgRepresentative);
            } else {
                // Cancels any pending load and empties the view, so a recycled row does not keep
                // another mission's picture.
                Glide.with(context).clear(userViewHolder.imgRepresentative);
                userViewHolder.imgRepresentative.setImageResource(0);
            }


            // 미션 타이틀
            if(!NTextUtil.isEmpty(missionAll.getMission_title())) {
                userViewHolder.tvTitle.setText(missionAll.getMission_title());
            } else {
                // Clears text left over from a recycled row when the title is empty.
                userViewHolder.tvTitle.setText(null);
            }

            // Creator and address are set directly, with no empty check.
            userViewHolder.tvMaker.setText(missionAll.getReg_name());
            userViewHolder.tvAddress.setText(missionAll.getAddress());
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // The spinner has no progress value, so it is set indeterminate on every bind.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Must be called by the load-more handler once its page has been added, or loading stays
     * blocked.
     */
    public void setLoaded() {
        isLoading           = false;
    }

    /**
     * Passing true stops all further onLoadMore calls from scrolling.
     */
    public void setLast(boolean isLast) {
        this.isLast         = isLast;
    }

    @Override
    public int getItemCount() {
        // Includes any null loading placeholder, which occupies its own row.
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Row shown for a null entry while the next page loads.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar              progressBar;


        public LoadingViewHolder(View mView) {
            super(mView);
            progressBar                 = mView.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Holds the views of one mission row, looked up once at creation.
     */
    private class UserViewHolder extends RecyclerView.ViewHolder {
        FrameLayout relativeContainer;     // 컨테이너
        ImageView   imgRepresentative;     // 대표이미지
        TextView    tvTitle;               // 제목
        TextView    tvMaker;               // 작성자명
        TextView    tvAddress;             // 주소
        TextView    tvRelativeObserve;
        ImageView   imgItemArrow;          // 화살표 이미지

        public UserViewHolder(View mView) {
            super(mView);
            relativeContainer   = mView.findViewById(R.id.relativeContainer);
            imgRepresentative   = mView.findViewById(R.id.imgRepresentative);
            tvTitle             = mView.findViewById(R.id.tvTitle);
            tvMaker             = mView.findViewById(R.id.tvMaker);
            tvAddress           = mView.findViewById(R.id.tvAddress);
            tvRelativeObserve   = mView.findViewById(R.id.tvRelativeObserve);
            imgItemArrow        = mView.findViewById(R.id.imgItemArrow);

        }
    }

    public void setCropPhotoUrl(String url) {
        this.url    = url;
    }

}
