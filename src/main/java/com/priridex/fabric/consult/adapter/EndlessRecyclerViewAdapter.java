package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list adapter and adds a loading row after its items while more pages may come. When that
 * row is bound, the listener is asked once for the next page; onDataReady tells whether still more
 * pages follow.
 */
public class EndlessRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Asked for the next page when the loading row comes into view. */
    public interface RequestToLoadMoreListener {
        void onLoadMoreRequested();
    }

    public static final int TYPE_PENDING = Integer.MAX_VALUE - 1;

    public final Context context;
    public final RecyclerView.Adapter wrapped;
    public final RequestToLoadMoreListener listener;
    public boolean keepOnAppending = true;
    public boolean dataPending = false;

    public EndlessRecyclerViewAdapter(Context context, RecyclerView.Adapter wrapped,
                                      RequestToLoadMoreListener listener) {
        this.context = context;
        this.wrapped = wrapped;
        this.listener = listener;
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    /**
     * A page came in: hasMore keeps the loading row for the next one. The second argument is a
     * page marker the caller may keep; the adapter does not need it.
     */
    public void onDataReady(boolean hasMore, Object page) {
        dataPending = false;
        if (keepOnAppending != hasMore) {
            keepOnAppending = hasMore;
            notifyDataSetChanged();
        }
    }

    /** Starts over: the loading row shows again and may ask for the next page. */
    public void restartAppending() {
        dataPending = false;
        keepOnAppending = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount() + (keepOnAppending ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == wrapped.getItemCount()) {
            return TYPE_PENDING;
        }
        return wrapped.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PENDING) {
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            progressBar.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new PendingViewHolder(progressBar);
        }
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_PENDING) {
            if (!dataPending && listener != null) {
                dataPending = true;
                listener.onLoadMoreRequested();
            }
            return;
        }
        wrapped.onBindViewHolder(holder, position);
    }

    public static final class PendingViewHolder extends RecyclerView.ViewHolder {
        public PendingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
