/*
 * Answers an initialize call on a disposed collection. MessageCollection.initialize passes it to
 * runIfHandlerNotNull together with the init handler. The handler gets the same disposed error
 * twice: once as the cache result and once as the server result, so a caller waiting on either
 * callback is answered.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import com.sendbird.android.handlers.MessageCollectionInitHandler;

public final class DisposedInitTask implements NonNullRunnable {
    @Override
    public final void run(@NonNull Object o) {
        MessageCollectionInitHandler handler = (MessageCollectionInitHandler) o;
        handler.onCacheResult(
            null,
            new SendBirdException(
                "Collection has been disposed.",
                800600
            )
        );
        handler.onApiResult(
            null,
            new SendBirdException(
                "Collection has been disposed.",
                800600
            )
        );
    }
}
