package com.priridex.fabric.fit.misc

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

/**
 * The health-feed article CTA experiment: which call to action an article shows, read from the
 * remote config key HealthfeedFirebaseUtils.ctaTestKey. An unknown value falls back to the consult
 * variant, the default.
 */
class HealthfeedAbTestUtils @Inject constructor(private val config: FirebaseRemoteConfig) {

    fun getVariant(): CtaVariants {
        val id = config.getString(HealthfeedFirebaseUtils.ctaTestKey)
        return CtaVariants.values().firstOrNull { it.id == id } ?: CtaVariants.CONSULT_VARIANT
    }

    enum class CtaVariants(val id: String) {
        CONSULT_VARIANT("consult"),
        CONSULT_SEARCH_VARIANT("consult_search"),
        CONSULT_LISTING_VARIANT("consult_listing"),
        LISTING_VARIANT("listing"),
        SEARCH_VARIANT("search")
    }
}
