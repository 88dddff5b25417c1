/*
 * Receives one page of the transaction history and writes into MyCreditsHistoryFragment's shared
 * fields. It stores transactionsResponse, which the scroll listener reads for the server total,
 * and clears loadingFlag whatever the outcome, so the next page can be requested. Whether an
 * adapter is already set is what tells the first page from later ones.
 */
package com.priridex.payments.mypayments;

import android.view.View;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Shows one page of the credits transaction history in MyCreditsHistoryFragment: the first page
 * creates the list, later pages are appended. A failed later page shows the error view.
 */
public final class CreditsHistoryObserver implements SingleObserver<CreditsTransactionHistoryResponse> {
    public final MyCreditsHistoryFragment fragment;
    public final int pageNumber;

    public CreditsHistoryObserver(MyCreditsHistoryFragment fragment, int pageNumber) {
        this.fragment = fragment;
        this.pageNumber = pageNumber;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(CreditsTransactionHistoryResponse response) {
        // A response whose status is not "success", in any letter case, or that has no payload
        // changes no view and only releases loadingFlag.
        if ("success".equalsIgnoreCase(response.apiStatus) && response.payload != null) {
            fragment.transactionsResponse = response;
            // An empty page that arrives before any adapter exists shows the no-credit text
            // instead of the list.
            if (response.payload.history.isEmpty() && fragment.transactionRecyclerView.getAdapter() == null) {
                fragment.noCreditText.setVisibility(View.VISIBLE);
                fragment.transactionRecyclerView.setVisibility(View.GONE);
            } else if (fragment.transactionRecyclerView.getAdapter() == null) {
                fragment.transactionRecyclerView.setAdapter(new CreditsHistoryAdapter(fragment.getActivity(),
                        response.payload.history, response.payload.total));
            } else {
                ((CreditsHistoryAdapter) fragment.transactionRecyclerView.getAdapter()).addItems(response.payload.history);
            }
        }
        fragment.loadingFlag = false;
    }

    @Override
    public void onError(Throwable e) {
        // A failure of the first page changes no view; only later pages swap in the payment error
        // layout.
        if (pageNumber > 1) {
            fragment.blockPaymentLayout.setVisibility(View.GONE);
            fragment.noInternetLayout.setVisibility(View.GONE);
            fragment.paymentErrorLayout.setVisibility(View.VISIBLE);
        }
        fragment.loadingFlag = false;
    }
}
