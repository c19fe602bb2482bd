/*
 * Lists LmType entries in a RecyclerView, each row showing the entry's sub type and, for the first
 * entry of a section, a header line with the root type above it. Taps on a row's title go to the
 * Listener given by setListener, with the tapped LmType. The constructor keeps the caller's list
 * reference, so its order and section indices decide where headers appear.
 */
package net.galrenix.www.ui.upload_observe.dialog;

import android.content.Context;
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
import net.galrenix.www.common.server.domain.LmType;

public class AdapterLmType extends RecyclerView.Adapter<AdapterLmType.ViewHolder> {
    Context context;
    ArrayList<LmType> arrData;
    Listener listener;

    public AdapterLmType(Context context, ArrayList<LmType> arrData) {
        this.context = context;
        this.arrData = arrData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_simple_header, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        LmType item = arrData.get(i);

        viewHolder.tvTitle.setText(item.getTypeSub());

        // Both header views are set on every bind because recycled holders keep their last
        // visibility. Example: section indices 0,1,2 for root A then 0,1 for root B put headers
        // above rows one and four only.
        if (item.getIndexInSection() == 0) {
            viewHolder.viewHeaderLine.setVisibility(View.VISIBLE);
            viewHolder.tvHeader.setVisibility(View.VISIBLE);

            viewHolder.tvHeader.setText(item.getTypeRoot());
        } else {
            viewHolder.viewHeaderLine.setVisibility(View.GONE);
            viewHolder.tvHeader.setVisibility(View.GONE);
        }


        viewHolder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setListener must be called before a row
                // can be tapped.
                listener.onClickItem(item);
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrData.size();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onClickItem(LmType item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvHeader)
        TextView tvHeader;
        @BindView(R.id.viewHeaderLine)
        View viewHeaderLine;
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
