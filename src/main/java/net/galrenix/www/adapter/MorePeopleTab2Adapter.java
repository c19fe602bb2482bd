/*
 * Binds person records, each a HashMap keyed by strings, into the rows of a grid-style list
 * through Android's BaseAdapter. Callers append records with addAll, which triggers a redraw.
 * getView then inflates a row or reuses one, fills a round photo and three text fields from the
 * record at that position, and makes the row open PeopleProfileActivity for that person. Every
 * record must carry crop_photo_url, name, category, expert_introduce and user_seq, since each is
 * read through toString().
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.content.Intent;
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

import net.galrenix.www.PeopleProfileActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.NTextUtil;

public class MorePeopleTab2Adapter extends BaseAdapter {

    private static final String TAG = "Galrenix";
    /**
     * Rows in display order, and list positions also serve as item ids in getItemId. The list only
     * grows, because this adapter offers addAll but no remove or clear.
     */
    private final ArrayList<HashMap> dataSet = new ArrayList<>();
    private final Context context;
    private RequestManager glide;

    public MorePeopleTab2Adapter(Context context, RequestManager glide) {
        this.context = context;
        this.glide = glide;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public HashMap getItem(int i) {
        return dataSet.get(i);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends after the existing rows instead of replacing them, then asks the attached view to
     * redraw every row.
     */
    public void addAll(List<HashMap> list) {
        this.dataSet.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view;
        // A null convertView means no row is free for reuse, so a new one is inflated and its
        // child views are looked up once and cached in a ViewHolder kept as the view's tag. A
        // recycled row gets its holder back from the tag and skips findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.row_more_people_grid, parent, false);
            holder.tab2CircleImageView = view.findViewById(R.id.img_more_people_round);
            holder.nameTxt = view.findViewById(R.id.txt_more_people_name);
            holder.catTxt = view.findViewById(R.id.txt_more_people_cat);
            holder.contentTxt = view.findViewById(R.id.txt_more_people_content);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }

        // Every field is rewritten on each call, including the empty case, because a recycled row
        // would otherwise still show the previous person's photo or text. glide.clear cancels any
        // load still pending on this view, so an older photo cannot arrive later, and resource 0
        // leaves the image blank.
        if(!NTextUtil.isEmpty(dataSet.get(position).get("crop_photo_url").toString())) {
            glide.load(dataSet.get(position).get("crop_photo_url").toString()).dontAnimate().placeholder(R.drawable.my_account_no_user_image).into(holder.tab2CircleImageView);
        } else {
            glide.clear(holder.tab2CircleImageView);
            holder.tab2CircleImageView.setImageResource(0);
        }
        if(!NTextUtil.isEmpty(dataSet.get(position).get("name").toString())) {
            holder.nameTxt.setText(dataSet.get(position).get("name").toString());
        } else {
            holder.nameTxt.setText(null);
        }
        if(!NTextUtil.isEmpty(dataSet.get(position).get("category").toString())) {
            holder.catTxt.setText(dataSet.get(position).get("category").toString());
        } else {
            holder.catTxt.setText(null);
        }
        if(!NTextUtil.isEmpty(dataSet.get(position).get("expert_introduce").toString())) {
            holder.contentTxt.setText(dataSet.get(position).get("expert_introduce").toString());
        } else {
            holder.contentTxt.setText(null);
        }

        // The listener is replaced on each bind so that a reused row opens the person it now
        // shows. The position is captured at bind time, and user_seq is sent under the extra name
        // f_user_seq.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PeopleProfileActivity.class);
                intent.putExtra("name", dataSet.get(position).get("name").toString());
                intent.putExtra("f_user_seq", dataSet.get(position).get("user_seq").toString());
                context.startActivity(intent);
            }
        });

        return view;
    }

    private static class ViewHolder {
        CircleImageView tab2CircleImageView;
        TextView nameTxt;
        TextView catTxt;
        TextView contentTxt;
    }
}
