/*
 * Delivers a LoadNextTask result on the UI thread. LoadNextTask fills the error and result
 * references and posts this runnable. run reports either the error or the newly loaded messages to
 * the GetMessagesHandler. It then announces the messages that went from pending or failed to sent
 * as EVENT_MESSAGE_SENT updates.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.CollectionEventSource;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadNextNotifier implements Runnable {
    public final LoadNextTask task;
    @NonNull
    public final AtomicReference<Exception> errorRef;
    @NonNull
    public final AtomicReference<MessageCollection.MessagesPair> resultRef;

    public LoadNextNotifier(LoadNextTask task, @NonNull AtomicReference<Exception> errorRef, @NonNull AtomicReference<MessageCollection.MessagesPair> resultRef) {
        this.task = task;
        this.errorRef = errorRef;
        this.resultRef = resultRef;
    }

    @Override
    public final void run() {
        // Without a handler nothing is reported, including the sent-message updates.
        // ApiResultNotifier differs here.
        if (task.handler == null) {
            return;
        }

        // The cast holds because LoadNextTask wraps every caught exception in a SendBirdException.
        if (errorRef.get() != null) {
            task.handler.onResult(null, (SendBirdException) errorRef.get());
        } else {
            task.handler.onResult(this.resultRef.get().messages, null);
            List<BaseMessage> upsertedMessages = this.resultRef.get().upsertedMessages;
            if (!upsertedMessages.isEmpty()) {
                MessageCollection.notifyMessagesUpdated(task.collection, CollectionEventSource.EVENT_MESSAGE_SENT, upsertedMessages);
            }
        }
    }
}
