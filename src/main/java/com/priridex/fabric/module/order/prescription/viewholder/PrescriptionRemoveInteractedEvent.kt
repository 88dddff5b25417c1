package com.priridex.fabric.module.order.prescription.viewholder

import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.pel.android.helper.JsonBuilder

/**
 * Tracking payload for a tap on a prescription's remove button, tagged with the section's type.
 */
class PrescriptionRemoveInteractedEvent(
    private val section: PrescriptionSection
) : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.put("Card Type", section.type)
        json.put("Interaction Type", "Remove Prescription")
        json.put("Platform", "Android")
    }
}
