/*
 * Home screen remote config helpers that read the global FirebaseRemoteConfig instance on every
 * call. The variant property feeds both shouldShowAppHomeRevampV12 and getExperimentId. The
 * defaults map covers only some keys; the home search and app inbox flags read false until
 * fetched.
 */
package com.priridex.fabric.core.utils.abtest

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.core.utils.LocationUtils

object HomeScreenAbTestUtils {
    /**
     * Experiment keys that getExperimentId scans in order. The first key that qualifies is
     * returned.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val experiments = listOf(
        CONFIG_HOME_VARIANT
    )

    @JvmStatic
    fun getFirebaseRemoteConfigDefaultValues(): Map<String, Any> = with(HashMap<String, Any>()) {
        put(CONFIG_HOME_VARIANT, "default")
        put("ab_test_new_home_timeout_android", "10")
        put("app_home_navigation_plus_visibility", false)
        put("app_home_navigation_plus_image_url", "")
        this
    }

    @JvmStatic @Suppress("unused")
    fun shouldShowAppHomeRevampV12(variant: String = ""): Boolean {
        // True if either the fetched variant or the argument names a revamp. The empty default
        // argument never matches, so only the remote variant counts then.
        return HomeScreenAbTestUtils.variant == "app_home_revamp" ||
            listOf("app_home_revamp", "plus_app_home_revamp").contains(variant)
    }

    @JvmStatic @Suppress("unused")
    fun getTimeout(): Long =
        FirebaseRemoteConfig.getInstance().getLong("ab_test_new_home_timeout_android")

    @JvmStatic
    fun getPlusTagImageUrl(): String =
        FirebaseRemoteConfig.getInstance().getString("app_home_navigation_plus_image_url")

    val variant: String
        get() = FirebaseRemoteConfig.getInstance().getString(CONFIG_HOME_VARIANT)

    @Suppress("MemberVisibilityCanBePrivate")
    val plusTagVisibility: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean("app_home_navigation_plus_visibility")

    @JvmStatic @Suppress("unused")
    fun showHomeSearch(): Boolean =
        FirebaseRemoteConfig.getInstance().getBoolean("ab_test_home_search_visible_android")

    fun getExperimentId(context: Context): String {
        experiments.forEach {
            when (it) {
                CONFIG_HOME_VARIANT -> {
                    // Example: variant "app_home_revamp" with India selected returns the key. A
                    // variant of "default", or any other country, leads to "".
                    if (variant != "default" && isCountryIndia(context)) {
                        return it
                    }
                }
            }
        }
        return ""
    }

    @JvmStatic
    fun isCountryIndia(context: Context): Boolean =
        LocationUtils.getSelectedCountryName(context).equals("India", ignoreCase = true)

    val isCleverTapAppInboxEnabled: Boolean
        get() = FirebaseRemoteConfig.getInstance().getBoolean("is_appinbox_enabled_android")

    const val CONFIG_HOME_VARIANT = "ab_test_home_screen_variant_android"
}
