/*
 * Carries the optional metadata of one bill split entry, and Gson maps each field from the
 * snake_case JSON key named in its annotation.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

/**
 * Only dynamicPricingAttributes lacks a default, so Kotlin callers must pass it, even if just as
 * null.
 */
data class BillSplitMetaData (
    @SerializedName("appointment_type") val appointmentType : String? = null,
    @SerializedName("coupon_code") val couponCode : String? = null,
    @SerializedName("benefit_id") val benefitId : String? = null,
    @SerializedName("service_category_name") val serviceCategoryName: String? = null,
    @SerializedName("payable_amount") val payableAmount: Double? = null,
    @SerializedName("transaction_amount") val transactionAmount: Double? = null,
    @SerializedName("dynamic_pricing_attributes") val dynamicPricingAttributes: Map<String, Any>?
)
