/*
 * LiveData observer shared by two screens. arg picks the handler and decides how target and the
 * emitted value are cast, so a target paired with the wrong arg throws ClassCastException on the
 * first emission. With arg 0 it opens the order web view for an order and action pair. Any other
 * arg treats the value as a send-OTP response and moves the Paytm view holder into OTP
 * verification.
 */
package com.priridex.fabric.module.order.track

import android.view.View
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.fabric.module.order.OrderWebViewActivity
import com.priridex.fabric.module.order.track.data.model.Order
import com.priridex.fabric.module.order.track.data.model.TrackOrder
import com.priridex.payments.R
import com.priridex.payments.paytm.view.PaytmOptionViewHolder

// Shared observer; [arg] selects which screen's handler runs.
class OrderWebViewObserver(
    val target: Any, val arg: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (arg) {
            0 -> {
                val activity = target as OrderTrackActivityOld
                val pair = t as Pair<Order?, TrackOrder.Action?>?
                if (pair == null || pair.first == null || pair.second == null) {
                    return
                }
                val order = pair.first!!
                val action = pair.second!!
                OrderWebViewActivity.start(
                    activity, action.actionData, null, order, action.webActions
                )
            }
            else -> {
                val holder = target as PaytmOptionViewHolder
                val networkResponse = t as NetworkResponse<*>
                // The progress bar is hidden before the branch, so it clears on success and on
                // failure alike.
                holder.showProgressBar(false)
                val binding = holder.binding
                if (networkResponse.isSuccessful()) {
                    // Views switch only while the holder's shared OTP flag is set; a success
                    // without it changes nothing but the progress bar.
                    if (PaytmOptionViewHolder.otpInProgress) {
                        binding.sendOtpViews.visibility = View.GONE
                        binding.verifyOtpViews.visibility = View.VISIBLE
                        binding.resendOtp.visibility = View.GONE
                        binding.resendOtpDescription.visibility = View.VISIBLE
                        // The resend countdown starts while the resend link stays hidden and its
                        // description stays shown.
                        holder.otpCountDownTimer.start()
                        binding.resendOtp.visibility = View.GONE
                        binding.resendOtpDescription.visibility = View.VISIBLE

                    }
                } else {
                    binding.showShortToast(R.string.send_otp_failure)
                }
            }
        }
    }
}
