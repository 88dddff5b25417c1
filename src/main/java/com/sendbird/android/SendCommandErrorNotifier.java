/*
 * Callback action that passes a null command, false and the stored error to a handler given at run
 * time instead of stored here.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

public final class SendCommandErrorNotifier implements NonNullRunnable<Command.SendCommandHandler> {
    public final SendBirdException error;

    public SendCommandErrorNotifier(SendBirdException error) {
        this.error = error;
    }

    @Override
    public final void run(@NonNull Command.SendCommandHandler handler) {
        handler.onResult(null, false, error);
    }
}
