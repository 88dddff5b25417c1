/*
 * Runs on every scroll change of the fragment's scroll view and, when its content reaches the
 * bottom, asks the fragment for the next page. It sets loadingFlag before loading and the observer
 * clears it, so no second request starts while one is running.
 */
package com.priridex.payments.mypayments;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.priridex.fabric.core.utils.DeviceUtils;

/**
 * Loads the next page of MyCreditsHistoryFragment's transactions once its scroll view reaches the
 * bottom, while more transactions remain on the server.
 */
public final class CreditsHistoryScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MyCreditsHistoryFragment fragment;
    public final LinearLayoutManager layoutManager;

    public CreditsHistoryScrollListener(MyCreditsHistoryFragment fragment, LinearLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrollChanged() {
        View lastView = fragment.healthCashScrollView.getChildAt(fragment.healthCashScrollView.getChildCount() - 1);
        // Zero only when the last child's bottom meets the visible bottom edge; any other distance
        // returns below.
        int bottomDetector = lastView.getBottom()
                - (fragment.healthCashScrollView.getHeight() + fragment.healthCashScrollView.getScrollY());
        if (bottomDetector != 0 || fragment.loadingFlag || fragment.transactionsResponse == null) {
            return;
        }
        int listSize = layoutManager.getItemCount();
        // Loads only while fewer rows are held than the server total and the last visible row is
        // within five of the end: with 20 rows, position 16 passes (21 > 20) and 15 does not.
        if (listSize > 0 && listSize < fragment.transactionsResponse.payload.total
                && layoutManager.findLastVisibleItemPosition() + 5 > listSize
                && DeviceUtils.isNetConnected(fragment.getActivity())) {
            fragment.loadingFlag = true;
            // Pages hold 20 transactions.
            fragment.pageNumber = listSize / 20 + 1;
            // With 40 rows held this requests page 3.
            fragment.loadTransactions(fragment.pageNumber);
        }
    }
}
