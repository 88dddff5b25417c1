/*
 * Models video feed content as a sealed hierarchy of six data-class card variants, so a when over
 * Card can be exhaustive. Gson's SerializedName annotations map the snake_case JSON keys onto
 * these properties.
 */
package com.priridex.video.model

import com.google.gson.annotations.SerializedName

sealed class Card {
    /**
     * Every variant overrides this; all but EmptyResultComponent default it to an empty string.
     */
    abstract val component: String

    data class VideoPlayer(
        override val component: String = "",
        val id: String? = null,
        val url: String? = null,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String? = null,
        @SerializedName("pel_data")
        val pelData: Map<String, String>? = null,
        val controls: Controls? = null,
    ) : Card()

    data class VideoInfo(
        override val component: String = "",
        @SerializedName("description_text")
        val descriptionText: String? = null,
        val subtext: String? = null,
    ) : Card()

    data class VideoCtaHeader(
        override val component: String = "",
        val icon: String? = null,
        @SerializedName("header_text")
        val headerText: String? = null,
        val cta: Cta? = null,
    ) : Card()

    data class VideoPlaylist(
        override val component: String = "",
        @SerializedName("card_list")
        var cardList: List<Card>? = null,
    ) : Card()

    data class VideoPlaylistItem(
        override val component: String = "",
        val active: Boolean? = null,
        val id: String = "",
        val url: String = "",
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String? = null,
        @SerializedName("pel_data")
        val pelData: Map<String, String>? = null,
        @SerializedName("hero_details")
        val heroDetails: HeroDetails? = null,
    ) : Card()

    /**
     * pelData, message and cid have no defaults, so Kotlin callers must pass all three.
     */
    data class EmptyResultComponent(
        override val component: String = "",
        @SerializedName("pel_data")
        val pelData: Map<String, String>?,
        val message: String?,
        val cid: String?,
    ) : Card()
}
