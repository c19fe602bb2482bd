/*
 * Shows scrapped nature observations in a grid, one HashMap per cell, filled by addAll and emptied
 * by clear, with a full refresh each time. Binding shows the crop photo, or an icon chosen by
 * order_code when there is no photo, and overlays a play icon on rows that have a video. Each cell
 * is labelled with the species name, then the observation name, then a prompt asking for a name.
 * Tapping a cell opens the observation detail screen with the tapped seq and the seqs of all
 * loaded rows in grid order.
 */
package net.galrenix.www.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import gun0912.tedbottompicker.view.TedSquareImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.galrenix.www.R;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;

public class MypageScrapAdapter extends RecyclerView.Adapter<MypageScrapAdapter.ViewHolder> {

    private static final String TAG = "Galrenix";

    private final ArrayList<HashMap> dataSet = new ArrayList<>(); // 빈 arraylist
    private Activity context;
    private RequestManager glide;

    private boolean isLoading; // 로딩 상태
    private boolean isLast;    // 데이터 마지막 여부

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TedSquareImageView squareImageView;
        private ImageView emptyImageView, imageViewDelete;
        private TextView contentTxt;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            squareImageView = view.findViewById(R.id.squareImageView);
            emptyImageView = view.findViewById(R.id.emptyImageView);
            imageViewDelete = view.findViewById(R.id.imageView_delete);
            contentTxt = view.findViewById(R.id.tvTitle);
        }
    }

    public MypageScrapAdapter(Activity context, RequestManager glide) {
        this.context = context;
        this.glide = glide;
    }

    @NonNull
    @Override
    public MypageScrapAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.row_natureobserve_grid, parent, false); // 아이템뷰 읽어오고
        return new ViewHolder(view); // 읽어온 xml파일의 대한 바인딩 클래스
    }

    @Override
    public void onBindViewHolder(@NonNull MypageScrapAdapter.ViewHolder holder, int position) {

        // The shared grid layout has a delete icon, which this adapter hides on every bind.
        holder.imageViewDelete.setVisibility(View.INVISIBLE);
        // With no crop photo, the square image is cleared and the overlay loads an icon whose URL
        // is built from order_code; glide.clear first cancels any load still pending for this
        // recycled view.
        if (NTextUtil.isEmpty(dataSet.get(position).get("crop_photo_url").toString())) {
            holder.emptyImageView.setVisibility(View.VISIBLE);
            glide.clear(holder.squareImageView);
            holder.squareImageView.setImageResource(0);

            glide.load("https://images.example/images2/icons/icon_species_w_" + dataSet.get(position).get("order_code").toString() + ".png").fitCenter().into(holder.emptyImageView);

        } else {
            // A video row keeps the overlay visible with a play icon over the photo, and
            // glide.clear stops an earlier icon load from replacing it; other rows remove the
            // overlay with GONE.
            if (!NTextUtil.isEmpty(dataSet.get(position).get("video_url").toString())) {
                holder.emptyImageView.setVisibility(View.VISIBLE);
                glide.clear(holder.emptyImageView);
                holder.emptyImageView.setImageResource(R.drawable.ic_play_circle);
            } else {
                holder.emptyImageView.setVisibility(View.GONE);
            }
            glide.load(dataSet.get(position).get("crop_photo_url").toString()).fitCenter().error(R.drawable.galrenix_gray).into(holder.squareImageView);
        }

        // species_name takes priority over observation_name. Both are read with toString, as are
        // crop_photo_url, video_url and order_code, so rows need non-null values for these keys.
        if (!NTextUtil.isEmpty(dataSet.get(position).get("species_name").toString())) {
            holder.contentTxt.setText(dataSet.get(position).get("species_name").toString());
        } else if (!NTextUtil.isEmpty(dataSet.get(position).get("observation_name").toString())) {
            holder.contentTxt.setText(dataSet.get(position).get("observation_name").toString());
        } else {
            holder.contentTxt.setText("이름을 알려주세요");
        }

        // Unlike the other keys, status may be absent; only status "3" adds the held prefix to the
        // label.
        if (dataSet.get(position).get("status") != null) {
            if (dataSet.get(position).get("status").toString().contentEquals("3")) {
                holder.contentTxt.setText("보류된 게시물" + " - " + holder.contentTxt.getText());
            }
        }

        // 자연관찰 상세화면
        holder.view.setOnClickListener(v -> {
            // The seq list is rebuilt on each tap in grid order: with seqs 5, 9 and 12, tapping 9
            // sends observation_seq "9" and seq_list [5, 9, 12].
            final ArrayList<String> observation_seq_arr = new ArrayList<>();
            for (int i = 0; i < dataSet.size(); i++) {
                observation_seq_arr.add(dataSet.get(i).get("observation_seq").toString());
            }
            Intent i = new Intent(context, NatureObserveDetailActivity.class);
            i.putExtra("observation_seq", dataSet.get(position).get("observation_seq").toString());
            i.putExtra("seq_list", observation_seq_arr);
            context.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public ArrayList<HashMap> getDataSet() {
        return dataSet;
    }

    public HashMap getItem(int i) {
        return dataSet.get(i);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id does not stay with its item when rows shift.
        return position;
    }

    /**
     * 데이터가 추가되었음을 어댑터에게 알려준다.
     */
    public void addAll(List<HashMap> items) {
        // Appends, so pages accumulate until clear is called.
        dataSet.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 데이터셋이 클리어되었음을 어댑터에게 알려준다.
     */
    public void clear() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    /**
     * 데이터가 마지막이면 마지막임을 알려주는 변수에게 전달
     */
    public void setLast(boolean last) {
        isLast = last;
    }

    /**
     * Binding never reads these flags; they are for the caller that drives paging.
     */
    public boolean isLoading() {
        return isLoading;
    }

    public boolean isLast() {
        return isLast;
    }
}
