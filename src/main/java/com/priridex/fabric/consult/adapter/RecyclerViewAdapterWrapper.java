/*
 * Wraps another RecyclerView.Adapter and forwards each adapter call shown here to it, keeping
 * positions and view types identical. The constructor registers an observer on the wrapped adapter
 * that turns its change events into matching notify calls on this wrapper. Observers registered or
 * unregistered through the wrapper go straight to the wrapped adapter. Item count, view type, view
 * creation and binding are not final and may be overridden by a subclass; the other overrides are
 * fixed to delegate.
 */
package com.priridex.fabric.consult.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewAdapterWrapper extends RecyclerView.Adapter {
    public final RecyclerView.Adapter wrappedAdapter;

    public RecyclerViewAdapterWrapper(final RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
        // This observer keeps the wrapper's notifications in step with the wrapped adapter's own,
        // with positions unchanged: 3 items inserted at position 4 there are announced as 3
        // inserted at 4 here.
        this.wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(final int positionStart, final int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(final int positionStart, final int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onItemRangeRemoved(final int positionStart, final int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Positions map one to one onto the wrapped adapter, so the count is passed through
        // unchanged.
        return wrappedAdapter.getItemCount();
    }

    @Override
    public final long getItemId(final int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(final int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    public final RecyclerView.Adapter getWrappedAdapter() {
        return wrappedAdapter;
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        wrappedAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onDetachedFromRecyclerView(final RecyclerView recyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public final boolean onFailedToRecycleView(final RecyclerView.ViewHolder holder) {
        return wrappedAdapter.onFailedToRecycleView(holder);
    }

    @Override
    public final void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public final void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public final void onViewRecycled(final RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
    }

    @Override
    public final void registerAdapterDataObserver(final RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    /**
     * Stable ids are turned on or off in both this wrapper and the wrapped adapter, which is also
     * the one that supplies getItemId.
     */
    @Override
    public final void setHasStableIds(final boolean hasStableIds) {
        wrappedAdapter.setHasStableIds(hasStableIds);
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public final void unregisterAdapterDataObserver(final RecyclerView.AdapterDataObserver observer) {
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
