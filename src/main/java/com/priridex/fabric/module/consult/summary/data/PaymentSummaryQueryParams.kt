/*
 * Holds the inputs for a payment summary request and flattens them into a string-keyed query map.
 * The account id, screen size and platform are always written, while every other value is written
 * only when it is set.
 */
package com.priridex.fabric.module.consult.summary.data

data class PaymentSummaryQueryParams(
    val source: String? = null,
    val sourceDetail: String? = null,
    val accountId: String,
    val subscriptionPlanId: String,
    val problemAreaId: String? = null,
    val symptomId: String? = null,
    val doctorAccountId: String? = null,
    val uhid: String? = null,
    val couponCode: String? = null,
    val deviceScreenSize: String,
    val platform: String = "Acme Android App",
    val userHasAcceptedFup: Boolean = false,
    val serviceId: String,
    val city: String? = null,
    val abTestVariant: String? = null
) {
    companion object {
        //Values for source and sourceDetail
        const val SOURCE_CONSULT = "CONSULT"
        const val SOURCE_DETAIL_INSURANCE_PLAN = "INSURANCE_PLAN"
    }
    /**
     * Builds a new map on each call; a key is left out when its value is null, blank or false, so
     * missing keys never arrive as empty entries.
     */
    fun toQueryMap(): HashMap<String, Any> {
        val queryMap = HashMap<String, Any>().apply {
            put("priridex_account_id", accountId)
            if (subscriptionPlanId.isNotBlank())
                put("subscription_plan_id", subscriptionPlanId)
            if (!problemAreaId.isNullOrBlank())
                put("problem_area_id", problemAreaId)
            if (!doctorAccountId.isNullOrBlank())
                put("doctor_account_id", doctorAccountId)
            if (!uhid.isNullOrBlank())
                put("uhid", uhid)
            if (!couponCode.isNullOrBlank())
                put("coupon_code", couponCode)
            if (!symptomId.isNullOrBlank())
                put("symptom_id", symptomId)
            // The flag is only sent as true, and false leaves the key out entirely.
            if (userHasAcceptedFup)
                put("has_accepted_fup", userHasAcceptedFup)
            if (serviceId.isNotBlank())
                put("service_id", serviceId)
            // Unlike the other optional strings, city is checked only for null, so an empty city
            // is still sent as an empty value.
            if(city!=null)
                put("city", city)
            if(!abTestVariant.isNullOrBlank())
                put("ab_test_variant", abTestVariant)

            put("device_screen_size", deviceScreenSize)
            put("platform", platform)
            // accountId is sent under both this key and priridex_account_id.
            put("account_id", accountId)

            // These are null-checked only, so blank values pass through unchanged.
            source?.let { put("source", it) }
            sourceDetail?.let { put("source_detail", it) }
        }
        return queryMap
    }
}
