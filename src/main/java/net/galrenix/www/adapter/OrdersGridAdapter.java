/*
 * Shows order categories in a grid, each with an icon loaded by its code and its name below. Only
 * the position given as selected at construction gets the "_circle.png" icon. All other positions
 * get "_circle_off.png". The selected index is fixed for the life of the adapter.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import net.galrenix.www.R;
import net.galrenix.www.common.SquareImageView;
import net.galrenix.www.common.server.domain.Order;

public class OrdersGridAdapter extends BaseAdapter {
    private static final String TAG = "Galrenix";

    private final ArrayList<Order> orderList;
    private final Context context;
    private int resource;
    private int selected;

    private static class ViewHolder {
        SquareImageView imgType;
        TextView tvTypeName;
    }

    /**
     * A selected value that matches no position, such as -1, leaves every icon in the off state.
     */
    public OrdersGridAdapter(ArrayList<Order> dataSet, int resource, Context context, int selected) {

        this.orderList = dataSet;
        this.context = context;
        this.resource = resource;

        // 선택한 최상위 분류 index값
        this.selected = selected;
    }

    @Override
    public int getCount() {

        return orderList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        View rowView = convertView;

        // A new view is inflated and its holder stored as a tag only when no recycled view is
        // given.
        if ( convertView == null ) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(resource, parent, false);
            viewHolder.imgType = rowView.findViewById(R.id.squareImageView);
            viewHolder.tvTypeName = rowView.findViewById(R.id.tvTypeName);

            rowView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // For example, with selected 2, only position 2 loads the highlighted icon. Every other
        // row, including rows recycled from position 2, loads the off icon.
        if(selected == position) {
            Picasso.with(context).load("https://www.species-icons.example/images2/icons/icon_species_"+orderList.get(position).code+"_circle.png").into(viewHolder.imgType);
        } else {
            Picasso.with(context).load("https://www.species-icons.example/images2/icons/icon_species_"+orderList.get(position).code+"_circle_off.png").into(viewHolder.imgType);
        }
        viewHolder.tvTypeName.setText(orderList.get(position).name);

        return rowView;
    }
}
