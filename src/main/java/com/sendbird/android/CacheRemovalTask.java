package com.sendbird.android;

/**
 * Removes the cached entry of the key if it is still marked as removed.
 */
public final class CacheRemovalTask implements Runnable {
    public final VersioningLruCache lruCache;
    public final Object key;

    public CacheRemovalTask(VersioningLruCache lruCache, Object key) {
        this.lruCache = lruCache;
        this.key = key;
    }

    @Override
    public final void run() {
        // The check and the remove happen under the cache's lock, so they cannot interleave with
        // putIfNewer or getIfFresh.
        synchronized (this.lruCache.lock) {
            final VersioningLruCache.DataHolder holder = (VersioningLruCache.DataHolder) lruCache.delegate.get(this.key);
            // If putIfNewer replaced the marker after this task was scheduled, the holder is no
            // longer marked removed and is kept.
            if (holder != null && holder.isRemoved) {
                lruCache.delegate.remove(this.key);
            }
        }
    }
}
