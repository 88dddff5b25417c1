/*
 * Records home-screen analytics events for sections, cards, the error view and dismissal, each
 * built through PelManager's track builder as a target and action plus context entries. The outer
 * class hands out three sub-trackers: stateless Section and Error singletons, and a new Card per
 * getCard call that holds the injected attribution repository. Optional inputs are added only when
 * present, so a null or blank value leaves its key out of the event instead of sending an empty
 * entry. Card interactions alone are also forwarded to Facebook and AppsFlyer and saved for home
 * attribution.
 */
package com.priridex.home.utils

import android.content.Context
import android.os.Bundle
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.extensions.getAllExtras
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.utils.FacebookUtils
import com.priridex.home.model.TrackingData
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.actionContext
import com.priridex.pel.android.helper.objectContext
import javax.inject.Inject

/**
 * The repository is injected here only so that getCard can pass it on; Section and Error work
 * without any dependency.
 */
class SectionAllCardsEventTracker @Inject constructor(
    private val attributionRepository: HomeAttributionRepository
) : HomeEventTracker {

    /**
     * Section is an object, so every call returns the same stateless instance.
     */
    override fun getSection(): HomeEventTracker.Section = Section

    /**
     * Each call builds a new Card, but all of them share this one repository, so attribution saves
     * from any Card land in the same place.
     */
    override fun getCard(): HomeEventTracker.Card = Card(attributionRepository)

    override fun getError(): HomeEventTracker.Error = Error

    object Section : HomeEventTracker.Section {
        override fun trackViewed(
            context: Context,
            sectionType: String?,
            sectionPosition: Int?,
            variant: String?,
            choiceVariant: String?,
            interactionSource: String?,
            trackingData: List<TrackingData?>?
        ) {
            val bundle = Bundle()
            PelManager.sharedInstance.track {
                target = "Home Section"
                action = "Viewed"

                objectContext {
                    // Section type is checked with isNullOrEmpty, so a whitespace-only value such
                    // as " " is still recorded, whereas variant below uses isNullOrBlank and would
                    // drop it.
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        bundle.putString("Section Type", sectionType)
                    }
                    // The event gets the position as text, so 3 is sent as "3", while the bundle
                    // keeps it as an Int.
                    sectionPosition?.let {
                        put("Section Position", it.toString())
                        bundle.putInt("Section Position", it)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        bundle.putString("Variant", variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        put("Choice Variant", choiceVariant)
                    }
                    if (!interactionSource.isNullOrBlank()) {
                        put("Interaction Source", interactionSource)
                    }
                    // Personalization entries are added to this same object context, and only when
                    // the list has at least one element.
                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }
        }

        /**
         * The body is empty, so calling this records nothing and sends nothing anywhere.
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
            // No event is sent for section interactions
        }
    }

    class Card(
        private val attributionRepository: HomeAttributionRepository
    ) : HomeEventTracker.Card {
        /**
         * A card view records only the card and section types, the two positions, the variant and
         * personalization data, and it is sent through PelManager alone.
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
            val bundle = Bundle()
            PelManager.sharedInstance.track {
                target = "Home Card"
                action = "Viewed"
                objectContext {
                    if (!cardType.isNullOrEmpty()) {
                        put("Card Type", cardType)
                        bundle.putString("Card Type", cardType)
                    }
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        bundle.putString("Section Type", sectionType)
                    }
                    cardPosition?.let {
                        put("Card Position", it.toString())
                        bundle.putInt("Card Position", it)
                    }
                    sectionPosition?.let {
                        put("Section Position", it.toString())
                        bundle.putInt("Section Position", it)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        bundle.putString("Variant", variant)
                    }
                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }
        }

        /**
         * An interaction first records the PEL event, which also carries the choice variant and
         * interaction source. The same bundle is then sent to Facebook and AppsFlyer. That bundle
         * holds only the card type, section type, positions and variant, so the other fields reach
         * PEL only.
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
            val bundle = Bundle()
            PelManager.sharedInstance.track {
                target = "Home Card"
                action = "Interacted"
                objectContext {
                    if (!cardType.isNullOrEmpty()) {
                        put("Card Type", cardType)
                        bundle.putString("Card Type", cardType)
                    }
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        bundle.putString("Section Type", sectionType)
                    }
                    cardPosition?.let {
                        put("Card Position", it.toString())
                        bundle.putInt("Card Position", it)
                    }
                    sectionPosition?.let {
                        put("Section Position", it.toString())
                        bundle.putInt("Section Position", it)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        bundle.putString("Variant", variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        put("Choice Variant", choiceVariant)
                    }
                    if (!interactionSource.isNullOrBlank()) {
                        put("Interaction Source", interactionSource)
                    }
                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }

            // Track with Facebook
            FacebookUtils.sendFacebookEvent(context, "Home CardInteracted", bundle)

            // Track with AppsFlyer
            val extras = bundle.getAllExtras()
            // AppsFlyer gets its own event name spelled with underscores, while Facebook gets the
            // spaced name above. If one is renamed, the other has to be changed separately.
            AppsFlyerUtils.trackEvent(context, "Home_Card_Interacted", extras)

            // Save home card interaction for attribution
            cardType?.let {
                // Attribution is saved whenever cardType is non-null. An empty string passes this
                // check even though the event above leaves the Card Type key out.
                attributionRepository.saveHomeCardInteraction(it)
            }
        }
    }

    /**
     * Error events use the "App Home" target, with the fixed view type or interaction type put in
     * the action context and only the interaction source in the object context.
     */
    object Error : HomeEventTracker.Error {
        override fun trackViewed(context: Context, interactionSource: String?) {
            val bundle = Bundle()
            PelManager.sharedInstance.track {
                target = "App Home"
                action = "Viewed"
                actionContext {
                    put("View Type", "Error")
                    bundle.putString("View Type", "Error")
                }
                objectContext {
                    if (!interactionSource.isNullOrBlank()) {
                        put("Interaction Source", interactionSource)
                    }
                }
            }
        }

        /**
         * A retry always carries the Interaction Type "Retry". Like the error view, it goes only
         * to PelManager, never to Facebook or AppsFlyer.
         */
        override fun trackInteracted(context: Context, interactionSource: String?) {
            val bundle = Bundle()
            PelManager.sharedInstance.track {
                target = "App Home"
                action = "Interacted"

                actionContext {
                    put("Interaction Type", "Retry")
                    bundle.putString("Interaction Type", "Retry")
                }
                objectContext {
                    if (!interactionSource.isNullOrBlank()) {
                        put("Interaction Source", interactionSource)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Declared in the companion object so a dismissal can be recorded without a tracker
         * instance. A non-blank interaction source is written to both the action and object
         * contexts, and hasCards is passed as a Boolean, not converted to text.
         */
        fun trackDismissed(hasCards: Boolean, interactionSource: String?) {
            PelManager.sharedInstance.track {
                target = "App Home"
                action = "Dismissed"
                actionContext {
                    put("Has Cards", hasCards)
                    if (!interactionSource.isNullOrBlank()) {
                        put("Interaction Source", interactionSource)
                    }
                }
                objectContext {
                    if (!interactionSource.isNullOrBlank()) {
                        put("Interaction Source", interactionSource)
                    }
                }
            }
        }
    }
}

/**
 * The object an event is about, under the name these trackers set it by.
 */
private var Event.target: String?
    get() = `object`
    set(value) {
        // The backticks are needed because object is a Kotlin keyword, and the private modifier
        // keeps the target alias usable only inside this file.
        `object` = value
    }
