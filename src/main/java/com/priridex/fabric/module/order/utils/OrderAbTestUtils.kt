/*
 * Reads order experiment flags from Firebase Remote Config. The getters query it on every access,
 * so they reflect the currently activated config.
 */
package com.priridex.fabric.module.order.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class OrderAbTestUtils @Inject constructor(private val firebaseRemoteConfig: FirebaseRemoteConfig) {

    companion object

    val uploadPrescriptionVariant: String
        get() = firebaseRemoteConfig.getString(
            "pu_variant_droid"
        )

    val skipAddressSelectionVariant: String
        get() = firebaseRemoteConfig.getString(
            "skip_pu_manual_address_selection_droid"
        )

    /**
     * True when the remote long is 795 or less, so 795 gives true and 796 gives false.
     */
    val isNewOrderTrackingEnabled: Boolean
        get() = firebaseRemoteConfig.getLong("rollout_new_order_tracking_droid") <= 795

    val isRxPrescriptionUploadEnabled: Boolean
        get() = firebaseRemoteConfig.getLong("rollout_upload_prescription_droid") <= 795

    /**
     * True only for the exact string "skip_address".
     */
    fun shouldSkipAddressSelectionInPU() = skipAddressSelectionVariant.equals("skip_address")
}
