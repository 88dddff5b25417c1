/*
 * Builds a fresh default map on each call, mapping the CTA test key to the consult variant's id.
 */
package com.priridex.fabric.fit.misc

object HealthfeedFirebaseUtils {
    val ctaTestKey = "ab_test_healthfeed_cta_droid"
    val ctaVariantValue = HealthfeedAbTestUtils.CtaVariants.CONSULT_VARIANT.id

    fun getDefaultValues(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        map[ctaTestKey] = ctaVariantValue
        return map
    }
}
