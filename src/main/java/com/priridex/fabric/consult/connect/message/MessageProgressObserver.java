/*
 * Copies a download's progress onto one chat message and redraws it through the fragment's message
 * adapter after each change. Progress values go straight into the message; an error resets it to 0
 * and completion sets it to 100, so the row never keeps a partial value once the stream ends.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

final public class MessageProgressObserver implements Observer<Double> {

    private final MessagesFragment fragment;
    private final Message message;

    public MessageProgressObserver(MessagesFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        // Added to the fragment's composite disposable so the download stream can be disposed with
        // the fragment's other subscriptions.
        this.fragment.compositeDisposable.add(disposable);
    }

    @Override
    public final void onNext(@NotNull Double progress) {
        this.message.progress = progress;
        this.fragment.messageAdapter.update(message);
    }

    @Override
    public final void onError(@NonNull Throwable throwable) {
        this.message.progress = 0;
        this.fragment.messageAdapter.update(message);
        LogUtils.logException(throwable);
    }

    @Override
    public final void onComplete() {
        this.message.progress = 100;
        this.fragment.messageAdapter.update(message);
    }
}
