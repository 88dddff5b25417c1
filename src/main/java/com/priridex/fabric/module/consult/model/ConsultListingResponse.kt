/*
 * Models a server-driven consult listing: a flat list of sections plus a layout whose nav, body
 * and footer slots refer to sections by id. Each slot getter resolves its layout entry into those
 * sections, recomputing on every access.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

data class ConsultListingResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("version")
    val version: Int?,
    @SerializedName("layout")
    val layout: Layout?,
    @SerializedName("sections")
    val sections: List<SectionsItem>?,
    @SerializedName("meta_data")
    val metaData: MetaData?,
    @SerializedName("interactions")
    val interactions: Interactions?,
) {
    /**
     * Returns the first id match or null; a null id matches a section whose id is null.
     */
    fun getSection(id: String?): SectionsItem? {
        return sections?.find { it?.id == id }
    }

    val nav: List<SectionsItem>
        get() = getSectionItemList(layout?.nav)

    val body: List<SectionsItem>
        get() = getSectionItemList(layout?.body)

    val footer: List<SectionsItem>
        get() = getSectionItemList(layout?.footer)

    fun getSectionItemList(layoutViewData: LayoutViewData?): List<SectionsItem> {
        val sectionDetailList = mutableListOf<SectionDetail?>()
        layoutViewData?.let {
            // A multi-section layout carries a list of section details, any other layout a single one
            if (it.type == "multi_section") {
                // Serializing sectionDetails and parsing it back with gson converts the loosely
                // typed value into SectionDetail objects.
                sectionDetailList.addAll(
                    gson.fromJson(
                        gson.toJson(it.sectionDetails),
                        object : TypeToken<List<SectionDetail?>>() {}.type
                    )
                )
            } else {
                sectionDetailList.add(
                    gson.fromJson(
                        gson.toJson(it.sectionDetails),
                        object : TypeToken<SectionDetail>() {}.type
                    )
                )
            }
        }
        val sections = mutableListOf<SectionsItem>()
        // Keeps layout order and skips null details or ids without a matching section.
        sectionDetailList.forEach {
            getSection(it?.sectionId)?.let {
                sections.add(it)
            }
        }
        return sections
    }
}

/**
 * Returns the first modifier of the given type, or null when none has it.
 */
fun List<Modifiers>.getModifier(type: String) = firstOrNull { it.type == type }
