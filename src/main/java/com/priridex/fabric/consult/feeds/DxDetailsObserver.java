/*
 * Receives the Dx details for a PaidConsultActivity and routes the user by what they hold. An
 * existing chat opens the chat screen. A free chat asks for confirmation in a dialog wired to
 * ConfirmStartChatListener and DismissDialogListener. A nonzero problem area opens the payment
 * summary. The subscription is added to the activity's disposables so the activity can cancel it,
 * and each success records the chosen chat type for tracking.
 */
package com.priridex.fabric.consult.feeds;

import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.network.entity.DxDetails;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

public final class DxDetailsObserver implements MaybeObserver<DxDetails> {
    public final PaidConsultActivity activity;

    public DxDetailsObserver(PaidConsultActivity activity) {
        this.activity = activity;
    }

    public void onSubscribe(Disposable disposable) {
        this.activity.disposables.add(disposable);
    }

    public void onSuccess(DxDetails dxDetails) {
        String chatType;
        // A nonzero chat id is checked first, so an existing chat opens even when the details also
        // mark the chat as free.
        if (dxDetails.getChatId() != 0) {
            // Order and partner ids are saved to preferences before navigating; the free-chat
            // branch saves them too, but the paid branch does not.
            this.activity.preferenceUtils.set("orderId", this.activity.orderId);
            this.activity.preferenceUtils.set("partnerId", this.activity.partnerId);
            String chatId = String.valueOf(dxDetails.getChatId());
            Bundle bundle = new Bundle();
            bundle.putBoolean("from_deeplink", true);
            bundle.putString("chat_id", chatId);
            ChatDetailLauncherActivity.startActivityForResult(bundle, this.activity);
            chatType = "Existing";
        } else if (dxDetails.isFreeChat()) {
            this.activity.preferenceUtils.set("orderId", this.activity.orderId);
            this.activity.preferenceUtils.set("partnerId", this.activity.partnerId);
            int problemAreaId = dxDetails.getProblemAreaId();
            AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
            builder.setTitle(this.activity.getString(R.string.start_a_chat)).setMessage(R.string.start_a_chat_description)
                    .setPositiveButton(R.string.continue_string, new ConfirmStartChatListener(this.activity, problemAreaId))
                    .setNegativeButton(R.string.cancel, new DismissDialogListener());
            builder.show();
            chatType = "Free";
        } else if (dxDetails.getProblemAreaId() != 0) {
            PaymentSummaryActivity.startForProblemArea(this.activity, String.valueOf(dxDetails.getProblemAreaId()), null, null, null);
            chatType = "Paid";
        } else {
            chatType = "";
        }
        ConsultPelManager.trackConsultHomeInteracted("Dx Chat Type", chatType);
    }

    public void onError(Throwable th) {
        LogUtils.logException(th);
        // Only an HTTP 403 shows a message. Other errors are only logged.
        if ((th instanceof HttpException) && 403 == ((HttpException) th).code()) {
            Snackbar.make(this.activity.findViewById(android.R.id.content), this.activity.getString(R.string.dx_forbidden_account_error), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * A Maybe that completes without a value opens nothing and tracks nothing.
     */
    public void onComplete() {
    }
}
