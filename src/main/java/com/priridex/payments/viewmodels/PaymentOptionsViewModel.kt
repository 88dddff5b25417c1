/*
 * Drives a payment-options screen: it keeps the order returned by the payment-request call, builds
 * two lists of payment options (regular and saved) from it, and adds saved cards, LazyPay/Simpl
 * and CRED to those lists as their separate API results arrive. The order response must be stored
 * first (via handleRequestPaymentApiSuccess or setPaymentRequestResponse), because most later
 * methods read its order id or gateways and several dereference it with !!. The saved list is
 * published to observers only once every pending contribution (saved cards, pay-later eligibility)
 * has arrived. Paytm payment chains gateway save and withdrawal on an IO dispatcher and reports
 * through payViaPaytmResponse. Coroutine jobs and Rx subscriptions are both torn down in
 * onCleared.
 */
package com.priridex.payments.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.core.rx.scheduler.BaseSchedulerProvider
import com.priridex.fabric.core.utils.ApiErrorHandler
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NetworkResponse
import com.priridex.fabric.core.utils.network.BaseResponse
import com.priridex.payments.R
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.model.CancelPayment
import com.priridex.payments.model.CredEligibilityResponse
import com.priridex.payments.model.CustomerResponse
import com.priridex.payments.model.PaymentOption
import com.priridex.payments.model.PaymentOptionType
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWithdrawMoneyResponse
import com.priridex.payments.model.PaytmOtpResponse
import com.priridex.payments.model.SavedCards
import com.priridex.payments.model.UserWalletEligibility
import com.priridex.payments.model.isEnabled
import com.priridex.payments.model.isInstalled
import com.priridex.payments.model.quickpay.QuickPayPaymentOptions
import com.priridex.payments.network.Resource
import com.priridex.payments.paytm.data.PaytmRepository
import com.priridex.payments.utils.SupportedPaymentOptionsException
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Mixes coroutines (supported options, Paytm, customer data) with RxJava streams (order creation,
 * status, cancel); callers that receive a Maybe or Single subscribe to it themselves.
 */
