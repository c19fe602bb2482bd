/*
 * Binds observation records, each a raw HashMap wrapped in Data, to rows of a RecyclerView list.
 * The constructor sets only the context. Every other input refreshView reads comes from setFields:
 * the login flag, the fragment that owns all Glide loads, and the order and observation-type lists
 * used for the gbo icon and the fallback name. A tap on a row and a tap on any of its photo pages
 * both go through onClickItem to the single OnClickItemListener, carrying that record's HashMap.
 * Each bind gives the row's photo pager a new PhotoPagerAdapter built from the record's
 * comma-separated photo URLs.
 */
package net.galrenix.www.ui.observe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.adapter.base.BaseAdapter;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.domain.ObservationType;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.databinding.RowNatureobserveDefaultBinding;

/**
 * 관찰 목록 어댑터. 한 줄에 기록 하나(작성자, 날짜, 사진, 이름, 내용, 주소, 좋아요/댓글/이름제안 건수)를
 * 보여주고, 줄을 누르면 OnClickItemListener 로 그 기록의 HashMap 을 넘긴다.
 */
public class AdapterObserve<D extends AdapterObserve.Data, V extends AdapterObserve.ItemView>
        extends BaseAdapter<D, V> {

    /**
     * Used to inflate every row. The constructor sets it and setFields may replace it.
     */
    private Context context;
    /**
     * Only decides whether the like icon can show as selected. When it is false, a record's
     * like_yn is ignored.
     */
    private boolean bLogin;
    /**
     * Lifecycle owner for every Glide load in rows and photo pages. It is set only by setFields.
     */
    private FragObserveList fragment;
    /**
     * Searched by order_code for gbo records only. When null, the icon stays hidden.
     */
    private ArrayList<Order> arrOrders;
    /**
     * Supplies the display name for non-gbo records that have no observation_name. When null, the
     * name is left empty.
     */
    private ArrayList<ObservationType> arrObservationType;
    /**
     * The single receiver of row and photo taps. When null, taps do nothing.
     */
    private OnClickItemListener onClickItemListener;

    public AdapterObserve(Context context) {
        this.context = context;
    }

    /**
     * Replaces every binding input at once. Rows bound afterwards use the new values, but rows
     * already drawn keep their old look until they are bound again.
     */
    public void setFields(Context context, boolean bLogin, String userSeq, FragObserveList fragment,
                          ArrayList<Order> arrOrders, ArrayList<ObservationType> arrObservationType) {
        this.context = context;
        this.bLogin = bLogin;
        this.fragment = fragment;
        this.arrOrders = arrOrders;
        this.arrObservationType = arrObservationType;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same row layout, because viewType is never consulted.
        return new AdapterObserve.ItemView(context, parent);
    }

    /**
     * Shared by row taps and photo-page taps, so both report the same record map.
     */
    private void onClickItem(HashMap observationHash) {
        if (onClickItemListener != null)
            onClickItemListener.onClickItem(observationHash);
    }

    /**
     * Holds the server record as given, so the row, its photo pages and the listener all see the
     * same map instance.
     */
    public static class Data extends BaseAdapter.ItemData {
        private final HashMap data;

        public Data(HashMap data) {
            this.data = data;
        }

        public HashMap getData() {
            return data;
        }
    }

    /**
     * Row holder: the layout is inflated and bound once, and refreshView rewrites every field on
     * each bind.
     */
    public class ItemView extends BaseAdapter<D, V>.RecyclerItemView<Data> {

        private final RowNatureobserveDefaultBinding binding;

        public ItemView(Context context, ViewGroup parent) {
            super(context, LayoutInflater.from(context).inflate(R.layout.row_natureobserve_default, parent, false));
            binding = RowNatureobserveDefaultBinding.bind(getItemView());
            // getData() is read at tap time, not at construction, so the listener receives the
            // record the holder currently shows.
            getItemView().setOnClickListener(view -> onClickItem(getData().getData()));
        }

        @Override
        protected void refreshView(Data data) {
            HashMap map = data.getData();
            // String.valueOf never returns null, so the equals calls on type below cannot throw. A
            // missing type becomes the text "null".
            String type = String.valueOf(map.get("observation_type"));

            binding.tvWriterName.setText(String.valueOf(map.get("reg_name")));
            binding.tvDate.setText(String.valueOf(map.get("observe_date")));
            binding.tvName.setText(getName(map, type));
            // Content and address go through textOf, so a server null shows as blank rather than
            // the word null.
            binding.tvContent.setText(textOf(map.get("content")));
            binding.tvAddress.setText(textOf(map.get("address")));

            // 상세에서 돌아온 값은 Integer, 서버 값은 String 이므로 String.valueOf 로 표시
            binding.tvGood.setText(String.valueOf(map.get("gb_like_count")));
            // Counts are shown as whatever String.valueOf gives. For example, Integer 3 and the
            // string "3" both display 3.
            binding.tvComment.setText(String.valueOf(map.get("gb_comment_count")));
            binding.tvRecommand.setText(String.valueOf(map.get("gb_suggest_count")));
            // Set on every bind, so a recycled row never keeps a previous record's like. It is
            // selected only when the user is logged in and like_yn is exactly "Y".
            binding.imgGood.setSelected(bLogin && "Y".equals(map.get("like_yn")));
            // Any value other than "Y", including a missing one, hides the mission mark.
            binding.imgMission.setVisibility("Y".equals(map.get("mission_yn")) ? View.VISIBLE : View.GONE);

            // The default avatar covers the time while loading and a failed load. textOf keeps a
            // server null out of the URL.
            Glide.with(fragment).load(textOf(map.get("user_photo_url")))
                    .placeholder(R.drawable.my_account_no_user_image)
                    .error(R.drawable.my_account_no_user_image)
                    .into(binding.imgWriterRoundImage);

            // gbo 는 목(order) 아이콘
            binding.imgHabitat.setVisibility(View.GONE);
            // The icon is hidden first so a recycled row drops another record's icon. It becomes
            // visible only for a gbo record whose order_code text equals an order's code, and the
            // first match wins. For example, an order_code of Integer 3 compares as "3".
            if (type.equals("gbo") && arrOrders != null) {
                for (Order order : arrOrders) {
                    if (order.code != null && order.code.equals(String.valueOf(map.get("order_code")))) {
                        binding.imgHabitat.setVisibility(View.VISIBLE);
                        Glide.with(fragment).load(order.image_url).into(binding.imgHabitat);
                        break;
                    }
                }
            }

            // 사진: res_photos_url 은 쉼표로 이어진 목록
            String photos = textOf(map.get("res_photos_url"));
            // Both an empty value and a server "null" land here: the empty image shows, and the
            // pager and indicator are hidden.
            if (photos.isEmpty()) {
                binding.emptyImageView.setVisibility(View.VISIBLE);
                binding.squareImageViewPager.setVisibility(View.GONE);
                binding.indicator.setVisibility(View.GONE);
            } else {
                // split keeps inner empty entries but drops trailing ones. For example, "a,b,"
                // gives two URLs, while "a,,b" gives three, the middle one empty.
                String[] urls = photos.split(",");
                binding.emptyImageView.setVisibility(View.GONE);
                binding.squareImageViewPager.setVisibility(View.VISIBLE);
                // A new adapter on every bind makes a recycled pager show this record's photos.
                // The map is passed along so a photo tap reports the record.
                binding.squareImageViewPager.setAdapter(new PhotoPagerAdapter(urls, map));
                binding.indicator.setViewPager(binding.squareImageViewPager);
                // The indicator shows only with two or more pages. One URL gives length 1, so it
                // is hidden.
                binding.indicator.setVisibility(urls.length > 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 이름이 없으면 gbo 는 "이름을 알려주세요", 그 밖의 유형은 유형 이름을 보여준다.
     */
    private String getName(HashMap map, String type) {
        // Resolution order: a non-empty observation_name, then the fixed prompt for gbo, then the
        // first type whose code equals type. For example, a type missing from the list, or a null
        // list, yields "".
        String name = textOf(map.get("observation_name"));
        if (!name.isEmpty()) return name;
        if (type.equals("gbo")) return "이름을 알려주세요";
        if (arrObservationType != null) {
            for (ObservationType observationType : arrObservationType) {
                if (type.equals(observationType.code)) return observationType.name;
            }
        }
        return "";
    }

    // 서버의 null 은 "null" 문자열로 오므로 빈 칸으로 바꾼다
    private static String textOf(Object value) {
        // Both an empty value and the literal text "null" become "". Any other value returns its
        // String.valueOf form; for example, Integer 5 becomes "5".
        return NTextUtil.isEmpty(value) || "null".equals(String.valueOf(value)) ? "" : String.valueOf(value);
    }

    /**
     * Creates one ImageView per URL only when the pager asks for that page. Pages hold no state
     * beyond their URL and the record map.
     */
    private class PhotoPagerAdapter extends PagerAdapter {
        private final String[] urls;
        private final HashMap observationHash;

        PhotoPagerAdapter(String[] urls, HashMap observationHash) {
            this.urls = urls;
            this.observationHash = observationHash;
        }

        @Override
        public int getCount() {
            return urls.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key is its ImageView, so identity is what links a page view to its key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A photo tap reports the whole record, the same as tapping the row.
            imageView.setOnClickListener(view -> onClickItem(observationHash));
            Glide.with(fragment).load(urls[position]).into(imageView);
            // By the PagerAdapter contract, instantiateItem must attach the page to the container
            // itself.
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same ImageView that instantiateItem returned as the key.
            container.removeView((View) object);
        }
    }

    /**
     * Receives the tapped record's map, whether it came from a row or from one of its photos.
     */
    public interface OnClickItemListener {
        void onClickItem(HashMap observationHash);
    }
}
