package com.priridex.fabric.module.consult.model

import java.util.HashMap

data class AvailableDoctorsForAllocationParams(
    val accountId: String,
    val problemAreaId: String?,
    val serviceId: String?,
    val subscriptionPlanId: String?,
    val utmCampaign: String?,
    val utmMedium: String?,
    val utmSource: String?,
    val bookTracker: String?,
    val preferredLanguageFabricId: Int?,
) {
    /**
     * priridex_account_id is always sent. The ids are dropped when null or empty, but the utm and
     * tracker values are dropped only when null, so an empty string is still sent.
     */
    fun toQueryMap(): HashMap<String, String> {
        val map = HashMap<String, String>()
        map["priridex_account_id"] = accountId
        if(!problemAreaId.isNullOrEmpty())
            map["problem_area_id"] = problemAreaId
        if(!serviceId.isNullOrEmpty())
            map["service_id"] = serviceId
        if(!subscriptionPlanId.isNullOrEmpty())
            map["subscription_plan_id"] = subscriptionPlanId
        if(utmSource!=null)
            map["utm_source"] = utmSource
        if(utmCampaign!=null)
            map["utm_campaign"] = utmCampaign
        if(utmMedium!=null)
            map["utm_medium"] = utmMedium
        if(bookTracker!=null)
            // bookTracker is sent under the marketplace_tracker key.
            map["marketplace_tracker"] = bookTracker
        if(preferredLanguageFabricId!=null)
            // The Int becomes text, so an id of 7 is sent as "7".
            map["preferred_language_fabric_id"] = preferredLanguageFabricId.toString()
        return map
    }
}
