package com.priridex.fabric.module.order.prescription.viewholder

import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.pel.android.helper.JsonBuilder

/**
 * Tracking payload for a tap on the first preference option (all medicines), tagged with the section's type.
 */
class PreferenceSectionInteractedEvent(
    private val section: PrescriptionSection
) : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.put("Section Type", section.type)
        json.put("Is All Medicines Selected", true)
        json.put("Platform", "Android")
    }
}
