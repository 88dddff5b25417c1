/*
 * Keeps downloaded web assets in a disk LRU cache under the webview_cache directory, keyed by
 * strings that callers sanitize. The cache opens once at construction; if that fails the field
 * stays null, every get returns null and every put does nothing. Writes are serialized on one
 * lock, while reads take no lock. The companion holds the intent extra keys and the per-service
 * manifest table that the download job reads.
 */
package com.priridex.core.network.caching

import android.content.Context
import com.bumptech.glide.disklrucache.DiskLruCache
import com.android.volley.plus.misc.Utils
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

class CacheManager @Inject constructor(@ApplicationContext var context: Context?) {
    private val cacheDir: File = Utils.getDiskCacheDir(context, "webview_cache")

    private var diskCache : DiskLruCache? = null
    private val lock = Object()

    init {
        initDiskCache()
    }

    private fun initDiskCache() {
        try {
            // Version 1 and one value per entry; the size cap is 10 * 1024 * 1024 = 10,485,760
            // bytes, past which least recently used entries are evicted.
            diskCache = DiskLruCache.open(cacheDir, 1, 1, 10L * 1024 * 1024)
        } catch (e: IOException) {
            LogUtils.logException(e)
        }
    }

    fun get(key: String) : InputStream? {
        // If the directory is gone, the call reports a miss without touching the cache.
        if(!cacheDir.exists()) {
            return null
        }
        var fileCache: InputStream?
        try {
            val snapshot = diskCache?.get(key)
            // The snapshot stays open so the returned stream remains readable
            fileCache = snapshot?.getFile(0)?.inputStream() ?: return null
        } catch (e: Exception) {
            fileCache = null
            e.printStackTrace()
        }
        return fileCache
    }

    fun put(key: String, data: ByteArray) {
        if(!cacheDir.exists()) {
            return
        }
        synchronized(lock) {
            try {
                // edit returns null while another edit of the same key is open, and then nothing
                // is written.
                val editor: DiskLruCache.Editor? = diskCache?.edit(key)
                editor?.let {
                    try {
                        it.getFile(0).writeBytes(data)
                        it.commit()
                    } finally {
                        // If writing or committing throws, the edit is aborted here so the key is
                        // not left locked; after a commit this does nothing.
                        it.abortUnlessCommitted()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val SERVICE_NAME = "serviceName"
        const val MANIFEST_URL = "manifestUrl"
        const val FILE_PATH = "filePath"
        const val PLUS = "plus"
        const val DIAGNOSTICS = "diagnostics"

        /**
         * Each service maps to a manifest path and a prefix joined to every listed file; an empty
         * prefix uses the listed paths as they are.
         */
        val SERVICE_MANIFEST_MAP = mapOf(
            PLUS to mapOf(
                MANIFEST_URL to "plus/public/javascript/manifest.json",
                FILE_PATH to ""),
            DIAGNOSTICS to mapOf(
                MANIFEST_URL to "dx-static/mobile/dist/manifest.json",
                FILE_PATH to "dx-static/mobile/dist/")
        )
    }
}
