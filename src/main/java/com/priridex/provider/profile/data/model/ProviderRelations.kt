package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName
import com.priridex.book.data.model.AppointmentPaymentDetails
import com.priridex.fabric.core.utils.LogUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

data class ProviderRelations(
    @SerializedName("establishment_count")
    val establishmentCount: Int,
    @SerializedName("relations")
    val relations: List<Relation>?,
) {
    /**
     * Gson fills fields by reflection, so non-null types such as establishment or timings can
     * still hold null if the JSON omits them.
     */
    data class Relation(
        @SerializedName("id")
        val id: String,
        @SerializedName("provider_id")
        val providerId: String,
        @SerializedName("fabric_id")
        val fabricId: String,
        @SerializedName("availability_info")
        val availabilityInfo: AvailabilityInfo?,
        @SerializedName("has_priridex_care")
        val hasPriridexCare: Boolean?,
        @SerializedName("doctor_info_images")
        var doctorInfoImages: List<DoctorInfoImage>?,
        @SerializedName("contextual_banner")
        val contextualBanner: ContextualBanner?,
        @SerializedName("pcd_interest")
        val pcdInterest: ContextualBanner?,
        @SerializedName("appointment_payment_details")
        val appointmentPaymentDetails: AppointmentPaymentDetails,
        @SerializedName("fees")
        val fees: List<Fee>?,
        @SerializedName("insurance_providers")
        val insuranceProviders: List<Name>?,
        @SerializedName("establishment")
        val establishment: Establishment,
        @SerializedName("campaign_data")
        val campaignData: CampaignData?,
        @SerializedName("card_features")
        val cardFeatures: CardFeatures?,
        @SerializedName("status")
        val status: String,
        @SerializedName("programs")
        val programs: List<Program>?,
        @SerializedName("settings")
        val settings: Settings?,
        @SerializedName("timings")
        val timings: List<Timings>,
        @SerializedName("cta_info")
        val ctaInfo: List<CtaInfo>?,
        @SerializedName("availability_header_text")
        val availabilityHeaderText: String?,
        @SerializedName("is_doctor_available")
        val isDoctorAvailable: Boolean,
        @SerializedName("prime_image_info")
        val primeImageInfo: ImageInformation?,
        @SerializedName("book_banner")
        val bookBanner: String?,
        @SerializedName("schedule_consult_banner")
        val scheduledConsultBanner: String?,
        @SerializedName("has_priridex_one")
        val hasPriridexOne: Boolean,
        @SerializedName("show_priridex_one_profile")
        val showPriridexOneProfile: Boolean,
        @SerializedName("priridex_one_logo_url")
        val priridexOneLogoUrl: String?,
        @SerializedName("has_priridex_chronic")
        val hasPriridexChronic: Boolean?,
        @SerializedName("priridex_one_logo")
        val priridexOneLogo: PriridexOneLogo?,
        @SerializedName("media")
        val media: MediaContent?,
    ) {
        companion object {
            const val TIMINGS_SEPARATOR = "  -  "
            private const val MONDAY = "monday"
            private const val TUESDAY = "tuesday"
            private const val WEDNESDAY = "wednesday"
            private const val THURSDAY = "thursday"
            private const val FRIDAY = "friday"
            private const val SATURDAY = "saturday"
            private const val SUNDAY = "sunday"

            /**
             * The order runs Monday to Sunday in lowercase, and callers index or match days by
             * this list.
             */
            val weekDaysList =
                listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY)

            const val LIVE = "LIVE"
        }

        // Converts a 24-hour "HH:mm" time into "hh:mm a"; empty on failure.
        private fun String.formatDoctorTiming(): String {
            var formattedTime = ""
            try {
                // New formatter instances are built on every call because SimpleDateFormat keeps
                // mutable state and must not be shared across threads. Both use the default
                // locale, so the AM/PM marker follows the device language. For example, "14:30"
                // becomes "02:30 PM" in an English locale.
                val source = SimpleDateFormat("HH:mm")
                val dest = SimpleDateFormat("hh:mm a")
                // Parsing is lenient by default, so "25:00" rolls over to "01:00 AM". Trailing
                // text after a valid "HH:mm" prefix is ignored rather than rejected.
                val dateObj: Date? = source.parse(this)
                val formatted = dateObj?.let { dest.format(it) }
                if (formatted != null) {
                    formattedTime = formatted
                }
            } catch (e: ParseException) {
                LogUtils.logException(e)
            }
            return formattedTime
        }

        private fun isPrimeOnline(): Boolean {
            // Returns on the first program that passes both checks. A null or empty list yields
            // false.
            programs?.forEach { if (it.codeIsPrimeOnline() && it.isActive) return true }
            return false
        }

    }
}
