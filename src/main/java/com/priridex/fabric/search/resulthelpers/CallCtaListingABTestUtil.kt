/*
 * Reads one Firebase Remote Config string and maps it to a control-or-v2 choice: only the exact
 * value "default_control" means control, and any other value turns on the v2 CTA and its variant
 * name.
 */
package com.priridex.fabric.search.resulthelpers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object CallCtaListingABTestUtil {
    @JvmStatic
    fun shouldShowCtaV2(): Boolean = if (isDefaultControl()) {
        false
    } else {
        true
    }

    @JvmStatic
    fun isDefaultControl(): Boolean = getRemoteConfig() == "default_control"

    @JvmStatic
    fun getRemoteConfig(): String =
        FirebaseRemoteConfig.getInstance().getString("ab_test_call_cta_droid")

    @JvmStatic
    fun getVariantName(): String = if (isDefaultControl()) {
        "default_control"
    } else {
        "doctor_listing_cta__v2"
    }

    @JvmStatic
    fun getFirebaseRemoteConfigDefaultValues(): HashMap<String, Any> {
        // The default is the v2 variant, so wherever these defaults are applied, v2 shows until a
        // fetched value says otherwise.
        return hashMapOf(
            "ab_test_call_cta_droid" to "doctor_listing_cta__v2",
        )
    }
}
