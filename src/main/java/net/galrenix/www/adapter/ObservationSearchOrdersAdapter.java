/*
 * Shows a row of order icons from HashMap entries with the keys click, image_url, code and name.
 * The "click" value decides between the unselected and selected icon. The flag decides which
 * file-name variant is loaded for each state. Taps pass the item, its view and its position to
 * OnItemClickListener.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;

public class ObservationSearchOrdersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private String TAG = "Galrenix";

    private ArrayList<HashMap> dataSet;
    private final Context context;
    private int resource;
    private int pos = -1;
    private OnItemClickListener listener;
    /**
     * The bind step compares this flag with "o". A flag of "o" picks the circle icon set, and any
     * other value picks the alternates.
     */
    private String flag = "";


    private class ViewHolder extends RecyclerView.ViewHolder {

        SquareImageView ordersCircleImageView;
        TextView nameTxt;

        public ViewHolder(View view) {
            super(view);

            ordersCircleImageView = view.findViewById(R.id.img_search_orders_round);
            nameTxt = view.findViewById(R.id.txt_search_orders_name);

        }

        public void bind(final HashMap item, final OnItemClickListener listener, final int position) {
            // Only the exact value "f" counts as unselected; any other value shows the selected
            // state. Every entry needs the click, image_url, code and name keys, or toString
            // throws NullPointerException.
            if (dataSet.get(position).get("click").toString().equals("f")) {

                ordersCircleImageView.setSelected(false);
                if (flag.equals("o")) {
                    // Unselected icons are built by appending a suffix to the entry's image_url.
                    // For example, with flag "o" the suffix is "_circle_off.png".
                    Picasso.with(context).load(dataSet.get(position).get("image_url").toString() + "_circle_off.png").into(ordersCircleImageView);
                } else {
                    Picasso.with(context).load(dataSet.get(position).get("image_url").toString() + "_off.png").into(ordersCircleImageView);

                }


            } else {

                // Selected icons are built from the entry's code instead of image_url. With flag
                // "o" the file is "_circle.png", and otherwise it is "_circle_off.png".
                ordersCircleImageView.setSelected(true);
                if (flag.equals("o")) {
                    Picasso.with(context).load("https://www.species-icons.example/images2/icons/icon_species_" + dataSet.get(position).get("code").toString() + "_circle.png").into(ordersCircleImageView);
                } else {
                    Picasso.with(context).load("https://www.species-icons.example/images2/icons/icon_species_" + dataSet.get(position).get("code").toString() + "_circle_off.png").into(ordersCircleImageView);

                }
            }
            // A name equal to "null", in any letter case, is not written to the text view.
            if (!dataSet.get(position).get("name").toString().equalsIgnoreCase("null")) {
                nameTxt.setText(dataSet.get(position).get("name").toString());
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(item, itemView, position);
                }
            });


        }

    }

    //리스너 선언
    public interface OnItemClickListener {
        public void onItemClick(HashMap item, View itemView, int position);


    }


    /**
     * The flag must not be null, because bind calls equals on it for every row.
     */
    public ObservationSearchOrdersAdapter(String flag, ArrayList<HashMap> dataSet, int resource, Context context, OnItemClickListener listener) {
        this.flag = flag;
        this.dataSet = dataSet;
        this.context = context;
        this.resource = resource;
        this.listener = listener;

    }


    @Override
    public int getItemCount() {

        return dataSet.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(resource, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(dataSet.get(position), listener, position);

        }
    }

    public void setPosition(int pos) {
        this.pos = pos;
    }
}
