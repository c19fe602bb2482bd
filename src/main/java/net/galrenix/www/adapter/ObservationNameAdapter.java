/*
 * Fills a list with ObserveName rows. Each row shows the species name and a scientific name built
 * from the genus, species and etc codes, with each word set in italics through spans. A tap on the
 * name, the scientific name or the row root passes the row position to Listener. The info view
 * appears only when ref_url is non-empty, and a tap on it opens MoreWebViewActivity with that URL.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.galrenix.www.MoreWebViewActivity;
import net.galrenix.www.R;
import net.galrenix.www.common.server.domain.ObserveName;

public class ObservationNameAdapter extends ArrayAdapter<ObserveName> {
    private static final String TAG = "Galrenix";

    private final ArrayList<ObserveName> dataSet;
    private final Context context;
    private int resource;

    private static class ViewHolder {
        LinearLayout linearLayout_root;
        TextView tvName;
        TextView tvInfo;
        TextView tvNameHack;
    }

    /**
     * This may be null; every click handler checks for that before forwarding the position.
     */
    private final Listener listener;
    public interface Listener {
        public void onClickItem(int position);
    }

    public ObservationNameAdapter(ArrayList<ObserveName> dataSet, int resource, Context context, Listener listener) {
        super(context, resource, dataSet);

        this.dataSet = dataSet;
        this.context = context;
        this.resource = resource;
        this.listener = listener;
    }

    @Override
    public int getPosition(ObserveName item) {
        // The search uses ObserveName equality on the backing list and returns -1 when the item is
        // absent.
        return dataSet.indexOf(item);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ObserveName observeName = dataSet.get(position);

        ViewHolder viewHolder;

        View rowView = convertView;
        // A new row is inflated and its views cached in a tag only when no recycled view is given.
        // Recycled rows reuse the cached holder.
        if ( convertView == null ) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            rowView = inflater.inflate(resource, parent, false);
            viewHolder.linearLayout_root = rowView.findViewById(R.id.linearLayout_root);
            viewHolder.tvName = rowView.findViewById(R.id.tvName);
            viewHolder.tvInfo = rowView.findViewById(R.id.tvInfo);
            viewHolder.tvNameHack = rowView.findViewById(R.id.tvNameHack);
            rowView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvName.setText(observeName.species_name);

        // A null field concatenates as the text "null", which is then removed. For example, genus
        // "Pica", species "pica" and a null etc code give "Pica pica " with a trailing space.
        String text = (observeName.genus_code + " " + observeName.species_code + " " + observeName.etc_code).replaceAll("null", "");

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);

        // italicize every word except qualifiers such as "x", "cf", "var.", "f.", "subsp."
        Pattern pattern = Pattern.compile("\\b(?!x |cf|cf |var. |f. |subsp. |\\.)\\b\\S+");
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            // matched word
            String matchedWord = matcher.group();

            SpannableString ss = new SpannableString(matchedWord);
            ss.setSpan(new StyleSpan(Typeface.ITALIC), 0, matchedWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The matched word is replaced by itself with a span, so the length does not change.
            // That keeps the matcher's offsets in the original String valid for the builder.
            spannableStringBuilder.replace(matcher.start(), matcher.end(), ss);
        }

        // reset the base typeface so only the spans are italic
        viewHolder.tvNameHack.setTypeface(null, Typeface.NORMAL);
        viewHolder.tvNameHack.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);

        // 더 보기
        if (observeName.ref_url != null && observeName.ref_url.isEmpty() == false) {
            viewHolder.tvInfo.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvInfo.setVisibility(View.GONE);
        }

        // Listeners are set again on every getView call, so a recycled row reports its current
        // position rather than an earlier one.
        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onClickItem(position);
                }
            }
        });
        viewHolder.tvNameHack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onClickItem(position);
                }
            }
        });
        viewHolder.tvInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL is read at tap time from the ObserveName captured for this row.
                String webUrl = observeName.ref_url;
                context.startActivity(
                        new Intent(context, MoreWebViewActivity.class)
                            .putExtra("url", webUrl)
                            .putExtra("title", context.getString(R.string.dialog_name_creature_info_more))
                );
            }
        });

        viewHolder.linearLayout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (listener != null) {
                    listener.onClickItem(position);
                }
            }
        });

        return rowView;
    }

    class SpanTemp {
        int start;
        int end;
        String text;
    }

}
