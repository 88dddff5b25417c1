/*
 * Wraps the fragment's coupon validation handler as a function object that takes a coupon
 * response.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.entity.consult.ConsultCouponResponse

class CouponValidationObserver(private val fragment: PaymentSummaryFragment) :
    (Output<ConsultCouponResponse>) -> Unit {
    /**
     * Passes every response through unchanged.
     */
    override fun invoke(response: Output<ConsultCouponResponse>) {
        fragment.handleCouponValidationResponse(response)
    }
}
