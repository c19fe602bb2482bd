/*
 * Splits one RecyclerView list into three back-to-back sections: header items, then content items,
 * then footer items. Subclasses report the size of each section through the three count methods.
 * Every position is matched to a section by comparing it with running sums of those counts, and
 * that match picks the view type, the create hook and the bind hook. The counts are read again on
 * each call, so they must agree with each other while RecyclerView is laying out.
 */
package net.galrenix.www.adapter.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 헤더, 내용, 푸터 세 구역으로 나뉜 RecyclerView adapter. 위치는 헤더 → 내용 → 푸터 순서이며,
 * 하위 클래스는 구역별 개수와 ViewHolder 생성/바인딩만 정의한다.
 */
public abstract class HeaderFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_CONTENT = 1;
    private static final int VIEW_TYPE_FOOTER = 2;

    @Override
    public final int getItemCount() {
        // Final, so the total is always the three sections added together; for example, 1 header,
        // 3 content and 2 footer items give 6 positions.
        return getHeaderItemCount() + getContentItemCount() + getFooterItemCount();
    }

    @Override
    public final int getItemViewType(int position) {
        int headerCount = getHeaderItemCount();
        if (position < headerCount) {
            return VIEW_TYPE_HEADER;
        }
        if (position < headerCount + getContentItemCount()) {
            return VIEW_TYPE_CONTENT;
        }
        return VIEW_TYPE_FOOTER;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return onCreateHeaderItemViewHolder(parent, viewType);
        }
        if (viewType == VIEW_TYPE_CONTENT) {
            return onCreateContentItemViewHolder(parent, viewType);
        }
        return onCreateFooterItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderItemCount();
        int contentCount = getContentItemCount();
        if (position < headerCount) {
            onBindHeaderItemViewHolder(holder, position);
        } else if (position < headerCount + contentCount) {
            // Content and footer positions are shifted to start at zero. With 1 header and 3
            // content items, position 2 becomes content index 1 and position 4 becomes footer
            // index 0.
            onBindContentItemViewHolder(holder, position - headerCount);
        } else {
            onBindFooterItemViewHolder(holder, position - headerCount - contentCount);
        }
    }

    /**
     * 내용 구역 안의 위치로 변경을 알린다.
     */
    public final void notifyContentItemChanged(int position) {
        // Adds the header count so a content index becomes its adapter position; content index 0
        // with 2 headers refreshes position 2.
        notifyItemChanged(getHeaderItemCount() + position);
    }

    protected abstract int getHeaderItemCount();

    protected abstract int getContentItemCount();

    protected abstract int getFooterItemCount();

    protected abstract RecyclerView.ViewHolder onCreateHeaderItemViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateContentItemViewHolder(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateFooterItemViewHolder(ViewGroup parent, int viewType);

    protected abstract void onBindHeaderItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void onBindContentItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void onBindFooterItemViewHolder(RecyclerView.ViewHolder holder, int position);
}
