/*
 * Builds analytics events for the booking payment summary, coupon, appointment confirmation and
 * patient details steps, and sends each one through PelManager.sharedInstance.trackEvent. The
 * methods follow two patterns. Some take a JSONObject, pass it through
 * FindAndBookPelAnalytics.getBookFlowPelProperties and hand fixed object name and action strings
 * to trackEvent, forwarding any actor and action builders unchanged. The others build an Event,
 * set its objectName and action, and fill a JsonBuilder context, adding optional properties only
 * when the argument is non-null. The class has no fields, so calls share no state and may come in
 * any order.
 */
package com.priridex.book

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.objectContext
import com.priridex.pel.android.helper.of
import javax.inject.Inject
import org.json.JSONObject

class BookPaymentSummaryTrackingUtils @Inject constructor() {

    companion object

    /**
     * Values a caller can pass as interactionType to trackBookPaymentSummaryInteracted, which
     * stores them under the Interaction Type key.
     */
    object PaymentSummaryInteractionTypes {
        const val INTERACTION_VIEW_BILL = "View Bill"
        const val INTERACTION_PAY_AT_CLINIC = "Pay At Clinic"
        const val INTERACTION_PAY_ONLINE = "Pay Online"
        const val INTERACTION_APPLY_COUPON = "Apply Coupon"
        const val INTERACTION_REMOVE_COUPON = "Remove Coupon"
    }

    /**
     * Context property keys. CONTEXT_COUPON_CODE has the same text as
     * PaymentSummaryEvents.COUPON_CODE, but here it is a property key, while there it is the
     * event's object name.
     */
    object PaymentSummaryContextTypes {
        const val CONTEXT_COUPON_CODE = "Coupon Code"
        const val CONTEXT_INTERACTION_TYPE = "Interaction Type"
        const val CONTEXT_CONSULTATION_TYPE = "Consultation Type"
        const val CONTEXT_PAYMENT_MODE = "Payment Mode"
        const val CONTEXT_PRODUCT = "Product"
    }

    object PaymentSummaryEvents {
        const val COUPON_CODE = "Coupon Code"
    }
    /*
    Book Payment Summary
    action=Initiated
     */
    fun trackBookPaymentSummaryInitiated(objContext: JSONObject?) {
        // A null objContext is passed on as is, so getBookFlowPelProperties decides what a missing
        // context produces.
        PelManager.sharedInstance.trackEvent(
            "Book Payment Summary", "Initiated",
            FindAndBookPelAnalytics.getBookFlowPelProperties(objContext)
        )
    }

    /*
   Book Payment Summary
   action=Interacted
   Properties:
       Interaction Type
       Consultation Type
       Payment Mode
       Has Prepaid
    */
    fun trackBookPaymentSummaryInteracted(
        interactionType: String,
        consultationType: String? = null,
        hasPrepaid: Boolean? = null,
        paymentMode: String? = null
    ) {
        val objContext = Event()
        objContext.objectName = "Book Payment Summary"
        objContext.action = "Interacted"
        // Interaction Type is always set, and each other key is added only when its argument is
        // non-null. For example, a call with only interactionType = "Pay Online" sends a context
        // holding that single key.
        objContext.objectContext = JsonBuilder().also { builder ->
            builder.of(PaymentSummaryContextTypes.CONTEXT_INTERACTION_TYPE to interactionType)
            if (consultationType != null) {
                builder.of(PaymentSummaryContextTypes.CONTEXT_CONSULTATION_TYPE to consultationType)
            }
            if (paymentMode != null) {
                builder.of(PaymentSummaryContextTypes.CONTEXT_PAYMENT_MODE to paymentMode)
            }
            if (hasPrepaid != null) {
                builder.of("Has Prepaid" to hasPrepaid)
            }
        }
        PelManager.sharedInstance.trackEvent(objContext)
    }

    /*
     Book Payment Summary
     action=Interacted
     Properties: Plus Infinity lead sign up
      */
    fun trackBookPaymentSummaryPlusInfinityCardInteracted(
        cardInteracted: Boolean?,
    ) {
        val objContext = Event()
        objContext.objectName = "Book Payment Summary"
        objContext.action = "Interacted"
        // When cardInteracted is null, nothing is added, but the event is still sent with an empty
        // context.
        objContext.objectContext = JsonBuilder().also { builder ->

            cardInteracted?.let {
                builder.of("Plus Infinity lead sign up" to cardInteracted)
            }
        }
        PelManager.sharedInstance.trackEvent(objContext)
    }

