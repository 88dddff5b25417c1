/*
 * Records analytics events for a consult home screen through the shared PelManager instance. Each
 * method calls track once, with an object name, an action and optional context entries.
 * ConsultHomeEventTracker implements HomeEventTracker and hands out its nested trackers through
 * getSection, getCard and getError, while the Search and SearchError trackers are reached through
 * properties. An entry is added only when its argument is present, so missing values leave the key
 * out rather than sending an empty string. Card interactions also go to Facebook and AppsFlyer and
 * save the card type through HomeAttributionRepository, and the home Viewed event also sends an
 * AppsFlyer event.
 */
package com.priridex.fabric.module.consult.home.utils

import android.content.Context
import android.os.Bundle
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.extensions.getAllExtras
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.utils.FacebookUtils
import com.priridex.home.model.TrackingData
import com.priridex.home.utils.HomeEventTracker
import com.priridex.home.utils.TrackingHelper
import com.priridex.pel.android.helper.actionContext
import com.priridex.pel.android.helper.objectContext
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The injected application context is used only by trackViewed for its AppsFlyer call. The
 * repository is passed to each Card that getCard builds.
 */
class ConsultHomeEventTracker @Inject constructor(
    @ApplicationContext private  val context: Context,
    private val homeAttributionRepository: HomeAttributionRepository
) : HomeEventTracker {

    /**
     * A stateless singleton, so getSection returns the same instance on every call.
     */
    object Section : HomeEventTracker.Section {

        /**
         * These are the property names used in the object context of section events.
         */
        object ObjectContext {
            const val SECTION_TYPE = "Section Type"
            const val SECTION_POSITION = "Section Position"
            const val INTERACTION_TYPE = "Interaction Type"
            const val VARIANT = "Variant"
            const val CHOICE_VARIANT = "Choice Variant"
        }

        /**
         * Builds a "Consult Home Section" Viewed event. Section type is dropped only when null or
         * empty, while variant and choice variant are also dropped when blank. For example, a
         * variant of "  " is left out, but a section type of "  " is sent.
         */
        override fun trackViewed(
            context: Context,
            sectionType: String?,
            sectionPosition: Int?,
            variant: String?,
            choiceVariant: String?,
            interactionSource: String?,
            trackingData: List<TrackingData?>?
        ) {
            track(PelManager.sharedInstance) {
                objectName = "Consult Home Section"
                action = "Viewed"

                objectContext {
                    if (!sectionType.isNullOrEmpty()) {
                        put(ObjectContext.SECTION_TYPE, sectionType)
                    }
                    if (sectionPosition != null) {
                        // The check is for null only, so position 0 is still sent, as the string
                        // "0".
                        put(ObjectContext.SECTION_POSITION, sectionPosition.toString())
                    }
                    if (!variant.isNullOrBlank()) {
                        put(ObjectContext.VARIANT, variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        put(ObjectContext.CHOICE_VARIANT, choiceVariant)
                    }
                    // TrackingHelper adds the personalization entries into this same object
                    // context. A null or empty list is skipped, but a list that holds only null
                    // elements is still passed on.
                    if(!trackingData.isNullOrEmpty()){
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }
        }

        /**
         * Sends the same entries as trackViewed with the action "Interacted", plus the interaction
         * type, which is dropped when null or empty.
         */
        override fun trackInteracted(
            context: Context,
            sectionType: String?,
            sectionPosition: Int?,
            interactionType: String?,
            variant: String?,
            choiceVariant: String?,
            interactionSource: String?,
            trackingData: List<TrackingData?>?
        ) {
            track(PelManager.sharedInstance) {
                objectName = "Consult Home Section"
                action = "Interacted"

                objectContext {
                    if (!sectionType.isNullOrEmpty()) {
                        put(ObjectContext.SECTION_TYPE, sectionType)
                    }
                    if (!interactionType.isNullOrEmpty()) {
                        put(ObjectContext.INTERACTION_TYPE, interactionType)
                    }
                    if (sectionPosition != null) {
                        put(ObjectContext.SECTION_POSITION, sectionPosition.toString())
                    }
                    if (!variant.isNullOrBlank()) {
                        put(ObjectContext.VARIANT, variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        put(ObjectContext.CHOICE_VARIANT, choiceVariant)
                    }
                    if(!trackingData.isNullOrEmpty()){
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }
        }
    }

    override fun getSection(): HomeEventTracker.Section = Section

    /**
     * Card is a class rather than an object because it holds the repository, so each getCard call
     * builds a new instance.
     */
    class Card(private val homeAttributionRepository: HomeAttributionRepository) : HomeEventTracker.Card {

        object ObjectContext {
            const val CARD_TYPE = "Card Type"
            const val SECTION_TYPE = "Section Type"
            const val CARD_POSITION = "Card Position"
            const val SECTION_POSITION = "Section Position"
            const val VARIANT = "Variant"
            const val CHOICE_VARIANT = "Choice Variant"
        }

        /**
         * Sends only a PEL event. Unlike trackInteracted, it does not touch Facebook, AppsFlyer or
         * the repository.
         */
        override fun trackViewed(
            context: Context,
            cardType: String?,
            sectionType: String?,
            cardPosition: Int?,
            sectionPosition: Int?,
            variant: String?,
            choiceVariant: String?,
            interactionSource: String?,
            trackingData: List<TrackingData?>?
        ) {
            track(PelManager.sharedInstance) {
                objectName = "Consult Home Card"
                action = "Viewed"

                objectContext {
                    if (!cardType.isNullOrEmpty()) {
                        put(ObjectContext.CARD_TYPE, cardType)
                    }
                    if (!sectionType.isNullOrEmpty()) {
                        put(ObjectContext.SECTION_TYPE, sectionType)
                    }
                    if (cardPosition != null) {
                        put(ObjectContext.CARD_POSITION, cardPosition.toString())
                    }
                    if (sectionPosition != null) {
                        put(ObjectContext.SECTION_POSITION, sectionPosition.toString())
                    }
                    if (!variant.isNullOrBlank()) {
                        put(ObjectContext.VARIANT, variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        put(ObjectContext.CHOICE_VARIANT, choiceVariant)
                    }
                    if(!trackingData.isNullOrEmpty()){
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }
        }

        /**
         * Sends the PEL "Consult Home Card" Interacted event, then a Facebook event and an
         * AppsFlyer event built from tempBundle, and saves the card type for attribution. The
         * bundle is filled inside the objectContext block, and the sends below read it afterwards.
         */
        override fun trackInteracted(
            context: Context,
            cardType: String?,
            sectionType: String?,
            cardPosition: Int?,
            sectionPosition: Int?,
            variant: String?,
            choiceVariant: String?,
            interactionSource: String?,
            trackingData: List<TrackingData?>?
        ) {
            // Collects the same properties for the Facebook and AppsFlyer events below
            val tempBundle = Bundle()
            track(PelManager.sharedInstance) {
                objectName = "Consult Home Card"
                action = "Interacted"

                objectContext {
                    if (!cardType.isNullOrEmpty()) {
                        put(ObjectContext.CARD_TYPE, cardType)
                        tempBundle.putString(ObjectContext.CARD_TYPE, cardType)
                    }
                    if (!sectionType.isNullOrEmpty()) {
                        put(ObjectContext.SECTION_TYPE, sectionType)
                        tempBundle.putString(ObjectContext.SECTION_TYPE, sectionType)
                    }
                    if (cardPosition != null) {
                        put(ObjectContext.CARD_POSITION, cardPosition.toString())
                        // The bundle keeps positions as ints while PEL gets strings. For example,
                        // card position 3 goes to PEL as "3" and into the bundle as the int 3.
                        tempBundle.putInt(ObjectContext.CARD_POSITION, cardPosition)
                    }
                    if (sectionPosition != null) {
                        put(ObjectContext.SECTION_POSITION, sectionPosition.toString())
                        tempBundle.putInt(ObjectContext.SECTION_POSITION, sectionPosition)
                    }
                    if (!variant.isNullOrBlank()) {
                        put(ObjectContext.VARIANT, variant)
                        tempBundle.putString(ObjectContext.VARIANT, variant)
                    }
                    // Choice variant and personalization data go only to PEL. The bundle never
                    // gets them, so Facebook and AppsFlyer see at most card type, section type,
                    // both positions and variant.
                    if (!choiceVariant.isNullOrBlank()) {
                        put(ObjectContext.CHOICE_VARIANT, choiceVariant)
                    }
                    if(!trackingData.isNullOrEmpty()){
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }
            // This is sent even when every argument was absent, in which case the bundle is empty.
            FacebookUtils.sendFacebookEvent(context, "Consult Home CardInteracted", tempBundle)
            // Only null skips the save. An empty card type is kept out of PEL and the bundle
            // above, but it is still saved here.
            cardType?.let {
                homeAttributionRepository.saveConsultHomeCardInteraction(it)
            }
            // AppsFlyer receives the bundle's entries as returned by getAllExtras, under the same
            // keys used for PEL.
            AppsFlyerUtils.trackEvent(
                context, "Consult_Home_Card_Interacted", tempBundle.getAllExtras()
            )
        }


    }

    /**
     * Each call returns a fresh Card that shares the injected repository.
     */
    override fun getCard(): HomeEventTracker.Card = Card(homeAttributionRepository = this.homeAttributionRepository)

    /**
     * SearchError has no ObjectContext of its own, so its references resolve to this one. Search
     * declares its own object with the same "Query Value" key.
     */
    object ObjectContext {
        const val QUERY_VALUE = "Query Value"
    }

    /**
     * A stateless singleton that callers reach through the search property.
     */
    object Search {

        object ObjectContext {
            const val QUERY_VALUE = "Query Value"
            const val CHOICE_VARIANT = "Choice Variant"
        }

        /**
         * The objectContext block is opened only for a non-blank choice variant; otherwise the
         * event carries no object context.
         */
        fun trackViewed(choiceVariant: String?) {
            track(PelManager.sharedInstance) {
                objectName = "Consult Search"
                action = "Viewed"
                if (!choiceVariant.isNullOrBlank()) {
                    objectContext {
                        put(ObjectContext.CHOICE_VARIANT, choiceVariant)
                    }
                }
            }
        }

        /**
         * The query goes into the action context and the choice variant into the object context,
         * each independently. The query defaults to null, so callers can pass only choiceVariant
         * by name.
         */
        fun trackInitiated(query: String? = null, choiceVariant: String?) {
            track(PelManager.sharedInstance) {
                objectName = "Consult Search"
                action = "Initiated"

                if (!query.isNullOrBlank()) {
                    actionContext {
                        put(ObjectContext.QUERY_VALUE, query)
                    }
                }
                if (!choiceVariant.isNullOrBlank()) {
                    objectContext {
                        put(ObjectContext.CHOICE_VARIANT, choiceVariant)
                    }
                }
            }
        }

        /**
         * Has the same shape as trackInteracted's sibling trackInitiated, differing only in the
         * action "Interacted".
         */
        fun trackInteracted(query: String? = null, choiceVariant: String?) {
            track(PelManager.sharedInstance) {
                objectName = "Consult Search"
                action = "Interacted"

                if (!query.isNullOrBlank()) {
                    actionContext {
                        put(ObjectContext.QUERY_VALUE, query)
                    }
                }
                if (!choiceVariant.isNullOrBlank()) {
                    objectContext {
                        put(ObjectContext.CHOICE_VARIANT, choiceVariant)
                    }
                }
            }
        }
    }
    /**
     * A stateless singleton reached through the searchError property.
     */
    object SearchError {
        /**
         * A blank or null query leaves the event with no action context.
         */
        fun trackViewed(query: String? = null) {
            track(PelManager.sharedInstance) {
                objectName = "Consult Search Error"
                action = "Viewed"
                if (!query.isNullOrBlank()) {
                    actionContext {
                        put(ObjectContext.QUERY_VALUE, query)
                    }
                }
            }
        }

        /**
         * The actionContext block is always opened, even if both arguments are blank. The type is
         * stored under the card type key, "Card Type", borrowed from Card.
         */
        fun trackInteracted(query: String? = null, type: String? = null) {
            track(PelManager.sharedInstance) {
                objectName = "Consult Search Error"
                action = "Interacted"
                actionContext {
                    if (!query.isNullOrBlank()) {
                        put(ObjectContext.QUERY_VALUE, query)
                    }
                    if (!type.isNullOrBlank()) {
                        put(Card.ObjectContext.CARD_TYPE, type)
                    }
                }
            }
        }
    }

    /**
     * Returns the Error singleton below, so every call gets the same instance.
     */
    override fun getError(): HomeEventTracker.Error = Error

    /**
     * Lets holders of the injected tracker reach the SearchError singleton, which has no getter in
     * HomeEventTracker.
     */
    val searchError: SearchError
        get() = SearchError

    val search: Search
        get() = Search

    /**
     * Records the home screen itself being viewed. It uses the literal key "Choice Variant", which
     * equals the CHOICE_VARIANT constants elsewhere. The AppsFlyer event carries no properties and
     * is sent whether or not a choice variant is given.
     */
    fun trackViewed(choiceVariant: String?) {
        track(PelManager.sharedInstance) {
            objectName = "Consult Home"
            action = "Viewed"
            if (!choiceVariant.isNullOrBlank()) {
                objectContext {
                    put("Choice Variant", choiceVariant)
                }
            }
        }
        AppsFlyerUtils.trackEvent(context, "Consult_Home_Viewed")
    }

    /**
     * Error events carry only a fixed object name, action and, for interactions, a fixed
     * interaction type.
     */
    object Error : HomeEventTracker.Error {

        /**
         * Sends only the object name and action, with no context entries.
         */
        override fun trackViewed(context: Context, interactionSource: String?) {
            track(PelManager.sharedInstance) {
                objectName = "Consult Home Error"
                action = "Viewed"
            }
        }

        /**
         * Always records the interaction type "Retry", since no parameter changes it.
         */
        override fun trackInteracted(context: Context, interactionSource: String?) {
            track(PelManager.sharedInstance) {
                objectName = "Consult Home Error"
                action = "Interacted"
                actionContext {
                    put("Interaction Type", "Retry")
                }
            }
        }
    }


}
