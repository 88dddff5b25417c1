/*
 * InitTask uses this when its worker finds that the lifecycle's initializeCache check already
 * passes. The init handler gets the already-initialized error as both the cache result and the
 * server result, and neither step runs.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.MessageCollectionInitHandler;

public final class InitAlreadyInitializedNotifier implements NonNullRunnable {
    @Override
    public final void run(@NonNull Object o) {
        MessageCollectionInitHandler handler = (MessageCollectionInitHandler) o;
        handler.onCacheResult(null, new SendBirdException("MessageCollection is already initialized.", 800100));
        handler.onApiResult(null, new SendBirdException("MessageCollection is already initialized.", 800100));
    }
}
