/*
 * Runs a LazyPay checkout: it keeps the payment-options response given to
 * handlePaymentOptionsResponse, sends and verifies an OTP, and drives the payment chain. pay
 * optionally applies credits, then fetches a wallet token, then saves the gateway, and each step
 * starts the next only when its response is successful. Each request is launched on the
 * main-thread scope, then switched to the IO dispatcher, and its result goes to LiveData through
 * postValue. Any failed or errored step in the payment chain posts to paymentFailure instead.
 * handlePaymentOptionsResponse must run before pay, because amount, orderId and the gateway are
 * read from the stored response.
 */
package com.priridex.payments.lazypay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.priridex.fabric.controller.utils.UserProfileHelper
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.fabric.core.utils.networkRequest
import com.priridex.payments.lazypay.data.LazyPayRepository
import com.priridex.payments.model.PaymentOptionType
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse
import com.priridex.payments.model.WalletToken
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LazyPayViewModel @Inject constructor(
    private val userProfileHelper: UserProfileHelper,
    internal val repository: LazyPayRepository,
    private val schedulerProvider: BaseSchedulerProvider
) : ViewModel() {

    /**
     * Source of amount, credits, the linked flag, the gateway and orderId; it stays null until
     * handlePaymentOptionsResponse, so those getters fall back to 0.0, false or an empty string.
     */
    private var paymentResponse: PaymentRequestResponse? = null
    private var paymentRequest: PaymentResponseObject? = null

    private val viewModelJob = Job()
    /**
     * Cancelling viewModelJob in onCleared cancels every coroutine launched here, including
     * requests still in flight.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * These backing fields are written with postValue because the writes happen inside
     * IO-dispatcher blocks, off the main thread.
     */
    internal val _sendOtpResponse = MutableLiveData<NetworkResponse<*>>()
    val sendOtpResponse: LiveData<NetworkResponse<*>>
        get() = _sendOtpResponse

    internal val _verifyOtpResponse = MutableLiveData<NetworkResponse<*>>()
    val verifyOtpResponse: LiveData<NetworkResponse<*>>
        get() = _verifyOtpResponse

    internal val _walletTokenResponse = MutableLiveData<WalletToken>()
    val walletTokenResponse: LiveData<WalletToken>
        get() = _walletTokenResponse

    internal val _saveGatewayResponse = MutableLiveData<PriridexCreditsSaveGatewayResponse>()
    val saveGatewayResponse: LiveData<PriridexCreditsSaveGatewayResponse>
        get() = _saveGatewayResponse

    /**
     * This stays without a value until setApplyCredits is called, so payableAmount emits nothing
     * before then and pay takes the no-credits path.
     */
    private val applyCredits = MutableLiveData<Boolean>()

    private val _paymentFailure = MutableLiveData<NetworkResponse<*>>()
    val paymentFailure: LiveData<NetworkResponse<*>>
        get() = _paymentFailure

    private val _tncRequested = MutableLiveData<Boolean>()
    /** Set when the user asks for LazyPay's terms (the row's terms link). */
    val tncRequested: LiveData<Boolean>
        get() = _tncRequested

    fun showTnC() {
        _tncRequested.value = true
    }

    val amount: Double
        get() = paymentResponse?.amount ?: 0.0

    private val usableCredits: Double
        get() = paymentResponse?.credits ?: 0.0

    val walletToken
        get() = walletTokenResponse.value?.payload?.walletToken

    val isLazyPayLinked: Boolean
        get() = paymentResponse?.isLazypayInLinkedWallets ?: false

    /**
     * Reads the last posted OTP result, so this is false until sendOtp has completed at least
     * once.
     */
    val isOtpSent: Boolean
        get() = sendOtpResponse.value?.isSuccessful() == true

    val isOtpVerified: Boolean
        get() = verifyOtpResponse.value?.isSuccessful() == true

    /**
     * The mobile number is read once, when the view model is built, and later profile changes are
     * not picked up.
     */
    val mobileNumber: String = userProfileHelper.getMobileNumber()

    /**
     * With amount 500.0 and credits 120.0, setting applyCredits to true gives 380.0 and false
     * gives 500.0; nothing here stops the result from going negative.
     */
    val payableAmount =
        applyCredits.map {
            if (it) amount - usableCredits else amount
        }

    fun handlePaymentOptionsResponse(
        request: PaymentResponseObject,
        response: PaymentRequestResponse
    ) {
        paymentRequest = request
        paymentResponse = response
    }

    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    fun pay(){
        // A null value counts as false, so the token is fetched straight away without applying
        // credits.
        if (applyCredits.value == true) {
            applyCreditsAndPay()
        } else {
            fetchDortarixWalletToken()
        }
    }

    fun sendOtp() {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                // A response that isSuccessful rejects is posted as Error carrying that response,
                // while a failed call posts Error(null), so observers can tell the two apart.
                networkRequest(
                    repository.sendDortarixOtp(PaymentOptionType.LAZYPAY.type),
                    success = {
                        if (it.isSuccessful) {
                            _sendOtpResponse.postValue(NetworkResponse.Success(it))
                        } else {
                            _sendOtpResponse.postValue(NetworkResponse.Error(it))
                        }
                    },
                    error = {
                        _sendOtpResponse.postValue(NetworkResponse.Error(null))
                    })
            }
        }
    }

    fun setApplyCredits(applyCredits: Boolean){
        this.applyCredits.value = applyCredits
    }

    fun verifyOtp(otp: String) {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                networkRequest(
                    repository.dortarixVerifyOtp(otp, PaymentOptionType.LAZYPAY.type),
                    success = {
                        if (it.isSuccessful) {
                            _verifyOtpResponse.postValue(NetworkResponse.Success(it))
                        } else {
                            _verifyOtpResponse.postValue(NetworkResponse.Error(it))
                        }
                    },
                    error = {
                        _verifyOtpResponse.postValue(NetworkResponse.Error(null))
                    })
            }
        }
    }

    private fun applyCreditsAndPay(){
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                // orderId comes from the stored response, so it must already be set when credits
                // are applied.
                networkRequest(
                    repository.applyCreditsAsync(orderId),
                    success = {
                        if (it.isSuccessful) {
                            // fetchDortarixWalletToken launches its own coroutine on
                            // viewModelScope, so calling it from this IO block starts the next
                            // step on the main scope.
                            fetchDortarixWalletToken()
                        } else {
                            onPaymentFailure()
                        }
                    },
                    error = {
                        onPaymentFailure()
                    })
            }
        }

    }

    internal fun fetchDortarixWalletToken() {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                networkRequest(
                    repository.getDortarixWalletToken(PaymentOptionType.LAZYPAY.type),
                    success = {
                        if (it.isSuccessful) {
                            // The token is posted first and the gateway save starts right after;
                            // saveGateway sends the gateway and orderId, not the token.
                            _walletTokenResponse.postValue(it)
                            saveGateway()
                        } else {
                            onPaymentFailure()
                        }
                    },
                    error = {
                        onPaymentFailure()
                    })
            }
        }
    }

    internal val lazyPayWalletGateway
        get() = paymentResponse?.lazypayGateway.orEmpty()

    internal val orderId
        get() = paymentResponse?.orderId ?: ""

    /**
     * Every caller here uses the default, so observers of paymentFailure always receive Error("").
     */
    private fun onPaymentFailure(mappedStatus:String=""){
        _paymentFailure.postValue(NetworkResponse.Error(mappedStatus))
    }

    internal fun saveGateway(){
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                networkRequest(
                    repository.saveGateway(lazyPayWalletGateway,orderId),
                    success = {
                        if (it.isSuccessful) {
                            // A successful save is the last step of the chain, and observers of
                            // saveGatewayResponse see the payment as done.
                            _saveGatewayResponse.postValue(it)
                        } else {
                            onPaymentFailure()
                        }
                    },
                    error = {
                        onPaymentFailure()
                    })
            }
        }
    }
}
