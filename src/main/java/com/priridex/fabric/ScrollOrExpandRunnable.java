/*
 * Runnable whose target and integer are read according to mode: a profile fragment and a scroll
 * offset, or a search result adapter and a row position. Each branch casts the target without
 * checking, so its class must match the mode or run throws ClassCastException.
 */
package com.priridex.fabric;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.search.resulthelpers.SearchResultAdapter;

/**
 * Mode 0 scrolls a profile fragment to the given offset; any other mode toggles
 * the expanded state of search results below the given position.
 */
public final class ScrollOrExpandRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final int offset;

    public ScrollOrExpandRunnable(Object target, int offset, int mode) {
        this.mode = mode;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                BaseProfileFragment fragment = (BaseProfileFragment) this.target;
                if (CentralUtils.isActivityAlive(fragment.getActivity())) {
                    View scrollContainer = fragment.scrollView;
                    if (scrollContainer != null) {
                        // Scrolls to the absolute vertical offset, and does nothing if the
                        // activity is gone or no scroll view is set.
                        scrollContainer.scrollTo(0, this.offset);
                    }
                }
                return;
            }
            default: {
                SearchResultAdapter adapter = (SearchResultAdapter) this.target;
                MutableLiveData<Boolean> isExpanded = adapter.isExpanded;
                // Becomes true only when the current value is false; both true and null become
                // false. LiveData.setValue must run on the main thread.
                isExpanded.setValue(Boolean.FALSE.equals(isExpanded.getValue()));
                // Refreshes every row after the given one: offset 2 with 10 items notifies
                // positions 3 to 9, a count of 7.
                int position = this.offset + 1;
                adapter.notifyItemRangeChanged(position, adapter.data.size() - position);
                return;
            }
        }
    }
}
