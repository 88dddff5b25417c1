/*
 * Lays out grid spacing from each child's adapter position alone: the column is position modulo
 * spanCount, and every column takes a share of spacing on its left and right so that all gaps come
 * out equal.
 */
package com.priridex.fabric.core.ui.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spanCount;
    public final int spacing;
    public final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // With spanCount 3 and spacing 30: column 0 gets left 30, right 10; column 1 gets 20
            // and 20; column 2 gets 10 and 30, so outer edges and inner gaps are all 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // Same numbers without edges: column 0 gets 0 and 20, column 1 gets 10 and 10, column
            // 2 gets 20 and 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
