/*
 * Holds optional billing, coupon and consent sections plus a fixed weight constant of 2.
 */
package com.priridex.fabric.patientdetails.models

data class BillingSection(
    var billingDetailsSection: BillingDetailsSection? = null,
    var couponDetailsSection: CouponDetailsSection? = null,
    var consent: Consent? = null
) {
    companion object {
        const val WEIGHT = 2
    }
}
