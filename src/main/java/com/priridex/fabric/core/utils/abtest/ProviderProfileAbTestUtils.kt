/*
 * Reads provider-profile switches, a variant string and a numeric rollout value from Firebase
 * Remote Config, one getter per key, with no caching, so every call returns the value Remote
 * Config holds at that moment. The companion object supplies defaults under the same key names.
 * getTrackingData gathers eleven of the boolean results under readable labels. isOldDoctorProfile
 * is the only method that uses the injected application context, combining the variant string with
 * a country check.
 */
package com.priridex.fabric.core.utils.abtest

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.core.utils.LocationUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ProviderProfileAbTestUtils @Inject constructor(
    private val remoteConfig: FirebaseRemoteConfig,
    @ApplicationContext private val context: Context
) {

    /**
     * Each entry calls its getter when the map is built, so two calls can differ if Remote Config
     * values change in between.
     */
    fun getTrackingData(): Map<String, Boolean> =
        mapOf(
            "Mrn Dialog Enabled" to shouldShowMrnUnverified(),
            "Show Time Slots" to shouldShowTimeSlots(),
            "Hide Plus Unlock" to hidePlusUnlockOnProfile(),
            "Instant Consult Enabled" to isInstantConsultEnabled(),
            "New Header View" to shouldShowNewHeaderView(),
            "New Clinic Details" to shouldShowNewClinicDetails(),
            "New Footer View" to shouldShowNewFooterView(),
            "New Patient Stories" to shouldShowNewPatientStories(),
            "Show Doctor Recommendations" to shouldShowDoctorRecommendations(),
            "New Cta VIew" to shouldShowNewCtaView(),
            "Fairfield UI" to shouldShowFairFieldUI()
        )

    fun getDoctorProfileVariant(): String {
        return remoteConfig.getString(AB_TEST_DOCTOR_PROFILE_VARIANT_DROID)
    }

    fun hidePlusUnlockOnProfile(): Boolean {
        return remoteConfig.getBoolean("hide_unlock_button_doctor_profile_android")
    }

    fun isInstantConsultEnabled(): Boolean {
        return remoteConfig.getBoolean("profile_instant_consult_enabled")
    }

    /**
     * True unless both conditions hold: the variant equals "doctor_profile_revamp" and the
     * selected country is India. For example, the revamp variant with another country still gives
     * true.
     */
    fun isOldDoctorProfile(): Boolean {
        return (remoteConfig.getString(AB_TEST_DOCTOR_PROFILE_VARIANT_DROID) != "doctor_profile_revamp" || !LocationUtils.isSelectedCountryIndia(context))
    }

    fun shouldShowDoctorRecommendations(): Boolean {
        return remoteConfig.getBoolean("show_provider_profile_doctor_recommendations")
    }

    /**
     * With the companion default of 475, 475 <= 795 gives true; only a configured value above 795
     * gives false.
     */
    fun shouldShowFairFieldUI(): Boolean {
        return remoteConfig.getLong("rollout_ffh_ui_droid") <= 795
    }

    fun shouldShowMrnUnverified(): Boolean {
        return remoteConfig.getBoolean("mrn_dialog_enabled")
    }

    fun shouldShowNewClinicDetails(): Boolean {
        return remoteConfig.getBoolean("show_provider_profile_new_clinic_details")
    }

    fun shouldShowNewCtaView(): Boolean {
        return remoteConfig.getBoolean("show_provider_profile_new_cta")
    }

    fun shouldShowNewFooterView(): Boolean {
        return remoteConfig.getBoolean("show_provider_profile_new_footer")
    }

    fun shouldShowNewHeaderView(): Boolean {
        return remoteConfig.getBoolean("show_provider_profile_new_header")
    }

    fun shouldShowNewPatientStories(): Boolean {
        return remoteConfig.getBoolean("show_provider_profile_new_stories")
    }

    fun shouldShowTimeSlots(): Boolean {
        return remoteConfig.getBoolean("show_time_slots_on_profile")
    }

    companion object {
        const val AB_TEST_DOCTOR_PROFILE_VARIANT_DROID = "ab_test_doctor_profile_variant_droid"
        const val CONFIG_SHOW_CONTEXT_WITH_CTA = "service_context__with_cta"
        const val CONFIG_SERVICE_CONTEXT_DISABLED = "service_context_disabled"

        /**
         * Keys and value types match the getters above; instant consult alone defaults to true,
         * and the rollout value is a Long so getLong reads it directly.
         */
        @JvmStatic
        fun getFirebaseRemoteConfigDefaultValues(): Map<String, Any> {
            return mapOf(
                "mrn_dialog_enabled" to false,
                "show_time_slots_on_profile" to false,
                "hide_unlock_button_doctor_profile_android" to false,
                "profile_instant_consult_enabled" to true,
                "show_provider_profile_new_header" to false,
                "show_provider_profile_new_clinic_details" to false,
                "show_provider_profile_new_footer" to false,
                "show_provider_profile_new_stories" to false,
                "show_provider_profile_doctor_recommendations" to false,
                "show_provider_profile_new_cta" to false,
                "ab_test_service_context_android" to CONFIG_SERVICE_CONTEXT_DISABLED,
                "rollout_ffh_ui_droid" to 475L
            )
        }
    }
}
