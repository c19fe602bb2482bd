/*
 * RecyclerView adapter for a paged list of name suggestions, each stored as a raw HashMap. Callers
 * fill it with addAll and clear, and keep paging state in the isLoading and isLast flags, which
 * this class only stores. onBindViewHolder picks the image: a species icon by order_code in the
 * overlay view when there is no photo, or the photo, with a play icon over it when video_url is
 * set. Tapping a row opens the detail screen with that row's observation_seq and the
 * observation_seq of every loaded row.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.galrenix.www.R;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.SquareImageView;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;

public class MypageSuggestAdapter extends RecyclerView.Adapter<MypageSuggestAdapter.ViewHolder> {

    private static final String TAG = "Galrenix";
    /**
     * Keys read: choice_yn, crop_photo_url, video_url, order_code, title, status,
     * observation_name, reg_date, suggest_count and observation_seq; each is read with toString,
     * so every key must be present.
     */
    private final ArrayList<HashMap> dataSet;
    private final Context context;
    private RequestManager glide;
    /**
     * Paging flags set and read only through the accessors below.
     */
    private boolean isLoading;
    private boolean isLast;

    public MypageSuggestAdapter(Context context, RequestManager _glide){
        this.dataSet = new ArrayList<>();
        this.context = context;
        this.glide = _glide;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i){
        View view = LayoutInflater.from(context).inflate(R.layout.row_mypage_suggest, viewGroup, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position){
        final HashMap item = dataSet.get(position);

        // The check mark is hidden only when choice_yn is N (case ignored); any other value shows
        // it.
        if(item.get("choice_yn").toString().equalsIgnoreCase("N")) viewHolder.checkOkBtn.setVisibility(View.GONE);
        else                                                       viewHolder.checkOkBtn.setVisibility(View.VISIBLE);

        if(NTextUtil.isEmpty(dataSet.get(position).get("crop_photo_url").toString())){
            // 이미지 없을경우 처리
            viewHolder.emptyImageView.setVisibility(View.VISIBLE);
            // Cancels any pending photo load and blanks the square view so a recycled row does not
            // keep a previous photo.
            glide.clear(viewHolder.squareImageView);
            viewHolder.squareImageView.setImageResource(0);

            glide
                    .load("https://www.species-icons.example/images2/icons/icon_species_w_" + dataSet.get(position).get("order_code").toString() + ".png")
                    .fitCenter()
                    .into(viewHolder.emptyImageView);

        }else{
            if(!NTextUtil.isEmpty(dataSet.get(position).get("video_url").toString())){
                // 동영상일 경우 재생 아이콘 표시
                viewHolder.emptyImageView.setVisibility(View.VISIBLE);
                // Clearing first stops an earlier icon load into this view from replacing the play
                // icon.
                glide.clear(viewHolder.emptyImageView);
                viewHolder.emptyImageView.setImageResource(R.drawable.ic_play_circle);
            }else{
                viewHolder.emptyImageView.setVisibility(View.GONE);
            }

            // A failed photo load shows the gray placeholder.
            glide
                    .load(dataSet.get(position).get("crop_photo_url").toString())
                    .fitCenter()
                    .error(R.drawable.galrenix_gray)
                    .into(viewHolder.squareImageView);
        }

        if(NTextUtil.isEmpty(item.get("title").toString())) viewHolder.nameTxt.setText("이름을 알려주세요");
        else                                                viewHolder.nameTxt.setText(item.get("title").toString());

        //MEMO: 보류일때
        if(dataSet.get(position).get("status").toString().contentEquals("1")){
            // Runs after the title is set and prefixes the status label to it, so status "1" with
            // title "Sparrow" shows the label followed by "Sparrow".
            viewHolder.nameTxt.setText("보류된 이름제안 - " + viewHolder.nameTxt.getText());
        }
        // Null text clears whatever a recycled row showed before.
        if(NTextUtil.isEmpty(item.get("observation_name").toString())) viewHolder.contentTxt.setText(null);
        else                                                           viewHolder.contentTxt.setText(item.get("observation_name").toString());

        if(NTextUtil.isEmpty(item.get("reg_date").toString())) viewHolder.timeTxt.setText(null);
        else                                                   viewHolder.timeTxt.setText(item.get("reg_date").toString());

        if(NTextUtil.isEmpty(item.get("suggest_count").toString())) viewHolder.countTxt.setVisibility(View.GONE);
        else{
            // A non-integer count throws NumberFormatException; 3 shows "외 2개" (count minus one),
            // and 1 or less hides the view.
            int suggest_count = Integer.parseInt((item.get("suggest_count").toString()));
            if(suggest_count > 1){
                viewHolder.countTxt.setVisibility(View.VISIBLE);
                viewHolder.countTxt.setText("외 " + (suggest_count-1) + "개");
            }else{
                viewHolder.countTxt.setVisibility(View.GONE);
            }
        }

        // The listener captures this bind's item and is set again on each bind, so recycled rows
        // open the right observation.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //이름제안 이미지 전체 리스트
                ArrayList<String> observation_seq_list = new ArrayList<String>();
                // The list is built when tapped, from every loaded row in display order.
                for(int i=0; i<dataSet.size(); i++){
                    observation_seq_list.add(dataSet.get(i).get("observation_seq").toString());
                }

                Intent intent = new Intent(context, NatureObserveDetailActivity.class);
                intent.putExtra("observation_seq", item.get("observation_seq").toString());
                intent.putExtra("seq_list", observation_seq_list);
                intent.putExtra("fromToClickCommentOrRecommend", true);
                context.startActivity(intent);
            }
        });

    }

    public void setLoading(boolean loading){
        isLoading = loading;
    }

    public void setLast(boolean last){
        isLast = last;
    }

    public boolean isLast(){
        return isLast;
    }

    public boolean isLoading(){
        return isLoading;
    }

    /**
     * notifyDataSetChanged rebinds every visible row after the list is emptied or extended.
     */
    public void clear() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<HashMap> noticeList) {
        dataSet.addAll(noticeList);
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so outside changes also need a notify call.
     */
    public ArrayList<HashMap> getDataSet(){
        return dataSet;
    }

    public HashMap getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they change when rows move.
        return position;
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        View view;
        SquareImageView squareImageView;
        ImageView emptyImageView;
        TextView nameTxt;
        TextView contentTxt;
        TextView timeTxt;
        ImageView checkOkBtn;
        TextView countTxt;

        /**
         * Looks up the row's views once per holder so binding does no further findViewById calls.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            squareImageView = itemView.findViewById(R.id.square_mypage_suggest);
            nameTxt = itemView.findViewById(R.id.txt_mypage_suggest_name);
            contentTxt = itemView.findViewById(R.id.txt_mypage_suggest_content);
            timeTxt = itemView.findViewById(R.id.txt_mypage_suggest_time);
            checkOkBtn = itemView.findViewById(R.id.img_mypage_suggest_check);
            countTxt = itemView.findViewById(R.id.txt_mypage_gb_suggest_count);
            emptyImageView = itemView.findViewById(R.id.emptyImageView);
        }
    }

}
