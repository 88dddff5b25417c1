/*
 * Sends search-home analytics events to several sinks: every event goes to the PEL tracker through
 * PelManager, and a parallel Android Bundle with most of the same fields goes to Firebase
 * Analytics, with Facebook and AppsFlyer also getting the screen view and card interactions. The
 * class is the HomeEventTracker entry point and hands out section, card and error trackers.
 * setPageType spreads one page type to the instance and to the Section and Error singletons, while
 * each Card copies the value when getCard builds it. So setPageType must run before getCard, or
 * cards report no page type.
 */
package com.priridex.fabric.search.omni.utils

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.priridex.fabric.core.analytics.HomeAttributionRepository
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.fabric.core.analytics.track
import com.priridex.fabric.core.extensions.getAllExtras
import com.priridex.fabric.core.marketing.utils.AppsFlyerUtils
import com.priridex.fabric.core.utils.FacebookUtils
import com.priridex.home.model.TrackingData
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
 * Each getCard call builds a new Card, while getSection and getError always return the same
 * Section and Error objects.
 */
class SearchHomeEventTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val homeAttributionRepository: HomeAttributionRepository
) : HomeEventTracker {

    // Page type to include in all tracking events
    private var pageType: String? = null

    /**
     * Set the page type for tracking events.
     * Call this before using any tracking methods.
     *
     * @param pageType The page type identifier
     */
    fun setPageType(pageType: String) {
        this.pageType = pageType
        // Section and Error are Kotlin objects, so this page type is shared by every
        // SearchHomeEventTracker in the process, and the last call to setPageType wins for all of
        // them.
        Section.setPageType(pageType)
        Error.setPageType(pageType)
    }

    /**
     * Builds one PEL event and one Bundle from the same checks, so PEL and the ad SDKs see the
     * same page type and variant; Firebase is not logged here.
     */
    fun trackSearchHomeViewed(variant: String?) {
        val bundle = Bundle()
        val actionContext = JsonBuilder()
        val objectContextJson = JsonBuilder()

        // The fixed "Rendered" view type is what tells this event apart from Error.trackViewed,
        // which sends the same object name and action with view type "Error".
        actionContext.put("View Type", "Rendered")
        bundle.putString("View Type", "Rendered")

        // Copied into a local val because a mutable property cannot be smart-cast to non-null
        // after the blank check.
        val currentPageType = pageType
        if (!currentPageType.isNullOrBlank()) {
            objectContextJson.put("Page Type", currentPageType)
            bundle.putString("Page Type", currentPageType)
        }

        // A null, empty or whitespace-only variant is left out of both the PEL context and the
        // bundle rather than sent as an empty value.
        if (!variant.isNullOrBlank()) {
            objectContextJson.put("Variant", variant)
            bundle.putString("Variant", variant)
        }

        val event = Event().apply {
            objectName = "Search Home"
            action = "Viewed"
            this.actionContext = actionContext
            this.objectContext = objectContextJson
        }

        // The PEL event has all its fields set before it is sent; the same bundle is then given to
        // Facebook and, as extras, to AppsFlyer under each SDK's own event name.
        PelManager.getInstance().trackEvent(event)

        FacebookUtils.sendFacebookEvent(context, "Search HomeViewed", bundle)
        AppsFlyerUtils.trackEvent(context, "Search_Home_Viewed", bundle.getAllExtras())
    }

    /**
     * Section events go only to PEL and Firebase. The page type comes from the shared field set
     * through the outer setPageType.
     */
    internal object Section : HomeEventTracker.Section {
        // Page type for Section events
        private var pageType: String? = null

        fun setPageType(pageType: String) {
            this.pageType = pageType
        }

        override fun trackViewed(
            context: Context,
            sectionType: String?,
            sectionPosition: Int?,
            variant: String?,
            choiceVariant: String?,
            interactionSource: String?,
            trackingData: List<TrackingData?>?
        ) {
            // The bundle is filled inside the objectContext block, so it is complete only after
            // track returns; logFirebaseEvent must stay after the track call.
            val bundle = Bundle()
            track(
                PelManager.getInstance()
            ) {
                objectName = "Search Home Section"
                action = "Viewed"

                objectContext {
                    // isNullOrEmpty lets a whitespace-only section type through, unlike the
                    // variant checks below, which use isNullOrBlank.
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        bundle.putString("Section Type", sectionType)
                    }

                    if (sectionPosition != null) {
                        // PEL gets the position as text and the bundle as an int; for position 3,
                        // PEL receives "3" and Firebase receives the integer 3.
                        put("Section Position", sectionPosition.toString())
                        bundle.putInt("Section Position", sectionPosition)
                    }

                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        bundle.putString("Variant", variant)
                    }

                    // Choice variant is written only to the PEL context and never to the bundle,
                    // so Firebase does not receive it.
                    if (!choiceVariant.isNullOrBlank()) {
                        put("Choice Variant", choiceVariant)
                    }

                    if (!trackingData.isNullOrEmpty()) {
                        // Personalization fields are added to this PEL object context only; the
                        // bundle gets none of them.
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }

                    val currentPageType = pageType
                    if (!currentPageType.isNullOrBlank()) {
                        put("Page Type", currentPageType)
                        bundle.putString("Page Type", currentPageType)
                    }
                }
            }
            // The Firebase event name becomes "search_home_section_viewed".
            logFirebaseEvent(context, "Search Home Section", "Viewed", bundle)
        }

        /**
         * Follows the same steps as trackViewed, plus an interaction type that reaches both PEL
         * and the bundle.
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
            val bundle = Bundle()
            track(
                PelManager.getInstance()
            ) {
                objectName = "Search Home Section"
                action = "Interacted"

                objectContext {
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        bundle.putString("Section Type", sectionType)
                    }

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

                    val currentPageType = pageType
                    if (!currentPageType.isNullOrBlank()) {
                        put("Page Type", currentPageType)
                        bundle.putString("Page Type", currentPageType)
                    }
                }
            }
            // The Firebase event name becomes "search_home_section_interacted".
            logFirebaseEvent(context, "Search Home Section", "Interacted", bundle)
        }
    }

    /**
     * The page type is fixed when getCard builds this tracker, so a later setPageType call does
     * not reach an existing Card.
     */
    internal class Card(
        private val homeAttributionRepository: HomeAttributionRepository,
        private val pageType: String? = null
    ) : HomeEventTracker.Card {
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
            track(
                PelManager.getInstance()
            ) {
                objectName = "Search Home Card"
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
                        put("Choice Variant", choiceVariant)
                    }

                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }

                    // pageType is a val constructor property, so the blank check smart-casts it
                    // with no local copy.
                    if (!pageType.isNullOrBlank()) {
                        put("Page Type", pageType)
                        bundle.putString("Page Type", pageType)
                    }
                }
            }
            // The Firebase event name becomes "search_home_card_viewed"; card views go to no other
            // ad SDK.
            logFirebaseEvent(context, "Search Home Card", "Viewed", bundle)
        }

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
            track(
                PelManager.getInstance()
            ) {
                objectName = "Search Home Card"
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
                        put("Choice Variant", choiceVariant)
                    }

                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }

                    if (!pageType.isNullOrBlank()) {
                        put("Page Type", pageType)
                        bundle.putString("Page Type", pageType)
                    }
                }
            }

            // Unlike card views, interactions go to Facebook, AppsFlyer and Firebase, all from the
            // same bundle.
            FacebookUtils.sendFacebookEvent(context, "Search Home CardInteracted", bundle)
            AppsFlyerUtils.trackEvent(
                context,
                "Search_Home_Interacted",
                bundle.getAllExtras()
            )
            // The prefix here is "Search Home", so the Firebase name is "search_home_interacted",
            // which is the same name Error.trackInteracted logs.
            logFirebaseEvent(context, "Search Home", "Interacted", bundle)

            // Save card interaction for attribution
            if (cardType != null) {
                homeAttributionRepository.saveLastSearchHomeCardInteraction(cardType)
            }
        }
    }

    /**
     * Error events always use the "Search Home" object with a fixed action context. Page type
     * comes from the shared field set through the outer setPageType.
     */
    internal object Error : HomeEventTracker.Error {
        // Page type for Error events
        private var pageType: String? = null

        fun setPageType(pageType: String) {
            this.pageType = pageType
        }

        override fun trackViewed(context: Context, interactionSource: String?) {
            val bundle = Bundle()
            track(PelManager.getInstance()) {
                objectName = "Search Home"
                action = "Viewed"

                // This sets the action context rather than the object context; "Error" marks this
                // view apart from the "Rendered" view in trackSearchHomeViewed.
                actionContext {
                    put("View Type", "Error")
                    bundle.putString("View Type", "Error")
                }

                objectContext {
                    if (!pageType.isNullOrBlank()) {
                        // The !! is needed because a mutable property is not smart-cast by the
                        // blank check; Bundle.putString accepts a nullable value, so the next line
                        // needs none.
                        put("Page Type", pageType!!)
                        bundle.putString("Page Type", pageType)
                    }
                }
            }
            // The Firebase event name becomes "search_home_viewed".
            logFirebaseEvent(context, "Search Home", "Viewed", bundle)
        }

        override fun trackInteracted(context: Context, interactionSource: String?) {
            val bundle = Bundle()
            track(PelManager.getInstance()) {
                objectName = "Search Home"
                action = "Interacted"

                actionContext {
                    // Every error-screen interaction is recorded as a retry; the method takes no
                    // interaction type.
                    put("Interaction Type", "Retry")
                    bundle.putString("Interaction Type", "Retry")
                }

                objectContext {
                    if (!pageType.isNullOrBlank()) {
                        put("Page Type", pageType!!)
                        bundle.putString("Page Type", pageType)
                    }
                }
            }
            // The Firebase event name becomes "search_home_interacted".
            logFirebaseEvent(context, "Search Home", "Interacted", bundle)
        }
    }

    /**
     * Each call builds a new Card holding the page type as it is right now.
     */
    override fun getCard(): HomeEventTracker.Card =
        Card(homeAttributionRepository, pageType)

    override fun getSection(): HomeEventTracker.Section =
        Section

    override fun getError(): HomeEventTracker.Error =
        Error

    companion object {
        private fun logFirebaseEvent(
            context: Context,
            prefix: String,
            action: String,
            bundle: android.os.Bundle
        ) {
            // The prefix and action are joined by a space, then spaces become underscores and all
            // letters are lowercased in the default locale; for example, "Search Home Card" plus
            // "Viewed" gives "search_home_card_viewed".
            val firebaseEvent = "$prefix $action".replace(" ", "_").lowercase(Locale.getDefault())
            // The FirebaseAnalytics instance is looked up on every call rather than kept in a
            // field.
            val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
            firebaseAnalytics.logEvent(firebaseEvent, bundle)
        }
    }
}
