/*
 * RecyclerView adapter for the users who liked an item, built on the package's BaseAdapter. Each
 * Data wraps one Liker. ItemView inflates a row and routes taps on both the name and the round
 * photo to the same listener callback. refreshView fills the row from the Liker's name and cropped
 * photo URL, and shows a default user image when there is no URL.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galrenix.www.R;
import net.galrenix.www.adapter.base.BaseAdapter;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.server.domain.Liker;

public class LikerListAdapter<DATA extends LikerListAdapter.Data, VIEW extends LikerListAdapter.ItemView>
        extends BaseAdapter<DATA, VIEW> {

    private final Context context;
    /**
     * Optional; taps are ignored while it is null. It can be set after rows exist, because each
     * tap reads the field anew.
     */
    private Listener listener;

    public LikerListAdapter(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        // Every content view type gets the same row class.
        return new LikerListAdapter.ItemView(this.context, parent);
    }


    public static class Data extends BaseAdapter.ItemData {
        private final Liker liker;

        public Data(Liker liker) {
            this.liker=liker;
        }

        public Liker getLiker() {
            return liker;
        }
    }

    /**
     * An inner class rather than static, so each row can reach the adapter's listener and context.
     */
    public class ItemView extends BaseAdapter<DATA, VIEW>.RecyclerItemView<Data> {

        private TextView textViewName;
        private CircleImageView circleImageView;


        public ItemView(Context context, ViewGroup parent) {
            super(context, LayoutInflater.from(context).inflate(R.layout.view_liker_list_item, parent, false));
            initView();
        }

        private void initView() {
            // 프로필 이름 버튼 클릭
            textViewName = getItemView().findViewById(R.id.textViewName);
            textViewName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Data is fetched when the tap happens, so a recycled row reports the liker it
                    // currently shows.
                    if (listener != null)
                        listener.onClickItem(getData());
                }
            });

            // 프로필 원형 이미지 버튼 클릭
            circleImageView = getItemView().findViewById(R.id.circleImageView);
            circleImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null)
                        listener.onClickItem(getData());
                }
            });
        }

        @Override
        protected void refreshView(Data data) {
            String name = data.getLiker().reg_name;
            String url = data.getLiker().crop_photo_url;

            if(name != null){
                textViewName.setText(name);
            }

            CommonUtil.myLog("프로필 : " + url);

            // isEmpty treats both a null URL and an empty URL as missing.
            if(!TextUtils.isEmpty(url)){
                Glide.with(context)
                        .load(url)
                        .placeholder(R.drawable.my_account_no_user_image)
                        .error(R.drawable.my_account_no_user_image)
                        .into(circleImageView);
            } else{
                // Clearing cancels any pending load for this view before the default image is set,
                // so an earlier request cannot replace it.
                Glide.with(context).clear(circleImageView);
                circleImageView.setImageResource(R.drawable.my_account_no_user_image);
            }

        }
    }

    public interface Listener {
        void onClickItem(Data data);
    }
}
