package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Each subtype maps one JSON card shape. A payload must be parsed into a concrete subtype, because
 * the fields live only on the subtypes.
 */
sealed class Card() {

    data class TextContent(
        @SerializedName("component")
        var component: String? = null,
        @SerializedName("header_text")
        var headerText: TextData? = null,
        @SerializedName("header_subtext")
        var headerSubtext: TextData?,
        @SerializedName("introduction")
        var introduction: Introduction?,
        @SerializedName("meta_data")
        val metaData: TextMetaData?,
        @SerializedName("cta")
        val cta: Cta?,
        val pel_data: Map<String, String>? = null
    ): Card(){
        /**
         * Only TextContent uses this type. The other cards carry MetaData, so a change here does
         * not reach them.
         */
        data class TextMetaData(
            @SerializedName("name")
            var name: String?,
            @SerializedName("rating_k2")
            var ratingK2: Int?,
            @SerializedName("exp_rating_mapping")
            var expRatingMapping: Int?,
            @SerializedName("highest_exp_cat")
            var highestExpCat: String?,
            @SerializedName("achievements")
            var achievements: Map<String, List<String>>?,
            @SerializedName("highlights")
            var highlights: List<String>?,
            @SerializedName("awards")
            var awards: List<Map<String, String>>?,
        )
    }

    data class ImageContent(
        @SerializedName("component")
        var component: String? = null,
        @SerializedName("header_text")
        var headerText: TextData? = null,
        @SerializedName("header_subtext")
        var headerSubtext: TextData?,
        @SerializedName("image_url")
        val imageUrl: String?,
        @SerializedName("meta_data")
        val metaData: MetaData?,
        @SerializedName("cta")
        val cta: Cta?,
        val pel_data: Map<String, String>? = null
    ): Card()

    /**
     * The header_text and header_subtext keys are plain strings here, but TextData objects in the
     * other two cards. The JSON shape must match the subtype chosen.
     */
    data class MediaContent(
        @SerializedName("component")
        var component: String? = null,
        @SerializedName("header_text")
        var headerText: String? = null,
        @SerializedName("header_subtext")
        var headerSubtext: String? = null,
        @SerializedName("videos_list")
        val videosList: List<Media>,
        @SerializedName("before_after")
        val beforeAfterPreview: Preview?,
        @SerializedName("introduction")
        val introductionPreview: Preview?,
        @SerializedName("meta_data")
        val metaData: MetaData?,
        @SerializedName("preview_videos_id")
        val previewVideosId: List<String>?,
        @SerializedName("cta")
        val cta: Cta?,
        val pel_data: Map<String, String>? = null
    ) : Card() {
        data class Media(
            @SerializedName("media_reference_id")
            val mediaReferenceId: String,
            @SerializedName("video_url")
            val videoUrl: String?,
            val title: String?,
            val description: String?,
            val icon: String?,
            val transcript: String?,
            val thumbnail: String?,
            @SerializedName("data")
            val data: Data?,
            @SerializedName("footer_section")
            val footerSection: FooterSection?,
            val tags: List<Tag>?,
            @SerializedName("cost_range")
            val costRange: CostRange?,
            @SerializedName("patient_stories")
            val patientStories: MetaData?,
            @SerializedName("recommendation_score")
            val recommendationScore: MetaData?,
            @SerializedName("content_duration")
            val contentDuration: String?,
            @SerializedName("procedure")
            val procedure: ProcedureDetails?
        )

    }

}
