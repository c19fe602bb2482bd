/*
 * Supplies a grid of a mission's participants, each row showing an avatar, a name, and, depending
 * on approval state, either a count line or accept and refuse buttons. Rows are kept in an
 * internal list filled through addAll and emptied through clear, and each of these refreshes the
 * whole grid. Accept and refuse taps forward the row position to listeners owned by the
 * participant fragment, which decides what to do. No scroll listener is attached here: isLoading
 * and isLast are plain flags that the caller reads and sets to drive its own paging. Mission
 * title, approval value and founder flag are set from outside and are only forwarded to the
 * participant detail screen.
 */
package net.galrenix.www.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.model.MissionEntry;
import net.galrenix.www.ui.mission.MissionDetailActivity;
import net.galrenix.www.ui.mission.MissionDetailParticipantFragment;
import net.galrenix.www.ui.mission.MissionUserDetailActivity;

public class MissionParticipantEntryGridAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;
    private static final int MISSION_DELETE_RESULT = 2000;

    private boolean isLast;
    private boolean isLoading;
    /**
     * Created eagerly, so the list is never null here; getDataSet hands out this same list, so
     * outside edits need a notify call to show.
     */
    private ArrayList<MissionEntry> dataSet = new ArrayList<>();
    private RequestManager glide;
    private Context context;
    /**
     * Either listener may be null; the click handlers check before calling them.
     */
    private MissionDetailParticipantFragment.BtnMissionApprovalClickListener btnMissionApprovalClickListener;
    private MissionDetailParticipantFragment.BtnMissionRefuseClickListener btnMissionRefuseClickListener;

    private int visibleThreshold = 5;
    private int lastVisibleItem, totalItemCount;
    private String missionTitle = "";
    /**
     * Sent to the participant detail screen under the "imgApproval" key, and stays "N" until
     * setApproval is called.
     */
    private String missionApproval = "N";
    private String missionSeq = "";
    private boolean isMissionFounder = false;


    public MissionParticipantEntryGridAdatper(String missionSeq, Context context, RequestManager glide, MissionDetailParticipantFragment.BtnMissionApprovalClickListener btnMissionApprovalClickListener, MissionDetailParticipantFragment.BtnMissionRefuseClickListener btnMissionRefuseClickListener)
    {
        isMissionFounder = false;
        this.missionSeq = missionSeq;
        this.context = context;
        this.btnMissionApprovalClickListener = btnMissionApprovalClickListener;
        this.btnMissionRefuseClickListener = btnMissionRefuseClickListener;
        // A caller-supplied Glide RequestManager, so image loads follow the lifecycle it was
        // created for.
        this.glide = glide;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Null entries render as the loading spinner row, the same convention as the horizontal
        // mission list.
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        if (viewType == VIEW_TYPE_ITEM)
        {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_mission_entry_grid, viewGroup, false);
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
            UserViewHolder equipmentViewHolder = (UserViewHolder) viewHolder;


            if (!NTextUtil.isEmpty(dataSet.get(position).getCrop_photo_url()))
            {
                // If the photo URL fails to load, the default avatar is shown in its place.
                glide.load(dataSet.get(position).getCrop_photo_url()).error(R.drawable.my_account_no_user_image).fitCenter().into(equipmentViewHolder.imgEntry);
            }
            else
            {
                // Cancels any load still pending on this recycled avatar view before the default
                // image is set.
                glide.clear(equipmentViewHolder.imgEntry);
                equipmentViewHolder.imgEntry.setImageResource(R.drawable.my_account_no_user_image);
            }

            equipmentViewHolder.imgEntry.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(context, PeopleProfileActivity.class);

                    // The profile screen gets "user" = "me" only when the logged-in user's
                    // sequence from CustomPreference matches this entry's user.
                    if (CustomPreference.getInstance().userSeq().equals(dataSet.get(position).getUser_seq()))
                    {
                        intent.putExtra("user", "me");
                    }

                    intent.putExtra("name", dataSet.get(position).getName());
                    intent.putExtra("f_user_seq", dataSet.get(position).getUser_seq());
                    context.startActivity(intent);
                }
            });

            if (!NTextUtil.isEmpty(dataSet.get(position).getName()))
            {
                equipmentViewHolder.tvEntryName.setText(dataSet.get(position).getName());
            }
            else
            {
                equipmentViewHolder.tvEntryName.setText("");
            }


            // Only the exact string "1" counts as approved. An approved entry shows its species
            // and record counts; for example, 3 species and 12 records become "3종 / 12기록". Any
            // other value shows the accept and refuse buttons.
            if (dataSet.get(position).getApproval().equals("1"))
            {
                equipmentViewHolder.tvCount.setVisibility(View.VISIBLE);
                equipmentViewHolder.linearButton.setVisibility(View.GONE);
                String countText = (dataSet.get(position).getSpecies_count() + "종 / " + dataSet.get(position).getObservation_count() + "기록");
                equipmentViewHolder.tvCount.setText(countText);
            }
            else
            {
                equipmentViewHolder.tvCount.setVisibility(View.GONE);
                equipmentViewHolder.linearButton.setVisibility(View.VISIBLE);
                // The position is stored as the button's tag, and the click handler reads it back,
                // so the listener gets the index this view was bound for.
                equipmentViewHolder.btnAccept.setTag(position);
                equipmentViewHolder.btnAccept.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (btnMissionApprovalClickListener != null)
                        {
                            btnMissionApprovalClickListener.onBtnMissionApprovalClick((Integer) view.getTag());
                        }
                    }
                });

                equipmentViewHolder.btnRefuse.setTag(position);
                equipmentViewHolder.btnRefuse.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        if (btnMissionRefuseClickListener != null)
                        {
                            btnMissionRefuseClickListener.onBtnMissionRefuseClick((Integer) view.getTag());
                        }
                    }
                });
            }


            // Registered for every row, but the count view is only visible for approved entries,
            // so in practice only those can open the detail screen.
            equipmentViewHolder.tvCount.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    Intent intent = new Intent(context, MissionUserDetailActivity.class);
                    intent.putExtra("mission_seq", missionSeq);
                    intent.putExtra("user_seq", dataSet.get(position).getUser_seq());
                    intent.putExtra("user_name", dataSet.get(position).getName());
                    intent.putExtra("mission_title", missionTitle);
                    intent.putExtra("imgApproval", missionApproval);
                    intent.putExtra("isMissionFounder", isMissionFounder);
                    intent.putExtra("url",dataSet.get(position).getCrop_photo_url());

                    // When the host is a MissionDetailActivity, its current title replaces the
                    // stored missionTitle that was put under the same key a few lines above.
                    if ((Activity) context instanceof MissionDetailActivity)
                    {
                        intent.putExtra("mission_title", ((MissionDetailActivity)(context)).getMissionTitle());
                    }
                    else
                    {
                        intent.putExtra("mission_title", missionTitle);
                    }

                    context.startActivity(intent);
                }
            });
        }
        else if (viewHolder instanceof LoadingViewHolder)
        {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) viewHolder;
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Read by the caller's paging logic to stop requesting pages; clear resets it to false.
     */
    public boolean isLast()
    {
        return isLast;
    }

    public boolean isLoading()
    {
        return isLoading;
    }

    /**
     * The caller raises this before fetching a page and lowers it afterwards; the adapter itself
     * never changes it.
     */
    public void setLoading(boolean isLoading)
    {
        this.isLoading = isLoading;
    }

    public void setLast(boolean last)
    {
        isLast = last;
    }

    public void setApproval(String missionApproval)
    {
        this.missionApproval = missionApproval;
    }

    public void setIsMissionFounder(boolean isMissionFounder)
    {
        this.isMissionFounder = isMissionFounder;
    }

    /**
     * Also resets isLast, so paging can start over from the first page after a full reload.
     */
    public void clear()
    {
        isLast = false;
        dataSet.clear();
        notifyDataSetChanged();
    }

    public ArrayList<MissionEntry> getDataSet()
    {
        return dataSet;
    }

    /**
     * Appends to the existing rows and redraws the whole grid, rather than only the inserted
     * range.
     */
    public void addAll(List<MissionEntry> itemList)
    {
        dataSet.addAll(itemList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Holds the avatar, name, count and button views of one participant cell, looked up once per
     * inflation.
     */
    private static class UserViewHolder extends RecyclerView.ViewHolder
    {
        CircleImageView imgEntry;
        TextView tvEntryName;
        TextView tvCount;
        LinearLayout linearButton;
        Button btnAccept;
        Button btnRefuse;

        UserViewHolder(View itemView)
        {
            super(itemView);
            imgEntry = itemView.findViewById(R.id.imgEntry);
            tvEntryName = itemView.findViewById(R.id.tvEntryName);
            tvCount = itemView.findViewById(R.id.tvCount);
            linearButton = itemView.findViewById(R.id.linearButton);
            btnAccept = itemView.findViewById(R.id.btnAccept);
            btnRefuse = itemView.findViewById(R.id.btnRefuse);
        }
    }


    /**
     * Wraps the spinner row used for null entries.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder
    {
        public ProgressBar progressBar;

        LoadingViewHolder(View view)
        {
            super(view);
            progressBar = view.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Used as the title extra when the host is not a MissionDetailActivity.
     */
    public void setMissionTitle(String missionTitle)
    {
        this.missionTitle = missionTitle;
    }
}
