/*
 * LiveData observer shared by two screens, with arg choosing the handler and the casts of target
 * and value. For arg 0 the emitted string drives the old tracking activity's blocking progress
 * dialog, and an empty value means hide it. Any other arg treats the value as a balance-fetch
 * response. On success it swaps the Paytm holder's OTP views for the balance view, showing either
 * a pay or an add-money button. On failure it shows retry and a toast.
 */
package com.priridex.fabric.module.order.track

import android.app.ProgressDialog
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.payments.R
import com.priridex.payments.paytm.view.PaytmOptionViewHolder

// Shared observer; [arg] selects which screen's handler runs.
class PaytmBalanceObserver(
    val target: Any, val arg: Int,
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (arg) {
            0 -> {
                val activity = target as OrderTrackActivityOld
                val message = t as String?
                if (TextUtils.isEmpty(message)) {
                    if (activity.progressDialog != null
                        && activity.progressDialog!!.isShowing
                    ) {
                        activity.progressDialog!!.dismiss()
                        activity.progressDialog = null
                    }
                    return
                }
                // Any earlier dialog is dismissed before a new one replaces it, so repeated
                // messages never stack two dialogs.
                activity.progressDialog?.dismiss()
                activity.progressDialog = MaterialProgressDialog(activity)
                activity.progressDialog!!.apply {
                    setMessage(message)
                    // The user cannot cancel it; only a later empty message closes it.
                    setCancelable(false)
                    setProgressStyle(ProgressDialog.STYLE_SPINNER)
                    isIndeterminate = false
                }
                activity.progressDialog!!.show()
            }
            else -> {
                val holder = target as PaytmOptionViewHolder
                val networkResponse = t as NetworkResponse<*>
                holder.showProgressBar(false)
                val binding = holder.binding
                if (networkResponse.isSuccessful()) {
                    if (PaytmOptionViewHolder.otpInProgress) {
                        binding.sendOtpViews.visibility = View.GONE
                        // OTP views are reset as the holder leaves OTP entry, so returning to it
                        // starts clean.
                        holder.resetOtpViews()
                        binding.balanceViews.visibility = View.VISIBLE
                        val viewModel = holder.viewModel
                        // Exactly one of pay and add money stays visible, chosen by the view
                        // model's balance check.
                        if (viewModel.hasEnoughBalance()) {
                            binding.addMoney.visibility = View.GONE
                            binding.pay.visibility = View.VISIBLE
                        } else {
                            binding.pay.visibility = View.GONE
                            binding.addMoney.visibility = View.VISIBLE
                        }
                    }
                } else {
                    // On failure the retry button appears next to the toast; the balance views are
                    // left as they were.
                    binding.retry.visibility = View.VISIBLE
                    binding.showShortToast(R.string.failed_fetch_balance)
                }
            }
        }
    }
}
