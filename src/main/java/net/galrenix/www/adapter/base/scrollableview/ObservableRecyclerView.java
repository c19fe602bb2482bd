/*
 * A RecyclerView subclass with no behaviour of its own; its two constructors let it be built in
 * code or inflated from layout XML with attributes.
 */
package net.galrenix.www.adapter.base.scrollableview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView of the observation list; scrolling is watched with addOnScrollListener.
 */
public class ObservableRecyclerView extends RecyclerView {

    public ObservableRecyclerView(Context context) {
        super(context);
    }

    public ObservableRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
