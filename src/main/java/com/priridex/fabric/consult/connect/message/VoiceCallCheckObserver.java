/*
 * Handles the check of whether a voice call can be placed for the current chat. When it can, the
 * fragment requests the call with the chat's transaction id. When it cannot, a snackbar shows the
 * server's error message, or a default failure text if that message is empty. A failed check shows
 * the no-internet message and logs the error.
 */
package com.priridex.fabric.consult.connect.message;

import android.text.TextUtils;

import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.network.entity.ConsultVoiceResponse;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

final public class VoiceCallCheckObserver implements SingleObserver<ConsultVoiceResponse> {

    private final MessagesFragment fragment;

    public VoiceCallCheckObserver(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    final public void onSubscribe(@NotNull Disposable disposable) {
        this.fragment.compositeDisposable.add(disposable);
    }

    @Override
    public final void onSuccess(@NonNull ConsultVoiceResponse responseEntity) {
        if (responseEntity.isVoiceCallPossible()) {
            this.fragment.requestVoiceCall(String.valueOf(this.fragment.chat.transactionId));
        } else if (!TextUtils.isEmpty(responseEntity.getErrorMessage())) {
            Snackbar.make(this.fragment.getActivity().findViewById(android.R.id.content),
                    responseEntity.getErrorMessage(), Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(this.fragment.getActivity().findViewById(android.R.id.content),
                    R.string.consult_voice_call_failure, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    final public void onError(Throwable throwable) {
        Snackbar.make(this.fragment.getActivity().findViewById(android.R.id.content),
                this.fragment.getString(R.string.no_internet_msg), Snackbar.LENGTH_SHORT).show();
        LogUtils.logException(throwable);
    }
}
