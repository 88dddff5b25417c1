/*
 * Shows a web page in a WebView under a toolbar and hands actions posted by the page back to the
 * caller as an activity result. The companion launch helpers write the title, URL and optional
 * headers into intent extras that onCreate reads back, so both sides must use the same keys. While
 * a page loads, the WebViewClient shows a blocking spinner and hides it when loading ends, and
 * tel, mailto and map links are handed to other apps. A second JavaScript interface lets the page
 * open a service desk through handleFreshchatUri.
 */
package com.priridex.fabric.appointment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.zenvania.droid.plus.common.data.PlusRepository
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.R
import com.priridex.fabric.core.ServiceDeskManager
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.databinding.ActivityAppointmentHelpBinding
import com.priridex.fabric.misc.Utils

import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class AppointmentHelpActivity : Hilt_AppointmentHelpActivity() {

    /**
     * Each dependency is wrapped in Lazy, so it is only resolved on the first get(), and get() is
     * only called inside handleFreshchatUri.
     */
    @Inject internal lateinit var serviceDeskManager: Lazy<ServiceDeskManager>
    @Inject lateinit var accountsRepository: Lazy<AccountsRepository>
    @Inject lateinit var plusRepository: Lazy<PlusRepository>

    /**
     * Holds at most one dialog. Hiding dismisses it but keeps the reference, so a later hide finds
     * it not showing and does nothing.
     */
    private var progressDialog: MaterialProgressDialog? = null
    private lateinit var binding: ActivityAppointmentHelpBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned before any other member uses it, because onBackPressed and the page
        // callbacks all reach the WebView through it.
        binding = ActivityAppointmentHelpBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // extras!! throws if the activity is started without extras, and both launch helpers
        // always add some. A missing key gives an empty title or URL.
        val bundleTitle = intent.extras!!.getString("bundle_title", "")
        val bundleUrl = intent.extras!!.getString("bundle_url", "")
        // The headers extra exists only when a launcher passed a non-null map, so this is null in
        // the plain case.
        val bundleHeaders = intent.getSerializableExtra("bundle_headers") as HashMap<String, String>?
        setSupportActionBar(binding.toolbarAppointmentHelp)
        supportActionBar?.apply {
            setHomeAsUpIndicator(
                VectorDrawableCompat.create(resources, R.drawable.ic_back_system_white, null)
            )
            setDisplayHomeAsUpEnabled(true)
            // The toolbar shows the back arrow and the passed title, not an app icon.
            setDisplayShowHomeEnabled(false)
            title = bundleTitle
        }

        binding.webViewAppointmentHelp.apply {
            // JavaScript must be on for the page and for the two interfaces added below. Overview
            // mode together with a wide viewport fits the page to the screen width.
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true

            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    hideProgressDialog()
                }

                override fun onPageStarted(
                    view: WebView?,
                    url: String?,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // Every page start, including redirects, builds a new dialog, and
                    // showProgressDialog first dismisses any one that is showing, so dialogs do
                    // not stack.
                    showProgressDialog(getString(R.string.loading))
                }

                // Returning true keeps the WebView from loading the URL because another app takes
                // it. For example, "tel:123" becomes an ACTION_DIAL intent, which opens the dialer
                // without placing the call.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                    val context: Context = this@AppointmentHelpActivity
                    when {
                        url.startsWith("tel:") -> {
                            val intent = Intent(Intent.ACTION_DIAL)
                            intent.data = Uri.parse(url)
                            context.startActivity(intent)
                            return true
                        }

                        url.startsWith("mailto:") -> {
                            val intent = Intent(Intent.ACTION_SENDTO)
                            intent.data = Uri.parse(url)
                            context.startActivity(intent)
                            return true
                        }

                        // The match is by substring, so a map address anywhere in the URL is
                        // enough to send it to Utils.startGoogleMaps.
                        url.contains("https://maps.google.com") ||
                            url.contains("https://www.google.com/maps") -> {
                            Utils.startGoogleMaps(context, url)
                            return true
                        }

                        else -> return super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }

            // Actions posted by the page close this screen and are returned as the result,
            // except call and directions actions
            addJavascriptInterface(
                object {
                    @JavascriptInterface
                    fun postMessage(action: String) {
                        // The comparison ignores case, so "VN-CALL" also leaves the screen open.
                        // Any other string, for example "book", is put under BUNDLE_WEBVIEW_ACTION
                        // and the screen finishes with RESULT_OK.
                        if (!action.equals("vn-call", ignoreCase = true) &&
                            !action.equals("get-directions", ignoreCase = true)
                        ) {
                            val intent = Intent()
                            intent.putExtra(BUNDLE_WEBVIEW_ACTION, action)
                            finishActivity(intent)
                        }
                    }
                },
                "Android"
            )

            @Suppress("UNUSED")
            addJavascriptInterface(
                object {
                    @JavascriptInterface
                    fun openFreshchat(deeplink: String) {
                        // Page scripts reach this method as freshchat.openFreshchat, and the
                        // deeplink string is parsed as a URI.
                        handleFreshchatUri(deeplink)
                    }
                },
                "freshchat"
            )
        }

        // The headers are sent with this first load request.
        if (bundleHeaders != null) {
            binding.webViewAppointmentHelp.loadUrl(bundleUrl, bundleHeaders)
        } else {
            binding.webViewAppointmentHelp.loadUrl(bundleUrl)
        }
    }

    /**
     * Reads query parameters from the deeplink and passes them, together with the account city and
     * the local subscription flag, to openServiceDesk. Parameter names contain spaces and are
     * matched exactly as decoded.
     */
    private fun handleFreshchatUri(deeplink: String) {
        val uri = Uri.parse(deeplink)
        // Splitting followed by the default joinToString turns "a,b" into "a, b" in the bundle.
        // When there is no tags parameter, the value is null.
        val tags = uri.getQueryParameter("tags")?.split(",")
        // toBoolean is true only for "true" in any case, so "yes" gives false, while a missing
        // parameter gives true.
        val showFaq = uri.getQueryParameter("show_faq")?.toBoolean() ?: true
        // Missing values become empty strings, so the bundle and the meta map always carry strings
        // for these four keys.
        val chatReason = uri.getQueryParameter("Chat Reason") ?: ""
        val appointmentTime = uri.getQueryParameter("Appointment Time") ?: ""
        val appointmentId = uri.getQueryParameter("Service Appointment Id") ?: ""
        val chatTimeCategory = uri.getQueryParameter("Chat Time Category") ?: ""
        val plusUserMeta = HashMap<String, String?>().apply {
            this["location_info"] = accountsRepository.get().city
            this["is_plus_user"] = plusRepository.get().hasSubscriptionLocal().toString()
            this["Chat Reason"] = chatReason
            this["Appointment Time"] = appointmentTime
            this["Service Appointment Id"] = appointmentId
            this["Chat Time Category"] = chatTimeCategory
        }

        // bundleOf copies the meta HashMap in as a serializable value.
        val openParams = bundleOf(
            "tags" to tags?.joinToString(),
            "show_faq" to showFaq,
            "Chat Reason" to chatReason,
            "Appointment Time" to appointmentTime,
            "Service Appointment Id" to appointmentId,
            "Chat Time Category" to chatTimeCategory,
            "user_meta" to plusUserMeta,
            "context" to AppointmentHelpActivity::class.java.canonicalName,
            "transaction_id" to uri.getQueryParameter("Service Appointment Id"),
            "transaction_type" to "APPOINTMENT"
        )
        serviceDeskManager.get().openServiceDesk(openParams)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar arrow goes through onBackPressed, so it steps back through the WebView
            // history before it closes the screen.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Closing through here sets no result, so the caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (binding.webViewAppointmentHelp.canGoBack()) {
            binding.webViewAppointmentHelp.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The dialog is dismissed before destruction so that its window does not outlive the
        // activity.
        hideProgressDialog()
        super.onDestroy()
    }

    /**
     * The spinner is hidden before the result is set and the activity finishes.
     */
    private fun finishActivity(intent: Intent) {
        hideProgressDialog()
        setResult(RESULT_OK, intent)
        finish()
    }

    fun showProgressDialog(message: String?) {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
        // The dialog cannot be cancelled by back or by an outside touch, so only page callbacks or
        // finishing remove it. When the activity is finishing, the dialog is stored but not shown.
        progressDialog = MaterialProgressDialog(this).apply {
            setProgressStyle(ProgressDialog.STYLE_SPINNER)
            isIndeterminate = true
            setCancelable(false)
            setMessage(message)
            setCanceledOnTouchOutside(false)
            if (!isFinishing) {
                show()
            }
        }
    }

    fun hideProgressDialog() {
        if (progressDialog != null && progressDialog?.isShowing == true) {
            progressDialog?.dismiss()
        }
    }

    companion object {
        /**
         * postMessage puts the action under this key in the result intent.
         */
        const val BUNDLE_WEBVIEW_ACTION = "bundle_webview_action"
        const val WEBVIEW_ACTION_BOOK = "book"

        @JvmStatic
        @JvmOverloads
        fun startAppointmentHelpForResult(
            activity: Activity,
            title: String,
            url: String,
            requestCode: Int,
            headers: HashMap<String, String>? = null
        ) {
            // These keys must match the ones onCreate reads.
            val bundle = Bundle().apply {
                putString("bundle_title", title)
                putString("bundle_url", url)
                // Headers are added only when non-null, so onCreate reads a null map otherwise.
                headers?.let { putSerializable("bundle_headers", it) }
            }
            val intent = Intent(activity, AppointmentHelpActivity::class.java).apply {
                // If this activity is already in the task, CLEAR_TOP removes the activities above
                // it instead of stacking a second copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtras(bundle)
            }
            activity.startActivityForResult(intent, requestCode)
        }

        /**
         * This variant sends the result to the fragment's onActivityResult. Its intent is built
         * from the fragment's host activity.
         */
        @JvmStatic
        @JvmOverloads
        fun startAppointmentHelpForResult(
            fragment: Fragment,
            title: String,
            url: String,
            requestCode: Int,
            headers: HashMap<String, String>? = null
        ) {
            val bundle = Bundle().apply {
                putString("bundle_title", title)
                putString("bundle_url", url)
                headers?.let { putSerializable("bundle_headers", it) }
            }
            val intent = Intent(fragment.activity, AppointmentHelpActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtras(bundle)
            }
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
