/*
 * Gson models for one provider's links to establishments, decoded into `ProviderRelations` with a
 * list of `Relation` entries. Each `Relation` works out its program flags from its `programs` list
 * by matching exact codes against `Program`'s constants and requiring the "ACTIVE" status. It also
 * turns its "LIVE" `timings` into per-day display text for the week or for today. The nested
 * `Establishment` types format an address, measure distance from a point, and compute the start
 * row of each audit tab. They also build a two-size score text and turn event maps into analytics
 * events.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName
import com.priridex.book.data.model.AppointmentPaymentDetails
import com.priridex.fabric.core.utils.LogUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import android.content.Context
import com.priridex.provider.profile.R
import java.util.Calendar
import java.util.Locale
import androidx.compose.runtime.Stable
import kotlinx.serialization.Serializable
import androidx.compose.runtime.internal.StabilityInferred
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.android.gms.maps.model.LatLng
import com.priridex.fabric.controller.utils.SphericalUtil
import kotlinx.parcelize.Parcelize
import com.priridex.pel.android.helper.JsonBuilder
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import kotlinx.parcelize.IgnoredOnParcel

/**
 * Top-level payload. `establishmentCount` is read from its own key and is not computed from
 * `relations`. `relations` may be null, so callers must handle both a null and an empty list.
 */
