package com.priridex.provider.profile.data.model

import androidx.compose.runtime.Stable
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/* ---------- ROOT MODEL ---------- */

class ProviderRelations(
    @SerializedName("id")
    val id: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("location_id")
    val locationId: Int?,
    @SerializedName("location")
    val location: String?,
    @SerializedName("real_time_health_id")
    val realTimeHealthId: String?,
    @SerializedName("naming_matched")
    val namingMatched: String?,
    @SerializedName("practice_availability_info")
    val practiceAvailabilityInfo: Relation.AvailabilityInfo?,
    @SerializedName("online_appointments_enabled")
    val onlineAppointmentsEnabled: Boolean?,
    @SerializedName("nedumed_enabled")
    val nedumedEnabled: Boolean?,

    @SerializedName("campaign_data")
    val campaignData: Relation.CampaignData?,
    @SerializedName("card_features")
    val cardFeatures: Relation.CardFeatures?,

    @SerializedName("online_consultation")
    val onlineConsultation: Boolean?,
    @SerializedName("selected_services")
    val selectedServices: List<ProviderServicesDataItem?>?
) {

    /* ---------- NESTED MODELS ---------- */

    class Relation {

        /**
         * availabilityText is non-null in Kotlin, but Gson fills fields without running the
         * constructor, so a missing key can still leave it null.
         */
        data class AvailabilityInfo(
            @SerializedName("availability_text")
            val availabilityText: String,
            @SerializedName("doctor_available_today")
            val doctorAvailableToday: Boolean?,
            @SerializedName("next_available_date")
            val nextAvailableDate: String?,
        )

        /**
         * Gson sets fields without calling this constructor, so the false default is not applied
         * by Kotlin; a missing make_borders_visible key still reads false because that is the JVM
         * default for boolean.
         */
        data class CampaignData(
            @SerializedName("image_url")
            val imageUrl: String?,
            @SerializedName("image_height")
            val imageHeight: Int?,
            @SerializedName("image_width")
            val imageWidth: Int?,
            @SerializedName("redirection_url")
            val redirectionUrl: String?,
            @SerializedName("make_borders_visible")
            val makeBordersVisible: Boolean = false,
        )

        data class CardFeatures(
            @SerializedName("allowed_cta")
            val allowedCta: AllowedCta?,
            @SerializedName("allowed_info")
            val allowedInfo: AllowedInfo?,
            @SerializedName("card_type")
            val cardType: String?,
            @SerializedName("show_video")
            val showVideo: Boolean?,
        ) {

            data class AllowedCta(
                @SerializedName("book")
                val book: Boolean?,
                @SerializedName("direct_consult")
                val directConsult: Boolean?,
                @SerializedName("scheduled_consult")
                val scheduledConsult: Boolean?,
                @SerializedName("call")
                val call: Boolean?,
                @SerializedName("view_profile")
                val viewProfile: Boolean?,
                @SerializedName("is_request_appointment_enabled")
                val isRequestAppointmentEnabled: Boolean?,
            )

            data class AllowedInfo(
                @SerializedName("services")
                val services: Boolean,
            )
        }

        class ContextBannerListItem(
            @SerializedName("text")
            val text: String?,
        )

        companion object {
            /**
             * Index 0 is Sunday, so a Calendar.DAY_OF_WEEK value maps here after subtracting one
             * (Calendar.SUNDAY = 1 gives index 0).
             */
            val weekDaysList = listOf(
                "Sunday",
                "Monday",
                "Tuesday",
                "Wednesday",
                "Thursday",
                "Friday",
                "Saturday"
            )
        }
    }

    @Stable
    @Serializable
    data class ProviderServicesDataItem(
        @SerializedName("type")
        val type: String?,
        @SerializedName("attributes")
        val attributes: ServiceAttributes?
    ) {
        @Stable
        @Serializable
        data class ServiceAttributes(
            @SerializedName("name")
            val name: String?
        )
    }
}
