/*
 * Handles the scanner view model's error flow: a non-null exception shows a toast, resets the view
 * model and finishes the host activity, and null values do nothing.
 */
package com.priridex.abdm.ui.home.share.qrcode

import android.widget.Toast
import com.priridex.abdm.R
import com.priridex.abdm.network.ApiException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the error, resets the view model and closes the screen.
 */
class ShareErrorCollector(private val fragment: QrCodeScannerFragment) : FlowCollector<ApiException?> {
    override suspend fun emit(value: ApiException?) {
        value?.let {
            // Uses a generic string when the exception has no message.
            Toast.makeText(
                    fragment.requireContext(),
                    it.message ?: fragment.getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT
            ).show()
            fragment.viewModel.reset()
            fragment.requireActivity().finish()
        }
    }
}
