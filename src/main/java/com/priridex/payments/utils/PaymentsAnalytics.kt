/*
 * Builds payment analytics events and sends them to the PEL tracker, and on failure, cancellation
 * and success also to Firebase Analytics. Each method creates an Event, sets its object and action
 * names, attaches JsonBuilder contexts and passes it to PelManager.sharedInstance. The string
 * constants serve both as context keys and as the option and reason values that callers pass in.
 * Raw gateway identifiers are converted through PaymentModeGatewayMapping before being recorded.
 * The Firebase paths read PaymentsApplication.instance.context, so it must be set before they run.
 */
package com.priridex.payments.utils

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager
import com.priridex.payments.PaymentsApplication
import com.priridex.payments.model.PaymentModeGatewayMapping
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder

object PaymentsAnalytics {
    /**
     * These strings are sent verbatim as keys or values, so renaming one changes the names the
     * analytics backend receives.
     */
    const val MORE_OPTION = "More Options"
    const val PAYMENT_OPTION = "Payment Option"
    const val TRANSACTION_AMOUNT = "Transaction Amount"
    const val CARD_COUNT = "Card Count"
    const val TYPE = "Type"
    const val SAVED_CARDS = "Saved Cards"
    const val CASH_ON_DELIVERY = "Cash On Delivery"
    const val NET_BANKING = "Net Banking"
    const val DEBIT_CREDIT = "Debit/Credit"

    const val PAY_TM = "Paytm"
    const val UPI = "Upi"
    const val GOOGLE_PAY = "Google Pay"
    const val PHONEPE = "PhonePe"
    const val AMAZON_PAY = "Amazon Pay"

    const val LAZYPAY = "LazyPay"
    const val SIMPL = "Simpl"
    const val PRIRIDEX_CREDITS = "Priridex Credits"

    const val CREDPAY = "Credpay"
    const val PAYPAL = "Paypal"
    const val OLA_MONEY = "Ola Money"

    const val SAVED = "Saved"
    const val FULL_DISCOUNT = "100% Discounts"
    const val PRIRIDEX_WALLET = "Priridex Wallet"

    const val REASON = "Reason"
    const val GATEWAY = "Gateway"

    const val PAYTM_OTP_ENTERED = "Paytm OTP Entered"
    const val LAZYPAY_OTP_ENTERED = "LazyPay OTP Entered"
    const val LAZYPAY_SEND_CODE = "LazyPay Send Code"
    const val CARD_DETAILS_ENTER = "Card Details Enter"
    const val INTERACTION_TYPE = "Interaction Type"
    const val PAYTM_SEND_CODE = "Paytm Send Code"
    const val CHANGE = "Change"

    const val PAYMENT_MODE_REMOVED = "Payment Modes Removed"
    const val REMEMBER_CARD_UNCHECK = "Remember Card Uncheck"
    const val USER_CANCELLED = "User Cancelled"
    const val PAY_TM_INSUFFICIENT_FUNDS = "Paytm Insufficient Funds"

    const val SINGLE = "Single"
    const val RECURRING = "Recurring"
    const val UPI_INTENT_APP_NAME = "Upi Intent App Name"

    @JvmStatic
    fun trackMyPaymentViewed() {
        val event = Event().apply {
            `object` = "My Payment"
            action = "Viewed"
        }
        PelManager.sharedInstance.trackEvent(event)
    }

    @JvmStatic
    fun trackSavedPaymentModesViewed(type: String, cardCount: Int) {
        // Type and count go into the object context here, whereas most other methods here put
        // their data into the action context.
        val objectContext = JsonBuilder()
            .put(TYPE, type)
            .put(CARD_COUNT, cardCount)

        val event = Event().apply {
            `object` = "Saved Payment Modes"
            action = "Viewed"
            this.objectContext = objectContext
        }
        PelManager.sharedInstance.trackEvent(event)
    }

    @JvmStatic
    fun trackCheckoutInteracted(
        paymentOption: String,
        amount: String,
        gateway: String?
    ) {
        // The amount arrives as text and is parsed, so "149.50" is recorded as 149.5f; non-numeric
        // text such as "" or "abc" gives null, which is passed to put unchanged.
        val actionContext = JsonBuilder()
            .put(PAYMENT_OPTION, paymentOption).put(TRANSACTION_AMOUNT, amount.toFloatOrNull())
            .apply {
                // The gateway key is added only when a gateway is known, and it holds the mapped
                // PEL name, not the raw identifier.
                if (gateway != null) put(GATEWAY, PaymentModeGatewayMapping.PaymentGateway.getPelGatewayName(gateway))
            }
        val event = Event().apply {
            `object` = "Checkout"
            action = "Interacted"
            this.actionContext = actionContext
        }
        PelManager.sharedInstance.trackEvent(event)
    }

    /**
     * Callers build both contexts themselves; this method only fixes the object and action names.
     */
    @JvmStatic
    fun trackPaymentInteracted(objectContext: JsonBuilder, actionContext: JsonBuilder) {
        val event = Event().apply {
            `object` = "Payment"
            action = "Interacted"
            this.objectContext = objectContext
            this.actionContext = actionContext
        }
        PelManager.sharedInstance.trackEvent(event)
    }

    @JvmStatic
    fun trackPaymentOptionRemoved(paymentOption: String) {
        val actionContext = JsonBuilder().put(PAYMENT_OPTION, paymentOption)
        // The actor context stores the literal "++" under the removal key; the other actor
        // contexts in this object do the same.
        val actorContext = JsonBuilder().put(PAYMENT_MODE_REMOVED, "++")
        val event = Event().apply {
            `object` = "Saved Payment Modes"
            action = "Removed"
            this.actionContext = actionContext
            this.actorContext = actorContext
        }
        PelManager.sharedInstance.trackEvent(event)
    }

