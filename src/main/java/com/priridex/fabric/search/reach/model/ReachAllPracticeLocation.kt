/*
 * Defines the JSON shape of a search response that lists practice locations with their doctors, so
 * Gson can fill it in and Android can pass it between components as Parcelables. Gson reads the
 * top-level object into a list of cards plus ad data. Each card carries its doctors and a list of
 * location entries, and each nested type mirrors a nested JSON object through its SerializedName
 * keys. No type here has methods; the only mutable state is the selection flag on location entries
 * and the three var properties on Doctor, which callers may change after parsing, altering
 * data-class equality and hashCode.
 */
package com.priridex.fabric.search.reach.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.search.resulthelpers.PracticeExcellenceRating
import com.priridex.fabric.search.resulthelpers.PriridexOne
import com.priridex.fabric.search.resulthelpers.ProviderTag
import com.priridex.fabric.search.resulthelpers.Result
import com.priridex.fabric.search.resulthelpers.SearchResult
import com.priridex.provider.profile.data.model.ProviderProfile
import com.priridex.provider.profile.data.model.ProviderRelations
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin emits a no-arg constructor and Gson runs
 * it. A response missing both keys therefore yields cards and pelData as null. Both properties
 * stay nullable because an explicit JSON null also replaces a default, and the cards list may
 * itself hold null entries.
 */
