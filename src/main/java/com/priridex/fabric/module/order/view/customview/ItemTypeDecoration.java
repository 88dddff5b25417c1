/*
 * Draws a divider over the RecyclerView for children of one chosen adapter view type, without
 * reserving any space for it. onDrawOver walks the visible children in layout order. The first
 * matching child gets no line above it, and each later matching child gets a line drawn downward
 * from its top edge. After the loop, one more line is drawn below the last matching child. Lines
 * span the parent's width inside its padding and are as thick as the drawable's intrinsic height.
 */
package com.priridex.fabric.module.order.view.customview;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * draws the lines for particular view types
 */
@SuppressWarnings("unused")
public final class ItemTypeDecoration extends RecyclerView.ItemDecoration {

    public final Drawable drawable;
    public final int itemViewType;

    public ItemTypeDecoration(@NonNull Drawable drawable, int itemViewType) {
        this.drawable = drawable;
        this.itemViewType = itemViewType;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Requires an adapter to be attached; the count bounds which adapter positions are looked
        // up.
        int itemCount = parent.getAdapter().getItemCount();
        @SuppressWarnings("UnnecessaryLocalVariable") int dividerHeight = drawable.getIntrinsicHeight();
        boolean head = true;
        View topView = null;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < itemCount) {
                // Children without an adapter position (negative, such as NO_POSITION) map to -1
                // and are skipped, so an adapter type of -1 is also treated as no type.
                int viewType = position < 0 ? -1 : parent.getAdapter().getItemViewType(position);
                if (viewType != -1) {
                    if (viewType == itemViewType) {
                        // Example: matching children at indices 0, 2 and 3 get lines above 2 and
                        // 3, then one below 3 after the loop.
                        if (head) {
                            topView = child;
                            head = false;
                        } else {
                            @SuppressWarnings("UnnecessaryLocalVariable") final int top = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                            final int bottom = top + dividerHeight;
                            drawable.setBounds(left, top, right, bottom);
                            drawable.draw(c);
                            topView = child;
                        }
                    }
                }
            }
        }

        if (topView != null) {
            // The closing line starts at the last matching child's bottom plus its bottom margin
            // and runs down by the drawable height.
            int top = topView.getBottom() + ((RecyclerView.LayoutParams) topView.getLayoutParams()).bottomMargin;
            int bottom = top + dividerHeight;
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }
}
