/*
 * Declares a tracking contract for the home screen, split into three nested interfaces for cards,
 * sections and errors, each with a viewed and an interacted event. Callers reach each part through
 * the matching getter on the outer interface. Every call takes an Android Context, and the card
 * and section events also carry nullable type, position, variant and tracking-data fields.
 * ObjectContext holds the text labels kept alongside these events.
 */
package com.priridex.home.utils

import android.content.Context
import com.priridex.home.model.TrackingData

interface HomeEventTracker {
    fun getCard(): Card
    fun getSection(): Section
    fun getError(): Error

    /**
     * Kotlin keeps default values in the interface. An omitted variant becomes an empty string and
     * an omitted interactionSource becomes null, and implementations cannot redeclare these
     * defaults.
     */
    interface Card {
        fun trackViewed(
            context: Context,
            cardType: String?,
            sectionType: String?,
            cardPosition: Int?,
            sectionPosition: Int?,
            variant: String? = "",
            choiceVariant: String?,
            interactionSource: String? = null,
            trackingData: List<TrackingData?>?,
        )

        fun trackInteracted(
            context: Context,
            cardType: String?,
            sectionType: String?,
            cardPosition: Int?,
            sectionPosition: Int?,
            variant: String? = "",
            choiceVariant: String?,
            interactionSource: String? = null,
            trackingData: List<TrackingData?>?,

            )
    }

    /**
     * Unlike the card events, trackViewed here has no default for variant, so callers must pass
     * it. Only trackInteracted adds an interactionType, which defaults to null.
     */
    interface Section {
        fun trackViewed(
            context: Context,
            sectionType: String?,
            sectionPosition: Int?,
            variant: String?,
            choiceVariant: String?,
            interactionSource: String? = null,
            trackingData: List<TrackingData?>?,
        )

        fun trackInteracted(
            context: Context,
            sectionType: String?,
            sectionPosition: Int?,
            interactionType: String? = null,
            variant: String? = "",
            choiceVariant: String?,
            interactionSource: String? = null,
            trackingData: List<TrackingData?>?,
        )
    }

    interface Error {
        fun trackViewed(context: Context, interactionSource: String? = null)

        fun trackInteracted(
            context: Context,
            interactionSource: String? = null,
        )
    }

    /**
     * Each label is a const val, so it is inlined at every use site; changing one means
     * recompiling the code that uses it.
     */
    object ObjectContext {
        const val RENDERED = "Rendered"
        const val VIEW_TYPE = "View Type"
        const val CARD_TYPE = "Card Type"
        const val SECTION_POSITION = "Section Position"
        const val CHOICE_VARIANT = "Choice Variant"
        const val SECTION_TYPE = "Section Type"
        const val CARD_POSITION = "Card Position"
        const val INTERACTION_SOURCE = "Interaction Source"
        const val INTERACTION_TYPE = "Interaction Type"
        const val HAS_CARDS = "Has Cards"
        const val VARIANT = "Variant"
        const val ERROR = "Error"
        const val HEALTH_CASH = "HealthCash Available"
        const val PAGE_TYPE = "Page Type"
        const val EXPERIMENT_ID = "Experiment Id"
    }
}
