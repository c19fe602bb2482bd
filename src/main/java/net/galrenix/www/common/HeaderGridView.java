/*
 * A GridView that puts each added header in a FullWidthLayout and, when headers exist, wraps the
 * caller's adapter in HeaderAdapter. Each header takes a whole row of cells, with the header view
 * in the first cell and invisible fillers in the rest. The adapter and performItemClick both shift
 * positions by headerCells(), so the caller's adapter and click listener see only their own
 * indices.
 */
package net.galrenix.www.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import java.util.ArrayList;

/**
 * GridView with header views above the items; each header fills a whole row. Headers must be
 * added before setAdapter. Item click listeners get the position in the caller's adapter, so the
 * header cells are not counted.
 */
public class HeaderGridView extends GridView {

    private final ArrayList<FrameLayout> headerViews = new ArrayList<>();

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeaderView(View v) {
        FrameLayout container = new FullWidthLayout(getContext());
        container.addView(v);
        // The header is only stored here. It appears only when setAdapter wraps the adapter later.
        headerViews.add(container);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The decision to wrap is made once, here, so headers added after this call are not shown.
        super.setAdapter(headerViews.isEmpty() || adapter == null ? adapter : new HeaderAdapter(adapter));
    }

    private int headerCells() {
        // A column count below 1 is treated as one column. Example: 2 headers in 3 columns take 6
        // cells.
        return headerViews.isEmpty() ? 0 : headerViews.size() * Math.max(1, getNumColumns());
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        int cells = headerCells();
        // Clicks on header or filler cells are dropped. Other clicks go on shifted, so with 6
        // header cells, grid position 7 reaches the listener as 1.
        if (position < cells) {
            return false;
        }
        return super.performItemClick(view, position - cells, id);
    }

    /** 헤더를 그리드 전체 폭으로 잰다 */
    private class FullWidthLayout extends FrameLayout {
        FullWidthLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The header is measured to the grid's full inner width rather than the width of one
            // column cell.
            int width = HeaderGridView.this.getMeasuredWidth() - HeaderGridView.this.getPaddingLeft()
                    - HeaderGridView.this.getPaddingRight();
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        }
    }

    private class HeaderAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        HeaderAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public int getCount() {
            return headerCells() + adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            int cells = headerCells();
            return position < cells ? null : adapter.getItem(position - cells);
        }

        @Override
        public long getItemId(int position) {
            int cells = headerCells();
            return position < cells ? -1 : adapter.getItemId(position - cells);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int cells = headerCells();
            if (position >= cells) {
                return adapter.getView(position - cells, convertView, parent);
            }
            // Example: with 3 columns, position 4 is header 4/3 = 1 at column 4%3 = 1, so it gets
            // a filler.
            FrameLayout header = headerViews.get(position / Math.max(1, getNumColumns()));
            if (position % Math.max(1, getNumColumns()) == 0) {
                return header;
            }
            // 헤더 줄의 나머지 칸은 같은 높이의 빈 뷰
            View filler = new View(parent.getContext());
            filler.setVisibility(View.INVISIBLE);
            // The filler copies the header's current height so the row stays level. Before the
            // header has been laid out, this height is 0.
            filler.setMinimumHeight(header.getHeight());
            return filler;
        }

        @Override
        public int getItemViewType(int position) {
            // AbsListView does not recycle views of type ITEM_VIEW_TYPE_HEADER_OR_FOOTER, so
            // header and filler views are never passed back as convertView for items.
            return position < headerCells() ? AdapterView.ITEM_VIEW_TYPE_HEADER_OR_FOOTER
                    : adapter.getItemViewType(position - headerCells());
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return getCount() == 0;
        }

        @Override
        public boolean areAllItemsEnabled() {
            // Returns false because header cells are disabled, as isEnabled shows.
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return position >= headerCells() && adapter.isEnabled(position - headerCells());
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // The observer is passed to the wrapped adapter, so its notifyDataSetChanged still
            // refreshes the grid.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }
    }
}
