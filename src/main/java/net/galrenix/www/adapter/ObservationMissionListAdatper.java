/*
 * Shows observation missions in a RecyclerView and loads more items as the user scrolls. A null
 * entry in dataSet marks a loading row, which gets a progress bar instead of a mission card. The
 * scroll listener asks OnLoadMoreListener for more data once the list nears its end, then sets
 * isLoading so it does not ask again. The caller adds the new page with addAll and must call
 * setLoaded before the next request can fire. Tapping a card opens NatureObserveDetailActivity
 * with the tapped mission's seq and the seqs of every loaded mission.
 */
package net.galrenix.www.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import net.galrenix.www.R;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.interfaces.OnLoadMoreListener;
import net.galrenix.www.model.ObservationMission;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;

public class ObservationMissionListAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity activity;
    private ArrayList<ObservationMission> dataSet = new ArrayList<>();
    private RequestManager glide;
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Both values are refreshed on every scroll event from the layout manager. They are compared
     * only inside the scroll listener.
     */
    private int lastVisibleItem, totalItemCount;
    /**
     * Stays true from the moment a load is triggered until setLoaded is called, even when no
     * listener is set.
     */
    private boolean isLoading;
    /**
     * For example, with 20 items a load starts once the last visible position reaches 15, because
     * 20 <= 15 + 5.
     */
    private int visibleThreshold = 5;
    private OnLoadMoreListener onLoadMoreListener;


    public ObservationMissionListAdatper(RequestManager glide, Context context, Activity activity, RecyclerView recyclerView) {
        this.context = context;
        this.activity = activity;
        this.glide = glide;

        // The RecyclerView must already have a LinearLayoutManager, or this cast throws
        // ClassCastException. The manager is captured once here and reused by the listener.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager
                        .findLastVisibleItemPosition();
                // The load fires when the item count is within visibleThreshold of the last
                // visible position, and only while no load is pending.
                if (!isLoading
                        && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                    // This is set after the listener call, so the flag stays set until the
                    // caller's setLoaded, whether or not a listener exists.
                    isLoading = true;
                }
            }
        });

    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


    @Override
    public int getItemViewType(int position) {
        // A null placeholder in dataSet is how a loading row is requested. Any non-null mission
        // renders as a normal item.
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == VIEW_TYPE_ITEM) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_mission_observation, parent, false);

            return new UserViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {

            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mission_loading, parent, false);

            return new LoadingViewHolder(view);
        }
        return null;
    }


    @Override
    public long getItemId(int position) {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof UserViewHolder) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            // The listener is replaced on each bind. The captured position therefore matches the
            // entry currently shown in this recycled holder.
            userViewHolder.relativeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Passes the observation_seq of every entry so the detail screen can move
                    // between them; a null loading entry in dataSet is skipped.
                    ArrayList<String> seqArr = new ArrayList<>();
                    for (int i = 0; i < dataSet.size(); i++) {
                        if (dataSet.get(i) == null) continue;
                        seqArr.add(String.valueOf(dataSet.get(i).getObservation_seq()));
                    }
                    Intent intent = new Intent(context, NatureObserveDetailActivity.class);
                    // The tapped entry's seq is passed separately from seq_list so the detail
                    // screen knows where to start.
                    intent.putExtra("observation_seq", String.valueOf(dataSet.get(position).getObservation_seq()));
                    intent.putExtra("seq_list", seqArr);
                    context.startActivity(intent);
                    // This must run after startActivity so the custom enter and exit animations
                    // apply to this transition.
                    activity.overridePendingTransition(R.anim.enter_page, R.anim.exit_page);

                }
            });
            //Image
            if (!NTextUtil.isEmpty(dataSet.get(position).getCrop_photo_url())) {
                userViewHolder.emptyImageView.setVisibility(View.GONE);
                glide
                        .load(dataSet.get(position).getCrop_photo_url())
                        .error(R.drawable.grid_no_image)
                        .into(userViewHolder.imgRepresentative);
            } else {
                // Clearing the pending request on the recycled image view stops a previously bound
                // photo from appearing in a row that has none.
                Glide.with(context).clear(userViewHolder.imgRepresentative);
                userViewHolder.emptyImageView.setVisibility(View.VISIBLE);
                // With no photo, a fallback icon is chosen by the mission's order_code and shown
                // in emptyImageView.
                glide
                        .load("https://www.species-icons.example/images2/icons/icon_species_" + dataSet.get(position).getOrder_code() + "_circle_off.png")
                        .into(userViewHolder.emptyImageView);
            }
            //Title
            if (!NTextUtil.isEmpty(dataSet.get(position).getObservation_name())) {
                userViewHolder.tvTitle.setText(dataSet.get(position).getObservation_name());
            } else {
                userViewHolder.tvTitle.setText("이름을 알려주세요");
            }

            //Registrant name
            if (!NTextUtil.isEmpty(dataSet.get(position).getReg_name())) {
                userViewHolder.tvName.setText(dataSet.get(position).getReg_name().toString());
            } else {
                userViewHolder.tvName.setText("");
            }

            //Address
            if (!NTextUtil.isEmpty(dataSet.get(position).getAddress())) {
                // An area_status of "1" hides a known address behind a fixed notice. A missing
                // address shows a different notice.
                if ("1".equals(dataSet.get(position).getArea_status())) {
                    userViewHolder.tvAddress.setText("위치정보 비공개");
                } else {
                    userViewHolder.tvAddress.setText(dataSet.get(position).getAddress());
                }
            } else {
                userViewHolder.tvAddress.setText("위치설정이 되지 않았습니다");
            }

        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * The caller must call this after a requested page has been added. Otherwise the scroll
     * listener never triggers another load.
     */
    public void setLoaded() {
        isLoading = false;
    }

    public void clear() {
        dataSet.clear();
        // A full rebind is used, so every visible row is redrawn after clearing or appending.
        notifyDataSetChanged();
    }

    public void addAll(List<ObservationMission> lst) {
        dataSet.addAll(lst);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Holds the views of row_mission_observation, looked up once when the holder is created.
     */
    private class UserViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relativeContainer;
        ImageView imgRepresentative;
        ImageView emptyImageView;
        TextView tvTitle;
        TextView tvName;
        TextView tvAddress;

        public UserViewHolder(View view) {
            super(view);
            relativeContainer = itemView.findViewById(R.id.relativeContainer);
            imgRepresentative = itemView.findViewById(R.id.imgRepresentative);
            emptyImageView = itemView.findViewById(R.id.emptyImageView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvName = itemView.findViewById(R.id.tvName);
            tvAddress = itemView.findViewById(R.id.tvAddress);

        }

    }

    /**
     * Wraps item_mission_loading. Its progress bar is set to indeterminate on bind.
     */
    private class LoadingViewHolder extends RecyclerView.ViewHolder {

        public ProgressBar progressBar;


        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);

        }
    }
}
