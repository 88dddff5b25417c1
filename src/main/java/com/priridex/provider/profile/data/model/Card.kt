/*
 * Declares the provider profile cards as subclasses of the sealed Card, each a data class holding
 * one card's fields. @SerializedName links snake_case JSON keys to camelCase properties, while
 * unannotated properties must match their key exactly. A when expression over a Card needs no else
 * branch once it covers each subclass, so adding a subclass makes such expressions fail to compile
 * until they handle it. The one hand-written method, in ClinicLocationMap, turns string
 * coordinates into a static map image URL. Types nested in CallOnly, TextContent and MediaContent
 * describe payload pieces that only their enclosing card uses.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName
import com.priridex.home.model.TextData
import com.priridex.provider.profile.utils.GoogleStaticMapHelper

/**
 * Every subclass declared here is a data class, so two cards with equal fields compare equal, and
 * copy() can change one field. Further subclasses must be declared in this package and module.
 */
sealed class Card {
    /**
     * qualifications is the only parameter without a default. Callers must pass it, even as null,
     * and Kotlin generates no no-argument constructor for this class.
     */
    data class AboutDoctor(
        @SerializedName("claim_section")
        val claimSection: ClaimSection? = null,
        val component: String? = null,
        val cta: Cta? = null,
        @SerializedName("doctor_name")
        val doctorName: String? = null,
        @SerializedName("education_section")
        val educationSection: EducationSection? = null,
        @SerializedName("header_text")
        val headerText: String? = null,
        @SerializedName("joined_priridex")
        val joinedPriridex: String? = null,
        val label: String? = null,
        val qualifications: List<Qualification>?,
        val text: String? = null,
        @SerializedName("doctor_image")
        val doctorImage: String? = null
    ) : Card()

    /**
     * clinicName, location, feeAmount and numberOfOtherClinics are non-null and have no default.
     * feeAmount is kept as a String, so no arithmetic is done on it here.
     */
    data class BookOnly(
        val component: String? = null,
        @SerializedName("clinic_name")
        val clinicName: String,
        val location: String,
        @SerializedName("fee_amount")
        val feeAmount: String,
        @SerializedName("number_of_other_clinics")
        val numberOfOtherClinics: Int,
        val header: List<IconText>? = null
    ) : Card()

    /**
     * Shares BookOnly's clinic fields and adds the two video consult texts. Unlike BookOnly,
     * component and header are required and non-null.
     */
    data class BookVideo(
        val component: String,
        @SerializedName("clinic_name")
        val clinicName: String,
        val location: String,
        @SerializedName("video_consult_text")
        val videoConsultText: String,
        @SerializedName("video_consult_subtext")
        val videoConsultSubtext: String,
        @SerializedName("fee_amount")
        val feeAmount: String,
        @SerializedName("number_of_other_clinics")
        val numberOfOtherClinics: Int,
        val header: List<IconText>
    ) : Card()

    // Card variant that offers booking by phone call, with its call-to-action and the nested types it uses.
    data class CallOnly(
        val component: String,
        val header: List<IconText>,
        @SerializedName("clinic_name")
        val clinicName: String,
        val location: String?,
        val subtext: String,
        @SerializedName("fee_amount")
        val feeAmount: String?,
        @SerializedName("call_appointment_text")
        val callAppointmentText: String,
        @SerializedName("number_of_other_clinics")
        val numberOfOtherClinics: Int,
        @SerializedName("call_appointment_subtext")
        val callAppointmentSubtext: String,
        val cta: Cta
    ) : Card() {
        // This Cta is nested in CallOnly and is the type of CallOnly.cta. It is a different type
        // from the package-level Cta used by the other cards. Because interactions defaults to
        // null, a Cta without it carries no phone action.
        data class Cta(
            val component: String? = null,
            val label: String,
            val interactions: Interactions? = null
        ) {
            /**
             * Both handlers are required and non-null. onPress holds the dial action and its
             * tracking data.
             */
            data class Interactions(
                val onPress: OnPress,
                val onLoad: OnLoad
            ) {
                /**
                 * Pairs the action to run on press with the pel_data sent alongside it.
                 */
                data class OnPress(
                    val action: Action,
                    @SerializedName("pel_data")
                    val pelData: PelData
                ) {
                    /**
                     * The number to dial is reached as
                     * cta.interactions?.onPress?.action?.data?.phoneNumber, so only the
                     * interactions step can be null. type is kept as a plain String.
                     */
                    data class Action(
                        val type: String,
                        val data: Data
                    ) {
                        /**
                         * phoneNumber and extension are both required Strings, read from the keys
                         * phone_number and extension.
                         */
                        data class Data(
                            @SerializedName("phone_number")
                            val phoneNumber: String,
                            val extension: String
                        )
                    }

                    /**
                     * doctor_id must arrive as a JSON number that fits an Int.
                     */
                    data class PelData(
                        @SerializedName("doctor_id")
                        val doctorId: Int
                    )
                }
            }
        }
    }

