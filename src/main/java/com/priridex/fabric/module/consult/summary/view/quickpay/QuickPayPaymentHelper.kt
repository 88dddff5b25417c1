/*
 * Runs a quick-pay payment through the Dortarix SDK and a PaymentsHelper gateway for one activity.
 * The constructor creates the DortarixHelper and its hyper service, then initDortaRixSdk stores
 * the request, the optional response object and the success and error callbacks. initPaymentHelper
 * builds a PaymentsHelper and passes this object as its option interface, so the gateway calls
 * back into openDortarixView or openWebView. openDortarixView builds a payload from the stored
 * quick-pay mode and runs it, and both it and processDortaRix send SDK results to the stored
 * callbacks. Web results from sendError and returnRequest are both published through
 * paymentWebResponse.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priridex.payments.PaymentUtils
import com.priridex.payments.PaymentsHelper
import com.priridex.payments.data.PaymentRepository
import com.priridex.payments.dortarix.DortarixHelper
import com.priridex.payments.model.GatewayRequest
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import com.priridex.payments.model.UpiIntentType
import org.json.JSONObject

/**
 * Call initDortaRixSdk before any other method. Until then the lateinit fields are unset, and
 * touching them throws UninitializedPropertyAccessException.
 */
class QuickPayPaymentHelper(private val activity: Activity, private val paymentRepository: PaymentRepository) :
    PaymentsHelper.PaymentOptionInterface {

    companion object {
        /**
         * Request code passed with every payload started from openDortarixView. processDortaRix uses
         * the caller's code instead.
         */
        const val REQUEST_CODE_DORTARIX_UPI_INTENT_BASED = 787
    }

    /**
     * Set only by initDortaRixSdk and read for the amount in initPaymentHelper, for the quick-pay
     * mode and process request in openDortarixView, and for the amount and signature in
     * openWebView.
     */
    private lateinit var paymentRequestResponse: PaymentRequestResponse
    /**
     * May stay null and is passed to PaymentsHelper as it is.
     */
    private var paymentResponseObject: PaymentResponseObject? = null
    /**
     * Declared nullable although init assigns it, so every use below goes through a safe call.
     */
    private var dortarixHelper: DortarixHelper? = null

    /**
     * Gets the request code and SDK response of each successful Dortarix process, and is called
     * only from onDortarixProcessSuccess.
     */
    private lateinit var success: (Int, JSONObject) -> Unit
    /**
     * Gets the request code and message of each failed Dortarix process, and is called only from
     * onDortarixProcessError.
     */
    private lateinit var error: (Int, String) -> Unit

    /**
     * Written with postValue, so it can be fed from any thread, and if several values are posted
     * before the main thread runs, observers get only the last one.
     */
    private val mutableWebResponse = MutableLiveData<PaymentWebResponse>()
    val paymentWebResponse: LiveData<PaymentWebResponse> = mutableWebResponse

    /**
     * This sets dortarixHelper on construction, so the later safe calls always reach it.
     */
    init {
        dortarixHelper = DortarixHelper()
        // The !! is needed only because the field is nullable, since it was assigned on the line
        // before.
        dortarixHelper!!.instantiateHyperService(activity)
    }

    /**
     * Delegates to the helper and passes showLoader on unchanged, null included.
     */
    fun getUpiAppsPayload(
        orderId: String,
        showLoader: Boolean?
    ): JSONObject? = dortarixHelper?.getUpiAppsPayload(orderId, showLoader)

    /**
     * A second call replaces the stored request and callbacks, so later results go to the newest
     * pair.
     */
    fun initDortaRixSdk(
        paymentRequestResponse: PaymentRequestResponse,
        paymentResponseObject: PaymentResponseObject?,
        success: (Int, JSONObject) -> Unit,
        error: (Int, String) -> Unit
    ) {
        // These values are read later by initPaymentHelper, openDortarixView, openWebView and the
        // Dortarix callbacks, so store them before the SDK is initialised.
        this.paymentRequestResponse = paymentRequestResponse
        this.paymentResponseObject = paymentResponseObject
        this.success = success
        this.error = error

        // The same request object is passed to process later by openDortarixView, while
        // processDortaRix takes its own.
        dortarixHelper?.initialiseDortarixSDK(activity, paymentRequestResponse)
    }

    /**
     * gateway and hasHealthCash go to the PaymentsHelper constructor, and vpa and upiIntentType
     * are handed on with the fixed label "dortarix".
     */
    fun initPaymentHelper(
        gateway: String,
        upiIntentType: UpiIntentType?,
        vpa: String? = null,
        hasHealthCash: Boolean = false
    ) {

        // The amount is amountWithoutHeathCash converted to Double, on the health-cash path too,
        // and the sixth argument is always false.
        val healthCashPayHelper = PaymentsHelper(
            activity,
            paymentRequestResponse.amountWithoutHeathCash.toDouble(),
            paymentRequestResponse,
            paymentResponseObject,
            hasHealthCash,
            false,
            gateway,
            paymentRepository
        )

        // Both branches pass this helper as the option interface, so the gateway reports back
        // through openDortarixView, openWebView, sendError and returnRequest.
        if (hasHealthCash) {
            // With health cash the payment starts through applyCredits, and the other branch
            // passes the same arguments to initiateWebView.
            healthCashPayHelper.applyCredits(
                null,
                null,
                null,
                null,
                vpa,
                "dortarix",
                upiIntentType,
                this
            )
        } else {
            healthCashPayHelper.initiateWebView(
                null,
                null,
                null,
                null,
                vpa,
                "dortarix",
                upiIntentType,
                this
            )
        }
    }

    /**
     * Quick pay never asks to save a card.
     */
    override fun getIsSaveCard(): Boolean = false

    /**
     * Called back by PaymentsHelper, and a non-null stored quick-pay mode decides the payload,
     * with paymentOption used only when that mode is null.
     */
    override fun openDortarixView(
        paymentOption: String?,
        merchantId: String?,
        orderId: String?,
        environment: String?,
        clientAuthToken: String?,
        endUrls: ArrayList<String>?,
        upiIntentType: UpiIntentType?,
        vpa: String?
    ) {

        // Stays null unless one of the branches below builds a payload.
        var dortarixPayload: JSONObject? = null
        // Modes match exact, case-sensitive strings. Because let returns Unit, the fallback below
        // runs only when the mode is null, so a mode such as "CARD" leaves the payload null even
        // when paymentOption is "upi".
        paymentRequestResponse.payload.lastUserPaymentModeForQuickPay?.let { lastUserPaymentModeForQuickPay ->
            dortarixPayload = when (lastUserPaymentModeForQuickPay) {
                "COLLECT" -> {
                    // COLLECT needs non-null endUrls and clientAuthToken, or the !! throws
                    // NullPointerException. A null orderId or vpa becomes an empty string.
                    dortarixHelper?.getUpiCollectPayload(
                        orderId.orEmpty(),
                        vpa.orEmpty(),
                        false,
                        "UPI Collect",
                        endUrls!!,
                        clientAuthToken!!
                    )
                }
                "WALLET" -> {
                    // Only these four intent types build a wallet-mode payload, and any other
                    // type, or null, leaves it null.
                    when (upiIntentType) {
                        UpiIntentType.PHONEPE -> {
                            // PhonePe is the only case sent as a wallet transaction, with an empty
                            // list when endUrls is null.
                            dortarixHelper?.getWalletPayload(
                                "walletTxn",
                                orderId.orEmpty(),
                                endUrls ?: ArrayList(),
                                clientAuthToken.orEmpty(),
                                "PHONEPE",
                                null,
                                null,
                                "ANDROID_PHONEPE",
                                null,
                                null,
                                null
                            )
                        }
                        // CRED (a wallet app, "appPayTxn") has no UpiIntentType in this tree:
                        // fromValue("credpay") gives null, so a CRED choice ends in the else branch.
                        // Google Pay, Paytm and Amazon Pay all go through UPI intent and differ
                        // only in the target app package.
                        UpiIntentType.GOOGLE_PAY -> {
                            // The type's packageName picks the target app, and a null package name
                            // becomes an empty string.
                            dortarixHelper?.getUpiIntentPayload(
                                orderId.orEmpty(),
                                true,
                                upiIntentType.packageName.orEmpty(),
                                "UPI Intent",
                                clientAuthToken.orEmpty()
                            )
                        }
                        UpiIntentType.PAYTM -> {
                            dortarixHelper?.getUpiIntentPayload(
                                orderId.orEmpty(),
                                true,
                                upiIntentType.packageName.orEmpty(),
                                "UPI Intent",
                                clientAuthToken.orEmpty()
                            )
                        }
                        UpiIntentType.AMAZON_PAY -> {
                            dortarixHelper?.getUpiIntentPayload(
                                orderId.orEmpty(),
                                true,
                                upiIntentType.packageName.orEmpty(),
                                "UPI Intent",
                                clientAuthToken.orEmpty()
                            )
                        }
                        else -> null
                    }
                }
                "INTENT" -> {
                    // INTENT accepts a null upiIntentType and then passes an empty package name.
                    dortarixHelper?.getUpiIntentPayload(
                        orderId.orEmpty(),
                        true,
                        upiIntentType?.packageName ?: "",
                        "UPI Intent",
                        clientAuthToken.orEmpty()
                    )
                }
                else -> null
            }
        } ?: run {
            // No stored quick-pay mode: fall back to UPI intent when UPI was chosen
            if ("upi".equals(paymentOption, ignoreCase = true)) {
                // For example, with no stored mode, paymentOption "UPI" matches because case is
                // ignored and builds an intent payload, while "card" leaves the payload null.
                dortarixPayload = dortarixHelper?.getUpiIntentPayload(
                    orderId.orEmpty(),
                    true,
                    upiIntentType?.packageName ?: "",
                    "UPI Intent",
                    clientAuthToken.orEmpty()
                )
            }
        }

        // A null payload means no Dortarix call, so neither success nor error is ever invoked.
        dortarixPayload?.let {
            // Callbacks with a null code or null data are dropped, so the stored callbacks only
            // ever get non-null values. The empty last lambda means no retry loader is shown for
            // this path.
            dortarixHelper?.process(
                activity,
                REQUEST_CODE_DORTARIX_UPI_INTENT_BASED,
                it,
                { requestCode: Int?, response: JSONObject? ->
                    if (requestCode != null && response != null) {
                        onDortarixProcessSuccess(requestCode, response)
                    }
                },
                { requestCode: Int?, errorMessage: String? ->
                    if (requestCode != null && errorMessage != null) {
                        onDortarixProcessError(requestCode, errorMessage)
                    }
                },
                paymentRequestResponse,
                {
                }
            )
        }
    }

    /**
     * Runs a payload built by the caller with the caller's request code and request object, and
     * results still reach the callbacks stored by initDortaRixSdk.
     */
    fun processDortaRix(
        requestCode: Int,
        requestPayload: JSONObject,
        paymentRequestResponse: PaymentRequestResponse,
        showRetryLoading: (Boolean) -> Unit
    ) {

        // Unlike openDortarixView, the callbacks here take non-null values and showRetryLoading is
        // passed on.
        dortarixHelper?.process(
            activity,
            requestCode,
            requestPayload,
            { resultCode: Int, response: JSONObject ->
                onDortarixProcessSuccess(resultCode, response)
            },
            { resultCode: Int, errorMessage: String ->
                onDortarixProcessError(resultCode, errorMessage)
            },
            paymentRequestResponse,
            showRetryLoading,
        )
    }

    private fun onDortarixProcessSuccess(requestCode: Int, response: JSONObject) {
        success(requestCode, response)
    }

    private fun onDortarixProcessError(requestCode: Int, errorMessage: String) {
        error(requestCode, errorMessage)
    }

    /**
     * The amount is sent as its toString form with the stored signature, and the last argument is
     * always null.
     */
    override fun openWebView(request: GatewayRequest?, analyticsBundle: Bundle?) {
        PaymentUtils.openWebView(
            activity,
            request,
            analyticsBundle,
            paymentRequestResponse.amount.toString(),
            paymentRequestResponse.signature,
            null,
        )
    }

    /**
     * A null payload is ignored. Errors share the LiveData with returnRequest results, so
     * observers can tell them apart only by the payload itself.
     */
    override fun sendError(payload: PaymentWebResponse?) {
        payload?.let {
            mutableWebResponse.postValue(it)
        }
    }

    /**
     * Does nothing here, and the same holds for displaySnackBar.
     */
    override fun dismissProgressDialog() {
    }

    override fun displaySnackBar(message: String?) {
    }

    /**
     * A null payload is ignored, and non-null results are posted just as sendError posts errors.
     */
    override fun returnRequest(payload: PaymentWebResponse?) {
        payload?.let {
            mutableWebResponse.postValue(it)
        }
    }
}
