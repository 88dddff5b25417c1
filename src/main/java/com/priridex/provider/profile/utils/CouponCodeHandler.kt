/*
 * Keeps one coupon code in preferences under a fixed key. saveCouponCodeFromDeepLink pulls it from
 * a valid deep link's extras, getSavedCouponFromSharedPref reads it back, and
 * truncateSavedCouponCode resets it to DEFAULT_VALUE. All three share that single entry, so a
 * later non-empty save replaces an earlier coupon.
 */
package com.priridex.provider.profile.utils

import com.priridex.fabric.core.InternalLinkManager
import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

class CouponCodeHandler @Inject constructor(
    private val preferenceUtils: PreferenceUtils,
    private val internalLinkManager: InternalLinkManager
) {

    fun getSavedCouponFromSharedPref(): String {
        return preferenceUtils.getStringPreference(SAVED_COUPON_KEY, DEFAULT_VALUE)
    }

    fun saveCouponCodeFromDeepLink(deepLink: String?) {
        deepLink ?: return
        // Only links that isValidDeeplink accepts are read; other links, and links whose extras
        // are null, fall back to DEFAULT_VALUE.
        val couponCode = if (internalLinkManager.isValidDeeplink(deepLink)) {
            val bundle = internalLinkManager.getExtrasByUrl(deepLink)
            bundle?.run {
                // Keys are tried in list order and the first one present wins, so couponCode beats
                // coupon_code when both exist; Bundle.getString returns the default when the value
                // is missing or is not a String.
                val key = couponKeys.firstOrNull {
                    this@run.containsKey(it)
                }
                getString(key ?: "", DEFAULT_VALUE)
            } ?: kotlin.run {
                DEFAULT_VALUE
            }
        } else {
            DEFAULT_VALUE
        }
        // An empty result leaves any stored coupon as it is instead of overwriting it.
        if (couponCode.isNotEmpty()) {
            preferenceUtils[SAVED_COUPON_KEY] = couponCode
        }
    }

    fun truncateSavedCouponCode() {
        preferenceUtils[SAVED_COUPON_KEY] = DEFAULT_VALUE
    }

    companion object {
        private const val SAVED_COUPON_KEY = "saved_coupon_key"
        private const val DEFAULT_VALUE = ""
        val couponKeys = listOf("couponCode", "coupon_code", "coupon")
    }
}
