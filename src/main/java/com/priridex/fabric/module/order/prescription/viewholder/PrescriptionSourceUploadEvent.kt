/*
 * Fills an analytics event builder with the card source, the section type, the fixed platform
 * "Android" and the interaction type "Upload". Because it implements Function1, it can be passed
 * wherever a builder lambda is expected.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.pel.android.helper.JsonBuilder

class PrescriptionSourceUploadEvent(private val source: String, private val section: PrescriptionSection) : Function1<JsonBuilder, Unit> {
    override fun invoke(builder: JsonBuilder) {
        builder.apply {
            put("Card Type", source)
            put("Section Type", section.type)
            put("Platform", "Android")
            put("Interaction Type", "Upload")
        }
    }
}
