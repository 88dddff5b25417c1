/*
 * Receives the result of a saved-card delete request and updates the adapter that owns the row. It
 * captures the card object at construction, so later list changes do not make it remove the wrong
 * row. A success status removes that card locally, while a failure status or an error shows a
 * retry snackbar. Its subscription is registered with the adapter's disposables.
 */
package com.priridex.payments.adapter;

import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.payments.R;
import com.priridex.payments.model.PaymentBaseResponse;
import com.priridex.payments.utils.PaymentsAnalytics;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class CardDeleteObserver implements SingleObserver {

    public final int position;
    public final MyPaymentsAdapter.SavedCardViewHolder holder;
    /**
     * Captured when the observer is created, before the request runs, so indexOf later finds it by
     * equality even if rows above it moved.
     */
    private final Object card;

    public CardDeleteObserver(MyPaymentsAdapter.SavedCardViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
        this.card = holder.adapter.cards.get(position);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        holder.adapter.disposables.add(disposable);
    }

    @Override
    public void onSuccess(final Object savedCardResponseObject) {
        final PaymentBaseResponse response = (PaymentBaseResponse) savedCardResponseObject;
        if ("success".equals(response.apiStatus)) {
            // Removes just the card captured at confirmation instead of reloading all options, as
            // the other delete flows do.
            int index = holder.adapter.cards.indexOf(card);
            // A negative index means the card is no longer in the list, for example after a
            // reload, so nothing is removed or notified.
            if (index >= 0) {
                holder.adapter.cards.remove(index);
                holder.adapter.notifyItemRemoved(index);
            }
            PaymentsAnalytics.trackPaymentOptionRemoved("Saved Cards");
        } else if ("failure".equals(response.apiStatus)) {
            SnackbarBuilder snackbarBuilder = holder.adapter.snackbarBuilder;
            snackbarBuilder.messageText = holder.itemView.getResources()
                    .getString(R.string.payments_try_again_card_later);
            snackbarBuilder.duration = 1;
            snackbarBuilder.show(holder.itemView);
        }
        // Runs for every status, so the progress view is hidden even after a failure.
        holder.adapter.callback.showProgressView(false);
    }

    @Override
    public void onError(Throwable error) {
        // The progress view is hidden first, then the same message as the failure branch is shown.
        holder.adapter.callback.showProgressView(false);
        SnackbarBuilder snackbarBuilder = holder.adapter.snackbarBuilder;
        snackbarBuilder.messageText = holder.itemView.getResources()
                .getString(R.string.payments_try_again_card_later);
        snackbarBuilder.duration = 1;
        snackbarBuilder.show(holder.itemView);
    }
}
