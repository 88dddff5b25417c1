package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Sealed, so a when over Card is exhaustive with just these two cards.
 */
sealed class Card {

    /**
     * Unannotated fields like isPriridexOne match their exact camelCase names in the JSON, not the
     * snake_case keys used elsewhere.
     */
    data class NavBar(
            val component: String,
            val isPriridexOne: Boolean?,
            val isProfileVideo: Boolean?,
            @SerializedName("image_url") val imageUrl: String?,
            @SerializedName("back_icon") val backIcon: String?,
            @SerializedName("favourite_icon") val favouriteIcon: String?,
            @SerializedName("selected_favourite_icon") val selectedFavouriteIcon: String?,
            @SerializedName("share_icon") val shareIcon: String?,
            @SerializedName("background_color") val backgroundColor: String?,
            @SerializedName("profile_url") val profileUrl: String?,
            @SerializedName("full_name") val fullName: String?,
            @SerializedName("sub_speciality_name") val subSpecialityName: String?
    ) : Card()

    /**
     * When Gson fills this by reflection, a missing key leaves non-null fields such as headerText
     * null and recommendationPercent 0, because Kotlin null checks are skipped.
     */
    data class PatientStories(
            val component: String,
            @SerializedName("header_text") val headerText: String,
            @SerializedName("header_subtext") val headerSubtext: String,
            @SerializedName("recommendation_percent") val recommendationPercent: Int,
            @SerializedName("recommendation_text") val recommendationText: String,
            @SerializedName("recommendation_icon") val recommendationIcon: String,
            @SerializedName("total_count") val totalCount: String?,
            @SerializedName("filter_header_text") val filterHeaderText: String?,
            @SerializedName("interactions_filter") val interactionsFilter: com.priridex.provider.profile.data.model.Interactions,
            val cta: CtaReview
    ) : Card()

}
