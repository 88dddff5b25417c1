/*
 * Describes one entry in a section list: an id, a type string naming its kind, the section payload
 * and metadata, all Gson-mapped and parcelable.
 */
package com.priridex.sdui.compose.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class SectionsItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("section")
    val section: SectionData? = null,
    @SerializedName("meta_data")
    val metaData: Meta? = null
) : Parcelable {

    companion object {
        /**
         * Builds an item with only content set, so id, type, version, interactions and both
         * metadata fields stay null.
         */
        fun create(content: Any?) : SectionsItem {
            return SectionsItem(
                section = SectionData(content = content)
            )
        }
        /**
         * String values for the "type" field, kept as compile-time constants so they can be used
         * as when branches.
         */
        const val TYPE_VERTICAL_TWO_COLUMN_LIST_CELL = "vertical_two_coloumn_list_cell"
        const val TYPE_ECOMMERCE_NAVIGATION = "ecommerce_navigation"
        const val TYPE_IMAGE_CAROUSEL_CELL = "image_carousel_cell"
        const val TYPE_VANILLA_TEXT_ICON_CELL = "vanilla_text_icon_cell"
        const val TYPE_LOCATION_SELECTOR = "location_selector"
        const val TYPE_SINGLE_IMAGE_CELL = "single_image_cell"
        const val TYPE_ECOMMERCE_PRODUCT_DETAILS_CELL = "ecommerce_product_details_cell"
    }
}
