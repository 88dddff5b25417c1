package com.priridex.payments.mypayments;

import android.content.DialogInterface;

import com.priridex.payments.utils.PaymentsAnalytics;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The "yes" of the remove-PhonePe dialog on the saved payments screen: delinks the PhonePe wallet
 * and hands the answer to the PhonePe view model, which then clears the shown balance.
 */
public final class DelinkConfirmListener implements DialogInterface.OnClickListener {
    public final MyPaymentsActivity activity;

    public DelinkConfirmListener(MyPaymentsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.disposables.add(activity.phonePeViewModel.delink()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(activity.phonePeViewModel::handleDelinkResponse, error -> { }));
        PaymentsAnalytics.trackPaymentOptionRemoved("PhonePe");
    }
}
