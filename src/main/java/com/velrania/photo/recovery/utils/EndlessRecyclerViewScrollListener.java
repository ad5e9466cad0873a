package com.velrania.photo.recovery.utils;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page when the grid is scrolled near its end. The page counter starts at 0 and
 * is raised before each call, so the first call gets page 1.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    /** Rows left below the last visible item before the next page is asked for. */
    private static final int VISIBLE_ROWS_THRESHOLD = 2;

    private final GridLayoutManager layoutManager;
    private final int visibleThreshold;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    /**
     * This starts true, so no page is asked for until the adapter first grows.
     */
    private boolean loading = true;

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The threshold counts items, not rows. With 3 spans it is 2 * 3 = 6 items.
        this.visibleThreshold = VISIBLE_ROWS_THRESHOLD * layoutManager.getSpanCount();
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        // A page is done loading once the adapter has grown; until then no new page is asked for.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }
        // Example: with 10 items and a threshold of 6, last visible 4 gives 10 > 10, false. Last
        // visible 5 gives 11 > 10, so the next page is asked for.
        if (!loading && layoutManager.findLastVisibleItemPosition() + visibleThreshold > totalItemCount) {
            currentPage++;
            loading = true;
            // The subclass must add items. If the adapter never grows, loading stays true and no
            // further page is asked for.
            onLoadMore(currentPage, totalItemCount, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
