/*
 * A function object that, when invoked with a JsonBuilder, records the section type with a fixed
 * TnC interaction and Android platform.
 */
package com.priridex.fabric.module.order.prescription.viewholder

import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.pel.android.helper.JsonBuilder

class CouponDetailsTnCTracking(
    private val section: PrescriptionSection
) : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.put("Section Type", section.type)
        json.put("Interaction Type", "TnC")
        json.put("Platform", "Android")
    }
}
