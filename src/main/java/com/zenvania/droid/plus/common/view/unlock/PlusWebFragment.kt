/*
 * Shows a web page inside the fragment and chooses its address in one of two ways. If the
 * arguments carry a URL, that URL is used, with a plan slug appended when one is given. Otherwise
 * an unlock URL is built from an UnlockViewObject and values held by the view model. onCreateView
 * must set the view model and webView first, because onViewCreated then hands both to
 * careWebViewHandler and loads the page. The handler receives forwarded activity and permission
 * results and sends downloaded files back to openDownloadedAttachment, while the web view's
 * history is saved and restored when the fragment is recreated.
 */
package com.zenvania.droid.plus.common.view.unlock

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.zenvania.droid.plus.common.R
import com.zenvania.droid.plus.common.databinding.FragmentPlusWebUnlockBinding
import com.zenvania.droid.plus.common.view.common.WebViewFragmentContract
import com.zenvania.droid.plus.common.view.unlock.viewmodel.PlusWebViewModel
import com.zenvania.droid.plus.common.view.unlock.viewmodel.UnlockViewObject
import com.priridex.fabric.controller.ui.webview.CareWebViewHandler
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.interfaces.plus.IPlusNavigator
import com.priridex.fabric.core.ui.widgets.AdvancedWebView
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class PlusWebFragment : Hilt_PlusWebFragment(), WebViewFragmentContract {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var careWebViewHandler: CareWebViewHandler

    @Inject
    lateinit var navigator: IPlusNavigator

    @Inject
    lateinit var fireBaseAnalyticsManager: FirebaseAnalyticsManager

    @Inject
    lateinit var plusWebViewModel: PlusWebViewModel

    lateinit var webView: AdvancedWebView

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Replaces the injected view model with the one from the factory that is scoped to this
        // fragment. buildUnlockUrl reads uhid and remainingAppointments from it, so no URL can be
        // built before this line runs.
        plusWebViewModel = ViewModelProvider(this, viewModelFactory).get(PlusWebViewModel::class.java)
        val dataBinding = DataBindingUtil.inflate<FragmentPlusWebUnlockBinding>(inflater
                , R.layout.fragment_plus_web_unlock, container, false)
        dataBinding.unlockViewModel = plusWebViewModel
        dataBinding.lifecycleOwner = this
        // Every later override uses webView, so they all depend on onCreateView having run first.
        webView = dataBinding.layoutPlusWebView.webviewMarketing

        // Retry builds the URL again from the arguments instead of reloading whatever page was
        // showing last.
        dataBinding.layoutPlusWebView.btnErrorRetry.setOnClickListener {
            webView.loadUrl(buildUnlockUrl())
        }

        dataBinding.layoutToolbarMarketing.toolbarWithButton.setNavigationOnClickListener {
            activity?.onBackPressed()
        }


        // A missing title argument becomes an empty string.
        val title = arguments?.getString("bundle_extra_title") ?: ""
        plusWebViewModel.initData(title)
        return dataBinding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        careWebViewHandler.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val unlockUrl = buildUnlockUrl()
        // The lambda is the only way downloaded attachments get back to this fragment.
        careWebViewHandler.initWebViewHandler(webView, requireActivity(),
                unlockUrl, plusWebViewModel) { uri, mime ->
            openDownloadedAttachment(uri, mime)
        }
        lifecycle.addObserver(careWebViewHandler)


        // When the fragment is recreated, the page is not loaded again, so onViewStateRestored can
        // restore the saved history in its place.
        if (savedInstanceState == null) {
            webView.loadUrl(buildUnlockUrl())
        }
    }

    override fun canGoBack(): Boolean {
        // Whether back is consumed is left entirely to the web view's own back handling.
        return webView.onBackPressed()
    }

    /**
     * Nothing happens when uri is null. The outer catch handles the IllegalStateException that
     * requireContext throws once the fragment is detached, and it only logs it.
     */
    private fun openDownloadedAttachment(uri: Uri?, type: String?) {
        try {
            var uri = uri
            if (uri != null) {
                // file:// uris have to be shared through the FileProvider
                if ("file" == uri.scheme) {
                    // For example, a file URI is turned into a content URI under the provider
                    // authority, so the app that opens it can read the file through the granted
                    // permission.
                    val file = File(uri.path)
                    uri = FileProvider.getUriForFile(requireContext(), "com.priridex.fabric.provider", file)
                }
                val attachmentIntent = Intent(Intent.ACTION_VIEW)
                attachmentIntent.setDataAndType(uri, type)
                // Assigning flags this way replaces any other flags on the intent, leaving only
                // the read grant for the URI.
                attachmentIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                try {
                    startActivity(attachmentIntent)
                } catch (e: ActivityNotFoundException) {
                    // This toast is shown when no installed app can view the given type.
                    Toast.makeText(requireContext(), "Unable to open file", Toast.LENGTH_LONG).show()
                }
            }
        } catch (e: IllegalStateException) {
            LogUtils.logException(e)
        }
    }

    /**
     * Uses the url passed in the arguments (with the plan slug, if any),
     * else builds the unlock page url from the unlock view object.
     */
    private fun buildUnlockUrl(): String {
        // The slug only applies when a URL comes from the arguments; the built unlock URL ignores
        // it.
        val slug = arguments?.getString("bundle_extra_slug")
        var url = arguments?.getString("bundle_extra_url")
        if (url.isNullOrEmpty()) {
            val bundle = arguments?.getBundle("bundle_unlock")
            val unlockViewObject = bundle?.getParcelable<UnlockViewObject>("unlock_view_object")
            url = "https://www.provider.example/plus/unlock"
            val uri = Uri.parse(url)
                    .buildUpon()
                    .appendQueryParameter("uhid", plusWebViewModel.uhid)
                    .appendQueryParameter("provider_id", unlockViewObject?.doctorId)
                    .appendQueryParameter("provider_name", unlockViewObject?.doctorName)
                    .appendQueryParameter("establishment_id", unlockViewObject?.clinicId)
                    .appendQueryParameter("establishment_name", unlockViewObject?.clinicName)
                    .appendQueryParameter("titan_provider_id", unlockViewObject?.providerTitanId)
                    .appendQueryParameter("titan_establishment_id", unlockViewObject?.establishmentTitanId)
                    .appendQueryParameter("appointments_remaining", plusWebViewModel.remainingAppointments)
                    .build()
            return uri.toString()
        }
        // For example, a URL of plan with the slug gold becomes plan?insurance_plan_slug=gold.
        if (slug != null) {
            url = Uri.parse(url).buildUpon().appendQueryParameter("insurance_plan_slug", slug).build().toString()
        }
        return url
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val extraUrl = arguments?.getString("bundle_extra_url")
        // If there is no URL argument, any non-empty result, whether granted or denied, reloads
        // the built unlock URL, and the handler never sees it. In every other case the result goes
        // to the handler.
        if (extraUrl.isNullOrEmpty() && grantResults.isNotEmpty()) {
            webView.loadUrl(buildUnlockUrl())
        } else {
            careWebViewHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onDetach() {
        super.onDetach()
        // The true argument also clears cached files on disk, not just the in-memory cache.
        webView.clearCache(true)
    }

    companion object
}
