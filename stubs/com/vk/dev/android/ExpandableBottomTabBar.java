// Stand-in for com.vk.dev.android.ExpandableBottomTabBar (not served here): a row of five tabs.
// Tapping a tab (or onClick(tab), or selectTab(i)) moves the focus to it and calls
// OnTabClickedListener with the tab view and its position; setSelectedTab, setCurrentTab and
// setFocusOnTab only move the focus. The labels come from android:entries (a string array) in
// the layout, else five default ones. setNotificationExist shows a dot on the last tab.
package com.vk.dev.android;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableBottomTabBar extends LinearLayout implements View.OnClickListener {

    private static final CharSequence[] DEFAULT_LABELS = {"관찰", "미션", "업로드", "마이페이지", "더보기"};

    public interface OnTabClickedListener {
        void onTabClicked(View v, int position);
    }

    private final TextView[] tabs = new TextView[DEFAULT_LABELS.length];
    private OnTabClickedListener onTabClickedListener;

    public ExpandableBottomTabBar(Context context) {
        this(context, null);
    }

    public ExpandableBottomTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        CharSequence[] labels = DEFAULT_LABELS;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null && entries.length == tabs.length) labels = entries;

        ColorStateList colors = new ColorStateList(
                new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{Color.rgb(0x21, 0x96, 0xf3), Color.GRAY});
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = new TextView(context);
            tab.setText(labels[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, pad, 0, pad);
            tab.setTextColor(colors);
            tab.setOnClickListener(this);
            tabs[i] = tab;
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setOnTabClickedListener(OnTabClickedListener listener) {
        onTabClickedListener = listener;
    }

    /** 탭 뷰를 누른 것: 포커스를 옮기고 리스너를 부른다. 탭이 아닌 뷰(null 포함)는 무시한다. */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                selectTab(i);
                return;
            }
        }
    }

    public void selectTab(int position) {
        setFocusOnTab(position);
        if (onTabClickedListener != null) onTabClickedListener.onTabClicked(tabs[position], position);
    }

    public void setSelectedTab(int position) {
        setFocusOnTab(position);
    }

    public void setCurrentTab(int position) {
        setFocusOnTab(position);
    }

    public void setFocusOnTab(int position) {
        resetFocusOnAllTabs();
        if (position >= 0 && position < tabs.length) {
            tabs[position].setSelected(true);
        }
    }

    public void resetFocusOnAllTabs() {
        for (TextView tab : tabs) tab.setSelected(false);
    }

    /** 읽지 않은 알림이 있으면 마지막 탭 라벨 옆에 점을 보인다. */
    public void setNotificationExist(boolean exist) {
        TextView last = tabs[tabs.length - 1];
        ShapeDrawable dot = null;
        if (exist) {
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            dot = new ShapeDrawable(new OvalShape());
            dot.getPaint().setColor(Color.RED);
            dot.setIntrinsicWidth(size);
            dot.setIntrinsicHeight(size);
        }
        last.setCompoundDrawablesWithIntrinsicBounds(null, null, dot, null);
    }
}
