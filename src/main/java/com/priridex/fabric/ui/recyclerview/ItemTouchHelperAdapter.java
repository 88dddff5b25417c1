package com.priridex.fabric.ui.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An adapter whose rows are swiped away through SimpleItemTouchHelperCallback.
 */
public interface ItemTouchHelperAdapter {

    void onItemDismiss(int position);

    void onClearView();

    void onChildDraw(float dX);

    /**
     * ItemTouchHelper direction flags the row may be swiped in; 0 keeps it in place.
     */
    int getSwipeDirections(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);
}
