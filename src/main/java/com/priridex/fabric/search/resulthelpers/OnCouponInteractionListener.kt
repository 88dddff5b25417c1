/*
 * Callbacks that doctor card rows use for coupon taps and deep-link launches.
 */
package com.priridex.fabric.search.resulthelpers

interface OnCouponInteractionListener {
    fun couponClicked(deepLink: String?)
    fun startDeeplink(deepLink: String?)
}
