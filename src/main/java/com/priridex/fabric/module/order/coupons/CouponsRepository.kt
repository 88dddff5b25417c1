/*
 * Declares storage for a single coupon code, which callers can read, replace or clear.
 */
package com.priridex.fabric.module.order.coupons

interface CouponsRepository {
    fun getCoupon(): String

    fun setCoupon(couponCode: String)

    fun removeCoupon()
}