    data class ClinicDetails(
        val component: String? = null,
        val header_text: String? = null,
        val clinic_name: String? = null,
        val rating_icon: String? = null,
        val rating: String? = null,
        val clinic_type: String? = null,
        val location: String? = null,
        val clinic_image: String? = null,
        val latitude: Double? = null,
        val longitude: Double? = null,
        val clinic_fees: String? = null,
        val establishment_id: String? = null,
        val disclaimer_text: DisclaimerText? = null,
        val pel_data: Map<String, Any>? = null
    ) : Card()

    /**
     * clinicLocation is read from the key location, and it is non-null with no default.
     */
    data class ClinicLocationMap(
        val component: String? = null,
        @SerializedName("header_text")
        val headerText: String? = null,
        @SerializedName("display_text")
        val displayText: String? = null,
        @SerializedName("location")
        val clinicLocation: ClinicLocation
    ) : Card() {
        // Unparseable or missing coordinates fall back to 0.0
        fun getLocationImageUrl(): String? {
            // For example, "12.5" gives 12.5, while "12,5" or a null lat both end up as 0.0.
            val lat = clinicLocation.lat?.toDoubleOrNull() ?: 0.0
            val lng = clinicLocation.long?.toDoubleOrNull() ?: 0.0
            // The URL is rebuilt on every call and never stored. The fixed 100 is passed through
            // unchanged, and the nullable result is whatever the helper returns.
            return GoogleStaticMapHelper.getStaticMapImageURL(lat, lng, 100)
        }
    }

    /**
     * photo_list defaults to an empty list, so a card built in code without photos holds an empty
     * list rather than null. component has no default.
     */
    data class ClinicPhotos(
        val component: String,
        val header_text: String? = null,
        val photo_list: List<Photo> = emptyList()
    ) : Card()

    /**
     * Nearly every parameter lacks a default, so constructor calls must supply each one. pelData
     * alone defaults to an empty map.
     */
    data class ExcellenceRating(
        val component: String,
        val header: String?,
        @SerializedName("rating_icon")
        val ratingIcon: String?,
        val score : Score?,
        @SerializedName("sub_text")
        val subText: String?,
        @SerializedName("entity_list")
        val entityList : List<Entity>?,
        @SerializedName("photo_header_text")
        val photoHeaderText: String?,
        @SerializedName("photo_list")
        val photoList: List<Photo>?,
        @SerializedName("pel_data")
        val pelData: Map<String, Any>? = emptyMap(),
        val cta: Cta?
    ) : Card()

    /**
     * The JSON key header fills headerText. Unlike ClinicDetails, pel_data here holds only String
     * values.
     */
    data class DoctorsAtOtherCentres(
        @SerializedName("clinic_list") val clinicList: List<Clinic>?,
        @SerializedName("component") val component: String?,
        @SerializedName("header") val headerText: String?,
        @SerializedName("view_more_cta") val viewMoreCta: Cta?,
        val pel_data: Map<String, String>?
    ) : Card()

