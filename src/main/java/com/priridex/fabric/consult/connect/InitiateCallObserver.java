/*
 * Observes the video call request started from the initiate-call dialog and records the outcome
 * with ConsultPelManager, using the fragment's chat. Success is tagged Positive and an error
 * Negative. The subscription is stored on the fragment.
 */
package com.priridex.fabric.consult.connect;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.network.entity.ConsultVideoResponse;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class InitiateCallObserver implements SingleObserver {
    public final ChatDialogActivity.InitiateCallModelDialogFragment fragment;

    public InitiateCallObserver(ChatDialogActivity.InitiateCallModelDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(Throwable th) {
        // The error is logged before the Negative outcome is tracked.
        LogUtils.logException(th);
        ConsultPelManager.trackPaidConsultChatInteracted("Video Call", "Negative", 1, fragment.chat, null, "");
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Stored on the fragment, replacing any earlier disposable, which gives the fragment a
        // handle on the running request.
        fragment.disposable = disposable;
    }

    @Override
    public final void onSuccess(Object response) {
        ConsultVideoResponse videoResponse = (ConsultVideoResponse) response;
        ConsultPelManager.trackPaidConsultChatInteracted("Video Call", "Positive", 1, fragment.chat, null, "");
    }
}
