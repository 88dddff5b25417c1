/*
 * Delivers the outcome of InitTask's server step on the UI thread. InitTask fills the two shared
 * references in its worker and then posts this runnable. run reports either the error or the
 * merged message list to the init handler, then announces the messages that went from pending or
 * failed to sent as updates to the collection.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.CollectionEventSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ApiResultNotifier implements Runnable {
    public final InitTask task;
    @NonNull
    public final AtomicReference<Exception> apiErrorRef;
    @NonNull
    public final AtomicReference<MessageCollection.MessagesPair> resultRef;

    public ApiResultNotifier(InitTask task, @NonNull AtomicReference<Exception> apiErrorRef, @NonNull AtomicReference<MessageCollection.MessagesPair> resultRef) {
        this.task = task;
        this.apiErrorRef = apiErrorRef;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        // The error reference is checked first because InitTask sets only one of the two on a
        // failure path, and the result reference may then still be null. The cast holds because
        // InitTask stores server failures wrapped in a SendBirdException.
        if (apiErrorRef.get() != null) {
            if (task.handler != null) {
                task.handler.onApiResult(null, (SendBirdException) apiErrorRef.get());
            }
        } else {
            if (task.handler != null) {
                task.handler.onApiResult(this.resultRef.get().messages, null);
            }

            // This runs even when the init handler is null, so the collection handler still hears
            // about sent messages. LoadNextNotifier and LoadPreviousNotifier return early instead.
            List<BaseMessage> upsertedMessages = this.resultRef.get().upsertedMessages;
            if (!upsertedMessages.isEmpty()) {
                MessageCollection.notifyMessagesUpdated(task.collection, CollectionEventSource.EVENT_MESSAGE_SENT, upsertedMessages);
            }
        }
    }
}
