/*
 * Holds one call-to-action that Gson parses from the serialized keys and that is passed between
 * Android components as a Parcelable. Its name is mapped once to a CtaInfoNameType. Every type
 * predicate and the tracking value read that cached type, while isLive reads the status text.
 */
package com.priridex.provider.profile.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import javax.annotation.Nullable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CtaInfo(@SerializedName("id") val id: String? = null,
                   @SerializedName("name") val name: String? = null,
                   @SerializedName("title") var title: String? = null,
                   @SerializedName("description") val description: String? = null,
                   @SerializedName("priority") val priority: Int? = null,
                   @SerializedName("status") val status: String? = null,
                   @SerializedName("subtext") val subtext: String? = null,
                   @SerializedName("fees") val fees: Int? = 0,
                   @SerializedName("availability_text") var availabilityText: String? = null,
                   @SerializedName("relations") val relations: List<Int>? = null,
                   @SerializedName("non_striked_text") val nonStrikeText: String? = null,
                   @Nullable var isPrimaryCta: Boolean? = null,
                   @Nullable var experimentId: String? = null) : Parcelable {

    /**
     * Declared outside the constructor, so Parcelize and the data class equals, copy and toString
     * skip it. It is recomputed from name after unparceling, and looked up again on each access
     * while the lookup gives null.
     */
    var ctaInfoNameType: CtaInfoNameType? = null
        get() {
            // Resolved from the name on first access and cached for later calls.
            if (field == null) {
                field = CtaInfoNameType.fromName(name)
            }
            return field
        }
        private set

    val trackingValue: String?
        get() = ctaInfoNameType?.trackingValue

    fun isAnytimeConsult() = (CtaInfoNameType.CONSULT_ANYTIME == ctaInfoNameType)

    fun isBook() = (CtaInfoNameType.BOOK == ctaInfoNameType)

    fun isBookOrRfa() = isBook() || isRfa()

    fun isCall() = (CtaInfoNameType.CALL == ctaInfoNameType)

    /**
     * Instant consults are not counted here.
     */
    fun isConsultCta() = isAnytimeConsult() || isScheduledConsult()

    fun isInstantConsult() = (CtaInfoNameType.CONSULT_INSTANT == ctaInfoNameType)

    /**
     * The match ignores case, so "live" also matches, and a null status gives false.
     */
    fun isLive() = "LIVE".equals(status, ignoreCase = true)

    /**
     * True when the name resolves to no known type.
     */
    fun isNull() = ctaInfoNameType == null

    fun isRfa() = (CtaInfoNameType.RFA == ctaInfoNameType)

    fun isScheduledConsult() = (CtaInfoNameType.CONSULT_SCHEDULED == ctaInfoNameType)

    fun isViewProfile() = (CtaInfoNameType.VIEW_PROFILE == ctaInfoNameType)
}
