/*
 * Handles the result of starting a paid consult transaction for a PaidConsultActivity. A usable
 * transaction opens InstantActivity with the activity's extras, the transaction id and the problem
 * area id, then finishes the current screen. The subscription goes into the activity's
 * disposables, and errors are only logged.
 */
package com.priridex.fabric.consult.feeds;

import android.os.Bundle;

import com.priridex.fabric.consult.paid.instant.InstantActivity;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.ConsultApplication;
import com.priridex.fabric.module.consult.network.entity.DxTransactionDetails;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public final class TransactionObserver implements MaybeObserver<DxTransactionDetails> {
    public final PaidConsultActivity activity;
    public final int problemAreaId;

    public TransactionObserver(PaidConsultActivity activity, int problemAreaId) {
        this.activity = activity;
        this.problemAreaId = problemAreaId;
    }

    public void onSubscribe(Disposable disposable) {
        this.activity.disposables.add(disposable);
    }

    public void onSuccess(DxTransactionDetails dxTransactionDetails) {
        // A null result or a zero transaction id is ignored, leaving the user on the current
        // screen.
        if (dxTransactionDetails != null && dxTransactionDetails.getTransactionId() != 0) {
            int transactionId = dxTransactionDetails.getTransactionId();
            Bundle bundle = new Bundle();
            // The activity's extras are copied first, so the keys set below replace any entries
            // with the same names.
            bundle.putAll(this.activity.extras);
            bundle.putInt("transaction_id", transactionId);
            bundle.putBoolean("show_expectations_dialog", false);
            // Any stored instant start time and transaction id are cleared before the new
            // transaction opens.
            this.activity.preferenceUtils.remove("consult_instant_start_time");
            this.activity.preferenceUtils.remove("consult_instant_transaction_id");
            ConsultApplication.Instance.getInstance().paymentTriggerAction = "null.action.VIEW_CHAT_LIST";
            bundle.putInt("bundle_extra_problem_id", this.problemAreaId);
            InstantActivity.startActivityWithClearTop(bundle, this.activity);
            // Finishing after the launch closes this screen, so going back does not return here.
            this.activity.finish();
        }
    }

    public void onError(Throwable th) {
        LogUtils.logException(th);
    }

    public void onComplete() {
    }
}
