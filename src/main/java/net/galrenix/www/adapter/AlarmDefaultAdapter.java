/*
 * ArrayAdapter for alarm rows, each held as a HashMap with message, reg_date, crop_photo_url and a
 * JSON data entry. getView parses data into a Payload with Gson and derives a link from
 * android_link, or from link when that is empty. The link and the payload type together choose
 * between the launcher icon and the sender's cropped photo. Both images load through the caller's
 * Glide RequestManager with memory and disk caching turned off, and the message and date are then
 * set as text.
 */
package net.galrenix.www.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.service.Payload;

public class AlarmDefaultAdapter extends ArrayAdapter<HashMap> {
    /**
     * The same list is passed to super, so the ArrayAdapter and getPosition work on one set of
     * items.
     */
    private final ArrayList<HashMap> dataSet;
    private final Context context;
    private int lastPosition = -1;
    private int resource;
    private static final String TAG = "Galrenix";
    /**
     * Supplied by the caller, so image loads follow the caller's Glide lifecycle.
     */
    RequestManager requestManager;

    public AlarmDefaultAdapter(ArrayList<HashMap> arr, int resource, Context context, RequestManager requestManager) {
        super(context, resource, arr);
        this.dataSet = arr;
        this.context = context;
        this.resource = resource;
        this.requestManager = requestManager;
    }

    @Override
    public int getPosition(HashMap item) {
        // indexOf uses HashMap equality, so maps with equal entries resolve to the first match.
        return dataSet.indexOf(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        HashMap map = dataSet.get(position);

        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        if (convertView == null) {

            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
            viewHolder.imgWriterRoundImage = convertView.findViewById(R.id.img_alarm_round);
            viewHolder.tvContent = convertView.findViewById(R.id.txt_alarm_title);
            viewHolder.tvDate = convertView.findViewById(R.id.txt_alarm_time);

            result = convertView;

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result = convertView;
        }

        // 데이터 바인딩
        String dataJson = dataSet.get(position).get("data").toString();

        // A new Gson is created on every bind. A data value that is not valid JSON throws here.
        Payload payload = new Gson().fromJson(dataJson, Payload.class);

        // 안드로이드 링크
        String link = "";
        if (!NTextUtil.isEmpty(payload.android_link)) {
            link = payload.android_link.replace("galrenix://", "");
        } else {
            if (!NTextUtil.isEmpty(payload.link)) link = payload.link;
        }

        // && binds tighter than ||, so the icon is used when the type is "alert", or whenever the
        // link starts with "webView" regardless of type.
        if (!NTextUtil.isEmpty(payload.type) && payload.type.equals("alert") || link.startsWith("webView")) {

            requestManager
                    .load(R.mipmap.ic_launcher)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(viewHolder.imgWriterRoundImage);
        } else {
            // Casts the context to Activity, so the adapter must be built with one. While that
            // activity is finishing, no photo load starts.
            if (!((Activity) context).isFinishing()) {
                CommonUtil.myLog("-이미지로드 : " + map.get("crop_photo_url").toString());

                // The launcher icon shows as a placeholder until the photo arrives.
                requestManager
                        .load(map.get("crop_photo_url").toString())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(viewHolder.imgWriterRoundImage);

            }
        }
        viewHolder.tvContent.setText(map.get("message").toString());
        viewHolder.tvDate.setText(map.get("reg_date").toString());

        return result;
    }

    private static class ViewHolder {
        CircleImageView imgWriterRoundImage;
        TextView tvContent;
        TextView tvDate;
    }
}
