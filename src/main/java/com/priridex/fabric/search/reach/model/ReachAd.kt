package com.priridex.fabric.search.reach.model

import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.search.vncall.VnNumber
import com.priridex.provider.profile.data.model.ProviderRelations
import kotlinx.parcelize.Parcelize

/**
 * Maps one result to a playable item; mediaReferenceId becomes the item's media id.
 */
fun ReachAd.MediaResult.toExoPlayerMediaItem(): MediaItem {
    return MediaItem.Builder()
        .setMediaId(mediaReferenceId)
        .setUri(url)
        // Title and artwork go into one metadata object so neither replaces the other
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(title)
                .setArtworkUri(thumbnail?.let { Uri.parse(it) })
                .build()
        )
        .build()
}

/**
 * Keeps input order, so playlist positions match list indices.
 */
fun List<ReachAd.MediaResult>.toExoplayerMediaItems(): List<MediaItem> {
    return map { it.toExoPlayerMediaItem() }
}

@Parcelize
data class ReachAd(
    @SerializedName("ad_text") val adText: String? = null,
    /*
    Provides the city where the practice is located in
    Type: String
    */
    @SerializedName("city") val city: String? = null,
    /*
    Provides consultation information
    Type: Object
    */
    @SerializedName("consultation_fee") val consultationFee: ConsultationFee? = null,
    @SerializedName("distance") val distance: String? = null,
    /*
    Provides information about experience range of doctors at practice
    Type: Object
    */
    @SerializedName("doctor_experience_range") val doctorExperienceRange: DoctorExperienceRange? =
        null,
    @SerializedName("footer") val footer: Footer? = null,
    @SerializedName("id") val id: Long? = null,
    /*
    Number of other practices where the provider practices
    Type: integer
    */
    @SerializedName("other_practices_count") val otherPracticesCount: Int? = null,
    /*
    Indicator of number of patient stories available
    Type: integer
    */
    @SerializedName("patient_stories_count") val patientStoriesCount: Int? = null,
    /*
    Provides "Patient stories" text
    Type: String
    */
    @SerializedName("patient_stories_header") val patientStoriesHeader: String? = null,
    /*
    Data used for PEL analytics
    Type: Object
    */
    @SerializedName("pel_data") val pelData: PelData? = null,
    /*
    ID for ad rank and other purposes
    Type: integer
    */
    @SerializedName("position_id") val positionId: Int? = null,
    @SerializedName("practice_ids") val practiceIds: List<Int?>? = null,
    @SerializedName("practice_image_url") val practiceImageUrl: String? = null,
    /*
    List of objects, each of which provides information of each locations to be displayed on the bottom-sheet
    Type: List
    */
    @SerializedName("practice_locations") val practiceLocations: List<PracticeLocation?>? = null,
    @SerializedName("practice_name") val practiceName: String? = null,
    @SerializedName("primary_practice_location") val primaryPracticeLocation: String? = null,
    @SerializedName("recommendation_percentage") val recommendationPercentage: String? = null,
    /*
    Contains text value for speciality of practice
    Type: String
    */
    @SerializedName("speciality_text") val specialityText: String? = null,
    /*
    This is used to identify the ui rendering template to use for this search ad.
    Type: String
    */
    @SerializedName("template") val template: String? = null,
    /*
    Type: String
    Info: Brief short text about the provider & practice.
    */
    @SerializedName("usp_text") val uspText: String? = null,
    /*
    Type: object
    Structure for providing media information to access it
    */
    @SerializedName("media") val media: List<MediaResult>? = null,
    @Transient var isImpressionEventSent: Boolean = false
) : Parcelable {
    // mediaReferenceId is the only non-null field without a default here, so every MediaResult
    // built in code must supply it.
    @Parcelize
    data class MediaResult(
        /*
        Relative duration to be shown for contents with media type "audio" or "video"
        Type: integer
        */
        @SerializedName("content_duration") val contentDuration: Int? = null,
        /*
        Type: String
        Call to action type
        */
        @SerializedName("cta_type") val ctaType: String? = null,
        /*
        Text for the media description
        Type: String
        */
        @SerializedName("description") val description: String? = null,
        /*
        ID given to identify a generic content block in the feed response
        Type: String
        */
        @SerializedName("media_reference_id") val mediaReferenceId: String,
        /*
        Type: String
        Analytics identifier
        */
        @SerializedName("page_type") val pageType: String? = null,
        /*
        Type: string
        Analytics identifier
        */
        @SerializedName("section") val section: String? = null,
        @SerializedName("tags") val tags: List<Tag>? = null,
        /*
        Thumbnail file name
        Type: String
        */
        @SerializedName("thumbnail") val thumbnail: String? = null,
        /*
        Text for the media title
        Type: String
        */
        @SerializedName("title") val title: String? = null,
        @SerializedName("transcript") val transcript: String? = null,
        /*
        Type: string
        Info: Type of media
        */
        @SerializedName("type") val type: String? = null,
        /*
        media file url
        Type: string
        */
        @SerializedName("url") val url: String? = null
    ) : Parcelable {
        @Parcelize
        data class Tag(
            @SerializedName("entity_id")
            val entityId: String? = null,
            @SerializedName("entity_type")
            val entityType: String? = null
        ) : Parcelable
    }

    // Both buttons use the RightButton type, so the left and right buttons share one shape.
    // Renaming or changing that type affects both sides.
    @Parcelize
    data class Footer(
        /*
        This is a plain text node on the left
        Type: String
        */
        @SerializedName("left_text") val leftText: String? = null,
        /*
        Left aligned call/schedule button
        Type: object
        */
        @SerializedName("left_button") val leftButton: RightButton? = null,
        /*
        Right aligned call/schedule button
        Type: object
        */
        @SerializedName("right_button") val rightButton: RightButton? = null
    ) : Parcelable {
        @Parcelize
        data class RightButton(
            @SerializedName("context")
            val context: String? = null,
            @SerializedName("cta_type")
            val ctaType: String? = null,
            @SerializedName("link")
            val link: Link? = null,
            @SerializedName("text")
            val text: String? = null
        ) : Parcelable {
            /**
             * Link carries two separate payloads, meta_data and meta_data_vn. Either, both or
             * neither may be present, since all are nullable.
             */
            @Parcelize
            data class Link(
                /*
                    Type: String
                */
                @SerializedName("deeplink") val deeplink: String? = null,
                @SerializedName("meta_data")
                val metaData: MetaData? = null,
                @SerializedName("meta_data_vn")
                val metaDataVn: VnNumber? = null
            ) : Parcelable {
                /**
                 * Unlike the other fields, practiceIds is a non-null ArrayList that defaults to
                 * empty. Code building a MetaData without it gets an empty list, not null. The VN
                 * number and extension are kept as strings.
                 */
                @Parcelize
                data class MetaData(
                    @SerializedName("vn_extension") val vnExtension: String? = null,
                    @SerializedName("vn_number") val vnNumber: String? = null,
                    /*
                    Type: bool
                    Info: To check if there is a single SP at a practice
                    */
                    @SerializedName("has_single_doctor") val hasSingleDoctor: Boolean? = null,
                    @SerializedName("practice_id") val practiceId: Int? = null,
                    @SerializedName("provider_fabric_id") val providerFabricId: Int? = null,
                    @SerializedName("practice_ids") val practiceIds: ArrayList<Int> = arrayListOf(),
                    @SerializedName("practice_locality") val practiceLocality: String? = null,
                    @SerializedName("practice_name") val practiceName: String? = null,
                    @SerializedName("provider_name") val providerName: String? = null,
                    @SerializedName("relation_id") val relationId: Int? = null,
                ) : Parcelable
            }
        }
    }

    // The currency, min and max fields are each nullable on their own. A fee can therefore arrive
    // with only one bound. The freeConsultation flag is a separate field from the amounts.
    @Parcelize
    data class ConsultationFee(
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("max")
        val max: Int? = null,
        @SerializedName("min")
        val min: Int? = null,
        @SerializedName("free_consultation")
        val freeConsultation: Boolean? = null,
    ) : Parcelable

    // The "Location Type" key has a space and capitals, unlike the snake_case keys elsewhere. It
    // must be matched exactly, or locationType stays null.
    @Parcelize
    data class PelData(
        @SerializedName("ad_id")
        val adId: Long? = null,
        @SerializedName("tracking_id")
        val trackingId: Long? = null,
        @SerializedName("subscription_id") val subscriptionId: Long? = null,
        @SerializedName("query")
        val query: String? = null,
        @SerializedName("category")
        val category: String? = null,
        @SerializedName("Location Type")
        val locationType: String? = null,
    ) : Parcelable

    // The min and max fields are nullable independently, so a range may have only one end set.
    @Parcelize
    data class DoctorExperienceRange(
        @SerializedName("max")
        val max: Int? = null,
        @SerializedName("min")
        val min: Int? = null,
    ) : Parcelable

    // The locality field reuses the IdName type from ProviderRelations, so a change to that type
    // changes how this key is read.
    @Parcelize
    data class PracticeLocation(
        @SerializedName("is_primary_practice")
        val isPrimaryPractice: Boolean? = null,
        @SerializedName("locality")
        val locality: ProviderRelations.Relation.Establishment.IdName? = null,
        @SerializedName("practice_id")
        val practiceId: Int? = null,
    ) : Parcelable

}
