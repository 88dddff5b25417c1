/*
 * Adds endless paging to a RecyclerView that is already set up. The Builder checks for an adapter
 * and a layout manager, makes the loading row span a whole grid line, and creates the paginator,
 * which listens to scrolling and to data changes in the app adapter. Each of these events runs
 * checkEndOffset, which asks the callbacks for the next page when the list nears its end and no
 * load is running. With a loading row, the app adapter is swapped for WrapperAdapter, which
 * forwards data changes and adds the row while a load runs. unbind removes both listeners and
 * restores the app adapter.
 */
package com.priridex.fabric.ui.paginate.recycler;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.priridex.fabric.ui.paginate.Paginate;

/**
 * {@link Paginate} for a RecyclerView: watches its scrolling and its adapter's data, calls
 * {@link Paginate.Callbacks#onLoadMore(int)} with the next page number (1, 2, 3...) once fewer than
 * {@code loadingTriggerThreshold} items are left beyond the visible ones, and (with {@code addLoadingListItem}) wraps the adapter so that a loading row
 * follows the items while more data is loading.
 */
public final class RecyclerPaginate extends Paginate {

    private final RecyclerView recyclerView;
    private final Callbacks callbacks;
    private final int loadingTriggerThreshold;
    /**
     * Null when no loading row is added; otherwise it wraps the app adapter and is the adapter the
     * RecyclerView shows.
     */
    private WrapperAdapter wrapperAdapter;
    /** The adapter that got the data observer when no loading row wraps it. */
    private RecyclerView.Adapter observedAdapter;
    /** The pages asked for so far: each onLoadMore asks for the next one (1, 2, 3...). */
    private int page;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
            // Every scroll, however small, checks the end again, so a load can begin before the
            // user reaches the last item.
            checkEndOffset();
        }
    };

    /**
     * Registered on the app adapter, while the RecyclerView observes the wrapper. Each change is
     * repeated on the wrapper at the same positions, which is correct because the loading row only
     * ever comes after the items.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (wrapperAdapter != null) wrapperAdapter.notifyDataSetChanged();
            // After any change the loading row is reconsidered and the end is checked again, so a
            // page that does not fill the screen triggers the next one.
            onAdapterDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (wrapperAdapter != null) wrapperAdapter.notifyItemRangeInserted(positionStart, itemCount);
            onAdapterDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (wrapperAdapter != null) wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount);
            onAdapterDataChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (wrapperAdapter != null) wrapperAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
            onAdapterDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (wrapperAdapter != null) wrapperAdapter.notifyItemRangeRemoved(positionStart, itemCount);
            onAdapterDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            if (wrapperAdapter != null) wrapperAdapter.notifyItemMoved(fromPosition, toPosition);
            onAdapterDataChanged();
        }
    };

    RecyclerPaginate(RecyclerView recyclerView, Callbacks callbacks, int loadingTriggerThreshold,
                     boolean addLoadingListItem) {
        this.recyclerView = recyclerView;
        this.callbacks = callbacks;
        this.loadingTriggerThreshold = loadingTriggerThreshold;
        recyclerView.addOnScrollListener(scrollListener);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // The observer is registered before the wrapper is installed, so no change from the app
        // adapter is missed.
        if (addLoadingListItem && adapter != null) {
            wrapperAdapter = new WrapperAdapter(adapter);
            adapter.registerAdapterDataObserver(dataObserver);
            recyclerView.setAdapter(wrapperAdapter);
        } else if (adapter != null) {
            observedAdapter = adapter;
            adapter.registerAdapterDataObserver(dataObserver);
        }
        // Checks once right away, so an empty list or a short first page asks for data without
        // waiting for a scroll.
        checkEndOffset();
    }

    @Override
    public void setHasMoreDataToLoad(boolean hasMoreDataToLoad) {
        // Without a wrapper there is no loading row, so this call does nothing.
        if (wrapperAdapter != null) wrapperAdapter.displayLoadingRow(hasMoreDataToLoad);
    }

    @Override
    public void unbind() {
        recyclerView.removeOnScrollListener(scrollListener);
        if (wrapperAdapter != null) {
            RecyclerView.Adapter adapter = wrapperAdapter.wrapped;
            adapter.unregisterAdapterDataObserver(dataObserver);
            // The app adapter is restored only if the wrapper is still the one shown, so an
            // adapter set since then is left in place.
            if (recyclerView.getAdapter() == wrapperAdapter) recyclerView.setAdapter(adapter);
        } else if (observedAdapter != null) {
            try {
                observedAdapter.unregisterAdapterDataObserver(dataObserver);
            } catch (IllegalStateException notRegistered) {
                // the observer was already removed from this adapter
            }
        }
    }

    private void onAdapterDataChanged() {
        // The row shows only while a load is running and more pages remain; once hasLoadedAllItems
        // is true, it stays hidden even during a load.
        if (wrapperAdapter != null) wrapperAdapter.displayLoadingRow(callbacks.isLoading() && !callbacks.hasLoadedAllItems());
        checkEndOffset();
    }

    private void checkEndOffset() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm == null) return;
        // Counts the laid-out children, which can include rows that are only partly visible.
        int visibleItemCount = recyclerView.getChildCount();
        // Comes from the adapter the RecyclerView shows, so a loading row on screen counts as an
        // item.
        int totalItemCount = lm.getItemCount();
        int firstVisibleItemPosition;
        // GridLayoutManager extends LinearLayoutManager, so grids also take this branch.
        if (lm instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) lm).findFirstVisibleItemPosition();
        } else if (lm instanceof StaggeredGridLayoutManager) {
            int[] first = ((StaggeredGridLayoutManager) lm).findFirstVisibleItemPositions(null);
            // Only the first span's position is used.
            firstVisibleItemPosition = first.length > 0 ? first[0] : 0;
        } else {
            // Other layout managers are treated as scrolled to the top, so only the item counts
            // decide.
            firstVisibleItemPosition = 0;
        }
        // Loads when at most loadingTriggerThreshold items lie beyond the visible ones. For
        // example, with 40 items, 10 visible and a threshold of 5: a first visible position of 26
        // gives 30 <= 31, so it loads; 20 gives 30 <= 25, so it does not. An empty list always
        // qualifies.
        if (totalItemCount - visibleItemCount <= firstVisibleItemPosition + loadingTriggerThreshold
                || totalItemCount == 0) {
            if (!callbacks.isLoading() && !callbacks.hasLoadedAllItems()) {
                // page is raised before the call, so the first request is for page 1. The
                // callbacks must report isLoading immediately, or each further scroll past the
                // threshold asks for yet another page.
                callbacks.onLoadMore(++page);
            }
        }
    }

    /** Builds a {@link RecyclerPaginate} for a RecyclerView that already has its adapter and layout manager. */
    public static class Builder {
        private final RecyclerView recyclerView;
        private final Callbacks callbacks;
        /**
         * By default, loading starts with 5 items left and a loading row is added.
         */
        public int loadingTriggerThreshold = 5;
        public boolean addLoadingListItem = true;

        public Builder(RecyclerView recyclerView, Callbacks callbacks) {
            this.recyclerView = recyclerView;
            this.callbacks = callbacks;
        }

        public Builder setLoadingTriggerThreshold(int threshold) {
            this.loadingTriggerThreshold = threshold;
            return this;
        }

        public Builder addLoadingListItem(boolean add) {
            this.addLoadingListItem = add;
            return this;
        }

        public Paginate build() {
            // Both are read while the paginator is built, so they must be set on the RecyclerView
            // first.
            if (recyclerView.getAdapter() == null) {
                throw new IllegalStateException("Adapter needs to be set!");
            }
            if (recyclerView.getLayoutManager() == null) {
                throw new IllegalStateException("LayoutManager needs to be set on the RecyclerView");
            }
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            if (addLoadingListItem && lm instanceof GridLayoutManager) {
                final GridLayoutManager grid = (GridLayoutManager) lm;
                // The existing lookup is kept and still answers for every other position.
                final GridLayoutManager.SpanSizeLookup original = grid.getSpanSizeLookup();
                final RecyclerView view = recyclerView;
                grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // The adapter is looked up on each call, because the wrapper is installed
                        // only after this lookup and unbind removes it again.
                        RecyclerView.Adapter a = view.getAdapter();
                        if (a instanceof WrapperAdapter && ((WrapperAdapter) a).isLoadingRow(position)) {
                            // The loading row takes all spans, so it fills a whole grid line.
                            return grid.getSpanCount();
                        }
                        return original.getSpanSize(position);
                    }
                });
            }
            return new RecyclerPaginate(recyclerView, callbacks, loadingTriggerThreshold, addLoadingListItem);
        }
    }

    /** The app's adapter followed by one loading row while more data is loading. */
    static final class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Must not equal any view type of the wrapped adapter, or that type would get the loading
         * row instead of its own holder.
         */
        static final int ITEM_VIEW_TYPE_LOADING = Integer.MAX_VALUE - 50;
        final RecyclerView.Adapter wrapped;
        private boolean displayLoadingRow;

        WrapperAdapter(RecyclerView.Adapter wrapped) {
            this.wrapped = wrapped;
        }

        void displayLoadingRow(boolean display) {
            // Notifies only when the value really changes, so repeated data events do not each
            // trigger a full rebind.
            if (displayLoadingRow != display) {
                displayLoadingRow = display;
                notifyDataSetChanged();
            }
        }

        boolean isLoadingRow(int position) {
            // The row sits right after the last item; for example, with 20 items it is at position
            // 20.
            return displayLoadingRow && position == wrapped.getItemCount();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == ITEM_VIEW_TYPE_LOADING) {
                FrameLayout row = new FrameLayout(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                ProgressBar progress = new ProgressBar(parent.getContext());
                row.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
                // ViewHolder is abstract, hence the empty subclass; the row has nothing to bind.
                return new RecyclerView.ViewHolder(row) { };
            }
            return wrapped.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Positions below the item count map one to one onto the wrapped adapter.
            if (!isLoadingRow(position)) wrapped.onBindViewHolder(holder, position);
        }

        @Override
        public int getItemCount() {
            // For example, 20 items with the row shown give a count of 21.
            return displayLoadingRow ? wrapped.getItemCount() + 1 : wrapped.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return isLoadingRow(position) ? ITEM_VIEW_TYPE_LOADING : wrapped.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            // The loading row has no stable id.
            return isLoadingRow(position) ? RecyclerView.NO_ID : wrapped.getItemId(position);
        }

        @Override
        public void setHasStableIds(boolean hasStableIds) {
            super.setHasStableIds(hasStableIds);
            // Keeps both adapters on the same stable-id setting.
            wrapped.setHasStableIds(hasStableIds);
        }
    }
}
