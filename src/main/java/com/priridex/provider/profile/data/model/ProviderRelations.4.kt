package com.priridex.provider.profile.data.model

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class ProviderRelations {

    /**
     * These fields are private but still filled by Gson through reflection under their serialized
     * names.
     */
    @StabilityInferred(parameters = 0)
    class Relation(
        @SerializedName("id")
        private val id: String,

        @SerializedName("status")
        private val status: String,

        @SerializedName("settings")
        private val settings: Settings?,
    ) {

        /**
         * This class represents an item in the "list" of a ContextualBanner
         */
        @StabilityInferred(parameters = 0)
        class ContextBannerListItem(
            @SerializedName("text")
            val text: String?,
        )

        /**
         * Every field is nullable, so each part of the banner may be absent independently.
         */
        @StabilityInferred(parameters = 0)
        class ContextualBanner(
            @SerializedName("body")
            val body: String?,
            @SerializedName("banner_text")
            val bannerText: String?,
            @SerializedName("logo_url")
            val logoUrl: String?,
            @SerializedName("info_icon")
            val infoIcon: ContextualBannerInfoIcon?,
            @SerializedName("links")
            val links: List<ContextualBannerLink>?,
            @SerializedName("list")
            val list: ArrayList<ContextBannerListItem>?,
        )

        @StabilityInferred(parameters = 0)
        data class ContextualBannerInfoIcon(
            @SerializedName("info_icon_deeplink") val infoIconDeeplink: String,
            @SerializedName("show_icon") val showIcon: Boolean,
        )

        @StabilityInferred(parameters = 0)
        class ContextualBannerLink(
            @SerializedName("identifier")
            val identifier: String?,
            @SerializedName("display_text")
            val displayText: String?,
            @SerializedName("url")
            val url: String?,
        )


        /**
         * The Kotlin defaults below apply only when this is constructed from Kotlin code. Gson
         * sets fields directly, so a missing key leaves that field null.
         */
        @StabilityInferred(parameters = 0)
        data class Establishment(
            @SerializedName("id") val id: String,
            @SerializedName("fabric_id") val fabricID: String?,
            @SerializedName("name") val name: String,
            @SerializedName("slug") val slug: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("profile_url") val profileURL: String?,
            @SerializedName("external_data") val externalData: EstablishmentExternalData?,
            @SerializedName("settings") val settings: EstablishmentSettings?,
            @SerializedName("photos") val photos: List<Photo>?,
            @SerializedName("address") val address: Address,
            @SerializedName("attributes") val attributes: Attributes?,
            @SerializedName("clinic_type_text") val clinicTypeText: String?,
            @SerializedName("multi_speciality") val multiSpeciality: Boolean? = null,
            @SerializedName("logo_image_url") val logoImageUrl: String? = null,
            @SerializedName("audit_preview") val auditPreview: AuditPreview?,
            @SerializedName("detailed_audit_preview") val detailedAuditPreview: DetailedAuditPreview?,
            @SerializedName("practice_highlights") val practiceHighlights: List<String> = emptyList()
        ) {

            fun getLogoUrl(): String? {
                // Returns the URL of the first photo flagged as logo. A null logo flag counts as
                // not a logo. The result is null when photos is null or nothing is flagged. The
                // separate logoImageUrl field is never consulted here.
                return photos?.firstOrNull { it.logo == true }?.url
            }

            fun getPhotoUrlsList(): ArrayList<String> {
                // Always returns a new mutable list in photo order, empty when photos is null.
                return photos?.map { it.url }?.toCollection(ArrayList()) ?: arrayListOf()
            }
        }
    }
}
