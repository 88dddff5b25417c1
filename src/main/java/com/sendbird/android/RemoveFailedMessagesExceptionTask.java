/*
 * Passes a failure caught on the removeFailedMessages worker to the handler as a null list plus
 * the exception wrapped in a SendBirdException.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveFailedMessagesHandler;

public final class RemoveFailedMessagesExceptionTask implements NonNullRunnable {
    public final Exception exception;

    public RemoveFailedMessagesExceptionTask(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final void run(@NonNull Object o) {
        ((RemoveFailedMessagesHandler) o).onResult(
            null,
            new SendBirdException(exception)
        );
    }
}
