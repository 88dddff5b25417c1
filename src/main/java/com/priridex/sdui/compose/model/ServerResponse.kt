/*
 * Describes a server-driven screen response that Gson fills from JSON and that can be passed in a
 * Parcel. The body, nav and footer properties each turn one layout slot into sections. The slot's
 * section details give an ordered list of section ids. getSection looks each id up in the
 * top-level sections list, and ids with no match are dropped.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable

import com.google.gson.reflect.TypeToken
import com.google.gson.annotations.SerializedName
import com.priridex.sdui.compose.utils.gson

import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("version") val version: Int?,
    @SerializedName("layout") val layout: Layout?,
    @SerializedName("sections") val sections: List<SectionsItem?>?,
    @SerializedName("meta_data") val metaData: MetaData?,
    @SerializedName("interactions") val interactions: Interactions?,
) : Parcelable {
    /**
     * Computed on every read, so each access repeats the JSON round trip; nav and footer work the
     * same way.
     */
    val body: List<SectionsItem>
        get() = getSectionItemList(layout?.body)

    val nav: List<SectionsItem>
        get() = getSectionItemList(layout?.nav)

    val footer: List<SectionsItem>
        get() = getSectionItemList(layout?.footer)

    // A "multi_section" layout holds a list of section details, any other layout a single one.
    private fun getSectionItemList(layoutViewData: LayoutViewData?): List<SectionsItem> {
        val sectionDetailList: ArrayList<SectionDetail?> = ArrayList()
        // A null slot yields an empty list.
        layoutViewData?.let {
            if (layoutViewData.type == "multi_section") {
                // Round-tripping sectionDetails through Gson turns whatever it was parsed as into
                // SectionDetail objects.
                val list =
                    gson.fromJson<List<SectionDetail>>(
                        gson.toJson(layoutViewData.sectionDetails),
                        object : TypeToken<List<SectionDetail>>() {}.type,
                    )
                sectionDetailList.addAll(list.orEmpty())
            } else {
                val sectionDetail =
                    gson.fromJson<SectionDetail>(
                        gson.toJson(layoutViewData.sectionDetails),
                        object : TypeToken<SectionDetail?>() {}.type,
                    )
                // This may add null, which getSection then receives as a null id.
                sectionDetailList.add(sectionDetail)
            }
        }
        val sectionList: ArrayList<SectionsItem> = ArrayList()
        for (sectionDetail in sectionDetailList) {
            val sectionItem = getSection(sectionDetail?.sectionId)
            sectionItem?.let { sectionList.add(it) }
        }
        return sectionList
    }

    fun getSection(id: String?): SectionsItem? {
        // On duplicate ids the first section wins; a null sections list gives null.
        val fetchedSection: SectionsItem? = sections?.firstOrNull { section -> section?.id == id }
        return fetchedSection
    }
}
