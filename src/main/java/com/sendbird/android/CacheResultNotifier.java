/*
 * Reports the cache step of InitTask on the UI thread. With no init handler it does nothing.
 * Otherwise it passes either the cache error or the collection's message list as it stood after
 * the cache load.
 */
package com.sendbird.android;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

public final class CacheResultNotifier implements Runnable {
    public final InitTask task;
    @NonNull
    public final AtomicReference<Exception> cacheErrorRef;

    public CacheResultNotifier(InitTask task, @NonNull AtomicReference<Exception> cacheErrorRef) {
        this.task = task;
        this.cacheErrorRef = cacheErrorRef;
    }

    @Override
    public final void run() {
        if (task.handler == null) {
            return;
        }

        if (cacheErrorRef.get() != null) {
            // InitTask stores cache failures unwrapped, unlike the server step, so they are
            // wrapped here before reaching the handler.
            task.handler.onCacheResult(null, new SendBirdException((Throwable) cacheErrorRef.get()));
        } else {
            task.handler.onCacheResult(task.collection.messageList.copyToList(), null);
        }
    }
}
