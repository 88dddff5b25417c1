/*
 * Exposes the listing-card experiment id read from Firebase Remote Config.
 */
package com.priridex.fabric.search.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object PcdDoctorListingCardABTestUtil {

    const val AB_TEST_PCD_V1_DOCTOR_LISTING_CARD_DROID = "ab_test_pcd_v1_doctor_listing_card_droid"

    /**
     * The getter has no backing field, so each read queries Remote Config again.
     */
    @JvmStatic
    val experimentId: String
        get() = FirebaseRemoteConfig.getInstance()
            .getString(AB_TEST_PCD_V1_DOCTOR_LISTING_CARD_DROID)
}
