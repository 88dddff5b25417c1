/*
 * Builds responses for WebView resource requests from local sources. loadUrl chooses a path by the
 * MIME type derived from the URL: PNG and JPEG go through Glide and are re-encoded, while other
 * types are served from the disk cache or fetched once over the network and then cached. Each
 * result is wrapped by buildResponse as a 200 response with an open CORS header. null is returned
 * when the type is unknown or a fetch fails.
 */
package com.priridex.core.network.caching

import android.content.Context
import android.graphics.Bitmap
import android.webkit.WebResourceResponse
import com.priridex.fabric.core.GlideApp
import com.priridex.fabric.core.network.caching.WebViewService
import com.priridex.fabric.core.utils.FileUtils
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import javax.inject.Inject

class WebViewHelper @Inject constructor(
    @ApplicationContext private val context: Context?,
    private val webViewService: WebViewService,
    private val cacheManager: CacheManager
) {
    fun loadUrl(
        url: String
    ): WebResourceResponse?{
        val mimeType = FileUtils.getMimeType(
            url
        )

        if (mimeType.isNullOrBlank()) {
            return null
        }
        if(GLIDE_MIME_TYPES.contains(mimeType)) {
            val bitmap = try {
                // submit().get() blocks the calling thread until Glide delivers the decoded
                // bitmap; any failure here yields null.
                GlideApp.with(context!!).asBitmap().load(url).submit().get() as Bitmap
            } catch (e: Exception) {
                LogUtils.logException(e)
                return null
            }
            val bytes = ByteArrayOutputStream()
            // The when covers both Glide types, so the buffer is always filled; quality 100 is the
            // highest setting, and PNG ignores it because it is lossless.
            when (mimeType) {
                "image/png" -> bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    100,
                    bytes
                )
                "image/jpeg" -> bitmap.compress(
                    Bitmap.CompressFormat.JPEG,
                    100,
                    bytes
                )
            }
            val bitmapData = bytes.toByteArray()

            return buildResponse(ByteArrayInputStream(bitmapData), mimeType)
        } else {
            val key: String = url.trim().lowercase().replace(
                Regex(REGEX_FOR_CACHE_KEY), "_")
            var staticContent = cacheManager.get(key)

            // A hit is served straight from the cache stream without any network call.
            if (staticContent != null) {
                return buildResponse(staticContent, mimeType)
            }
            val getStaticFileResponse = try {
                webViewService.getStaticContentForUrl(url).execute()
            } catch (e: Exception) {
                LogUtils.logException(e)
                return null
            }
            val data = getStaticFileResponse.body()?: return null
            // The body is read fully once so it can be both cached and served. The served bytes
            // are the body's own bytes.
            val response = data.bytes()
            cacheManager.put(key, response)
            staticContent = response.inputStream()
            return buildResponse(staticContent, mimeType)
        }
    }

    companion object {
        // This list of extension should be used check for overriding web response
        val OVERRIDABLE_EXTENSIONS = arrayOf(".js", ".css", ".png", ".jpg",
                                             ".woff", ".ttf", ".eot", ".ico", ".svg")

        /**
         * Shared with the download job so that both build keys with the same character rules.
         */
        const val REGEX_FOR_CACHE_KEY = "[^a-z0-9_-]"

        val GLIDE_MIME_TYPES  = arrayListOf("image/jpeg", "image/png")

        private fun buildResponse(
            inputStream: InputStream,
            mimeType: String
        ): WebResourceResponse? {
            // The encoding is always UTF-8 and the status 200 OK, whatever the source;
            // Access-Control-Allow-Origin * lets pages from any origin read the asset.
            return WebResourceResponse(
                mimeType,
                "UTF-8",
                HttpURLConnection.HTTP_OK,
                "OK",
                hashMapOf("Access-Control-Allow-Origin" to "*"),
                inputStream
            )
        }
    }
}
