/*
 * Feeds a RecyclerView with observation missions. Each mission is drawn as a grid tile or as a
 * detailed row, depending on whether the attached RecyclerView uses a GridLayoutManager, and a
 * null entry in the list is drawn as a spinner row. Callers load pages in through addAll and reset
 * with clear, and they keep their paging state in loading and last flags that the adapter only
 * stores. Tapping a tile or row collects the observation_seq of every non-null entry and opens
 * NatureObserveDetailActivity with that list and the tapped record's seq. In the row layout, a
 * private address is shown only to a founder, the matching request user or the stored preference
 * user; images load through the injected Glide RequestManager.
 */
package net.galrenix.www.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import gun0912.tedbottompicker.view.TedSquareImageView;

import java.util.ArrayList;
import java.util.List;

import net.galrenix.www.R;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.common.NTextUtil;
import net.galrenix.www.common.server.domain.ObservationType;
import net.galrenix.www.common.server.domain.Order;
import net.galrenix.www.model.ObservationMission;
import net.galrenix.www.ui.observe_detail.NatureObserveDetailActivity;

public class MissionUserDetailGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows in display order. A null element stands for the loading footer, and getItemViewType,
     * getItem and both click handlers depend on that convention.
     */
    private ArrayList<ObservationMission> dataSet = new ArrayList<>();
    private ArrayList<Order> arrOrder = new ArrayList<>();
    private ArrayList<ObservationType> arrObservationType = new ArrayList<>();
    private Activity activity;
    private Context context;
    private RequestManager glide;
    /**
     * Read each time an item holder is created to choose between the grid and linear layouts. Both
     * of those holders share VIEW_TYPE_ITEM.
     */
    private RecyclerView recyclerView;

    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_LOADING = 1;

    /**
     * Set through setFounder and read only when a record's area_status is "1", where it lets the
     * viewer see the hidden address.
     */
    private boolean isFounder;
    /**
     * Nothing in the adapter reads these flags except their getters, and clear resets isLast to
     * false; they exist for the caller's paging logic.
     */
    private boolean isLoading;
    private boolean isLast;

    public MissionUserDetailGridAdapter(RequestManager glide, Context context, Activity activity, ArrayList<Order> arrOrder, ArrayList<ObservationType> arrObservationType, RecyclerView recyclerView) {
        this.context = context;
        this.activity = activity;
        this.glide = glide;
        this.recyclerView = recyclerView;
        this.arrOrder = arrOrder;
        this.arrObservationType = arrObservationType;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries map to the loading layout. For example, the list [m1, m2, null] gives the
        // types 0, 0, 1.
        return dataSet.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            // The layout follows the layout manager at the moment the holder is created. A
            // GridLayoutManager gives a tile with an image and a title; any other manager gives
            // the full row with author, address and type icon.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_natureobserve_grid, parent, false);
                return new GridViewHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_mission_observation, parent, false);
                return new LinearViewHolder(view);
            }
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mission_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return dataSet == null ? 0 : dataSet.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class rather than the view type, because grid and linear holders
        // share the same item type.
        if (holder instanceof GridViewHolder) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            gridViewHolder.imageView_delete.setVisibility(View.GONE);
            ObservationMission observationMission = getItem(position);

            // With a cropped photo, the overlay view shows a play icon when the record has a video
            // and is otherwise cleared and hidden. Without a photo, the photo view is cleared and
            // the overlay shows an icon built from the record's order code.
            if(!NTextUtil.isEmpty(observationMission.getCrop_photo_url())) {
                if(!NTextUtil.isEmpty(observationMission.getVideo_url())) {
                    gridViewHolder.emptyImageView.setVisibility(View.VISIBLE);
                    glide
                            .load(R.drawable.ic_play_circle)
                            .into(gridViewHolder.emptyImageView);
                } else {
                    // Clearing cancels any pending Glide request for this view, so a load started
                    // for an earlier binding cannot land in the recycled tile.
                    Glide.with(context).clear(gridViewHolder.emptyImageView);
                    gridViewHolder.emptyImageView.setVisibility(View.GONE);
                }
                glide
                        .load(observationMission.getCrop_photo_url())
                        .error(R.drawable.grid_no_image)
                        .into(gridViewHolder.squareImageView);
            } else {
                gridViewHolder.emptyImageView.setVisibility(View.VISIBLE);
                Glide.with(context).clear(gridViewHolder.squareImageView);
                glide.load("https://www.app-server.example/images2/icons/icon_species_w_" + observationMission.getOrder_code() + ".png").into(gridViewHolder.emptyImageView);
                // Blanks the photo view after clearing, so a recycled tile keeps no image from its
                // previous item.
                gridViewHolder.squareImageView.setImageResource(0);
            }

            // The listener is rebuilt on every bind and captures this position's mission, so a tap
            // always opens the record currently shown.
            gridViewHolder.squareImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This calls getObservation_seq on every element except the null loading row,
                    // which may still be in dataSet when a row is tapped.
                    ArrayList<String> arrNum = new ArrayList<>();
                    for (int i = 0; i < dataSet.size(); i++){
                        if (dataSet.get(i) == null) continue;
                        arrNum.add(String.valueOf(dataSet.get(i).getObservation_seq()));
                    }
                    Intent intent = new Intent(context, NatureObserveDetailActivity.class);
                    // Both extras are strings: the tapped seq, and the ordered seqs of all loaded
                    // records, which the detail screen receives as its list.
                    intent.putExtra("observation_seq", String.valueOf(observationMission.getObservation_seq()));
                    intent.putExtra("seq_list", arrNum);
                    context.startActivity(intent);
                    // The transition is applied to the hosting activity right after startActivity,
                    // so the detail screen enters with these animations.
                    activity.overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                }
            });

            if (!NTextUtil.isEmpty(observationMission.getObservation_name())) {
                gridViewHolder.tvTitle.setText(observationMission.getObservation_name());
            } else {
                // An empty name falls back to a fixed prompt that asks for a name.
                gridViewHolder.tvTitle.setText("이름을 알려주세요");
            }
        } else if(holder instanceof LinearViewHolder) {
            LinearViewHolder linearViewHolder = (LinearViewHolder) holder;

            ObservationMission observationMission = getItem(position);
            linearViewHolder.relativeContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArrayList<String> arrNum = new ArrayList<>();
                    for (int i = 0, len= dataSet.size(); i < len; i++){
                        if (dataSet.get(i) == null) continue;
                        arrNum.add(String.valueOf(dataSet.get(i).getObservation_seq()));
                    }
                    Intent intent = new Intent(context, NatureObserveDetailActivity.class);
                    intent.putExtra("observation_seq", String.valueOf(observationMission.getObservation_seq()));
                    intent.putExtra("seq_list", arrNum);
                    context.startActivity(intent);
                    activity.overridePendingTransition(R.anim.enter_page, R.anim.exit_page);
                }
            });
            // Same image rule as the grid tile, without the video overlay: a cropped photo hides
            // the overlay, and no photo shows the order-code icon instead.
            if(!NTextUtil.isEmpty(observationMission.getCrop_photo_url())) {
                Glide.with(context).clear(linearViewHolder.emptyImageView);
                linearViewHolder.emptyImageView.setVisibility(View.GONE);
                glide
                        .load(observationMission.getCrop_photo_url())
                        .error(R.drawable.grid_no_image)
                        .into(linearViewHolder.imgRepresentative);
            } else {
                linearViewHolder.emptyImageView.setVisibility(View.VISIBLE);
                Glide.with(context).clear(linearViewHolder.imgRepresentative);
                glide.load("https://www.app-server.example/images2/icons/icon_species_w_" + observationMission.getOrder_code() + ".png").into(linearViewHolder.emptyImageView);
                linearViewHolder.imgRepresentative.setImageResource(0);
            }
            if (!NTextUtil.isEmpty(observationMission.getObservation_name())) {
                linearViewHolder.tvTitle.setText(observationMission.getObservation_name());
            } else {
                linearViewHolder.tvTitle.setText("이름을 알려주세요");
            }
            if (!NTextUtil.isEmpty(observationMission.getReg_name())) {
                linearViewHolder.tvName.setText(observationMission.getReg_name());
            } else {
                // Set to empty text rather than skipped, so a recycled row does not keep the
                // previous author.
                linearViewHolder.tvName.setText("");
            }
            // Address rule: without an address a fixed message is shown, and a public address is
            // always shown. A private address (area_status "1") is shown to a founder, when the
            // record's user_seq equals the request user's, or when the stored preference user_seq
            // equals mission_user_seq. For example, with a stored "42", mission user 42 sees the
            // address and mission user 7 sees the private label.
            if (!NTextUtil.isEmpty(observationMission.getAddress())) {
                // 위치 비공개 설정된 상태
                if ("1".equals(observationMission.getArea_status())) {
                    // 설정자, 관리자일 경우
                    if (isFounder) {
                        linearViewHolder.tvAddress.setText(observationMission.getAddress());
                    } else {
                        // 일반 회원
                        // 참여중, 신청메이커일 경우 볼 수 있음
                        if (observationMission.getReqUser() != null && observationMission.getUser_seq() == observationMission.getReqUser().getUser_seq()) {
                            linearViewHolder.tvAddress.setText(observationMission.getAddress());
                        } else if (CustomPreference.getInstance().getValue("user_seq", "").equalsIgnoreCase(String.valueOf(observationMission.getMission_user_seq())))  {
                            linearViewHolder.tvAddress.setText(observationMission.getAddress());
                        } else {
                            linearViewHolder.tvAddress.setText("위치정보 비공개");
                        }
                    }
                }
                // 공개
                else {
                    linearViewHolder.tvAddress.setText(observationMission.getAddress());
                }
            } else {
                linearViewHolder.tvAddress.setText("위치설정이 되지 않았습니다");
            }

            // The type icon depends on the observation type. "gbo" picks a species icon by
            // matching the record's order code against arrOrder; any other type looks up
            // arrObservationType by code.
            if(!NTextUtil.isEmpty(observationMission.getObservationType())) {
                String type = observationMission.getObservationType().toString();
                if(type.equals("gbo")) {
                    // 생물종 아이콘 설정
                    for(int i = 0; i < arrOrder.size(); i++) {
                        if(arrOrder.get(i).code.equals(observationMission.getOrder_code())) {
                            String[] tmpImgUrl = arrOrder.get(i).image_url.split(arrOrder.get(i).code);
                            // 이미지 불러오기
                            Glide.with(context)
                                    .load("https://www.app-server.example/images2/icons/icon_species_"+ arrOrder.get(i).code +"_circle.png")
                                    .into(linearViewHolder.imgObserveType);

                            // Stops at the first matching order. This is the last step of the
                            // bind, so returning only ends the search.
                            return;
                        }
                    }

                } else {
                    // 조사기록 아이콘 설정
                    for(int i = 0; i < arrObservationType.size(); i++) {
                        // This loop does not stop at a match. If several entries share a code,
                        // each one starts a load into the same view, and the last request replaces
                        // the earlier ones.
                        String iconUrl = "https://www.app-server.example" + arrObservationType.get(i).icon_path;
                        if(arrObservationType.get(i).code.equals(type)) {
                            // 이미지 불러오기
                            Glide.with(context)
                                    .load(iconUrl)
                                    .into(linearViewHolder.imgObserveType);
                        }
                    }
                }
            }
        } else if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            // The loading row only needs its spinner set to indeterminate; it has no data to bind.
            loadingViewHolder.progressBar.setIndeterminate(true);
        }
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLast(boolean last) {
        this.isLast = last;
    }

    public boolean isLast() { return isLast; }

    /**
     * Returns the adapter's own list, so changes made through it show only after the caller calls
     * a notify method.
     */
    public ArrayList<ObservationMission> getDataSet() {
        return dataSet;
    }

    public ObservationMission getItem(int position) {
        return dataSet.get(position);
    }

    public void clear() {
        // Resets isLast along with the rows so paging can start over; isLoading is left as it is.
        isLast = false;
        if (dataSet != null) {
            dataSet.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows and redraws the whole list. Any null elements in asList
     * become loading rows.
     */
    public void addAll(List<ObservationMission> asList) {
        dataSet.addAll(asList);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return dataSet == null ? 0 : dataSet.size();
    }

    /**
     * Views of the grid tile. The delete icon exists in the layout but is always hidden on this
     * screen.
     */
    private static class GridViewHolder extends RecyclerView.ViewHolder {
        ImageView emptyImageView;
        TedSquareImageView squareImageView;
        TextView tvTitle;
        ImageView imageView_delete;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            emptyImageView = itemView.findViewById(R.id.emptyImageView);
            squareImageView = itemView.findViewById(R.id.squareImageView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            imageView_delete = itemView.findViewById(R.id.imageView_delete);
        }
    }

    /**
     * Views of the detailed row, including the container that receives clicks and the observation
     * type icon.
     */
    private static class LinearViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeContainer;
        ImageView emptyImageView, imgRepresentative, imgObserveType;
        TextView tvAddress, tvTitle, tvName;

        LinearViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeContainer = itemView.findViewById(R.id.relativeContainer);
            imgRepresentative = itemView.findViewById(R.id.imgRepresentative);
            imgObserveType = itemView.findViewById(R.id.imgObserveType);
            emptyImageView = itemView.findViewById(R.id.emptyImageView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvName = itemView.findViewById(R.id.tvName);
            tvAddress = itemView.findViewById(R.id.tvAddress);
        }
    }

    /**
     * Holds the spinner of the loading footer row.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar1);
        }
    }

    /**
     * Takes effect on the next bind, because no notify is issued. Rows already on screen keep
     * their current address text until they are rebound.
     */
    public void setFounder(boolean founder) {
        isFounder = founder;
    }
}
