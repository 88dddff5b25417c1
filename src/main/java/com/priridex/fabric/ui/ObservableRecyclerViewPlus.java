/*
 * A RecyclerView that shows or hides a separate empty view to match how many items its adapter
 * holds. setAdapter moves one shared data observer from the old adapter to the new one, so
 * inserts, removals and full changes all re-run updateEmptyView. While a loader view is visible,
 * the empty view is left as it is. Hiding the list also hides the empty view.
 */
package com.priridex.fabric.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.ui.scrollviewplus.ObservableRecyclerView;

public class ObservableRecyclerViewPlus extends ObservableRecyclerView {

    public View emptyView;
    public View loaderView;

    public final static int DEFAULT_VALUE = 0;

    public ObservableRecyclerViewPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ObservableRecyclerViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableRecyclerViewPlus(Context context) {
        super(context);
    }

    /**
     * Created once per view and reused across adapters. Moves and in-place item changes are not
     * overridden, so they leave the empty view as it is.
     */
    public final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {

        // Unregistering first keeps a replaced adapter from calling back into this view with its
        // own item count.
        final RecyclerView.Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }

        super.setAdapter(adapter);

        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        updateEmptyView();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Both GONE and INVISIBLE hide the empty view. VISIBLE recomputes it, so showing the list
        // again restores the right empty state.
        if (emptyView != null && (visibility == View.GONE || visibility == View.INVISIBLE)) {
            emptyView.setVisibility(View.GONE);
        } else {
            updateEmptyView();
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;

        updateEmptyView();
    }

    public void setLoaderView(View loaderView) {
        this.loaderView = loaderView;
    }

    /**
     * Does nothing until both an empty view and an adapter are set.
     */
    public final void updateEmptyView() {
        if (emptyView == null) {
            return;
        }

        if (getAdapter() == null) {
            return;
        }

        // A loader that is VISIBLE or INVISIBLE blocks any change, so a pending load does not show
        // "empty" too early.
        if (loaderView == null || loaderView.getVisibility() == View.GONE) {

            int emptyStatus;
            // With DEFAULT_VALUE of 0, zero items shows the empty view and 3 items hides it.
            if (getAdapter().getItemCount() <= DEFAULT_VALUE) {
                emptyStatus = View.VISIBLE;
            } else {
                emptyStatus = View.GONE;
            }

            emptyView.setVisibility(emptyStatus);
        }
    }
}
