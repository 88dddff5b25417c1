/*
 * Holds one wallet checkout: handlePaymentOptionsResponse stores the payment request and response,
 * and every derived getter (amount, orderId, gateway, credits, signature) reads them at call time,
 * so it must run before any flow starts or the getters return 0.0, "" or false. The public entry
 * points sendOtp, verifyOtp, fetchWalletBalance and pay each check paytmWalletGateway on every
 * call and branch to a Dortarix or a Paytm routine. Each routine is launched on the
 * Main-dispatched scope and run on the IO dispatcher from schedulerProvider. Results come back as
 * LiveData through the internal on...Success and on...Failure methods, which use postValue and so
 * can be called from IO threads. amountToBeAdded combines payableAmount and walletBalance.
 */
package com.priridex.payments.paytm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.priridex.fabric.controller.utils.UserProfileHelper
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.payments.PaymentUtils
import com.priridex.payments.model.GatewayRequest
import com.priridex.payments.model.PaymentModeGatewayMapping
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWithdrawMoneyResponse
import com.priridex.payments.model.PaytmOtpResponse
import com.priridex.payments.model.PaytmSaveGatewayResponse
import com.priridex.payments.model.PriridexCreditsSaveGatewayResponse
import com.priridex.payments.model.WalletToken
import com.priridex.payments.paytm.data.PaytmRepository
import com.priridex.payments.paytm.utils.PaytmUtils
import com.priridex.payments.paytm.viewmodel.paytmWalletSaveGatewayAndPay as paytmWalletSaveGatewayAndPayRoutine
import com.priridex.payments.paytm.viewmodel.paytmWalletSendOtp as paytmWalletSendOtpRoutine
import com.priridex.payments.paytm.viewmodel.paytmWalletVerifyOtp as paytmWalletVerifyOtpRoutine
import com.priridex.payments.paytm.viewmodel.sendDortarixOtp as sendDortarixOtpRoutine
import com.priridex.payments.paytm.viewmodel.withdrawMoneyFrom as withdrawMoneyFromRoutine
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Drives the wallet payment flow: OTP linking, balance lookup, optional credits, then either the
 * Paytm or the Dortarix gateway, picked on each call from paytmWalletGateway. All results are
 * exposed as LiveData.
 */
