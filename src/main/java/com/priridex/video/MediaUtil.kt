/*
 * Builds and memoizes the Media3 data source chain used for playback, keeping it in process-wide
 * fields. An HTTP factory carries the given headers and user agent, a default data source wraps
 * it, and a cache-reading factory wraps that over a SimpleCache in a "downloads" folder. Each
 * piece is created on the first call and reused afterward, so headers or user agents passed on
 * later calls have no effect.
 */
package com.priridex.video

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

@OptIn(UnstableApi::class)
internal object MediaUtil {
    private var httpSourceFactory: DefaultHttpDataSource.Factory? = null
    private var cacheSourceFactory: CacheDataSource.Factory? = null
    private var simpleCache: SimpleCache? = null
    private var databaseProvider: StandaloneDatabaseProvider? = null
    private var cacheDir: File? = null

    // Create the cache lazily
    @Synchronized
    private fun getOrCreateCache(context: Context): Cache {
        return simpleCache ?: run {
            // Prefers the app's external files directory and falls back to internal storage when
            // that is null, remembering the choice in cacheDir.
            val cacheFolder = File(cacheDir ?: context.getExternalFilesDir(null)
                .also { cacheDir = it } ?: context.filesDir.also { cacheDir = it }, "downloads")
            val noOpCacheEvictor = NoOpCacheEvictor()
            val dbProvider = databaseProvider ?: StandaloneDatabaseProvider(context).also {
                databaseProvider = it
            }
            // Only one SimpleCache may use a folder at a time, so the instance is stored and
            // reused rather than rebuilt.
            SimpleCache(cacheFolder, noOpCacheEvictor, dbProvider).apply {
                simpleCache = this
            }
        }
    }

    @Synchronized
    fun getDataSourceFactory(
        context: Context,
        headers: Map<String, String>,
        usAgent: String?,
    ): DataSource.Factory {

        return cacheSourceFactory ?: let {
            val upStreamFactory = DefaultDataSource.Factory(context, getHttpDataSourceFactory(headers, usAgent))
            val cache = getOrCreateCache(context)
            // A null write sink means playback reads cached data but never writes to the cache,
            // and a failed cache read falls back to upstream.
            CacheDataSource.Factory().setCache(cache)
                .setUpstreamDataSourceFactory(upStreamFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
                .apply {
                    cacheSourceFactory = this
                }
        }
    }

    @Synchronized
    fun getHttpDataSourceFactory(
        headers: Map<String, String>,
        usAgent: String?,
    ): DataSource.Factory {
        return httpSourceFactory ?: let {
            // Installs a process-wide default cookie handler that accepts cookies only from the
            // server that set them.
            CookieManager().apply {
                setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(this)
            }
            DefaultHttpDataSource.Factory().apply {
                setDefaultRequestProperties(headers)
                setUserAgent(usAgent)
                httpSourceFactory = this
            }
        }
    }
}