@Parcelize
data class ReachAllPracticeLocation(
    @SerializedName("cards")
    val cards: List<Card?>? = null,
    @SerializedName("pel_data")
    val pelData: ReachAd.PelData? = null
) : Parcelable {

    /**
     * Every parameter here has a default too, so a missing "list" key leaves list as an empty
     * list. However, "list": null in the JSON still stores null into the non-null type, which can
     * surface as a NullPointerException where it is used. The counts are nullable Ints, so an
     * absent count stays distinct from 0, and recommendationPercentage arrives as text, not a
     * number.
     */
    @Parcelize
    data class Card(
        @SerializedName("doctors")
        val doctors: List<Doctor?>? = null,
        @SerializedName("header")
        val header: String? = null,
        @SerializedName("header_text")
        val headerText: String? = null,
        @SerializedName("list")
        val list: List<LocationList> = listOf(),
        @SerializedName("other_practices_count")
        val otherPracticesCount: Int? = null,
        @SerializedName("patient_stories_count")
        val patientStoriesCount: Int? = null,
        @SerializedName("practice_image_url")
        val practiceImageUrl: String? = null,
        @SerializedName("practice_name")
        val practiceName: String? = null,
        @SerializedName("primary_practice_location")
        val primaryPracticeLocation: String? = null,
        @SerializedName("recommendation_percentage")
        val recommendationPercentage: String? = null,
        @SerializedName("type")
        val type: String? = null
    ) : Parcelable {

        /**
         * The no-arg path applies here as well: a missing practice_ids key gives a new empty
         * ArrayList for each instance, because the default expression is evaluated on each
         * construction. The ids keep the order of the JSON array.
         */
        @Parcelize
        data class LocationList(
            @SerializedName("api_url")
            val apiUrl: String? = null,
            @SerializedName("id")
            val id: String? = null,
            @SerializedName("practice_ids")
            val practiceId: ArrayList<String> = arrayListOf(),
            @SerializedName("text")
            val text: String? = null,
            // UI selection state; not written to the parcel
            @IgnoredOnParcel
            var isSelected: Boolean = false
        ) : Parcelable

        /**
         * doctorAvailableToday and hasPriridexCare have no default, so there is no no-arg
         * constructor and Gson builds a Doctor without running the constructor. A missing
         * distance_in_km then reads 0.0f, not 10.0f, and a missing provider_tags reads null
         * despite the non-null type.
         */
        @Parcelize
        data class Doctor(
            @SerializedName("availability_text")
            val availabilityText: String? = null,
            @SerializedName("distance_in_km")
            val distanceInKm: Float = 10.0f,
            @SerializedName("doctor_available_today")
            val doctorAvailableToday: Boolean,
            @SerializedName("has_priridex_care")
            val hasPriridexCare: Boolean,
            @SerializedName("has_priridex_one")
            var hasPriridexOne: Boolean = false,
            @SerializedName("locality")
            val locality: String? = null,
            @SerializedName("rank")
            val rank: String? = null,
            @SerializedName("relation")
            val relation: Result.Relation? = null,
            @SerializedName("priridex_one")
            var priridexOne: PriridexOne? = null,
            @SerializedName("practice_excellence_rating")
            var practiceExcellenceRating: PracticeExcellenceRating? = null,
            @SerializedName("provider_tags")
            val providerTags: List<ProviderTag> = listOf()
        ) : Parcelable {

            /**
             * Holds the allowed CTA and allowed info objects from the relation card-features
             * types, plus a card_type string. Doctor has no property of this type, so code refers
             * to it as Doctor.CardFeatures.
             */
            @Parcelize
            data class CardFeatures(
                @SerializedName("allowed_cta")
                val allowedCta: ProviderRelations.Relation.CardFeatures.AllowedCta? = null,
                @SerializedName("allowed_info")
                val allowedInfo: ProviderRelations.Relation.CardFeatures.AllowedInfo? = null,
                @SerializedName("card_type")
                val cardType: String? = null
            ) : Parcelable

            /**
             * All parameters have defaults, so Gson fills only the keys that are present. Because
             * fees and priority are nullable Ints, callers that sort or sum them must handle null
             * rather than assume 0. The relations list may also contain null elements.
             */
            @Parcelize
            data class CtaInfo(
                @SerializedName("availability_text")
                val availabilityText: String? = null,
                @SerializedName("description")
                val description: String? = null,
                @SerializedName("fees")
                val fees: Int? = null,
                @SerializedName("id")
                val id: String? = null,
                @SerializedName("name")
                val name: String? = null,
                @SerializedName("priority")
                val priority: Int? = null,
                @SerializedName("relations")
                val relations: List<Int?>? = null,
                @SerializedName("status")
                val status: String? = null,
                @SerializedName("subtext")
                val subtext: String? = null,
                @SerializedName("title")
                val title: String? = null
            ) : Parcelable

            /**
             * isHospital and isOpen24x7 have no default, so, as with Doctor, this class has no
             * no-arg constructor. Gson then allocates it without running the constructor, and a
             * missing key reads false for either flag.
             */
            @Parcelize
            data class Establishment(
                @SerializedName("address")
                val address: SearchResult.Address? = null,
                @SerializedName("attributes")
                val attributes: ProviderRelations.Relation.Establishment.Attributes? = null,
                @SerializedName("fabric_id")
                val fabricId: String? = null,
                @SerializedName("id")
                val id: String? = null,
                @SerializedName("is_hospital")
                val isHospital: Boolean,
                @SerializedName("is_open_24x7")
                val isOpen24x7: Boolean,
                @SerializedName("name")
                val name: String? = null
            ) : Parcelable

            /**
             * lastAppointmentDate is kept as the raw JSON string; nothing here parses it or checks
             * its format.
             */
            @Parcelize
            data class MyDoctors(
                @SerializedName("last_appointment_date")
                val lastAppointmentDate: String? = null
            ): Parcelable

            /**
             * Pairs a Result.Program with its status string, and either one is null when its key
             * is absent.
             */
            @Parcelize
            data class Program(
                @SerializedName("program")
                val program: Result.Program? = null,
                @SerializedName("program_status")
                val programStatus: String? = null
            ) : Parcelable

            /**
             * Every field defaults to null, so a provider object with only some of its keys parses
             * without error. The qualifications, services and specializations lists may each be
             * null or hold null elements, and a null yearsOfExperience stays distinct from 0.
             */
            @Parcelize
            data class Provider(
                @SerializedName("display_specialization")
                val displaySpecialization: String? = null,
                @SerializedName("enhanced_image_url")
                val enhancedImageUrl: String? = null,
                @SerializedName("external_data")
                val externalData: Result.ExternalData? = null,
                @SerializedName("fabric_id")
                val fabricId: String? = null,
                @SerializedName("feedback")
                val feedback: Result.ReviewCount? = null,
                @SerializedName("full_name")
                val fullName: String? = null,
                @SerializedName("gender")
                val gender: String? = null,
                @SerializedName("id")
                val id: String? = null,
                @SerializedName("image_url")
                val imageUrl: String? = null,
                @SerializedName("qualifications")
                val qualifications: List<Result.Qualification?>? = null,
                @SerializedName("services")
                val services: List<Result.Service?>? = null,
                @SerializedName("slug")
                val slug: String? = null,
                @SerializedName("speciality_stream")
                val specialityStream: String? = null,
                @SerializedName("specializations")
                val specializations: List<ProviderProfile.Specialization?>? = null,
                @SerializedName("years_of_experience")
                val yearsOfExperience: Int? = null
            ) : Parcelable {

                // isServiceSubspeciality lacks a default, so the whole class has no no-arg
                // constructor, and a missing key yields false while the two strings stay null.
                @Parcelize
                data class Subspeciality(
                    @SerializedName("clinic_label")
                    val clinicLabel: String? = null,
                    @SerializedName("is_service_subspeciality")
                    val isServiceSubspeciality: Boolean,
                    @SerializedName("sub_speciality_name")
                    val subSpecialityName: String? = null
                ) : Parcelable
            }

            /**
             * Wraps only the wait-time object, so a settings block without wait_time parses with
             * waitTime null.
             */
            @Parcelize
            data class Settings(
                @SerializedName("wait_time")
                val waitTime: Result.WaitTime? = null
            ) : Parcelable
        }
    }
}
