package com.priridex.fabric.consult;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import android.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.adapter.EndlessRecyclerViewAdapter;
import com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter;
import com.priridex.fabric.consult.misc.ConsultGenericLoader;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.MultiStateView;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;

/**
 * A fragment showing one paged list from the consult service. The subclass supplies the adapter,
 * its load-more wrapper, the request of the current page and the empty state; this class runs the
 * request in a loader, hands each result to the subclass's OnLoadFinishedListener and asks for the
 * next page when the wrapper's loading row shows. loadMore and offset tell getRequest which page
 * is wanted.
 */
public abstract class RecyclerLoaderFragment extends Fragment implements
        LoaderManager.LoaderCallbacks<Object>, EndlessRecyclerViewAdapter.RequestToLoadMoreListener,
        View.OnClickListener {

    public static final int LOADER_ID = 0;

    public RecyclerView recyclerView;
    public MultiStateView multiStateView;
    public RecyclerLoaderAdapter adapter;
    public EndlessRecyclerViewAdapter endlessAdapter;
    public SharedPreferences preferences;
    /** False for the first page, true while a following page is loaded. */
    public boolean loadMore = false;
    /** The number of items already shown: where the next page starts. */
    public int offset = 0;
    /** True until the first page has been shown. */
    public boolean firstLoadDone = true;
    /** The server's total for the list, once a page has told it. */
    public int totalItems;
    /** The empty state's text and picture. */
    public TextView noDataView;
    public ImageView placeHolderView;

    public abstract RecyclerLoaderAdapter getAdapter();

    public abstract EndlessRecyclerViewAdapter getEndlessRecyclerViewAdapter(RecyclerLoaderAdapter adapter);

    public abstract ConsultGsonRequest getRequest();

    public abstract Utils.OnLoadFinishedListener getOnLoadFinishListener();

    public abstract int getEmptyStateDrawable();

    public abstract String getEmptyStateMsg();

    public abstract DividerItemDecoration getDividerItemDecoration();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        }
    }

    /** Finds the list and its state view in the subclass's layout. */
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        multiStateView = view.findViewById(R.id.multiStateView);
        View retry = view.findViewById(R.id.btn_retry);
        if (retry != null) {
            retry.setOnClickListener(this);
        }
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            DividerItemDecoration decoration = getDividerItemDecoration();
            if (decoration != null) {
                recyclerView.addItemDecoration(decoration);
            }
        }
        ImageView emptyImage = view.findViewById(R.id.empty_cart_image);
        placeHolderView = emptyImage;
        if (emptyImage != null && getEmptyStateDrawable() != 0) {
            emptyImage.setImageResource(getEmptyStateDrawable());
        }
        TextView emptyText = view.findViewById(R.id.empty_cart_text);
        noDataView = emptyText;
        if (emptyText != null) {
            emptyText.setText(getEmptyStateMsg());
        }
    }

    /**
     * Shows the list through the load-more wrapper when there is one, else the adapter alone, and
     * loads the first page.
     */
    public void setAdapters(RecyclerLoaderAdapter adapter, EndlessRecyclerViewAdapter endlessAdapter) {
        this.adapter = adapter;
        this.endlessAdapter = endlessAdapter;
        if (recyclerView != null) {
            recyclerView.setAdapter(endlessAdapter != null ? endlessAdapter : adapter);
        }
        loadData(false);
    }

    /** Loads the first page again; clearList also empties the list shown. */
    public void loadData(boolean clearList) {
        if (clearList && adapter != null) {
            adapter.clearList();
        }
        loadMore = false;
        offset = 0;
        if (endlessAdapter != null) {
            endlessAdapter.restartAppending();
        }
        if (multiStateView != null && (adapter == null || adapter.getItemCount() == 0)) {
            multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
        LoaderManager.getInstance(this).restartLoader(LOADER_ID, null, this);
    }

    /** Empties the list and loads it again from the first page. */
    public void refreshAdapter() {
        loadData(true);
    }

    /** Hands an item changed elsewhere (e.g. a question answered) to the adapter. */
    public void refreshSelectedItem(Bundle args) {
        if (adapter != null) {
            adapter.refreshItem(args);
        }
    }

    public void showError(ConsultUtils.ErrorType errorType) {
        if (multiStateView == null) {
            return;
        }
        multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        TextView message = multiStateView.findViewById(R.id.error_message);
        if (message != null) {
            message.setText(errorType == ConsultUtils.ErrorType.INTERNET_ERROR
                    ? R.string.no_internet_connection : R.string.something_went_wrong);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadMore = true;
        LoaderManager.getInstance(this).restartLoader(LOADER_ID, null, this);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Loader<Object> onCreateLoader(int id, Bundle args) {
        return new ConsultGenericLoader<Object>(requireContext(), getRequest(), false);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Object> loader, Object data) {
        Utils.OnLoadFinishedListener listener = getOnLoadFinishListener();
        if (listener != null) {
            listener.onAdapterLoadFinished(loader, data);
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Object> loader) {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_retry) {
            loadData(false);
        }
    }
}
