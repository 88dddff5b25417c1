/*
 * Emits a coupon response's discount amount, as text, into the fragment's coupon code flow.
 */
package com.priridex.fabric.module.consult.summary.view

import com.priridex.fabric.core.utils.Output
import com.priridex.fabric.core.utils.getOutputValue
import com.priridex.fabric.entity.consult.ConsultCouponResponse

suspend fun PaymentSummaryFragment.emitCouponDiscount(response: Output<ConsultCouponResponse>) {
    val discountAmount = response.getOutputValue()?.discountAmount
    // A missing value emits the text "null".
    couponCodeFlow.emit(discountAmount.toString())
}
