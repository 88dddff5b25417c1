/*
 * Reports landing-page analytics for card and section views and interactions, error-screen views
 * and retries, and the page render. Each event goes to PEL and is copied into a Bundle for
 * Firebase, and some events also go to Facebook and AppsFlyer. A caller sets the page type once
 * through setPageType, which stores it on the tracker and copies it into the shared Section and
 * Error singletons, while Card instances capture it only when getCard builds them. Every track
 * method opens a PEL event with a category and action and adds each field only when it is present,
 * copying most fields into the extras Bundle. It then forwards that Bundle to the other analytics
 * sinks, and card interactions also record the card type in the attribution repository.
 */
package com.priridex.fabric.landingpage.utils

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
import com.priridex.home.utils.DoctorSearchAbTestUtils
import com.priridex.home.utils.HomeEventTracker
import com.priridex.home.utils.TrackingHelper
import com.priridex.pel.android.Event
import com.priridex.pel.android.helper.JsonBuilder
import com.priridex.pel.android.helper.actionContext
import com.priridex.pel.android.helper.objectContext
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The injected application context is used only by trackLandingPageViewed; every other track
 * method takes its context as a parameter.
 */
class LandingPageEventTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val homeAttributionRepository: HomeAttributionRepository
) : HomeEventTracker {

    /**
     * Stays null until setPageType runs, and while it is null or blank no "Page Type" field is
     * sent.
     */
    private var pageType: String? = null

    fun setPageType(pageType: String) {
        this.pageType = pageType
        // Error and Section are singletons, so this overwrites the page type for every tracker in
        // the process, and the last call wins.
        Error.setPageType(pageType)
        Section.setPageType(pageType)
    }

    /**
     * Each call builds a new Card holding the page type current at that moment, so setPageType
     * must come first; a Card fetched earlier keeps the old or null value.
     */
    override fun getCard(): HomeEventTracker.Card = Card(homeAttributionRepository, pageType)
    override fun getError(): HomeEventTracker.Error = Error
    override fun getSection(): HomeEventTracker.Section = Section

    class Card(
        private val homeAttributionRepository: HomeAttributionRepository,
        private val pageType: String? = null
    ) : HomeEventTracker.Card {

        /**
         * Reports a card impression under "Landing Page Card" / "Viewed"; it goes to PEL and
         * Firebase only.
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
            // Collects the same fields as the PEL object context under the same keys, so Firebase
            // receives matching parameters.
            val extras = Bundle()
            track(PelManager.sharedInstance) {
                category = "Landing Page Card"
                action = "Viewed"
                objectContext {
                    // The experiment pair goes into every card event, while the Bundle carries
                    // only the variant under its own key.
                    put(DoctorSearchAbTestUtils.mergedListingExperimentPair())
                    extras.putString("ab_test_merge_list_v2_variant_android", DoctorSearchAbTestUtils.variant)
                    // Card and section types use an empty check, so a blank value such as " " is
                    // still sent, while variant and page type use a blank check and drop it.
                    if (!cardType.isNullOrEmpty()) {
                        put("Card Type", cardType)
                        extras.putString("Card Type", cardType)
                    }
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        extras.putString("Section Type", sectionType)
                    }
                    // PEL receives the position as text and the Bundle keeps it as an Int, so
                    // position 3 becomes "3" in PEL and 3 in Firebase.
                    if (cardPosition != null) {
                        put("Card Position", cardPosition.toString())
                        extras.putInt("Card Position", cardPosition)
                    }
                    if (sectionPosition != null) {
                        put("Section Position", sectionPosition.toString())
                        extras.putInt("Section Position", sectionPosition)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        extras.putString("Variant", variant)
                    }
                    // Choice variant is sent to PEL only and is never copied into the extras.
                    if (!choiceVariant.isNullOrBlank()) {
                        put("Choice Variant", choiceVariant)
                    }
                    // TrackingHelper writes personalization fields straight into this object
                    // context, and none of them reach the Bundle.
                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                    if (!pageType.isNullOrBlank()) {
                        put("Page Type", pageType)
                        extras.putString("Page Type", pageType)
                    }
                }
            }

            logFirebaseEvent(context, "Landing Page Card", "Viewed", extras)
        }

        /**
         * Builds the same fields as trackViewed, then sends the Bundle to Facebook, AppsFlyer and
         * Firebase in turn, and saves the card type last.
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
            val extras = Bundle()
            track(PelManager.sharedInstance) {
                category = "Landing Page Card"
                action = "Interacted"
                objectContext {
                    put(DoctorSearchAbTestUtils.mergedListingExperimentPair())
                    extras.putString("ab_test_merge_list_v2_variant_android", DoctorSearchAbTestUtils.variant)
                    if (!cardType.isNullOrEmpty()) {
                        put("Card Type", cardType)
                        extras.putString("Card Type", cardType)
                    }
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        extras.putString("Section Type", sectionType)
                    }
                    if (cardPosition != null) {
                        put("Card Position", cardPosition.toString())
                        extras.putInt("Card Position", cardPosition)
                    }
                    if (sectionPosition != null) {
                        put("Section Position", sectionPosition.toString())
                        extras.putInt("Section Position", sectionPosition)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        extras.putString("Variant", variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        put("Choice Variant", choiceVariant)
                    }
                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                    if (!pageType.isNullOrBlank()) {
                        put("Page Type", pageType)
                        extras.putString("Page Type", pageType)
                    }
                }
            }

            // The Facebook name is "Landing Page CardInteracted", while AppsFlyer and Firebase get
            // underscore forms of the same category and action.
            FacebookUtils.sendFacebookEvent(context, "Landing Page CardInteracted", extras)

            // AppsFlyer receives the extras through getAllExtras rather than as the Bundle itself.
            AppsFlyerUtils.trackEvent(context, "Landing_Page_Card_Interacted", extras.getAllExtras())

            logFirebaseEvent(context, "Landing Page Card", "Interacted", extras)

            // Only a null card type skips the save, so an empty string is still stored even though
            // PEL left it out.
            cardType?.let { type ->
                homeAttributionRepository.saveLastLandingPageCardInteraction(type)
            }
        }
    }

    /**
     * This singleton is shared by all trackers, and its page type comes only from
     * LandingPageEventTracker.setPageType.
     */
    object Section : HomeEventTracker.Section {

        private var pageType: String? = null

        fun setPageType(pageType: String) {
            this.pageType = pageType
        }

        /**
         * Section views carry no card type or card position, and the experiment pair is added
         * after the optional fields on every call.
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
            val extras = Bundle()
            track(PelManager.sharedInstance) {
                category = "Landing Page Section"
                action = "Viewed"
                objectContext {
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        extras.putString("Section Type", sectionType)
                    }
                    if (sectionPosition != null) {
                        put("Section Position", sectionPosition.toString())
                        extras.putInt("Section Position", sectionPosition)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        extras.putString("Variant", variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        put("Choice Variant", choiceVariant)
                    }
                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                    if (!pageType.isNullOrBlank()) {
                        // pageType is a mutable property, so the compiler can't smart-cast it
                        // after the check, and the !! asserts what the check just tested.
                        put("Page Type", pageType!!)
                        extras.putString("Page Type", pageType)
                    }
                    put(DoctorSearchAbTestUtils.mergedListingExperimentPair())
                    extras.putString("ab_test_merge_list_v2_variant_android", DoctorSearchAbTestUtils.variant)
                }
            }

            logFirebaseEvent(context, "Landing Page Section", "Viewed", extras)
        }

        /**
         * Works like trackViewed plus an optional interaction type, which goes to both PEL and the
         * Bundle.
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
            val extras = Bundle()
            track(PelManager.sharedInstance) {
                category = "Landing Page Section"
                action = "Interacted"
                objectContext {
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        extras.putString("Section Type", sectionType)
                    }
                    if (!interactionType.isNullOrEmpty()) {
                        put("Interaction Type", interactionType)
                        extras.putString("Interaction Type", interactionType)
                    }
                    if (sectionPosition != null) {
                        put("Section Position", sectionPosition.toString())
                        extras.putInt("Section Position", sectionPosition)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        extras.putString("Variant", variant)
                    }
                    if (!choiceVariant.isNullOrBlank()) {
                        put("Choice Variant", choiceVariant)
                    }
                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                    if (!pageType.isNullOrBlank()) {
                        put("Page Type", pageType)
                        extras.putString("Page Type", pageType)
                    }
                    put(DoctorSearchAbTestUtils.mergedListingExperimentPair())
                    extras.putString("ab_test_merge_list_v2_variant_android", DoctorSearchAbTestUtils.variant)
                }
            }
            logFirebaseEvent(context, "Landing Page Section", "Interacted", extras)
        }
    }

    /**
     * Error-screen events share the "Landing Page" category with trackLandingPageViewed and differ
     * from it by "View Type" "Error" versus "Rendered".
     */
    object Error : HomeEventTracker.Error {

        private var pageType: String? = null

        fun setPageType(pageType: String) {
            this.pageType = pageType
        }

        override fun trackViewed(context: Context, interactionSource: String?) {
            val extras = Bundle()
            track(PelManager.sharedInstance) {
                category = "Landing Page"
                action = "Viewed"
                // The view type goes in the action context and the page type and experiment data
                // go in the object context, while the Bundle flattens both into one set of keys.
                actionContext {
                    put("View Type", "Error")
                    extras.putString("View Type", "Error")
                }
                objectContext {
                    if(!pageType.isNullOrBlank()){
                        put("Page Type", pageType!!)
                        extras.putString("Page Type", pageType)
                    }
                    put(DoctorSearchAbTestUtils.mergedListingExperimentPair())
                    extras.putString("ab_test_merge_list_v2_variant_android", DoctorSearchAbTestUtils.variant)
                }
            }
            logFirebaseEvent(context, "Landing Page", "Viewed", extras)
        }

        /**
         * Reports a retry on the error screen, and the interaction type is always "Retry".
         */
        override fun trackInteracted(context: Context, interactionSource: String?) {
            val extras = Bundle()
            track(PelManager.sharedInstance) {
                category = "Landing Page"
                action = "Interacted"
                actionContext {
                    put("Interaction Type", "Retry")
                    extras.putString("Interaction Type", "Retry")
                }
                objectContext {
                    if(!pageType.isNullOrBlank()){
                        put("Page Type", pageType!!)
                        extras.putString("Page Type", pageType)
                    }
                    put(DoctorSearchAbTestUtils.mergedListingExperimentPair())
                    extras.putString("ab_test_merge_list_v2_variant_android", DoctorSearchAbTestUtils.variant)
                }
            }
            logFirebaseEvent(context, "Landing Page", "Interacted", extras)
        }
    }

    /**
     * Builds the Event by hand rather than with the track block, using this tracker's page type
     * and injected context. It sends to PEL, Facebook and AppsFlyer but not to Firebase.
     */
    fun trackLandingPageViewed() {
        val event = Event()
        event.category = "Landing Page"
        event.action = "Viewed"
        val objectBuilder = JsonBuilder()
        val extras = Bundle()
        val actionBuilder = JsonBuilder()
        // "Rendered" marks a normal page view, as opposed to "Error" from Error.trackViewed.
        actionBuilder.put("View Type", "Rendered")
        extras.putString("View Type", "Rendered")
        if (!pageType.isNullOrBlank()) {
            objectBuilder.put("Page Type", pageType!!)
            extras.putString("Page Type", pageType)
        }
        objectBuilder.put(DoctorSearchAbTestUtils.mergedListingExperimentPair())
        extras.putString("ab_test_merge_list_v2_variant_android", DoctorSearchAbTestUtils.variant)
        // Both builders are complete at this point, so the contexts are attached before the event
        // is handed to PEL.
        event.actionContext = actionBuilder
        event.objectContext = objectBuilder
        PelManager.sharedInstance.trackEvent(event)

        // The Facebook name is "Landing PageViewed", built from the same category and action with
        // no space between them.
        FacebookUtils.sendFacebookEvent(context, "Landing PageViewed", extras)

        AppsFlyerUtils.trackEvent(context, "Landing_Page_Viewed", extras.getAllExtras())
    }

    /**
     * The helper is private to the companion, yet Card, Section and Error can call it because code
     * nested in the outer class sees the companion's private members.
     */
    companion object {
        // Event name is "<category> <action>" in lowercase with spaces replaced by underscores
        private fun logFirebaseEvent(context: Context, category: String, action: String, extras: Bundle) {
            val fbAnalytics = FirebaseAnalytics.getInstance(context)
            // For example, "Landing Page Section" and "Viewed" give "landing_page_section_viewed",
            // while the Bundle passes through unchanged, so its keys keep their spaces, such as
            // "Card Type".
            fbAnalytics.logEvent("${category} ${action}".replace(" ", "_").lowercase(), extras)
        }
    }
}
