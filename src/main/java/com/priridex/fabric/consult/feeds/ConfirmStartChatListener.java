/*
 * Handles the positive button of the start-chat dialog. It reads the stored profile token and
 * account id, then starts a transaction for the activity's order and partner on the io scheduler.
 * The result is delivered on the main thread to a TransactionObserver that carries the chosen
 * problem area id.
 */
package com.priridex.fabric.consult.feeds;

import android.content.DialogInterface;

import com.priridex.fabric.module.consult.utils.ConsultUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class ConfirmStartChatListener implements DialogInterface.OnClickListener {
    public final PaidConsultActivity activity;
    public final int problemAreaId;

    public ConfirmStartChatListener(PaidConsultActivity activity, int problemAreaId) {
        this.activity = activity;
        this.problemAreaId = problemAreaId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String profileToken = ConsultUtils.getProfileToken(this.activity.preferenceUtils);
        String accountId = ConsultUtils.getAccountId(this.activity.preferenceUtils);
        this.activity.consultRepository.startTransaction(profileToken, accountId, this.activity.orderId, this.activity.partnerId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TransactionObserver(this.activity, this.problemAreaId));
        // The dialog closes at once; the transaction result arrives later through the observer,
        // even after the dialog is gone.
        dialog.dismiss();
    }
}
