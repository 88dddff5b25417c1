/*
 * Keeps sticky list headers in step with the adapter. When the whole data set changes, the header
 * decoration is told to invalidate its headers so they are rebuilt from the new data.
 */
package com.priridex.fabric.consult;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public final class StickyHeaderDataObserver extends RecyclerView.AdapterDataObserver {
    public final StickyRecyclerHeadersDecoration headerDecoration;

    public StickyHeaderDataObserver(StickyRecyclerHeadersDecoration decoration) {
        this.headerDecoration = decoration;
    }

    /**
     * Only the full-change callback is overridden, so item-range notifications leave the headers
     * as they were.
     */
    @Override
    public final void onChanged() {
        this.headerDecoration.invalidateHeaders();
    }
}