data class ProviderRelations(
    @SerializedName("establishment_count")
    val establishmentCount: Int,
    @SerializedName("relations")
    val relations: List<Relation>?,
) {
    /**
     * One provider–establishment link. Every helper method here reads only this object's own
     * fields, such as `programs`, `fees`, `timings` and `cardFeatures`, and never changes them.
     * Only `doctorInfoImages` is a `var`, so it is the single field that can be swapped after
     * decoding.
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
        // Constants shared by the timing helpers and by code outside this class.
        companion object {
            /**
             * Two spaces on each side of the hyphen, placed between the begin and end times of one
             * range, as in "09:00 AM  -  01:00 PM".
             */
            const val TIMINGS_SEPARATOR = "  -  "
            private const val MONDAY = "monday"
            private const val TUESDAY = "tuesday"
            private const val WEDNESDAY = "wednesday"
            private const val THURSDAY = "thursday"
            private const val FRIDAY = "friday"
            private const val SATURDAY = "saturday"
            private const val SUNDAY = "sunday"

            /**
             * Monday-first order, in lowercase. This matches the keys of
             * `formattedWeekTimingsMap`, so a caller can walk this list to show the week in order.
             */
            val weekDaysList =
                listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY)

            /**
             * Same text as the literal that `formattedWeekTimingsMap` compares each timing status
             * against.
             */
            const val LIVE = "LIVE"
        }

        // Converts a 24-hour "HH:mm" time into "hh:mm a"; empty on failure.
        private fun String.formatDoctorTiming(): String {
            var formattedTime = ""
            try {
                // New formatters are built on each call with the default locale, so the AM/PM text
                // follows the device language. In an English locale, "14:30" gives "02:30 PM".
                val source = SimpleDateFormat("HH:mm")
                val dest = SimpleDateFormat("hh:mm a")
                // `DateFormat.parse` reads from the start of the string and does not need the
                // whole string to be used. Text that does not begin with a time, such as "2pm",
                // throws `ParseException`, which is caught below.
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

        // Same rule as `isPrime`, but for the PRIMEONLINE code. A null `programs` list skips the
        // loop and returns false. Kept private, and read only through `isPrimeEnabled`.
        private fun isPrimeOnline(): Boolean {
            programs?.forEach { if (it.codeIsPrimeOnline() && it.isActive()) return true }
            return false
        }

        // A program counts only when its code matches and it is active. A null or empty programs
        // list is never prime.
        fun isPrime(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPrime() && it.isActive()
        }

        // Uses the PRIMEBASIC code. The match is exact, so a PRIME program never makes this true,
        // and the reverse also holds.
        fun isPrimeBasic(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPrimeBasic() && it.isActive()
        }

        // True when any of the three prime variants has an active program. The `||` chain stops at
        // the first true result.
        fun isPrimeEnabled() = isPrime() || isPrimeBasic() || isPrimeOnline()

        // Needs an active program whose code is exactly "PRIRIDEX_ONE". This is separate from the
        // `hasPriridexOne` field, which comes straight from the payload.
        fun isPriridexOne(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPriridexOne() && it.isActive()
        }

        // Matches only "PLUSCASHBACK". Because codes are compared exactly, a cashback program does
        // not make `isPlusProgram` true, and a PLUS program does not make this true.
        fun isPlusCashBackProgram(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPlusCashback() && it.isActive()
        }

        // Needs an active program whose code is exactly "PLUS".
        fun isPlusProgram(): Boolean = !programs.isNullOrEmpty() && programs.any {
            it.codeIsPlus() && it.isActive()
        }

        // Null `cardFeatures`, null `allowedCta` or a null `call` flag all give false. Only an
        // explicit true allows the call.
        fun isCallAllowed(): Boolean {
            return cardFeatures?.allowedCta?.call == true
        }

        // Only the first fee is read. The result is null for a null or empty list.
        fun getFeeAmount(): Int? {
            return if (fees.isNullOrEmpty()) null else fees[0].amount
        }

        // The map is rebuilt on every call. Today is taken from the device clock and default time
        // zone.
        fun formattedTimingsTextForToday(context: Context): String {
            // The day name is requested in `Locale.US` and lowercased, so it has the same form as
            // the map keys (for example "wednesday") whatever the device language.
            val weekDay =
                Calendar.getInstance().getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.US)
                    ?.lowercase(Locale.US)
            // Falls back to the `clinic_closed` string in two cases: the calendar gives no display
            // name, or today has no LIVE timing.
            return weekDay?.let { formattedWeekTimingsMap()[it] } ?: context.getString(R.string.clinic_closed)
        }

        // Builds a map from lowercased day name to that day's display hours. Only timings whose
        // status is "LIVE" in any case count. Several ranges on one day are joined by newlines, in
        // list order.
        fun formattedWeekTimingsMap(): Map<String, String> {
            // Keys are whatever day strings arrive, lowercased. They are not checked against
            // `weekDaysList`.
            val map = HashMap<String, String>()

            timings.forEach { timing ->
                if ("LIVE".equals(timing.status, ignoreCase = true)) {
                    // Null day entries are dropped. A timing listing the same day twice adds its
                    // range twice.
                    timing.availableDays.filterNotNull().forEach { day ->
                        val lowercaseDay = day.lowercase(Locale.US)
                        val existingValue = map[lowercaseDay]

                        // Example: two LIVE timings on "Monday", 09:00–13:00 then 17:00–20:00,
                        // give "monday" → "09:00 AM  -  01:00 PM\n05:00 PM  -  08:00 PM". A time
                        // that fails to parse leaves its side empty, as in "  -  05:00 PM".
                        val newValue = if (existingValue == null) {
                            "${timing.beginTime.formatDoctorTiming()}$TIMINGS_SEPARATOR${timing.endTime.formatDoctorTiming()}"
                        } else {
                            "$existingValue\n${timing.beginTime.formatDoctorTiming()}$TIMINGS_SEPARATOR${timing.endTime.formatDoctorTiming()}"
                        }

                        // Overwrites the earlier value for this day with the longer, appended
                        // string.
                        map[lowercaseDay] = newValue
                    }
                }
            }

            return map
        }

        // Joins program codes with ", "; "" when there are no programs.
        fun programsToString(): String = if (programs.isNullOrEmpty()) "" else programs.joinToString(
            transform = { it.programCode.code.orEmpty() }
        )

        // `doctorAvailableToday` and `nextAvailableDate` are optional. Only `availabilityText` is
        // declared non-null.
        data class AvailabilityInfo(
            @SerializedName("availability_text")
            val availabilityText: String,
            @SerializedName("doctor_available_today")
            val doctorAvailableToday: Boolean?,
            @SerializedName("next_available_date")
            val nextAvailableDate: String?,
        )

        // The image size and redirect are all optional. The borders flag is declared with a
        // default of false.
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

        // Feature switches for the provider card. `isCallAllowed` reads `allowedCta.call`.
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

            @Parcelize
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
            ) : Parcelable

            @Parcelize
            data class AllowedInfo(
                @SerializedName("services")
                val services: Boolean,
            ) : Parcelable
        }

        // One entry of a banner's bullet list.
        class ContextBannerListItem(
            @SerializedName("text")
            val text: String?,
        )

        @StabilityInferred(parameters = 0)
        class ContextualBanner(
            @SerializedName("body")
            val body: String?,
            @SerializedName("banner_text")
            val bannerText: String?,
            @SerializedName("logo_url")
            val logoUrl: String?,
            @SerializedName("info_icon")
            val infoIcon: ContextualBannerInfoIcon?,
            @SerializedName("links")
            val links: List<ContextualBannerLink>?,
            @SerializedName("list")
            val list: ArrayList<ContextBannerListItem>?,
        )

        @StabilityInferred(parameters = 0)
        data class ContextualBannerInfoIcon(
            @SerializedName("info_icon_deeplink") val infoIconDeeplink: String,
            @SerializedName("show_icon") val showIcon: Boolean,
        )

        @StabilityInferred(parameters = 0)
        class ContextualBannerLink(
            @SerializedName("identifier")
            val identifier: String?,
            @SerializedName("display_text")
            val displayText: String?,
            @SerializedName("url")
            val url: String?,
        )

        @StabilityInferred(parameters = 0)
        data class Establishment(
            @SerializedName("id") val id: String,
            @SerializedName("fabric_id") val fabricID: String?,
            @SerializedName("name") val name: String,
            @SerializedName("slug") val slug: String?,
            @SerializedName("status") val status: String?,
            @SerializedName("profile_url") val profileURL: String?,
            @SerializedName("external_data") val externalData: EstablishmentExternalData?,
            @SerializedName("settings") val settings: EstablishmentSettings?,
            @SerializedName("photos") val photos: List<Photo>?,
            @SerializedName("address") val address: Address,
            @SerializedName("attributes") val attributes: Attributes?,
            @SerializedName("clinic_type_text") val clinicTypeText: String?,
            @SerializedName("multi_speciality") val multiSpeciality: Boolean? = null,
            @SerializedName("logo_image_url") val logoImageUrl: String? = null,
            @SerializedName("audit_preview") val auditPreview: AuditPreview?,
            @SerializedName("detailed_audit_preview") val detailedAuditPreview: DetailedAuditPreview?,
            @SerializedName("practice_highlights") val practiceHighlights: List<String> = emptyList()
        ) {

            // Returns the URL of the first photo whose `logo` flag is exactly true. Gives null
            // when `photos` is null or no photo is marked as a logo.
            fun getLogoUrl(): String? {
                return photos?.firstOrNull { it.logo == true }?.url
            }

            // Always returns a fresh `ArrayList` in photo order. It is empty when `photos` is
            // null.
            fun getPhotoUrlsList(): ArrayList<String> {
                return photos?.map { it.url }?.toCollection(ArrayList()) ?: arrayListOf()
            }

            val name_ get() = name

            val id_ get() = id

            val status_ get() = status

            val address_ get() = address

            val attributes_ get() = attributes

            // Compares the text of `status`. With a null status, or any value other than "true" or
            // "false", both `isRegistered` and `isNotRegistered` are false.
            val isRegistered get() = status == "true"

            val isNotRegistered get() = status == "false"

            // Passes through `attributes.marketType`. Null when `attributes` is null.
            val marketType get() = attributes?.marketType

            // Postal location with optional coordinates. `city`, `locality` and `country` are
            // declared non-null, and `toString` reads the first two of them directly.
            data class Address(

                @SerializedName("id")
                val id: String,

                @SerializedName("city")
                val city: City,

                @SerializedName("locality")
                val locality: IdName,

                @SerializedName("longitude")
                val longitude: Double?,

                @SerializedName("latitude")
                val latitude: Double?,

                @SerializedName("country")
                val country: Country,

                @SerializedName("address_line1")
                val addressLine1: String?,

                @SerializedName("address_line2")
                val addressLine2: String?,

                @SerializedName("status")
                val status: String?,

                @SerializedName("landmark")
                val landmark: String?

            ) {

                /**
                 * Gives null unless both latitude and longitude are present. The helper's result
                 * is divided by 1000, so 2500 from `computeDistanceBetween` becomes 2.5.
                 */
                fun getDistanceFrom(sourceLatLng: LatLng): Double? {
                    return if (latitude != null && longitude != null) {
                        SphericalUtil.computeDistanceBetween(
                            sourceLatLng,
                            LatLng(latitude, longitude)
                        ) / 1000 //Converting to Kilometers
                    } else {
                        null
                    }
                }

                /**
                 * Compares all ten constructor fields, in the same order that `hashCode` combines
                 * them.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Address) return false

                    if (id != other.id) return false
                    if (city != other.city) return false
                    if (locality != other.locality) return false
                    if (longitude != other.longitude) return false
                    if (latitude != other.latitude) return false
                    if (country != other.country) return false
                    if (addressLine1 != other.addressLine1) return false
                    if (addressLine2 != other.addressLine2) return false
                    if (status != other.status) return false
                    if (landmark != other.landmark) return false

                    return true
                }

                /**
                 * Standard 31-multiplier combination of the same ten fields. A null optional field
                 * adds 0 before the next multiply.
                 */
                override fun hashCode(): Int {
                    var result = id.hashCode()
                    result = 31 * result + city.hashCode()
                    result = 31 * result + locality.hashCode()
                    result = 31 * result + (longitude?.hashCode() ?: 0)
                    result = 31 * result + (latitude?.hashCode() ?: 0)
                    result = 31 * result + country.hashCode()
                    result = 31 * result + (addressLine1?.hashCode() ?: 0)
                    result = 31 * result + (addressLine2?.hashCode() ?: 0)
                    result = 31 * result + (status?.hashCode() ?: 0)
                    result = 31 * result + (landmark?.hashCode() ?: 0)
                    return result
                }

                /**
                 * Builds "line1, line2, locality, city[, landmark]", leaving out empty parts.
                 * Example: line1 "12 Main St", no line2, landmark "Near Park" gives "12 Main St,
                 * Locality A, City B, Near Park". A null `cityName` is printed as text by the
                 * string template.
                 */
                override fun toString(): String {
                    var addressString = addressLine1.orEmpty()
                    var addressPrefix = ""

                    // `addressLine2` is only added when it is not blank. `addressLine1` is only
                    // turned from null into "", so a blank line1 is still kept.
                    if (!addressLine2.isNullOrBlank()) {
                        addressString = if (addressString.isEmpty()) addressLine2 else "$addressString, $addressLine2"
                    }

                    if (!landmark.isNullOrBlank()) {
                        addressPrefix = "${locality.name}, ${city.cityName}, $landmark"
                    }

                    // With no landmark the prefix is still empty here, so it becomes just locality
                    // and city.
                    if (addressPrefix.isEmpty()) {
                        addressPrefix = "${locality.name}, ${city.cityName}"
                    }

                    return if (addressString.isEmpty()) addressPrefix else "$addressString, $addressPrefix"
                }
            }

            @Parcelize
            data class Attributes(

                @SerializedName("id")
                val id: String?,

                @SerializedName("market_type")
                val marketType: String?
            ) : Parcelable

            @Keep
            @Parcelize
            data class AuditInfo(

                @SerializedName("content")
                val content: Content?,

                @SerializedName("id")
                val id: String?,

                @SerializedName("type")
                val type: String?

            ) : Parcelable

            @Keep
            data class AuditItem(

                @SerializedName("subtitle")
                val subtitle: String?,

                @SerializedName("title")
                val title: String?,

                @SerializedName("score")
                val score: String?

            ) {

                /**
                 * Turns a score on a five-point scale into a fraction. `score` must be numeric
                 * text: "4.5" gives 0.9, while `toFloat` throws on any other text. A null score
                 * gives null.
                 */
                val scorePercentage
                    get() = score?.let {
                        it.toFloat() / 5
                    }

            }

            @Keep
            data class AuditPreview(

                @SerializedName("audit_items")
                val auditItems: List<AuditItem>?,

                @SerializedName("header")
                val header: String?,

                @SerializedName("score")
                val score: Score?,

                @SerializedName("subheader")
                val subheader: String?
            ) {

                /**
                 * True only when all four parts are present. An empty `auditItems` list still
                 * counts as present.
                 */
                val shouldShowAuditPreview
                    get() = header != null &&
                            subheader != null &&
                            score != null &&
                            auditItems != null
            }

            @Keep
            @Parcelize
            data class Content(
                @SerializedName("description")
                val description: String?,
                @SerializedName("score")
                val score: Score?,
                @SerializedName("title")
                val title: String?,
                @SerializedName("header_text")
                val headerText: String?,
                @SerializedName("image_url")
                val imageUrl: String?,
                @SerializedName("subtitle")
                val subtitle: String?
            ) : Parcelable

            // City details. `cityName` is used by `Address.toString`.
            data class City(
                @SerializedName("id")
                val id: String?,
                @SerializedName("city_name")
                val cityName: String?,
                @SerializedName("state_name")
                val stateName: String?
            )

            // Country details, including its code and currency text.
            data class Country(
                @SerializedName("id")
                val id: String?,
                @SerializedName("country_name")
                val countryName: String?,
                @SerializedName("country_code")
                val countryCode: String?,
                @SerializedName("currency")
                val currency: String?
            ) {
                /**
                 * Case-insensitive match on the country name, so "INDIA" also counts. A null name
                 * gives false.
                 */
                fun isIndia() =
                    when (countryName?.equals("india", true)) {
                        true -> true
                        false -> false
                        null -> false
                    }
            }

            @Keep
            @Parcelize
            data class DetailedAuditPreview(
                @SerializedName("data")
                val data: List<Entity>,
                @SerializedName("heading")
                val heading: String?
            ): Parcelable {

                // Start position of each tab: every earlier entity takes its sections plus one header row
                fun tabToIndex(): List<Int> {
                    var tabIndex = 0
                    // `mapIndexed` runs in list order, so `tabIndex` always holds the previous
                    // tab's start. Example: section sizes [3, 2, 4] give [0, 4, 7].
                    return data.mapIndexed { index, _ ->
                        if (index > 0) {
                            tabIndex = data[index - 1].sectionList.size.plus(1).plus(tabIndex)
                        }
                        tabIndex
                    }
                }
            }

            @Keep
            @Parcelize
            data class Entity(
                @SerializedName("id")
                val id: String?,
                @SerializedName("section_list")
                val sectionList: List<SectionItem> = listOf(),
                @SerializedName("title")
                val title: String?,
                @SerializedName("pel_event")
                val pelEvent: PelEvent
            ): Parcelable

            // Per-establishment switches, each wrapped as an id plus a Boolean value.
            data class EstablishmentSettings(
                @SerializedName("is_demo")
                val isDemo: IdValue?,
                @SerializedName("is_abs_active")
                val isAbsActive: IdValue?,
                @SerializedName("is_feedback_enabled")
                val isFeedbackEnabled: IdValue?,
                @SerializedName("is_tab_feedback_enabled")
                val isTabFeedbackEnabled: IdValue?
            )

            // Extra scores about the establishment. The experience score may be null.
            data class EstablishmentExternalData(
                @SerializedName("appointment_experience_score")
                val appointmentExperienceScore: Float?
            )

            // A setting flag with its id. Both parts are declared non-null.
            data class IdValue(
                @SerializedName("id")
                val id: String,
                @SerializedName("value")
                val value: Boolean
            )

            @Parcelize
            data class IdName(
                @SerializedName("id")
                val id: String,
                @SerializedName("name")
                val name: String
            ) : Parcelable

            @Keep
            @Parcelize
            data class PelEvent(
                @SerializedName("on_view")
                val onView: Event?,
                @SerializedName("on_press")
                val onPress: Event?
            ) : Parcelable

            @Parcelize
            data class Event(
                @SerializedName("action_name")
                val actionName: String?,
                @SerializedName("object_name")
                val objectName: String?,
                @SerializedName("object_context")
                val objectContext: LinkedHashMap<String, String>?,
                @SerializedName("action_context")
                var actionContext: LinkedHashMap<String, String>?
            ) : Parcelable {
                /**
                 * Copies each context map into its own `JsonBuilder`, using the `LinkedHashMap`
                 * insertion order. A null map gives an empty builder rather than skipping the
                 * context.
                 */
                fun toPelEvent(): com.priridex.pel.android.Event {
                    val objectContextBuilder = JsonBuilder()
                    objectContext?.entries?.forEach {
                        objectContextBuilder.put(it.key, it.value)
                    }

                    val actionContextBuilder = JsonBuilder()
                    actionContext?.entries?.forEach {
                        actionContextBuilder.put(it.key, it.value)
                    }

                    // Object and action names are passed as they are, even when null.
                    return com.priridex.pel.android.Event()
                        .setObject(objectName)
                        .setAction(actionName)
                        .setObjectContext(objectContextBuilder)
                        .setActionContext(actionContextBuilder)
                }
            }

            @Keep
            @Parcelize
            data class SectionItem(
                @SerializedName("content") val content: Content?,
                @SerializedName("id") val id: String?,
                @SerializedName("type") val type: String?,
            ) : Parcelable

            @Keep
            @Parcelize
            data class ProductCard(
                @SerializedName("content") val content: Content?,
                @SerializedName("id") val id: String?,
                @SerializedName("type") val type: String?,
            ) : Parcelable

            @Keep
            @Parcelize
            data class SubHeader(
                @SerializedName("content") val content: Content?,
                @SerializedName("id") val id: String?,
                @SerializedName("type") val type: String?,
            ) : Parcelable

            // `url` is the only field declared non-null. `getLogoUrl` and `getPhotoUrlsList` read
            // it.
            data class Photo(
                @SerializedName("id") val id: String?,
                @SerializedName("status") val status: String?,
                @SerializedName("url") val url: String,
                @SerializedName("alternate_text") val alternateText: Any?,
                @SerializedName("primary") val primary: Boolean?,
                @SerializedName("original_url") val originalURL: String?,
                @SerializedName("logo") val logo: Boolean?,
                @SerializedName("tags") val tags: List<Any>?,
            )

            @Keep
            @Parcelize
            data class Score(
                @SerializedName("max_score") val maxScore: String?,
                @SerializedName("rating") val rating: String?,
            ) : Parcelable {

                // Rating in a larger text size followed by "/maxScore" in a smaller one
                @IgnoredOnParcel
                val finalScore: CharSequence
                    get() {
                        // A null `maxScore` is written into this text as "/null" by the string
                        // template.
                        val maxScoreLocal: String = "/$maxScore"

                        val detailReference: SpannableString = SpannableString(rating.orEmpty())
                        // Sizes are in dp, because the second argument is true. A null rating
                        // leaves an empty first part with no span.
                        rating?.let { detailReference.setSpan(AbsoluteSizeSpan(30, true), 0, rating.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE) }

                        val score = SpannableString(maxScoreLocal)
                        score.setSpan(AbsoluteSizeSpan(20, true), 0, maxScoreLocal.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                        // Example: rating "4.2" with max "5" gives "4.2/5", with "4.2" at 30dp and
                        // "/5" at 20dp.
                        return TextUtils.concat(detailReference, score)
                    }
            }
        }

    // Provider settings. Only the wait time is read from the payload.
    data class Settings(
      @SerializedName("wait_time")
      val waitTime: StringValue?
    ) {
      /**
       * Wraps a single required text value.
       */
      data class StringValue(
        @SerializedName("value")
        val value: String
      )
    }

    // One opening-hours range. Times are "HH:mm" text, and `status` decides whether
    // `formattedWeekTimingsMap` uses the range.
    data class Timings(
      @SerializedName("id")
      val id: String,
      @SerializedName("begin_time")
      val beginTime: String,
      @SerializedName("end_time")
      val endTime: String,
      @SerializedName("available_days")
      val availableDays: List<String?>,
      @SerializedName("status")
      val status: String,
    )

    // A program the relation takes part in. `isActive` and the `codeIs*` checks compare exact,
    // case-sensitive strings.
    data class Program(
      @SerializedName("program_status")
      val programStatus: String,
      @SerializedName("program")
      val programCode: ProgramCode,
      @SerializedName("fulfillment")
      val fulfillment: Fulfillment,
    ) {

      /**
       * Program code compared against the companion constants below.
       */
      data class ProgramCode(
        @SerializedName("code")
        val code: String,
      )

      /**
       * Program price details: amount, currency and name.
       */
      data class Fulfillment(
        @SerializedName("amount")
        val amount: Float,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("name")
        val name: String
      )

      /**
       * Codes and status as they appear in the payload. Each `codeIs*` method tests equality with
       * one of them.
       */
      companion object {
        const val ACTIVE = "ACTIVE"
        const val PLUS = "PLUS"
        /**
         * The wire value has no underscore ("PLUSCASHBACK"), unlike PRIRIDEX_ONE, so spellings must
         * follow the payload rather than the constant names.
         */
        const val PLUS_CASHBACK = "PLUSCASHBACK"
        const val PRIME = "PRIME"
        const val PRIME_BASIC = "PRIMEBASIC"
        const val PRIME_ONLINE = "PRIMEONLINE"
        const val PRIRIDEX_ONE = "PRIRIDEX_ONE"
      }

      /**
       * Case-sensitive: a status of "active" does not count.
       */
      fun isActive(): Boolean {
        return ACTIVE == programStatus
      }

      fun codeIsPrime(): Boolean {
        return PRIME == programCode.code
      }

      fun codeIsPrimeOnline(): Boolean {
        return PRIME_ONLINE == programCode.code
      }

      fun codeIsPrimeBasic(): Boolean {
        return PRIME_BASIC == programCode.code
      }

      fun codeIsPlus(): Boolean {
        return PLUS == programCode.code
      }

      fun codeIsPlusCashback(): Boolean {
        return PLUS_CASHBACK == programCode.code
      }

      fun codeIsPriridexOne(): Boolean {
        return PRIRIDEX_ONE == programCode.code
      }
    }

    // A fee row. `getFeeAmount` reads `amount` from the first entry only.
    data class Fee(
      @SerializedName("id")
      val id: String,
      @SerializedName("status")
      val status: String,
      @SerializedName("type")
      val type: String,
      @SerializedName("amount")
      val amount: Int
    )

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
