/*
 * Drives one Paytm payment row in a RecyclerView. The click listeners set in init start OTP send,
 * OTP verify, balance refresh, pay and add-money requests on the PaytmViewModel, and each request
 * first turns the host's progress bar on. Results come back through seven observer fields that
 * initObservers attaches to the view model's live data and removeObservers detaches. Because both
 * of those methods read the lateinit viewModel, bind must run first. The shared otpInProgress flag
 * links these steps: it decides whether a verified OTP leads to a balance refresh and whether
 * initObservers restarts the resend countdown.
 */
package com.priridex.payments.paytm.view

import com.priridex.pel.android.helper.JsonBuilder

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.camera.camera2.internal.ResultObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.priridex.fabric.configurable.fields.view.MultiChangeObserver
import com.priridex.fabric.configurable.fields.view.MultiStateObserver
import com.priridex.fabric.core.extensions.context
import com.priridex.fabric.core.extensions.isNetConnected
import com.priridex.fabric.core.extensions.showShortToast
import com.priridex.fabric.module.order.cart.ObserverDispatcher
import com.priridex.fabric.module.order.track.OrderWebViewObserver
import com.priridex.fabric.module.order.track.PaytmBalanceObserver
import com.priridex.payments.R
import com.priridex.payments.databinding.ItemPaymentOptionPaytmBinding
import com.priridex.payments.model.GatewayRequest
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentWithdrawMoneyResponse
import com.priridex.payments.paytm.utils.PaytmEventTracker
import com.priridex.payments.paytm.viewmodel.PaytmViewModel
import com.priridex.payments.utils.PaymentsAnalytics
import java.util.concurrent.TimeUnit

