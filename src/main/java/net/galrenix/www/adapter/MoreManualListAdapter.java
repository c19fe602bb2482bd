/*
 * Turns an array of titles into a list of single-text rows, one row per element, and inflates a
 * new row on every getView call.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import net.galrenix.www.R;

public class MoreManualListAdapter extends BaseAdapter {

    String[] titleList;
    LayoutInflater inflter;

    public MoreManualListAdapter(Context applicationContext, String[] titleList) {
        this.titleList = titleList;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
        // The count is the array length. getItem returns null and every id is 0, so callers must
        // identify a row by its position.
        return titleList.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        view = null;

        if (view == null) {
            view = inflter.inflate(R.layout.row_more_manuallist, null);
            TextView txtTitle = view.findViewById(R.id.txt_more_manuallist_title);
            txtTitle.setText(titleList[i]);
        }
        return view;
    }
}
