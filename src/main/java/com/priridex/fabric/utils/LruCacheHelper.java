/*
 * Process-wide static cache of Bundles keyed by string id.
 */
package com.priridex.fabric.utils;

import android.os.Bundle;

import androidx.collection.LruCache;

public final class LruCacheHelper {

    /**
     * sizeOf is not overridden, so the limit counts entries: up to 10485760 bundles before
     * least-recently-used eviction.
     */
    public static final LruCache<String,Bundle> bundleCache=new LruCache<>(10*1024*1024);

    public static void putDataInLruCache(String id,Bundle data)
    {
        bundleCache.put(id,data);
    }

    public static Bundle getDataFromLruCache(String id)
    {
        return bundleCache.get(id);
    }

    public static void removeDataFromLruCache(String id)
    {
        bundleCache.remove(id);
    }
}
