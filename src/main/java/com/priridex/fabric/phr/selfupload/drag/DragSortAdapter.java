package com.priridex.fabric.phr.selfupload.drag;

import android.content.ClipData;
import android.view.DragEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter whose items are reordered by dragging (written from the self-upload
 * grid, its one user). A holder's {@link ViewHolder#startDrag()} starts a system drag of its item;
 * while the drag moves over another item the adapter is asked to {@link #move} it there. Dragging
 * the item out of the list reports the delete region as entered (with the dragged position), and
 * back in as left. Items need stable ids: {@link #getPositionForId} maps them back to positions.
 */
public abstract class DragSortAdapter<VH extends DragSortAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final RecyclerView recyclerView;
    public final DragManager dragManager;

    protected DragSortAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.dragManager = new DragManager();
        setHasStableIds(true);
        recyclerView.setOnDragListener(dragManager);
    }

    /** The position of the item with this id, or -1. */
    public abstract int getPositionForId(long id);

    /** Moves the item at fromPosition to toPosition; false when that move is not allowed. */
    public abstract boolean move(int fromPosition, int toPosition);

    public void onDragStarted() {
    }

    /** isDelete: the dragged item is over the delete region (outside the list); position: its position. */
    public void onDeleteRegionEntered(boolean isDelete, int position) {
    }

    public void onDragEnded() {
    }

    /** Follows one drag at a time: the id being dragged is draggingId (-1 when none). */
    public final class DragManager implements View.OnDragListener {
        public long draggingId = RecyclerView.NO_ID;

        void startDrag(ViewHolder holder) {
            long id = holder.getItemId();
            if (id == RecyclerView.NO_ID) {
                return;
            }
            View itemView = holder.itemView;
            ClipData data = ClipData.newPlainText("item", String.valueOf(id));
            if (itemView.startDragAndDrop(data, new View.DragShadowBuilder(itemView), id, 0)) {
                draggingId = id;
                notifyItemChanged(holder.getAdapterPosition());
            }
        }

        @Override
        public boolean onDrag(View view, DragEvent event) {
            if (view != recyclerView || !(event.getLocalState() instanceof Long)) {
                return false;
            }
            long id = (Long) event.getLocalState();
            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    draggingId = id;
                    onDragStarted();
                    return true;
                case DragEvent.ACTION_DRAG_LOCATION: {
                    View under = recyclerView.findChildViewUnder(event.getX(), event.getY());
                    if (under != null) {
                        int to = recyclerView.getChildAdapterPosition(under);
                        int from = getPositionForId(id);
                        if (to != RecyclerView.NO_POSITION && from != -1 && to != from && move(from, to)) {
                            notifyItemMoved(from, to);
                        }
                    }
                    return true;
                }
                case DragEvent.ACTION_DRAG_EXITED:
                    onDeleteRegionEntered(true, getPositionForId(id));
                    return true;
                case DragEvent.ACTION_DRAG_ENTERED:
                    onDeleteRegionEntered(false, getPositionForId(id));
                    return true;
                case DragEvent.ACTION_DROP:
                    return true;
                case DragEvent.ACTION_DRAG_ENDED:
                    draggingId = RecyclerView.NO_ID;
                    onDragEnded();
                    notifyDataSetChanged();
                    return true;
                default:
                    return true;
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final DragSortAdapter<?> adapter;

        public ViewHolder(DragSortAdapter<?> adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        /** Starts dragging this holder's item. */
        public final void startDrag() {
            adapter.dragManager.startDrag(this);
        }
    }
}