class PaytmViewModel @Inject constructor(
    private val userProfileHelper: UserProfileHelper,
    internal val repository: PaytmRepository,
    private val schedulerProvider: BaseSchedulerProvider
) : ViewModel() {

    /**
     * Parent of every coroutine launched here; cancelling it in onCleared cancels all pending
     * routines at once.
     */
    private val viewModelJob: CompletableJob = Job()
    /**
     * Inside this class the name resolves to this private property, not the AndroidX
     * viewModelScope extension, so only viewModelJob governs cancellation.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Kept internal so the routines can read it as well as post to it; otpState and isOtpSent both
     * read its current value.
     */
    internal val _sendOtpResponse = MutableLiveData<NetworkResponse<*>>()
    val sendOtpResponse: LiveData<NetworkResponse<*>>
        get() = _sendOtpResponse

    internal val _verifyOtpResponse = MutableLiveData<NetworkResponse<*>>()
    val verifyOtpResponse: LiveData<NetworkResponse<*>>
        get() = _verifyOtpResponse

    internal val _fetchBalanceResponse = MutableLiveData<NetworkResponse<*>>()
    val fetchBalanceResponse: LiveData<NetworkResponse<*>>
        get() = _fetchBalanceResponse

    /**
     * The walletToken getter reads the payload of whatever value was last posted here.
     */
    internal val _walletTokenResponse = MutableLiveData<WalletToken>()
    val walletTokenResponse: LiveData<WalletToken>
        get() = _walletTokenResponse

    internal val _saveGatewayResponse = MutableLiveData<PriridexCreditsSaveGatewayResponse>()
    val saveGatewayResponse: LiveData<PriridexCreditsSaveGatewayResponse>
        get() = _saveGatewayResponse

    internal val _walletBalance = MutableLiveData<Double>()
    val walletBalance: LiveData<Double>
        get() = _walletBalance

    /**
     * Its value is payableAmount minus walletBalance and can be negative: payable 80.0 with
     * balance 100.0 gives -20.0. As with any MediatorLiveData, its sources only feed it while it
     * has an active observer.
     */
    val amountToBeAdded = MediatorLiveData<Double>()

    /**
     * Stays null until setApplyCredits is called, so payableAmount emits nothing before then and
     * pay treats null like false.
     */
    private val applyCredits = MutableLiveData<Boolean>()

    private val _payResponse = MutableLiveData<NetworkResponse<*>>()
    val payResponse: LiveData<NetworkResponse<*>>
        get() = _payResponse

    private val _addMoneyResponse = MutableLiveData<NetworkResponse<*>>()
    val addMoneyResponse: LiveData<NetworkResponse<*>>
        get() = _addMoneyResponse

    /**
     * Read once when the ViewModel is built; later profile changes are not seen.
     */
    val mobileNumber = userProfileHelper.getMobileNumber()

    /**
     * Null until handlePaymentOptionsResponse runs; every getter below falls back to a default
     * while it is null.
     */
    private var paymentResponse: PaymentRequestResponse? = null

    private var paymentRequest: PaymentResponseObject? = null

    /**
     * The lambda reads amount and usableCredits from paymentResponse only when applyCredits emits.
     * For example, amount 500.0 with credits 120.0 gives 380.0 when credits are applied and 500.0
     * otherwise. A response stored later is not reflected until setApplyCredits is called again.
     */
    val payableAmount: LiveData<Double> = applyCredits.map { creditsApplied ->
        if (creditsApplied) amount - usableCredits else amount
    }

    val amount: Double
        get() = paymentResponse?.amount ?: 0.0

    internal val orderId: String
        get() = paymentResponse?.orderId ?: ""

    /**
     * Returns "" whenever no OTP send has succeeded. On success it casts successResponse to
     * PaytmOtpResponse, so both OTP branches must post that type.
     */
    internal val otpState: String
        get() {
            val response = _sendOtpResponse.value
            return if (response?.isSuccessful() == true) {
                (response.successResponse as PaytmOtpResponse).payload.state
            } else {
                ""
            }
        }

    /**
     * Every gateway branch in this class reads this at the moment of the call, so switching
     * payment options mid-flow changes where later calls go.
     */
    internal val paytmWalletGateway: String
        get() = paymentResponse?.paytmWalletGateway ?: ""

    val walletToken: String?
        get() = walletTokenResponse.value?.payload?.walletToken

    private val usableCredits: Double
        get() = paymentResponse?.credits ?: 0.0

    val webSignature: String
        get() = paymentResponse?.signature ?: ""

    init {
        // Recompute the amount to top up whenever the payable amount or the wallet balance changes.
        amountToBeAdded.addSource(payableAmount) {
            // Recomputes from both current values rather than from the one emitted. postValue
            // defers the update to the main thread, and several posts made before it runs collapse
            // into the last one.
            amountToBeAdded.postValue(calculateAmountToBeAdded())
        }
        amountToBeAdded.addSource(walletBalance) {
            amountToBeAdded.postValue(calculateAmountToBeAdded())
        }
    }

    fun handlePaymentOptionsResponse(
        request: PaymentResponseObject,
        response: PaymentRequestResponse
    ) {
        // The two are stored together because toWebViewRequest reads fields from both.
        paymentRequest = request
        paymentResponse = response
    }

    fun hasEnoughBalance(): Boolean {
        // Missing values count as 0.0: with no balance loaded and credits never set, this returns
        // true. An exact match, such as 250.0 against 250.0, also counts as enough.
        return (payableAmount.value ?: 0.0) <= (walletBalance.value ?: 0.0)
    }

    private fun calculateAmountToBeAdded(): Double {
        return (payableAmount.value ?: 0.0) - (walletBalance.value ?: 0.0)
    }

    internal fun addMoney(saveGatewayResponse: PaytmSaveGatewayResponse) {
        // Wraps a Paytm save-gateway result as a success on addMoneyResponse, which is separate
        // from payResponse.
        _addMoneyResponse.postValue(NetworkResponse.Success(saveGatewayResponse))
    }

    // Paytm
    fun isOtpSent(): Boolean {
        return sendOtpResponse.value?.isSuccessful() == true
    }

    fun isOtpVerified(): Boolean {
        return verifyOtpResponse.value?.isSuccessful() == true
    }

    fun isPaytmLinked(): Boolean {
        return paymentResponse?.isPaytmLinked ?: false
    }

    fun setApplyCredits(applyCredits: Boolean) {
        this.applyCredits.value = applyCredits
    }

    /**
     * Widened from protected to public, which lets code outside the class trigger the cancellation
     * below.
     */
    public override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
    }

    /**
     * Only an explicit true from setApplyCredits takes the credits route; null and false both go
     * straight to saveGatewayAndPay.
     */
    fun pay(isAddMoneyFlow: Boolean = false) {
        if (applyCredits.value == true) {
            applyCreditsAndPay(isAddMoneyFlow)
        } else {
            saveGatewayAndPay(isAddMoneyFlow)
        }
    }

    private fun applyCreditsAndPay(isAddMoneyFlow: Boolean = false) {
        viewModelScope.launch {
            // launch returns at once, so the caller learns the outcome only through the LiveData
            // fields, never from this method.
            withContext(schedulerProvider.ioDispatcher()) {
                applyCreditsAndPayRoutine(isAddMoneyFlow)
            }
        }
    }

    internal fun onPaymentSuccessful(response: PaymentWithdrawMoneyResponse) {
        _payResponse.postValue(NetworkResponse.Success(response))
    }

    /**
     * With no argument, payResponse receives an Error carrying an empty status string.
     */
    internal fun onPaymentFailure(mappedStatus: String = "") {
        _payResponse.postValue(NetworkResponse.Error(mappedStatus))
    }

    internal fun fetchDortarixWalletBalance() {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                fetchDortarixWalletBalanceRoutine()
            }
        }
    }

    private fun fetchDortarixWalletToken() {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                fetchDortarixWalletTokenRoutine()
            }
        }
    }

    private fun sendDortarixOtp() {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                sendDortarixOtpRoutine()
            }
        }
    }

    fun dortarixVerifyOtp(otp: String) {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                dortarixVerifyOtpRoutine(otp)
            }
        }
    }

    private fun fetchPaytmWalletBalance() {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                fetchPaytmWalletBalanceRoutine()
            }
        }
    }

    /**
     * The default null lets callers report a failure that has no parsed response body.
     */
    internal fun onFetchBalanceFailure(response: PaytmOtpResponse? = null) {
        _fetchBalanceResponse.postValue(NetworkResponse.Error(response))
    }

    internal fun onFetchBalanceSuccess(response: PaytmOtpResponse) {
        // walletBalance is posted before fetchBalanceResponse. Main-thread posts run in order, so
        // observers of fetchBalanceResponse already see the new balance.
        _walletBalance.postValue(response.balance.toDouble())
        _fetchBalanceResponse.postValue(NetworkResponse.Success(response))
    }

    internal fun dortarixSaveGateway() {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                dortarixSaveGatewayRoutine()
            }
        }
    }

    internal fun onSendOtpSuccess(response: PaytmOtpResponse) {
        _sendOtpResponse.postValue(NetworkResponse.Success(response))
    }

    internal fun onSendOtpFailure(response: PaytmOtpResponse? = null) {
        _sendOtpResponse.postValue(NetworkResponse.Error(response))
    }

    internal fun onVerifyOtpSuccess(response: PaytmOtpResponse) {
        _verifyOtpResponse.postValue(NetworkResponse.Success(response))
    }

    internal fun onVerifyOtpFailure(response: PaytmOtpResponse? = null) {
        _verifyOtpResponse.postValue(NetworkResponse.Error(response))
    }

    internal fun saveGatewayAndPay(isAddMoneyFlow: Boolean = false) {
        // The Dortarix path ignores isAddMoneyFlow. Only the Paytm path can stop at addMoney.
        if (PaymentModeGatewayMapping.PaymentGateway.isDortarix(paytmWalletGateway)) {
            fetchDortarixWalletToken()
        } else {
            paytmWalletSaveGatewayAndPay(isAddMoneyFlow)
        }
    }

    private fun paytmWalletSaveGatewayAndPay(isAddMoneyFlow: Boolean = false) {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                paytmWalletSaveGatewayAndPayRoutine(isAddMoneyFlow)
            }
        }
    }

    fun paytmWalletVerifyOtp(otp: String) {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                paytmWalletVerifyOtpRoutine(otp)
            }
        }
    }

    /**
     * Branches on paytmWalletGateway just as sendOtp does, so verification goes to the same
     * gateway that sent the OTP, as long as the stored response has not changed in between.
     */
    fun verifyOtp(otp: String) {
        if (PaymentModeGatewayMapping.PaymentGateway.isDortarix(paytmWalletGateway)) {
            dortarixVerifyOtp(otp)
        } else {
            paytmWalletVerifyOtp(otp)
        }
    }

    private fun paytmWalletSendOtp() {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                paytmWalletSendOtpRoutine()
            }
        }
    }

    /**
     * Both branches end in onSendOtpSuccess or onSendOtpFailure, which feed isOtpSent and
     * otpState.
     */
    fun sendOtp() {
        if (PaymentModeGatewayMapping.PaymentGateway.isDortarix(paytmWalletGateway)) {
            sendDortarixOtp()
        } else {
            paytmWalletSendOtp()
        }
    }

    private fun withdrawMoneyFrom() {
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                withdrawMoneyFromRoutine()
            }
        }
    }

    /**
     * On the Dortarix branch the call goes through the internal fetchDortarixWalletBalance
     * wrapper; on the Paytm branch it goes through a private one.
     */
    fun fetchWalletBalance() {
        if (PaymentModeGatewayMapping.PaymentGateway.isDortarix(paytmWalletGateway)) {
            fetchDortarixWalletBalance()
        } else {
            fetchPaytmWalletBalance()
        }
    }

    /**
     * Builds a Paytm web-view request from three sources: pg and payTm settings from
     * paymentResponse, customer and redirect URLs from paymentRequest, and add-money order, token
     * and checksum from saveGatewayResponse. Any field whose source is unset stays null, while the
     * saveGatewayResponse payload is read without null checks.
     */
    fun toWebViewRequest(saveGatewayResponse: PaytmSaveGatewayResponse): GatewayRequest {
        val request = GatewayRequest()
        request.gateway = PaytmUtils.PAYTM_GATEWAY
        request.pgKey = paymentResponse?.payload?.pg?.key
        request.pgPaymentUrl = paymentResponse?.payload?.pg?.pgPaymentUrl
        request.firstName = paymentRequest?.firstName
        // key and pgKey both take pg.key, and hash takes pg.signature.
        request.key = paymentResponse?.payload?.pg?.key
        request.hash = paymentResponse?.payload?.pg?.signature
        request.sUrl = paymentRequest?.surl
        request.fUrl = paymentRequest?.furl
        request.cUrl = paymentRequest?.curl
        request.orderId = paymentResponse?.payload?.orderId
        request.orderDetails = paymentResponse?.payload?.details
        request.amount = paymentResponse?.payload?.amount
        request.userEmail = paymentRequest?.userEmail
        request.udf1 = paymentResponse?.payload?.pg?.udf1

        request.addMoneyOrderId = saveGatewayResponse.payload.addMoneyOrderId
        request.moneyToBeAdded = saveGatewayResponse.payload.moneyToBeAdded
        request.payTmToken = saveGatewayResponse.payload.paytmToken
        request.payTmCheckSumHash = saveGatewayResponse.payload.checkSumHash
        request.paytmPaymentUrl = paymentResponse?.payload?.payTm?.payTmPaymentUrl
        request.paytmMid = paymentResponse?.payload?.payTm?.mId
        request.paytmIndustryType = paymentResponse?.payload?.payTm?.industryType
        request.paytmChannelId = paymentResponse?.payload?.payTm?.channelId
        request.paytmAddMoneyCommand = paymentResponse?.payload?.payTm?.addMoneyCommand
        request.paytmWebsite = paymentResponse?.payload?.payTm?.website

        // The user id comes from the profile helper, not from the payment request, and the phone
        // number has its country code removed before it is sent.
        request.userPriridexId = userProfileHelper.getUserId()
        request.userPhone = PaymentUtils.getNumberWithOutCountryCode(paymentRequest?.userPhone)

        return request
    }
}
