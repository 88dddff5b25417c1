/*
 * Keeps the coupon code in preferences under the single key "coupon_code", so each setCoupon call
 * overwrites the previous code.
 */
package com.priridex.fabric.module.order.coupons

import com.priridex.fabric.core.utils.PreferenceUtils

import javax.inject.Inject

class CouponsRepositoryImpl @Inject constructor(private val preferenceUtils: PreferenceUtils) : CouponsRepository {

    override fun getCoupon(): String {
        return preferenceUtils.getStringPreference("coupon_code")
    }

    override fun setCoupon(couponCode: String) {
        return preferenceUtils.set("coupon_code", couponCode)
    }

    override fun removeCoupon() {
        // Removing writes an empty string under the same key instead of deleting the entry.
        return preferenceUtils.set("coupon_code", "")
    }
}
