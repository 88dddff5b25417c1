/*
 * Consumes database results holding the chat's messages. On success it hands them to the message
 * adapter, collects delivery fields for each message the fragment wants tracked, and sends them in
 * one update; on failure it logs the error. Both paths, and a stream error, end by telling the
 * fragment that loading has finished.
 */
package com.priridex.fabric.consult.connect.message;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.DatabaseResult;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;
import com.priridex.fabric.module.consult.connect.library.message.model.Messages;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class MessagesObserver implements Observer<DatabaseResult<Messages>> {

    private final MessagesFragment fragment;

    public MessagesObserver(MessagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        this.fragment.compositeDisposable.add(disposable);
    }

    @Override
    public final void onNext(DatabaseResult<Messages> messagesDatabaseResult) {

        if (messagesDatabaseResult.isSuccess()) {
            Messages messages = messagesDatabaseResult.getData();
            this.fragment.messageAdapter.setData(messages);

            // Each tracked message adds the map built from its id; putAll merges them, so a key
            // repeated across maps keeps the value from the later message.
            HashMap<String, Object> messageFields = new HashMap<>();
            for (Message message : messages.getMessages()) {
                if (this.fragment.shouldTrackMessage(message)) {
                    Map<String, Object> field = this.fragment.buildDeliveryMap(message.id);
                    messageFields.putAll(field);
                }
            }
            // The update call is skipped entirely when no message needed tracking.
            if (!messageFields.isEmpty()) {
                this.fragment.updateMessageFields(messageFields);
            }
        } else {
            LogUtils.logException(messagesDatabaseResult.getFailure());
        }

        // Runs after either branch, so the loading state ends even when the result was a failure.
        this.fragment.onLoadingFinished();
    }

    @Override
    public final void onError(@NonNull Throwable throwable) {
        this.fragment.onLoadingFinished();
        LogUtils.logException(throwable);
    }

    @Override
    public final void onComplete() {

    }
}
