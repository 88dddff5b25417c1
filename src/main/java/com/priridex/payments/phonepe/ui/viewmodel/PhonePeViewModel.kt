/*
 * Holds PhonePe wallet state for the payment screens and forwards each wallet call to the
 * repository as an Rx Single. Callers run those Singles and pass the results into the handle
 * methods. Those methods either update the balance LiveData or build a PhonePe SDK transaction
 * request. The balance and the payment amount both feed a mediator, which recomputes whether the
 * balance covers the amount whenever either of them changes.
 */
package com.priridex.payments.phonepe.ui.viewmodel

import androidx.appcompat.app.AlertDialog
import com.priridex.payments.R
import com.priridex.payments.mypayments.DelinkConfirmListener
import com.priridex.payments.mypayments.MyPaymentsActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.phonepe.intent.sdk.api.TransactionRequest
import com.phonepe.intent.sdk.api.TransactionRequestBuilder
import com.priridex.payments.phonepe.data.repository.PhonePeRepository
import com.priridex.payments.phonepe.model.PhonePeDebitResponse
import com.priridex.payments.phonepe.model.PhonePeDelinkResponse
import com.priridex.payments.phonepe.model.PhonePeGetBalanceResponse
import com.priridex.payments.phonepe.model.PhonePeInitiatePaymentResponse
import com.priridex.payments.phonepe.model.PhonePeOtpVerificationResponse
import com.priridex.payments.phonepe.model.PhonePeSendOtpResponse
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject

class PhonePeViewModel @Inject constructor(private val repository: PhonePeRepository) : ViewModel() {

    /**
     * Starts at 0.0 in init. It becomes null after a successful delink or a failed balance fetch,
     * and a null balance makes hasEnoughBalance false.
     */
    private val _balance = MutableLiveData<Double>()
    val balance: LiveData<Double> = _balance
    private val _paymentAmount = MutableLiveData<Double>()
    var paymentAmount: LiveData<Double> = _paymentAmount
    /**
     * Has no value of its own; it is recomputed from balance and paymentAmount, and only while it
     * has an active observer.
     */
    private val _hasEnoughBalance = MediatorLiveData<Boolean>()

    /**
     * A missing balance or amount counts as not enough. The check is inclusive: a balance of 100.0
     * and an amount of 100.0 give true.
     */
    private fun hasEnoughBalance(): Boolean {
        if (balance.value == null || paymentAmount.value == null) {
            return false
        }

        val balance = balance.value!!
        val amount = paymentAmount.value!!
        return balance >= amount
    }

    var mobileNumber: String = ""

    var hasEnoughBalance: LiveData<Boolean> = _hasEnoughBalance

    init {
        // With no payment amount set yet, the flag still computes to false once it is observed.
        _balance.value = 0.0
        // Both sources run the same recomputation, so a change to either one refreshes the flag.
        _hasEnoughBalance.addSource(
            balance,
            FunctionObserver { _hasEnoughBalance.value = hasEnoughBalance() })
        _hasEnoughBalance.addSource(paymentAmount,
            FunctionObserver { _hasEnoughBalance.value = hasEnoughBalance() })
    }

    fun delink(): Single<PhonePeDelinkResponse> {
        return repository.delink()
    }

    fun directDebit(orderId: String): Single<PhonePeInitiatePaymentResponse> {
        // Passes true, while payUsingPhonePe passes false to the same repository call.
        return repository.initiatePayment(orderId, true)
    }

    fun getPaymentStatus(orderId: String): Single<PhonePeDebitResponse> {
        return repository.getPaymentStatus(orderId)
    }

    /**
     * Asks whether to remove the linked PhonePe wallet; "yes" delinks it.
     */
    fun showDeleteConfirmDialog(activity: MyPaymentsActivity) {
        AlertDialog.Builder(activity, R.style.AlertPreviewDialogFragment)
            .setTitle(R.string.remove_phone_pe)
            .setMessage(R.string.confirm_phone_pe_removal)
            .setPositiveButton(R.string.yes, DelinkConfirmListener(activity))
            .setNegativeButton(R.string.no, null)
            .show()
    }

    fun getWalletBalance(): Single<PhonePeGetBalanceResponse> {
        return repository.getBalance()
    }

    fun handleDelinkResponse(response: PhonePeDelinkResponse) {
        if (response.isSuccessful()) {
            // Uses postValue, so this handler may be called off the main thread. Clearing the
            // balance makes hasEnoughBalance false.
            _balance.postValue(null)
        }
    }

    fun handleGetBalanceResponse(response: PhonePeGetBalanceResponse?) {
        if (response != null && response.isSuccessful()) {
            // Uses setValue, so this must run on the main thread. A successful response is assumed
            // to carry a payload.
            _balance.value = response.payload!!.walletBalance
        } else {
            // A null or failed response clears the balance instead of keeping the old figure.
            _balance.value = null
        }
    }

    fun handleInitiatePaymentResponse(response: PhonePeInitiatePaymentResponse): TransactionRequest? {
        if (response.isSuccessful()) {
            val payload = response.payload

            // The payload's callback URL and mode are sent as request headers.
            val header = HashMap<String, String>()
            header["X-CALLBACK-URL"] = payload!!.callbackUrl!!
            header["X-CALLBACK-MODE"] = payload.callbackMode!!

            // Builds the SDK request from the payload's encoded body, checksum and endpoint. Any
            // missing field throws through !! rather than returning null.
            return TransactionRequestBuilder()
                .setData(payload.base64Body!!)
                .setChecksum(payload.checksum!!)
                .setUrl(payload.apiEndPoint!!)
                .setHeaders(header)
                .build()
        }

        // Unsuccessful responses give null, so callers must check for null before starting a
        // transaction.
        return null
    }

    fun pay(orderId: String): Single<PhonePeDebitResponse> {
        return repository.pay(orderId)
    }

    fun payUsingPhonePe(orderId: String): Single<PhonePeInitiatePaymentResponse> {
        return repository.initiatePayment(orderId, false)
    }

    fun sendOtp(): Single<PhonePeSendOtpResponse> {
        return repository.sendOtp()
    }

    fun verifyOtp(otp: String, otpToken: String): Single<PhonePeOtpVerificationResponse> {
        return repository.verifyOtp(otp, otpToken)
    }

    fun setPaymentAmount(amount: Double) {
        // Uses setValue, so it must run on the main thread. The mediator then recomputes
        // hasEnoughBalance.
        _paymentAmount.value = amount
    }

}
