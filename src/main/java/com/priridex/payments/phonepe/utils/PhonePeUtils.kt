/*
 * Reads the remote-config flag that turns PhonePe on. getBoolean returns false when the key has no
 * value.
 */
package com.priridex.payments.phonepe.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object PhonePeUtils {
    const val CONFIG_IS_PHONE_PE_ENABLED = "is_phone_pe_enabled_android"

    @JvmStatic
    fun isPhonePeConfigEnabled(): Boolean {
        return FirebaseRemoteConfig.getInstance().getBoolean(CONFIG_IS_PHONE_PE_ENABLED)
    }
}
