/*
 * Shows mission centers as selectable rows in a RecyclerView and reports taps to a Listener rather
 * than changing the selection itself. Row 0 acts as a select-all entry: it is highlighted whenever
 * arrSelectedCenter is empty, and tapping it calls onSelectTotal. Other rows are highlighted when
 * their mission_center_seq is in arrSelectedCenter, and a tap sends the toggled state through
 * onClickItem.
 */
package net.galrenix.www.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.server.domain.MissionCenter;

public class AdapterMissionCenter extends RecyclerView.Adapter<AdapterMissionCenter.ViewHolder> {
    Context context;
    ArrayList<MissionCenter> arrData;
    /**
     * Seq values of the selected centers; the adapter only reads this list, so the owner must make
     * any selection change.
     */
    ArrayList<String> arrSelectedCenter;
    /**
     * Must be set through setListener before a row is tapped, because onClick uses it without a
     * null check.
     */
    Listener listener;

    public AdapterMissionCenter(Context context, ArrayList<MissionCenter> arrData, ArrayList<String> arrSelectedCenter) {
        this.context = context;
        this.arrData = arrData;
        this.arrSelectedCenter = arrSelectedCenter;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_mission, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MissionCenter item = arrData.get(position);

        holder.tvCenterName.setText(item.name);
        holder.tvCenterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position == 0) {    // first item selects all
                    listener.onSelectTotal();
                } else {
                    // Passes the opposite of the row's current highlight, which is the state the
                    // tap asks for.
                    listener.onClickItem(item, !holder.tvCenterName.isSelected());
                }
            }
        });

        // && binds before ||, so row 0 is highlighted when nothing is selected, and any row whose
        // seq is in the list is highlighted as well.
        if (arrSelectedCenter.size() == 0 && position == 0 || arrSelectedCenter.contains(item.mission_center_seq)) {
            holder.tvCenterName.setSelected(true);
            holder.tvCenterName.setTextColor(Color.WHITE);
        } else {
            holder.tvCenterName.setSelected(false);
            holder.tvCenterName.setTextColor(context.getResources().getColor(R.color.textDefault));
        }

        // Marks the holder as not recyclable, so RecyclerView does not return it to its pool for
        // reuse at another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return arrData.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickItem(MissionCenter item, boolean isSelected);

        void onSelectTotal();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvCenterName)
        TextView tvCenterName;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
