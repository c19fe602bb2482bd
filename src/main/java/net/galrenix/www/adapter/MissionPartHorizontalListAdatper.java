/*
 * Supplies a horizontally scrolling list of mission cards, with infinite scrolling, to a
 * RecyclerView. The constructor attaches a scroll listener. When the last visible position comes
 * within five items of the end, and the adapter is neither loading nor marked last, the listener
 * calls the load-more callback and raises isLoading. The caller must append the new data and call
 * setLoaded before another request can fire, and setLast(true) stops requests for good. A null
 * entry in the list is drawn as a progress spinner row, and tapping a card's image opens that
 * mission's detail screen for a result.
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
import net.galrenix.www.model.MissionPart;
import net.galrenix.www.ui.mission.MissionDetailActivity;

public class MissionPartHorizontalListAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    /**
     * Request code for the detail screen, so the host activity's onActivityResult can tell this
     * result apart from others.
     */
    private static final int MISSION_DELETE_RESULT = 2000;

    /**
     * Set true by the scroll listener when a load is requested; only setLoaded clears it, which
     * keeps one scroll burst from firing several requests.
     */
    private boolean isLoading;

    /**
     * The caller's list, held by reference. Changes the caller makes show up here once the adapter
     * is notified, and null entries act as loading placeholders.
     */
    private ArrayList<MissionPart> dataSet;
    private Context context;
    private Activity activity;

    /**
     * Prefetch distance. For example, with totalItemCount 20 and lastVisibleItem 15, 20 <= 15 + 5
     * holds and a load is requested.
     */
    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private boolean isLast;
    private OnLoadMoreListener onLoadMoreListener;

    public MissionPartHorizontalListAdatper(ArrayList<MissionPart> data, Context context, Activity activity, final RecyclerView recyclerView)
    {
        dataSet = data;
        this.context = context;
        this.activity = activity;
        // The RecyclerView must already have a LinearLayoutManager set before this adapter is
        // built, because the cast and the later scroll checks depend on it.
        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);

                // Once setLast(true) has been called, scrolling never asks for more data.
                if (isLast)
                {
                    return;
                }

                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // 스크롤 바닦에 닿으면~
                if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold))
                {
                    if (onLoadMoreListener != null)
                    {
                        onLoadMoreListener.onLoadMore();
                    }
                    // Raised even when no listener is set, so nothing fires again until setLoaded
                    // is called.
                    isLoading = true;
                }
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener)
    {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public int getItemViewType(int position)
    {
        // A null slot, typically appended while a page loads, selects the spinner layout.
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        if (viewType == VIEW_TYPE_ITEM)
        {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mission_part, viewGroup, false);
            return new UserViewHolder(view);
        }
        else if (viewType == VIEW_TYPE_LOADING)
        {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_mission_loading, viewGroup, false);
            return new LoadingViewHolder(view);
        }

        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position)
    {
        if (viewHolder instanceof UserViewHolder)
        {
            UserViewHolder userViewHolder = (UserViewHolder) viewHolder;

            final MissionPart equipment = dataSet.get(position);

            if (!NTextUtil.isEmpty(equipment.getImage_crop_url()))
            {
                Glide.with(context).load(equipment.getImage_crop_url()).into(userViewHolder.imgPartItem);
            }
            else
            {
                Glide.with(context).clear(userViewHolder.imgPartItem);
                // Clearing cancels any pending Glide load on this recycled view, so an earlier
                // row's image cannot land here; a plain colour then fills the slot.
                userViewHolder.imgPartItem.setImageResource(R.color.color2);
            }

            userViewHolder.imgPartItem.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(context, MissionDetailActivity.class);
                    intent.putExtra("type", "mission");
                    // The detail screen receives the mission sequence as a string, along with the
                    // type tag.
                    intent.putExtra("mission_seq", String.valueOf(equipment.getMission_seq()));
                    activity.startActivityForResult(intent, MISSION_DELETE_RESULT);
                    activity.overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                }
            });

            if (!NTextUtil.isEmpty(equipment.getAddress()))
            {
                userViewHolder.tvPartAddress.setText(equipment.getAddress());
            }
            else
            {
                // Views are recycled, so the empty case must reset the text or the previous row's
                // address would remain.
                userViewHolder.tvPartAddress.setText("");
            }

            if (!NTextUtil.isEmpty(equipment.getMission_title()))
            {
                userViewHolder.tvPartTitle.setText(equipment.getMission_title());
            }
            else
            {
                userViewHolder.tvPartTitle.setText("");
            }

            if (!NTextUtil.isEmpty(equipment.getCrop_photo_url()))
            {
                Glide.with(context).load(equipment.getCrop_photo_url()).into(userViewHolder.imgPartWriter);
            }
            else
            {
                Glide.with(context).clear(userViewHolder.imgPartWriter);
                // Same recycling rule as the card image, but a default avatar is shown instead of
                // a colour.
                userViewHolder.imgPartWriter.setImageResource(R.drawable.my_account_no_user_image);
            }

            if (!NTextUtil.isEmpty(equipment.getReg_name()))
            {
                userViewHolder.tvPartWriter.setText(equipment.getReg_name());
            }
            else
            {
                userViewHolder.tvPartWriter.setText("");
            }
        }
        else if (viewHolder instanceof LoadingViewHolder)
        {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * The host calls this after a requested page has been added, to allow the next threshold
     * crossing to trigger another load.
     */
    public void setLoaded()
    {
        isLoading = false;
    }

    /**
     * Pass true when the server has no further pages; the scroll listener then returns early.
     */
    public void setLast(boolean last)
    {
        this.isLast = last;
    }

    @Override
    public int getItemCount()
    {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Caches the card's views once, at inflation, so binding does no view lookups.
     */
    private class UserViewHolder extends RecyclerView.ViewHolder
    {
        TedSquareImageView imgPartItem;
        TextView tvPartAddress, tvPartTitle;
        CircleImageView imgPartWriter;
        TextView tvPartWriter;

        public UserViewHolder(View itemView)
        {
            super(itemView);
            imgPartItem = itemView.findViewById(R.id.imgPartItem);
            tvPartAddress = itemView.findViewById(R.id.tvPartAddress);
            tvPartTitle = itemView.findViewById(R.id.tvPartTitle);
            imgPartWriter = itemView.findViewById(R.id.imgPartWriter);
            tvPartWriter = itemView.findViewById(R.id.tvPartWriter);
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        public ProgressBar progressBar;

        public LoadingViewHolder(View view)
        {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }
}
