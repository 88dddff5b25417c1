/*
 * Describes a merged listing response that Gson fills from the JSON keys named in each
 * @SerializedName: a list of cards, header data for filters, tabs and sort options, a prime doctor
 * entry and extensions. Each Card is a row the list shows, and it reports its row kind through
 * getViewType by matching its type string against Contants values. Fields marked @JvmField are
 * plain public fields for Java callers, with no getters. Apart from the impression flag on Card,
 * every value is read-only once built.
 */
package com.priridex.fabric.search.resulthelpers

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.search.omnihelpers.Filter

/**
 * All four top-level parts are nullable, so callers must handle a response where any of them is
 * absent.
 */
data class MergeListingResult(
        @SerializedName("cards")
        @JvmField
        val cards: List<Card>?,
        @SerializedName("headers")
        @JvmField
        val headers: Headers?,
        @SerializedName("primeDoctor")
        @JvmField
        val primeDoctor: SearchResult.Data?,
        @SerializedName("extensions")
        @JvmField
        val extensions: SearchResult.Extensions?
) {

    /**
     * Only type has no default, so building a Card in Kotlin needs at least a type; every other
     * part may be left null.
     */
    data class Card(
            @SerializedName("banner")
            val banner: Banner? = null,
            @SerializedName("deeplink")
            val deeplink: String? = null,
            @SerializedName("experience")
            val experience: String? = null,
            @SerializedName("height")
            @JvmField
            val height: Int? = null,
            @SerializedName("imageUrl")
            val imageUrl: String? = null,
            @SerializedName("leftFooterSegment")
            val leftFooterSegment: LeftFooterSegment? = null,
            @SerializedName("doctor_type")
            @JvmField
            val doctorType: String? = null,
            @SerializedName("leftIcon")
            val leftIcon: String? = null,
            @SerializedName("location")
            val location: String? = null,
            @SerializedName("name")
            val name: String? = null,
            @SerializedName("patientStories")
            val patientStories: PatientStories? = null,
            @SerializedName("pillIcon")
            val pillIcon: String? = null,
            @SerializedName("recommendation")
            val recommendation: Recommendation? = null,
            @SerializedName("rightFooterSegment")
            val rightFooterSegment: RightFooterSegment? = null,
            @SerializedName("speciality")
            val speciality: String? = null,
            @SerializedName("styles")
            val styles: Styles? = null,
            @SerializedName("subText")
            val subText: String? = null,
            @SerializedName("text")
            val text: String? = null,
            @SerializedName("type")
            @JvmField
            val type: String,

            @SerializedName("subTextOne")
            val subTextOne: SubText? = null,

            @SerializedName("subTextTwo")
            val subTextTwo: SubText? = null
    ) : SearchResultDataBaseInterface {

        // Declared in the body, not the constructor, so it is left out of equals, hashCode,
        // toString and copy: two cards with different flags still compare equal, and a copy starts
        // with false. It is mutable so a caller can mark a card once its impression has been
        // reported.
        var isImpressionEventSent: Boolean = false

        // Builds a spacer card that carries only a height; for example, Card(16) gets type
        // Contants.SPACER and so getViewType returns 22.
        constructor(height: Int) : this(height = height, type = Contants.SPACER)

        // Maps the card's type to a fixed row number by comparing it against Contants strings; for
        // example, HEADER1 gives 19 and LOCATION_SELECTOR gives 21.
        override fun getViewType(): Int {
            return when (type) {
                Contants.INSTANT_CONSULT_DOCTOR -> {
                    20
                }
                Contants.HEADER1 -> {
                    19
                }
                Contants.SPACER -> {
                    22
                }
                Contants.LOCATION_SELECTOR -> {
                    21
                }
                else -> {
                    22
                }
            }
        }

        data class SubText(
                @SerializedName("text")
                val text: String,
                @SerializedName("bg_color")
                val bgColor: String
        )

        // Only backgroundcolor may be null; icon and text are declared non-null.
        data class Banner(
                @SerializedName("backgroundcolor")
                val backgroundcolor: String?,
                @SerializedName("icon")
                val icon: String,
                @SerializedName("text")
                val text: String
        )

        data class LeftFooterSegment(
                @SerializedName("subText")
                val subText: String,
                @SerializedName("text")
                val text: String,
                @SerializedName("amount")
                val amount: Amount?
        ) {
            /**
             * Amounts are kept as strings exactly as they arrive, alongside their own type string.
             */
            data class Amount(
                    @SerializedName("initial_amount")
                    val initialAmount: String,
                    @SerializedName("final_amount")
                    val finalAmount: String,
                    @SerializedName("type")
                    val type: String
            )
        }

        data class PatientStories(
                @SerializedName("icon")
                val icon: String,
                @SerializedName("text")
                val text: String
        )

        data class Recommendation(
                @SerializedName("icon")
                val icon: String,
                @SerializedName("text")
                val text: String
        )

        // Unlike the card's own deeplink, this deeplink is declared non-null, while text and
        // plusImg may be missing.
        data class RightFooterSegment(
                @SerializedName("deeplink")
                val deeplink: String,
                @SerializedName("text")
                val text: String?,
                @SerializedName("type")
                val type: String,
                @SerializedName("plus_img")
                val plusImg: String?
        )

        // divider and shadow are non-null Booleans, while radius and type may be absent.
        data class Styles(
                @SerializedName("divider")
                val divider: Boolean,
                @SerializedName("radius")
                val radius: Int?,
                @SerializedName("shadow")
                val shadow: Boolean,
                @SerializedName("type")
                val type: String?
        )
    }

    /**
     * Sort options reuse the Filter.Option type, so they share their shape with filter choices.
     */
    data class Headers(
            @SerializedName("filters")
            @JvmField
            val filters: List<Filter>,
            @SerializedName("tabs")
            @JvmField
            val tabs: List<Tab>,
            @SerializedName("sort_by")
            @JvmField
            val sortBy: List<Filter.Option>
    ) {

        /**
         * selected marks the current tab; text and icon are required, while subText and
         * subTextIcon are optional.
         */
        data class Tab(
                @SerializedName("icon")
                val icon: String,
                @SerializedName("selected")
                val selected: Boolean,
                @SerializedName("subText")
                val subText: String?,
                @SerializedName("subTextIcon")
                val subTextIcon: String?,
                @SerializedName("text")
                val text: String
        )
    }
}
