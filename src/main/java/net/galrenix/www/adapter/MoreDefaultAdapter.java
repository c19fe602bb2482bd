/*
 * Builds the rows of a fixed menu from parallel arrays of titles and icon resources. A count badge
 * appears on the first two rows when their notification counts are positive. Every getView call
 * inflates a fresh row instead of reusing the recycled view.
 */
package net.galrenix.www.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import net.galrenix.www.R;

public class MoreDefaultAdapter extends BaseAdapter {

    /**
     * Indexed together with titleList, which sets the row count, so this array must be at least as
     * long as titleList.
     */
    int[] imgList;
    String[] titleList;
    LayoutInflater inflter;
    /**
     * Counts are kept as decimal strings and parsed on every bind of rows 0 and 1. A null or
     * non-numeric value throws NumberFormatException there.
     */
    String countNoti;
    String countNotiBoard;

    public MoreDefaultAdapter(Context applicationContext, String[] titleList, int[] imgList, String countNoti, String countNotiBoard) {
        this.titleList = titleList;
        this.imgList = imgList;
        this.countNoti = countNoti;
        this.countNotiBoard = countNotiBoard;
        inflter = (LayoutInflater.from(applicationContext));
    }

    @Override
    public int getCount() {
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
            view = inflter.inflate(R.layout.row_more_default, null);
            ImageView moreListImg = view.findViewById(R.id.moreListImg);
            TextView moreListTxt = view.findViewById(R.id.moreListTxt);
            TextView moreListCntTxt = view.findViewById(R.id.moreListCntTxt);

            // 공지사항 알림
            if (i == 0) {
                // Only the badge's visibility is toggled here. For example, a count of "3" makes
                // it visible and "0" hides it; its text comes from the layout.
                if (Integer.parseInt(countNoti) > 0) {
                    moreListCntTxt.setVisibility(View.VISIBLE);
                } else {
                    moreListCntTxt.setVisibility(View.GONE);
                }
            }
            // 게시판 알림
            else if (i == 1) {
                if (Integer.parseInt(countNotiBoard) > 0) {
                    moreListCntTxt.setVisibility(View.VISIBLE);
                } else {
                    moreListCntTxt.setVisibility(View.GONE);
                }
            } else {
                moreListCntTxt.setVisibility(View.GONE);
            }
            moreListImg.setImageResource(imgList[i]);
            moreListTxt.setText(titleList[i]);
        }
        return view;
    }
}
