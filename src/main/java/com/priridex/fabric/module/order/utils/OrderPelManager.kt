/*
 * Sends order analytics events through the shared PelManager instance. Each event carries an
 * object name, an action name and an object context of key-value pairs. The generic track method
 * lets callers fill that context through a JsonBuilder lambda. The two home-card methods fix the
 * object and action themselves and fill the context from the companion constants. Those constants
 * keep property names and values the same across every caller.
 */
package com.priridex.fabric.module.order.utils

import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.objectContext
import javax.inject.Inject

class OrderPelManager @Inject constructor() {

    /**
     * extraData defaults to an empty lambda, so callers may omit context data. The lambda runs
     * with the objectContext builder as its receiver, so its put calls land in this event's
     * context.
     */
    fun track(
        objectName: String,
        actionName: String,
        extraData: JsonBuilder.() -> Unit = {}
    ) {
        PelManager.sharedInstance.track {
            // The backticks are needed because object is a Kotlin keyword. The explicit this is
            // the same receiver the next line uses implicitly.
            this.`object` = objectName
            action = actionName
            objectContext { extraData() }
        }
    }

    /**
     * Interacted events add the interaction type under INTERACTION_TYPE, while viewed events below
     * carry only SEGMENT_TYPE. Both use the object name "Order Home Segment".
     */
    fun trackHomeCardInteracted(segmentType: String, interactionType: String) {
        PelManager.sharedInstance.track {
            `object` = "Order Home Segment"
            action = "Interacted"
            objectContext {
                put(SEGMENT_TYPE, segmentType)
                put(INTERACTION_TYPE, interactionType)
            }
        }
    }

    fun trackHomeCardViewed(segmentType: String) {
        PelManager.sharedInstance.track {
            `object` = "Order Home Segment"
            action = "Viewed"
            objectContext {
                put(SEGMENT_TYPE, segmentType)
            }
        }
    }

    /**
     * These are plain strings sent as event keys or values. Renaming one changes what every event
     * using it reports.
     */
    companion object {
        const val ADDRESS_LABEL = "Address Label"
        const val COUPON_CODE = "Coupon Code"
        const val DEEP_LINK = "Deep Link"
        const val SEGMENT_TYPE = "Segment Type"
        const val DISMISS = "Dismiss"
        const val ANDROID = "Android"
        const val EDIT = "Edit"
        const val APPLY = "Apply"
        const val REMOVE = "Remove"
        const val INTERACTION_TYPE = "Interaction Type"
        const val VERIFICATION_FAILED_REASONS = "Verification failed reasons"
        const val IS_ALL_MEDICINES_SELECTED = "Is All Medicines Selected"
        const val HAS_ERROR = "Has Error"
        const val PLATFORM = "Platform"

        const val SKIP_ADDRESS_VARIANT = "Skip Address Variant"
        const val TnC = "TnC"
        const val CARD_TYPE = "Card Type"
        const val UPLOAD = "Upload"
        const val PREVIEW = "Preview"
        const val SECTION_TYPE = "Section Type"
        const val ROW_TYPE = "Row Type"
        const val ACTION_TYPE = "Action Type"
        const val ACTION_SOURCE = "Action Source"
        const val PRESCRIPTION_COUNT = "Rx Images Count"
        const val CONSULT_DOCTOR = "Consult Doctor"
        const val NO_PRESCRIPTION = "No prescription"
        const val ADD_MEDICINES = "Add medicines"
        const val TRACK_ORDER = "Track Order"
        const val CONSENT_GIVEN = "Consent Given"
        const val UPLOAD_PRESCRIPTION = "Upload Prescription"
        const val REMOVE_PRESCRIPTION = "Remove Prescription"
        const val VARIANT = "Variant"
        const val CONFIRM_ORDER = "Confirm Order"
    }
}
