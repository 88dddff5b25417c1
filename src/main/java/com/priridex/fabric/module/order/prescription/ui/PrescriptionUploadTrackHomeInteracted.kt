package com.priridex.fabric.module.order.prescription.ui

import com.priridex.fabric.module.order.prescription.helper.PrescriptionUploadHelper
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.objectContext

/**
 * Fills the event sent when the upload home's continue button is tapped: the button's text, the
 * screen's variant and the tracking data the server sent with the page.
 */
class PrescriptionUploadTrackHomeInteracted(
    private val objectName: String,
    private val action: String,
    private val ctaText: String,
    private val fragment: PrescriptionUploadFragment
) : (Event) -> Unit {

    override fun invoke(event: Event) {
        event.`object` = objectName
        event.action = action
        event.objectContext {
            put("Interaction Type", ctaText)
            put("Variant", fragment.variant)
            PrescriptionUploadHelper.putTrackingDataInBuilder(this, fragment.trackingData)
            put("Platform", "Android")
        }
    }
}
