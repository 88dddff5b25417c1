/*
 * Runs a consult payment from the server request that starts it to the screen that follows. init
 * must run before any other call: it sets the activity and callback and registers the helper as a
 * lifecycle observer, so doOnStop clears pending Rx work on every stop. initiatePayment posts the
 * order, publishes any uhid, and then reopens a chat, opens an instant consult, shows the summary
 * or payment screen, or calls the quick-pay lambda. onPaymentResult reads the gateway result and,
 * on success, posts it to the success URL through the app's request queue. initiatePayment sets
 * hasPreviousChat, hasTransactionId and transactionId, and sendAppsFlyerEvent reads them.
 */
package com.priridex.fabric.module.consult.summary

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.collection.ArrayMap
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import com.google.gson.JsonObject
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.extensions.getErrorBody
import com.priridex.fabric.core.interfaces.root.HomeNavigator
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import com.priridex.fabric.module.consult.ConsultApplication
import com.priridex.fabric.module.consult.ConsultGsonRequest
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat
import com.priridex.fabric.module.consult.misc.ConsultPelManager
import com.priridex.fabric.module.consult.model.ConsultPaymentResponse
import com.priridex.fabric.module.consult.network.repository.ConsultRepository
import com.priridex.fabric.module.consult.utils.ConsultUtils
import com.priridex.payments.PaymentUtils
import com.priridex.payments.model.PaymentError
import com.priridex.payments.model.PaymentRequestResponse
import com.priridex.payments.model.PaymentResponseObject
import com.priridex.payments.model.PaymentWebResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentHelper @Inject constructor(
        private val preferenceUtils: PreferenceUtils,
        private val repository: ConsultRepository,
        internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
        private val homeNavigator: HomeNavigator,
        private val homeAttributionRepository: HomeAttributionRepository
) : LifecycleObserver {

    /**
     * Implemented by the screen that owns the flow. initiatePayment calls dismissProgress before
     * it routes a response, and onPaymentResult calls it on cancel or failure. showError receives
     * the failed request's error body parsed as PaymentError, which may be null.
     */
    interface PaymentCallbacks {

        fun showPaymentSummary(paymentResponseObject: PaymentResponseObject)
        fun showError(error: PaymentError?)
        fun dismissProgress()
    }

    /**
     * Only a response with a non-null, non-empty uhid writes this value, and uhid exposes it
     * read-only.
     */
    private val mutableUhid = MutableLiveData<String>()
    val uhid: LiveData<String> = mutableUhid


    /**
     * Both lateinit fields are set only by init, so calling another method before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentCallback: PaymentCallbacks
    lateinit var activity: Activity
    /**
     * Read only while hasTransactionId is true, which guards against reading it before it is
     * assigned.
     */
    private lateinit var transactionId: String
    private var hasPreviousChat: Boolean = false
    private var hasTransactionId = false
    /**
     * Holds the initiatePayment subscriptions. clear keeps the container usable for calls made
     * after the next start.
     */
    private val disposables = CompositeDisposable()

    fun init(activity: Activity, paymentCallback: PaymentCallbacks, lifecycle: Lifecycle) {

        this.activity = activity
        this.paymentCallback = paymentCallback

        lifecycle.addObserver(this)
    }

    /**
     * Clearing cancels an initiatePayment request still in flight, so neither its success nor its
     * error handler runs after the stop.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun doOnStop() {
        disposables.clear()
    }

    /**
     * @param initiateDortarixFlow callback where Dortarix Integration code goes.
     */
    fun initiatePayment(
            authToken: String,
            jsonObject: JsonObject,
            isQuickPayMode: Boolean = false,
            initiateDortarixFlow: (PaymentResponseObject) -> Unit
    ) {

        // Assigned only when the response has a privateThreadId, and read only in the
        // hasPreviousChat branch, which that same assignment enables.
        lateinit var threadId: String

        // The attribution argument is the deeplink bundle's "attribution" value, or an empty
        // string when the bundle or key is missing. The request runs on the io scheduler and the
        // result arrives on the main thread, as the UI calls in the handlers need.
        val disposable = repository
                .initiatePayment(authToken, (ConsultApplication.appInstance.deeplinkParamBundle?.getString("attribution", "")
                        ?: ""), jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({

                    // The stored source attribution is removed only after a successful response,
                    // so a failed request leaves it in place for a retry.
                    if (preferenceUtils.contains("source_attribution")){
                        preferenceUtils.remove("source_attribution")
                    }

                    it.uhid?.let { uhid ->
                        if (uhid.isNotEmpty()) {
                            mutableUhid.postValue(uhid)
                        }
                    }

                    // Reset on every response so flags from an earlier call cannot pick the branch
                    // for this one.
                    hasPreviousChat = false
                    hasTransactionId = false

                    it.privateThreadId?.let {
                        hasPreviousChat = true
                        threadId = it
                    }

                    it.transactionId?.let {
                        hasTransactionId = true
                        transactionId = it
                    }

                    // Only the first suborder is used, for example amount 499.0 gives "499.0".
                    // With no suborders the null amount turns into the text "null", which
                    // sendAppsFlyerEvent treats as zero.
                    val amount = it.suborders?.getOrNull(0)?.amount.toString()
                    paymentCallback.dismissProgress()

                    // The outcome is chosen in this order: an existing private thread opens that
                    // chat, otherwise a non-empty transaction id opens the instant consult,
                    // otherwise the payment flow starts. Quick pay hands off to the Dortarix
                    // callback instead of the summary screen.
                    if (hasPreviousChat) {
                        sendAppsFlyerEvent(hasPreviousChat, jsonObject, amount)
                        startMessageActivity(threadId, false)
                    } else {

                        // The id must be numeric text, for example "1024" becomes 1024. An empty
                        // id falls through to the payment branches.
                        if (hasTransactionId && transactionId.isNotEmpty()) {
                            sendAppsFlyerEvent(hasPreviousChat, jsonObject, amount)
                            startInstantActivity(transactionId.toInt())
                        } else {

                            if (!isQuickPayMode) {
                                startPaymentsFlow(it)
                            } else {
                                initiateDortarixFlow(it)
                            }
                        }
                    }
                }, {
                    // The error is logged first, then its body is parsed and handed to the screen.
                    LogUtils.logException(it)
                    paymentCallback.showError(it.getErrorBody(PaymentError::class.java))
                })

        disposables.add(disposable)
    }

    /**
     * The amount is taken from the first suborder only. For example 499 gives 499.0, which shows
     * the summary. 0 skips the summary and opens the payment screen directly with the order under
     * "request".
     */
    private fun startPaymentsFlow(paymentResponseObject: PaymentResponseObject) {
        if (paymentResponseObject.suborders.isNullOrEmpty()) {
            Snackbar.make(activity.findViewById(android.R.id.content), activity.getText(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show()
        } else {
            val amount = paymentResponseObject.suborders!![0].amount.toString().toDouble()

            if (amount > 0) {
                paymentCallback.showPaymentSummary(paymentResponseObject)
            } else {
                val extras = Bundle()
                extras.putParcelable("request", paymentResponseObject)
                // The same request code is used in startPaymentFlowWithCreatedOrder, so the
                // activity can handle the result of both launches in one place.
                PaymentUtils.startPayment(activity, extras, 13389)
            }
        }
    }

    /**
     * Records the paid consult, then removes the stored coupon code and coupon deeplink so neither
     * remains after the payment.
     */
    fun trackPaidConsult(id: String) {
        ConsultPelManager.trackConsultAskInteracted(
                id,
                "Payment Summary",
                -1.0f,
                0,
                "Paid",
                homeAttributionRepository,
                null, null, null)

        preferenceUtils.remove("consult_coupon_code")
        preferenceUtils.remove("coupon_deeplink")

        firebaseAnalyticsManager.trackEvent("Consult_Paid_Payment",
                "Successful",
                null)
    }

    /**
     * Without a "gateway_response" extra the method returns silently. A status other than cancel,
     * failure or success also does nothing.
     */
    fun onPaymentResult(intent: Intent) {

        val gatewayResponse = intent.getParcelableExtra<PaymentWebResponse>("gateway_response")
                ?: return

        if (gatewayResponse.status == "cancel") {
            paymentCallback.dismissProgress()
            return
        } else if (gatewayResponse.status == "failure") {
            paymentCallback.dismissProgress()
            Toast.makeText(activity, activity.getString(R.string.payment_failed_message), Toast.LENGTH_SHORT).show()
        } else if (gatewayResponse.status == "success") {
            val url = if (gatewayResponse.status == "success") gatewayResponse.surl else gatewayResponse.furl

            // The response is parsed as ConsultPaymentResponse. The profile token and the gateway
            // parameters go with the request, and both listeners receive this helper.
            val request = ConsultGsonRequest(
                    1, // request method
                    url,
                    ConsultPaymentResponse::class.java,
                    0,
                    ConsultUtils.getProfileToken(preferenceUtils),
                    ConsultUtils.getParamsForPaymentWebResponse(gatewayResponse),
                    PaymentResponseListener(this, gatewayResponse),
                    PaymentErrorListener(this),
                    activity)

            ConsultApplication.appInstance.addToRequestQueue(request)
        }
    }

    /**
     * The stored instant start time and transaction id are cleared before navigating, so the
     * instant screen gets only the id in the bundle.
     */
    internal fun startInstantActivity(transactionId: Int) {

        val bundle = bundleOf(
                "transaction_id" to transactionId
        )

        preferenceUtils.remove("consult_instant_start_time")
        preferenceUtils.remove("consult_instant_transaction_id")
        homeNavigator.startInstantActivity(activity, bundle)
    }

    /**
     * Called only from the chat and transaction branches, so hasTransactionId matches the same
     * response. A coupon_code absent from the request JSON or empty is sent as "None", and an
     * empty amount as "0". A previous chat sends the renewal event. Otherwise the events are sent
     * only when the amount parses above zero: "499.0" sends both, while "0.0" or "null" send
     * nothing.
     */
    private fun sendAppsFlyerEvent(
            hasPreviousChat: Boolean,
            jsonObject: JsonObject,
            finalAmount: String) {
        val couponCode = if (jsonObject.has("coupon_code")) jsonObject.get("coupon_code").asString else ""
        val eventValues = ArrayMap<String, Any>()
        eventValues["Payment Amount"] = if (finalAmount.isNotEmpty()) finalAmount else "0"
        eventValues["Coupon Code"] = if (TextUtils.isEmpty(couponCode)) "None" else couponCode
        eventValues["af_content_type"] = "transaction"
        if (hasTransactionId) eventValues["af_content_id"] = transactionId
        if (hasPreviousChat) {
            AppsFlyerUtils.trackEvent(activity, "Consult_re-new", eventValues)
        } else {
            if (finalAmount.isNotEmpty() && (finalAmount.toDoubleOrNull() ?: 0.0) > 0) {
                AppsFlyerUtils.trackEvent(activity, "Consult_pay_success", eventValues)
                firebaseAnalyticsManager.trackEvent("Instant_Consult",
                        "Successful",
                        null)
            }
        }
    }

    /**
     * Builds a Chat that carries only the thread id. From initiatePayment openAwareness is false,
     * so the expectations dialog flag is off.
     */
    internal fun startMessageActivity(threadId: String, openAwareness: Boolean) {

        val extras = Bundle()
        val chat = Chat()
        chat.id = threadId
        extras.putParcelable("chat_object", chat)
        extras.putBoolean("show_expectations_dialog", openAwareness)
        extras.putString("chat_source", "Payment Summary")
        extras.putString("bundle_redirection", "null.action.VIEW_MESSAGES")

        val payloadAction = ConsultApplication.appInstance.paymentTriggerAction
        // The chat-initiated event is tracked before the activities start.
        ConsultPelManager.trackChatInitiated()

        // Create the back stack
        TaskStackBuilder.create(activity)
                // Add intermediate parents
                .addNextIntent(homeNavigator.getMainActivityIntent(activity))
                .apply {
                    // The stack is main, then a list screen, then the message screen, so back
                    // navigation walks through them in that order. Only
                    // "null.action.VIEW_MY_QUERIES" picks the queries list. Any other action,
                    // including none, picks the paid consult list.
                    if (payloadAction != null) {
                        when (payloadAction) {
                            "null.action.VIEW_MY_QUERIES" -> {
                                addNextIntent(homeNavigator.newMyQueriesActivityIntent(activity))
                                        .addNextIntent(homeNavigator.newMessageActivityIntent(activity).putExtras(extras))
                            }
                            "null.action.VIEW_CHAT_LIST" -> {
                                addNextIntent(homeNavigator.newPaidConsultActivityIntent(activity))
                                        .addNextIntent(homeNavigator.newMessageActivityIntent(activity).putExtras(extras))
                            }
                            else -> {
                                addNextIntent(homeNavigator.newPaidConsultActivityIntent(activity))
                                        .addNextIntent(homeNavigator.newMessageActivityIntent(activity).putExtras(extras))
                            }
                        }
                    } else {
                        addNextIntent(homeNavigator.newPaidConsultActivityIntent(activity))
                                .addNextIntent(homeNavigator.newMessageActivityIntent(activity).putExtras(extras))
                    }
                }
                .startActivities()
    }

    /**
     * Used when the quick-pay order already exists. The payment screen receives both the request
     * and the created response, plus the first suborder's amount as final_amount. Unlike
     * startPaymentsFlow it opens even for a zero amount, for example final_amount 0.0.
     */
    fun startPaymentFlowWithCreatedOrder(paymentResponseObject: PaymentResponseObject, paymentResponse: PaymentRequestResponse) {
        if (paymentResponseObject.suborders.isNullOrEmpty()) {
            Snackbar.make(activity.findViewById(android.R.id.content), activity.getText(R.string.something_went_wrong), Snackbar.LENGTH_LONG).show()
        } else {
            val amount = paymentResponseObject.suborders!![0].amount.toString().toDouble()
            val extras = Bundle()

            extras.putBoolean("is_payment_order_created_on_quick_pay", true)
            extras.putParcelable("request", paymentResponseObject)
            extras.putParcelable("response", paymentResponse)
            extras.putDouble("final_amount", amount)

            PaymentUtils.startPayment(activity, extras, 13389)
        }
    }
}
