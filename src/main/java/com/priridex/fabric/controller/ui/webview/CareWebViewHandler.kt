/*
 * Connects one AdvancedWebView inside a FragmentActivity to native features: cookies, JavaScript
 * bridge objects, file and image pickers, location, sharing, analytics, downloads and activity
 * results. initWebViewHandler must run first to supply the web view, activity, home URL and
 * callbacks. The ON_CREATE handler then configures the view and registers each bridge under the
 * name the page calls it by. Page calls go out to intents, share dialogs, trackers or
 * DownloadManager, and answers return through executeJavascriptFunction as javascript: URLs.
 * Activity and permission results are passed on to the shared CareWebChromeClient, and lifecycle
 * events pause, resume or destroy the view and add or clear cookies.
 */
package com.priridex.fabric.controller.ui.webview

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.facebook.share.widget.ShareDialog
import com.google.gson.Gson
import com.facebook.internal.DialogPresenter
import com.facebook.share.internal.ShareDialogFeature
import com.facebook.share.model.ShareLinkContent
import com.priridex.core.network.caching.WebViewHelper
import com.priridex.fabric.controller.R
import com.priridex.fabric.controller.utils.ConversionUtils
import com.priridex.fabric.controller.utils.PermissionRequestHelper
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.InvalidDeepLinkException
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.extensions.shareText
import com.priridex.fabric.core.inapp.review.InAppReviewHelper
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.ui.widgets.AdvancedWebView
import com.priridex.fabric.core.utils.FileUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.core.utils.isNotNullAndEmpty
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject

/**
 * Built by Hilt injection. The init block sets cookies as soon as an instance exists, so the first
 * page load can send them. DownloadManager is injected here, but the polling helper looks up its
 * own instance from the context it is given.
 */
class CareWebViewHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val plusRepository: IPlusRepository,
    private val plusNavigator: IPlusNavigator,
    private val webViewHelper: WebViewHelper,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val internalLinkManager: InternalLinkManager,
    private val inAppReviewHelper: InAppReviewHelper,
    private val conversionUtils: ConversionUtils,
    private val permissionRequestHelper: PermissionRequestHelper,
    internal val downloadManager: DownloadManager
) : LifecycleObserver {

    /**
     * The lateinit fields are set only in initWebViewHandler, so reading any of them earlier
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var webView: AdvancedWebView
    internal lateinit var activity: FragmentActivity
    private lateinit var homeUrl: String
    private lateinit var shareDialog: ShareDialog
    private lateinit var webViewCallbacks: WebViewCallbacks
    lateinit var webViewChromeClient: CareWebChromeClient
    /**
     * Receives the local file URI and media type of a finished download from
     * openDownloadedAttachment.
     */
    private lateinit var onDownloadComplete: (uri: Uri, media_type: String) -> Unit

    /**
     * initWebViewHandler passes the value held here when it builds CareWebChromeClient, so it
     * needs to be assigned before that call.
     */
    var videoLayouts: CareWebViewVideoLayouts? = null

    // Polls the download until it finishes, then hands the local file to onDownloadComplete
    private fun openDownloadedAttachment(context: Context, downloadId: Long) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Filtering by the single enqueued id means the cursor has at most one row.
        val query = DownloadManager.Query().apply { setFilterById(downloadId) }
        val cursor = downloadManager.query(query)
        // With no row, for example when the id is unknown, nothing is reported and no retry is
        // scheduled.
        if (cursor.moveToFirst()) {
            val statusIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val status = cursor.getInt(statusIndex)
            val uriIndex = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            val mediaType = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
            val mediaTypeText = cursor.getString(mediaType)
            val filePath = cursor.getString(uriIndex)
            // Only a successful download that has a local URI reaches the callback. Failed or
            // paused downloads end the polling without any notice.
            if (status == DownloadManager.STATUS_SUCCESSFUL && filePath != null) {
                val fileUri = Uri.parse(filePath)
                onDownloadComplete(fileUri, mediaTypeText)
            } else if (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_PENDING) {
                // Checks again every 500 ms on the main looper. A download that takes about 3 s is
                // queried around six times before the callback fires. Each run closes its own
                // cursor before the next one starts.
                Handler(Looper.getMainLooper()).postDelayed({ openDownloadedAttachment(context, downloadId) }, 500L)
            }
        }
        // Runs whether or not a row was found, and always before any delayed retry fires.
        cursor.close()
    }

    companion object {
        /**
         * UHID and TAG_INSURANCE_PLANS are not read anywhere else in this class.
         */
        const val UHID = "uhid"
        const val TAG_INSURANCE_PLANS = "insurance_plans"
        /**
         * The key and two values of the result extra set by insuranceApplicationSuccess and
         * insuranceApplicationFailure.
         */
        const val INSURANCE_APPLICATION_STATUS = "insurance_application_status"
        const val INSURANCE_APPLICATION_SUCCESS = "insurance_success"
        const val INSURANCE_APPLICATION_FAIL = "insurance_fail"
        /**
         * Header name that downloadFile sends with the subscription token.
         */
        const val SUBSCRIPTION_AUTH_TOKEN = "X-SUBSCRIPTION-AUTH-TOKEN"
    }

    init {
        // doOnStart calls this again, because doOnStop clears every cookie.
        plusRepository.setCookies()
    }

    fun getCookieHeaders(): Map<String, String> {
        return plusRepository.getCookieHeaders()
    }

    /**
     * Depends on initWebViewHandler having run, since it reads webView, activity, homeUrl,
     * webViewCallbacks and webViewChromeClient.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    fun doOnCreate() {
        webView.apply {
            settings.apply {
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                // The bridge objects below can only be reached when JavaScript is enabled.
                javaScriptEnabled = true
                // Lets page media start playing without a tap first.
                mediaPlaybackRequiresUserGesture = false
                setGeolocationEnabled(true)
            }
            // "dxWeb" takes base64 data from the page and passes it to FileUtils to be written out
            // as a PDF. IOException is declared for Java callers.
            addJavascriptInterface(object : Any() {
                @Throws(IOException::class)
                @JavascriptInterface
                fun getBase64FromBlobData(base64Data: String) {
                    FileUtils.convertBase64StringToPdfAndStoreIt(activity, base64Data)
                }

                @Throws(IOException::class)
                @JavascriptInterface
                fun printError(e: String) {
                }
            }, "dxWeb")
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun goHome() {
                    // Records the end of the session for homeUrl before the activity closes.
                    webView.trackWebViewEnded(homeUrl)
                    activity.finish()
                }
            }, "home")
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun postMessage(action: String) {
                    // Only the exact string "close" has an effect. Any other action is ignored.
                    if (action == "close") {
                        webViewCallbacks.onPageFinished()
                    }
                }
            }, "Android")
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun openDeeplink(deeplink: String) {
                    val url: String
                    val deeplinkInUri: Boolean
                    val deeplinkIntent: Intent?
                    try {
                        url = Uri.parse(deeplink).toString()
                        deeplinkInUri = internalLinkManager.isValidDeeplink(url)
                    } catch (e: Exception) {
                        LogUtils.logException(e)
                        return
                    }
                    try {
                        // Uses the parsed form when it is valid, otherwise the raw string if that
                        // is valid. When neither resolves to an intent, an
                        // InvalidDeepLinkException is logged together with the raw link.
                        deeplinkIntent = when {
                            deeplinkInUri -> internalLinkManager.getIntentByUrl(url)
                            internalLinkManager.isValidDeeplink(deeplink) -> internalLinkManager.getIntentByUrl(deeplink)
                            else -> null
                        }
                        if (deeplinkIntent != null) {
                            activity.startActivity(deeplinkIntent)
                        } else {
                            LogUtils.logException(
                                InvalidDeepLinkException(deeplink), hashMapOf("url" to deeplink)
                            )
                        }
                    } catch (e: Exception) {
                        LogUtils.logException(e)
                    }
                }
            }, "appDeeplink")
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun shareMessage(shareText: String) {
                    activity.shareText(shareText)
                }
            }, "appShare")
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun shareMessage(shareJson: String) {

                    // A missing key becomes "". A JSON null also gives a null map, so both values
                    // end up "".
                    val jsonMap: Map<String, String>? = Gson().fromJson(shareJson, HashMap<String, String>().javaClass)

                    val contentText: String = jsonMap?.get("contentText") ?: ""
                    val contentUrl: String = jsonMap?.get("contentURL") ?: ""

                    val requiredArguments = arrayOf(contentText, contentUrl).all { it != null }
                    if (!requiredArguments) {
                        // Not all required values were provided.
                        return
                    } else {
                        arrayOf(contentText, contentUrl).filterNotNull()
                    }

                    val content = ShareLinkContent.Builder()
                    // Empty values are left off the builder, so {"contentURL":"x"} builds content
                    // with a URL and no quote.
                    if (contentUrl.isNotEmpty()) {
                        content.setContentUrl(Uri.parse(contentUrl))
                    }

                    if (contentText.isNotEmpty()) {
                        content.setQuote(contentText)
                    }

                    val probablySupportedWithShareQuotes =
                        DialogPresenter.canPresentNativeDialogWithFeature(
                            ShareDialogFeature.LINK_SHARE_QUOTES
                        )

                    // Uses the native share dialog when either feature can be presented. Otherwise
                    // only the URL goes to the generic text share and the quote is dropped.
                    if (probablySupportedWithShareQuotes ||
                        DialogPresenter.canPresentNativeDialogWithFeature(ShareDialogFeature.SHARE_DIALOG)
                    ) {
                        shareDialog.show(content.build())
                    } else {
                        activity.shareText(contentUrl)
                    }
                }
            }, "appFacebookShare")
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun trackEvent(eventJson: String) {
                    // Gson reads into a map of objects, so numeric fields arrive as Double values.
                    val jsonMap: Map<String, Any>? = Gson().fromJson(eventJson, HashMap<String, Any>().javaClass)
                    val eventName = jsonMap?.get("event_name") ?: ""
                    // Needs a non-empty string event_name. {"event_name":"signup","plan":"gold"}
                    // sends the whole map, event_name included, to both trackers. {"plan":"gold"}
                    // sends nothing.
                    if (eventName !is String || eventName.isEmpty()) return
                    AppsFlyerUtils.trackEvent(this@CareWebViewHandler.context, eventName, jsonMap)
                    // The bundle stays null only when the map is null, and the early return above
                    // has already ruled that out.
                    val bundle = jsonMap?.let { conversionUtils.mapToBundle(it) }
                    firebaseAnalyticsManager.trackEvent(eventName, bundle, false)
                }
            }, "appAppsflyerTracker")
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun checkLocationPermission() {
                    // Replies to the page right away with the helper's current status, inserted
                    // into the script as a string.
                    executeJavascriptFunction(
                        "sendIsPermissionGrantedToWebView({\"status\":\"${permissionRequestHelper.getPermissionStatus()}\"})"
                    )
                }

                @JavascriptInterface
                fun getLatLong() {
                    val permissions = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                    // The result goes to executeOnPermissionStatus, which decides whether the page
                    // gets coordinates, an error or no reply.
                    permissionRequestHelper.checkOrRequestLocationServices(
                        activity, permissions
                    ) {
                        executeOnPermissionStatus(it)
                    }
                }
            }, "currentPosition")
            addJavascriptInterface(object : Any() {
                /**
                 * Start a file selection intent for the allowed MIME types
                 */
                @JavascriptInterface
                fun sendFilesFromFilePicker(
                    allowedMimeTypes: Array<String>,
                    shouldAllowMultiple: Boolean = false
                ) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes)
                        putExtra((Intent.EXTRA_ALLOW_MULTIPLE), shouldAllowMultiple)
                        addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        type = "*/*"
                    }
                    // The picked files come back through onActivityResult, which passes them to
                    // webViewChromeClient with this request code.
                    activity.startActivityForResult(intent, 51425)
                }

                /**
                 * Requests the camera permission to capture an image
                 */
                @JavascriptInterface
                fun sendImagesFromCamera() {
                    // Only asks for the permission. The grant is handled in
                    // onRequestPermissionsResult, which always forwards to webViewChromeClient.
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(Manifest.permission.CAMERA), 51422
                    )
                }

                /**
                 * Marks the matching feature in the chrome client, then requests the camera permission
                 */
                @JavascriptInterface
                fun sendImagesFromCamera(featureType: String?) {
                    // The feature name is matched without regard to case. The flag is only ever
                    // set to true here and is never cleared.
                    if (featureType.isNotNullAndEmpty()) {
                        if (featureType.equals(webViewChromeClient.FEATURE_REIMBURSEMENT, true))
                            webViewChromeClient.featureMap[webViewChromeClient.FEATURE_REIMBURSEMENT] = true
                    }
                    sendImagesFromCamera()
                }

                /**
                 * Start an image selection intent - Supports all gallery selections and multi-select
                 */
                @JavascriptInterface
                fun sendImagesFromGallery() {
                    // Unlike the overload below, this one offers every image type with
                    // multi-select always on.
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        putExtra((Intent.EXTRA_ALLOW_MULTIPLE), true)
                        addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                        putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        type = "image/*"
                    }
                    activity.startActivityForResult(intent, 51424)
                }

                /**
                 * Start an image selection intent - Supports all gallery selections and multi-select
                 */
                @JavascriptInterface
                fun sendImagesFromGallery(
                    allowedMimeTypes: Array<String>,
                    featureType: String? = "",
                    shouldAllowMultiple: Boolean = true,
                ) {
                    // Sets the same reimbursement flag as the camera overload before the gallery
                    // opens.
                    val isInvoiceVisible = featureType.isNotNullAndEmpty()
                    if (isInvoiceVisible) {
                        if (featureType.equals(webViewChromeClient.FEATURE_REIMBURSEMENT, true))
                            webViewChromeClient.featureMap[webViewChromeClient.FEATURE_REIMBURSEMENT] = true
                    }
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        putExtra(Intent.EXTRA_MIME_TYPES, allowedMimeTypes)
                        putExtra((Intent.EXTRA_ALLOW_MULTIPLE), shouldAllowMultiple)
                        addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                        putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        type = "image/*"
                    }
                    activity.startActivityForResult(intent, 51424)
                }
            }, "shareImages")
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun directIntent(shareText: String) {
                    // Opens whatever app handles the URI string the page sends, for example a tel:
                    // or https: link.
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse(shareText)
                    )
                    activity.startActivity(intent)
                }
            }, "appIntentShare")
            // Opens the screen behind a Freshchat deep link
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun openFreshchat(deepLink: String) {
                    val intent = internalLinkManager.getIntentByUrl(deepLink)
                    // NEW_TASK is required because the intent is started from the application
                    // context, not from an Activity. A null intent is simply ignored.
                    intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    if (intent != null) {
                        this@CareWebViewHandler.context.startActivity(intent)
                    }
                }
            }, "freshchat")
            addJavascriptInterface(object : Any() {
                @JavascriptInterface
                fun saveAbhaAddress(abhaAddressHeader: String) {
                    val preferenceUtils = PreferenceUtils(this@CareWebViewHandler.context)
                    // Stores the value sent by the page as is, under the key
                    // "x-auth-abha-address".
                    preferenceUtils.set("x-auth-abha-address", abhaAddressHeader)
                }
            }, "uhi")
            addJavascriptInterface(object : Any() {
                // Fetches the plus data and observes it with the activity's lifecycle
                internal fun observePlusData() {
                    val liveData = plusRepository.fetchPlusDataIfEnabled(false)
                    liveData.observe(activity) { }
                }

                @JavascriptInterface
                fun book() {
                    // Hands the page's book action to the activity's back handling.
                    activity.onBackPressed()
                }

                @JavascriptInterface
                fun downloadFile(url: String) {
                    try {
                        // The page sends a relative path that is appended to a fixed base address.
                        // For "reports/summary.pdf", URLUtil.guessFileName returns "summary.pdf",
                        // which becomes both the title and the file name.
                        val downloadRequest = DownloadManager.Request(Uri.parse("https://www.careapp.example/" + url)).apply {
                            setTitle(URLUtil.guessFileName(url, "", "application/pdf"))
                            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, "", "application/pdf"))
                            setDestinationInExternalFilesDir(
                                activity.applicationContext, Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, "", "application/pdf")
                            )
                            // Authenticates the download with the subscription token under the
                            // X-SUBSCRIPTION-AUTH-TOKEN header.
                            addRequestHeader(SUBSCRIPTION_AUTH_TOKEN, plusRepository.getSubscriptionAuthToken())
                        }
                        // The returned id starts the polling loop, which ends by calling
                        // onDownloadComplete with the saved file.
                        val downloadBackendFile = downloadManager.enqueue(downloadRequest)
                        openDownloadedAttachment(this@CareWebViewHandler.context, downloadBackendFile)
                    } catch (exception: Exception) {
                        exception.message
                        val errorDownloadFailed = activity.resources.getString(R.string.error_download)
                        activity.showShortToast(errorDownloadFailed)
                    }
                }

                @JavascriptInterface
                fun hideNavbar() {
                    webViewCallbacks.hideToolbar()
                }

                @JavascriptInterface
                fun loadHomePage() {
                    // Bridge methods are called off the main thread, and WebView calls must run on
                    // the UI thread. Clearing history stops back navigation from returning to the
                    // earlier pages.
                    activity.runOnUiThread {
                        webView.clearHistory()
                        webView.loadUrl(homeUrl)
                    }
                }

                /**
                 * Clears the last selected subscription, then leaves the payment flow
                 */
                @JavascriptInterface
                fun paymentSuccess() {
                    plusRepository.clearLastSelectedSubscription()
                    // A null callingActivity means the screen was not started for a result. That
                    // path shows the review flow first and then the member screen. Unlike
                    // openPlanHome, it does not finish the activity itself.
                    if (activity.callingActivity == null) {
                        inAppReviewHelper.launchInAppReviewFlow(activity) {
                            plusNavigator.navigateToMemberScreen(
                                activity, 0, "Payment Success", "", true
                            )
                            activity.setResult(Activity.RESULT_OK)
                        }
                    } else {
                        // When a caller is waiting, it gets RESULT_OK and the screen closes
                        // without the review flow.
                        activity.runOnUiThread {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    }
                }

                /**
                 * Clears the last selected subscription, then opens the plan home
                 */
                @JavascriptInterface
                fun openPlanHome() {
                    plusRepository.clearLastSelectedSubscription()
                    if (activity.callingActivity == null) {
                        inAppReviewHelper.launchInAppReviewFlow(activity) {
                            plusNavigator.navigateToPlusHome(activity, 0, "Payment Success", "")
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    } else {
                        activity.runOnUiThread {
                            activity.setResult(Activity.RESULT_OK)
                            activity.finish()
                        }
                    }
                }

                @JavascriptInterface
                fun insuranceApplicationSuccess() {
                    // The result is RESULT_OK in both outcomes. The caller reads
                    // INSURANCE_APPLICATION_STATUS to tell success from failure.
                    activity.setResult(
                        Activity.RESULT_OK, Intent().putExtra(INSURANCE_APPLICATION_STATUS, INSURANCE_APPLICATION_SUCCESS)
                    )
                    activity.finish()
                }

                @JavascriptInterface
                fun insuranceApplicationFailure() {
                    activity.setResult(Activity.RESULT_OK, Intent().putExtra(INSURANCE_APPLICATION_STATUS, INSURANCE_APPLICATION_FAIL))
                    activity.finish()
                }
            }, "Plus")
            // The client gets the same callbacks, helper and handler that the bridges use.
            webViewClient = CareWebViewClient(activity, this@CareWebViewHandler.context, this, webViewHelper, webViewCallbacks)
            setWebChromeClient(webViewChromeClient)
        }
        // Prepares in-app review each time ON_CREATE fires.
        inAppReviewHelper.initInAppReview()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun doOnDestroy() {
        // Tears the web view down when the owner is destroyed.
        webView.onDestroy()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    fun doOnPause() {
        webView.onPause()
        // Cookie syncing stops while paused and starts again in doOnResume.
        CookieSyncManager.getInstance().stopSync()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun doOnResume() {
        webView.onResume()
        CookieSyncManager.getInstance().startSync()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun doOnStart() {
        plusRepository.setCookies()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun doOnStop() {
        val cookieManager: CookieManager = CookieManager.getInstance()
        // Clears every cookie in the app-wide CookieManager, not only this page's. doOnStart sets
        // them again.
        cookieManager.removeAllCookies(null)
    }

    fun executeJavascriptFunction(script: String) {
        // Posted to the main looper because the callers include bridge threads. The script text is
        // put into the javascript: URL unchanged and runs in the current page.
        Handler(Looper.getMainLooper()).post { webView.loadUrl("javascript:$script") }
    }

    fun executeOnPermissionStatus(permissionStatus: PermissionRequestHelper.PermissionStatus) {
        // Only the two settings prompts write to the "permission_requested" preferences, each as a
        // true flag.
        val sharedPreference =  context.getSharedPreferences("permission_requested",Context.MODE_PRIVATE)
        val editor = sharedPreference.edit()
        // Only GRANTED and PROMPT_OK reply to the page: coordinates for GRANTED, a
        // LOCATION_INFORMATION_UNAVAILABLE error for PROMPT_OK. The settings prompts and other
        // statuses leave the page without a reply.
        when (permissionStatus) {
            PermissionRequestHelper.PermissionStatus.GRANTED -> {
                fetchLocation()
            }
            PermissionRequestHelper.PermissionStatus.PROMPT_OPEN_SETTINGS_PROVIDER -> {
                editor.putBoolean("Prompt_Open_Settings_Provider",true)
                editor.apply()
            }
            PermissionRequestHelper.PermissionStatus.PROMPT_OPEN_SETTINGS_PERMISSION -> {
                editor.putBoolean("Prompt_Open_Settings_Permission",true)
                editor.apply()
            }
            PermissionRequestHelper.PermissionStatus.PROMPT_OK -> {
                executeJavascriptFunction(
                    "sendLatLongToWebView({\"error\":\"LOCATION_INFORMATION_UNAVAILABLE\"})"
                )

            }
            else -> Unit
        }
    }

    fun fetchLocation() {
        permissionRequestHelper.getCheckedLocation {
            // The location's toString() becomes the function argument, so it has to print as a
            // valid JavaScript literal such as a JSON object.
            val script = "sendLatLongToWebView(${it.toString()})"
            executeJavascriptFunction(script)
        }
    }

    /**
     * Must be called before the owner reaches ON_CREATE. It fills every lateinit field that
     * doOnCreate and the bridges read.
     */
    fun initWebViewHandler(
        webView: AdvancedWebView,
        activity: FragmentActivity,
        homeUrl: String,
        webViewCallbacks: WebViewCallbacks,
        onDownloadComplete: (uri: Uri, media_type: String) -> Unit
    ) {
        this.onDownloadComplete = onDownloadComplete
        this.webView = webView
        this.activity = activity
        this.homeUrl = homeUrl
        // Built with the webViewCallbacks argument and the current videoLayouts, and handed this
        // handler so it can call back into it.
        webViewChromeClient = CareWebChromeClient(
            activity, firebaseAnalyticsManager, webView, webViewCallbacks, videoLayouts, this@CareWebViewHandler
        )
        this.webViewCallbacks = webViewCallbacks
        shareDialog = ShareDialog(activity)

        // Downloads started by the web view go to WebViewDownloadListener. The downloadFile bridge
        // uses DownloadManager directly.
        this.webView.setDownloadListener(WebViewDownloadListener(this, activity))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        webViewChromeClient.onActivityResult(requestCode, resultCode, intent)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {

        // Only the location request is handled here. Fewer than two results, for example an empty
        // array from a cancelled dialog, or both denied, reply "denied". If either fine or coarse
        // is granted, the location is fetched.
        if(requestCode == permissionRequestHelper.REQUEST_CODE_PERMISSION){
            when {
                grantResults.size < 2 -> {
                    executeJavascriptFunction("sendIsPermissionGrantedToWebView({\"status\":\"denied\"})")
                }
                (grantResults[0] == PackageManager.PERMISSION_DENIED) && (grantResults[1] == PackageManager.PERMISSION_DENIED)-> {
                    executeJavascriptFunction("sendIsPermissionGrantedToWebView({\"status\":\"denied\"})")
                }
                else -> {
                    fetchLocation()
                }
            }
        }

        // Runs for every request code, so results such as the camera request also reach the chrome
        // client.
        webViewChromeClient.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
