/*
 * Decides whether the top services picker is shown: the remote config flag and the profile's
 * Indian-user check must both be true.
 */
package com.priridex.search.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.controller.utils.UserProfileHelper
import javax.inject.Inject

class SearchUtils @Inject constructor(
        private val remoteConfig: FirebaseRemoteConfig,
        private val userProfileHelper: UserProfileHelper
) {
    /**
     * getBoolean reads an unset remote key as false, so the picker stays hidden until the flag is
     * published.
     */
    fun shouldShowTopServices(): Boolean =
            remoteConfig.getBoolean(REMOTE_CONFIG_KEY_SERVICE_PICKER_ANDROID) && userProfileHelper.isIndianUser()

    companion object {
        private const val REMOTE_CONFIG_KEY_SERVICE_PICKER_ANDROID = "ab_test_service_picker_android"
    }
}
