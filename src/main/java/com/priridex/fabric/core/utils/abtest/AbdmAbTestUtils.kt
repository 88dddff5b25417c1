/*
 * Reads the abdm_v1_droid remote config JSON and decides whether the feature is on for this build.
 * An empty value falls back to AbdmRemoteConfigData defaults, which keep the feature off.
 */
package com.priridex.fabric.core.utils.abtest

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class AbdmAbTestUtils @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    object RemoteConfigKeys {
        const val ABDM_V1_DROID = "abdm_v1_droid"
    }

    fun isAbdmEnabled(): Boolean {
        val string = firebaseRemoteConfig.getString(RemoteConfigKeys.ABDM_V1_DROID)
        // An empty value skips parsing. Example:
        // {"is_enabled":true,"min_support_build_version":"700"} gives true, since 795 >= 700.
        val abdmRemoteConfigData = if (string.isEmpty()) {
            AbdmRemoteConfigData()
        } else {
            GsonBuilder().create().fromJson<AbdmRemoteConfigData>(
                string,
                object : TypeToken<AbdmRemoteConfigData?>() {}.type
            )
        }

        // Enabled only when this build (795) is at least the configured minimum build version
        return abdmRemoteConfigData.isEnable &&
            795 >= abdmRemoteConfigData.minSupportBuildVersion.toInt()
    }

}
