/*
 * Provides a generic RecyclerView adapter that keeps a list of ItemData objects and binds each one
 * to a RecyclerItemView holder created by a subclass. No header or footer rows are reported, so
 * every bound position is an index into the item list. Binding first stores the index and then the
 * data, and setting the data triggers the holder's refreshView. The add, remove, set and clear
 * methods change the list and then notify the RecyclerView.
 */
package net.galrenix.www.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 모든 RecyclerAdapter에 필요한 Util을 정의한다.
 */
public abstract class BaseAdapter<DATA extends BaseAdapter.ItemData, VIEW extends BaseAdapter.RecyclerItemView> extends HeaderFooterRecyclerViewAdapter {
    /**
     * Returns 0 by default, so subclasses that need distinct ids override this method.
     */
    public static class ItemData {
        public long getItemId() {
            return 0;
        }
    }

    /**
     * Base holder that keeps the bound item, its list index and optional neighbouring items. It
     * declares its own DATA type parameter, separate from the adapter's, and as an inner class
     * each instance is tied to its adapter.
     */
    public abstract class RecyclerItemView<DATA extends ItemData> extends RecyclerView.ViewHolder {

        /** itemView의 context */
        private Context context;

        /** item의 최상위 {@link View} */
        private View itemView;

        /** data */
        private DATA data;
        /**
         * The neighbouring items are not set by this adapter's binding, so they stay null unless a
         * subclass calls setPreData or setAfterData.
         */
        private DATA preData;
        private DATA afterData;

        /** 보여질 데이터가 전체 데이터 중 몇번째 index인가? */
        private int index;

        /**
         * data가 변경될 때 {@link View}를 다시 그려준다.
         *
         * @param data {@link ItemData}
         */
        protected abstract void refreshView(DATA data);

        /**
         * constructor
         *
         * @param context  {@link RecyclerItemView#context}
         * @param itemView {@link RecyclerItemView#itemView}
         */
        public RecyclerItemView(Context context, View itemView) {
            super(itemView);
            this.context = context;
            this.itemView = itemView;
        }

        /**
         * data를 할당한다. --> {@link View}도 함께 변경
         *
         * @param item 할당할 data
         */
        public void setData(DATA item) {
            data = item;
            // Assigning the data always redraws the view, even when the same item is assigned
            // again.
            refreshView(data);
        }

        public void setPreData(DATA item) { this.preData = item; }
        public void setAfterData(DATA item) { this.afterData = item; }
        public void setIndex(int index) {
            this.index = index;
        }

        public DATA getData() {
            return data;
        }
        public DATA getPreData() {
            return preData;
        }
        public DATA getAfterData() { return afterData; }

        public Context getContext() {
            return context;
        }

        public View getItemView() {
            return itemView;
        }

        public int getIndex() {
            return index;
        }

        public View findViewById(int id) {
            return itemView.findViewById(id);
        }
    }

    // HEADER
    private class Header extends RecyclerView.ViewHolder {
        public Header(@NonNull View itemView) {
            super(itemView);
        }
    }

    // DATA
    private ArrayList<DATA> items = new ArrayList<>();

    @Override
    protected int getHeaderItemCount() {
        // Header and footer counts are zero, so the header and footer create and bind methods
        // below do nothing in practice.
        return 0;
    }

    @Override
    protected int getContentItemCount() {
        return items.size();
    }

    @Override
    protected int getFooterItemCount() {
        return 0;
    }

    @Nullable
    @Override
    protected RecyclerView.ViewHolder onCreateHeaderItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindHeaderItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @NonNull
    @Override
    abstract protected RecyclerView.ViewHolder onCreateContentItemViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    protected void onBindContentItemViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int listPosition) {
        // The holder must have come from the subclass's onCreateContentItemViewHolder as a VIEW,
        // or the cast fails. The index is set before the data, so refreshView can already read
        // getIndex.
        VIEW recyclerView = (VIEW) viewHolder;
        recyclerView.setIndex(listPosition);
        recyclerView.setData(items.get(listPosition));
    }

    @Nullable
    @Override
    protected RecyclerView.ViewHolder onCreateFooterItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected void onBindFooterItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    /*--------------------------------------------------------------------------------------------*
     | set
     *---------------------------------------------------------------------------------------------*/

    /**
     * 리스트를 설정한다.
     * @param items 설정할 데이터 리스트
     */
    public void setItems(ArrayList<DATA> items) {
        // Keeps the caller's list itself, so later changes the caller makes to it show up at the
        // next redraw.
        this.items = items;
        notifyDataSetChanged();
    }


    /**
     * 데이터 관리 리스트를 반환 한다.
     * @return  데이터 관리 리스트
     */
    public ArrayList<DATA> getItems() {
        return items;
    }

    /*--------------------------------------------------------------------------------------------*
     | add
     *---------------------------------------------------------------------------------------------*/

    public void add(DATA item) {
        if(item != null) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    public void add(int index, DATA item) {
        // An index from 0 up to size inclusive is accepted, where size appends at the end. Any
        // other index, or a null item, is ignored without notifying.
        if(index >= 0 && index <= items.size()) {
            if(item != null) {
                items.add(index, item);
                notifyDataSetChanged();
            }
        }
    }

    public void addAll(ArrayList items) {
        if(items != null && !items.isEmpty()) {
            // A redraw is requested only when the list actually grew.
            if(this.items.addAll(items)) {
                notifyDataSetChanged();
            }
        }
    }

    /*--------------------------------------------------------------------------------------------*
     | remove
     *---------------------------------------------------------------------------------------------*/

    public void remove(DATA item) {
        if(item != null) {
            // Only the first equal element is removed, and the redraw happens even when no element
            // matched.
            items.remove(item);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        // Swaps in a new list instead of emptying the old one, so a list returned earlier by
        // getItems, or passed to setItems, keeps its contents.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    /*--------------------------------------------------------------------------------------------*
     | notify
     *---------------------------------------------------------------------------------------------*/
    public void notifyItemChanged(DATA item) {
        // The position is found with equals, and an item not in the list is ignored.
        int itemPosition = items.indexOf(item);
        if(itemPosition < 0) {
            return;
        }
        notifyContentItemChanged(itemPosition);
    }
}
