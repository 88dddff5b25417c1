/*
 * Describes one titled group of SectionItem entries read from JSON, with optional subtext.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("title") val title: String,
    @SerializedName("subText") val subText: String?,
    @SerializedName("sectionItems") val sectionItems: List<SectionItem>
)
