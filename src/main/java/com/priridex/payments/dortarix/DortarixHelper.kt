/*
 * Builds the JSON requests for the Dortarix HyperServices payment SDK and routes the SDK's
 * asynchronous results back to the caller. A caller first creates the SDK object with
 * instantiateHyperService, then starts it with initialiseDortarixSDK. The event listener
 * registered there forwards each process_result event to handleProcessResponse. process() sends a
 * payload built by a get...Payload helper or a nested data class, and stores the success callback,
 * error callback and request code that handleProcessResponse later uses. Those three values are
 * single mutable slots shared by every request on one instance. If the SDK is not initialised when
 * process() runs, it re-initialises the SDK and retries once after a delay on the main thread.
 */
package com.priridex.payments.dortarix

import android.app.Activity
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.payments.credpay.utils.CredpayUtils
import com.priridex.payments.model.PaymentRequestResponse
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallbackAdapter
import `in`.dortarix.services.HyperServices
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds per-instance SDK state, so the same instance must be used for instantiate, initiate,
 * process and back handling. The companion's prefetch needs no instance.
 */
@Suppress("SpellCheckingInspection")
class DortarixHelper : Exception() {
    /**
     * Shared keys, event names and values. Incoming SDK messages are compared against the event
     * and status names here by the initiate listener and handleProcessResponse.
     */
    companion object {
        const val REQUEST_ID = "requestId"
        const val DORTARIX_SERVICE = "in.dortarix.hyperapi"
        const val PRIRIDEX_CLIENT_ID = "<DORTARIX_CLIENT_ID>"
        private const val SANDBOX = "sandbox"
        /**
         * Private keys used only by getInitiatePayload. ELIGIBILITY_INITIATE is always sent as
         * true there.
         */
        private const val ACTION_INITIATE = "initiate"
        private const val CUSTOMER_ID = "customerId"
        private const val ELIGIBILITY_INITIATE = "eligibilityInInitiate"
        const val PAYLOAD_ACTION = "action"
        const val EVENT = "event"
        const val EVENT_PAYLOAD = "payload"
        const val EVENT_STATUS = "status"
        const val KEY_ERROR = "error"
        const val KEY_ERROR_MESSAGE = "errorMessage"
        const val ORDER_ID = "orderId"
        /**
         * EVENT_PROCESS_RESULT is the only event the initiate listener acts on. The loader and
         * initiate-result events are received and ignored.
         */
        const val EVENT_PROCESS_RESULT = "process_result"
        const val EVENT_INITIATE_RESULT = "initiate_result"
        const val EVENT_SHOW_LOADER = "show_loader"
        const val EVENT_HIDE_LOADER = "hide_loader"
        /**
         * Compared with payload.status ignoring case, so "charged" also counts as a successful
         * payment.
         */
        const val RESPONSE_CHARGED = "CHARGED"
        const val RESPONSE_OTHER_INFO = "otherInfo"
        /**
         * Compared with payload.otherInfo.status ignoring case by isProcessError. This is separate
         * from the top-level boolean KEY_ERROR flag, which handleProcessResponse checks first.
         */
        const val RESPONSE_STATUS_ERROR = "error"

        const val REQUEST_CODE_DORTARIX = 786
        const val WALLET_TXN = "walletTxn"
        const val RESPONSE_APPS = "apps"
        const val AVAILABLE_APPS = "availableApps"
        const val EXTRA_AMOUNT = "extra_amount"
        const val EXTRA_DORTARIX_RESPONSE = "response"
        const val EXTRA_IS_FROM_DORTARIX_CALLBACK = "extra_is_from_dortarix_callback"
        const val CREATE_WALLET = "createWallet"
        const val REFRESH_WALLET_BALANCE = "refreshWalletBalances"
        const val LINK_PROCESS = "linkWallet"
        const val ELIGIBILITY = "eligibility"
        const val EXTRA_PAYMENT_OPTION = "extra_payment_option"
        /**
         * Log key under which process() records the action of a payload whose SDK was not ready
         * and had to be retried.
         */
        private const val PROCESS_RETRY = "dortarix_process_retry"
        const val EXTRA_GATEWAY = "extra_gateway"
        const val EXTRA_UPI_INTENT_APP_NAME = "extra_upi_intent_app_name"
        /**
         * Used as the postDelayed delay in process(). Android reads that value as milliseconds, so
         * the retry waits 5000 ms, which is five seconds.
         */
        const val TIME_BETWEEN_INITIATE_AND_PROCESS_IN_SECS = 5000L

        @JvmStatic
        fun preFetchDortarixData(activity: Activity) {
            HyperServices.preFetch(activity.applicationContext, getPreFetchPayload())
        }

        /**
         * Prefetch request shape: {"payload":{"client_id":...},"service":DORTARIX_SERVICE}. Unlike
         * getRequestPayload it carries no requestId, and the client id key is snake_case here but
         * camelCase in getInitiatePayload.
         */
        private fun getPreFetchPayload(): JSONObject {
            return JSONObject().apply {
                put(
                    "payload", JSONObject().apply {
                        put("client_id", PRIRIDEX_CLIENT_ID)
                    }
                )
                put("service", DORTARIX_SERVICE)
            }
        }
    }

