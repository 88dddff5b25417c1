/*
 * Writes the properties of a guide-card interaction when invoked as a function with a JsonBuilder:
 * the section type as card type, the action text as row type, and the platform.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import com.priridex.fabric.module.order.prescription.model.PrescriptionAction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.pel.android.helper.JsonBuilder

internal class GuideCardInteractedEvent(
    private val section: PrescriptionSection,
    private val action: PrescriptionAction
) : (JsonBuilder) -> Unit {

    override fun invoke(builder: JsonBuilder) {
        builder.put("Card Type", section.type)
        builder.put("Row Type", action.text)
        builder.put("Platform", "Android")
    }
}
