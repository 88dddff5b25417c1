/*
 * Builds prescription analytics events and passes them to the shared PelManager. Each call creates
 * a new Event with the Prescription target and an action. It copies every map entry into a
 * JsonBuilder as the event's object or action context, then tracks the event at once. The nested
 * constant objects supply key names that callers may use in those maps.
 */
package com.priridex.fabric.module.consult

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder

object PrescriptionPelTracker {

    // target
    private const val PRESCRIPTION = "Prescription"

    // action
    private const val RECEIVED = "Received"
    private const val INTERACTED = "Interacted"

    // action context
    object ActionContext {
        const val INTERACTION = "interaction"
    }

    // object context
    object ObjectContext {
        const val DOCTOR_ID = "Doctor Id"
        const val PRESCRIPTION_ID = "Prescription Id"
        const val PATIENT_ID = "Patient Id"
        const val TRANSACTION_ID = "Transaction Id"
        const val DATE_TIME = "Date Time"
    }


    fun trackPrescriptionReceived(map : Map<String, String>) {
        val event = Event()
        event.objectName = PRESCRIPTION
        event.action = RECEIVED
        val objectContextBuilder = JsonBuilder()
        // Entries are copied in the map's own iteration order, and an empty map still attaches an
        // empty builder as the context.
        for ((key, value) in map) {
            objectContextBuilder.put(key, value)
        }
        event.objectContext = objectContextBuilder
        PelManager.sharedInstance.trackEvent(event)
    }

    fun trackPrescriptionInteracted(objectContextMap : Map<String, String>, actionContextMap : Map<String, String>) {

        val event = Event()
        event.objectName = PRESCRIPTION
        event.action = INTERACTED
        val objectContextBuilder = JsonBuilder()
        for ((key, value) in objectContextMap) {
            objectContextBuilder.put(key, value)
        }
        event.objectContext = objectContextBuilder

        // Only interacted events set an action context, while received events carry object context
        // alone.
        val actionContextBuilder = JsonBuilder()
        for ((key, value) in actionContextMap) {
            actionContextBuilder.put(key, value)
        }
        event.actionContext = actionContextBuilder
        PelManager.sharedInstance.trackEvent(event)
    }

}
