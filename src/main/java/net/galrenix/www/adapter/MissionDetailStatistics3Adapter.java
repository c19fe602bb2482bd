/*
 * Lists per-person statistics rows for a mission in a ListView: a round profile photo, a name and
 * a species-and-record count line, each read from one HashMap per row. Rows are recycled through a
 * ViewHolder stored in the view tag, and images load through a Glide RequestManager tied to the
 * context. Taps on the info area or on the count text are reported by position to two optional
 * listeners, which the caller registers with the setters after construction.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;

public class MissionDetailStatistics3Adapter extends BaseAdapter {

    private static final String TAG = "Galrenix";
    private Context context;
    private int resource;
    /**
     * Each map must hold non-null values for crop_photo_url, name, species_count and
     * observation_count; getView calls toString on each one, so a missing key throws
     * NullPointerException.
     */
    private ArrayList<HashMap> dataSet;
    private RequestManager mGlideRequestManager;
    private OnClickInfoListerner onClickInfoListerner;
    private OnClickSpeciesCountListerner onClickSpeciesCountListerner;
    public interface OnClickInfoListerner {
        void onClickInfo(int position);
    }
    public interface OnClickSpeciesCountListerner {
        void onClickSpeciesCount(int position);
    }

    public MissionDetailStatistics3Adapter(ArrayList<HashMap> dataSet, int resource, Context context){
        this.dataSet = dataSet;
        this.context = context;
        this.resource = resource;

        // Created once here and reused for every row load.
        mGlideRequestManager = Glide.with(context);
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;

        // Views are looked up only for a newly inflated row; recycled rows reuse the holder in the
        // tag.
        if(view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(resource, parent, false);

            // 프로필 이미지
            holder.circleImageView = view.findViewById(R.id.img_mission_statistics_observe_list_round);
            // 이름, 종/기록 수
            holder.nameTxt = view.findViewById(R.id.txt_mission_statistics_observe_list_name);
            holder.countTxt = view.findViewById(R.id.txt_mission_statistics_observe_list_count);
            holder.statisticsInfoLayout = view.findViewById(R.id.mission_statistics_observe_info_layout);

            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }

        // The server's text "null" in any case means no photo, and then the recycled image view is
        // cleared.
        if(!dataSet.get(position).get("crop_photo_url").toString().equalsIgnoreCase("null")) {
            // Recreates the manager only if the field has been cleared.
            if(mGlideRequestManager==null) {
                mGlideRequestManager = Glide.with(context);
            }
            // A failure while starting the load is printed and ignored, so the row still gets its
            // texts and listeners.
            try {
                mGlideRequestManager.load(dataSet.get(position).get("crop_photo_url").toString())
                        .into(holder.circleImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Cancels any request still bound to the recycled view before the image is removed.
            Glide.with(context).clear(holder.circleImageView);
            holder.circleImageView.setImageDrawable(null);
        }

        // The name is shown exactly as the map's string form.
        holder.nameTxt.setText(dataSet.get(position).get("name").toString());
        // With species_count 3 and observation_count 12, for example, the text reads "3종 12기록".
        holder.countTxt.setText(dataSet.get(position).get("species_count").toString() + "종 " + dataSet.get(position).get("observation_count").toString() + "기록");


        // 정보 영역 클릭시
        holder.statisticsInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at tap time, so a setter called after binding still
                // takes effect.
                if(onClickInfoListerner !=null) {
                    onClickInfoListerner.onClickInfo(position);
                }
            }
        });

        // 종/기록 수 클릭시
        holder.countTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickSpeciesCountListerner !=null) {
                    onClickSpeciesCountListerner.onClickSpeciesCount(position);
                }
            }
        });

        return view;
    }

    /**
     * Replaces any earlier listener; passing null turns info taps into no-ops.
     */
    public void setOnClickInfoListerner(OnClickInfoListerner onClickInfoListerner) {
        this.onClickInfoListerner = onClickInfoListerner;
    }
    public void setOnClickSpeciesCountListerner(OnClickSpeciesCountListerner onClickSpeciesCountListerner) {
        this.onClickSpeciesCountListerner = onClickSpeciesCountListerner;
    }

    /**
     * Caches one row's child views so recycled rows skip findViewById.
     */
    private static class ViewHolder {
        CircleImageView circleImageView;
        TextView nameTxt, countTxt;
        ImageView detailBtn;
        LinearLayout statisticsInfoLayout;
    }
}
