/*
 * RecyclerView that shows an optional empty view when its adapter has no items and hides it
 * otherwise. An observer registered on the current adapter rechecks the count on changes, inserts
 * and removes, and hiding the list also hides the empty view.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerPlusView extends RecyclerView {

    public static final int DEFAULT_ITEM_POSITION = 0;

    public View emptyView;

    /**
     * Item range changes and moves keep the count the same, so only these three callbacks need to
     * recheck it.
     */
    public final AdapterDataObserver adapterObserver = new AdapterDataObserver() {
        @Override
        public final void onChanged() {
            updateEmptyView();
        }

        @Override
        public final void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public final void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public RecyclerPlusView(Context context) {
        super(context);
    }

    public RecyclerPlusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerPlusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void updateEmptyView() {
        // Does nothing until both an empty view and an adapter are set.
        if (emptyView != null && getAdapter() != null) {
            final int itemCount = getAdapter().getItemCount();

            if (itemCount > 0) {
                emptyView.setVisibility(View.GONE);
            }
            else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Unregistering first stops the old adapter from driving the empty view, and lets the same
        // adapter be set again without registering the observer twice, which Observable rejects.
        Adapter oldAdapter = getAdapter();

        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(adapterObserver);
        }

        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(adapterObserver);
        }

        updateEmptyView();
    }

    public void setEmptyView(View view) {
        this.emptyView = view;
        updateEmptyView();
    }

    public void setEmptyViewText(String emptyText) {
        if (emptyView != null && emptyView instanceof TextView) {
            ((TextView) emptyView).setText(emptyText);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // GONE or INVISIBLE on the list forces the empty view GONE, while VISIBLE re-derives it
        // from the item count.
        if (emptyView != null && (visibility == View.GONE || visibility == View.INVISIBLE)) {
            emptyView.setVisibility(View.GONE);
        }
        else {
            updateEmptyView();
        }
    }

    /**
     * Forces the empty view visible regardless of count; the next observer callback or
     * updateEmptyView may hide it again.
     */
    public final void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