    /**
     * Keys and values for the eligibility payload built by getCredEligibilityJSONObject.
     * KEY_GATEWAY_REF_ID has the same value as LinkingWalletPayload's key of that name.
     */
    @Suppress("PropertyName")
    object CredPayConstants {
        const val APPLICATION_CRED = "CRED"
        const val VALUE_CRED = "cred"
        const val KEY_MOBILE = "mobile"
        const val KEY_AMOUNT = "amount"
        const val KEY_GATEWAY_REF_ID = "gatewayReferenceId"
        const val KEY_CHECK_TYPE = "checkType"
        const val KEY_APPS = "apps"
        const val KEY_ACTION = "action"
        const val ACTION_ELIGIBILITY = "eligibility"
        const val KEY_DATA = "data"
        const val ACTION_TXN = "appPayTxn"
        const val KEY_ORDER_ID = "orderId"
        /**
         * Same value, 786, as REQUEST_CODE_DORTARIX, so the request code alone does not tell these
         * two requests apart.
         */
        const val REQUEST_CODE_DORTARIX_CRED_ELIGIBILITY = 786
        const val ELIGIBILITY_ERROR = "eligibility_error"
        const val KEY_CLIENT_AUTH_TOKEN = "clientAuthToken"
    }

    /**
     * One Gson instance, reused by getLinkingWalletResponse.
     */
    private val gson = Gson()
    /**
     * Set only by instantiateHyperService, at the same time as it creates hyperServices.
     * initialiseDortarixSDK throws IllegalStateException while this is false, so instantiation
     * must come first.
     */
    var hyperServicesInstantiated = false
    /**
     * Null until instantiateHyperService runs. Each use of this field goes through ?., so until
     * then onBackPressed returns null and resetHyperServiceActivityReference does nothing.
     */
    var hyperServices: HyperServices? = null
    /**
     * Single slots that hold the callbacks of the latest process() call. A later call replaces
     * them, so a result for an earlier request is delivered to the newer callbacks with the newer
     * requestCode.
     */
    var onSuccess: ((Int, JSONObject) -> Unit)? = null
    var onError: ((Int, String) -> Unit)? = null
    /**
     * Set only in the ready branch of process() and never cleared there. handleProcessResponse
     * does nothing while it is null, that is, before the first request reaches the SDK.
     */
    var requestCode: Int? = null

    /**
     * Takes a random UUID, splits it into its five dash-separated groups, upper-cases the groups
     * at odd indexes (the second and fourth), and rejoins them with dashes. For example,
     * 1b4e28ba-2fa1-11d2-883f-0016d3cca427 becomes 1b4e28ba-2FA1-11d2-883F-0016d3cca427. Every
     * envelope built by getRequestPayload or process() gets a fresh id.
     */
    private fun generateRequestId(): String {
        val parts = UUID.randomUUID()
            .toString()
            .split(Regex("-"))
            .mapIndexed { index, s -> if (index % 2 == 0) s else s.uppercase() }
        return TextUtils.join("-", parts)
    }

    /**
     * Returns null only when the response has no payload object. A payload without an action gives
     * an empty string, which matches none of the action constants.
     */
    private fun getAction(response: JSONObject): String? {
        return response.optJSONObject("payload")?.optString("action")
    }

    /**
     * optString does not return null here: a missing errorMessage gives an empty string, so
     * logFailedNonFatal always adds this key.
     */
    private fun getErrorMessage(response: JSONObject): String {
        return response.optString(DortarixHelper.KEY_ERROR_MESSAGE)
    }

    private fun getOrderId(response: JSONObject): String? {
        return response.optJSONObject("payload")?.optString(ORDER_ID)
    }

