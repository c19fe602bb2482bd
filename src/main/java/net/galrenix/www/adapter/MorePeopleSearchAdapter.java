/*
 * Backs a grid of people search results. Each result is a HashMap with "crop_photo_url" and "name"
 * entries, drawn as a round avatar and a name. Cells reuse the recycled view through a ViewHolder
 * stored as the view's tag. Callers load results in with addAll, reset with clear, and keep their
 * paging state in loading and last flags that the adapter only stores.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.galrenix.www.R;
import net.galrenix.www.common.NTextUtil;

public class MorePeopleSearchAdapter extends BaseAdapter {
    private static final String TAG = "Galrenix";

    /**
     * Untyped maps. Every entry needs non-null "crop_photo_url" and "name" values, because
     * toString is called on both during binding.
     */
    private final ArrayList<HashMap> dataSet = new ArrayList<HashMap>();
    private final Context context;
    private boolean isLoading;
    private boolean isLast;
    private RequestManager glide;

    public MorePeopleSearchAdapter(Context context, RequestManager glide) {
        this.context = context;
        this.glide = glide;
    }

    public int getCount() {
        return dataSet.size();
    }

    public HashMap getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if(convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.row_more_people_search_grid, parent, false);
            viewHolder.searchCircleImageView = convertView.findViewById(R.id.img_more_people_search_round);
            viewHolder.nameTxt = convertView.findViewById(R.id.txt_more_people_search_name);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // An empty URL clears the avatar and sets the default image, so a reused cell does not
        // show the previous person. Otherwise Glide loads the photo without a crossfade and shows
        // the default image as a placeholder while it loads.
        if(!NTextUtil.isEmpty(dataSet.get(position).get("crop_photo_url").toString())) {
            glide.load(dataSet.get(position).get("crop_photo_url").toString())
                    .dontAnimate()
                    .placeholder(R.drawable.my_account_no_user_image)
                    .into(viewHolder.searchCircleImageView);
        } else {
            glide.clear(viewHolder.searchCircleImageView);
            viewHolder.searchCircleImageView.setImageResource(R.drawable.my_account_no_user_image);
        }

        if (!NTextUtil.isEmpty(dataSet.get(position).get("name").toString())) {
            viewHolder.nameTxt.setText(dataSet.get(position).get("name").toString());
        } else {
            // Clearing the text keeps a reused cell from showing the previous name.
            viewHolder.nameTxt.setText(null);
        }

        return convertView;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public boolean isLast() { return isLast; }

    public void setLast(boolean last) {
        this.isLast = last;
    }

    public boolean isLoading() {
        return isLoading;
    }

    /**
     * Empties the results and redraws. The loading and last flags are left for the caller to
     * reset.
     */
    public void clear() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<HashMap> asList) {
        dataSet.addAll(asList);
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        CircleImageView searchCircleImageView;
        TextView nameTxt;
    }
}
