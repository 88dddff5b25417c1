/*
 * Closed set of coupon actions: remove the coupon or change it.
 */
package com.priridex.fabric.module.order.prescription.helper

sealed class CouponInteraction {
    object RemoveCoupon : CouponInteraction()
    
    object ChangeCoupon : CouponInteraction()
}
