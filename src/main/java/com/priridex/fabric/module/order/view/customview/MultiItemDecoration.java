/*
 * Marks each boundary where the adapter view type changes between neighbouring positions.
 * getItemOffsets reserves the drawable's intrinsic height above every item whose type differs from
 * the item before it. onDrawOver then paints the drawable into exactly that gap, ending at the
 * child's top edge minus its top margin. Both methods use getViewTypeAt, so the space they reserve
 * and the lines they draw follow the same comparison.
 */
package com.priridex.fabric.module.order.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.order.R;

/**
 * draws the lines for different view types
 */
@SuppressWarnings("unused")
public final class MultiItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable drawable;

    public MultiItemDecoration(@NonNull Context context) {
        this.drawable = ContextCompat.getDrawable(context, R.drawable.divider);
    }

    public MultiItemDecoration(@NonNull Drawable drawable) {
        this.drawable = drawable;
    }

    public final int getViewTypeAt(@NonNull RecyclerView parent, int position) {
        // Negative positions, such as a child with no adapter position, count as type -1 and so
        // match each other.
        return position < 0 ? -1 : parent.getAdapter().getItemViewType(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Position 0 has no previous item, so it never gets an offset; outRect is left unchanged.
        if (position == 0) {
            return;
        }
        int viewType = getViewTypeAt(parent, position);
        int prevViewType = getViewTypeAt(parent, position - 1);
        // Example: types A, A, B give an offset only to the item at position 2.
        if (prevViewType != viewType) {
            outRect.top = drawable.getIntrinsicHeight();
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        int itemCount = parent.getAdapter().getItemCount();
        // Starts at the second child, so the first visible child gets no line drawn here even when
        // space above it was reserved.
        for (int i = 1; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Skips children whose position is at or beyond the adapter count.
            if (position < itemCount) {
                int viewType = getViewTypeAt(parent, position);
                int prevViewType = getViewTypeAt(parent, position - 1);
                if (prevViewType != viewType) {
                    // Example: child top 200, top margin 0 and drawable height 3 give bounds 197
                    // to 200.
                    final int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
                    final int top = bottom - drawable.getIntrinsicHeight();
                    drawable.setBounds(left, top, right, bottom);
                    drawable.draw(c);
                }
            }
        }
    }
}
