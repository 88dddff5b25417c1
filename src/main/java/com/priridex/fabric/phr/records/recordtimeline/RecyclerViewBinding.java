/*
 * Data-binding adapters that pass bound lists to the timeline and record details adapters and
 * connect the pull-to-refresh layout to the timeline view model. Each list setter casts whatever
 * adapter the RecyclerView holds, so the view must already use the matching adapter type. If no
 * adapter is attached yet, the call does nothing.
 */
package com.priridex.fabric.phr.records.recordtimeline;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.phr.records.recorddetails.RecordDetailsAdapter;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;
import com.priridex.fabric.ui.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * bindings for recycler view
 */
public final class RecyclerViewBinding {

    @BindingAdapter("app:items")
    public static void setItems(RecyclerView recyclerView, List<RecordsTimelineItemViewModel> items) {
        RecordsTimelineAdapter adapter = (RecordsTimelineAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setData(items);
        }
    }

    @BindingAdapter("app:viewModels")
    public static void setViewModels(RecyclerView recyclerView, ArrayList<RecordViewModels.BaseRecordViewModel> viewModels) {
        RecordDetailsAdapter adapter = (RecordDetailsAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            adapter.setData(viewModels);
        }
    }

    @BindingAdapter("app:onRefresh")
    public static void onRefreshListener(final SuperSwipeRefreshLayout refreshLayout, final RecordTimelineViewModel viewModel) {
        refreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts a sync and then marks the view model as refreshing through
                // mIsRefreshing.
                viewModel.triggerRecordSync();
                viewModel.mIsRefreshing.set(true);
            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enabled) {

            }
        });
    }

    @BindingAdapter("app:refreshEnabled")
    public static void refreshEnabled(final SuperSwipeRefreshLayout refreshLayout, boolean enabler) {
        // Turns the pull gesture on or off as the bound boolean changes.
        refreshLayout.setEnabled(enabler);
    }

}
