/*
 * Gson models for a provider's media payload: image and video lists, intro and before/after
 * previews, procedure data and counts. Converters flatten each Media into a Media3Item for the
 * video layer. They pull nested footer, CTA link, cost and count values out into plain strings,
 * and a value is null wherever any link in its chain is missing. CtaInfo and its nested Link and
 * CtaMetadata are Parcelable through @Parcelize, so they can be passed through Android
 * Parcel-based APIs; the other models here are not.
 */
package com.priridex.provider.profile.data.model

import com.priridex.video.Media3Item
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Arguments are passed by position, so their order must match the Media3Item constructor. Counts
 * become decimal strings, so a patientStories value of 12 gives "12". contentDuration goes through
 * String.toInt: a null stays null, but a non-integer text such as "1:30" throws
 * NumberFormatException.
 */
fun MediaContent.Media.toMedia3Item(): Media3Item = Media3Item(
    mediaReferenceId,
    url,
    title,
    thumbnail,
    costRange?.text,
    patientStories?.value?.toString(),
    recommendationScore?.value?.toString(),
    footerSection?.ctaInfo?.text,
    footerSection?.ctaInfo?.link?.url,
    footerSection?.title,
    footerSection?.imageUrl,
    description,
    contentDuration?.toInt()
)

/**
 * Converts items one by one and keeps their order; an empty list gives an empty list.
 */
fun List<MediaContent.Media>.toMedia3Item(): List<Media3Item> = map {
    it.toMedia3Item()
}

/**
 * The previews, metadata and procedure are optional, while the image and video lists are declared
 * non-null.
 */
data class MediaContent(
    @SerializedName("all_images") val imagesList: List<Media>,
    @SerializedName("all_videos") val videosList: List<Media>,
    @SerializedName("before_after") val beforeAfterPreview: Preview?,
    @SerializedName("introduction") val introductionPreview: Preview?,
    @SerializedName("meta_data") val metaData: MetaData?,
    @SerializedName("procedure") val procedure: Procedure?
) {
    /**
     * One image or video. patientStories and recommendationScore both reuse MetaData, so each
     * arrives as a single integer taken from either a count or a percentage key.
     */
    data class Media(
        @SerializedName("media_reference_id") val mediaReferenceId: String,
        val url: String,
        val title: String?,
        val description: String?,
        val icon: String?,
        val transcript: String?,
        val thumbnail: String?,
        @SerializedName("footer_section") val footerSection: FooterSection?,
        val tags: List<Tag>?,
        @SerializedName("cost_range") val costRange: CostRange?,
        @SerializedName("patient_stories") val patientStories: MetaData?,
        @SerializedName("recommendation_score") val recommendationScore: MetaData?,
        @SerializedName("content_duration") val contentDuration: String?,
        @SerializedName("procedure") val procedure: ProcedureDetails?
    )

    /**
     * Ties the media to an entity, with both the type and the id kept as strings.
     */
    data class Tag(
        @SerializedName("entity_type") val entityType: String,
        @SerializedName("entity_id") val entityId: String,
    )

    data class ProcedureDetails(
        @SerializedName("name") val name: String?
    )

    /**
     * Holds display text only, which toMedia3Item passes on unchanged.
     */
    data class CostRange(
        @SerializedName("text") val text: String,
    )

    /**
     * Describes a call to action; toMedia3Item reads only its text and link.url.
     */
    @Parcelize
    data class CtaInfo(
        @SerializedName("cta_type") val ctaType: String?,
        val text: String?,
        val title: String?,
        @SerializedName("redirect_url") val redirectUrl: String?,
        val type: String?,
        val width: Int?,
        val height: Int?,
        val context: String?,
        @SerializedName("link") val link: Link?
    ) : Parcelable {
        @Parcelize
        data class Link(
            val url: String?,
            @SerializedName("meta_data") val metadata: CtaMetadata?
        ) : Parcelable {
            /**
             * Extra data carried with a CTA link; practiceIds defaults to an empty ArrayList when
             * it is built from Kotlin without that argument.
             */
            @Parcelize
            data class CtaMetadata(
                @SerializedName("vn_number") val vnNumber: String?,
                @SerializedName("vn_extension") val vnExtension: String?,
                @SerializedName("practice_id") val practiceId: Int?,
                @SerializedName("provider_slug") val providerSlug: String?,
                @SerializedName("provider_name") val providerName: String?,
                @SerializedName("practice_locality") val practiceLocality: String?,
                @SerializedName("relation_id") val relationId: Int?,
                @SerializedName("practice_name") val practiceName: String?,
                @SerializedName("has_single_doctor") val hasSingleDoctor: Boolean?,
                @SerializedName("fetch_doctor") val fetchDoctor: Boolean?,
                @SerializedName("fetch_practice") val fetchPractice: Boolean?,
                @SerializedName("fetch_locations") val fetchLocations: Boolean?,
                @SerializedName("source_context") val sourceContext: String?,
                val page: Int?,
                @SerializedName("primary_practice_id") val primaryPracticeId: Int?,
                val city: String?,
                @SerializedName("ad_id") val adId: Long?,
                @SerializedName("practice_ids") val practiceIds: ArrayList<Int> = ArrayList(),
                val source: String?,
                val category: String?,
                val query: String?
            ) : Parcelable
        }
    }

    /**
     * Unlike the top-level FooterSection, this one carries a CtaInfo, whose text and link URL
     * toMedia3Item forwards.
     */
    data class FooterSection(
        @SerializedName("cta") val ctaInfo: CtaInfo?,
        val title: String?,
        @SerializedName("image_url") val imageUrl: String?
    )

    /**
     * Holds a count and the ids of the preview videos, kept in the order they arrive.
     */
    data class Procedure(
        @SerializedName("count") val count: Int,
        @SerializedName("preview_videos_id") val previewVideosIdList: List<String>
    )

    /**
     * previewId reads "preview_image_id" or "selected_video_id", so one class serves both image
     * and video previews. If both keys are present, the last one Gson reads wins.
     */
    data class Preview(
        @SerializedName("count") val count: Int?,
        @SerializedName("patient_stories_count") val patientStoriesCount: Int?,
        @SerializedName(value = "preview_image_id", alternate = ["selected_video_id"])
        val previewId: String?,
        @SerializedName("title") val title: String?
    )

    /**
     * value takes either "count" or "percentage"; for {"count": 5, "percentage": 80}, Gson keeps
     * the later key, giving 80.
     */
    data class MetaData(
        @SerializedName(value = "count", alternate = ["percentage"])
        val value: Int
    )
}
