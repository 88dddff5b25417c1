/*
 * Sends home-screen analytics. Each tracking method builds a PelManager event from a category, an
 * action and properties in an action or object context. Most also copy those fields into a Bundle,
 * which goes to Firebase through logFirebaseEvent, and some send it to Facebook and AppsFlyer as
 * well. The HomeEventTracker getters hand out the Error, Card and Section trackers, and Card
 * records the card type of each interaction in HomeAttributionRepository. The only instance state
 * is the variant and experiment id, which setAnalyticsDetails writes and trackCardsOpen reads, so
 * the setter has to run first or the initial values are sent.
 */
package com.priridex.fabric.home.aurora.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.extensions.getAllExtras
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.utils.FacebookUtils
import com.priridex.fabric.core.utils.abtest.HomeScreenAbTestUtils
import com.priridex.home.model.TrackingData
import com.priridex.home.utils.DoctorSearchAbTestUtils
import com.priridex.home.utils.HomeEventTracker
import com.priridex.home.utils.TrackingHelper
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.actionContext
import com.priridex.pel.android.helper.objectContext
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects the application context and the attribution repository; the repository is passed on
 * to every Card this instance creates.
 */
class AppHomeEventTracker @Inject constructor(
    @ApplicationContext val context: Context,
    private val homeAttributionRepository: HomeAttributionRepository
) : HomeEventTracker {

    /**
     * These two fields are read only by trackCardsOpen and written only by setAnalyticsDetails.
     */
    private var variant: String = ""
    private var experimentId: String = ""

    /**
     * Kept for trackCardsOpen; the last call wins.
     */
    fun setAnalyticsDetails(variant: String, experimentId: String) {
        this.variant = variant
        this.experimentId = experimentId
    }

    /**
     * One event for the cards of a loaded home list, with the variant and experiment id last set
     * by setAnalyticsDetails.
     */
    fun trackCardsOpen(context: Context) {
        // The bundle is filled after the track block here, from the same fields, so PEL and
        // Firebase carry identical Variant and Experiment Id values.
        val bundle = Bundle()
        track(PelManager.sharedInstance) {
            category = "Home Card"
            action = "Opened"
            actionContext {
                put("Variant", variant)
                put("Experiment Id", experimentId)
            }
        }
        bundle.putString("Variant", variant)
        bundle.putString("Experiment Id", experimentId)
        // The Firebase event name comes out as "home_card_opened". This uses the context
        // parameter, which shadows the injected one.
        logFirebaseEvent(context, "Home Card", "Opened", bundle)
    }

    override fun getError(): HomeEventTracker.Error = Error
    /**
     * A new Card is built on each call, and every one shares the same repository; Error and
     * Section are stateless singletons.
     */
    override fun getCard(): HomeEventTracker.Card = Card(homeAttributionRepository)
    override fun getSection(): HomeEventTracker.Section = Section


    /**
     * This builds the Event directly rather than through the track block, and it reports to PEL,
     * Facebook and AppsFlyer but not to Firebase.
     */
    fun trackAppHomeViewed(availableHealthCash: Float = 0f) {
        val event = Event()
        event.category = "App Home"
        event.action = "Viewed"

        val builder = JsonBuilder()
        // The view type follows the home-search A/B flag at the moment of the call, so the same
        // screen can report either value over time.
        if (HomeScreenAbTestUtils.showHomeSearch()) {
            builder.put("View Type", "With search")
        } else {
            builder.put("View Type", "Without search")
        }
        val bundle = Bundle()
        // toInt truncates toward zero: 12.9f becomes 12 and is sent, while 0.7f becomes 0 and is
        // left out, as is any negative amount.
        val healthCash = availableHealthCash.toInt()
        if (healthCash > 0) {
            builder.put("HealthCash Available", healthCash)
            bundle.putInt("HealthCash Available", healthCash)
        }
        event.properties = builder
        PelManager.sharedInstance.trackEvent(event)

        // When no HealthCash is added the bundle is empty, but Facebook and AppsFlyer are still
        // called with it.
        FacebookUtils.sendFacebookEvent(context, "App HomeViewed", bundle)
        AppsFlyerUtils.trackEvent(context, "App_Home_Viewed", bundle.getAllExtras())
    }

    private object Error : HomeEventTracker.Error {

        /**
         * This shares the "App Home Viewed" category and action with trackAppHomeViewed, and the
         * View Type value "Error" is what tells them apart.
         */
        override fun trackViewed(context: Context,interactionSource: String?) {
            val bundle = Bundle()
            track(PelManager.sharedInstance) {
                category = "App Home"
                action = "Viewed"

                actionContext {
                    put("View Type", "Error")
                    // The bundle is filled inside the builder block, so it holds this key only
                    // after track has run the block, which happens before logFirebaseEvent.
                    bundle.putString("View Type", "Error")
                }
            }

            logFirebaseEvent(context, "App Home", "Viewed", bundle)
        }

        /**
         * The Retry interaction reuses the generic "App Home Interacted" event and is
         * distinguished only by its Interaction Type.
         */
        override fun trackInteracted(context: Context,interactionSource: String?) {
            val bundle = Bundle()
            track(PelManager.sharedInstance) {
                category = "App Home"
                action = "Interacted"

                actionContext {
                    put("Interaction Type", "Retry")
                    bundle.putString("Interaction Type", "Retry")
                }
            }

            logFirebaseEvent(context, "App Home", "Interacted", bundle)
        }
    }

    /**
     * Card is public, unlike Error and Section, because it carries the repository it needs to save
     * interactions.
     */
    class Card(private val homeAttributionRepository: HomeAttributionRepository) :
        HomeEventTracker.Card {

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
            track(PelManager.sharedInstance) {
                category = "Home Card"
                action = "Viewed"

                objectContext {
                    // Types use isNullOrEmpty but variant uses isNullOrBlank, so a card type of "
                    // " is sent while a variant of "  " is dropped.
                    if (!cardType.isNullOrEmpty()) {
                        put("Card Type", cardType)
                        bundle.putString("Card Type", cardType)
                    }
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        bundle.putString("Section Type", sectionType)
                    }
                    if (cardPosition != null) {
                        // PEL receives positions as strings and Firebase as ints, so position 3
                        // arrives as "3" in one and 3 in the other.
                        put("Card Position", cardPosition.toString())
                        bundle.putInt("Card Position", cardPosition)
                    }
                    if (sectionPosition != null) {
                        put("Section Position", sectionPosition.toString())
                        bundle.putInt("Section Position", sectionPosition)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        bundle.putString("Variant", variant)
                    }

                    if (!trackingData.isNullOrEmpty()) {
                        // Personalization tracking data is added only to the PEL object context
                        // and never reaches the bundle.
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }

            logFirebaseEvent(context, "Home Card", "Viewed", bundle)
        }

        /**
         * This differs from trackViewed in four ways: it adds the choice variant and the
         * merged-listing A/B pair, it also sends to Facebook and AppsFlyer, and it saves the card
         * type for attribution.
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
            track(PelManager.sharedInstance) {
                category = "Home Card"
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
                    if (cardPosition != null) {
                        put("Card Position", cardPosition.toString())
                        bundle.putInt("Card Position", cardPosition)
                    }
                    if (sectionPosition != null) {
                        put("Section Position", sectionPosition.toString())
                        bundle.putInt("Section Position", sectionPosition)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        bundle.putString("Variant", variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        // Choice Variant goes to PEL only, so Firebase, Facebook and AppsFlyer
                        // never see it.
                        put("Choice Variant", choiceVariant)
                    }

                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                    // The merged-listing experiment pair is attached to every card interaction
                    // whatever the card, and the bundle receives the same test's variant under a
                    // fixed key.
                    put(DoctorSearchAbTestUtils.mergedListingExperimentPair())
                    bundle.putString("ab_test_merge_list_v2_variant_android", DoctorSearchAbTestUtils.variant)
                }
            }

            // All three services get the same bundle; AppsFlyer receives it converted by
            // getAllExtras.
            FacebookUtils.sendFacebookEvent(context, "Home CardInteracted", bundle)
            AppsFlyerUtils.trackEvent(context, "Home_Card_Interacted", bundle.getAllExtras())
            logFirebaseEvent(context, "Home Card", "Interacted", bundle)

            // Any non-null card type is saved, including "", which the event itself left out
            // because of the isNullOrEmpty check.
            cardType?.let { homeAttributionRepository.saveHomeCardInteraction(cardType) }
        }
    }

    /**
     * This mirrors the Card tracker at section level and has no card type or position; it reports
     * to Firebase and PEL only.
     */
    private object Section : HomeEventTracker.Section {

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
            track(PelManager.sharedInstance) {
                category = "Home Section"
                action = "Viewed"

                objectContext {
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        bundle.putString("Section Type", sectionType)
                    }
                    if (sectionPosition != null) {
                        put("Section Position", sectionPosition.toString())
                        bundle.putInt("Section Position", sectionPosition)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        bundle.putString("Variant", variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        put("Choice Variant", choiceVariant)
                    }

                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }

            logFirebaseEvent(context, "Home Section", "Viewed", bundle)
        }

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
            val bundle = Bundle()
            track(PelManager.sharedInstance) {
                category = "Home Section"
                action = "Interacted"

                objectContext {
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        bundle.putString("Section Type", sectionType)
                    }
                    // Interaction Type is present only in section interactions, so the viewed
                    // event for the same section lacks it.
                    if (!interactionType.isNullOrEmpty()) {
                        put("Interaction Type", interactionType)
                        bundle.putString("Interaction Type", interactionType)
                    }
                    if (sectionPosition != null) {
                        put("Section Position", sectionPosition.toString())
                        bundle.putInt("Section Position", sectionPosition)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        bundle.putString("Variant", variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        put("Choice Variant", choiceVariant)
                    }
                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }

            logFirebaseEvent(context, "Home Section", "Interacted", bundle)
        }
    }

    companion object {

        // Firebase event name is "<category> <action>" in lower snake case
        private fun logFirebaseEvent(
            context: Context,
            category: String,
            action: String,
            bundle: Bundle?
        ) {
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val eventName: String =
                "$category $action".replace(" ", "_").lowercase(Locale.getDefault())
            mFirebaseAnalytics.logEvent(eventName, bundle)
        }

        /**
         * Has Cards goes only to PEL; Firebase gets the bare event with a null bundle.
         */
        fun trackDismissed(context: Context, hasCards: Boolean) {
            track(PelManager.sharedInstance) {
                category = "App Home"
                action = "Dismissed"
                actionContext {
                    put("Has Cards", hasCards)
                }
            }

            logFirebaseEvent(context, "App Home", "Dismissed", null)
        }

        /**
         * This goes to PEL only. It uses the same category and action as trackAppHomeViewed, and
         * Card Type "search" is what tells them apart.
         */
        fun trackSearchViewed(
            variant: String,
            experimentId: String
        ) {
            track(PelManager.sharedInstance) {
                category = "App Home"
                action = "Viewed"

                actionContext {
                    put("Card Type", "search")
                    put("Variant", variant)
                    put("Experiment Id", experimentId)
                }
            }
        }

        /**
         * Like trackSearchViewed, this sends only to PEL and is told apart from other App Home
         * interactions by Card Type "search".
         */
        fun trackSearchInteracted(
            variant: String,
            experimentId: String
        ) {
            track(PelManager.sharedInstance) {
                category = "App Home"
                action = "Interacted"

                actionContext {
                    put("Card Type", "search")
                    put("Variant", variant)
                    put("Experiment Id", experimentId)
                }
            }
        }

    }

    /**
     * SideMenu can call the companion's private logFirebaseEvent because it is nested in the same
     * class.
     */
    object SideMenu {

        fun trackViewed(context: Context) {
            track(PelManager.sharedInstance) {
                category = "Side Menu"
                action = "Viewed"
            }

            logFirebaseEvent(context, "Side Menu", "Viewed", null)
        }

        /**
         * interactionType is non-null, so Interaction Type is always sent, even when the string is
         * empty.
         */
        fun trackInteracted(
            context: Context,
            interactionType: String,
        ) {
            val bundle = Bundle()
            track(PelManager.sharedInstance) {
                category = "Side Menu"
                action = "Interacted"

                actionContext {
                    put("Interaction Type", interactionType)
                    bundle.putString("Interaction Type", interactionType)
                }
            }

            logFirebaseEvent(context, "Side Menu", "Interacted", bundle)
        }
    }
}
