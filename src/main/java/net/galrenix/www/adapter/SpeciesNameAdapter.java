/*
 * Shows a list of species rows, each read from a map of strings, as a common name plus a
 * scientific name in which each word is italic except for a set of qualifier tokens. Rows come in
 * through addAll and leave through remove or clear. Each change notifies the RecyclerView so that
 * it rebinds. Binding fills the two text views of a holder that was inflated from a single row
 * layout.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.galrenix.www.R;

public class SpeciesNameAdapter extends RecyclerView.Adapter<SpeciesNameAdapter.ViewHolder> {

    private static final String TAG = "Galrenix";

    /**
     * Each row map is read by the keys species_name, genus_code, species_code and etc_code, and
     * each value is turned into text with toString. An absent value is expected to arrive as the
     * text "null".
     */
    private final ArrayList<HashMap> dataSet = new ArrayList<>();
    private final Context context;

    public SpeciesNameAdapter(Context context) {
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private View view;
        private TextView nameTxt;
        private TextView speciesTxt;


        public ViewHolder(View v) {
            super(v);
            view = v;
            this.nameTxt = v.findViewById(R.id.tvName);
            this.speciesTxt = v.findViewById(R.id.tvSpecies);

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_species_name, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The common name is shown unless its stored text is "null" in any letter case, in which
        // case a fixed placeholder is shown.
        if(!dataSet.get(position).get("species_name").toString().equalsIgnoreCase("null")) {
            holder.nameTxt.setText(dataSet.get(position).get("species_name").toString());
        }else{
            holder.nameTxt.setText("국명없음");
        }

        if(!dataSet.get(position).get("genus_code").toString().equalsIgnoreCase("null")){

            if(!dataSet.get(position).get("genus_code").toString().equalsIgnoreCase("null")){

                // Joins genus, species and extra parts with single spaces after stripping "null"
                // from each. For example, genus "Abies", species "koreana" and etc "null" give
                // "Abies koreana " with a trailing space.
                String username = String.valueOf(
                        dataSet.get(position).get("genus_code").toString().replace("null", "") +
                                " " +
                                dataSet.get(position).get("species_code").toString().replace("null", "") +
                                " " +
                                dataSet.get(position).get("etc_code").toString().replace("null", "")
                );

                SpannableStringBuilder wordtoSpan = new SpannableStringBuilder(username);


                // The lookahead rejects a token that starts with one of the listed qualifier
                // prefixes or a dot. In "Pinus densiflora f. erecta" the words "Pinus",
                // "densiflora" and "erecta" match, while "f." stays upright.
                Pattern p = Pattern.compile("\\b(?!x |cf|cf |var. |f. |subsp. |\\.)\\b\\S+");
                Matcher m = p.matcher(username);


                while (m.find()) {
                    SpannableString spanString = new SpannableString(m.group());
                    spanString.setSpan(new StyleSpan(Typeface.ITALIC), 0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The replacement has the same text and length as the match, so the offsets
                    // found in username still line up with positions in wordtoSpan on later
                    // iterations.
                    wordtoSpan.replace(m.start(), m.end(), spanString);
                }

                // Resets the base typeface because views are recycled, so the italics come only
                // from the spans.
                holder.speciesTxt.setTypeface(null, Typeface.NORMAL);
                holder.speciesTxt.setText(wordtoSpan, TextView.BufferType.SPANNABLE );

            }else{
                holder.speciesTxt.setText("학명없음");
            }
        }else{
            holder.speciesTxt.setText("학명없음");
        }

    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    public void addAll(List<HashMap> data) {
        dataSet.addAll(data);
        // Appended rows can land anywhere in the list, so the whole list is redrawn.
        notifyDataSetChanged();
    }


    public void remove(int position) {
        dataSet.remove(position);
        // Only the removed row is reported, and the rows after it shift down by one position.
        notifyItemRemoved(position);
    }

    public void clear() {
        dataSet.clear();
        notifyDataSetChanged();
    }

    public ArrayList<HashMap> getDataSet() {
        // Returns the live list, so edits made through it reach the adapter without any notify
        // call.
        return dataSet;
    }

    public HashMap getItem(int position) {
        return dataSet.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes after an earlier row is removed.
        return position;
    }

}
