/*
 * Handles a download started by the web page. The download goes ahead only when DeviceUtils.hasQ()
 * is true or write-storage permission is not denied; otherwise nothing more happens. Blob URLs are
 * resolved by injecting script into the same WebView. Other URLs are queued with the system
 * DownloadManager, carrying the subscription auth token. Any exception along the way ends in an
 * error toast.
 */
package com.priridex.fabric.controller.ui.webview

import android.Manifest
import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil

import androidx.fragment.app.FragmentActivity

import com.priridex.fabric.controller.R
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.utils.DeviceUtils

class WebViewDownloadListener(
    private val webViewHandler: CareWebViewHandler,
    private val activity: FragmentActivity
) : DownloadListener {

    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        // This runs before the permission check, so the chrome client hears of every download
        // attempt, including ones that go no further.
        webViewHandler.webViewChromeClient.onDownloadRequest()
        try {
            if (DeviceUtils.hasQ() || !webViewHandler.webViewChromeClient.permissionUtils.isPermissionDenied(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                val isBlobPresent = url.contains("blob")
                val tokenService = webViewHandler.plusRepository
                if (isBlobPresent) {
                    // Blob URLs are only readable inside the page, so the data is fetched via injected script.
                    val base64PdfFromBlob = JavaScriptInterface.getBase64StringFromBlobUrl(
                        blobUrl = url,
                        subscriptionToken = tokenService.getSubscriptionAuthToken(),
                        mimeType = mimetype
                    )
                    webViewHandler.webView.loadUrl(base64PdfFromBlob)
                } else {
                    // The file name is guessed from the URL, Content-Disposition and MIME type,
                    // and the notification stays visible after the download completes.
                    val request = DownloadManager.Request(Uri.parse(url))
                        .setTitle(
                            URLUtil.guessFileName(
                                url, contentDisposition, mimetype
                            )
                        )
                        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        .setDestinationInExternalPublicDir(
                            Environment.DIRECTORY_DOWNLOADS,
                            URLUtil.guessFileName(url, contentDisposition, mimetype)
                        )
                        .setDestinationInExternalFilesDir(
                            activity.applicationContext,
                            Environment.DIRECTORY_DOWNLOADS,
                            URLUtil.guessFileName(url, contentDisposition, mimetype)
                        )
                        .addRequestHeader(
                            "X-SUBSCRIPTION-AUTH-TOKEN",
                            tokenService.getSubscriptionAuthToken()
                        )
                    // The id returned by enqueue is not kept, so progress is shown only through
                    // the system notification.
                    webViewHandler.downloadManager.enqueue(request)
                }
            }
        } catch (exp: Exception) {
            exp.message
            // A failure while building or enqueueing the request, or while loading the script, is
            // shown as a short toast and not rethrown.
            activity.showShortToast(
                activity.resources.getString(R.string.error_download)
            )
        }
    }

}
