/*
 * Fills list rows with missions, showing each one's cropped image, title and an add-item marker
 * when add_item_count is non-zero. Rows whose mission_seq appears in the selected id list are
 * shown as selected, and for those with added items an update label appears; tapping that label
 * reports the row position to OnClickUpdateListerner. Rows are recycled through a ViewHolder
 * stored in the view tag. Both setDataSet and setSelectedMissionIdList store the list they are
 * given and call notifyDataSetChanged.
 */
package net.galrenix.www.ui.mission;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;
import net.galrenix.www.common.server.domain.Mission;

public class ObservationMissionAdapter extends BaseAdapter {

    private static final String TAG = "Galrenix";

    /**
     * Stored by reference, not copied, so changes the caller makes to the list show up after the
     * next notify.
     */
    private ArrayList<Mission> dataSet;
    private final Context context;
    /**
     * Holds ids that are compared against each mission's mission_seq.
     */
    private ArrayList<Long> selectedMissionIdList = new ArrayList<>();

    private OnClickUpdateListerner onClickUpdateListerner;
    /**
     * The row layout to inflate. It has to contain all five ids looked up in getView.
     */
    private int resource;

    public ObservationMissionAdapter(ArrayList<Mission> arrayList, int resource, Context context) {
        this.dataSet = arrayList;
        this.context = context;
        this.resource = resource;
    }

    public void setDataSet(ArrayList<Mission> dataSet){
        this.dataSet = dataSet;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        View convertView = view;
        Mission mission = dataSet.get(position);

        // Inflates and caches views only for new rows; a recycled row takes its holder from the
        // tag.
        if(convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
            holder.missionBtn = convertView.findViewById(R.id.btMission);
            holder.squareImageView = convertView.findViewById(R.id.imgMission);
            holder.titleTxt = convertView.findViewById(R.id.txtMissioin);
            holder.imgMissionAdd = convertView.findViewById(R.id.imgMissionAdd);
            holder.txtUpdate = convertView.findViewById(R.id.txtUpdate);

            convertView.setTag(holder);
        }
        else {
            holder = (ViewHolder)convertView.getTag();
        }

        // A recycled row may still carry another mission's selection state, so both are reset
        // before the selected ids are checked.
        holder.missionBtn.setSelected(false);
        holder.txtUpdate.setVisibility(View.GONE);

        if(selectedMissionIdList != null && selectedMissionIdList.size() > 0) {
            // Every row scans the whole id list. A repeated id only sets the same state again.
            for (long missionIdx : selectedMissionIdList) {

                if (missionIdx == mission.mission_seq) {
                    holder.missionBtn.setSelected(true);
                    if(dataSet.get(position).add_item_count != 0){
                        holder.txtUpdate.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        // The listener is set again on every bind so that a recycled row reports its current
        // position and not the one it had before.
        holder.txtUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onClickUpdateListerner != null) {
                    onClickUpdateListerner.onClickUpdate(position);
                }
            }
        });

        // The context must be an Activity, or this cast throws. No image load is started while
        // that activity is finishing.
        if(!((Activity) context).isFinishing()) {
            Glide.with(context).load(dataSet.get(position).image_crop_url).into(holder.squareImageView);
        }

        holder.titleTxt.setText(dataSet.get(position).mission_title);

        // The add marker depends only on add_item_count, whether or not the row is selected.
        if(dataSet.get(position).add_item_count != 0){
            holder.imgMissionAdd.setVisibility(View.VISIBLE);
        }
        else {
            holder.imgMissionAdd.setVisibility(View.GONE);
        }

        return convertView;
    }

    public void setSelectedMissionIdList(ArrayList<Long> selectedMissionIdList) {
        // A null list is allowed, because getView checks for null before scanning.
        this.selectedMissionIdList = selectedMissionIdList;
        notifyDataSetChanged();
    }

    public void setOnClickUpdateListerner(OnClickUpdateListerner onClickUpdateListerner) {
        this.onClickUpdateListerner = onClickUpdateListerner;
    }

    public interface OnClickUpdateListerner {
        void onClickUpdate(int position);
    }

    private static class ViewHolder {
        Button missionBtn;
        SquareImageView squareImageView;
        TextView titleTxt;
        ImageView imgMissionAdd;
        TextView txtUpdate;
    }
}
