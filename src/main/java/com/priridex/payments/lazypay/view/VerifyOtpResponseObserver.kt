package com.priridex.payments.lazypay.view

import androidx.lifecycle.Observer
import com.priridex.fabric.core.extensions.hideSoftKeyboard
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.payments.R

class VerifyOtpResponseObserver(private val viewHolder: LazyPayOptionViewHolder) :
  Observer<Any> {
  override fun onChanged(response: Any) {
    response as NetworkResponse<*>
    viewHolder.showProgressBar(false)
    // Handles the OTP check: it hides the progress bar, then a success moves a checked row from
    // the OTP views to the pay views and closes the keyboard, and a failure shows a toast.
    viewHolder.binding.apply {
      if (response.isSuccessful()) {
        if (checkbox.isChecked) {
          with(viewHolder) {
            hideSendOtpViews()
            hideVerifyOtpViews()
            showPayViews()
            itemView.hideSoftKeyboard()
          }
        }
      } else {
        showShortToast(R.string.verify_otp_failure)
      }
    }
  }
}
