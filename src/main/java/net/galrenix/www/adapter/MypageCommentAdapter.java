/*
 * Feeds a RecyclerView with one row per HashMap record that describes an observation and a comment
 * on it: a square photo or fallback icon, a title, the comment text, its time and a count of
 * further comments. Callers page data in with addAll, track paging through the isLoading and
 * isLast flags, and reset with clear. Tapping a row opens NatureObserveDetailActivity for that
 * observation and passes it the observation_seq of every loaded row in list order.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.galrenix.www.R;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.SquareImageView;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;

public class MypageCommentAdapter extends RecyclerView.Adapter<MypageCommentAdapter.ViewHolder> {

    private static final String TAG = "Galrenix";
    private final ArrayList<HashMap> dataSet = new ArrayList<>();
    private final Context context;
    /**
     * Paging flags that are only stored and returned here. Callers set and read them so they don't
     * start overlapping loads and can stop after the last page.
     */
    private boolean isLoading;
    private boolean isLast;
    private RequestManager glide;

    public MypageCommentAdapter(Context context, RequestManager glide) {
        this.context = context;
        this.glide = glide;
    }

    @NonNull
    @Override
    public MypageCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.row_mypage_comment, parent, false);
        return new MypageCommentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MypageCommentAdapter.ViewHolder holder, int position) {
        // item and dataSet.get(position) are the same map. item is also captured by the click
        // listener below, so a tap reads the record that was bound.
        HashMap item = dataSet.get(position);

        // There are three image states. With no crop photo, the overlay view shows an icon fetched
        // from a URL that ends in order_code, and the square photo is cleared. With a photo and a
        // video_url, a play icon is laid over the photo. With only a photo, the overlay is hidden.
        // glide.clear runs before the play icon is set because it cancels an icon request left on
        // this recycled holder, which would otherwise overwrite the play icon when it finished.
        if (NTextUtil.isEmpty(dataSet.get(position).get("crop_photo_url").toString())) {
            holder.emptyImageView.setVisibility(View.VISIBLE);
            glide.clear(holder.squareImageView);
            holder.squareImageView.setImageResource(0);
            glide.load("https://www.app-images.example/images2/icons/icon_species_w_" + dataSet.get(position).get("order_code").toString() + ".png").fitCenter().into(holder.emptyImageView);
        } else {
            if (!NTextUtil.isEmpty(dataSet.get(position).get("video_url").toString())) {
                holder.emptyImageView.setVisibility(View.VISIBLE);
                glide.clear(holder.emptyImageView);
                holder.emptyImageView.setImageResource(R.drawable.ic_play_circle);
            } else {
                holder.emptyImageView.setVisibility(View.GONE);
            }
            // If the photo load fails, error() puts a gray drawable in its place.
            glide.load(dataSet.get(position).get("crop_photo_url").toString()).fitCenter().error(R.drawable.galrenix_gray).into(holder.squareImageView);
        }

        // The title falls back from species_name to observation_name, and then to a fixed prompt
        // when both are empty.
        if(!NTextUtil.isEmpty(item.get("species_name").toString())) {
            holder.titleTxt.setText(item.get("species_name").toString());
        } else if(!NTextUtil.isEmpty(item.get("observation_name").toString())) {
            holder.titleTxt.setText(item.get("observation_name").toString());
        } else {
            holder.titleTxt.setText("이름을 알려주세요");
        }

        // A status of "1" puts a fixed label in front of whichever title was chosen above, so this
        // check must stay after the title is set. Any other status leaves the title as it is.
        if(dataSet.get(position).get("status").toString().contentEquals("1")){
            holder.titleTxt.setText("보류된 댓글 - " + holder.titleTxt.getText());
        }

        if(!NTextUtil.isEmpty(item.get("content").toString())) {
            holder.contentTxt.setText(item.get("content").toString());
        } else {
            holder.contentTxt.setText(null);
        }
        if(!NTextUtil.isEmpty(item.get("reg_date").toString())) {
            holder.timeTxt.setText(item.get("reg_date").toString());
        } else {
            holder.timeTxt.setText(null);
        }
        // The badge shows the count minus one. A value of "3" displays the label with 2, while "1"
        // or "0" hides the badge. A non-empty value must parse as an int.
        if(NTextUtil.isEmpty(item.get("comment_count").toString())) {
            holder.countTxt.setVisibility(View.GONE);
        } else {
            int countInt = Integer.parseInt(item.get("comment_count").toString());
            if (countInt > 1) {
                holder.countTxt.setVisibility(View.VISIBLE);
                holder.countTxt.setText("외 " + (countInt-1) + "개");
            } else {
                holder.countTxt.setVisibility(View.GONE);
            }
        }

        // The sequence list is built at tap time, so it holds every row loaded by then, not only
        // those present when this row was bound. An ArrayList is Serializable, so the whole list
        // travels in the intent as a single extra.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList copy = new ArrayList();
                for (int i = 0; i < dataSet.size(); i++) {
                    copy.add(dataSet.get(i).get("observation_seq").toString());
                }
                Intent intent = new Intent(context, NatureObserveDetailActivity.class);
                intent.putExtra("observation_seq", item.get("observation_seq").toString());
                intent.putExtra("seq_list", copy);
                intent.putExtra("fromToClickCommentOrRecommend",true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public boolean isLoading() {
        return isLoading;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it reach the RecyclerView
     * only after a notify call.
     */
    public ArrayList<HashMap> getDataSet() {
        return dataSet;
    }

    public HashMap getItem(int i) {
        return dataSet.get(i);
    }

    /**
     * The position doubles as the id, so an item keeps its id only until rows before it change,
     * for example after clear and a fresh addAll.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addAll(List<HashMap> list) {
        this.dataSet.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's child views once, when the row is inflated, so onBindViewHolder can reuse
     * them for every record bound to that row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private SquareImageView squareImageView;
        private TextView titleTxt;
        private TextView contentTxt;
        private TextView timeTxt;
        private TextView countTxt;
        private ImageView detailBtn;
        private ImageView emptyImageView;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            squareImageView = view.findViewById(R.id.square_mypage_comment);
            titleTxt = view.findViewById(R.id.txt_mypage_comment_title);
            contentTxt = view.findViewById(R.id.txt_mypage_comment_content);
            timeTxt = view.findViewById(R.id.txt_mypage_comment_time);
            countTxt = view.findViewById(R.id.txt_mypage_gb_comment_count);
            emptyImageView = view.findViewById(R.id.emptyImageView);
        }
    }
}
