package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so an exhaustive when over Card must handle every subtype here; adding one breaks those
 * whens.
 */
sealed class Card {
    data class Separator(
        val component: String,
        val height: String
    ) : Card()

    data class RecommendationRating(
        val component: String,
        val left: Recommendation?,
        val right: Recommendation?,
        val isProfileVideo: Boolean?,
        val isPriridexOne: Boolean?
    ) : Card()

    data class ProfileVideoPlayer(
        val component: String?,
        val id: String?,
        val tag: String?,
        val url: String?,
        val thumbnail_url: String?,
        val pel_data: Map<String, Any>? = emptyMap(),
        val controls: Controls?,
        val cta: com.priridex.provider.profile.data.model.Cta?
    ) : Card()

    data class Report(
        val component: String,
        val text: String,
        val icon: String,
        @SerializedName("fabric_id") val fabricId: String,
        @SerializedName("full_name") val fullName: String
    ) : Card()

    data class ServicesAndProceduresData(
        @SerializedName("component") val component: String?,
        @SerializedName("header_text") val headerText: String?,
        @SerializedName("service_list") val serviceList: List<Service>?,
        @SerializedName("sub_text") val subText: String?
    ) : Card()

}
