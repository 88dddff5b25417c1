/*
 * Describes one excellence tab: an id, a title, its sections in list order and a PelEvent, read
 * from snake_case keys.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class ExcellenceTab(
    val id: String? = null,
    val title: String? = null,
    @SerializedName("section_list") val sectionList: List<ExcellenceSections>?,
    @SerializedName("pel_event") val pelEvent: PelEvent?,
)