    /**
     * The first four properties are var. Since data class equals and hashCode read them, changing
     * one after the card is placed in a hash-based set or map breaks lookups there.
     */
    data class TextContent(
        @SerializedName("component")
        var component: String? = null,
        @SerializedName("header_text")
        var headerText: TextData? = null,
        @SerializedName("header_subtext")
        var headerSubtext: TextData?,
        @SerializedName("introduction")
        var introduction: Preview?,
        @SerializedName("meta_data")
        val metaData: TextMetaData?,
        @SerializedName("cta")
        val cta: Cta?,
        val pel_data: Map<String, String>? = null
    ): Card(){
        /**
         * achievements maps a key to a list of strings, and awards is a list of string maps. All
         * properties are nullable without defaults, so each must be passed on construction.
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

    /**
     * Carries the same header fields as TextContent, but with a single imageUrl and the shared
     * MetaData instead of TextMetaData.
     */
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
     * videosList is the only required list. The two Preview fields come from the keys before_after
     * and introduction.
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
        /**
         * mediaReferenceId is the only non-null field. patientStories and recommendationScore are
         * both typed MetaData.
         */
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
     * recommendationPercent must be a JSON integer, while totalCount stays a nullable String.
     * interactionsFilter names the package-level Interactions explicitly, not the type nested in
     * CallOnly.Cta.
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

    /**
     * cta is the package-level Cta. Experience and qualifications stay Strings, with no parsing
     * here.
     */
    data class PriridexOneDoctorBasicDetail(
        val component: String?,
        val specialities: String?,
        val qualifications: String?,
        @SerializedName("years_of_experience")
        val yearsOfExperience: String?,
        val name: String?,
        val tag: String?,
        @SerializedName("doctor_image")
        val doctorImageUrl: String?,
        @SerializedName("special_interest")
        val specialInterest: SpecialInterest?,
        val cta: com.priridex.provider.profile.data.model.Cta?,
    ) : Card()

    /**
     * Every parameter has a default, so an empty instance can be built with ProfileCta(). Both
     * side buttons use the package-level Cta.
     */
    data class ProfileCta(
        @SerializedName("component")
        val component: String? = null,
        @SerializedName("availability_details")
        val availabilityDetails: AvailabilityDetails? = null,
        @SerializedName("left_cta")
        val leftCta: com.priridex.provider.profile.data.model.Cta? = null,
        @SerializedName("right_cta")
        val rightCta: com.priridex.provider.profile.data.model.Cta? = null
    ) : Card()

    /**
     * Every parameter has a default. timingList can be null, so it is distinct from an empty list.
     */
    data class ProfileTimings(
        val component: String? = null,
        val header: String? = null,
        @SerializedName("timing_list")
        val timingList: List<Timing>? = null,
        @SerializedName("left_cta")
        val leftCta: com.priridex.provider.profile.data.model.Cta? = null,
        @SerializedName("right_cta")
        val rightCta: com.priridex.provider.profile.data.model.Cta? = null
    ) : Card()

    /**
     * height is kept as a String, and no numeric conversion happens in this class.
     */
    data class Separator(
        val component: String,
        val height: String
    ) : Card()

    /**
     * isProfileVideo and isPriridexOne are unannotated, like the flags in NavBar, so they are read
     * from camelCase keys.
     */
    data class RecommendationRating(
        val component: String,
        val left: Recommendation?,
        val right: Recommendation?,
        val isProfileVideo: Boolean?,
        val isPriridexOne: Boolean?
    ) : Card()

    /**
     * thumbnail_url and pel_data are unannotated and match their keys directly. pel_data defaults
     * to an empty map.
     */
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

    /**
     * Every field is required and non-null. fabric_id and full_name are the JSON keys.
     */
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

    /**
     * recommendationSection holds a list of Recommendation, whereas RecommendationRating has a
     * single left and a single right one.
     */
    data class VideoDoctorBasicDetail(
        @SerializedName("doctor_image") val doctorImage: String?,
        val component: String?,
        val name: String?,
        val specialities: String?,
        val qualifications: String?,
        @SerializedName("years_of_experience") val yearsOfExperience: String?,
        @SerializedName("recommendation_section") val recommendationSection: List<Recommendation>?,
        @SerializedName("special_interest") val specialInterest: SpecialInterest? = null,
    ) : Card()

    /**
     * The key video_consult_text fills a property named text here, whereas BookVideo calls the
     * same key videoConsultText.
     */
    data class VideoOnly(
        val component: String? = null,
        @SerializedName("video_consult_text") val text: String,
        @SerializedName("video_consult_subtext") val subtext: String,
        @SerializedName("fee_amount") val feeAmount: String,
        val header: List<IconText>? = null,
    ): Card()

}
