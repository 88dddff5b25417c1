/*
 * Background job that pre-fills the disk cache for one service: it reads the service name from the
 * intent, fetches that service's manifest and downloads every listed file that has no cache entry
 * yet. Jobs are started through enqueueJob, which stores the name in the extra that the handler
 * reads. Failures are logged, and a thrown file request ends the loop, leaving later entries for a
 * future run.
 */
package com.priridex.core.network.caching

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.priridex.fabric.core.network.caching.WebViewService
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ManifestDownloadService : Hilt_ManifestDownloadService() {
    @Inject
    lateinit var cacheManager: CacheManager
    @Inject
    lateinit var webViewService: WebViewService

    override fun onHandleWork(intent: Intent) {
        val serviceName = intent.getStringExtra(CacheManager.SERVICE_NAME)
        // A missing or blank name has no entry in the manifest table, so the job logs and stops.
        if (serviceName == null || serviceName.isBlank()) {
            LogUtils.logException(IllegalStateException("Service name is empty in handle work in manifest download service"))
            return
        }
        val manifest = CacheManager.SERVICE_MANIFEST_MAP[serviceName]!!
        val manifestUrl = manifest[CacheManager.MANIFEST_URL]
        val response = try {
            webViewService.getUrlsToBeCached(manifestUrl).execute()
        } catch (e: Exception) {
            LogUtils.logException(e)
            return
        }

        response.body()?.let {
            for (entry in it.keySet()) {
                // Each manifest value is a path string, lowercased so it fits the cache key
                // pattern; for example js/App.min.js becomes js/app.min.js and then the key
                // js_app_min_js.
                val staticPath = it[entry].asString.lowercase()
                val key: String = staticPath.trim().replace(
                    Regex(WebViewHelper.REGEX_FOR_CACHE_KEY),
                    "_"
                )
                // Only files missing from the cache are fetched, so repeat runs download just the
                // new entries.
                if (cacheManager.get(key) == null) {
                    val getStaticFileResponse = try {
                        val simpleManifest = CacheManager.SERVICE_MANIFEST_MAP[serviceName]!!
                        val filePath = simpleManifest[
                            CacheManager.FILE_PATH
                        ]
                        // For diagnostics the prefix dx-static/mobile/dist/ is prepended; for plus
                        // the path is used alone.
                        val finalPath = filePath + staticPath
                        webViewService.getStaticFile(finalPath).execute()
                    } catch (e: Exception) {
                        LogUtils.logException(e)
                        break
                    }
                    val data = getStaticFileResponse.body()
                    if (data != null) {
                        try {
                            val response: ByteArray = data.bytes()
                            cacheManager.put(key, response)

                        } catch (e: Error) {
                            LogUtils.logException(e)
                            break
                        }
                    }
                }
            }
        }

    }

    companion object {

        fun enqueueJob(context: Context, serviceName: String) {
            val intent = Intent(context, ManifestDownloadService::class.java)
            intent.putExtra(CacheManager.SERVICE_NAME, serviceName)
            // 1000 is the job id that JobIntentService uses for this work.
            enqueueWork(
                context, ManifestDownloadService::class.java, 1000, intent
            )
        }
    }
}
