/*
 * Shows a horizontally scrolling list of recent missions in a RecyclerView and asks for more rows
 * when the user nears the end. The constructor attaches a scroll listener that calls the
 * OnLoadMoreListener and then marks the adapter as loading. The caller appends rows, then calls
 * setLoaded to re-arm the trigger, or calls setLast(true) to stop it for good. A null entry in the
 * shared list is drawn as a spinner row, and any other entry is drawn as a mission card whose
 * image opens the mission detail screen for a result.
 */
package net.galrenix.www.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.view.TedSquareImageView;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.interfaces.OnLoadMoreListener;
import net.galrenix.www.model.MissionRecent;
import net.galrenix.www.ui.mission.MissionDetailActivity;

public class MissionRecentHorizontalListAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Request code passed to startActivityForResult when a card image is tapped, so the hosting
     * activity can tell this result apart in onActivityResult.
     */
    private static final int MISSION_DELETE_RESULT = 2000;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private Activity activity;
    private Context context;
    private ArrayList<MissionRecent> dataSet;
    /**
     * Number of rows before the end at which the next page is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    /**
     * True from the moment a load is requested until setLoaded is called, so that continued
     * scrolling does not request the same page again.
     */
    private boolean isLoading;
    /**
     * Once true, the scroll listener skips all checks, so no further pages are requested.
     */
    private boolean isLast;
    private OnLoadMoreListener onLoadMoreListener;

    /**
     * The list is kept by reference, not copied, so the caller adds or removes rows on it and then
     * notifies the adapter. The RecyclerView must already have a LinearLayoutManager, because it
     * is cast here and read on every scroll.
     */
    public MissionRecentHorizontalListAdatper(ArrayList<MissionRecent> dataSet, Context context, Activity activity, RecyclerView recyclerView) {
        this.dataSet = dataSet;
        this.context = context;
        this.activity = activity;

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isLast) {
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // Triggers when the last visible row is within visibleThreshold of the end.
                    // With 20 items and last visible position 15, 20 <= 15 + 5 holds and a load
                    // starts; at position 14 it does not.
                    if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // This is set after the listener returns, so setLoaded has to be called
                        // later, when the new rows arrive; a call made inside onLoadMore itself
                        // would be overwritten here.
                        isLoading = true;
                    }
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is shown as the loading row, so the caller can add null to show a spinner
        // and remove it to hide the spinner.
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than the two declared ones; getItemViewType only ever
        // returns those two.
        RecyclerView.ViewHolder vh = null;
        if (viewType == VIEW_TYPE_ITEM) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission_recent, parent, false);
            vh = new UserViewHolder(v);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission_loading, parent, false);
            vh = new LoadingViewHolder(v);
        }
        return vh;
    }

    @Override
    public long getItemId(int position) {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof UserViewHolder) {
            UserViewHolder userViewHolder = (UserViewHolder) viewHolder;

            final MissionRecent missionRecent = dataSet.get(position);

            // 이미지
            if (!NTextUtil.isEmpty(missionRecent.getImage_crop_url())) {
                Glide.with(context).load(missionRecent.getImage_crop_url()).into(userViewHolder.imgRecentItem);
            } else {
                // Clearing first cancels any Glide request still pending for this recycled view,
                // so a late image from an earlier row does not replace the placeholder color.
                Glide.with(context).clear(userViewHolder.imgRecentItem);
                userViewHolder.imgRecentItem.setImageResource(R.color.color2);
            }

            // 이미지 클릭
            userViewHolder.imgRecentItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, MissionDetailActivity.class);
                    intent.putExtra("type", "mission");
                    // The sequence is sent as a String extra, not a number, together with the type
                    // value "mission".
                    intent.putExtra("mission_seq", String.valueOf(missionRecent.getMission_seq()));
                    activity.startActivityForResult(intent, MISSION_DELETE_RESULT);

                    // transition
                    activity.overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                }
            });

            // 주소 셋팅
            if (!NTextUtil.isEmpty(missionRecent.getAddress())) {
                userViewHolder.tvRecentAddress.setText(missionRecent.getAddress());
            } else {
                // Empty values are set explicitly because holders are recycled and would otherwise
                // keep the previous row's text.
                userViewHolder.tvRecentAddress.setText("");
            }

            // 타이틀 셋팅
            if (!NTextUtil.isEmpty(missionRecent.getMission_title())) {
                userViewHolder.tvRecentTitle.setText(String.valueOf(missionRecent.getMission_title()));
            } else {
                userViewHolder.tvRecentTitle.setText("");
            }

            // 작성자 셋팅
            if (!NTextUtil.isEmpty(missionRecent.getCrop_photo_url())) {
                Glide.with(context).load(missionRecent.getCrop_photo_url()).into(userViewHolder.imgRecentWriter);
            } else {
                // Same clearing as for the mission image, so a recycled avatar does not show
                // another writer's photo before the placeholder appears.
                Glide.with(context).clear(userViewHolder.imgRecentWriter);
                userViewHolder.imgRecentWriter.setImageResource(R.drawable.my_account_no_user_image);
            }

            // 작성자 셋팅
            if (!NTextUtil.isEmpty(missionRecent.getReg_name())) {
                userViewHolder.tvRecentWriter.setText(missionRecent.getReg_name());
            } else {
                userViewHolder.tvRecentWriter.setText("");
            }

        } else if (viewHolder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    public void setLoaded() {
        // Re-arms the scroll trigger; call this once a requested page has been added to the list.
        isLoading = false;
    }

    public void setLast(boolean isLast) {
        this.isLast = isLast;
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    private class UserViewHolder extends RecyclerView.ViewHolder {
        private TedSquareImageView imgRecentItem;
        private TextView tvRecentAddress;
        private TextView tvRecentTitle;
        private CircleImageView imgRecentWriter;
        private TextView tvRecentWriter;

        public UserViewHolder(View itemView) {
            super(itemView);

            this.imgRecentItem = itemView.findViewById(R.id.imgRecentItem);
            this.tvRecentAddress = itemView.findViewById(R.id.tvRecentAddress);
            this.tvRecentTitle = itemView.findViewById(R.id.tvRecentTitle);
            this.imgRecentWriter = itemView.findViewById(R.id.imgRecentWriter);
            this.tvRecentWriter = itemView.findViewById(R.id.tvRecentWriter);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar1);
        }
    }


}
