/*
 * onCreate wires the toolbar, the web view's clients and the retry button, then calls load. load
 * and showNoInternet swap between the web view and the no-internet layout and set the progress bar
 * to match. load and the permission check each read the EXTRA_URL extra afresh, and a missing
 * extra becomes an empty string.
 */
package com.priridex.uhi_eua

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.uhi_eua.databinding.ActivityConsultationRoomBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The consultation room of a UHI consult: the provider's page (given as the "url" extra) in a
 * web view, which may use the camera and microphone. Without a connection it shows the no-internet
 * view, whose retry loads the page again.
 */
@AndroidEntryPoint
class UHIConsultActivity : Hilt_UHIConsultActivity() {

    private lateinit var binding: ActivityConsultationRoomBinding

    /** Shown while the page loads. */
    var progressbar: ProgressBar? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consultation_room)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { finish() }
        progressbar = binding.progressBar
        binding.webview.settings.javaScriptEnabled = true
        // Lets the page start media playback without a user gesture.
        binding.webview.settings.mediaPlaybackRequiresUserGesture = false
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Hides the bar once a page finishes; load shows it again on the next attempt.
                progressbar?.visibility = View.INVISIBLE
            }
        }
        binding.webview.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                val page = Uri.parse(intent.getStringExtra(EXTRA_URL).orEmpty())
                val origin = request.origin
                // Keeps only camera and microphone; any other resource the page asks for is left
                // out of the grant.
                val allowed = request.resources.filter {
                    it == PermissionRequest.RESOURCE_VIDEO_CAPTURE ||
                        it == PermissionRequest.RESOURCE_AUDIO_CAPTURE
                }.toTypedArray()
                val sameOrigin = page.host != null &&
                    origin.scheme.equals(page.scheme, ignoreCase = true) &&
                    origin.host.equals(page.host, ignoreCase = true) &&
                    origin.port == page.port
                // A request for other resources only, or from another origin, is denied as a
                // whole.
                if (sameOrigin && allowed.isNotEmpty()) request.grant(allowed) else request.deny()
            }
        }
        binding.noInternetLayout.btnRetry.setOnClickListener { load() }
        load()
    }

    private fun load() {
        // Connectivity is checked before every attempt, so a retry while still offline shows the
        // no-internet view again.
        if (!isNetConnected()) {
            showNoInternet()
            return
        }
        binding.noInternetLayout.root.visibility = View.GONE
        binding.webview.visibility = View.VISIBLE
        progressbar?.visibility = View.VISIBLE
        binding.webview.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    fun showNoInternet() {
        // The bar is hidden as well, so it does not keep spinning over the offline view.
        progressbar?.visibility = View.INVISIBLE
        binding.webview.visibility = View.GONE
        binding.noInternetLayout.root.visibility = View.VISIBLE
    }

    companion object {
        const val EXTRA_URL = "url"
    }
}
