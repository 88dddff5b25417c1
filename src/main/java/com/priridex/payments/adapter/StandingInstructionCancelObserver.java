/*
 * Reacts to the result of cancelling a standing instruction. A success status, matched ignoring
 * case, clears the adapter's rows and asks the callback to reload every payment option. A failure
 * status or a stream error hides the progress view and shows an error snackbar. The subscription
 * is added to the adapter's disposables.
 */
package com.priridex.payments.adapter;

import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.payments.R;
import com.priridex.payments.model.StandingInstructions;
import com.priridex.payments.utils.PaymentsAnalytics;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class StandingInstructionCancelObserver implements SingleObserver {
    public final MyPaymentsAdapter.StandingInstructionViewHolder holder;

    public StandingInstructionCancelObserver(MyPaymentsAdapter.StandingInstructionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        holder.adapter.disposables.add(disposable);
    }

    @Override
    public void onSuccess(final Object savedCardResponseObject) {
        final StandingInstructions response = (StandingInstructions) savedCardResponseObject;
        // Unlike CardDeleteObserver, the status check ignores case, so "SUCCESS" also counts.
        if ("success".equalsIgnoreCase(response.getApiStatus())) {
            PaymentsAnalytics.trackPaymentOptionRemoved("Recurring");
            // Every row is emptied, not just this one, and the progress view is not hidden in this
            // branch.
            holder.adapter.cards.clear();
            holder.adapter.notifyDataSetChanged();
            holder.adapter.callback.requestAllPaymentOptions();
        } else if ("failure".equalsIgnoreCase(response.getApiStatus())) {
            // Only the failure status hides the progress view; a status that is neither success
            // nor failure leaves it showing.
            holder.adapter.callback.showProgressView(false);
            SnackbarBuilder snackbarBuilder = holder.adapter.snackbarBuilder;
            snackbarBuilder.messageText = holder.itemView.getResources()
                    .getString(R.string.disable_recurring_error_message);
            snackbarBuilder.duration = 1;
            snackbarBuilder.show(holder.itemView);
        }
    }

    @Override
    public void onError(Throwable error) {
        holder.adapter.callback.showProgressView(false);
        SnackbarBuilder snackbarBuilder = holder.adapter.snackbarBuilder;
        snackbarBuilder.messageText = holder.itemView.getResources()
                .getString(R.string.disable_recurring_error_message);
        snackbarBuilder.duration = 1;
        snackbarBuilder.show(holder.itemView);
    }
}
