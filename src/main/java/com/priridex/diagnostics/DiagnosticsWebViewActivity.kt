/*
 * Shows a diagnostics web page in an AdvancedWebView driven by CareWebViewHandler. onCreate reads
 * the launch extras, has DxWebViewModel build and store the page URL, hands the view, the video
 * layouts and the page callbacks to the handler, and then loads the page as a POST, as a GET with
 * cookie headers, or as a plain GET. The handler also receives activity results, permission
 * results and lifecycle events, and onResume picks up a location request that was waiting on
 * system settings. Back presses either finish, open home, or load a single stored back URL.
 */
package com.priridex.diagnostics

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.priridex.core.network.caching.WebViewHelper
import com.priridex.diagnostics.databinding.ActivityDxWebviewBinding
import com.priridex.fabric.controller.ui.webview.CareWebViewHandler
import com.priridex.fabric.controller.ui.webview.CareWebViewVideoLayouts
import com.priridex.fabric.controller.ui.webview.WebViewCallbacks
import com.priridex.fabric.controller.utils.BackstackHelper
import com.priridex.fabric.controller.utils.ConversionUtils
import com.priridex.fabric.controller.utils.PermissionRequestHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.inapp.review.InAppReviewHelper
import com.priridex.fabric.core.interfaces.order.IOrderPromotionNavigator
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.interfaces.root.IAppShortcutHelper
import com.priridex.fabric.core.ui.widgets.AdvancedWebView
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LocationUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.StringUtils

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import org.apache.http.util.EncodingUtils

@AndroidEntryPoint
class DiagnosticsWebViewActivity : Hilt_DiagnosticsWebViewActivity(), View.OnClickListener {

    /**
     * Read from EXTRA_BACK_URL in onCreate and used by at most one back press, which sets it to ""
     * so the next back press goes home.
     */
    private var backUrl: String? = null
    private var isFromNotification: Boolean = false
    private var actionBar: ActionBar? = null
    /**
     * Assigned in onCreate; page-start and retry make it visible, and page-finish and
     * showNoInternet hide it.
     */
    var progressBar: MaterialProgressBar? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Holds the final page URL (webViewUrl), which loading, retry and analytics all read, so it
     * must be set in onCreate before any of them run.
     */
    lateinit var webViewModel: DxWebViewModel

    @Inject
    lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var homeNavigator: HomeNavigator

    @Inject
    lateinit var backstackHelper: BackstackHelper

    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var webViewHelper: WebViewHelper

    @Inject
    lateinit var conversionUtils: ConversionUtils

    @Inject
    lateinit var permissionRequestHelper: PermissionRequestHelper

    @Inject
    lateinit var careWebViewHandler: CareWebViewHandler

    @Inject
    lateinit var appShortcutUtils: IAppShortcutHelper

    @Inject
    lateinit var inAppReviewHelper: dagger.Lazy<InAppReviewHelper>

    @Inject
    lateinit var orderPromotionNavigator: IOrderPromotionNavigator

    @Inject
    lateinit var plusNavigator: IPlusNavigator

    @Inject
    lateinit var plusRepository: IPlusRepository

    /**
     * Bound in onCreate; its state is saved and restored through the instance-state bundle.
     */
    private lateinit var webView: AdvancedWebView

    lateinit var internetContainer: View

