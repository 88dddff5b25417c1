package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * <p>
 * A helper class for adding a divider to lists (Recyclerview). This is to add this
 * expand more section as divider to the items lists at required place.
 * </p>
 * <p>
 * <code>Example :-</code>
 * <br/>
 * <pre><code>
 *      <br/>MyDividerItemDecoration(context, attributes).setSkipHeader(true);
 *      <br/>recyclerView.addItemDecoration();
 *      <br/>
 * </code></pre>
 * </p>
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public boolean skipHeader;
    public boolean skipItemOffset;

    /**
     * <p>
     * Default divider will be used
     * </p>
     */
    public DividerItemDecoration(Context context, AttributeSet attrs) {
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs,
                new int[]{android.R.attr.listDivider});
        // This is the theme's listDivider drawable. If the theme has none, the decoration adds no
        // offsets and draws nothing.
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    /**
     * <p>
     * Custom divider will be used
     * </p>
     */
    public DividerItemDecoration(Drawable divider) {
        this.divider = divider;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (divider == null || skipItemOffset) {
            return;
        }

        // The first item (position 0) gets no offset, and the divider space sits before each later
        // item. A position of -1 is skipped as well.
        if (parent.getChildPosition(view) < 1) {
            return;
        }

        // GridLayoutManager is a subclass of LinearLayoutManager and passes this check. Any other
        // layout manager throws.
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            if (((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL) {
                outRect.top = divider.getIntrinsicHeight();
            } else {
                outRect.left = divider.getIntrinsicWidth();
            }
        } else {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            super.onDrawOver(c, parent, state);
            return;
        }

        // Initialization needed to avoid compiler warning
        int left = 0, right = 0, top = 0, bottom = 0, size;
        int orientation = LinearLayoutManager.VERTICAL;

        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            orientation = ((LinearLayoutManager) parent.getLayoutManager()).getOrientation();
        } else {
            throw new IllegalStateException("DividerItemDecoration can only be used with a LinearLayoutManager.");
        }

        final int childCount;
        if (orientation != LinearLayoutManager.VERTICAL) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            childCount = parent.getChildCount();

            // In horizontal lists, child index 0 gets no divider, matching the offsets, and each
            // later child gets one drawn at its left edge.
            for (int i = 1; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                size = divider.getIntrinsicWidth();
                left = child.getLeft() - params.leftMargin - size;
                right = left + size;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        } else {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            childCount = parent.getChildCount();

            // In vertical lists, the divider is drawn below each attached child, including the
            // last. The divider below one child falls in the top offset of the next. skipHeader
            // skips the first attached child, which is not necessarily adapter position 0.
            for (int i = skipHeader ? 1 : 0; i < childCount; i++) {
                final View child = parent.getChildAt(i);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

                size = divider.getIntrinsicHeight();
                // For example, a child bottom of 200, a bottom margin of 8 and a divider 2 high
                // draw the divider from 208 to 210.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + size;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    /**
     * <p>
     * Flag indicating if the header for the list is to be skipped in the divider application.
     * </p>
     */

    public final void setSkipHeader(boolean skipHeader) {
        this.skipHeader = skipHeader;
    }

    /**
     * <p>
     * Flag indicating if the item offsets are skipped. This is useful when divider are to be rendered only on some of the items and not all of them.
     * </p>
     */
    public final void setSkipItemOffset(boolean skipItemOffset) {
        // This skips the offsets only. Dividers are still drawn, over the items, in onDrawOver.
        this.skipItemOffset = skipItemOffset;
    }
}
