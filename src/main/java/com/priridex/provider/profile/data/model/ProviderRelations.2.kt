package com.priridex.provider.profile.data.model

import android.content.Context
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.book.data.model.AppointmentPaymentDetails
import com.priridex.provider.profile.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ProviderRelations {

    data class Relation(
        @SerializedName("id") val id: String,
        @SerializedName("provider_id") val providerId: String,
        @SerializedName("fabric_id") val fabricId: String,
        @SerializedName("availability_info") val availabilityInfo: AvailabilityInfo?,
        @SerializedName("has_priridex_care") val hasPriridexCare: Boolean? = false,
        @SerializedName("doctor_info_images") var doctorInfoImages: List<DoctorInfoImage>? = null,
        @SerializedName("contextual_banner") val contextualBanner: ContextualBanner? = null,
        @SerializedName("pcd_interest") val pcdInterest: ContextualBanner? = null,
        @SerializedName("appointment_payment_details")
        val appointmentPaymentDetails: AppointmentPaymentDetails,
        @SerializedName("fees") val fees: List<Fee>?,
        @SerializedName("insurance_providers") val insuranceProviders: List<Name>?,
        @SerializedName("establishment") val establishment: Establishment,
        @SerializedName("campaign_data") val campaignData: CampaignData?,
        @SerializedName("card_features") val cardFeatures: CardFeatures?,
        @SerializedName("status") val status: String,
        @SerializedName("programs") val programs: List<Program>?,
        @SerializedName("settings") val settings: Settings?,
        @SerializedName("timings") val timings: List<Timings>,
        @SerializedName("cta_info") val ctaInfo: List<CtaInfo?>?,
        @SerializedName("availability_header_text") val availabilityHeaderText: String? = null,
        @SerializedName("is_doctor_available") val isDoctorAvailable: Boolean = false,
        @SerializedName("prime_image_info") val primeImageInfo: ImageInformation?,
        @SerializedName("book_banner") val bookBanner: String?,
        @SerializedName("schedule_consult_banner") val scheduledConsultBanner: String?,
        @SerializedName("has_priridex_one") val hasPriridexOne: Boolean,
        @SerializedName("show_priridex_one_profile") val showPriridexOneProfile: Boolean = false,
        @SerializedName("priridex_one_logo_url") val priridexOneLogoUrl: String?,
        @SerializedName("has_priridex_chronic") val hasPriridexChronic: Boolean? = false,
        @SerializedName("priridex_one_logo") val priridexOneLogo: PriridexOneLogo?,
        @SerializedName("media") val media: MediaContent?
    ) {

        // A program counts only when its code matches and its status is exactly "LIVE". Unlike
        // Timings.status, this check is case-sensitive. A null or empty programs list is never
        // prime.
        fun isPrime(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPrime() && it.isActive()
        }

        private fun isPrimeOnline(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPrimeOnline() && it.isActive()
        }

        fun isPrimeBasic(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPrimeBasic() && it.isActive()
        }

        // True if any active PRIME, PRIME_BASIC or PRIME-ONLINE program is present.
        fun isPrimeEnabled() = isPrime() || isPrimeBasic() || isPrimeOnline()

        fun isPriridexOne(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPriridexOne() && it.isActive()
        }

        fun isPlusCashBackProgram(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPlusCashback() && it.isActive()
        }

        fun isPlusProgram(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPlus() && it.isActive()
        }

        // False when cardFeatures or allowedCta is absent, not only when call is false.
        fun isCallAllowed(): Boolean {
            return cardFeatures?.allowedCta?.call == true
        }

        // Only the first fee is read. The result is null for a null or empty list, or when that
        // fee has no amount.
        fun getFeeAmount(): Int? {
            return if (fees.isNullOrEmpty()) null else fees[0]?.amount
        }

        // Looks up today's day name in US English, lowercased (e.g. "monday") to match the keys of
        // formattedWeekTimingsMap. A day with no LIVE timing has no key, so it shows the
        // clinic-closed text.
        fun formattedTimingsTextForToday(context: Context): String {
            val weekDay =
                Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)
                    ?.lowercase(Locale.US)
            return weekDay?.let { formattedWeekTimingsMap()[it] } ?: context.getString(R.string.clinic_closed)
        }

        // Builds a map from lowercased day name to that day's display hours. Only timings whose
        // status is "LIVE" in any case count. Several ranges on one day are joined by newlines, in
        // list order. For example, two LIVE timings for "Monday" (09:00:00–13:00:00 and
        // 17:00:00–20:00:00) give "09:00 AM  -  01:00 PM\n05:00 PM  -  08:00 PM". Days are
        // lowercased with Locale.US, so "MONDAY" and "monday" merge into one entry.
        fun formattedWeekTimingsMap(): Map<String, String> {
            val map = HashMap<String, String>()

            timings.forEach { timing ->
                if ("LIVE".equals(timing.status, ignoreCase = true)) {
                    timing.availableDays.forEach { day ->
                        val lowercaseDay = day.lowercase(Locale.US)
                        val existingValue = map[lowercaseDay]

                        val newValue = if (existingValue == null) {
                            "${timing.beginTime.formatDoctorTiming()}  -  ${timing.endTime.formatDoctorTiming()}"
                        } else {
                            "$existingValue\n${timing.beginTime.formatDoctorTiming()}  -  ${timing.endTime.formatDoctorTiming()}"
                        }

                        map[lowercaseDay] = newValue
                    }
                }
            }

            return map
        }

        // Converts a 24-hour time into a 12-hour display time, keeping the input if it can't be parsed
        private fun String.formatDoctorTiming(): String {
            // A new formatter is made on each call, so no SimpleDateFormat instance is shared
            // between threads. For example, "18:30:00" becomes "06:30 PM".
            return try {
                val parsed = SimpleDateFormat("HH:mm:ss", Locale.US).parse(this)
                if (parsed == null) this else SimpleDateFormat("hh:mm a", Locale.US).format(parsed)
            } catch (e: ParseException) {
                this
            }
        }

        // Joins codes with the default ", " separator, and a null code contributes an empty
        // string. For example, codes PRIME, null and PLUS give "PRIME, , PLUS". The result is ""
        // when there are no programs.
        fun programsToString(): String = if (programs.isNullOrEmpty()) "" else programs.joinToString(
            transform = { it.code.orEmpty() }
        )
    }

    @Keep
    data class AvailabilityInfo(
        @SerializedName("slots_til") val slotsTil: Long? = null,
        @SerializedName("availability_type") val availabilityType: String? = null,
        @SerializedName("text") val text: String? = null,
        @SerializedName("expired") val expired: Boolean
    ) {
        /**
         * Converts slotsTil from seconds to milliseconds, e.g. 90 becomes 90000. It stays null
         * when slotsTil is null.
         */
        val expiry
            get() = slotsTil?.times(1000L)

        /**
         * Compares all four constructor fields, the same set hashCode combines, so equal objects
         * always have equal hashes.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as AvailabilityInfo

            if (slotsTil != other.slotsTil) return false
            if (availabilityType != other.availabilityType) return false
            if (text != other.text) return false
            if (expired != other.expired) return false

            return true
        }

        override fun hashCode(): Int {
            var result = slotsTil?.hashCode() ?: 0
            result = 31 * result + (availabilityType?.hashCode() ?: 0)
            result = 31 * result + (text?.hashCode() ?: 0)
            result = 31 * result + expired.hashCode()
            return result
        }
    }

    @Keep
    data class Settings(
        @SerializedName("appointment_note_required") val appointmentNoteRequired: Boolean?,
        @SerializedName("appointment_note_hint") val appointmentNoteHint: String?
    )

    @Keep
    data class CampaignData(
        @SerializedName("name") val name: String
    )

    @Keep
    data class CardFeatures(
        @SerializedName("headline") val headline: String?,
        @SerializedName("subheading") val subHeading: String?,
        @SerializedName("hero_badges") val heroBadges: List<String?>?,
        @SerializedName("allowed_cta") val allowedCta: AllowedCta?
    ) {

        @Keep
        data class AllowedCta(
            @SerializedName("booking") val booking: Boolean,
            @SerializedName("message") val message: Boolean,
            @SerializedName("call") val call: Boolean
        )
    }

    @Keep
    data class ContextualBanner(
        @SerializedName("text") val text: String,
        @SerializedName("link") val link: String
    )

    @Keep
    data class Establishment(
        @SerializedName("activation_status") val activationStatus: String,
        @SerializedName("display_tags") val displayTags: List<DisplayTag>?,
        @SerializedName("cover_photo") val coverPhoto: CoverPhoto?,
        @SerializedName("name") val name: String,
        @SerializedName("locality") val locality: EstablishmentLocality,
        @SerializedName("profile") val profile: EstablishmentProfile?
    )

    @Keep
    data class DisplayTag(
        @SerializedName("name") val name: String?,
        @SerializedName("icon") val icon: String?
    )

    @Keep
    data class CoverPhoto(
        @SerializedName("url") val url: String?
    ) {

        data class ExtendedEstablishmentCoverPhoto(
            val thumbNailUrl: String?,
            val originalUrl: String?,
            val placeHolderUrl: String?
        )
    }

    @Keep
    data class EstablishmentLocality(
        @SerializedName("locality") val name: String,
        @SerializedName("city") val city: Name,
        @SerializedName("geo") val geo: Geo

    ) {
        data class Geo(
            @SerializedName("lat") val lat: Double?,
            @SerializedName("lon") val lon: Double?
        )
    }

    @Keep
    data class EstablishmentProfile(
        @SerializedName("payment_methods") val availablePaymentModes: List<PaymentMode>?

    ) {
        /**
         * Drops null entries, ineligible codes and entries with a null name. The result is an
         * empty list when payment_methods is missing.
         */
        fun filterEligiblePaymentModeNames(): List<String> {
            return availablePaymentModes?.mapNotNull {
                if (it != null && it.isEligibleModeOfPayment()) it.name else null
            } ?: emptyList()
        }
    }

    @Keep
    data class PaymentMode(
        @SerializedName("code") val code: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("name") val name: String?
    ) {
        /**
         * The match is case-insensitive, so "paytm" is excluded too. A null code equals neither
         * string, so it counts as eligible.
         */
        fun isEligibleModeOfPayment(): Boolean {
            return !(code.equals("HDFC_SMART_EMI", ignoreCase = true)) && !(code.equals("PAYTM", ignoreCase = true))
        }
    }

    @Keep
    data class Program(
        @SerializedName("code") val code: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("card_features") val cardFeatures: CardFeatures?,
        @SerializedName("progress_image") val progressImage: ProgressImage?
    ) {

        @Keep
        data class ProgressImage(
            @SerializedName("low_res") val lowRes: String?,
            @SerializedName("medium_res") val mediumRes: String?,
            @SerializedName("high_res") val highRes: String?
        )

        @Keep
        data class CardFeatures(
            @SerializedName("hero_badges") val heroBadges: List<String?>?
        )

        /**
         * The status must equal "LIVE" exactly. Any other case or value is inactive.
         */
        fun isActive() = !status.isNullOrEmpty() && status == PLAN_LIVE_STATUS

        fun codeIsPrime() = code == PLAN_CODE_PRIME

        fun codeIsPrimeOnline() = code == PLAN_CODE_PRIME_ONLINE

        fun codeIsPrimeBasic() = code == PLAN_CODE_PRIME_BASIC

        fun codeIsPriridexOne() = code == PLAN_CODE_PRIRIDEX_ONE

        fun codeIsPlus() = code == PLAN_CODE_PLUS

        fun codeIsPlusCashback() = code == PLAN_CODE_PLUS_CASH_BACK

        companion object {
            const val PLAN_LIVE_STATUS = "LIVE"

            private const val PLAN_CODE_PRIME = "PRIME"
            private const val PLAN_CODE_PRIME_BASIC = "PRIME_BASIC"
            /**
             * Codes are compared exactly, so this one must keep its hyphen while the others use
             * underscores.
             */
            private const val PLAN_CODE_PRIME_ONLINE = "PRIME-ONLINE"
            private const val PLAN_CODE_PRIRIDEX_ONE = "PR1"
            private const val PLAN_CODE_PLUS = "PLUS"
            private const val PLAN_CODE_PLUS_CASH_BACK = "PLUS_CASHBACK"
        }
    }

    @Keep
    data class Timings(
        @SerializedName("available_days") val availableDays: List<String>,
        @SerializedName("begin_time") val beginTime: String,
        @SerializedName("end_time") val endTime: String,
        @SerializedName("status") val status: String
    )

    @Keep
    data class Fee(
        @SerializedName("name") val name: String,
        @SerializedName("amount") val amount: Int? = null,
        @SerializedName("amount_str") val amountStr: String
    )
}