    /*
     Book Payment Summary
     action=Viewed
     Properties: Plus Infinity lead sign up
      */
    fun trackBookPaymentSummaryPlusInfinityCardViewed(
        isPlusInfinityCardVisible: Boolean? = null,
    ) {
        val objContext = Event()
        objContext.objectName = "Book Payment Summary"
        objContext.action = "Viewed"
        // Same object name and action as trackBookPaymentSummaryViewed, so the two Viewed events
        // are told apart only by which context keys they carry.
        objContext.objectContext = JsonBuilder().also { builder ->
            isPlusInfinityCardVisible?.let {
                builder.of("Plus Infinity lead sign up" to isPlusInfinityCardVisible)
            }
        }
        PelManager.sharedInstance.trackEvent(objContext)
    }

    /*
     Book Payment Summary
     action=Viewed
     Properties:
          Consultation Type
          Has Prepaid
      */
    fun trackBookPaymentSummaryViewed(
        consultationType: String? = null,
        hasPrepaid: Boolean? = null
    ) {
        val objContext = Event()
        objContext.objectName = "Book Payment Summary"
        objContext.action = "Viewed"
        objContext.objectContext = JsonBuilder().also { builder ->
            if (consultationType != null) {
                builder.of(PaymentSummaryContextTypes.CONTEXT_CONSULTATION_TYPE to consultationType)
            }
            // Uses the same literal key as the Interacted event, so both events report prepaid
            // status under one name.
            if(hasPrepaid!=null){ builder.of("Has Prepaid" to hasPrepaid) }
        }
        PelManager.sharedInstance.trackEvent(objContext)
    }
    /*
    Coupon Code
    action=Applied
    Properties:
          Product - Book
          Coupon Code
     */
    fun trackCouponCodeApplied(couponCode: String){
        val objContext = Event()
        objContext.objectName = PaymentSummaryEvents.COUPON_CODE
        objContext.action = "Applied"
        // Product is always the fixed value Book, and the coupon code is stored exactly as the
        // caller passes it.
        objContext.objectContext = JsonBuilder().also { builder ->
            builder.of(PaymentSummaryContextTypes.CONTEXT_PRODUCT to "Book")
            builder.of(PaymentSummaryContextTypes.CONTEXT_COUPON_CODE to couponCode)
        }
        PelManager.sharedInstance.trackEvent(objContext
        )
    }

    /**
     * c=Doctor Appointment
     * action=Confirmed
     */
    fun trackDoctorAppointmentConfirmed(
            objContext: JSONObject?,
                            actorContext: JsonBuilder?,
                            actionContext: JsonBuilder?
    ) {
        // The actor and action builders can be null and are forwarded without change. Only
        // objContext is turned into book flow properties first.
        PelManager.sharedInstance.trackEvent(
                "Doctor Appointment",
                "Confirmed",
                FindAndBookPelAnalytics.getBookFlowPelProperties(objContext),
                actorContext,
                actionContext
        )
    }

    /*
    Appointment Patient Details
    action=Completed
     */
    fun trackPatientDetailsCompleted(
        objContext: JSONObject?,
        actorContext: JsonBuilder?,
        actionContext: JsonBuilder?
    ) {
        PelManager.sharedInstance.trackEvent(
            "Appointment Patient Details",
            "Completed",
            FindAndBookPelAnalytics.getBookFlowPelProperties(objContext),
            actorContext,
            actionContext
        )
    }

    /**
     * Appointment Patient Details
     * c=Appointment Patient Details, action=Interacted
     * event_properties: CTA Type, Source
     */
    fun trackPatientDetailsInteracted(cta: String, source: String) {
        // This overload is picked when the caller passes two strings. It builds its own context
        // from CTA Type and Source instead of using book flow properties.
        val objContext = Event()
        objContext.objectName = "Appointment Patient Details"
        objContext.action = "Interacted"
        objContext.objectContext = JsonBuilder().also { builder ->
            builder.of("CTA Type" to cta)
            builder.of("Source" to source)
        }
        PelManager.sharedInstance.trackEvent(objContext
        )
    }

    /**
     * Appointment Patient Details
     * action=Interacted
     */
    fun trackPatientDetailsInteracted(
        objContext: JSONObject?,
        actorContext: JsonBuilder?,
        actionContext: JsonBuilder?
    ) {
        // Sends the same object name and action as the two-string overload, but its properties
        // come from getBookFlowPelProperties and it also forwards the actor and action builders.
        PelManager.sharedInstance.trackEvent(
            "Appointment Patient Details",
            "Interacted",
            FindAndBookPelAnalytics.getBookFlowPelProperties(objContext),
            actorContext,
            actionContext
        )
    }



}
