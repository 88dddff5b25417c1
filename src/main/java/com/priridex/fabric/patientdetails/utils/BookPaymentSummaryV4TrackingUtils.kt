/*
 * Records analytics events by calling the track helper with PelManager.sharedInstance and filling
 * in an object name, an action and context builders. Seven methods each pair a fixed object name
 * with a fixed action and pass the caller's three JsonBuilder contexts through as given.
 * trackPelEvent builds its object and action contexts from a PelEventData map, sets no actor
 * context, and takes its name and action from that data. The class keeps no state, so its methods
 * can be called in any order.
 */
package com.priridex.fabric.patientdetails.utils

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.patientdetails.models.PelEventData
import com.priridex.pel.android.helper.JsonBuilder
import javax.inject.Inject

/**
 * Has an injectable empty constructor and no fields, so every instance behaves the same.
 */
class BookPaymentSummaryV4TrackingUtils @Inject constructor() {


    fun trackDoctorAppointmentConfirmed(
        objectContext: JsonBuilder?,
        actionContext: JsonBuilder?,
        actorContext: JsonBuilder?
    ) {
        // The receiver block only assigns fields. A null context argument is assigned as null and
        // is not replaced with an empty builder.
        track(PelManager.sharedInstance) {
            this.objectName =
                "Doctor Appointment"
            this.action =
                "Confirmed"
            this.objectContext = objectContext
            this.actionContext = actionContext
            this.actorContext = actorContext
        }
    }

    /**
     * Shares the object name "Book Payment Summary" with trackBookPaymentSummaryInteracted. Only
     * the action string tells the two events apart.
     */
    fun trackBookPaymentSummaryInitiated(
        objectContext: JsonBuilder?,
        actionContext: JsonBuilder?,
        actorContext: JsonBuilder?
    ) {
        track(PelManager.sharedInstance) {
            this.objectName =
                "Book Payment Summary"
            this.action =
                "Initiated"
            this.objectContext = objectContext
            this.actionContext = actionContext
            this.actorContext = actorContext

        }
    }

    fun trackBookPaymentSummaryInteracted(
        objectContext: JsonBuilder?,
        actionContext: JsonBuilder?,
        actorContext: JsonBuilder?
    ) {
        track(PelManager.sharedInstance) {
            this.objectName =
                "Book Payment Summary"
            this.action =
                "Interacted"
            this.objectContext = objectContext
            this.actionContext = actionContext
            this.actorContext = actorContext

        }
    }

    /**
     * Shares the object name "Appointment Patient Details" with
     * trackAppointmentPatientDetailsCompleted and differs only in its action.
     */
    fun trackAppointmentPatientDetailsInteracted(
        objectContext: JsonBuilder?,
        actionContext: JsonBuilder?,
        actorContext: JsonBuilder?
    ) {
        track(PelManager.sharedInstance) {
            this.objectName =
                "Appointment Patient Details"
            this.action =
                "Interacted"
            this.objectContext = objectContext
            this.actionContext = actionContext
            this.actorContext = actorContext

        }
    }

    fun trackAppointmentPatientDetailsCompleted(
        objectContext: JsonBuilder?,
        actionContext: JsonBuilder?,
        actorContext: JsonBuilder?
    ) {
        track(PelManager.sharedInstance) {
            this.objectName =
                "Appointment Patient Details"
            this.action =
                "Completed"
            this.objectContext = objectContext
            this.actionContext = actionContext
            this.actorContext = actorContext

        }
    }

    fun trackPlusPurchaseSuccessful(
        objectContext: JsonBuilder?,
        actionContext: JsonBuilder?,
        actorContext: JsonBuilder?
    ) {
        track(PelManager.sharedInstance) {
            this.objectName =
                "Plus Buy"
            this.action =
                "Successful"
            this.objectContext = objectContext
            this.actionContext = actionContext
            this.actorContext = actorContext

        }
    }

    fun trackCouponCodeApplied(
        objectContext: JsonBuilder?,
        actionContext: JsonBuilder?,
        actorContext: JsonBuilder?
    ) {
        track(PelManager.sharedInstance) {
            this.objectName =
                "Coupon Code"
            this.action =
                "Applied"
            this.objectContext = objectContext
            this.actionContext = actionContext
            this.actorContext = actorContext

        }
    }


    /**
     * A null pelEventData tracks nothing. When its context maps are null, empty JsonBuilders are
     * still sent.
     */
    fun trackPelEvent(pelEventData: PelEventData?) {
        pelEventData?.let {
            val objectBuilder = JsonBuilder().apply {
                // filterValues drops entries whose value is null. map is run only for the side
                // effect of each put, and every value is stored as its toString. For example,
                // fee=500 and note=null give the single entry fee:"500".
                pelEventData.objectContext?.filterValues { it != null }?.map {
                    this.put(it.key, it.value.toString())
                }
            }
            // Applies the same filtering and stringifying to the action context.
            val actionBuilder = JsonBuilder().apply {
                pelEventData.actionContext?.filterValues { it != null }?.map {
                    this.put(it.key, it.value.toString())
                }
            }
            // Unlike the fixed-name methods, this call never sets actorContext.
            track(PelManager.sharedInstance) {
                objectName = pelEventData.eventName
                action = pelEventData.eventAction
                objectContext = objectBuilder
                actionContext = actionBuilder
            }
        }
    }
}