    /**
     * Hands the result to the web view handler first, then to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        careWebViewHandler.onActivityResult(requestCode, resultCode, intent)
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Called by the handler for a downloaded attachment; a null reference does nothing.
     */
    private fun openDownloadedAttachment(reference: Uri?, contentType: String) {
        if (reference != null) {
            var attachmentUri = reference
            if ("file" == attachmentUri.scheme) {
                val file = File(attachmentUri.path)
                attachmentUri = FileProvider.getUriForFile(
                    this,
                    "com.priridex.fabric.provider",
                    file
                )
            }
            val openAttachmentIntent = Intent(Intent.ACTION_VIEW)
            openAttachmentIntent.setDataAndType(attachmentUri, contentType)
            // Assigning flags replaces all other flags; the read grant lets the viewer open the
            // content URI.
            openAttachmentIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            try {
                startActivity(openAttachmentIntent)
            } catch (e: ActivityNotFoundException) {
                // Shown when no installed app handles this content type.
                Toast.makeText(this, "Unable to open file", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Shows the retry panel instead of the page; onClick undoes both visibility changes.
     */
    private fun showNoInternet() {
        internetContainer.visibility = View.VISIBLE
        progressBar!!.visibility = View.GONE
    }

    override fun onBackPressed() {
        // A full-screen video is closed first, and that back press ends there.
        if (careWebViewHandler.webViewChromeClient.hideVideoViewIfAlive()) {
            return
        }

        // The activity leaves only when webView.onBackPressed() returns true or the current URL
        // contains "abdm-uhi/entry-form"; in every other case this method does nothing more.
        if (webView.onBackPressed() || webView.url?.contains("abdm-uhi/entry-form")!!) {
            if (isFromNotification.not()) {
                webView.trackWebViewEnded(webViewModel.webViewUrl)
                finish()
            } else {
                // Launched from a notification with no back URL: opens home before finishing, so
                // the user is not left outside the app.
                if (TextUtils.isEmpty(backUrl)) {
                    homeNavigator.start(this)
                    webView.trackWebViewEnded(webViewModel.webViewUrl)
                    finish()
                } else {
                    // When this activity is the only one in its task, the home link is started as
                    // the parent so a later back press has something to return to.
                    if (isTaskRoot) {
                        webView.trackWebViewEnded(webViewModel.webViewUrl)
                        val upwardStack = arrayOf<String>(
                            internalLinkManager.generateInternalLink("/home")
                        )
                        backstackHelper.startParentActivities(this, upwardStack)
                    }

                    // The page stays open and moves to the back URL. With back_url "/orders", the
                    // first press loads the URL built from it, and the second press finds backUrl
                    // "", opens home and finishes.
                    webView.loadUrl(webViewModel.getDxAppUrl(backUrl).orEmpty())

                    backUrl = ""
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Retry reloads the stored URL rather than the page's current URL.
            R.id.btn_retry -> {
                progressBar!!.visibility = View.VISIBLE
                internetContainer.visibility = View.GONE
                webView.loadUrl(webViewModel.webViewUrl)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityDxWebviewBinding = DataBindingUtil.setContentView(this, R.layout.activity_dx_webview)
        binding.lifecycleOwner = this

        // The view model comes from the injected factory and is scoped to this activity.
        webViewModel = ViewModelProvider(this, viewModelFactory).get(DxWebViewModel::class.java)

        setSupportActionBar(findViewById(R.id.toolbar))

        actionBar = supportActionBar
        if (actionBar != null) {
            actionBar!!.setHomeButtonEnabled(true)
            actionBar!!.setDisplayHomeAsUpEnabled(true)
            actionBar!!.setDisplayShowHomeEnabled(true)
            // Uses the bundle_title extra only when it is non-empty; otherwise the title is blank
            // until the page reports one.
            if (StringUtils.isEmptyString(intent.getStringExtra("bundle_title")) == false) {
                actionBar!!.setTitle(intent.getStringExtra("bundle_title"))
            } else {
                actionBar!!.title = ""
            }
        }

        webView = binding.webView
        internetContainer = findViewById(R.id.internet_container)
        progressBar = binding.progressBar
        val retryButton = findViewById<Button>(R.id.btn_retry)!!
        retryButton.setOnClickListener(this)

        // extras is checked for null only below, so an empty Bundle stands in here.
        appShortcutUtils.trackIfAppShortcutSourcePresent(intent.extras ?: Bundle())

        // Nothing can be loaded without extras, so the activity closes at once.
        if (intent.extras == null) {
            finish()
            return
        } else {
            isFromNotification = intent.getBooleanExtra("is_from_notification", false)
            backUrl = intent.getStringExtra(EXTRA_BACK_URL)
            val inputUrl = intent.getStringExtra(EXTRA_URL)
            // A missing url extra leaves finalUrl null, and the view model decides what URL to
            // use.
            val finalUrl = inputUrl?.let {
                webViewModel.addExtrasToTheUrl(it, intent.extras)
            }

            val isCacheSkipped = finalUrl?.contains("cache=false") ?: false

            // The second argument is true only when the launch intent's data path contains
            // "/diagnostic/orders".
            webViewModel.setDxWebViewUrl(finalUrl, (intent?.data?.path?.contains("/diagnostic/orders") ?: false), isCacheSkipped)

            webView.trackWebViewOpened(webViewModel.webViewUrl)

            // The promotion dialog is dismissed before it is shown so that only one copy is open,
            // and the extra is removed so a later onCreate with the same intent does not show it
            // again.
            if (intent.getExtras()?.getBoolean("show_dialog", false) == true) {
                orderPromotionNavigator.dismiss(supportFragmentManager)
                orderPromotionNavigator.show(supportFragmentManager, intent.getExtras(), null)
                intent.removeExtra("show_dialog")
            }

            // These layouts must be set before initWebViewHandler so the handler can move
            // full-screen video into the overlay frame.
            careWebViewHandler.videoLayouts =
                CareWebViewVideoLayouts(
                    frameOverlay = binding.videoFrameLayout,
                    mainLayout = binding.mainContent,
                    toolbar = binding.toolbar
                )

            // Each callback posts its work with runOnUiThread because views may only be changed on
            // the main thread.
            careWebViewHandler.initWebViewHandler(webView, this, webViewModel.webViewUrl, object : WebViewCallbacks {
                override fun onPageStarted() {
                    this@DiagnosticsWebViewActivity.runOnUiThread(Runnable { progressBar?.visibility = View.VISIBLE })
                }

                override fun onPageFinished() {
                    this@DiagnosticsWebViewActivity.runOnUiThread(Runnable { progressBar?.visibility = View.GONE })
                }

                override fun onReceivedError() {
                    this@DiagnosticsWebViewActivity.runOnUiThread(Runnable { showNoInternet() })
                }

                // A non-empty title is shown only if the view model allows it; a rejected or empty
                // title clears the bar.
                override fun onReceivedTitle(title: String) {
                    this@DiagnosticsWebViewActivity.runOnUiThread(Runnable {
                        if (actionBar != null && StringUtils.isEmptyString(title) == false) {
                            val isTitleAllowed = webViewModel.isTitleAllowed(title)
                            actionBar?.setTitle(if (isTitleAllowed) title else "")
                        } else if (actionBar != null && StringUtils.isEmptyString(title)) {
                            actionBar?.title = ""
                        }
                    })
                }

                override fun hideToolbar() {
                    runOnUiThread {
                        supportActionBar?.hide()
                    }
                }
            }, ::openDownloadedAttachment)

            // The handler observes this lifecycle, so it receives lifecycle events without being
            // called from here.
            lifecycle.addObserver(careWebViewHandler)

            // When the activity is recreated, the page is not loaded again; onRestoreInstanceState
            // restores the web view's saved state.
            if (savedInstanceState == null) {
                // A POST is sent only when is_post_request is true and post_request is present; if
                // post_request is missing, no page is loaded.
                if (intent.extras?.getBoolean(EXTRA_IS_POST_REQUEST, false) ?: false) {
                    val postData = intent.extras?.getString(EXTRA_POST_REQUEST)
                    if (postData != null) {
                        // The body is the post_request string turned into bytes by EncodingUtils
                        // with the charset name "base64".
                        webView.postUrl(webViewModel.webViewUrl, EncodingUtils.getBytes(postData, "base64"))
                    }
                } else if (webViewModel.isPriridexWebUri()) {
                    // The ABHA header is added only for URLs containing "abdm" and only when the
                    // stored preference is non-empty.
                    val abhaAddress = PreferenceUtils.newInstance(this).getStringPreference("x-auth-abha-address", null)
                    if (webViewModel.webViewUrl.contains("abdm") && abhaAddress != null && abhaAddress.isNotEmpty()) {
                        webView.addHttpHeader("x-auth-abha-address", abhaAddress)
                    }
                    // Only Priridex web URIs get the handler's cookie headers; other URLs load
                    // without them.
                    webView.loadUrl(webViewModel.webViewUrl, careWebViewHandler.getCookieHeaders())
                } else {
                    webView.loadUrl(webViewModel.webViewUrl)
                }
            }
        }
    }

    /**
     * The toolbar's up arrow follows the same rules as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
            else -> handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * Passes the results on so the handler can continue the permission request it started.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        careWebViewHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Pairs with onSaveInstanceState, which lets onCreate skip loading on recreation.
        webView.restoreState(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Both keys are one-shot flags: each is cleared before it is acted on, so it fires once
        // for each time it is set.
        val preferences = getSharedPreferences("permission_requested", Context.MODE_PRIVATE)
        val preferenceEditor = preferences.edit()
        if (preferences.getBoolean("Prompt_Open_Settings_Provider", false)) {
            preferenceEditor.putBoolean("Prompt_Open_Settings_Provider", false)
            preferenceEditor.apply()

            // Provider flag: with location on and permission granted, the location is fetched;
            // without permission, the request's result goes to the handler. In both cases the page
            // error call below is skipped.
            if (LocationUtils.isLocationProviderEnabled(this)) {
                if (LocationUtils.checkLocationPermission(this)) {
                    careWebViewHandler.fetchLocation()
                    return
                } else {
                    permissionRequestHelper.checkOrRequestLocationPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        careWebViewHandler.executeOnPermissionStatus(it)
                    }
                }
                return
            }
            // Reached only when location is still off, so the page is told no location is
            // available.
            careWebViewHandler.executeJavascriptFunction("sendLatLongToWebView({\"error\":\"LOCATION_INFORMATION_UNAVAILABLE\"})")
        } else if (preferences.getBoolean("Prompt_Open_Settings_Permission", false)) {
            preferenceEditor.putBoolean("Prompt_Open_Settings_Permission", false)
            preferenceEditor.apply()
            // Permission flag: fetch if permission has now been granted, otherwise report
            // PROMPT_OK to the handler.
            if (LocationUtils.checkLocationPermission(this)) {
                careWebViewHandler.fetchLocation()
            } else {
                careWebViewHandler.executeOnPermissionStatus(PermissionRequestHelper.PermissionStatus.PROMPT_OK)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_BACK_URL = "back_url"

        const val EXTRA_POST_REQUEST = "post_request"
        const val EXTRA_IS_POST_REQUEST = "is_post_request"

        @JvmOverloads
        fun start(context: Context, searchUrl: String? = null, bundle: Bundle? = null) {
            val intent = Intent(context, DiagnosticsWebViewActivity::class.java)
            // SINGLE_TOP reuses this activity when it is already on top, and onCreate does not run
            // again in that case.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (searchUrl != null) {
                intent.putExtra(EXTRA_URL, searchUrl)
            }
            if (bundle != null) {
                // The bundle is added after the url extra, so a "url" key in the bundle replaces
                // searchUrl.
                intent.putExtras(bundle)
            }
            context.startActivity(intent)
        }
    }
}
