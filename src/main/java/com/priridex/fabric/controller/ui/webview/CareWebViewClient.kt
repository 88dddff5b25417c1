/*
 * Reports WebView page events to WebViewCallbacks and decides which navigations and resource loads
 * the app takes over. Navigations from both API-level overloads go through handleUrl. Static
 * assets under two app paths are served by WebViewHelper.
 */
package com.priridex.fabric.controller.ui.webview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi

import com.priridex.core.network.caching.WebViewHelper
import com.priridex.fabric.core.getIntentByScheme
import com.priridex.fabric.core.WebViewActivity
import com.priridex.fabric.core.ui.widgets.AdvancedWebView
import com.priridex.fabric.core.utils.FileUtils
import com.priridex.fabric.core.utils.LogUtils

class CareWebViewClient(
    private val activity: Activity,
    private val context: Context,
    private val webView: AdvancedWebView,
    private val webViewHelper: WebViewHelper,
    private val callbacks: WebViewCallbacks
) : WebViewClient() {

    // Opens the terms page or an in-app deeplink; returns true when the URL was handled here.
    private fun handleUrl(url: String): Boolean {
        // The legacy overload turns a null url into an empty string, so that case also lands here
        // and is left to the WebView.
        if (url.isEmpty()) return false
        if (url.endsWith("/company/terms/diagnostic")) {
            WebViewActivity.startForTermsAndCondition(activity)
            return true
        }
        val scheme = Uri.parse(url).scheme
        // A URL without a scheme parses to a null scheme and also takes the intent branch. For
        // example, a mailto: link is looked up as an intent, while an https link returns false and
        // loads normally.
        return if (!"http".equals(scheme, ignoreCase = true) && !"https".equals(scheme, ignoreCase = true)) {
            val intent = getIntentByScheme(context, Uri.parse(url))
            intent?.let {
                activity.startActivity(it)
                return true
            }
            // If getIntentByScheme gives no intent, the WebView is left to try the URL itself.
            false

        } else {
            false
        }

    }

    companion object {
        const val BLANK_URL = "about:blank"
        const val INTERNET_DISCONNECTED = "net::ERR_INTERNET_DISCONNECTED"
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Going back from about:blank keeps the blank page off screen, and callbacks are not told
        // it finished.
        if (url == BLANK_URL) {
            webView.goBack()
        } else {
            callbacks.onPageFinished()
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        callbacks.onPageStarted()
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        val url = request?.url.toString()
        LogUtils.logException(Exception(url))
        // Every failed request is logged with its URL, but only a lost internet connection is
        // reported to the callbacks.
        if (error?.description == INTERNET_DISCONNECTED) {
            callbacks.onReceivedError()
        }
    }

    // Static assets with known extensions are served through the helper instead of the network stack.
    @RequiresApi(21)
    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        val url = request?.url.toString()
        val extension = FileUtils.getExtension(url)
        // Both conditions must hold: the URL contains one of the two static paths, and its
        // extension is listed in OVERRIDABLE_EXTENSIONS. For example, a script under dx-static
        // goes to the helper only if its extension is listed.
        val shouldOverrideInterceptor = (url.contains("https://www.app.example/dx-static")
                || url.contains("https://www.app.example/plus/public/")) &&
                WebViewHelper.OVERRIDABLE_EXTENSIONS.contains(extension)
        return if (shouldOverrideInterceptor) {
            webViewHelper.loadUrl(url)
        } else {
            // The default implementation returns null, which lets the WebView fetch the resource
            // over the network.
            super.shouldInterceptRequest(view, request)
        }
    }

    @RequiresApi(24)
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        webResourceRequest: WebResourceRequest?
    ): Boolean {
        return handleUrl(webResourceRequest?.url.toString())
    }

    /**
     * Older platforms call this string overload. Both overloads return handleUrl's result, so the
     * routing rules live in one place.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        url: String?
    ): Boolean {
        return handleUrl(url.orEmpty())
    }

}