    @JvmStatic
    fun trackPaymentInitiated(
        paymentOption: String,
        amount: String,
        gateway: String?,
        upiIntentAppName: String? = null
    ) {
        val actionContext = JsonBuilder().put(PAYMENT_OPTION, paymentOption)
            .put(TRANSACTION_AMOUNT, amount.toFloatOrNull())
            .apply {
                if (gateway != null) put(GATEWAY, PaymentModeGatewayMapping.PaymentGateway.getPelGatewayName(gateway))
                // The UPI app name defaults to null, so callers for non-UPI options can omit it
                // and the key is left out.
                if(upiIntentAppName != null) {
                    put(UPI_INTENT_APP_NAME, upiIntentAppName)
                }

            }
        // Uses a different actor key from the success and cancel paths, so each outcome goes to
        // its own key.
        val actorContext = JsonBuilder().put("Payments Initiated", "++")
        val event = Event().apply {
            `object` = "Payment"
            action = "Initiated"
            this.actionContext = actionContext
            this.actorContext = actorContext

        }
        PelManager.sharedInstance.trackEvent(event)
    }

    @JvmStatic
    fun trackPaymentFailure(
        paymentOption: String,
        mappedStatus: String?,
        amount: String,
        gateway: String?,
        upiIntentAppName: String? = null
    ) {
        val actionContext = JsonBuilder().put(PAYMENT_OPTION, paymentOption)
            .put(TRANSACTION_AMOUNT, amount.toFloatOrNull()).apply {
                if (gateway != null) put(GATEWAY, PaymentModeGatewayMapping.PaymentGateway.getPelGatewayName(gateway))
                if(upiIntentAppName != null) {
                    put(UPI_INTENT_APP_NAME, upiIntentAppName)
                }
                // A reason is recorded only when the caller could map the failure status; with
                // null the event carries no reason key.
                if(mappedStatus != null) {
                    put(REASON, mappedStatus)
                }
            }
        val event = Event().apply {
            `object` = "Payment"
            action = "Failed"
            this.actionContext = actionContext
        }
        PelManager.sharedInstance.trackEvent(event)
        // A new manager wrapping the FirebaseAnalytics instance is built on every call; the !!
        // throws NullPointerException if the application context is null.
        val firebaseAnalyticsManager =
            FirebaseAnalyticsManager(
                FirebaseAnalytics.getInstance(
                    PaymentsApplication.instance.context!!
                )
            )
        firebaseAnalyticsManager.trackEvent("Payment", "Failed", null)
        // After the PEL and Firebase "Payment"/"Failed" events, also logs a select_content event
        // with the option and amount.
        trackPaymentOnFirebaseAnalytics(paymentOption, amount, false)
    }

    /**
     * Cancellation is reported with action "Failed" and reason USER_CANCELLED, carries no amount,
     * and unlike the failure path does not log select_content.
     */
    @JvmStatic
    fun trackPaymentUserCancel(
        paymentOption: String,
        gateway: String?
    ) {
        val actionContext = JsonBuilder().put(PAYMENT_OPTION, paymentOption)
            .put(REASON, USER_CANCELLED)
            .apply {
                if (gateway != null) put(GATEWAY, PaymentModeGatewayMapping.PaymentGateway.getPelGatewayName(gateway))
            }
        // The cancel path reuses action "Failed" but records its actor count under its own key,
        // separate from the initiated and successful keys.
        val actorContext = JsonBuilder().put("Payments Dropped", "++")
        val event = Event().apply {
            `object` = "Payment"
            action = "Failed"
            this.actionContext = actionContext
            this.actorContext = actorContext
        }
        PelManager.sharedInstance.trackEvent(event)
        val firebaseAnalyticsManager =
            FirebaseAnalyticsManager(
                FirebaseAnalytics.getInstance(
                    PaymentsApplication.instance.context!!
                )
            )
        firebaseAnalyticsManager.trackEvent("Payment", "Failed", null)
    }

    @JvmStatic
    fun trackPaymentSuccessful(
        paymentOption: String,
        amount: String,
        gateway: String?,
        upiIntentAppName: String? = null
    ) {
        val actionContext = JsonBuilder().put(PAYMENT_OPTION, paymentOption).put(
            TRANSACTION_AMOUNT,
            amount.toFloatOrNull()
        )
            .apply {
                if (gateway != null) put(GATEWAY, PaymentModeGatewayMapping.PaymentGateway.getPelGatewayName(gateway))
                if(upiIntentAppName != null) {
                    put(UPI_INTENT_APP_NAME, upiIntentAppName)
                }
            }
        val actorContext = JsonBuilder().put("Payments Made", "++")
        val event = Event().apply {
            `object` = "Payment"
            action = "Successful"
            this.actionContext = actionContext
            this.actorContext = actorContext
        }
        PelManager.sharedInstance.trackEvent(event)
        // Success sends only the PEL event plus select_content; no separate Firebase "Payment"
        // event is logged here.
        trackPaymentOnFirebaseAnalytics(paymentOption, amount, true)
    }

    @JvmStatic
    fun trackPaymentOnFirebaseAnalytics(
        paymentOption: String,
        amount: String,
        success: Boolean
    ) {
        // Requires a non-null application context, like the other Firebase paths.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(PaymentsApplication.instance.context!!)
        // Price is stored as the original string rather than the parsed float, and the currency is
        // always "INR"; for example amount "149.50" gives price "149.50".
        val bundle = bundleOf("price" to amount, "currency" to "INR")
        bundle.putString("method", paymentOption)
        firebaseAnalytics.logEvent("select_content",bundle)
    }
}
