/*
 * Abstract scroll listener that works on a LinearLayoutManager. On each scroll it compares the
 * item count with the last known count to tell when a requested page has arrived, when the list
 * was reset, and when the last visible item is near the end. Only the last case calls onLoadMore.
 * The loading flag ensures only one request is outstanding until the count grows.
 */
package net.galrenix.www.common;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 리스트 끝에서 visibleThreshold 개 안쪽까지 스크롤되면 onLoadMore 로 다음 페이지를 요청한다.
 * 항목 수가 늘어날 때까지는 다시 요청하지 않으며, 항목 수가 줄면 (새로고침) 처음 상태로 돌아간다.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    private final int visibleThreshold = 5;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so the first count seen is taken as the baseline rather than triggering a load.
     */
    private boolean loading = true;
    private final int startingPageIndex = 0;

    private final LinearLayoutManager layoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int totalItemCount = layoutManager.getItemCount();

        // A drop in the count means the list was replaced, so paging starts over. If the list
        // became empty, loading waits for the first items again.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        // Growth beyond the stored count means the requested page has arrived, so a new request
        // may be made.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // Example: with 20 items and the last visible position at 16, 16 + 5 > 20, so page 1 is
        // requested. No further request is made until the count passes 20.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
