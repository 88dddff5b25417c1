/*
 * Models the sections of an excellence tab as a sealed hierarchy with three variants. Each variant
 * pairs a type tag and an id with its own nested content object, and Gson's SerializedName maps
 * snake_case JSON keys onto the camelCase properties.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

sealed class ExcellenceSections {
    /**
     * Each variant defaults this to its own class name, so instances built in Kotlin without
     * arguments carry a matching tag, though it stays nullable.
     */
    abstract val type: String?

    data class SubHeader(
        override val type: String? = "SubHeader",
        val id: String? = null,
        val content: SubHeaderContent? = null
    ) : ExcellenceSections() {
        data class SubHeaderContent(
            @SerializedName("header_text") val headerText: String? = null,
        )
    }

    data class ProductCard(
        override val type: String? = "ProductCard",
        val id: String? = null,
        val content: ProductCardContent? = null
    ) : ExcellenceSections() {
        data class ProductCardContent(
            val title: String? = null,
            @SerializedName("image_url") val imageUrl: String? = null,
            val subtitle: String? = null,
        )
    }

    data class AuditInfo(
        override val type: String? = "AuditInfo",
        val id: String? = null,
        val content: AuditInfoContent? = null
    ) : ExcellenceSections() {
        data class AuditInfoContent(
            val title: String? = null,
            val description: String? = null,
            val score: Score? = null
        )
    }

}
