/*
 * Screen whose only view is a progress bar. It reads an id and an optional type from the intent,
 * asks VnCallViewModel for a virtual number and opens the dialer with the resulting URI. Three
 * LiveData streams drive it: a call URI starts a CALL_PHONE permission check, an error shows a
 * toast and closes the screen, and a visibility value toggles the progress bar. The dial, error
 * and missing-id paths each end in finish().
 */
package com.priridex.search.ui

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.ViewModelFactory
import com.priridex.fabric.core.extensions.checkAndRequestPermission
import com.priridex.fabric.core.extensions.setDataBindingView
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.utils.isPermissionsAlreadyGranted
import com.priridex.fabric.core.utils.logException
import com.priridex.search.R
import com.priridex.search.databinding.ActivityVnCallBinding
import com.priridex.search.viewmodel.VnCallViewModel
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VnCallActivity : Hilt_VnCallActivity() {
    private lateinit var binding: ActivityVnCallBinding

    @Inject
    lateinit var viewModelFactory: Lazy<ViewModelFactory>
    /**
     * Created on first access, which must come after super.onCreate has injected viewModelFactory.
     */
    private val viewModel: VnCallViewModel by lazy {
        ViewModelProvider(this, viewModelFactory.get()).get(VnCallViewModel::class.java)
    }

    // Whether this activity was opened from a deeplink.
    var isDeeplink = false

    companion object {
        @JvmStatic
        fun start(context: Context, fabricId: Int, isPracticeVnCall: Boolean = false) {
            // The id is sent as a String and parsed back in handleIntent, e.g. fabricId 42 with
            // isPracticeVnCall true gives id "42" and type "mce".
            val view = Intent(context, VnCallActivity::class.java).apply {
                putExtra("id", fabricId.toString())
                if (isPracticeVnCall) {
                    putExtra("type", "mce")
                }
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            context.startActivity(view)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setDataBindingView(R.layout.activity_vn_call)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        viewModel.callUriData.observe(this) {
            // 34762 must match the code handled in onRequestPermissionsResult, and startCall reads
            // callUriData itself rather than the observed value.
            checkAndRequestPermission(::startCall, 34762, Manifest.permission.CALL_PHONE)
        }

        viewModel.errorToastMessage.observe(this) { toastRes ->
            showShortToast(toastRes)
            // Any error closes the screen right after the toast, so no retry is offered here.
            finish()
        }

        viewModel.progressBarVisibility.observe(this) {
            binding.progressBar.progressBar.visibility = it
        }
        handleIntent()
    }

    /**
     * Opens the dialer with ACTION_DIAL, then records the call with the deeplink flag. A missing
     * dialer app is logged and shown as a toast.
     */
    private fun startCall() {
        try {
            val uri = viewModel.callUriData.value
            uri?.let {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = uri
                }
                startActivity(intent)
                viewModel.trackNumberCalled(isDeeplink)
            }.also {
                // When uri is null, let is skipped and it is null, so the retry toast shows.
                if (it == null) showShortToast(R.string.could_not_connect_please_try_again)
            }
        } catch (ex: ActivityNotFoundException) {
            ex.logException()
            showShortToast(R.string.no_dialar_app)
        }
        // Runs after a dial attempt or a failure, so the screen does not stay open afterwards.
        finish()
    }

    private fun tryStartCallDirectly() {
        try {
            val uri = viewModel.callUriData.value
            uri?.let {
                val intent = Intent(Intent.ACTION_DIAL).apply {
                    data = uri
                }
                startActivity(intent)
                viewModel.trackNumberCalled(isDeeplink)
            }.also {
                if (it == null) showShortToast(R.string.could_not_connect_please_try_again)
            }
        } catch (ex: ActivityNotFoundException) {
            ex.logException()
            showShortToast(R.string.no_dialar_app)
        }
        finish()
    }

    override fun onNewIntent(intent: Intent) {
        // setIntent comes first so that handleIntent reads the new extras and not the ones from
        // launch.
        intent?.let { setIntent(it) }
        handleIntent()
    }

    private fun handleIntent() {
        isDeeplink = InternalLinkManager.fromDeeplink(intent.extras)
        val type = intent.getStringExtra("type")
        val isPracticeVnCall = "mce" == type
        val fabricId = intent.getStringExtra("id")
        try {
            // Example: id "42" and type "mce" give setVnCallQueryParam(42, true), while "abc"
            // throws NumberFormatException, which is logged and sets no param.
            fabricId?.toInt()?.let { viewModel.setVnCallQueryParam(it, isPracticeVnCall) }
        } catch (ex: NumberFormatException) {
            ex.logException()
        }

        if (viewModel.haveValidQueryParams()) {
            viewModel.fetchVnNumber()
        } else {
            // With no usable id, the failure is logged with the deeplink flag and the screen
            // closes without a toast.
            val e = Throwable(message = "Id is not getting passed for Vn call activity, is From Deeplink: $isDeeplink")
            e.logException()
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // Checks the result with isPermissionsAlreadyGranted on the requested names, not with
            // grantResults. Either branch opens the dialer and finishes.
            34762 -> arrayOf(*permissions).isPermissionsAlreadyGranted(this).apply {
                if (this) {
                    startCall()
                } else {
                    tryStartCallDirectly()
                }
            }
            else -> {
            }
        }
    }
}
