package com.priridex.fabric.module.order.prescription.adapter

import com.priridex.pel.android.helper.EventPropertiesBuilder
import section.PrescriptionSection

/** Adds the section type and a preview interaction to an analytics event. */
internal class PrescriptionSectionAnalytics(
    private val section: PrescriptionSection,
) : (EventPropertiesBuilder) -> Unit {
    override fun invoke(
        builder: EventPropertiesBuilder,
    ) {
        with(builder) {
            // Only Section Type depends on the section. Interaction Type is always Preview, so
            // every event built here counts as a preview.
            addProperty("Section Type", section.typeName())
            addProperty("Interaction Type", "Preview")
        }
    }
}
