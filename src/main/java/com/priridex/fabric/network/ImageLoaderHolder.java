/*
 * Holds a single shared SimpleImageLoader, created on the first call to initImageLoader with a
 * disk-backed LRU cache in "image_cache_dir" and a memory cache share of 0.50.
 */
package com.priridex.fabric.network;

import android.content.Context;

import com.android.volley.plus.cache.DiskLruBasedCache;
import com.priridex.fabric.core.utils.SimpleImageLoader;

/**
 * A class for caching images and holding of {@link SimpleImageLoader}.
 */
public final class ImageLoaderHolder {

    public static SimpleImageLoader imageLoader;

    public static synchronized void initImageLoader(Context context) {
        // Because the method is synchronized and checks for null, only the first call builds the
        // loader. Later calls, even with another Context, change nothing.
        if (imageLoader == null) {
            DiskLruBasedCache.ImageCacheParams cacheParams =
                    new DiskLruBasedCache.ImageCacheParams(context, "image_cache_dir");

            cacheParams.setMemCacheSizePercent(0.50f);
            imageLoader = new SimpleImageLoader(context, cacheParams);
        }
    }
}
