/*
 * A function object that, when invoked with a JsonBuilder, writes the section's type as Card Type
 * plus fixed upload interaction and Android platform values.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.pel.android.helper.JsonBuilder

class AddPrescriptionUploadTracking(val section: PrescriptionSection) :
    (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.put("Card Type", section.type)
        json.put("Interaction Type", "Upload")
        json.put("Platform", "Android")
    }
}
