// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve.
package com.android.volley.plus.cache;

import android.content.Context;

import com.android.volley.plus.misc.Utils;
import com.android.volley.toolbox.DiskBasedCache;

import java.io.File;

/** Disk cache of HTTP replies for an image loader; Volley's DiskBasedCache under the params' dir and size. */
public class DiskLruBasedCache extends DiskBasedCache {

    public DiskLruBasedCache(ImageCacheParams params) {
        super(params.diskCacheDir, params.diskCacheSize);
    }

    /** Where and how much an image loader caches. */
    public static class ImageCacheParams {
        private static final int DEFAULT_MEM_CACHE_SIZE = 1024 * 5; // KB
        private static final int DEFAULT_DISK_CACHE_SIZE = 1024 * 1024 * 10; // bytes

        public int memCacheSize = DEFAULT_MEM_CACHE_SIZE;
        public int diskCacheSize = DEFAULT_DISK_CACHE_SIZE;
        public File diskCacheDir;
        public boolean memoryCacheEnabled = true;
        public boolean diskCacheEnabled = true;

        public ImageCacheParams(Context context, String diskCacheDirectoryName) {
            diskCacheDir = Utils.getDiskCacheDir(context, diskCacheDirectoryName);
        }

        public ImageCacheParams(File diskCacheDir) {
            this.diskCacheDir = diskCacheDir;
        }

        /**
         * Sizes the memory cache as a share of the VM's maximum heap.
         *
         * @param percent between 0.01 and 0.8
         */
        public void setMemCacheSizePercent(float percent) {
            if (percent < 0.01f || percent > 0.8f) {
                throw new IllegalArgumentException("setMemCacheSizePercent - percent must be "
                        + "between 0.01 and 0.8 (inclusive)");
            }
            memCacheSize = Math.round(percent * Runtime.getRuntime().maxMemory() / 1024);
        }
    }
}
