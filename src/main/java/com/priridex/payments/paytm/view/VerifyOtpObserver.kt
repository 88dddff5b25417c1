/*
 * Handles the verify-OTP result for a PaytmOptionViewHolder: it always hides the progress bar,
 * shows a short failure toast on error, and on success refreshes the wallet balance and hides the
 * keyboard only while the shared otpInProgress flag is set.
 */
package com.priridex.payments.paytm.view

import androidx.lifecycle.Observer
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.payments.R

class VerifyOtpObserver(private val viewHolder: PaytmOptionViewHolder)
    : Observer<NetworkResponse<*>> {
    override fun onChanged(response: NetworkResponse<*>) {
        viewHolder.showProgressBar(false)
        if (response.isSuccessful()) {
            if (PaytmOptionViewHolder.otpInProgress) {
                viewHolder.refreshWalletBalance()
                ViewUtils.hideSoftKeyboard(viewHolder.itemView)
            }
        } else {
            viewHolder.binding.showShortToast(R.string.verify_otp_failure)
        }
    }
}
