/*
 * Drives one LazyPay row in a payment list through three steps: send an OTP, verify it, then pay,
 * showing one group of views per step. Button clicks check connectivity, show the shared progress
 * bar and call the view model. Results come back through three observers that initObservers
 * attaches to the view model's live data; they hide the progress bar and switch the visible group.
 * bind must run first, because it sets the lateinit viewModel and paymentOption. removeObservers
 * undoes initObservers and cancels the resend countdown.
 */
package com.priridex.payments.lazypay.view

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.gone
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.core.extensions.visible
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.payments.R
import com.priridex.payments.databinding.ItemPaymentOptionLazypayBinding
import com.priridex.payments.lazypay.utils.LazyPayEventTracker
import com.priridex.payments.lazypay.viewmodel.LazyPayViewModel
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.utils.PaymentsAnalytics
import com.priridex.pel.android.helper.JsonBuilder
import java.util.concurrent.TimeUnit

/**
 * The callbacks let the owning screen drive the shared progress bar and pay button and react to
 * selection and failure; the members marked internal are read by the observer classes in the other
 * files.
 */
class LazyPayOptionViewHolder(
  internal val binding: ItemPaymentOptionLazypayBinding,
  private val lifecycleOwner: LifecycleOwner,
  internal val onPaymentFailure: () -> Unit,
  internal val showProgressBar: (Boolean) -> Unit,
  val showPayButton: (Boolean) -> Unit,
  val onItemSelected: (view: View, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

  /**
   * Both are set in bind; a click or initObservers before bind throws
   * UninitializedPropertyAccessException.
   */
  internal lateinit var viewModel: LazyPayViewModel
  internal lateinit var paymentOption: PaymentOption

  /**
   * Each observer is created once per holder, so removeObservers can detach the exact instance
   * that initObservers attached.
   */
  private val sendOtpObserver = SendOtpResponseObserver(this)
  private val verifyOtpObserver = VerifyOtpResponseObserver(this)
  private val paymentFailureObserver = PaymentFailureObserver(this)

  /**
   * Runs for 30 seconds with 1-second ticks before the resend button appears; a successful send
   * starts it, and hiding the verify views or removing observers cancels it.
   */
  private val otpCountDownTimer =
    object : CountDownTimer(TimeUnit.SECONDS.toMillis(30), TimeUnit.SECONDS.toMillis(1)) {
      override fun onFinish() {
        with(binding) {
          resendOtp.visible()
          resendOtpDescription.gone()
        }
      }

      // toSeconds truncates, so 29,400 ms left is shown as 29.
      override fun onTick(millisUntilFinished: Long) {

        with(binding) {
          resendOtpDescription.text = context.getString(
            R.string.lazypay_resend_otp_description,
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString()
          )
        }
      }
    }

  init {
    itemView.setOnClickListener {
      onItemSelected(itemView, adapterPosition)
    }
    with(binding) {
      sendOtp.setOnClickListener {
        // Offline, only a toast is shown and the progress bar is left as it was.
        if (binding.isNetConnected()) {
          showProgressBar(true)
          this@LazyPayOptionViewHolder.viewModel.sendOtp()
          LazyPayEventTracker.sendCode(this@LazyPayOptionViewHolder.viewModel.amount)
        } else {
          binding.showShortToast(R.string.no_connection_message)
        }
      }
      otp.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
          // no-op
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
          // no-op
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
          // Fires each time the text length becomes exactly 3, so deleting from 4 back to 3
          // reports again.
          if (s?.length == 3) {
            PaymentsAnalytics.trackPaymentInteracted(
              JsonBuilder().apply { put("Payment Option", "LazyPay") },
              JsonBuilder().apply {
                put("Interaction Type", "LazyPay OTP Entered")
                put("Transaction Amount", this@LazyPayOptionViewHolder.viewModel.amount.toFloat())
              }
            )
          }
        }
      })
      verify.setOnClickListener {
        if (binding.isNetConnected()) {
          showProgressBar(true)
          // The text is sent as typed, with no length check here; the result arrives through
          // verifyOtpObserver.
          this@LazyPayOptionViewHolder.viewModel.verifyOtp(otp.text.toString())
        } else {
          binding.showShortToast(R.string.no_connection_message)
        }
      }
      resendOtp.setOnClickListener {
        if (binding.isNetConnected()) {
          showProgressBar(true)
          this@LazyPayOptionViewHolder.viewModel.sendOtp()
          LazyPayEventTracker.resendCode(this@LazyPayOptionViewHolder.viewModel.amount)
        } else {
          binding.showShortToast(R.string.no_connection_message)
        }
      }
      // The progress bar stays on until PaymentFailureObserver hides it; this holder observes no
      // payment success.
      pay.setOnClickListener {
        showProgressBar(true)
        this@LazyPayOptionViewHolder.viewModel.pay()
      }
      termsAndConditions.setOnClickListener {
        if (binding.isNetConnected()) {
          this@LazyPayOptionViewHolder.viewModel.showTnC()
        } else {
          binding.showShortToast(R.string.no_connection_message)
        }
      }
    }

  }

  fun hideSendOtpViews() {
    with(binding) {
      sendOtpViews.gone()
      termsAndConditions.gone()
    }
  }

  fun hideVerifyOtpViews() {
    // Cancelling keeps a pending onFinish from showing the resend button after the verify views
    // are gone.
    otpCountDownTimer.cancel()
    with(binding) {
      verifyOtpViews.gone()
      resendOtp.gone()
      resendOtpDescription.gone()
      termsAndConditions.gone()
    }
  }

  /**
   * Resets the row to its collapsed, unchecked state with every step group hidden, since a reused
   * holder may still show the views of another position.
   */
  fun bind(paymentOption: PaymentOption, viewModel: LazyPayViewModel) {
    this.viewModel = viewModel
    this.paymentOption = paymentOption
    with(binding) {
      // Inside with(binding), these names refer to the layout's data-binding variables, not the
      // holder fields set just above.
      this.paymentOption = paymentOption
      this.viewModel = viewModel
      // Applies the variables at once, so the layout is updated before the visibility changes
      // below.
      executePendingBindings()
      checkbox.isChecked = false
      showPayButton(true)
      hideSendOtpViews()
      hideVerifyOtpViews()
      payViews.gone()
      termsAndConditions.gone()
    }
  }

  /**
   * Runs the send-button flow without a click.
   */
  fun requestOtp() {
    with(binding) {
      if (isNetConnected()) {
        showProgressBar(true)
        this@LazyPayOptionViewHolder.viewModel.sendOtp()
        LazyPayEventTracker.sendCode(this@LazyPayOptionViewHolder.viewModel.amount)
      } else {
        showShortToast(R.string.no_connection_message)
      }
    }
  }

  fun showPayViews() {
    with(binding) {
      payViews.visible()
      termsAndConditions.visible()
    }
  }

  fun showVerifyOtpViews() {
    with(binding) {
      verifyOtpViews.visible()
      resendOtp.gone()
      resendOtpDescription.visible()
      termsAndConditions.visible()
      otpCountDownTimer.start()
      resendOtp.gone()
      resendOtpDescription.visible()
    }
  }

  /**
   * Observers attached with lifecycleOwner receive updates only while it is at least STARTED and
   * are removed when it is destroyed.
   */
  fun initObservers() {
    viewModel.sendOtpResponse.observe(
      lifecycleOwner, sendOtpObserver
    )
    viewModel.verifyOtpResponse.observe(
      lifecycleOwner, verifyOtpObserver
    )
    viewModel.paymentFailure.observe(
      lifecycleOwner, paymentFailureObserver
    )
    with(binding) {
      if (checkbox.isChecked) {
        // For a checked row whose OTP was sent but not yet verified, the countdown restarts at the
        // full 30 seconds, because removeObservers cancelled it instead of pausing it.
        if (this@LazyPayOptionViewHolder.viewModel.isOtpSent && !this@LazyPayOptionViewHolder.viewModel.isOtpVerified) {
          otpCountDownTimer.start()
          resendOtp.gone()
          resendOtpDescription.visible()
        }
      }
    }
  }

  /**
   * Call this before the holder is rebound to another view model; otherwise the observers stay
   * attached until lifecycleOwner is destroyed.
   */
  fun removeObservers() {
    viewModel.sendOtpResponse.removeObserver(sendOtpObserver)
    viewModel.verifyOtpResponse.removeObserver(verifyOtpObserver)
    viewModel.paymentFailure.removeObserver(paymentFailureObserver)
    otpCountDownTimer.cancel()
  }

  /**
   * Handles the send-OTP result; on success it moves a checked row to the OTP step and focuses the
   * input, and on failure it shows a toast.
   */
  private class SendOtpResponseObserver(private val viewHolder: LazyPayOptionViewHolder) :
    Observer<Any> {
    override fun onChanged(response: Any) {
      // The response must be a NetworkResponse; any other type makes this cast throw
      // ClassCastException.
      response as NetworkResponse<*>
      viewHolder.showProgressBar(false)
      if (response.isSuccessful()) {
        with(viewHolder.binding) {
          // A row that is no longer checked ignores a successful send and keeps its current views.
          if (checkbox.isChecked) {
            sendOtpViews.gone()
            verifyOtpViews.visible()
            resendOtpDescription.gone()
            viewHolder.otpCountDownTimer.start()
            otp.requestFocus()
            with(viewHolder) {
              hideSendOtpViews()
              showVerifyOtpViews()
              binding.otp.requestFocus()
            }
          }
        }
      } else {
        with(viewHolder.binding) {
          showShortToast(R.string.send_otp_failure)
        }
      }
    }
  }

  companion object
}
