/*
 * Reads the limited-choice experiment variant from Firebase Remote Config and turns it into
 * decisions: whether the user is in the control group, whether to show a view-all-doctors CTA, and
 * how many results to keep. Each helper reads the config string again on every call. The default
 * map supplies "default_control" for the key once it is registered as Remote Config defaults.
 */
package com.priridex.fabric.search.resulthelpers

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object LimitedChoiceABTestUtil {

    @JvmStatic
    fun getFirebaseRemoteConfigDefaultValues(): HashMap<String, Any> {
        val defaultMap = HashMap<String, Any>()
        defaultMap["ab_test_limited_choice_droid"] = "default_control"
        return defaultMap
    }

    @JvmStatic
    fun getExperimentVariant(): String {
        return FirebaseRemoteConfig.getInstance()
            .getString("ab_test_limited_choice_droid")
    }

    @JvmStatic
    fun isDefaultControl(): Boolean {
        return getExperimentVariant() == "default_control"
    }

    @JvmStatic
    fun isOneOfTheExperimentVariant():Boolean{
        val experimentVariant = getExperimentVariant()
        return experimentVariant == "3_doctors_with_cta" ||
                experimentVariant == "5_doctors_with_cta" ||
                experimentVariant == "6_doctors_with_cta" ||
                experimentVariant == "7_doctors_with_cta"
    }

    @JvmStatic
    fun shouldShowViewAllDoctorCta(): Boolean {
        val experimentVariant = getExperimentVariant()
        // Matches the same four variants as isOneOfTheExperimentVariant, so the two methods always
        // agree.
        return experimentVariant == "3_doctors_with_cta" ||
                experimentVariant == "5_doctors_with_cta" ||
                experimentVariant == "6_doctors_with_cta" ||
                experimentVariant == "7_doctors_with_cta"
    }

    @JvmStatic
    fun shouldNotShowViewAllDoctorCta():Boolean {
        return !shouldShowViewAllDoctorCta()
    }

    @JvmStatic
    fun getDoctorCount(): Int {
        // Each branch reads the config again. Any other variant, including control, gives -1.
        return when {
            getExperimentVariant() == "3_doctors_with_cta" -> 3
            getExperimentVariant() == "5_doctors_with_cta" -> 5
            getExperimentVariant() == "6_doctors_with_cta" -> 6
            getExperimentVariant() == "7_doctors_with_cta" -> 7
            else -> -1
        }
    }

    @JvmStatic
    fun calculateResultSize(results: List<SearchResultDataBaseInterface>)
    : List<SearchResultDataBaseInterface> {

        // For example, "5_doctors_with_cta" with 8 results keeps the first 5. With -1 the list is
        // returned as it is, and take returns the whole list when it has fewer items than the
        // count.
        return if (getDoctorCount() > 0) {
            results.take(getDoctorCount())
        }
        else {
            results
        }
    }
}