class PaytmOptionViewHolder(val binding: ItemPaymentOptionPaytmBinding,
                            val lifecycleOwner: LifecycleOwner,
                            val onPaymentSuccess: (PaymentWithdrawMoneyResponse) -> Unit,
                            val onPaymentFailure: () -> Unit,
                            val onInsufficientBalance: (GatewayRequest, Bundle, String, String) -> Unit,
                            val showProgressBar: (Boolean) -> Unit,
                            val showPayButton: (Boolean) -> Unit,
                            val onItemSelected: (View, Int) -> Unit)
    : RecyclerView.ViewHolder(binding.root) {

    var paymentOption: PaymentOption? = null
    /**
     * Set only in bind, so calling initObservers or removeObservers before the first bind throws
     * UninitializedPropertyAccessException. The same happens if the OTP field reaches three
     * characters before that bind.
     */
    lateinit var viewModel: PaytmViewModel

    /**
     * These observers are held as fields so that removeObservers can detach the same instances
     * that initObservers attached; each one is given this holder.
     */
    val sendOtpObserver = OrderWebViewObserver(this, 1)
    val verifyOtpObserver = VerifyOtpObserver(this)
    val fetchBalanceObserver = PaytmBalanceObserver(this, 1)
    val payObserver = ObserverDispatcher(this, 3)
    val addMoneyObserver = ResultObserver(this, 2)
    val walletBalanceObserver = MultiChangeObserver(this, 2)
    val amountToBeAddedObserver = MultiStateObserver(this, 2)

    init {
        itemView.setOnClickListener {
            // If the row is clicked while the holder has no adapter position, adapterPosition is
            // RecyclerView.NO_POSITION (-1), and that value is passed on unchanged.
            onItemSelected(it, adapterPosition)
        }
        binding.sendOtp.setOnClickListener {
            sendOtp()
        }
        binding.otp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Tracked once the entered OTP reaches three characters
                if (s?.length == 3) {
                    val paymentOptionMetadata = JsonBuilder().put("Payment Option", "Paytm")
                    val paymentInteractionMetadata = JsonBuilder().put("Interaction Type", "Paytm OTP Entered")
                    PaymentsAnalytics.trackPaymentInteracted(
                            paymentOptionMetadata,
                            paymentInteractionMetadata.apply {
                                put("Transaction Amount", viewModel.amount.toFloat())
                            })
                }
            }
        })
        binding.verify.setOnClickListener {
            verifyOtp()
        }
        binding.resendOtp.setOnClickListener {
            sendOtp()
            // Within this file, only this handler sets otpInProgress to true. VerifyOtpObserver
            // needs the flag to refresh the balance after a successful verify, and initObservers
            // needs it to restart the countdown.
            otpInProgress = true
        }
        binding.retry.setOnClickListener {
            refreshWalletBalance()
        }
        binding.pay.setOnClickListener {
            pay()
        }
        binding.addMoney.setOnClickListener {
            addMoney()
        }
    }

    private fun addMoney() {
        // The add-money result reaches onInsufficientBalance through addMoneyObserver.
        showProgressBar(true)
        viewModel.pay(isAddMoneyFlow = true)
    }

    private fun pay() {
        if (binding.isNetConnected()) {
            showProgressBar(true)
            viewModel.pay()
            // Clearing the flag once payment starts means a later verify result will not trigger a
            // balance refresh, and a rebind will not restart the countdown.
            otpInProgress = false
        } else {
            // When offline, only a toast is shown: the progress bar stays off and the view model
            // is not called.
            binding.showShortToast(R.string.no_connection_message)
        }
    }

    fun refreshWalletBalance() {
        showProgressBar(true)
        viewModel.fetchWalletBalance()
    }

    fun resetOtpViews() {
        // The timer is cancelled first so that a pending onFinish cannot make resendOtp visible
        // again after this reset hides it.
        otpCountDownTimer.cancel()
        binding.verifyOtpViews.visibility = View.GONE
        binding.resendOtp.visibility = View.GONE
        binding.resendOtpDescription.visibility = View.GONE
    }

    fun bind(paymentOption: PaymentOption, viewModel: PaytmViewModel) {
        this.viewModel = viewModel
        this.paymentOption = paymentOption
        binding.paymentOption = paymentOption
        binding.viewModel = viewModel
        // Pending binding expressions are executed now, so the visibility assignments below are
        // applied after them and are not overwritten later.
        binding.executePendingBindings()

        // otpInProgress lives in the companion, so rebinding any row clears the resume state for
        // every holder.
        otpInProgress = false
        showPayButton(true)
        binding.sendOtpViews.visibility = View.GONE
        resetOtpViews()
        binding.balanceViews.visibility = View.GONE
        binding.addMoney.visibility = View.GONE
        binding.pay.visibility = View.GONE
    }

    fun sendOtp() {
        if (binding.isNetConnected()) {
            showProgressBar(true)
            viewModel.sendOtp()
            PaytmEventTracker.sendCode(viewModel.amount)
        } else {
            binding.showShortToast(R.string.no_connection_message)
        }
    }

    private fun verifyOtp() {
        showProgressBar(true)
        viewModel.verifyOtp(binding.otp.text.toString())
    }

    /**
     * The timer runs for 30 seconds and ticks once per second. It is initialised after the init
     * block, which is safe because init only registers listeners, and bind or the clicks use the
     * timer only after construction finishes.
     */
    val otpCountDownTimer = object : CountDownTimer(TimeUnit.SECONDS.toMillis(30), TimeUnit.SECONDS.toMillis(1)) {
        override fun onFinish() {
            binding.resendOtp.visibility = View.VISIBLE
            binding.resendOtpDescription.visibility = View.GONE
        }

        // For example, a millisUntilFinished of 29400 is truncated by toSeconds to 29, and "29" is
        // formatted into the resend description.
        override fun onTick(millisUntilFinished: Long) {
            binding.resendOtpDescription.text = binding.context
                    .getString(R.string.paytm_resend_otp_description,
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toString())
        }
    }

    /**
     * LiveData ignores a repeated observe call with the same observer and owner, but it throws
     * IllegalArgumentException if the same observer is attached with a different owner.
     */
    fun initObservers() {
        viewModel.sendOtpResponse.observe(lifecycleOwner, sendOtpObserver)
        viewModel.verifyOtpResponse.observe(lifecycleOwner, verifyOtpObserver)
        viewModel.fetchBalanceResponse.observe(lifecycleOwner, fetchBalanceObserver)
        viewModel.payResponse.observe(lifecycleOwner, payObserver)
        viewModel.addMoneyResponse.observe(lifecycleOwner, addMoneyObserver)
        viewModel.walletBalance.observe(lifecycleOwner, walletBalanceObserver)
        viewModel.amountToBeAdded.observe(lifecycleOwner, amountToBeAddedObserver)

        // The countdown restarts only for a row that is back on screen during a resend flow whose
        // OTP has been sent but not yet verified. In that case the resend button stays hidden
        // until onFinish shows it.
        if (otpInProgress && viewModel.isOtpSent() && !viewModel.isOtpVerified()) {
            otpCountDownTimer.start()

            binding.resendOtp.visibility = View.GONE
            binding.resendOtpDescription.visibility = View.VISIBLE
        }
    }

    fun removeObservers() {
        viewModel.sendOtpResponse.removeObserver(sendOtpObserver)
        viewModel.verifyOtpResponse.removeObserver(verifyOtpObserver)
        viewModel.fetchBalanceResponse.removeObserver(fetchBalanceObserver)
        viewModel.payResponse.removeObserver(payObserver)
        viewModel.addMoneyResponse.removeObserver(addMoneyObserver)
        viewModel.walletBalance.removeObserver(walletBalanceObserver)
        viewModel.amountToBeAdded.removeObserver(amountToBeAddedObserver)
        // Cancelling the timer stops ticks from writing text into a row whose observers are
        // detached.
        otpCountDownTimer.cancel()
    }

    companion object {

        // Shared across holders so a rebound holder can resume the OTP countdown
        var otpInProgress = false
    }
}
