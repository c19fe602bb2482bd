/*
 * Shows ranked people lists split into sections. dataSet mixes header entries and person entries,
 * and a sorted set of indexes marks which positions are headers. Headers report as disabled, so
 * only person rows respond to taps. Each person row loads an avatar, a name and a count, and the
 * count's unit word and the view's tag depend on the title of the nearest header at or above it,
 * found with TreeSet.floor. Values stored as the text "null" are treated as missing.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import net.galrenix.www.R;

public class MorePeopleTab1Adapter extends BaseAdapter {
    private static final String TAG = "Galrenix";

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_SEPARATOR = 1;

    /**
     * The title of the section being bound. A person row's count label depends on it: the row
     * takes it from the nearest header above its own position.
     */
    private String titleFlag = "";

    private LayoutInflater inflater;

    private ArrayList<HashMap> dataSet;
    private Context context;
    private RequestManager glide;

    /**
     * Sorted positions of the header rows. Every person row needs a header at a smaller index,
     * because floor returns null when none exists and the lookup then fails.
     */
    private TreeSet<Integer> mSeparatorsSet;

    public MorePeopleTab1Adapter(ArrayList<HashMap> dataSet, TreeSet<Integer> separatorSet, Context context, RequestManager glide) {
        this.dataSet = dataSet;
        this.context = context;
        mSeparatorsSet = separatorSet;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.glide = glide;
    }

    public int getItemViewType(int position) {
        // For example, the separators {0, 6} make positions 0 and 6 headers and positions 1 to 5
        // person rows.
        return mSeparatorsSet.contains(position) ? TYPE_SEPARATOR : TYPE_ITEM;
    }

    public int getViewTypeCount() {
        return 2;
    }

    // 제목 행은 누를 수 없다(사람 행만 프로필을 연다)
    @Override
    public boolean isEnabled(int position) {
        // Header rows cannot be tapped; only person rows open a profile.
        return getItemViewType(position) == TYPE_ITEM;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public HashMap getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int rowType = getItemViewType(position);
        ViewHolder viewHolder;

        // 행마다 새로 생성함
        convertView = null;

        if(convertView == null) {
            viewHolder = new ViewHolder();

            inflater = LayoutInflater.from(context);
            switch (rowType) {
                case TYPE_ITEM:
                    convertView = inflater.inflate(R.layout.row_more_people_list, parent, false);
                    viewHolder.circleImageView = convertView.findViewById(R.id.img_more_people_list_round);
                    viewHolder.nameTxt = convertView.findViewById(R.id.txt_more_people_list_name);
                    viewHolder.contentTxt = convertView.findViewById(R.id.txt_more_people_list_count);
                    viewHolder.badgeImg = convertView.findViewById(R.id.img_more_people_add);

                    // Missing values arrive as the text "null" and are compared without regard to
                    // case. A missing photo or name leaves the freshly inflated view as the layout
                    // defines it.
                    if(!dataSet.get(position).get("crop_photo_url").toString().equalsIgnoreCase("null")) {
                        glide.load(dataSet.get(position).get("crop_photo_url").toString())
                                .dontAnimate()
                                .placeholder(R.drawable.my_account_no_user_image)
                                .into(viewHolder.circleImageView);
                    }
                    if(!dataSet.get(position).get("name").toString().equalsIgnoreCase("null")) {
                        viewHolder.nameTxt.setText(dataSet.get(position).get("name").toString());
                    }
                    if(!dataSet.get(position).get("observation_count").toString().equalsIgnoreCase("null")) {
                        // The unit word comes from the nearest header. For example, with
                        // separators {0, 6}, position 8 floors to 6, and that header's title picks
                        // "조사기록", "종", or, for any other title, "제안". The view tag records the
                        // same category as a string for whoever handles the click.
                        titleFlag = dataSet.get(mSeparatorsSet.floor(position)).get("title").toString();
                        if(titleFlag.equalsIgnoreCase("최다 관찰자 TOP 5")) {
                            viewHolder.contentTxt.setText(dataSet.get(position).get("observation_count").toString() + " 조사기록");
                            convertView.setTag("기록자");
                        } else if(titleFlag.equalsIgnoreCase("최다 생물종 관찰자 TOP 5")) {
                            viewHolder.contentTxt.setText(dataSet.get(position).get("observation_count").toString() + " 종");
                            convertView.setTag("생물");
                        } else {
                            viewHolder.contentTxt.setText(dataSet.get(position).get("observation_count").toString() + " 제안");
                            convertView.setTag("이름제안자");
                        }
                    }
                        break;
                case TYPE_SEPARATOR:
                    convertView = inflater.inflate(R.layout.row_more_people_list_header, parent, false);
                    viewHolder.headerTxt = convertView.findViewById(R.id.txt_more_people_list_header);
                    viewHolder.headerTxt.setText((String) dataSet.get(position).get("title").toString());

                    // Headers also update titleFlag, but person rows read the title again through
                    // floor, so the order in which rows are bound does not change their labels.
                    titleFlag = dataSet.get(position).get("title").toString();
                    break;
            }
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        return convertView;
    }

    /**
     * A new holder is created for each row and is not stored as the tag. Only headerTxt is filled
     * for headers, and the other fields only for person rows.
     */
    private static class ViewHolder {

        CircleImageView circleImageView;
        TextView nameTxt;
        TextView contentTxt;
        ImageView badgeImg;
        TextView headerTxt;
    }
}
