/*
 * Connects an ItemTouchHelper to an ItemTouchHelperAdapter for swiping only. Dragging is switched
 * off, and the adapter decides for each row which swipe directions are allowed. The adapter is
 * told when a row is swiped away, on each draw of the swipe with the horizontal offset, and when
 * the row's interaction ends.
 */
package com.priridex.fabric.ui.recyclerview;

import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Swipe-only ItemTouchHelper callback: rows are not dragged, and a swiped row is dismissed by the
 * adapter.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    public final ItemTouchHelperAdapter adapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // No drag flags are set; a row for which the adapter returns 0 cannot be swiped.
        return makeMovementFlags(0, adapter.getSwipeDirections(recyclerView, viewHolder));
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Not reached while dragging is disabled; reports that no move happened.
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Passes the holder's current adapter position, which is RecyclerView.NO_POSITION if the
        // holder no longer maps to an item.
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Called after the default reset of the row's view, once a swipe or its return animation
        // has ended.
        adapter.onClearView();
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        // Called on each draw, after the default drawing has moved the row by dX.
        adapter.onChildDraw(dX);
    }
}
