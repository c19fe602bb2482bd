/*
 * Gives every RecyclerView item the same inset on all four sides, so two neighbouring items are
 * separated by two insets.
 */
package net.galrenix.www.common;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 각 항목 둘레에 space 의 절반씩 여백을 두어, 항목 사이 간격이 space(px) 가 되게 한다.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Integer division drops the odd pixel: a space of 9 gives 4 per side, so items end up 8
        // px apart, and the outer edges of the list also get half a space.
        int half = space / 2;
        outRect.set(half, half, half, half);
    }
}
