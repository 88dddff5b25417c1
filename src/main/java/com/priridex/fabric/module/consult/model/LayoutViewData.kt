package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

/**
 * Gson parses sectionDetails generically, as maps and lists, not as SectionDetail.
 */
data class LayoutViewData(
    @SerializedName("type")
    val type: String?,
    @SerializedName("section_details")
    val sectionDetails: Any?
) {
    // Re-parses the untyped section details into a SectionDetail via a JSON round trip
    internal fun getSectionDetail(): SectionDetail? {
        // A null sectionDetails serialises to "null", which parses back to null.
        val json = gson.toJson(sectionDetails)
        val productType = object : TypeToken<SectionDetail?>() {}.type
        return gson.fromJson<SectionDetail>(json, productType)
    }
}
