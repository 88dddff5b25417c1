/*
 * Reads the merge-listing variant string from Firebase Remote Config on every access and derives
 * the listing flags from it. The same key is given a "default" fallback for the Remote Config
 * defaults and can be sent out as a JsonBuilder pair.
 */
package com.priridex.home.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.pel.android.helper.JsonBuilder

object DoctorSearchAbTestUtils {
    fun mergeListingWithoutIntermediateScreen (): Boolean = variant == "merge_listing"
    fun mergeListingWithIntermediateScreen () : Boolean = variant == "intermediate_merge_listing"
    fun mergeListingWithConsultPayment (): Boolean = variant == "control"

    /**
     * True for any of the four known variant values and false for any other string.
     */
    val shouldShowMergedListing: () -> Boolean = {
        listOf(
            "merge_listing",
            "intermediate_merge_listing",
            "control",
            "default"
        ).contains(variant)
    }

    @JvmStatic
    fun getFirebaseRemoteConfigDefaultValues(): MutableMap<String, Any> {
        return hashMapOf<String, Any>()
            .apply {
                put(AB_TEST_MERGE_LIST_V2_VARIANT_ANDROID, "default")
            }
    }

    @JvmStatic
    fun mergedListingExperimentPair(): JsonBuilder {
        return JsonBuilder()
            .put(AB_TEST_MERGE_LIST_V2_VARIANT_ANDROID, variant)

    }

    const val AB_TEST_MERGE_LIST_V2_VARIANT_ANDROID = "ab_test_merge_list_v2_variant_android"

    val variant: String
        get() = FirebaseRemoteConfig.getInstance().getString(AB_TEST_MERGE_LIST_V2_VARIANT_ANDROID)
}
