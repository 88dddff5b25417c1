/*
 * Separates groups in a payment-detail list. When an item's group differs from the group of the
 * item before it, getItemOffsets opens a gap above it and onDrawOver paints a divider across its
 * top edge. Both read the items from the adapter, so neither does anything unless the adapter is a
 * BindableRecyclerViewAdapter holding PaymentDetailItemModel entries.
 */
package com.priridex.fabric.module.order.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.recyclerview.BindableRecyclerViewAdapter;
import com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailItemModel;
import com.priridex.order.R;

public final class PaymentDetailItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Drawn at each group boundary; its intrinsic height is the height of every drawn line.
     */
    public final Drawable divider;
    /**
     * Pixel size of dimen_16, used for the gap between groups, for the gap under the last item and
     * for the divider's left inset.
     */
    public final int spacing;

    public PaymentDetailItemDecoration(@NonNull Context context) {
        this.divider = ContextCompat.getDrawable(context, R.drawable.divider);
        this.spacing = context.getResources().getDimensionPixelSize(R.dimen.dimen_16);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        ObservableArrayList<PaymentDetailItemModel> items;
        if (parent.getAdapter() instanceof BindableRecyclerViewAdapter) {
            items = (ObservableArrayList<PaymentDetailItemModel>) ((BindableRecyclerViewAdapter) parent.getAdapter()).getItems();
        } else {
            items = null;
        }
        if (items == null) return;

        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position, so it gets no offset.
        if (position == RecyclerView.NO_POSITION) return;

        int spacing = this.spacing;
        // Position 0 has no item before it, so it never gets a top gap. With groups A, A, B, only
        // position 2 gets one.
        if (position != 0) {
            var item = items.get(position - 1);
            var nextItem = items.get(position);
            if (!item.group.equals(nextItem.group)) {
                outRect.top = spacing;
            }
        }
        // The last item is found from the adapter's count, not from the list's size, and it gets a
        // gap below it.
        if (position == parent.getAdapter().getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }

    @Override
    public final void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        ObservableArrayList<PaymentDetailItemModel> items;
        if (parent.getAdapter() instanceof BindableRecyclerViewAdapter) {
            items = (ObservableArrayList<PaymentDetailItemModel>) ((BindableRecyclerViewAdapter) parent.getAdapter()).getItems();
        } else {
            items = null;
        }
        if (items == null) return;

        int left = parent.getPaddingLeft() + spacing;
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        final int adapterItemCount = parent.getAdapter().getItemCount();
        final Drawable divider = this.divider;
        final int dividerHeight = divider.getIntrinsicHeight();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);

            // Skips the first item and detached children, which are the same items getItemOffsets
            // leaves without a top gap.
            if (position < adapterItemCount && position != 0 && position != RecyclerView.NO_POSITION) {
                var item = items.get(position - 1);
                var nextItem = items.get(position);
                if (!item.group.equals(nextItem.group)) {
                    int dividerLeft = left;
                    if (position == adapterItemCount - 1) {
                        // Other dividers start one spacing in from the left padding. The one above
                        // the last item starts one spacing left of the padding edge instead, so it
                        // runs wider.
                        dividerLeft = parent.getPaddingLeft() - spacing;
                    }
                    final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                    // The line starts at the top of the child's margin box and extends down by the
                    // divider's height.
                    final int top = child.getTop() - params.topMargin;
                    divider.setBounds(dividerLeft, top, right, top + dividerHeight);
                    divider.draw(c);
                }
            }
        }
    }
}
