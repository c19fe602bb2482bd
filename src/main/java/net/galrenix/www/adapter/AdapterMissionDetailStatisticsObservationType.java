/*
 * List adapter that shows one row per observation-type code along with its count. The insertion
 * order of the map fixes the row order. Each row finds the matching ObservationType in the list
 * for its display name, loads a map_pin_ drawable chosen by the code, and writes the count. Only
 * the last row gets a transparent background.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import net.galrenix.www.R;
import net.galrenix.www.common.server.domain.ObservationType;

public class AdapterMissionDetailStatisticsObservationType extends BaseAdapter {
    /**
     * Keys are observation-type codes and values are counts. The LinkedHashMap keeps iteration
     * order stable, so a given position resolves to the same key on every call.
     */
    private final LinkedHashMap<String, Integer> dataSet;
    ArrayList<ObservationType> arrObservationType;
    private final Context context;
    private int resource;

    public AdapterMissionDetailStatisticsObservationType(LinkedHashMap<String, Integer> map, ArrayList<ObservationType> arr, int resource, Context context) {
        this.dataSet = map; // 관찰 유형 코드별 개수
        this.context = context;
        this.resource=resource;
        this.arrObservationType=arr;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public Object getItem(int i) {
        // Rows are resolved from the map inside getView, so this returns null rather than an item.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ObservationType observationType = null;
        ViewHolder mViewHolder;
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
            mViewHolder.layRoot= convertView.findViewById(R.id.mission_statistics_observe_info_layout_root);
            mViewHolder.imgIcon = convertView.findViewById(R.id.imgIcon);
            mViewHolder.tvTypeName = convertView.findViewById(R.id.tvTypeName);
            mViewHolder.tvCount = convertView.findViewById(R.id.tvCount);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // 관찰 유형 코드가 key
        String type = (String) dataSet.keySet().toArray()[position];
        // Scans every known type for the row's code and keeps the last match. The drawable name
        // turns any code starting with "sm" into plain "sm": "sm2" loads map_pin_sm, while any
        // other code such as "xy" loads map_pin_xy.
        for (int i = 0; i < arrObservationType.size(); i++){
            // getIdentifier returns 0 when no drawable has that name.
            int w = context.getResources().getIdentifier("map_pin_"+(type.startsWith("sm") ? "sm" : type), "drawable", context.getPackageName());
            if (arrObservationType.get(i).code.equals(type)){
                observationType= arrObservationType.get(i);
                Glide.with(context).load(w).into( mViewHolder.imgIcon);
            }
        }
        // The exact code "sm" gets a fixed label instead of the name from the server.
        if (observationType.code.contentEquals("sm")){
            mViewHolder.tvTypeName.setText("퇴적 모니터링");
        }
        else{
            mViewHolder.tvTypeName.setText(observationType.name);    //name 에 이름을 넣습니다.
        }

        // String.valueOf on the boxed count shows "null" for a key mapped to null.
        mViewHolder.tvCount.setText(""+String.valueOf(dataSet.get(type)));
        // Only the final position has its background set to the transparent color.
        if (position==((dataSet.size())-1)){
            mViewHolder.layRoot.setBackgroundColor(context.getResources().getColor(R.color.trans));
        }

        return convertView;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 관찰 유형별 개수 아이템 뷰 홀더
    ///////////////////////////////////////////////////////////////////////////
    private static class ViewHolder {
        /**
         * Child views found once per inflated row and kept in the view's tag for reuse.
         */
        LinearLayout layRoot ;
        CircleImageView imgIcon;
        TextView tvTypeName, tvCount;
    }
}
