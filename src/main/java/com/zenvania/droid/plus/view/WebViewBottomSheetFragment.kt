/*
 * Shows a web page inside a bottom sheet that opens to 90% of the screen height and wires that
 * page to the app. newInstance stores the URL and optional headers in the arguments. onCreateView
 * inflates the layout and configures the WebView. onViewCreated then reads the arguments, loads
 * the page, and installs the clients, JavaScript bridges and token check. Geolocation prompts save
 * their origin and callback in fields, and onRequestPermissionsResult later uses them to answer
 * the page. Downloads reported by CareWebViewHandler are opened through a FileProvider URI.
 */
package com.zenvania.droid.plus.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.zenvania.droid.plus.R
import com.zenvania.droid.plus.databinding.BottomSheetWebViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.priridex.fabric.controller.ui.webview.CareWebViewHandler
import com.priridex.fabric.controller.ui.webview.WebViewCallbacks
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.interfaces.root.IFabricTokenValidator
import com.priridex.fabric.core.network.BackendHost
import com.priridex.fabric.core.ui.widgets.AdvancedWebView
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PermissionCallback
import com.priridex.fabric.core.utils.PermissionUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class WebViewBottomSheetFragment : Hilt_WebViewBottomSheetFragment() {

    private lateinit var binding: BottomSheetWebViewBinding
    private lateinit var webView: AdvancedWebView
    /**
     * Read from the arguments in onViewCreated and read again by the token status listener when it
     * reloads the page.
     */
    private var url: String? = null

    /**
     * Saved by the chrome client when the page asks for location, so the permission result can be
     * sent back to the WebView after the system dialog closes.
     */
    private var mGeolocationPermissionOrigin: String? = null
    private var mGeolocationPermissionCallback: GeolocationPermissions.Callback? = null

    @Inject
    lateinit var mPreferenceUtils: PreferenceUtils

    @Inject
    lateinit var mFirebaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    internal lateinit var internalLinkManager: InternalLinkManager

    @Inject
    lateinit var fabricTokenValidator: IFabricTokenValidator

    @Inject
    lateinit var careWebViewHandler: CareWebViewHandler

    /**
     * Combines three tokens read from preferences with fixed version values. Only the token check
     * listener uses this map, and only for URLs that BackendHost.isAppHost accepts; any other host
     * is loaded with an empty header map.
     */
    private fun getStandardHeaders(): HashMap<String, String> {
        val headers = HashMap<String, String>()
        headers.put(
            "X-AUTH-TOKEN",
            mPreferenceUtils.getStringPreference(
                "auth_token"
            )
        )
        headers.put(
            "X-PROFILE-TOKEN",
            mPreferenceUtils.getStringPreference(
                "profile_token"
            )
        )
        headers.put(
            "X-FABRIC-API-TOKEN",
            mPreferenceUtils.getStringPreference(
                "fabric_token"
            )
        )
        headers.put(
            "X-DROID-VERSION",
            "6.12.1"
        )
        headers.put(
            "X-DROID-VERSION-CODE",
            "795"
        )
        return headers
    }


    /**
     * A null URI does nothing. A file: URI is turned into a content URI under the provider
     * authority so the viewer app can read it. Any other scheme is passed through unchanged.
     */
    private fun openDownloadedAttachment(downloadedTo: Uri?, contentType: String?) {
        if (downloadedTo != null) {
            try {
                var uri = downloadedTo

                if (ContentResolver.SCHEME_FILE == uri.scheme) {
                    val file = File(uri.path)
                    uri = FileProvider.getUriForFile(
                        requireContext(), "com.priridex.fabric.provider", file)
                }

                val openAttachmentIntent = Intent(Intent.ACTION_VIEW)
                openAttachmentIntent.setDataAndType(uri, contentType)
                // Gives the chosen viewer read access to the content URI for this intent only.
                openAttachmentIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    startActivity(openAttachmentIntent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(requireContext(), "Unable to open file", Toast.LENGTH_LONG).show()
                }
            } catch (e: IllegalStateException) {
                LogUtils.logException(e)
            }
        }
    }

    /**
     * Called from the "freshchat" JavaScript bridge. If the link manager returns no intent,
     * nothing happens, and a detached fragment has a null context, so no activity starts.
     */
    fun handleFreshchatUri(deeplink: String?) {
        val intent = internalLinkManager.getIntentByUrl(deeplink)
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is built, because onCreateDialog passes the
        // resulting theme to BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.RoundedCornerBottomSheetStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : BottomSheetDialog(requireContext(), theme) {
            /**
             * Back dismisses the dialog before the default handling, so back closes the sheet even
             * though onCreateView turns isCancelable off.
             */
            override fun onBackPressed() {
                dialog?.dismiss()
                super.onBackPressed()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Uses the full display height, not the container height. For example, 2000 px gives a
        // peek height of 1800 px.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val dialog = dialog as? BottomSheetDialog
        if (dialog != null) {
            val bottomSheetBehavior: BottomSheetBehavior<*>? = dialog.behavior
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.isFitToContents = false
                bottomSheetBehavior.peekHeight = (screenHeight * 90) / 100
                // onViewCreated runs after this and calls setCanceledOnTouchOutside(true), so a
                // touch outside the sheet still closes it.
                isCancelable = false
            }
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_web_view,
            container, false)
        // The webView field must be assigned here because onDetach calls clearCache on it.
        webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.settings.setGeolocationEnabled(true)
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        binding.buttonClose.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Passing true also clears the disk cache, not only the in-memory cache.
        webView.clearCache(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // When the sheet is hosted by BottomsheetWebViewActivity, closing the sheet also finishes
        // that activity so the two leave the screen together.
        if (requireActivity() is BottomsheetWebViewActivity)
            requireActivity().finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Uses the same request code that the chrome client passes to PermissionUtils. An empty
        // result array, as from a cancelled request, counts as denied. The final true tells the
        // WebView to remember the decision.
        if (requestCode == 1001) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mGeolocationPermissionCallback!!.invoke(mGeolocationPermissionOrigin, true, true)
            } else {
                mGeolocationPermissionCallback!!.invoke(mGeolocationPermissionOrigin, false, true)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        // These keys match the ones written by newInstance.
        url = arguments?.getString("extra_url")

        // The safe cast yields null when no headers were passed, and the page is then loaded
        // without them.
        val headers = arguments?.getSerializable("headers") as? HashMap<String, String>

        // Among the page callbacks, only onPageFinished does anything: it redraws the WebView on
        // the UI thread, and only while an activity is attached. Completed downloads are routed to
        // openDownloadedAttachment.
        careWebViewHandler.initWebViewHandler(
            binding.webView,
            requireActivity(),
            url!!,
            object : WebViewCallbacks {
                override fun hideToolbar() {}

                override fun onReceivedTitle(title: String) {}

                override fun onReceivedError() {}

                override fun onPageFinished() {
                    if (activity != null) {
                        requireActivity().runOnUiThread {
                            binding.webView.invalidate()
                        }
                    }
                }
                override fun onPageStarted() {}
            },
        onDownloadComplete = { downloadedTo: Uri, contentType: String ->
            openDownloadedAttachment(downloadedTo, contentType)
        }
        )

        // Lets the handler follow this fragment's lifecycle events.
        lifecycle.addObserver(careWebViewHandler)

        url?.let {
            binding.webView.settings.javaScriptEnabled = true
            // Headers from the arguments are sent only to app hosts; every other URL gets a plain
            // load.
            if (headers != null && BackendHost.isAppHost(it)) {
                binding.webView.loadUrl(it, headers)
            } else {
                binding.webView.loadUrl(it)
            }
            binding.webView.invalidate()
            // Replaces the WebViewClient after the first load has started, so the title and link
            // handling below apply from that point on.
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    val webTitle = binding.webView.title
                    // A "has_header" entry set to "true" hides both the title and the close
                    // button; any other value, or no entry at all, keeps the header.
                    val shouldHideHeader = headers?.get("has_header") ?: ""
                    if (shouldHideHeader == "true") {
                        binding.textViewWebViewTitle.visibility = View.GONE
                        binding.buttonClose.visibility = View.GONE
                    } else {
                        if (webTitle != null && (webTitle.startsWith("http://") ||
                                webTitle.startsWith("https://") || webTitle.isEmpty())) {
                            binding.textViewWebViewTitle.visibility = View.GONE
                        } else {
                            binding.textViewWebViewTitle.visibility = View.VISIBLE
                            binding.textViewWebViewTitle.text = webTitle
                        }
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    var handled = false
                    val url = request?.url?.toString()

                    // http and https links return false, so the WebView loads them itself. Only
                    // other schemes are checked here.
                    if (!URLUtil.isNetworkUrl(url)) {
                        if (url != null && url!!.startsWith("tel:")) {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                            handled = true
                        } else if (url != null && url!!.startsWith("mailto:")) {
                            val intent = Intent(Intent.ACTION_SENDTO)
                            intent.data = Uri.parse(url)
                            startActivity(intent)
                            handled = true
                        } else {
                            // The String overload is not overridden in this object, so the default
                            // behaviour of WebViewClient decides the result.
                            handled = shouldOverrideUrlLoading(view, url)
                        }
                    }
                    return handled
                }
            }
            binding.webView.webChromeClient = object : WebChromeClient() {
                // Belongs to this chrome client instance, so the system prompt appears at most
                // once for each page setup.
                var mIsPermissionPromptShown = false
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String,
                    callback: GeolocationPermissions.Callback
                ) {
                    mGeolocationPermissionOrigin = origin
                    mGeolocationPermissionCallback = callback
                    // onGranted answers the page directly with allow, and the request is
                    // remembered.
                    val permissionUtils = PermissionUtils(
                        requireActivity(),
                        object : PermissionCallback {
                            override fun onGranted(permission: String) {
                                callback.invoke(origin, true, true)
                            }
                        },
                        mFirebaseAnalyticsManager
                    )

                    // Ask for location only once per chrome client
                    if (!mIsPermissionPromptShown) {
                        // The result comes back either through onGranted or through
                        // onRequestPermissionsResult, which uses the origin and callback stored
                        // just above.
                        permissionUtils.request(
                            1001, Manifest.permission.ACCESS_FINE_LOCATION,
                            getString(R.string.permission_location_rationale)
                        )
                        mIsPermissionPromptShown = true
                    } else {
                        // Later prompts do not ask again; they answer with the current grant
                        // state.
                        callback.invoke(origin, permissionUtils.isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION), true)
                    }
                }
            }
            // Messages posted by the page through the "Android" bridge
            binding.webView.addJavascriptInterface(object {

                // The page calls Android.postMessage(action). "close" dismisses the sheet, and
                // both appointment-success actions finish the host activity. Any other action,
                // including null, is ignored.
                @JavascriptInterface fun postMessage(action: String?) {
                    when (action) {
                        "close" -> {
                            dialog?.dismiss()
                        }
                        "cancel-appointment-success",
                        "reschedule-appointment-success" -> {
                            requireActivity().finish()
                        }
                        else -> {}
                    }
                }
            }, "Android")

            binding.webView.addJavascriptInterface(object {
                // The page calls freshchat.openFreshchat(deeplink), and the link is resolved to an
                // app screen.
                @JavascriptInterface fun openFreshchat(deeplink: String?) {
                    handleFreshchatUri(deeplink)
                }
            }, "freshchat")

            // Whatever status is reported, the listener reloads the URL. App hosts get the
            // standard token headers and other hosts get none, and this load replaces the first
            // one above. The resetToken value is not read.
            fabricTokenValidator.checkFabricToken(true, object : IFabricTokenValidator.StatusListener {
                override fun onStatus(resetToken: Boolean) {
                    url?.let {
                        binding.webView.loadUrl(it, if (BackendHost.isAppHost(it)) getStandardHeaders() else hashMapOf())
                    }
                }
            })
        }
    }

    fun show(fm: FragmentManager) {
        // Using the fixed TAG lets callers find this sheet again with findFragmentByTag.
        show(fm, TAG)
    }

    companion object {
        const val TAG = "WebViewBottomSheet"

        /**
         * The URL and headers are stored in the arguments bundle, the headers as a Serializable.
         * They are read back in onViewCreated under the same keys.
         */
        @JvmStatic
        fun newInstance(
            webViewUrl: String,
            headers: HashMap<String, String>
        ): WebViewBottomSheetFragment {
            val webViewBottomSheetFragment = WebViewBottomSheetFragment()
            val args = Bundle()
            args.putString("extra_url", webViewUrl)
            args.putSerializable("headers", headers)
            webViewBottomSheetFragment.arguments = args
            return webViewBottomSheetFragment
        }
    }
}
