/*
 * Feeds a grid of picked photo Uris for the observation upload screen, with one cell per list
 * entry, and reuses inflated cells through a ViewHolder kept in each view's tag. A null entry is
 * drawn as an empty input slot. A non-null entry is loaded by Glide and gets a delete button. Taps
 * are not handled here: image taps and delete taps go, with their position, to the two listeners
 * supplied by ActUploadObserve. The adapter keeps the caller's list reference, so count and
 * contents follow whatever the caller puts in that list.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import gun0912.tedbottompicker.view.TedSquareImageView;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.ui.upload_observe.ActUploadObserve;

public class MediaGridAdapter extends BaseAdapter {
    /**
     * Observation type code. The values "mb" and "smp" switch cells to fixed per-position titles.
     * It must not be null, since getView calls equals on it for every cell.
     */
    String observationType;
    private Context context;
    private int resource;
    /**
     * Shared with the caller; a null element marks an empty slot rather than a missing photo.
     */
    private ArrayList<Uri> dataSet;
    private ActUploadObserve.BtnClickListener btnClickListener = null;
    private ActUploadObserve.ImgClickListener imgClickListener = null;

    //생성자 만들기
    public MediaGridAdapter(String observationType, ArrayList<Uri> imgList, int resource, Context context,
                            ActUploadObserve.BtnClickListener btnClickListener, ActUploadObserve.ImgClickListener imgClickListener){
        this.observationType = observationType;
        this.dataSet = imgList;
        this.context = context;
        this.resource = resource;
        this.btnClickListener = btnClickListener;
        this.imgClickListener = imgClickListener;
    }//end of constructor

    @Override
    public int getCount() {
        // Null slots are counted too, so an empty input cell takes a grid position like a real
        // photo.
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

        // Inflate and look up the child views only when the grid offers no recycled cell;
        // otherwise the holder saved in the tag is reused.
        if(view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(resource, parent, false);
            holder.imgMedia = view.findViewById(R.id.squareImageView);
            holder.imgMark = view.findViewById(R.id.imgMark);
            holder.imgInput = view.findViewById(R.id.imgInput);
            holder.btnClose = view.findViewById(R.id.btnClose);
            holder.tvTitle = view.findViewById(R.id.tvTitle);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }

        // 이미지가 2개 이상인 경우에만 대표사진 표시되도록
        if(dataSet.size()>1){
            // 첫번째 이미지에만 대표사진 표시되도록 함
            if(position==0) {
                // With three entries, for example, only position 0 shows the mark; a single entry
                // shows none.
                holder.imgMark.setVisibility(View.VISIBLE);
            } else {
                holder.imgMark.setVisibility(View.GONE);
            }
        } else {    // 이미지가 1개인 경우 대표사진 숨김
            holder.imgMark.setVisibility(View.GONE);
        }

        //그리드뷰 이미지 클릭시
        holder.imgMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(imgClickListener!=null) {
                    // The listener is rebuilt on every bind and captures this bind's position, so
                    // a recycled cell reports the position it currently shows.
                    imgClickListener.onImgClick(dataSet.get(position), position);
                }
            }
        });

        //선택한 이미지 로드하고 삭제버튼 클릭시
        if(dataSet.get(position) == null) {
            // A null entry loads a transparent color resource, so any image left from a recycled
            // cell is replaced and the input icon shows instead.
            Glide.with(context)
                    .load(R.color.trans)
                    .override(700, 700)
                    .centerCrop()
                    .into(holder.imgMedia);
            // 배경색 변경
            holder.imgMedia.setBackgroundColor(Color.parseColor("#e5e5e5"));
            holder.imgInput.setVisibility(View.VISIBLE);
            holder.btnClose.setVisibility(View.GONE);
        } else{
            // The Uri is passed to Glide in string form and cropped to the fixed override size.
            Glide.with(context)
                    .load(dataSet.get(position).toString())
                    .override(700, 700)
                    .centerCrop()
                    .into(holder.imgMedia);
            holder.imgInput.setVisibility(View.GONE);
            holder.btnClose.setVisibility(View.VISIBLE);
            //이미지 삭제시
            holder.btnClose.setTag(position);
            // The position is read back from the button's tag at click time, and that tag is
            // rewritten on each bind.
            holder.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(btnClickListener!=null) {
                        btnClickListener.onBtnClick((Integer) view.getTag());
                    }
                }
            });
        }

        // 관찰 유형이 mb, smp인 경우 위치별 타이틀 표시
        if(observationType.equals("mb") || observationType.equals("smp")) {
            // 대표사진 숨기고
            holder.imgMark.setVisibility(View.GONE);
            // This runs after the mark step above, so for these two types the mark set there is
            // always hidden again.
            holder.tvTitle.setVisibility(View.VISIBLE);
            // 첫번째 포지션에 보일 타이틀명
            if(position==0) {
                // The ternary picks the mb label when the type is "mb"; only mb and smp reach this
                // block, so every other case gets the smp label.
                holder.tvTitle.setText(observationType.equals("mb") ? "방형구1" : "대표사진");
            }
            // 두번째 포지션에 보일 타이틀명
            if(position==1) {
                holder.tvTitle.setText(observationType.equals("mb") ? "방형구2" : "퇴적층");
            }
            // 세번째 포지션에 보일 타이틀명
            if(position==2) {
                holder.tvTitle.setText(observationType.equals("mb") ? "방형구3" : "층면구조");
            }
        }

        return view;
    }//end of getView()

    /**
     * Caches child views per cell so that recycling skips findViewById.
     */
    private static class ViewHolder {
        TedSquareImageView imgMedia;
        ImageView imgMark;
        ImageView imgInput;
        ImageView btnClose;
        TextView tvTitle;
    }

}//end of Adapter.class
