package com.priridex.fabric.module.order.prescription.adapter

import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.pel.android.helper.JsonBuilder

/** Adds the section type and a preview interaction to an analytics event. */
internal class PrescriptionSectionAnalytics(
    private val section: PrescriptionSection,
) : (JsonBuilder) -> Unit {
    override fun invoke(
        builder: JsonBuilder,
    ) {
        with(builder) {
            // Only Section Type depends on the section. Interaction Type is always Preview, so
            // every event built here counts as a preview.
            put("Section Type", section.type)
            put("Interaction Type", "Preview")
        }
    }
}
