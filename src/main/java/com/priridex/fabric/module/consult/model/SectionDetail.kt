/*
 * Carries a nullable section identifier that Gson reads from "section_id".
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class SectionDetail(
    @SerializedName("section_id")
    val sectionId: String?,
)