    @Suppress("SameParameterValue")
    private fun getRequestPayload(payloadDetailsObject: JSONObject): JSONObject {
        return JSONObject().apply {
            try {
                put(REQUEST_ID, generateRequestId())
                put("service", DORTARIX_SERVICE)
                put("payload", payloadDetailsObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads payload.status. isPaymentCharged compares it with RESPONSE_CHARGED, and
     * logFailedNonFatal logs it.
     */
    private fun getStatusCode(response: JSONObject): String? {
        return response.optJSONObject("payload")?.optString(EVENT_STATUS)
    }

    /**
     * Builds a LinkingWalletPayload with no mobile number or OTP and returns the bare inner object
     * for process(). Replies whose action is CREATE_WALLET or REFRESH_WALLET_BALANCE reach
     * onSuccess through handleProcessResponse.
     */
    fun getAmazonLinkWalletPayload(
        action: String,
        walletName: String? = null,
        sdkWalletIdentifier: String? = null,
        clientAuthToken: String,
        gatewayRefId: String,
        showLoader: Boolean? = true
    ): JSONObject {
        return LinkingWalletPayload(
            action = action,
            walletName = walletName,
            sdkWalletIdentifier = sdkWalletIdentifier,
            mobileNumber = null,
            otp = null,
            clientAuthToken = clientAuthToken,
            gatewayReferenceId = gatewayRefId,
            showLoader = showLoader
        ).getJsonObject()
    }

    fun getCredEligibilityJSONObject(
        amount: String,
        clientAuthToken: String? = null,
        gatewayRefId: String,
        mobileNumber: String?
    ): JSONObject {
        // Shape of data: {apps:[{checkType:[VALUE_CRED], mobile, gatewayReferenceId:{VALUE_CRED:
        // gatewayRefId}}]}. There is one app entry, and the gateway reference id is keyed by the
        // same VALUE_CRED string.
        val data = JSONObject().apply {
            put(
                CredPayConstants.KEY_APPS,
                JSONArray().put(
                    JSONObject().apply {
                        put(
                            CredPayConstants.KEY_CHECK_TYPE,
                            JSONArray().put(
                                CredPayConstants.VALUE_CRED
                            )
                        )
                        put(
                            CredPayConstants.KEY_MOBILE,
                            CredpayUtils.getCredCompatiblePhoneNumber(mobileNumber)
                        )
                        put(
                            DortarixHelper.CredPayConstants.KEY_GATEWAY_REF_ID,
                            JSONObject().put(
                                CredPayConstants.VALUE_CRED,
                                gatewayRefId
                            )
                        )
                    }
                )
            )
        }
        return JSONObject().apply {
            // The action is eligibility, so a reply whose payload action is eligibility goes to
            // onSuccess through isEligibility.
            put(CredPayConstants.KEY_ACTION, CredPayConstants.ACTION_ELIGIBILITY)
            put(CredPayConstants.KEY_AMOUNT, amount)
            // org.json removes a key when it is put with a null value, so a null clientAuthToken
            // leaves the key out.
            put(CredPayConstants.KEY_CLIENT_AUTH_TOKEN, clientAuthToken)
            put(CredPayConstants.KEY_DATA, data)
        }
    }

    /**
     * Builds the initiate request that initialiseDortarixSDK sends. The inner object is wrapped by
     * getRequestPayload, which gives it its own requestId.
     */
    fun getInitiatePayload(paymentRequestResponse: PaymentRequestResponse): JSONObject {
        return getRequestPayload(JSONObject().apply {
            try {
                put(PAYLOAD_ACTION, ACTION_INITIATE)
                put(
                    "clientId",
                    PRIRIDEX_CLIENT_ID
                )
                put(
                    "merchantId",
                    paymentRequestResponse.dortarixMerchantId
                )
                // Falls back to SANDBOX only when dortarixEnvironment is null or empty. For
                // example, "" gives "sandbox", while any other value is sent unchanged.
                put(
                    "environment",
                    if (paymentRequestResponse.dortarixEnvironment.isNullOrEmpty()) SANDBOX
                    else paymentRequestResponse.dortarixEnvironment
                )
                // customerId comes from the nested payload of the payment request response. A null
                // value drops the key.
                put(
                    CUSTOMER_ID, paymentRequestResponse.payload.customerId
                )
                put(
                    ELIGIBILITY_INITIATE, true
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }

    /**
     * Parses the payload string with Gson as a RefreshAllWalletResponsePayload, whose wallets are
     * read from "list". It returns the first entry whose wallet field equals walletName exactly,
     * with case counting. The result is null when payload is null, when the list is empty or
     * absent, or when nothing matches. Malformed JSON makes Gson throw instead.
     */
    fun getLinkingWalletResponse(
        payload: String?,
        walletName: String
    ): LinkingWalletResponsePayload? {
        return ((gson.fromJson(
            payload,
            RefreshAllWalletResponsePayload::class.java
        )?.wallets?.find {
            it.wallet == walletName
        }))
    }

    /**
     * Every argument may be null. Null strings are left out of the JSON, and a null endUrls list
     * becomes an empty array.
     */
    fun getNetbankingPayload(
        paymentMethod: String?,
        orderId: String?,
        endUrls: ArrayList<String>?,
        clientAuthToken: String?
    ): JSONObject {
        return NetbankingPayload(
            paymentMethod = paymentMethod,
            orderId = orderId,
            endUrls = endUrls,
            clientAuthToken = clientAuthToken
        ).getJSONObject()
    }

    /**
     * Sends the raw card number, expiry and security code with tokenize set to true. A null
     * saveToLocker leaves that key out.
     */
    fun getNewCardPayload(
        orderId: String,
        endUrls: ArrayList<String>,
        paymentMethod: String,
        cardNumber: String,
        cardExpMonth: String,
        cardExpYear: String,
        cardSecurityCode: String,
        saveToLocker: Boolean?,
        clientAuthToken: String
    ): JSONObject {
        return NewCardPayload(
            orderId = orderId,
            endUrls = endUrls,
            paymentMethod = paymentMethod,
            cardNumber = cardNumber,
            cardExpMonth = cardExpMonth,
            cardExpYear = cardExpYear,
            cardSecurityCode = cardSecurityCode,
            saveToLocker = saveToLocker,
            clientAuthToken = clientAuthToken
        ).getJSONObject()
    }

    /**
     * The card brand goes into paymentMethod, and the stored cardToken takes the place of a card
     * number.
     */
    fun getSavedCardPayload(
        orderId: String,
        endUrls: ArrayList<String>,
        cardBrand: String,
        cardSecurityCode: String,
        cardToken: String,
        clientAuthToken: String
    ): JSONObject {
        return SavedCardPayload(
            orderId = orderId,
            endUrls = endUrls,
            paymentMethod = cardBrand,
            cardToken = cardToken,
            cardSecurityCode = cardSecurityCode,
            clientAuthToken = clientAuthToken
        ).getJSONObject()
    }

    /**
     * Builds an upiTxn request with getAvailableApps set to true, asking for the available UPI
     * apps rather than paying. Its action is upiTxn, so the reply reaches onSuccess through
     * isUpiDisplayMethods.
     */
    fun getUpiAppsPayload(
        orderId: String,
        showLoader: Boolean?
    ): JSONObject {
        return GetUpiAppsPayload(
            orderId = orderId,
            showLoader = showLoader
        ).getJSONObject()
    }

    /**
     * Collect flow: the customer's VPA and endUrls are set, payWithApp stays null, and
     * upiSdkPresent defaults to false. Compare getUpiIntentPayload.
     */
    fun getUpiCollectPayload(
        orderId: String,
        custVpa: String,
        upiSdkPresent: Boolean = false,
        displayNote: String,
        endUrls: ArrayList<String>,
        clientAuthToken: String
    ): JSONObject {
        return UpiPayload(
            orderId = orderId,
            custVpa = custVpa,
            upiSdkPresent = upiSdkPresent,
            displayNote = displayNote,
            endUrls = endUrls,
            clientAuthToken = clientAuthToken
        ).getJSONObject()
    }

    /**
     * Intent flow: payWithApp is set, custVpa is not, and upiSdkPresent defaults to true. No
     * endUrls are passed, so the JSON carries an empty endUrls array.
     */
    fun getUpiIntentPayload(
        orderId: String,
        upiSdkPresent: Boolean = true,
        payWithApp: String,
        displayNote: String,
        clientAuthToken: String
    ): JSONObject {
        return UpiPayload(
            orderId = orderId,
            payWithApp = payWithApp,
            upiSdkPresent = upiSdkPresent,
            displayNote = displayNote,
            clientAuthToken = clientAuthToken,
        ).getJSONObject()
    }

    /**
     * The action argument is null unless given, and it is passed through, replacing
     * WalletPayload's own walletTxn default. A null action leaves the key out of the JSON.
     * showLoader is not exposed here, so it stays true.
     */
    fun getWalletPayload(
        action: String? = null,
        orderId: String,
        endUrls: ArrayList<String>,
        clientAuthToken: String,
        paymentMethod: String,
        paymentMethodType: String? = null,
        directWalletToken: String? = null,
        sdkPresent: String? = null,
        walletMobileNumber: String? = null,
        shouldLink: Boolean? = null,
        application: String? = null
    ): JSONObject {
        return WalletPayload(
            action = action,
            orderId = orderId,
            paymentMethod = paymentMethod,
            paymentMethodType = paymentMethodType,
            directWalletToken = directWalletToken,
            sdkPresent = sdkPresent,
            endUrls = endUrls,
            walletMobileNumber = walletMobileNumber,
            shouldLink = shouldLink,
            application = application,
            clientAuthToken = clientAuthToken,
        ).getJSONObject()
    }

    /**
     * Called from the initiate listener for each process_result event, with the whole event
     * object. Branch order matters: the top-level error flag comes first, then an otherInfo status
     * of error, then a CHARGED status, then the action checks. Example:
     * {"error":false,"payload":{"action":"cardTxn","status":"CHARGED"}} reaches onSuccess with the
     * full object, and {"error":true,"errorMessage":"x"} reaches onError with "x". A cardTxn reply
     * with any other status matches no branch, is only logged, and neither callback runs.
     */
    private fun handleProcessResponse(processResponse: JSONObject?) {
        // Nothing happens until process() has stored a requestCode, and a null response is
        // ignored.
        this.requestCode?.let { code ->
            processResponse?.let {
                when {
                    // Determined based on the error flag
                    it.optBoolean(KEY_ERROR) -> {
                        val errorMessage = it.optString(KEY_ERROR_MESSAGE)
                        it.logFailedNonFatal()
                        this.onError?.invoke(code, errorMessage)
                    }
                    // Determined based on status value
                    it.isProcessError() -> {
                        it.logFailedNonFatal()
                        this.onError?.invoke(code, "Unknown Error")
                    }
                    it.isPaymentCharged() -> this.onSuccess?.invoke(code, it)
                    it.isEligibility() -> this.onSuccess?.invoke(code, it)
                    it.isRefreshWalletBalance() -> this.onSuccess?.invoke(code, it)
                    it.isCreateWallet() -> this.onSuccess?.invoke(code, it)
                    it.isUpiDisplayMethods() -> this.onSuccess?.invoke(code, it)
                    else -> {
                        it.logFailedNonFatal()
                    }
                }
            }
        }
    }

    /**
     * The action checks compare payload.action ignoring case. Kotlin's nullable equals returns
     * false for a null action, so a response without a payload simply fails each check.
     */
    private fun JSONObject.isCreateWallet(): Boolean = getAction(this)
        .equals(CREATE_WALLET, true)

    private fun JSONObject.isEligibility(): Boolean = getAction(this)
        .equals(ELIGIBILITY, true)

    /**
     * A null status, from a response without a payload, does not equal CHARGED, so this check is
     * false.
     */
    private fun JSONObject.isPaymentCharged(): Boolean = getStatusCode(this).equals(RESPONSE_CHARGED, true)

    /**
     * True only when payload.otherInfo.status equals error, ignoring case. A missing payload or
     * otherInfo makes it false.
     */
    private fun JSONObject.isProcessError(): Boolean {
        val errorObject = this.optJSONObject("payload")?.optJSONObject(RESPONSE_OTHER_INFO)
        return errorObject?.optString(EVENT_STATUS)
            .equals(RESPONSE_STATUS_ERROR, true)
    }

    private fun JSONObject.isRefreshWalletBalance(): Boolean = getAction(this)
        .equals(REFRESH_WALLET_BALANCE, true)

    /**
     * Matches any reply whose action is upiTxn. That covers both UPI payments built by UpiPayload
     * and the app-list request from GetUpiAppsPayload, so both reach onSuccess once the two error
     * checks pass.
     */
    private fun JSONObject.isUpiDisplayMethods(): Boolean {
        return getAction(this).equals(UpiPayload.UPI_TRANSACTION, true)
    }

    /**
     * Reports a new Throwable with no message to LogUtils, with the extracted fields as
     * parameters. status, action and orderId are added only when a payload object exists.
     * errorMessage is always added, and is empty when missing.
     */
    private fun JSONObject.logFailedNonFatal() {
        val params = HashMap<String, String>().apply {
            getStatusCode(this@logFailedNonFatal)?.let { put("status", it) }
            getErrorMessage(this@logFailedNonFatal)?.let { put(KEY_ERROR_MESSAGE, it) }
            getAction(this@logFailedNonFatal)?.let { put("action", it) }
            getOrderId(this@logFailedNonFatal)?.let { put(ORDER_ID, it) }
        }
        LogUtils.logException(Throwable(), params)
    }

    /**
     * Precondition: instantiateHyperService must have run, or this throws IllegalStateException.
     * The activity is cast to FragmentActivity, so any other Activity throws ClassCastException.
     * The listener registered here is the only route by which process() results reach
     * handleProcessResponse.
     */
    fun initialiseDortarixSDK(activity: Activity, paymentRequestResponse: PaymentRequestResponse) {
        if (!hyperServicesInstantiated)
            throw IllegalStateException("Cannot initialize dortarix sdk before calling instantiateHyperService()")
        val initiatePayload = getInitiatePayload(paymentRequestResponse)
        hyperServices?.initiate(
            activity as FragmentActivity,
            initiatePayload, object : HyperPaymentsCallbackAdapter() {
                override fun onEvent(data: JSONObject, dortarixResponseHandler: DortarixResponseHandler?) {
                    data.run {
                        try {
                            toString()
                            // getString throws JSONException when the event key is missing; the
                            // catch below logs it. Event names not listed fall through the when
                            // with no effect.
                            when (data.getString(EVENT)) {
                                EVENT_SHOW_LOADER -> {
                                }
                                EVENT_HIDE_LOADER -> {
                                }
                                EVENT_INITIATE_RESULT -> {
                                }
                                // handleProcessResponse is called synchronously inside onEvent, so
                                // onSuccess and onError run on whatever thread the SDK delivers
                                // the event on.
                                EVENT_PROCESS_RESULT -> this@DortarixHelper.handleProcessResponse(data)
                            }
                        } catch (e: JSONException) {
                            LogUtils.logException(e)
                        }
                    }
                }
            }
        )
    }

    /**
     * Creates the SDK object only once per helper. Later calls keep the first instance even when
     * given a different activity; resetHyperServiceActivityReference is the method that hands a
     * later activity to it.
     */
    fun instantiateHyperService(activity: Activity) {
        if (hyperServices == null) {
            hyperServices = HyperServices(activity as FragmentActivity)
            hyperServicesInstantiated = true
        }
    }

    /**
     * Returns null when no SDK object exists yet. Otherwise it returns the SDK's own answer.
     */
    fun onBackPressed() : Boolean? = hyperServices?.onBackPressed()

    /**
     * Sends one bare action payload to the SDK; the envelope is added here. The result arrives
     * later through the initiate listener and handleProcessResponse, which call the onSuccess or
     * onError given here along with this requestCode. showRetryLoading is called only on the retry
     * path, first with true and then with false.
     */
    fun process(
        activity: Activity,
        requestCode: Int,
        requestPayload: JSONObject,
        onSuccess: (Int, JSONObject) -> Unit,
        onError: (Int, String) -> Unit,
        paymentRequestResponse: PaymentRequestResponse,
        showRetryLoading: (Boolean) -> Unit
    ) {
        // The callbacks are cleared before the readiness check. During a retry wait, a late result
        // from an earlier request therefore finds no callback to invoke.
        this.onSuccess = null
        this.onError = null
        // isInitialised() reports the SDK's own state. That differs from
        // hyperServicesInstantiated, which only records that the object was created.
        if (hyperServices?.isInitialised() == true) {
            this.onSuccess = onSuccess
            this.onError = onError
            this.requestCode = requestCode
            // Same envelope as getRequestPayload, with a new requestId on each call, the retried
            // one included.
            val payloadJSON = JSONObject().apply {
                put("requestId", generateRequestId())
                put("service", DORTARIX_SERVICE)
                put(
                    "payload",
                    requestPayload
                )
            }
            payloadJSON.toString()
            // Returns without waiting for the result.
            hyperServices?.process(
                activity as FragmentActivity,
                payloadJSON
            )
        } else {
            // SDK not ready: re-initialise it and retry the process call after a delay
            activity.runOnUiThread { showRetryLoading(true) }
            // Only non-sensitive fields are logged; the payload may carry card data and auth tokens
            val params = HashMap<String, String>().apply {
                // optString gives an empty string for a missing action or orderId, so both log
                // keys are always present.
                put(PROCESS_RETRY, requestPayload.optString(PAYLOAD_ACTION))
                put(ORDER_ID, requestPayload.optString(ORDER_ID))
            }
            LogUtils.logException(Throwable(), params)
            this.instantiateHyperService(activity)
            // instantiateHyperService runs first so that the state check inside
            // initialiseDortarixSDK passes on this path.
            this.initialiseDortarixSDK(activity, paymentRequestResponse)
            // Posting to the main looper means the delayed check runs on the UI thread, even when
            // process() was called from another thread.
            val handler = android.os.Handler(Looper.getMainLooper())
            // The retry calls process() again with the same arguments once the SDK is initialised.
            // If it is still not initialised after the wait, onError is invoked instead.
            handler.postDelayed({
                // The loader is hidden before either outcome, so the caller sees true and then
                // false exactly once per retry.
                showRetryLoading(false)
                // A request is retried at most once. If the SDK is ready, the recursive call takes
                // the ready branch and never reaches this path again.
                if (hyperServices?.isInitialised() == true) {
                    this@DortarixHelper.process(
                        activity,
                        requestCode,
                        requestPayload,
                        onSuccess,
                        onError,
                        paymentRequestResponse,
                        showRetryLoading
                    )
                } else {
                    // This error goes to the onError argument directly, not to the stored field,
                    // which was cleared at the start of this call.
                    onError(requestCode, "Unknown Error")
                }
            }, TIME_BETWEEN_INITIATE_AND_PROCESS_IN_SECS)
        }
    }

    /**
     * Does nothing when no SDK object exists. The activity must be a FragmentActivity, or the cast
     * throws.
     */
    fun resetHyperServiceActivityReference(activity: Activity) {
        hyperServices?.resetActivity(activity as FragmentActivity)
    }

    /**
     * Inner payload for wallet operations, chosen by action. The OPERATION_NAME_ constants hold
     * action strings. The create and refresh-balances values equal the outer CREATE_WALLET and
     * REFRESH_WALLET_BALANCE, which handleProcessResponse treats as success.
     */
    data class LinkingWalletPayload(
        val action: String,
        val walletName: String?,
        val sdkWalletIdentifier: String?,
        val mobileNumber: String?,
        val otp: String?,
        val clientAuthToken: String,
        val gatewayReferenceId: String,
        val showLoader: Boolean?
    ) {
        companion object {
            const val WALLET_NAME_AMAZONPAY = "AMAZONPAY"
            const val OPERATION_NAME_CREATE_WALLET = "createWallet"
            const val OPERATION_NAME_LINK_WALLET = "linkWallet"
            const val OPERATION_NAME_DELINK_WALLET = "delinkWallet"
            /**
             * Aliases the outer REFRESH_WALLET_BALANCE, so a refresh reply is recognised by
             * isRefreshWalletBalance.
             */
            const val OPERATION_NAME_REFRESH_WALLET_BALANCES =
                REFRESH_WALLET_BALANCE
            const val OPERATION_NAME_REFRESH_WALLET = "refreshWallet"
            const val KEY_GATEWAY_REF_ID = "gatewayReferenceId"
            const val KEY_CLIENT_AUTH_TOKEN = "clientAuthToken"
            const val KEY_WALLET_NAME = "walletName"
            const val KEY_SDK_WALLET_IDENTIFIER = "sdkWalletIdentifier"
            const val KEY_SHOW_LOADER = "showLoader"
        }

        /**
         * Formatted data for AmazonPay WalletLinking Initiate and
         * AmazonPay WalletLinking Process
         */
        fun getJsonObject(): JSONObject = JSONObject().apply {
            // A null walletName, sdkWalletIdentifier or showLoader leaves its key out, because
            // org.json removes a key put with null. If a put fails, the error is logged and the
            // partly filled object is returned.
            try {
                put(DortarixHelper.PAYLOAD_ACTION, action)
                put(KEY_SDK_WALLET_IDENTIFIER, sdkWalletIdentifier)
                put(KEY_WALLET_NAME, walletName)
                put(KEY_GATEWAY_REF_ID, gatewayReferenceId)
                put(KEY_CLIENT_AUTH_TOKEN, clientAuthToken)
                put(KEY_SHOW_LOADER, showLoader)
            } catch (e: Exception) {
                LogUtils.logException(e)
            }
        }
    }

    /**
     * Gson model of one wallet entry. Every field is nullable and has a default, so a missing JSON
     * key leaves the field null rather than failing the parse.
     */
    data class LinkingWalletResponsePayload(@SerializedName("wallet") val wallet: String? = null,
                                            @SerializedName("token")val token: String? = null,
                                            @SerializedName("linked") val linked: Boolean? = null,
                                            @SerializedName("lastRefreshed")val lastRefreshed: String? = null,
                                            @SerializedName("id") val id: String? = null,
                                            @SerializedName("currentBalance")val currentBalance: String? = null)

    /**
     * Gson reads the JSON key "list" into wallets. The emptyList default applies when "list" is
     * absent, which makes find in getLinkingWalletResponse return null.
     */
    data class RefreshAllWalletResponsePayload(@SerializedName("list")val wallets: List<LinkingWalletResponsePayload> = emptyList())

    /**
     * Single-wallet variant, in which the entry sits under "payload".
     */
    data class RefreshAllWalletAfterCreateResponsePayload(@SerializedName("payload")val wallet: LinkingWalletResponsePayload? = null)

    /**
     * Shared model for UPI collect and intent requests: collect sets custVpa and intent sets
     * payWithApp. Null optional fields are left out of the JSON, and version is always v2.
     */
    data class UpiPayload(
        val action: String = UPI_TRANSACTION,
        val orderId: String,
        val custVpa: String? = null,
        val payWithApp: String? = null,
        val upiSdkPresent: Boolean,
        val displayNote: String? = null,
        val endUrls: ArrayList<String>? = null,
        val clientAuthToken: String,
        val showLoader: Boolean? = true
    ) {
        companion object {
            private const val KEY_ACTION = "action"
            private const val KEY_ORDER_ID = "orderId"
            private const val KEY_END_URLS = "endUrls"
            private const val KEY_UPI_SDK_PRESENT = "upiSdkPresent"
            private const val KEY_CLIENT_AUTH_TOKEN = "clientAuthToken"
            private const val KEY_SHOW_LOADER = "showLoader"
            private const val KEY_DISPLAY_NOTE = "displayNote"
            private const val KEY_PAY_WITH_APP = "payWithApp"
            private const val KEY_CUST_VPA = "custVpa"
            /**
             * GetUpiAppsPayload and isUpiDisplayMethods also use this value, so changing it
             * changes request building and reply routing together.
             */
            const val UPI_TRANSACTION = "upiTxn"
            const val UPI_DISPLAY_NOTE_COLLECT = "UPI Collect"
            const val UPI_DISPLAY_NOTE_INTENT = "UPI Intent"
            private const val UPI_PAYMENT_METHOD = "UPI"
            private const val KEY_VERSION = "version"
        }

        fun getJSONObject(): JSONObject {
            return JSONObject().apply {
                put(KEY_ACTION, action)
                put(KEY_ORDER_ID, orderId)
                // A null endUrls, as on the intent path, gives an empty JSON array instead of
                // leaving the key out.
                put(KEY_END_URLS, JSONArray(endUrls))
                put(KEY_UPI_SDK_PRESENT, upiSdkPresent)
                put(KEY_CLIENT_AUTH_TOKEN, clientAuthToken)
                put(KEY_SHOW_LOADER, showLoader)
                put(KEY_DISPLAY_NOTE, displayNote)
                put(KEY_PAY_WITH_APP, payWithApp)
                put(KEY_CUST_VPA, custVpa)
                put(KEY_VERSION, "v2")
            }
        }
    }

    /**
     * Same action as UpiPayload, but it only asks for the available apps and carries no auth token
     * or end URLs.
     */
    data class GetUpiAppsPayload(
        val action: String = UpiPayload.UPI_TRANSACTION,
        val orderId: String,
        val getAvailableApps: Boolean = true,
        val showLoader: Boolean? = true
    ) {
        companion object {
            private const val KEY_ACTION = "action"
            private const val KEY_GET_AVAILABLE_APPS = "getAvailableApps"
            private const val KEY_ORDER_ID = "orderId"
            private const val KEY_SHOW_LOADER = "showLoader"
            private const val KEY_VERSION = "version"
        }

        fun getJSONObject(): JSONObject {
            return JSONObject().apply {
                put(KEY_ACTION, action)
                put(KEY_ORDER_ID, orderId)
                put(KEY_SHOW_LOADER, showLoader)
                put(KEY_GET_AVAILABLE_APPS, getAvailableApps)
                put(KEY_VERSION, "v2")
            }
        }
    }

    /**
     * Every field is nullable. nbTxn has no success branch of its own in handleProcessResponse, so
     * only a CHARGED status reaches onSuccess.
     */
    data class NetbankingPayload(
        val action: String = NETBANKING_TRANSACTION,
        val paymentMethod: String?,
        val orderId: String?,
        val endUrls: ArrayList<String>?,
        val clientAuthToken: String?
    ) {
        companion object {
            private const val KEY_ACTION = "action"
            private const val KEY_PAYMENT_METHOD = "paymentMethod"
            private const val KEY_ORDER_ID = "orderId"
            private const val KEY_END_URLS = "endUrls"
            private const val KEY_CLIENT_AUTH_TOKEN = "clientAuthToken"
            private const val NETBANKING_TRANSACTION = "nbTxn"
        }

        fun getJSONObject(): JSONObject {
            return JSONObject().apply {
                put(KEY_ACTION, action)
                put(KEY_ORDER_ID, orderId)
                put(KEY_END_URLS, JSONArray(endUrls))
                put(KEY_PAYMENT_METHOD, paymentMethod)
                put(KEY_CLIENT_AUTH_TOKEN, clientAuthToken)
            }
        }
    }

    /**
     * Card payment with a stored token. showLoader defaults to true, and getSavedCardPayload does
     * not override it.
     */
    data class SavedCardPayload(
        val action: String = CARD_TRANSACTION,
        val orderId: String,
        val endUrls: ArrayList<String>,
        val paymentMethod: String,
        val cardToken: String,
        val cardSecurityCode: String,
        val showLoader: Boolean? = true,
        val clientAuthToken: String
    ) {
        companion object {
            private const val KEY_TOKENIZE = "tokenize"
            private const val KEY_CARD_SECURITY_CODE = "cardSecurityCode"
            private const val KEY_CARD_TOKEN = "cardToken"
            private const val KEY_PAYMENT_METHOD = "paymentMethod"
            private const val KEY_END_URLS = "endUrls"
            private const val KEY_ORDER_ID = "orderId"
            private const val KEY_ACTION = "action"
            private const val CARD_TRANSACTION = "cardTxn"
            private const val KEY_CLIENT_AUTH_TOKEN = "clientAuthToken"
            private const val KEY_SHOW_LOADER = "showLoader"
        }

        fun getJSONObject(): JSONObject {
            return JSONObject().apply {
                put(KEY_ACTION, action)
                put(KEY_ORDER_ID, orderId)
                put(KEY_END_URLS, JSONArray(endUrls))
                put(KEY_PAYMENT_METHOD, paymentMethod)
                put(KEY_CARD_TOKEN, cardToken)
                put(KEY_CARD_SECURITY_CODE, cardSecurityCode)
                put(KEY_SHOW_LOADER, showLoader)
                put(KEY_CLIENT_AUTH_TOKEN, clientAuthToken)
                // tokenize is fixed at true for both card payload types.
                put(KEY_TOKENIZE, true)
            }
        }
    }

    /**
     * New-card payment. Unlike SavedCardPayload, its JSON has no showLoader key.
     */
    data class NewCardPayload(
        val action: String = CARD_TRANSACTION,
        val orderId: String,
        val endUrls: ArrayList<String>,
        val paymentMethod: String,
        val cardNumber: String?,
        val cardExpMonth: String?,
        val cardExpYear: String?,
        val cardSecurityCode: String,
        val saveToLocker: Boolean?,
        val clientAuthToken: String
    ) {
        companion object {
            private const val KEY_TOKENIZE = "tokenize"
            private const val KEY_SAVE_TO_LOCKER = "saveToLocker"
            private const val KEY_CARD_SECURITY_CODE = "cardSecurityCode"
            private const val KEY_CARD_EXP_YEAR = "cardExpYear"
            private const val KEY_CARD_EXP_MONTH = "cardExpMonth"
            private const val KEY_CARD_NUMBER = "cardNumber"
            private const val KEY_PAYMENT_METHOD = "paymentMethod"
            private const val KEY_END_URLS = "endUrls"
            private const val KEY_ORDER_ID = "orderId"
            private const val KEY_ACTION = "action"
            private const val CARD_TRANSACTION = "cardTxn"
            private const val KEY_CLIENT_AUTH_TOKEN = "clientAuthToken"
        }

        fun getJSONObject(): JSONObject {
            return JSONObject().apply {
                put(KEY_ACTION, action)
                put(KEY_ORDER_ID, orderId)
                put(KEY_END_URLS, JSONArray(endUrls))
                put(KEY_PAYMENT_METHOD, paymentMethod)
                put(KEY_CARD_NUMBER, cardNumber)
                put(KEY_CARD_EXP_MONTH, cardExpMonth)
                put(KEY_CARD_EXP_YEAR, cardExpYear)
                put(KEY_CARD_SECURITY_CODE, cardSecurityCode)
                put(KEY_SAVE_TO_LOCKER, saveToLocker)
                put(KEY_CLIENT_AUTH_TOKEN, clientAuthToken)
                put(KEY_TOKENIZE, true)
            }
        }
    }

    /**
     * Inner payload for wallet payments. The PAYMENT_METHOD_ and SDK_PRESENT_ constants are values
     * for the paymentMethod and sdkPresent fields.
     */
    @Keep
    data class WalletPayload(
        val action: String? = WALLET_TRANSACTION,
        val orderId: String,
        val paymentMethod: String,
        val paymentMethodType: String?,
        val directWalletToken: String?,
        val sdkPresent: String?,
        val endUrls: ArrayList<String>,
        val walletMobileNumber: String?,
        val shouldLink: Boolean?,
        val showLoader: Boolean? = true,
        val application: String?,
        val clientAuthToken: String
    ) {
        companion object {
            private const val KEY_ACTION = "action"
            private const val KEY_ORDER_ID = "orderId"
            private const val KEY_END_URLS = "endUrls"
            private const val KEY_PAYMENT_METHOD = "paymentMethod"
            private const val KEY_SHOULD_LINK = "shouldLink"
            private const val KEY_SDK_PRESENT = "sdkPresent"
            private const val KEY_DIRECT_WALLET_TOKEN = "directWalletToken"
            private const val KEY_PAYMENT_METHOD_TYPE = "paymentMethodType"
            const val KEY_WALLET_ID = "walletId"
            private const val WALLET_TRANSACTION = "walletTxn"
            const val PAYMENT_METHOD_TYPE_WALLET = "Wallet"
            const val PAYMENT_METHOD_PAYTM = "PAYTM"
            const val PAYMENT_METHOD_AMAZONPAY = "AMAZONPAY"
            const val PAYMENT_METHOD_LAZYPAY = "LAZYPAY"
            const val PAYMENT_METHOD_OLAMONEY = "OLAMONEY"
            const val PAYMENT_METHOD_SIMPL = "SIMPL"
            const val PAYMENT_METHOD_CRED = "CRED"
            const val PAYMENT_METHOD_GOOGLEPAY = "GOOGLEPAY"
            const val SDK_PRESENT_GOOGLEPAY = "ANDROID_GOOGLEPAY"
            const val PAYMENT_METHOD_PHONEPE = "PHONEPE"
            const val SDK_PRESENT_PHONEPE = "ANDROID_PHONEPE"
            const val SDK_PRESENT_SIMPL = "ANDROID_SIMPL"
            const val SDK_PRESENT_AMAZONPAY_TOKENIZED = "ANDROID_AMAZONPAY_TOKENIZED"
            const val KEY_APPLICATION = "application"
            /**
             * Same string as CredPayConstants.ACTION_TXN.
             */
            const val WALLECT_APP_PAY_TXN = "appPayTxn"
            const val KEY_CLIENT_AUTH_TOKEN = "clientAuthToken"
            const val KEY_SHOW_LOADER = "showLoader"
            const val KEY_WALLET_NAME = "walletName"
            const val KEY_WALLET_MOBILE_NUMBER = "walletMobileNumber"
        }

        /**
         * Nullable fields that are null are left out of the JSON, while endUrls is always present
         * as an array.
         */
        fun getJSONObject(): JSONObject {
            return JSONObject().apply {
                put(KEY_ACTION, action)
                put(KEY_ORDER_ID, orderId)
                put(KEY_END_URLS, JSONArray(endUrls))
                put(KEY_PAYMENT_METHOD, paymentMethod)
                put(KEY_SHOULD_LINK, shouldLink)
                put(KEY_SDK_PRESENT, sdkPresent)
                put(KEY_DIRECT_WALLET_TOKEN, directWalletToken)
                put(KEY_PAYMENT_METHOD_TYPE, paymentMethodType)
                // showLoader set true as default
                put(KEY_SHOW_LOADER, showLoader)
                put(KEY_CLIENT_AUTH_TOKEN, clientAuthToken)
                put(KEY_APPLICATION, application)
                // walletMobileNumber passes through CredpayUtils.getCredCompatiblePhoneNumber
                // before it is written. If that returns null, the key is omitted.
                put(KEY_WALLET_MOBILE_NUMBER, CredpayUtils.getCredCompatiblePhoneNumber(walletMobileNumber))
            }
        }
    }
}
