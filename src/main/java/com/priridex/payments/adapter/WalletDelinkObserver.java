/*
 * Reacts to the result of delinking a wallet, following the same pattern as the
 * standing-instruction observer. A success status, matched ignoring case, records the removal
 * under the wallet's name, clears the adapter's rows and asks the callback to reload all payment
 * options. A failure status or a stream error hides the progress view and shows a try-again
 * snackbar.
 */
package com.priridex.payments.adapter;

import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.payments.R;
import com.priridex.payments.model.LinkedWalletsPayload;
import com.priridex.payments.model.PaymentBaseResponse;
import com.priridex.payments.utils.PaymentsAnalytics;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class WalletDelinkObserver implements SingleObserver {
    public final MyPaymentsAdapter.LinkedWalletViewHolder holder;
    /**
     * Kept only so the success branch can label the analytics event with the wallet name.
     */
    public final LinkedWalletsPayload payload;

    public WalletDelinkObserver(MyPaymentsAdapter.LinkedWalletViewHolder holder,
                                LinkedWalletsPayload payload) {
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        holder.adapter.disposables.add(disposable);
    }

    @Override
    public void onSuccess(final Object savedCardResponseObject) {
        final PaymentBaseResponse response = (PaymentBaseResponse) savedCardResponseObject;
        if ("success".equalsIgnoreCase(response.apiStatus)) {
            PaymentsAnalytics.trackPaymentOptionRemoved(payload.getWallet());
            // The full list is cleared rather than one row removed, and the progress view stays
            // shown in this branch.
            holder.adapter.cards.clear();
            holder.adapter.notifyDataSetChanged();
            holder.adapter.callback.requestAllPaymentOptions();
        } else if ("failure".equalsIgnoreCase(response.apiStatus)) {
            holder.adapter.callback.showProgressView(false);
            SnackbarBuilder snackbarBuilder = holder.adapter.snackbarBuilder;
            snackbarBuilder.messageText = holder.itemView.getResources()
                    .getString(R.string.linked_wallet_try_again_later);
            snackbarBuilder.duration = 1;
            snackbarBuilder.show(holder.itemView);
        }
    }

    @Override
    public void onError(Throwable error) {
        // The progress view is hidden before the snackbar, as in the failure branch.
        holder.adapter.callback.showProgressView(false);
        SnackbarBuilder snackbarBuilder = holder.adapter.snackbarBuilder;
        snackbarBuilder.messageText = holder.itemView.getResources()
                .getString(R.string.linked_wallet_try_again_later);
        snackbarBuilder.duration = 1;
        snackbarBuilder.show(holder.itemView);
    }
}
