/*
 * Sends the same error as InitAlreadyInitializedNotifier, but MessageCollection.initialize uses it
 * when a call arrives after initialization has started. Both callbacks of the init handler receive
 * the error, so a caller waiting on either one gets an answer instead of silence.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.MessageCollectionInitHandler;

public final class InitAlreadyInitializedTask implements NonNullRunnable {
    @Override
    public final void run(@NonNull Object o) {
        MessageCollectionInitHandler handler = (MessageCollectionInitHandler) o;
        handler.onCacheResult(
            null,
            new SendBirdException(
                "MessageCollection is already initialized.",
                800100
            )
        );
        handler.onApiResult(
            null,
            new SendBirdException(
                "MessageCollection is already initialized.",
                800100
            )
        );
    }
}
