/*
 * An ArrayAdapter that lists related missions, one HashMap per row, with the mission image, its
 * title and, when "add_item_count" is neither "0" nor "null", a list of extra items fetched
 * through Retrofit and shown as HTML. After every bind the measured height of that item text is
 * written back into the row map under "height". The row count comes from the list handed to
 * ArrayAdapter, while getView reads rows from a private copy made in the constructor, so both must
 * keep the same size and order.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import gun0912.tedbottompicker.view.TedSquareImageView;

import java.util.ArrayList;
import java.util.HashMap;

import net.galrenix.www.R;
import net.galrenix.www.common.server.Server;
import net.galrenix.www.common.server.domain.MissionAddItem;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RelativeMissionAdapter extends ArrayAdapter<HashMap> {
    /**
     * A copy of the list's references: the row maps are shared, so the "height" written in getView
     * shows up in the caller's maps too.
     */
    private final ArrayList<HashMap> dataSet = new ArrayList<>();
    private final Context context;
    private int resource;

    /**
     * Constructor
     *
     * @param data     The list to back the ArrayAdapter
     * @param resource The layout resource of a row
     * @param context  The current context.
     */
    public RelativeMissionAdapter(ArrayList<HashMap> data, int resource, Context context) {
        super(context, resource, data);
        this.dataSet.addAll(data);
        this.context = context;
        this.resource = resource;
    }

    /**
     * Looks up the private copy; HashMap equality compares contents, so two rows with equal
     * entries both report the first one's index.
     */
    @Override
    public int getPosition(HashMap item) {
        return dataSet.indexOf(item);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        // This local row map shadows the field of the same name for the rest of the method.
        final HashMap dataSet = getDataSet().get(position);

        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);

            viewHolder.imgSquareMark = convertView.findViewById(R.id.imgSquareMark);
            viewHolder.tvTitle = convertView.findViewById(R.id.tvTitle);
            viewHolder.tvTitle_item = convertView.findViewById(R.id.tvTitle_item);

            convertView.setTag(viewHolder);
        } else { // holderView를 사용하는 경우 다른 view를 참조하기 위해서는 tag에 boundary가 지정되어 있어야 함.
            // Recycled rows take the holder stored when they were first inflated.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (getDataSet().size() <= 0) {
            return convertView;
        } else {
            // The card background shows while the image loads and again if loading fails.
            Glide.with(context)
                    .load(String.valueOf(getDataSet().get(position).get("image_crop_url").toString()))
                    .placeholder(R.drawable.main_nature_observe_card_bg)
                    .error(R.drawable.main_nature_observe_card_bg)
                    .fitCenter()
                    .into(viewHolder.imgSquareMark);

            viewHolder.tvTitle.setText(dataSet.get("mission_title").toString());

            String count = getDataSet().get(position).get("add_item_count").toString();
            // The row map is tagged so the callback can test by identity: if row A's view is
            // reused for row B before A's reply arrives, the tag is B and A's reply is dropped.
            viewHolder.tvTitle_item.setTag(dataSet);

            // The server is queried only when the count is neither "0" nor the text "null";
            // otherwise the item text is cleared and its height measured.
            if (!(count.equalsIgnoreCase("0") || count.equalsIgnoreCase("null"))) {
                // Both numbers are parsed with Long.parseLong, so non-numeric text throws
                // NumberFormatException inside getView; every bind, including a rebind of the same
                // row, sends a new request.
                Call<ArrayList<MissionAddItem>> call = (Call<ArrayList<MissionAddItem>>) Server.api.loadObservationMissionAddItem(Long.parseLong(getDataSet().get(position).get("observation_seq").toString()), Long.parseLong(getDataSet().get(position).get("mission_seq").toString()));
                // The reply arrives later and writes into the captured holder only if the view
                // still shows this row.
                call.enqueue(new Callback<ArrayList<MissionAddItem>>() {
                    @Override
                    public void onResponse(Call<ArrayList<MissionAddItem>> call, Response<ArrayList<MissionAddItem>> response) {
                        if (response.isSuccessful() && viewHolder.tvTitle_item.getTag() == dataSet) {
                            ArrayList<MissionAddItem> items = response.body();
                            StringBuilder itemString = new StringBuilder();
                            for (MissionAddItem item : items) {
                                // Example: items ("Leaves", "3") and ("Bark", null) build "Leaves
                                // <FONT color=#000000>3</FONT><br/>Bark <br/>", which the cut
                                // below trims to end at "Bark ".
                                itemString.append(item.item_name + " ");
                                if (item.item_value != null) {
                                    itemString.append("<FONT color=#000000>" + item.item_value + "</FONT>");
                                }
                                itemString.append("<br/>");
                            }
                            // The trailing cut removes the whole last "<br/>"; an empty list
                            // leaves an empty builder.
                            if (itemString.length() > 0) {
                                itemString.setLength(itemString.length() - "<br/>".length());
                            }
                            viewHolder.tvTitle_item.setText(Html.fromHtml(itemString.toString()));
                            // measure(0, 0) passes UNSPECIFIED for both sizes, so the height is
                            // for text laid out without wrapping to the row width.
                            viewHolder.tvTitle_item.measure(0, 0);
                            int height = viewHolder.tvTitle_item.getMeasuredHeight();
                            Log.wtf("aaaa", "height long : " + height);
                            // Stored as text in the shared row map.
                            dataSet.put("height", String.valueOf(height));
                        }
                    }

                    // A failed call changes nothing in the row.
                    @Override
                    public void onFailure(Call<ArrayList<MissionAddItem>> call, Throwable t) {

                    }
                });
            } else {
                // Clearing keeps a recycled view from showing the items of its previous row, and
                // the stored height is then that of empty text.
                viewHolder.tvTitle_item.setText("");
                viewHolder.tvTitle_item.measure(0, 0);
                int height = viewHolder.tvTitle_item.getMeasuredHeight();
                Log.wtf("aaaa", "height : " + height);
                dataSet.put("height", String.valueOf(height));
            }
        }


        return convertView;
    }

    /**
     * Caches the image and the two text views so recycled rows skip findViewById.
     */
    private static class ViewHolder {

        TedSquareImageView imgSquareMark;
        TextView tvTitle;
        TextView tvTitle_item;
    }

    /**
     * Returns the private copy itself, not the list given to the constructor.
     */
    public ArrayList<HashMap> getDataSet() {
        return dataSet;
    }
}
