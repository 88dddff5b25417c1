/*
 * Carries the inputs of a payment summary card request as strings and turns them into a query map,
 * where each non-empty field becomes one snake_case key.
 */
package com.priridex.fabric.module.consult.network

data class PaymentSummaryCardRequest(
    val problemAreaId: String,
    val serviceId: String,
    val platform: String,
    val deviceScreenSize: String,
    val couponCode: String,
    val isRetry: String,
    val subscriptionPlanId: String,
    val doctorAccountId: String
) {
    /**
     * Returns a new map on each call; for example, couponCode "" with isRetry "true" gives
     * is_retry=true and no coupon_code key. A value made of spaces is not empty, so it is kept.
     */
    fun toQueryParams(): HashMap<String, String> {
        val map = HashMap<String, String>()
        if (problemAreaId.isNotEmpty()) map.put("problem_area_id", problemAreaId)
        if (serviceId.isNotEmpty()) map.put("service_id", serviceId)
        if (platform.isNotEmpty()) map.put("platform", platform)
        if (deviceScreenSize.isNotEmpty()) map.put("device_screen_size", deviceScreenSize)
        if (couponCode.isNotEmpty()) map.put("coupon_code", couponCode)
        if (isRetry.isNotEmpty()) map.put("is_retry", isRetry)
        if (subscriptionPlanId.isNotEmpty()) map.put("subscription_plan_id", subscriptionPlanId)
        if (doctorAccountId.isNotEmpty()) map.put("doctor_account_id", doctorAccountId)
        return map
    }
}
