/*
 * Reads A/B test values from Firebase Remote Config on every call and maps them to variant names
 * and flags used by the login flow.
 */
package com.priridex.accounts.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class AccountsUtils @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig
) {
    /**
     * The boolean flag picks the name: true gives "Control Group" and false gives "Facebook
     * Disabled".
     */
    fun getFacebookLoginVariant(): String {
        return if (isFacebookLoginEnabled()) {
            "Control Group"
        } else VARIANT_FACEBOOK_DISABLED
    }

    fun getUseBackupVariant(): String {
        return firebaseRemoteConfig.getString(CONFIG_USE_BACKUP)
    }

    fun isFacebookLoginEnabled(): Boolean {
        return firebaseRemoteConfig.getBoolean(CONFIG_AB_TEST_FACEBOOK_LOGIN)
    }

    /**
     * This is an exact, case-sensitive match against "With new text".
     */
    fun isNewTextVariant(): Boolean {
        return VARIANT_WITH_NEW_TEXT == getUseBackupVariant()
    }

    /**
     * Only an exact "Do not" turns backup off. Any other value, including one that matches neither
     * variant, counts as using it.
     */
    fun shouldUseBackup(): Boolean {
        return getUseBackupVariant() != VARIANT_DO_NOT
    }

    companion object {
        const val CONFIG_USE_BACKUP = "ab_test_use_backup_android"
        const val CONFIG_AB_TEST_FACEBOOK_LOGIN = "ab_test_facebook_login_android"

        const val VARIANT_DO_NOT = "Do not"
        const val VARIANT_WITH_NEW_TEXT = "With new text"

        const val EXPERIMENT_FACEBOOK_LOGIN = "Facebook Login"

        const val VARIANT_FACEBOOK_DISABLED = "Facebook Disabled"
    }
}
