/*
 * Passes a failure caught on the removeAllFailedMessages worker to the handler, wrapped in a
 * SendBirdException, through runIfHandlerNotNull.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.RemoveAllFailedMessagesHandler;

public final class RemoveAllFailedMessagesExceptionTask implements NonNullRunnable {
    public final Exception exception;

    public RemoveAllFailedMessagesExceptionTask(Exception exception) {
        this.exception = exception;
    }

    @Override
    public final void run(@NonNull Object o) {
        ((RemoveAllFailedMessagesHandler) o).onResult(
            new SendBirdException(exception)
        );
    }
}
