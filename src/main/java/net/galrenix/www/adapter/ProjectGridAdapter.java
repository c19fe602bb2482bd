/*
 * Fills a grid of mission cards from HashMap rows: each shows the mission image, address, title,
 * writer name and writer avatar. Tapping the mission image opens MissionDetailActivity with that
 * mission's number, title and counts as extras.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import gun0912.tedbottompicker.view.TedSquareImageView;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.ui.mission.MissionDetailActivity;

public class ProjectGridAdapter extends BaseAdapter {
    private static final String TAG = "Galrenix";
    /**
     * Held by reference, so the caller's later changes to the list show after the grid is told to
     * refresh.
     */
    private final ArrayList<HashMap> dataSet;
    private int resource;
    private final Context context;

    public ProjectGridAdapter(ArrayList<HashMap> dataSet, int resource, Context context) {
        this.dataSet = dataSet;
        this.context = context;
        this.resource = resource;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row is read once for binding, but the click listener looks dataSet up again at tap
        // time, so a list changed since binding opens whatever row is now at that position.
        final HashMap item = dataSet.get(position);
        ViewHolder viewHolder;
        // A fresh view is inflated and its holder kept in the tag; a recycled view reuses that
        // holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
            viewHolder.imgRecentItem = convertView.findViewById(R.id.imgRecentItem);

            viewHolder.tvRecentAddress = convertView.findViewById(R.id.tvRecentAddress);
            viewHolder.tvRecentTitle = convertView.findViewById(R.id.tvRecentTitle);

            viewHolder.tvRecentWriter = convertView.findViewById(R.id.tvRecentWriter);
            viewHolder.imgRecentWriter = convertView.findViewById(R.id.imgRecentWriter);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // image_crop_url is the mission image; the writer's avatar below takes crop_photo_url
        // through Picasso. String.valueOf turns a missing value into the text "null" instead of
        // throwing.
        Glide.with(context)
                .load(String.valueOf(item.get("image_crop_url")))
                .into(viewHolder.imgRecentItem);

        // Replaced on every bind, so a recycled card opens the mission it now shows.
        viewHolder.imgRecentItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MissionDetailActivity.class);
                intent.putExtra("type", "mission");
                intent.putExtra("mission_seq", dataSet.get(position).get("mission_seq").toString());
                intent.putExtra("mission_title", dataSet.get(position).get("mission_title").toString());
                intent.putExtra("observation_count", dataSet.get(position).get("observation_count").toString());
                // The row's "mission_entry_count" is sent under the shorter key "entry_count".
                intent.putExtra("entry_count", dataSet.get(position).get("mission_entry_count").toString());

                context.startActivity(intent);
            }
        });

        // address, mission_title and reg_name are read with toString, so each row must carry them,
        // unlike the two image keys.
        viewHolder.tvRecentAddress.setText(item.get("address").toString());
        viewHolder.tvRecentTitle.setText(item.get("mission_title").toString());

        Picasso.with(context)
                .load(String.valueOf(item.get("crop_photo_url")))
                .into(viewHolder.imgRecentWriter);

        viewHolder.tvRecentWriter.setText(item.get("reg_name").toString());

        return convertView;
    }

    /**
     * Caches the five child views so recycled cards skip findViewById.
     */
    private static class ViewHolder {
        TedSquareImageView imgRecentItem;

        TextView tvRecentAddress;
        TextView tvRecentTitle;

        TextView tvRecentWriter;
        CircleImageView imgRecentWriter;
    }
}
