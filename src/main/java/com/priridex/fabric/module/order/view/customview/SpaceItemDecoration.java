/*
 * Adds fixed spacing to items in a list laid out by a LinearLayoutManager, for every item or only
 * items of one view type. In vertical lists each matching item gets space below it; in horizontal
 * lists it gets space to its right. The item at adapter position 0 also gets leading space if it
 * matches, unless setTopSpaceForFirstItem(false) was called. Offsets are read during layout, so
 * the flag should be set before the list is laid out.
 */
package com.priridex.fabric.module.order.view.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unused")
public final class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int space;
    /**
     * -1 applies the spacing to every view type.
     */
    public int viewType = -1;
    public boolean topSpaceForFirstItem = true;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    public SpaceItemDecoration(int space, int viewType) {
        this.space = space;
        this.viewType = viewType;
    }

    public final void setTopSpaceForFirstItem(boolean topSpaceForFirstItem) {
        this.topSpaceForFirstItem = topSpaceForFirstItem;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int itemViewType = position < 0 ? -1 : parent.getAdapter().getItemViewType(position);
        // Items with no adapter position, or with a type of -1, get no spacing.
        if (itemViewType == -1) {
            return;
        }

        if (viewType == itemViewType || viewType == -1) {

            // Subclasses such as GridLayoutManager pass this check because they extend
            // LinearLayoutManager.
            if (!(parent.getLayoutManager() instanceof LinearLayoutManager)) {
                throw new IllegalStateException("Can only be used with a " +
                        "LinearLayoutManager.");
            }

           LinearLayoutManager manager = (LinearLayoutManager) parent.getLayoutManager();
            if (manager.getOrientation() == RecyclerView.VERTICAL) {
                outRect.bottom = space;
                // Adapter position 0 only; the same flag controls the left space in horizontal
                // lists.
                if (position == 0 && topSpaceForFirstItem) {
                    outRect.top = space;
                }
            } else {
                outRect.right = space;
                if (position == 0 && topSpaceForFirstItem) {
                    outRect.left = space;
                }
            }
        }
    }
}
