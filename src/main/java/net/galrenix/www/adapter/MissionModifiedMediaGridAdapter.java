/*
 * Drives the photo grid of the mission edit screen in the same way as the upload grid. Position 0
 * is always the add-photo slot, and later positions show their Uri through Glide, each with a
 * delete button. Cells are reused through a ViewHolder stored in each view's tag. Delete taps go,
 * with the position, to MissionModifiedFragment's listener, and the list itself is left for the
 * caller to change.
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

import com.bumptech.glide.Glide;

import gun0912.tedbottompicker.view.TedSquareImageView;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.ui.mission.upload_mission.MissionModifiedFragment;

public class MissionModifiedMediaGridAdapter extends BaseAdapter {
    private static final String TAG = "Galrenix";
    private Context context;
    private int resource;
    private ArrayList<Uri> dataSet;
    private MissionModifiedFragment.BtnClickListener btnClickListener = null;

    //생성자 만들기
    public MissionModifiedMediaGridAdapter(ArrayList<Uri> imgList, int resource, Context context, MissionModifiedFragment.BtnClickListener listener){
        this.dataSet = imgList;
        this.context = context;
        this.resource = resource;
        this.btnClickListener = listener;
    }//end of constructor

    @Override
    public int getCount() {
        // Index 0 is counted even though it never shows its own Uri.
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

        if(view == null){
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(resource, parent, false);
            holder.imgMedia = view.findViewById(R.id.squareImageView);
            holder.imgInput = view.findViewById(R.id.imgInput);
            holder.btnClose = view.findViewById(R.id.btnClose);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }

        // The first cell is the add slot whatever the list holds at index 0.
        if(position == 0) {
            // 배경색 변경
            Glide.with(context).clear(holder.imgMedia);
            // The earlier clear stops a recycled photo request from painting over this plain
            // background.
            holder.imgMedia.setBackgroundColor(Color.parseColor("#e5e5e5"));
            holder.imgInput.setVisibility(View.VISIBLE);
            holder.btnClose.setVisibility(View.GONE);
        } else{
            // Any later entry must be non-null, because toString is called on it.
            Glide.with(context)
                    .load(dataSet.get(position).toString())
                    .fitCenter()
                    .into(holder.imgMedia);
            // Hides the add icon left visible if this cell was recycled from the slot at position
            // 0.
            holder.imgInput.setVisibility(View.GONE);
            holder.btnClose.setVisibility(View.VISIBLE);
            //이미지 삭제시
            holder.btnClose.setTag(position);
            // The tag holds the bound position and is reset each time, so the listener reports the
            // index currently shown.
            holder.btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(btnClickListener!=null) {
                        btnClickListener.onBtnClick((Integer) view.getTag());
                    }
                }
            });
        }

        return view;
    }//end of getView()

    /**
     * Holds the image, the add icon and the delete button for reuse across binds.
     */
    private static class ViewHolder {
        TedSquareImageView imgMedia;
        ImageView imgInput;
        ImageView btnClose;
    }

}//end of Adapter.class
