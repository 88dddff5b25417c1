/*
 * Gives RecyclerView items equal gaps. Each item gets spacing on its leading sides, and only the
 * last item, row or column also gets it on the trailing side, so the gap between neighbours is
 * never doubled. The layout kind is either set at construction or detected from the layout manager
 * on first use.
 */
package com.priridex.fabric.module.order.view.customview;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * To add the spacing around the RecyclerView items by passing the spacing value in pixels (px).
 */

public final class EqualSpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;
    /**
     * Minus one means the layout kind is detected on the first getItemOffsets call; the detected
     * value is then stored here and reused on later calls.
     */
    public int orientation;

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int GRID = 2;

    public EqualSpacingItemDecoration(int spacing) {
        this(spacing, -1);
    }

    public EqualSpacingItemDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildViewHolder(view).getAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();

        if (orientation == -1) {
            if (layoutManager instanceof GridLayoutManager) orientation = GRID;
            else if (layoutManager.canScrollHorizontally()) orientation = HORIZONTAL;
            else orientation = VERTICAL;
        }

        switch (orientation) {
            case VERTICAL:
                outRect.left = spacing;
                outRect.right = spacing;
                outRect.top = spacing;
                // Only the last item adds bottom spacing; every other gap comes from the next
                // item's top.
                outRect.bottom = pos == itemCount - 1 ? spacing : 0;
                break;

            case HORIZONTAL:
                outRect.left = spacing;
                outRect.right = pos == itemCount - 1 ? spacing : 0;
                outRect.top = spacing;
                outRect.bottom = spacing;
                break;

            case GRID:
                // Without a GridLayoutManager the grid case sets no offsets, and an unknown
                // orientation falls to default and also sets none.
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    int column = gridLayoutManager.getSpanCount();
                    // Rows is itemCount divided by column, rounded up. With 7 items and 3 columns
                    // it is 3, so position 6 gets bottom spacing, and position 5, in the last
                    // column, gets right spacing.
                    int rows = (itemCount + column - 1) / column;
                    outRect.left = spacing;
                    outRect.right = pos % column == column - 1 ? spacing : 0;
                    outRect.top = spacing;
                    outRect.bottom = pos / column == rows - 1 ? spacing : 0;
                }
                break;

            default:
            //Do nothing
        }
    }
}
