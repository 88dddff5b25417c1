/*
 * Reads the consult home variant from Firebase Remote Config and saves a consult coupon code to
 * preferences, taking it from launch extras or a deep-link URI. The two methods are independent
 * and share no state.
 */
package com.priridex.fabric.module.consult.home.utils

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.priridex.fabric.core.extensions.getStringConfig
import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ConsultHomeUtils @Inject constructor(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val preferenceUtils: PreferenceUtils
) {

    /**
     * The !! throws if the config extension returns null, and VARIANT_DEFAULT is passed alongside
     * the key.
     */
    fun getVariant() = firebaseRemoteConfig.getStringConfig(VARIANT_CONFIG_KEY, VARIANT_DEFAULT)!!

    fun setConsultCoupon(extras: Bundle?, intentData: Uri? = null) {
        // Keys are tried in list order, so extras holding both "coupon" and "coupon_code" yield
        // the "coupon" value.
        val couponCodeKeys = listOf("coupon", "couponCode", "coupon_code")
        // Bundle extras take precedence over the intent's query parameters
        val consultCoupon = couponCodeKeys.firstNotNullOfOrNull { couponCodeKey ->
            extras?.getString(couponCodeKey)
        } ?: couponCodeKeys.firstNotNullOfOrNull { couponCodeKey ->
            intentData?.getQueryParameter(couponCodeKey)
        }
        consultCoupon?.let {
            // A missing or blank code leaves any earlier stored coupon in place rather than
            // clearing it.
            if (it.isNotBlank()) preferenceUtils.set("consult_coupon_code", it)
        }
    }

    companion object {
        const val CONSULT_CONVERSATION_TAG = "consult"

        const val PLATFORM_ANDROID = "android"
        const val VARIANT_DEFAULT = "default"
        /**
         * With the platform filled in, this becomes "consult_home_variant_android".
         */
        private val VARIANT_CONFIG_KEY = "consult_home_variant_${PLATFORM_ANDROID}"
    }
}
