package com.priridex.payments.mypayments;

import com.priridex.payments.phonepe.model.PhonePeGetBalanceResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

/**
 * Hands the PhonePe wallet balance to MyPaymentsActivity's PhonePe view model; a failed call
 * leaves the balance unknown.
 */
public final class PhonePeBalanceObserver implements SingleObserver<PhonePeGetBalanceResponse> {
    public final MyPaymentsActivity activity;

    public PhonePeBalanceObserver(MyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(PhonePeGetBalanceResponse response) {
        activity.phonePeViewModel.handleGetBalanceResponse(response);
    }

    @Override
    public void onError(Throwable e) {
        activity.phonePeViewModel.handleGetBalanceResponse(null);
    }
}
