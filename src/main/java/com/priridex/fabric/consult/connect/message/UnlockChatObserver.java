/*
 * Handles the server's reply to an unlock-chat request. Success starts the instant chat screen
 * with the returned transaction id. On failure it tries to read the HTTP error body as an
 * UnlockChat so it can show the server's own message in a snackbar, and falls back to a generic
 * unlock-failure text; the error is logged either way.
 */
package com.priridex.fabric.consult.connect.message;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.consult.model.UnlockChat;

import io.reactivex.MaybeObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;

import retrofit2.HttpException;

final public class UnlockChatObserver implements MaybeObserver<UnlockChat> {

    private final MessagesFragment fragment;

    public UnlockChatObserver(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        this.fragment.compositeDisposable.add(disposable);
    }

    @Override
    public final void onError(@NonNull Throwable throwable) {
        Gson gson = new Gson();
        UnlockChat unlockChat = null;
        try {
            // Only an HttpException carries a response body; any other throwable fails the cast
            // and leaves unlockChat null.
            unlockChat = gson.fromJson(((HttpException) throwable).response().errorBody().string(), UnlockChat.class);
        } catch (IOException | ClassCastException | JsonSyntaxException ignored) {
            // no readable error body, the generic failure message is shown instead
        }
        LogUtils.logException(throwable);
        // The snackbar needs the activity's content view, so nothing is shown once the activity is
        // no longer alive.
        if (CentralUtils.isActivityAlive(this.fragment.getActivity())) {
            // A parsed body with an empty message is treated the same as no body.
            if (unlockChat != null && !StringUtils.isEmptyString(unlockChat.getMessage())) {
                Snackbar.make(this.fragment.getActivity().findViewById(android.R.id.content), unlockChat.getMessage(),
                        Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(this.fragment.getActivity().findViewById(android.R.id.content),
                        this.fragment.getString(R.string.unlock_chat_fail), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onSuccess(@NonNull UnlockChat unlockChat) {
        this.fragment.startInstantActivity(unlockChat.getTransactionId());
    }

    @Override
    public final void onComplete() {

    }
}
