// Stand-in for timehop sticky-headers-recyclerview: the served 0.4.3 AAR is built on the old support RecyclerView, so it cannot decorate androidx lists.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows fall into groups that each show a header; rows with the same header id
 * share one header, and a negative id means the row has none.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
