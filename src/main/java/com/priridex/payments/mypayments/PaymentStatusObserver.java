package com.priridex.payments.mypayments;

import android.view.View;

import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.payments.R;
import com.priridex.payments.model.PaymentBaseResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * The answer to delinking Paytm on the saved payments screen: on success every payment option is
 * requested again (the Paytm card then drops out); otherwise the overlay comes down and a snackbar
 * asks to try again later.
 */
public final class PaymentStatusObserver implements SingleObserver<PaymentBaseResponse> {
    public final MyPaymentsActivity activity;

    public PaymentStatusObserver(MyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        activity.disposables.add(disposable);
    }

    @Override
    public void onSuccess(PaymentBaseResponse response) {
        if (response.isSuccessful()) {
            activity.requestAllPaymentOptions();
        } else {
            showFailure();
        }
    }

    @Override
    public void onError(Throwable error) {
        showFailure();
    }

    private void showFailure() {
        activity.blockPaymentView.setVisibility(View.GONE);
        SnackbarBuilder snackbarBuilder = new SnackbarBuilder(activity);
        snackbarBuilder.messageText = activity.getString(R.string.linked_wallet_try_again_later);
        snackbarBuilder.duration = 1;
        snackbarBuilder.show(activity.savedCardRecyclerView);
    }
}
