/*
 * Mutable Gson request for a split order, carrying the location, uuid, pincode, deferral and
 * health-plan flags, drug summaries and subscription uhid.
 */
package com.priridex.fabric.module.order.model

import com.google.gson.annotations.SerializedName

class PostSplitOrderRequestModel {

    /**
     * Coordinates are sent as strings, not numbers.
     */
    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("uuid")
    var uuid: String? = null

    @SerializedName("pincode")
    var pincode: String? = null

    /**
     * Left null unless set, and Gson by default omits null fields from the JSON.
     */
    @SerializedName("is_deferred")
    var is_deferred: Boolean? = null

    @SerializedName("is_health_plan_user")
    var isHealthPlanUser: Boolean = false

    @SerializedName("drug_list")
    var drugList: List<DrugSummary>? = null

    @SerializedName("subscription_uhid")
    var subscriptionUhid: String = ""
}
