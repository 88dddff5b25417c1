/*
 * Records order home analytics for cards, sections and errors through the HomeEventTracker
 * interface. Each method builds one PelManager event with a fixed object name and action, and adds
 * a property only when its argument is present, plus personalization data through TrackingHelper
 * when tracking data is supplied. A card interaction goes further than the rest: it mirrors its
 * properties into a Bundle, sends that bundle to FacebookUtils and AppsFlyerUtils, and stores the
 * card type in HomeAttributionRepository. Error events are accepted but produce nothing.
 */
package com.priridex.fabric.module.order.newHomeV2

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
import com.priridex.pel.android.helper.objectContext
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Built by Hilt injection; it hands out a fresh Card wrapping the injected repository, while
 * Section and Error are shared objects that hold no state.
 */
class OrderHomeEventTracker @Inject constructor(
    @ApplicationContext val context: Context,
    private val homeAttributionRepository: HomeAttributionRepository
) : HomeEventTracker {

    /**
     * Only Card receives the repository, because only a card interaction saves attribution.
     */
    override fun getCard(): HomeEventTracker.Card = Card(homeAttributionRepository)
    override fun getSection(): HomeEventTracker.Section = Section
    override fun getError(): HomeEventTracker.Error = Error

    class Card(private val attributionRepository: HomeAttributionRepository) : HomeEventTracker.Card {
        override fun trackInteracted(
            context: Context,
            cardType: String?,
            sectionType: String?,
            cardPosition: Int?,
            sectionPosition: Int?,
            variant: String?,
            choiceVariant: String?,
            interactionSource: String?,
            trackingData: List<TrackingData?>?,
        ) {
            // The bundle is filled only inside the track block below, and the Facebook and
            // AppsFlyer calls further down read whatever it holds at that point.
            val propertiesBundle = Bundle()
            PelManager.sharedInstance.track {
                `object` = "Order Home Card"
                action = "Interacted"
                objectContext {
                    // isNullOrEmpty lets a whitespace-only type such as " " through, unlike
                    // Variant, which uses isNullOrBlank and drops it.
                    if (!cardType.isNullOrEmpty()) {
                        put("Card Type", cardType)
                        propertiesBundle.putString("Card Type", cardType)
                    }
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                        propertiesBundle.putString("Section Type", sectionType)
                    }
                    // Positions go into the PEL event as text but into the bundle as Int, so
                    // position 3 becomes "3" in one and 3 in the other.
                    if (cardPosition != null) {
                        put("Card Position", cardPosition.toString())
                        propertiesBundle.putInt("Card Position", cardPosition)
                    }
                    if (sectionPosition != null) {
                        put("Section Position", sectionPosition.toString())
                        propertiesBundle.putInt("Section Position", sectionPosition)
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                        propertiesBundle.putString("Variant", variant)
                    }
                    // Personalization data goes only into the PEL event and never into the bundle,
                    // so the Facebook and AppsFlyer events do not carry it.
                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }
            FacebookUtils.sendFacebookEvent(context, "Order Home CardInteracted", propertiesBundle)
            // This checks only for null, so an empty cardType "" is left out of the event
            // properties but is still saved as an interaction.
            if (cardType != null) {
                attributionRepository.saveConsultHomeCardInteraction(cardType)
            }
            // The AppsFlyer event name uses underscores, unlike the Facebook name above, and its
            // parameters come from the bundle through getAllExtras.
            AppsFlyerUtils.trackEvent(
                context,
                "Order_Home_Card_Interacted",
                propertiesBundle.getAllExtras()
            )
        }

        /**
         * Sends the same PEL properties as trackInteracted with the action "Viewed", but it builds
         * no bundle, sends nothing to Facebook or AppsFlyer and saves no attribution.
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
            trackingData: List<TrackingData?>?,
        ) {
            PelManager.sharedInstance.track {
                `object` = "Order Home Card"
                action = "Viewed"
                objectContext {
                    if (!cardType.isNullOrEmpty()) {
                        put("Card Type", cardType)
                    }
                    if (!sectionType.isNullOrEmpty()) {
                        put("Section Type", sectionType)
                    }
                    if (cardPosition != null) {
                        put("Card Position", cardPosition.toString())
                    }
                    if (sectionPosition != null) {
                        put("Section Position", sectionPosition.toString())
                    }
                    if (!variant.isNullOrBlank()) {
                        put("Variant", variant)
                    }
                    if (!trackingData.isNullOrEmpty()) {
                        TrackingHelper.addPersonalizationTracking(this, trackingData)
                    }
                }
            }
        }
    }

    /**
     * Stateless singleton whose events go only to PelManager, under the object name "Order Home
     * Section".
     */
    object Section : HomeEventTracker.Section {
        override fun trackViewed(
            context: Context,
            sectionType: String?,
            sectionPosition: Int?,
            variant: String?,
            choiceVariant: String?,
            interactionSource: String?,
            trackingData: List<TrackingData?>?,
        ) {
            PelManager.sharedInstance.track {
                `object` = "Order Home Section"
                action = "Viewed"
                objectContext {
                    // The same presence rules as Card apply here: type must be non-empty, position
                    // non-null, and variant non-blank.
                    if (!sectionType.isNullOrEmpty()) put("Section Type", sectionType)
                    if (sectionPosition != null) put("Section Position", sectionPosition.toString())
                    if (!variant.isNullOrBlank()) put("Variant", variant)
                    if (!trackingData.isNullOrEmpty()) TrackingHelper.addPersonalizationTracking(
                        this,
                        trackingData
                    )
                }
            }
        }

        override fun trackInteracted(
            context: Context,
            sectionType: String?,
            sectionPosition: Int?,
            interactionType: String?,
            variant: String?,
            choiceVariant: String?,
            interactionSource: String?,
            trackingData: List<TrackingData?>?,
        ) {
            PelManager.sharedInstance.track {
                `object` = "Order Home Section"
                action = "Interacted"
                objectContext {
                    if (!sectionType.isNullOrEmpty()) put("Section Type", sectionType)
                    // Interaction Type is the one property that sets section interactions apart
                    // from section views, and it is skipped when null or empty.
                    if (!interactionType.isNullOrEmpty()) put("Interaction Type", interactionType)
                    if (sectionPosition != null) put("Section Position", sectionPosition.toString())
                    if (!variant.isNullOrBlank()) put("Variant", variant)
                    if (!trackingData.isNullOrEmpty()) TrackingHelper.addPersonalizationTracking(
                        this,
                        trackingData
                    )
                }
            }
        }
    }

    /**
     * Both methods return without recording anything, so error views and error interactions on
     * this screen produce no event.
     */
    object Error : HomeEventTracker.Error {
        override fun trackViewed(
            context: Context,
            interactionSource: String?,
        ) {
            // do nothing
        }

        override fun trackInteracted(
            context: Context,
            interactionSource: String?,
        ) {
            // do nothing
        }
    }
}
