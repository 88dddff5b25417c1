/*
 * Shows the result of one consult request as a list inside an activity. The subclass wires the
 * views through initViews and the adapters through setAdapters, and setAdapters starts the first
 * load. After that, pull-to-refresh, the retry button and onRetry all lead to loadData, which
 * resets paging and restarts loader 0. The wrapper's loading row calls onLoadMoreRequested, which
 * restarts the same loader with loadMore set. Every restart builds a fresh loader from getRequest,
 * so the request sees loadMore and offset as they stand at that moment. Each result goes unchanged
 * to the subclass's OnLoadFinishedListener.
 */
package com.priridex.fabric.consult;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.adapter.EndlessRecyclerViewAdapter;
import com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter;
import com.priridex.fabric.consult.misc.ConsultGenericLoader;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.MultiStateView;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;

/**
 * An activity showing one list loaded from the consult service, the activity form of
 * {@link RecyclerLoaderFragment}: the subclass supplies the adapter, the request and the empty
 * state; the result of type T goes to the subclass's OnLoadFinishedListener.
 */
public abstract class RecyclerLoaderActivity<T> extends AppCompatActivity implements
        LoaderManager.LoaderCallbacks<T>, EndlessRecyclerViewAdapter.RequestToLoadMoreListener,
        View.OnClickListener {

    /**
     * Every load restarts this one id, so a new load replaces the running one instead of adding a
     * second loader.
     */
    public static final int LOADER_ID = 0;

    public RecyclerView recyclerView;
    public MultiStateView multiStateView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerLoaderAdapter adapter;
    public EndlessRecyclerViewAdapter endlessAdapter;
    public SharedPreferences preferences;
    public LinearLayoutManager linearLayoutManager;
    /**
     * loadData sets loadMore back to false and offset back to 0. onLoadMoreRequested only sets
     * loadMore, so moving offset forward is left to the listener that takes each page.
     */
    public boolean loadMore = false;
    public int offset = 0;
    /** True until the first page has been shown. */
    public boolean firstLoadDone = true;

    public abstract RecyclerLoaderAdapter getAdapter();

    public abstract EndlessRecyclerViewAdapter getEndlessRecyclerViewAdapter(RecyclerLoaderAdapter adapter);

    /**
     * Called from onCreateLoader on every restart, so it should build the request for the page
     * that loadMore and offset point to.
     */
    public abstract ConsultGsonRequest getRequest();

    /**
     * May return null; results are then dropped after the refresh spinner stops.
     */
    public abstract Utils.OnLoadFinishedListener getOnLoadFinishListener();

    public abstract int getEmptyStateDrawable();

    public abstract String getEmptyStateMsg();

    public abstract DividerItemDecoration getDividerItemDecoration();

    /** Whether pulling the list down loads it again. */
    public abstract boolean enableSwipeLayout();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills preferences only when a subclass has not already set it before calling
        // super.onCreate.
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(this);
        }
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    /** Finds the list, its state view and the pull-to-refresh layout in the content view. */
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        multiStateView = view.findViewById(R.id.multiStateView);
        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);
        // Each call makes a new layout manager, and getLinearLayoutManager returns the latest one,
        // or null before initViews has run.
        linearLayoutManager = new LinearLayoutManager(this);
        // Each view is optional: a layout without the list, the refresh layout or the retry button
        // just skips that part.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(linearLayoutManager);
            DividerItemDecoration decoration = getDividerItemDecoration();
            if (decoration != null) {
                recyclerView.addItemDecoration(decoration);
            }
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(enableSwipeLayout());
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onRetry();
                }
            });
        }
        View retry = view.findViewById(R.id.btn_retry);
        if (retry != null) {
            retry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRetry();
                }
            });
        }
    }

    /**
     * The wrapper may be null, and then the adapter is shown alone.
     */
    public void setAdapters(RecyclerLoaderAdapter adapter, EndlessRecyclerViewAdapter endlessAdapter) {
        this.adapter = adapter;
        this.endlessAdapter = endlessAdapter;
        if (recyclerView != null) {
            // The wrapper forwards the adapter's item changes and adds its loading row, so only
            // one of the two is set on the list.
            recyclerView.setAdapter(endlessAdapter != null ? endlessAdapter : adapter);
        }
        // Setting the adapters also starts the first load, so initViews has to run first for the
        // list and the state view to be wired.
        loadData();
    }

    /** Loads the list again from its first page. */
    public void onRetry() {
        loadData();
    }

    public void loadData() {
        loadMore = false;
        offset = 0;
        // restartAppending brings the loading row back and clears its pending flag, so later pages
        // can be asked for again.
        if (endlessAdapter != null) {
            endlessAdapter.restartAppending();
        }
        if (multiStateView != null) {
            // The loading state shows on every reload, even over a list already shown;
            // onLoadFinished does not change it, so switching it back is the listener's job.
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
        LoaderManager.getInstance(this).restartLoader(LOADER_ID, null, this);
    }

    @Override
    public void onLoadMoreRequested() {
        // The wrapper has set dataPending before this call, so it asks only once until onDataReady
        // or restartAppending clears the flag.
        loadMore = true;
        LoaderManager.getInstance(this).restartLoader(LOADER_ID, null, this);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Loader<T> onCreateLoader(int id, Bundle args) {
        return new ConsultGenericLoader<T>(this, getRequest(), false);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<T> loader, T data) {
        // Stops the pull-to-refresh spinner after any finished load, whether first page or later.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        Utils.OnLoadFinishedListener listener = getOnLoadFinishListener();
        if (listener != null) {
            listener.onAdapterLoadFinished(loader, data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<T> loader) {
    }

    @Override
    public void onClick(View view) {
        // initViews puts its own listener on btn_retry, so this path runs only where the activity
        // itself is set as a view's click listener.
        if (view.getId() == R.id.btn_retry) {
            onRetry();
        }
    }
}