class PaymentOptionsViewModel @Inject constructor(
    private val context: Application,
    private val paymentRepository: PaymentRepository,
    private val schedulerProvider: BaseSchedulerProvider,
    internal val paytmRepository: PaytmRepository,
    private val accountsRepository: AccountsRepository
) : AndroidViewModel(context) {


    /**
     * Parent job for every coroutine started here; cancelling it in onCleared stops them all.
     */
    private val viewModelJob = Job()
    /**
     * This member hides the lifecycle viewModelScope extension inside this class, so every launch
     * and the stateIn below are bound to viewModelJob and start on the main dispatcher.
     */
    private val viewModelScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * Replaced wholesale by handleRequestPaymentApiSuccess, then appended to by the LazyPay/Simpl
     * and CRED handlers; it is not LiveData, so readers see changes only when they read it again.
     */
    var paymentOptions = mutableListOf<PaymentOption>()
    /**
     * Same list instance that is posted to _savedPaymentOptions, so later in-place edits change
     * what observers hold without notifying them.
     */
    var savedPaymentOptionList = mutableListOf<PaymentOption>()
    /**
     * Central order state; getOrderId, applyCredits, requestPaymentStatus, initiatePayment and the
     * eligibility handler throw if it is still null.
     */
    private val _paymentRequestResponse = MutableLiveData<PaymentRequestResponse>()
    val paymentRequestResponse: LiveData<PaymentRequestResponse>
        get() = _paymentRequestResponse

    /**
     * Set only when the saved list is considered complete; see the publishing checks in the three
     * handle* methods.
     */
    private val _savedPaymentOptions = MutableLiveData<List<PaymentOption>>()
    val savedPaymentOptions: LiveData<List<PaymentOption>>
        get() = _savedPaymentOptions

    /**
     * Null until a successful balance response; hasEnoughPaytmBalance treats null as insufficient.
     */
    private val _paytmBalance = MutableLiveData<Double?>()
    val paytmBalance: LiveData<Double?>
        get() = _paytmBalance

    /**
     * Written with postValue because the Paytm coroutines report from the IO dispatcher.
     */
    private val _payViaPaytmResponse = MutableLiveData<NetworkResponse<PaymentWithdrawMoneyResponse>>()
    val payViaPaytmResponse: LiveData<NetworkResponse<PaymentWithdrawMoneyResponse>>
        get() = _payViaPaytmResponse

    /**
     * Disposed in onCleared; with RxJava, anything added to a disposed CompositeDisposable is
     * disposed immediately.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    private val _customerResponse = MutableLiveData<Resource<CustomerResponse?>>()
    val customerResponse: LiveData<Resource<CustomerResponse?>>
        get() = _customerResponse

    /**
     * loading and loaded states of getSupportedPaymentOptions API
     */
    val getSupportedPaymentOptions: StateFlow<SupportedPaymentsState> = flow {
        // Runs the request on Dispatchers.IO; stateIn starts it on the first collector and stops
        // it 5 s after the last one leaves, so a later collector triggers a fresh request.
        try {
            val response = paymentRepository.getSupportedPaymentOptions()
            when (response.isSuccessful) {
                true -> {
                    // A successful response with a null body emits nothing, so the state stays
                    // Loading.
                    response.body()?.let {
                        emit(SupportedPaymentsState.Data(it))
                    }
                }
                else -> {
                    // Non-2xx responses go through the shared error handler before turning into an
                    // Error state carrying the HTTP message.
                    ApiErrorHandler.handleResponseError(response, "PaymentOptionsViewModel")
                    emit(SupportedPaymentsState.Error(response.message()))
                }
            }
        } catch (e: Exception) {
            ApiErrorHandler.handleException(e, "PaymentOptionsViewModel")
            val exception = SupportedPaymentOptionsException(e)
            LogUtils.logException(exception)
            // A null exception message becomes the text "null" here because toString is called on
            // the nullable value.
            emit(SupportedPaymentsState.Error(e.message.toString()))
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = SupportedPaymentsState.Loading
        )

    /**
     * Sealed Class for handling state of Api call for [QuickPayPaymentOptions]
     */
    sealed class SupportedPaymentsState {
        // Initial value of the StateFlow before any response is seen.
        object Loading : SupportedPaymentsState()
        data class Data(val supportedPaymentOptions: QuickPayPaymentOptions) :
            SupportedPaymentsState()

        data class Error(val msg: String) : SupportedPaymentsState()
    }

    /**
     * one-shot fetch of the supported payment options
     */
    suspend fun fetchSupportedPaymentOptions(): SupportedPaymentsState {
        // Not cached and not shared with the StateFlow above: each call issues a new request, and
        // the function itself does not switch dispatcher, so it runs on the caller's context.
        return try {
            val response = paymentRepository.getSupportedPaymentOptions()
            if (response.isSuccessful) {
                // Unlike the flow above, a null body yields an Error here instead of leaving the
                // caller waiting.
                response.body()?.let { SupportedPaymentsState.Data(it) }
                    ?: SupportedPaymentsState.Error("Response body is null")
            } else {
                ApiErrorHandler.handleResponseError(response, "PaymentOptionsViewModel")
                SupportedPaymentsState.Error(response.message())
            }
        } catch (e: Exception) {
            ApiErrorHandler.handleException(e, "PaymentOptionsViewModel")
            LogUtils.logException(SupportedPaymentOptionsException(e))
            SupportedPaymentsState.Error(e.message.toString())
        }
    }

    /**
     * Posted by cancelOrder as Loading, then Success or Error.
     */
    private val _cancelPaymentState = MutableLiveData<CancelOrderState>()
    val cancelOrderState: LiveData<CancelOrderState>
        get() = _cancelPaymentState

    /**
     * Null until either CRED eligibility handler has run.
     */
    private val _isCredEligible = MutableLiveData<Boolean?>()
    val isCredEligible: LiveData<Boolean?>
        get() = _isCredEligible

    /**
     * Besides holding data, a non-null value marks that the eligibility result arrived, which
     * handleRequestSavedCardsApiSuccess checks before publishing.
     */
    var userWalletEligibilityResponse: UserWalletEligibility? = null
    /**
     * Non-null means the saved-cards result arrived; handleUserEligibilityApiSuccess checks it
     * before publishing.
     */
    var savedCardsResponse: SavedCards? = null
    /**
     * Set from the order response; when true, publishing the saved list waits for the saved-cards
     * result.
     */
    var hasSavedCards: Boolean = false
    /**
     * Set from the order response; when true, publishing the saved list waits for the
     * wallet-eligibility result.
     */
    var hasPayLaterWallet: Boolean = false
    var selectedCard: SavedCards.SavedCard? = null
    /**
     * amount and finalAmount are copied from the order response; finalAmount is what
     * hasEnoughPaytmBalance compares against the balance.
     */
    var amount: Double = 0.0
    var finalAmount: Double = 0.0
    /**
     * Taken from the response's isAmountZero flag.
     */
    var hasSufficientCredits: Boolean = false
    /**
     * Changed only through updateLastUsedVpa; the saved-list VPA entry is built from the response
     * payload instead.
     */
    var lastUsedVpa: String? = null

    /**
     * get [SavedCards.SavedCard]
     */
    fun getSavedCardByCardNumber(cardNumber: String): SavedCards.SavedCard? {
        // Returns the first card whose number matches exactly, or null when no cards were loaded
        // or none match.
        return savedCardsResponse?.payload?.find { card ->
            card.cardNumber == cardNumber
        }
    }

    /**
     * update user selected card value of cvv
     * @return boolean: whether user has entered valid cvv or not
     */
    fun updateSelectedCardCvv(cvv: String): Boolean {
        // Without a selected card there is nothing to update, so the input counts as invalid.
        selectedCard ?: return false

        // Only the length is checked: "12" clears the stored CVV and returns false, "1234" is
        // stored and returns true.
        return if (cvv.length !in 3..4) {
            selectedCard?.cardCvv = ""
            false
        } else {
            selectedCard?.cardCvv = cvv
            true
        }
    }

    /**
     * check the amount can be paid with Paytm balance
     */
    fun hasEnoughPaytmBalance(): Boolean = _paytmBalance.value?.let {
        (finalAmount <= it)
    } ?: false

    /**
     * pay via Paytm, applying credits first when requested
     */
    fun payViaPaytm(applyCredits: Boolean = false, isAddMoneyFlow: Boolean = false) {
        // With credits, the order is updated first and the Paytm payment starts only after that
        // call finishes.
        if (applyCredits) {
            applyCreditsAndPayViaPaytm(isAddMoneyFlow)
        } else {
            savePaytmGatewayAndPay(isAddMoneyFlow)
        }
    }

    /**
     * save paytm gateway and pay
     */
    internal fun savePaytmGatewayAndPay(isAddMoneyFlow: Boolean = false) {
        // Starts on the main scope but moves to the provider's IO dispatcher because both
        // repository calls are made directly here.
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                try {
                    // The gateway must be saved and the token validated before withdrawing; if
                    // this throws, withdrawal never starts and a failure with an empty status is
                    // posted.
                    paytmRepository.saveGatewayAndValidateToken(getOrderId(), isAddMoneyFlow)
                    // Launches its own coroutine, so its success or failure is reported by
                    // withdrawMoneyFromPaytm, not by this try block.
                    withdrawMoneyFromPaytm()
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    onPaytmPaymentFailure()
                }
            }
        }
    }

    /**
     * apply credits and save paytm gateway
     */
    private fun applyCreditsAndPayViaPaytm(isAddMoneyFlow: Boolean = false) {

        // Moves to the IO dispatcher because blockingGet below parks the thread until the credits
        // call finishes.
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                try {
                    // An error from applying credits lands in the catch, posting a failure and
                    // skipping the payment.
                    applyCredits().blockingGet()
                    // Starts a separate coroutine for the gateway save and withdrawal once credits
                    // are applied.
                    savePaytmGatewayAndPay(isAddMoneyFlow)
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    onPaytmPaymentFailure()
                }

            }

        }

    }

    /**
     * postValue lets background callers publish; if several posts happen before the main thread
     * runs, only the last one is delivered.
     */
    internal fun onPaytmPaymentFailure(mappedStatus: String = "") {
        _payViaPaytmResponse.postValue(NetworkResponse.Error(mappedStatus))
    }

    internal fun onPaytmPaymentSuccessful(response: PaymentWithdrawMoneyResponse) {
        _payViaPaytmResponse.postValue(NetworkResponse.Success(response))
    }

    /**
     * apply credits on the current order
     */
    fun applyCredits(): Maybe<PaymentRequestResponse> {
        // Reads orderId from the response itself, while getOrderId reads payload.orderId; the
        // order response must already be stored.
        val orderId = _paymentRequestResponse.value!!.orderId
        return paymentRepository.applyCredits(orderId)
    }

    /**
     * create order on consumer payment add money flow
     */

    fun createOrderOnConsumerPayment(
        paymentRequest: PaymentResponseObject,
        onSuccess: (paymentRequestResponse: PaymentRequestResponse) -> Unit,
        onError: (error: Throwable) -> Unit,
    ) {
        // Result callbacks run on the main thread; the response is not stored here, so the caller
        // must hand it to setPaymentRequestResponse or handleRequestPaymentApiSuccess.
        compositeDisposable.add(
            paymentRepository.requestPayment(paymentRequest).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    onSuccess(it)
                }, {
                    onError(it)
                })
        )
    }

    /**
     * Takes the order id explicitly, unlike requestPaymentStatus, which reads it from the stored
     * response.
     */
    fun verifyPayment(
        orderId: String,
        onSuccess: (paymentRequestResponse: PaymentWithdrawMoneyResponse) -> Unit,
        onError: (error: Throwable) -> Unit,
    ) {
        // Tracked in compositeDisposable so that onCleared stops any pending callback.
        compositeDisposable.add(
            paymentRepository.requestPaymentStatus(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    onSuccess(it)
                }, {
                    onError(it)
                })
        )
    }

    /**
     * method to withdraw money from paytm
     */
    internal fun withdrawMoneyFromPaytm() {
        // Success posts the withdrawal response; any exception posts a failure carrying the
        // exception message, or an empty string when it has none.
        viewModelScope.launch {
            withContext(schedulerProvider.ioDispatcher()) {
                try {
                    val response = paytmRepository.withdrawMoney(getOrderId())
                    onPaytmPaymentSuccessful(response)
                } catch (e: Exception) {
                    LogUtils.logException(e)
                    onPaytmPaymentFailure(e.message.orEmpty())
                }
            }

        }
    }

    /**
     * method to request saved cards for getting saved cards payment options
     */
    fun requestSavedCards(): Maybe<SavedCards> {
        // Uses an empty gateway string when no order response is stored yet.
        val gateway = getSavedCardsGateway()
        return paymentRepository.requestSavedCards(gateway)
    }

    /**
     * method to call payment request API
     */
    fun requestPayment(paymentRequest: PaymentResponseObject): Maybe<PaymentRequestResponse> {
        return paymentRepository.requestPayment(paymentRequest)
    }

    /**
     * method to request the payment status of the current order
     */
    fun requestPaymentStatus(): Maybe<PaymentWithdrawMoneyResponse> {
        // Requires the order response to be set; otherwise the !! throws before any request is
        // built.
        val orderId = _paymentRequestResponse.value!!.orderId
        return paymentRepository.requestPaymentStatus(orderId)
    }

    /**
     * method to initiate payment for pay later
     */
    fun initiatePayment(paymentMode: String): Maybe<PaymentRequestResponse> {
        // The same precondition applies: the order must exist before a pay-later mode can be
        // initiated on it.
        val orderId = _paymentRequestResponse.value!!.orderId
        return paymentRepository.initiatePayment(orderId, paymentMode)
    }

    /**
     * method to fetch phonepe gateway
     */
    fun getPhonepeGateway(): String = _paymentRequestResponse.value?.phonepeGateway ?: ""

    /**
     * method to fetch GooglePay gateway
     */
    fun getGooglePayGateway(): String = _paymentRequestResponse.value?.googlepayGateway ?: ""

    /**
     * method to fetch Cred gateway
     */
    fun getCredPayGateway(): String = _paymentRequestResponse.value?.credpayGateway ?: ""

    /**
     * method to fetch savedCards gateway
     */
    fun getSavedCardsGateway(): String = _paymentRequestResponse.value?.savedCardsGateway ?: ""

    /**
     * method to fetch orderId
     */

    fun getOrderId(): String = _paymentRequestResponse.value!!.payload.orderId

    /**
     * method to fetch upi gateway
     */
    fun getUpiGateway(): String = _paymentRequestResponse.value?.upiGateway ?: ""

    /**
     * method to fetch paytm option from the saved payment options
     */
    private fun getPaytmSavedOption() =
        savedPaymentOptionList.find { it.type.isTypePaytm() }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setPaymentRequestResponse(response: PaymentRequestResponse) {
        _paymentRequestResponse.value = response
    }

    fun handleRequestPaymentApiSuccess(response: PaymentRequestResponse) {
        // Mode strings that fromValue cannot map are dropped, the rest pass applyFilter, and each
        // survivor is wrapped with its offer title and the gateway taken from this response.
        val paymentModes = response.paymentModes.mapNotNull { PaymentOptionType.fromValue(it) }
            .filter { paymentOption -> applyFilter(paymentOption, response) }.map { paymentOption ->
                PaymentOption(
                    paymentOption,
                    offer = response.getOfferForPaymentType(paymentOption.type)?.title,
                    gateway = paymentOption.getGatewayFromPaymentOptionType(
                        paymentOption,
                        response
                    )
                )
            }
        // Replaces the list, discarding any LazyPay, Simpl or CRED entries added for an earlier
        // response.
        paymentOptions = paymentModes.toMutableList()

        hasSufficientCredits = response.isAmountZero
        amount = response.amount.toDouble()
        finalAmount = response.finalAmount.toDouble()
        hasSavedCards = response.isSavedCardPaymentAvailable
        // hasSavedCards and hasPayLaterWallet decide below and in the later handlers whether the
        // saved list can be published now.
        hasPayLaterWallet = response.hasPayLaterWalletPaymentOption()

        // Stored before the saved list is built, because the eligibility and saved-card handlers
        // read offers and wallet flags from it later.
        setPaymentRequestResponse(response)

        // Saved wallets drop app-based types whose app is missing or disabled, and every pay-later
        // type; eligible pay-later wallets are added later by handleUserEligibilityApiSuccess.
        val savedPaymentOptions = response.savedWallets.mapNotNull { PaymentOptionType.fromValue(it) }
            .filterNot { paymentModeType -> paymentModeType.requiresApp() && (!paymentModeType.isInstalled(getApplication()) || !paymentModeType.isEnabled(getApplication()))
                    || paymentModeType.isPayLater }
            .map { paymentOption ->
                PaymentOption(
                    paymentOption,
                    offer = response.getOfferForPaymentType(paymentOption.type)?.title,
                    gateway = paymentOption.getGatewayFromPaymentOptionType(
                        paymentOption,
                        response
                    )
                )
            }

        savedPaymentOptionList = savedPaymentOptions.toMutableList()
        response.payload?.let {
            if (!it.lastUsedVpa.isNullOrEmpty()) {
                // Filled positionally like the saved-card entries (icon URL, name, number): no
                // icon, the localized label and the VPA from the payload.
                val paymentOption = PaymentOption(
                    PaymentOptionType.LAST_USED_VPA,
                    null,
                    context.getString(R.string.payment_last_used_upi_id),
                    response.payload?.lastUsedVpa
                )
                // Index 0 puts the last used VPA ahead of every saved wallet.
                savedPaymentOptionList.add(0, paymentOption)
            }
        }


        // Published now only when nothing else is pending; otherwise the saved-cards or
        // eligibility handler publishes once its data is in.
        if (!hasSavedCards && !hasPayLaterWallet) {
            _savedPaymentOptions.value = savedPaymentOptionList
        }
    }

    /**
     * Marks the customer as loaded without a network call, e.g. when the caller already has the
     * data.
     */
    fun setCustomerResponseResource(customerResponse: CustomerResponse) {
        _customerResponse.value = Resource.Success(customerResponse)
    }

    /**
     * apply filter on payment options getting from request payment API
     */
    private fun applyFilter(paymentOption: PaymentOptionType, response: PaymentRequestResponse): Boolean {
        // An option is kept only if it is visible, not already saved, enabled, not pay-later, has
        // its app installed when one is needed, and is not CRED, which
        // handleCredEligibilitySuccess adds separately.
        return !paymentOption.isHidden &&
                                             !(response.isPaymentOptionSaved(paymentOption.type)) &&
                                             paymentOption.isEnabled(getApplication()) &&
                                             !paymentOption.isPayLater &&
                                             !(paymentOption.requiresApp() && !paymentOption.isInstalled(getApplication())) &&
            !paymentOption.isTypeCredPay
    }

    /**
     * check if cred payment option is available in the payment request response or not
     */
    fun hasCredInPaymentOptions() = _paymentRequestResponse.value?.hasCredPayPaymentOption() ?: false

    /**
     * handle request saved cards API success
     */
    fun handleRequestSavedCardsApiSuccess(result: SavedCards): Single<List<SavedCards.SavedCard>>? {
        // An unsuccessful result changes nothing and leaves savedCardsResponse null; each
        // successful call appends its cards again to the saved list.
        if (result.isSuccessful) {
            savedCardsResponse = result
            savedPaymentOptionList.addAll(
                result.payload.map { savedCard ->
                    PaymentOption(
                        PaymentOptionType.SAVED_CARDS,
                        savedCard.iconUrl,
                        savedCard.cardName,
                        savedCard.cardNumber,
                        offer = _paymentRequestResponse.value?.getOfferForPaymentType(PaymentOptionType.SAVED_CARDS.type)?.title
                    )
                }
            )
            // Example: with a pay-later wallet and no eligibility result yet, nothing is
            // published; the eligibility handler publishes later because savedCardsResponse is now
            // set.
            if (!hasPayLaterWallet || hasPayLaterWallet && userWalletEligibilityResponse != null) {
                _savedPaymentOptions.value = savedPaymentOptionList
            }
        }
        return null
    }

    /**
     * handle user eligibility API success
     */
    fun handleUserEligibilityApiSuccess(userWalletEligibility: UserWalletEligibility) {

        // An unsuccessful result changes nothing and leaves userWalletEligibilityResponse null.
        if (userWalletEligibility.isSuccessful) {
            userWalletEligibilityResponse = userWalletEligibility

            if (userWalletEligibility.isLazyPayEligible) {
                // An eligible LazyPay goes to the saved list if it is a linked wallet, otherwise
                // to the regular list if it is a payment mode, otherwise nowhere.
                if (_paymentRequestResponse.value!!.isLazypayInLinkedWallets) {
                    savedPaymentOptionList.add(
                        PaymentOption(
                            PaymentOptionType.LAZYPAY,
                            offer = _paymentRequestResponse.value?.getOfferForPaymentType(PaymentOptionType.LAZYPAY.type)?.title,
                            description = userWalletEligibility.payload.lazypay?.note ?: ""
                        )
                    )
                } else if (_paymentRequestResponse.value!!.isLazypayInPaymentModes) {
                    paymentOptions.add(
                        PaymentOption(
                            PaymentOptionType.LAZYPAY,
                            offer = _paymentRequestResponse.value?.getOfferForPaymentType(PaymentOptionType.LAZYPAY.type)?.title,
                            description = userWalletEligibility.payload.lazypay?.note ?: ""
                        )
                    )
                }
            }

            // Simpl follows the same placement rule as LazyPay but gets no description.
            if (userWalletEligibility.isSimplEligible) {
                if (_paymentRequestResponse.value!!.isSimplInLinkedWallets) {
                    savedPaymentOptionList.add(
                        PaymentOption(
                            PaymentOptionType.SIMPL,
                            offer = _paymentRequestResponse.value?.getOfferForPaymentType(PaymentOptionType.SIMPL.type)?.title
                        )
                    )
                } else if (_paymentRequestResponse.value!!.isSimplInPaymentModes) {
                    paymentOptions.add(
                        PaymentOption(
                            PaymentOptionType.SIMPL,
                            offer = _paymentRequestResponse.value?.getOfferForPaymentType(PaymentOptionType.SIMPL.type)?.title
                        )
                    )
                }
            }
            // Mirrors the saved-cards handler: it publishes when there are no saved cards to wait
            // for or they have already arrived.
            if (!hasSavedCards || (hasSavedCards && savedCardsResponse != null)) {
                _savedPaymentOptions.value = savedPaymentOptionList
            }
        }
    }

    /**
     * method to handle paytm balance api response
     */
    fun handlePaytmBalanceResponse(response: BaseResponse<PaytmOtpResponse>?) {
        // Needs a non-null response, the outer success flag and a successful inner result; in
        // every other case the previous balance is kept.
        if (response != null && response.success && response.result?.isSuccessful == true) {
            _paytmBalance.value = response.result!!.payload.balance.toDouble()
            // Writes the balance into the Paytm entry in place, which does not notify observers of
            // savedPaymentOptions.
            getPaytmSavedOption()?.let {
                it.balance = _paytmBalance.value
            }
        }
    }

    /**
     * method to request user wallet eligibility on lazypay, simpl
     */
    fun requestUserWalletEligibility(): Single<UserWalletEligibility> {
        // The order id is what is sent to the eligibility call.
        val gateway = getOrderId()
        return paymentRepository.getUserWalletEligibility(gateway)
    }

    fun makeCustomerDataRequest() {
        // Loading is set synchronously so that observers see it before the request starts.
        _customerResponse.value = Resource.Loading()

        // Uses launch on Dispatchers.IO, so the results must go through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = paymentRepository.getDortarixCustomer()
                if (response.isSuccessful) {
                    // A successful response may still carry a null body inside Success.
                    _customerResponse.postValue(Resource.Success(response.body()))
                } else {
                    // Non-success responses give a Failure with no message; exceptions carry their
                    // message.
                    _customerResponse.postValue(Resource.Failure())
                }
            } catch (e: Exception) {
                LogUtils.logException(e)
                _customerResponse.postValue(Resource.Failure(e.message))
            }
        }
    }

    fun handleCredEligibilityError() {
        // A failed check publishes false, but any CRED entry already in paymentOptions stays
        // there.
        _isCredEligible.value = false
    }

    fun handleCredEligibilitySuccess(credEligibilityResponse: CredEligibilityResponse) {
        // Only the first app's first payment method is read; if any level is missing, eligibility
        // is false.
        val eligible =
            credEligibilityResponse.payload?.apps?.firstOrNull()?.paymentMethodsEligibility?.firstOrNull()?.isEligible
                ?: false

        val gatewayCredPay = _paymentRequestResponse.value?.credpayGateway
        val subText =
            credEligibilityResponse.payload?.apps?.firstOrNull()?.paymentMethodsEligibility?.firstOrNull()
                ?.layout?.subText ?: ""
        // Eligible adds CRED once; when it is already present, its offer text is left unchanged.
        if (eligible && !paymentOptionsContainsCred()) {




            paymentOptions.add(
                PaymentOption(
                    PaymentOptionType.CRED_PAY,
                    offer = subText,
                    gateway = gatewayCredPay
                )
            )
        } else if (!eligible) {
            // Not eligible removes every CRED entry.
            paymentOptions.removeIf { it.type == PaymentOptionType.CRED_PAY }
        }
        // Published after the list change so that observers reacting to it read the updated
        // paymentOptions.
        _isCredEligible.value = eligible
    }

    private fun paymentOptionsContainsCred() = paymentOptions.any { it.type == PaymentOptionType.CRED_PAY }

    fun updateLastUsedVpa(lastUsedVpa: String) {
        this.lastUsedVpa = lastUsedVpa
    }

    /**
     * Cancelling the job also ends the stateIn sharing of getSupportedPaymentOptions.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelJob.cancel()
        compositeDisposable.dispose()
    }

    /**
     * method to call cancel order API
     * @param orderId: to be cancelled
     */
    fun cancelOrder(orderId: String, signature: String, isFromBackPress: Boolean = false) {
        // postValue is used for every state here, so the order of delivery follows the main-thread
        // queue.
        _cancelPaymentState.postValue(CancelOrderState.Loading)
        // Sends the profile token from the accounts repository with the order id and signature;
        // the isFromBackPress argument is passed through into Success.
        compositeDisposable.add(
            paymentRepository.cancelPayment(accountsRepository.profileToken, orderId, signature)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ cancelPayment ->
                    _cancelPaymentState.postValue(
                        CancelOrderState.Success(
                            cancelPayment,
                            isFromBackPress
                        )
                    )
                }) { e ->
                    _cancelPaymentState.postValue(CancelOrderState.Error(e))
                }
        )
    }

    /**
     * Sealed Class for handling state of Api call for [CancelPayment]
     */
    sealed class CancelOrderState {
        object Loading : CancelOrderState()
        /**
         * isFromBackPress lets the observer tell a back-press cancellation apart from others.
         */
        data class Success(val cancelPayment: CancelPayment?, val isFromBackPress: Boolean? = false) : CancelOrderState()
        data class Error(val quickPayException: Throwable?) : CancelOrderState()
    }
}
