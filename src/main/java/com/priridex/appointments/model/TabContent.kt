/*
 * Gson-mapped shape of one tab's server-driven content: its title, type, metadata, interactions
 * and the sections to render. Every field is nullable, so a missing JSON key leaves null.
 */
package com.priridex.appointments.model

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.model.MetaData
import com.priridex.sdui.compose.model.SectionDetail
import com.priridex.sdui.compose.model.TextType

@Keep
@StabilityInferred(parameters = 0)
data class TabContent(
    @SerializedName("interactions") val interactions: Interactions?,
    @SerializedName("meta_data") val metaData: MetaData?,
    @SerializedName("sections") val sections: List<SectionDetail>?,
    @SerializedName("title") val title: TextType?,
    @SerializedName("type") val type: String?
)
