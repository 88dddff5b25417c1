/*
 * Exposes consult remote config values: a payment summary variant, a pay-and-restart v3 flag and a
 * choice experiment variant. Each is read straight from FirebaseRemoteConfig on every call, so
 * nothing is cached here. The companion map supplies in-app fallbacks for these keys. Those
 * fallbacks apply only after the map is handed to FirebaseRemoteConfig as its defaults.
 */
package com.priridex.fabric.core.utils.abtest

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import javax.inject.Inject

class ConsultAbTestUtils @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    bookAbTestUtils: BookAbTestUtils,
    private val plusRepository: IPlusRepository
) {
    companion object {
        @JvmStatic
        fun getFirebaseRemoteConfigDefaultValues(): Map<String, Any> {
            // By default the payment summary test shows language selection, pay-and-restart v3 is
            // off, and the choice test reads "default". The values mix strings and booleans,
            // matching how each key is read.
            return mapOf(
                RemoteConfigKeys.AB_TEST_CONSULT_PAYMENT_SUMMARY_ANDROID to RemoteConfigValues.SHOW_LANGUAGE_SELECTION_VARIANT,
                RemoteConfigKeys.SHOW_CONSULT_PAY_AND_RESTART_V3_ANDROID to false,
                RemoteConfigKeys.ENABLE_INSTANT_CHOICE_DROID to RemoteConfigValues.ENABLE_INSTANT_CHOICE_DROID_MIN_BUILD_VERSION,
                RemoteConfigKeys.AB_TEST_CONSULT_CHOICE_DROID to RemoteConfigValues.DEFAULT
            )
        }
    }

    object RemoteConfigKeys {
        const val AB_TEST_CONSULT_PAYMENT_SUMMARY_ANDROID = "ab_test_consult_payment_summary_android"
        const val SHOW_CONSULT_PAY_AND_RESTART_V3_ANDROID = "show_consult_pay_and_restart_v3_android"
        const val ENABLE_INSTANT_CHOICE_DROID = "enable_instant_choice_droid"
        const val AB_TEST_CONSULT_CHOICE_DROID = "ab_test_consult_choice_droid"
    }

    /**
     * Variant strings the getters may return. The instant choice minimum build is stored as a
     * string because it also serves as a remote config default.
     */
    object RemoteConfigValues {
        const val SHOW_LANGUAGE_SELECTION_VARIANT = "show_language_selection"
        const val HIDE_LANGUAGE_SELECTION_VARIANT = "hide_language_selection"
        const val ENABLE_INSTANT_CHOICE_DROID_MIN_BUILD_VERSION = "517"

        const val DEFAULT = "default"
        const val DEFAULT_CONTROL = "default_control"
        const val CHOICE_ON_INSTANT_CONSULT__VARIATION_1 = "choice_on_instant_consult__variation_1"
        const val CHOICE_ON_INSTANT_CONSULT__VARIATION_2 = "choice_on_instant_consult__variation_2"
        const val CHOICE_ON_INSTANT_CONSULT__VARIATION_3 = "choice_on_instant_consult__variation_3"
    }

    /**
     * Returns the fetched variant. When nothing was fetched and the defaults are set, it returns
     * "show_language_selection".
     */
    fun getPaymentSummaryAbTestVariant(): String =
        firebaseRemoteConfig.getString(RemoteConfigKeys.AB_TEST_CONSULT_PAYMENT_SUMMARY_ANDROID)

    /**
     * When nothing was fetched, the defaults map makes this false.
     */
    fun showConsultPayAndRestartV3() =
        firebaseRemoteConfig.getBoolean(RemoteConfigKeys.SHOW_CONSULT_PAY_AND_RESTART_V3_ANDROID)

    /**
     * The value is read on each access, so a newly activated config appears without recreating
     * this object.
     */
    val choicesAbTestVariant: String get() = firebaseRemoteConfig.getString(RemoteConfigKeys.AB_TEST_CONSULT_CHOICE_DROID)
    fun isConsultChoiceFlow(): Boolean = false
}
