/*
 * Sends analytics events for the Plus upsell banner and the Plus home screen, and updates plan
 * user properties, all through one injected PelManager. The nested objects hold fixed strings that
 * callers pass in as event fields. The upsell methods turn an UpSellTrackPayload into a
 * JsonBuilder using the companion keys, while the home methods pass on a JsonBuilder the caller
 * has already built. updateUserProperties clears Plan Services, so updatePlanServices has to run
 * after it for the services value to stay.
 */
package com.zenvania.droid.plus.common.utils

import com.zenvania.droid.plus.common.data.models.PlusPelUserProperties
import com.priridex.fabric.core.analytics.PelManager
import com.priridex.pel.android.helper.JsonBuilder
import javax.inject.Inject

/**
 * Every event and property update goes through this single PelManager, held in a private field.
 */
class PlusPelManager @Inject constructor(centralPelManager: PelManager) {
    private val pelManager = centralPelManager

    companion object {
        /**
         * Field names written into each upsell event by the two upsell methods.
         */
        const val PRODUCT = "product"
        const val PAGE = "page"
        const val SOURCE = "source"
        const val SLUG = "slug"
        const val IMAGE_URL = "image_url"
        const val CARD_TYPE = "card_type"
        const val CTA_VIEWED = "Cta Viewed"
        const val VARIATION = "variation"
        const val SEGMENT_INTERACTED = "segment interacted"
    }
    /**
     * Fixed labels for segments of the Plus home screen; no method here reads them, so callers put
     * them in the context they build themselves.
     */
    object SegmentInteracted {
        const val CHECKUP = "health checkup"
        const val DX_DISCOUNT = "dx discounts"
        const val HEALTH_CASH = "health cash"
        const val QUOTA_COMPLETE = "quota complete"
        const val SUPPORT = "support"
        const val ORDER = "order"
        const val BOOK = "book"
        const val RADIOLOGY = "radiology"
        const val CHAT = "chatGP"
        const val FAMILY = "family members"
        const val SUMMARY = "summary"
    }
    object ViewSource {
        const val PLUS_HOME = "plus home"
        const val APP_TAB = "tab"
        const val DEEPLINK = "deeplink"
        const val POST_PAYMENT = "post payment"
        const val PAYMENT_SUCCESS = "Payment Success"
    }
    object UpSellProducts {
        const val CONSULT = "Consult"
        const val DIAGNOSTIC = "Diagnostic"
        const val BOOK = "Book"
        const val ORDER = "Order"
    }
    object UpSellCardType {
        const val UPSELL_CARD = "Upsell"
        const val UPSELL_THANK_YOU = "Thank You"
    }
    /**
     * Holds one page name for each of the four UpSellProducts values.
     */
    object UpSellProductPage {
        const val CONSULT = "Return Chat Homepage"
        const val BOOK = "Appointment Confirmation Page"
        const val ORDER = "Rx Tracking Page"
        const val DIAGNOSTIC = "Dx Tracking Page"
    }
    /**
     * All six fields are non-null Strings and each one is written into the event, so every upsell
     * event carries all six keys.
     */
    data class UpSellTrackPayload(
        val product: String,
        val page: String,
        val slug: String,
        val variation: String,
        val imageUrl: String,
        val cardType: String,
    )

    /**
     * Sends event Plus Upsell Banner with action Viewed; the JsonBuilder is passed without calling
     * build, unlike in the user-property methods.
     */
    fun trackUpSellViewed(payload: UpSellTrackPayload) {
        pelManager.trackEvent(
            "Plus Upsell Banner",
            "Viewed",
            JsonBuilder().apply {
                put(PRODUCT, payload.product)
                put(PAGE, payload.page)
                put(CARD_TYPE, payload.cardType)
                put(SLUG, payload.slug)
                put(IMAGE_URL, payload.imageUrl)
                put(VARIATION, payload.variation)
            }
        )
    }

    /**
     * Uses the same field mapping as trackUpSellViewed and differs only in the action, so a change
     * to the mapping belongs in both methods.
     */
    fun trackUpSellInteracted(payload: UpSellTrackPayload) {
        pelManager.trackEvent(
            "Plus Upsell Banner",
            "Interacted",
            JsonBuilder().apply {
                put(PRODUCT, payload.product)
                put(PAGE, payload.page)
                put(CARD_TYPE, payload.cardType)
                put(SLUG, payload.slug)
                put(IMAGE_URL, payload.imageUrl)
                put(VARIATION, payload.variation)
            }
        )
    }

    /**
     * Passes the caller's JsonBuilder through unchanged, so the caller decides which keys the Plus
     * Home event carries.
     */
    fun trackPlusHomeInteracted(objectContext: JsonBuilder) {
        pelManager.trackEvent(
            "Plus Home",
            "Interacted",
            objectContext
        )
    }
    fun trackPlusHomeViewed(objectContext: JsonBuilder) {
        pelManager.trackEvent(
            "Plus Home",
            "Viewed",
            objectContext
        )
    }

    /**
     * Sends the five plan fields and clears Plan Services in the same update; calling this after
     * updatePlanServices overwrites the services value.
     */
    fun updateUserProperties(userProperties: PlusPelUserProperties) {
        val properties = JsonBuilder().apply {
            put("Is Plan User", userProperties.isPlan)
            put("Plan Type", userProperties.planType)
            put("Plan Name", userProperties.planName)
            put("Plan Start Date", userProperties.startDate)
            put("Plan End Date", userProperties.endDate)
            put("Plan Services", "")
        }.build()

        pelManager.updateUserProperties(properties)
    }

    /**
     * Sends only Plan Services, leaving the other plan properties as they were last sent.
     */
    fun updatePlanServices(services: String) {
        val properties = JsonBuilder().apply {
            put("Plan Services", services)
        }.build()

        pelManager.updateUserProperties(properties)
    }
}
