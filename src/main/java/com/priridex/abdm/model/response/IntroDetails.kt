/*
 * Gson-mapped intro payload made of one banner item followed by a list of sections.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class IntroDetails(
    @SerializedName("banner")
    val banner: SectionItem,
    @SerializedName("sections")
    val sections: List<Section>
)
