/*
 * Adds spacing and draws dividers between groups of rows in a RecyclerView. Every decision is
 * keyed on the adapter's view type, which is compared with layout resource ids. getItemOffsets
 * reserves top gaps and a left inset by comparing each row's type with the previous row's.
 * onDrawOver then draws the shared divider drawable into those gaps wherever the type changes.
 * Both methods leave the boundary between a drug modification row and a following drug row without
 * a gap or divider, keeping the two visually joined.
 */
package com.priridex.fabric.module.order.track;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.order.R;

/*
    Item offsets and decoration to show dividers in the Track Page
 */
public final class TrackItemDecoration extends RecyclerView.ItemDecoration {

    public final Drawable divider;
    public final int itemSpacing;
    public final int leftOffset;
    public final int contentOffset;

    /**
     * addDecorations controls only the horizontal insets. When it is false, leftOffset and
     * contentOffset are 0, while itemSpacing and the divider are loaded either way.
     */
    public TrackItemDecoration(@NonNull final Context context, final boolean addDecorations) {

        divider = ContextCompat.getDrawable(context, R.drawable.divider);
        itemSpacing = context.getResources().getDimensionPixelOffset(R.dimen.dimen_16);
        if (addDecorations) {
            leftOffset = context.getResources().getDimensionPixelOffset(R.dimen.dimen_40);
            contentOffset = context.getResources().getDimensionPixelOffset(R.dimen.dimen_56);
        } else {
            leftOffset = 0;
            contentOffset = 0;
        }
    }

    /**
     * Any negative position maps to -1, so the row at position 0 is compared against -1 rather
     * than a real type. The parent must have an adapter attached, or getAdapter returns null and
     * this throws.
     */
    public final int getItemViewTypeAt(final RecyclerView parent, final int position) {

        if (position < 0) {
            return -1;
        } else {
            return parent.getAdapter().getItemViewType(position);
        }
    }

    @Override
    public void getItemOffsets(final Rect outRect,
                               final View view,
                               final RecyclerView parent,
                               final RecyclerView.State state) {

        final int position = parent.getChildAdapterPosition(view);
        final int previousType = getItemViewTypeAt(parent, position - 1);
        final int currentType = getItemViewTypeAt(parent, position);

        // Step rows get no left inset. Only a step row that starts a new group gets 1.5 spacings
        // on top: with itemSpacing 20 px that is 20 + 20 / 2 = 30 px, the room onDrawOver uses for
        // the step divider.
        if (currentType == R.layout.item_track_step) {

            // Add additional spacing before the first track step
            if (previousType != currentType) {
                outRect.top = itemSpacing + (itemSpacing / 2);
            }
            return;
        }

        // Every non-step row is shifted right by leftOffset, which is 0 when decorations are off.
        outRect.left = leftOffset;

        // A payment detail row gets top spacing only when it starts a group. Consecutive payment
        // rows get none, because the later check excludes payment rows.
        if (previousType != currentType) {
            if (currentType == R.layout.item_track_payment_detail) {
                outRect.top = itemSpacing;
            }
        }

        boolean isModificationItem = currentType == R.layout.item_track_drugs &&
                previousType == R.layout.item_drug_modifications;

        // Any other row except position 0 gets one itemSpacing on top. The first row and a drug
        // row right after a modification row keep the zero top inset that RecyclerView resets
        // before calling this method.
        if (position != 0 && currentType != R.layout.item_track_payment_detail
                && !isModificationItem) {
            outRect.top = itemSpacing;
        }
    }

    @Override
    public void onDrawOver(final Canvas canvas,
                           final RecyclerView parent,
                           final RecyclerView.State state) {

        // Dividers are as tall as the drawable's intrinsic height and run from the padded left
        // edge plus contentOffset to the padded right edge.
        final int dividerHeight = divider.getIntrinsicHeight();
        int left = parent.getPaddingLeft() + contentOffset;
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        final int total = parent.getAdapter().getItemCount();
        int additionalSpacing;

        // The loop starts at child 1, so the topmost visible child never gets a divider above it,
        // even when it begins a group after scrolling.
        for (int i = 1; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child);

            if (index < total) {

                int previousType = getItemViewTypeAt(parent, index - 1);
                int currentType = getItemViewTypeAt(parent, index);

                // A divider is drawn only at a type change, skipping the drug-after-modification
                // boundary, so it lands where getItemOffsets reserved a gap.
                if (previousType != currentType && !(
                        currentType == R.layout.item_track_drugs &&
                                previousType == R.layout.item_drug_modifications)) {

                    // A step divider sits 1.5 spacings above the child's top margin, at the top of
                    // the reserved gap. It starts at the padded left edge without contentOffset:
                    // with padding 0 and contentOffset 56 px it starts at 0 instead of 56.
                    if (currentType == R.layout.item_track_step) {
                        additionalSpacing = itemSpacing + (itemSpacing / 2);
                        // The shift applies to this divider only
                        int stepLeft = left - contentOffset;
                        int top = child.getTop() -
                                ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin -
                                additionalSpacing;
                        divider.setBounds(stepLeft, top, right, top + dividerHeight);
                    } else {
                        // With itemSpacing 20 px, a child top of 200 and a top margin of 0, a
                        // payment row's divider top is 200 - 10 = 190, the middle of its 20 px
                        // gap. Other group starts draw it at 200, flush with the child.
                        additionalSpacing = currentType == R.layout.item_track_payment_detail ?
                                itemSpacing / 2 : 0;

                        // Half spacing above payment details to draw divider
                        int top = child.getTop() -
                                ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin -
                                (additionalSpacing);
                        divider.setBounds(left, top, right, top + dividerHeight);
                    }
                    // One drawable is shared by all dividers, so its bounds must be set
                    // immediately before each draw.
                    divider.draw(canvas);
                }
            }
        }
    }
}
