/*
 * Holds the body of an appointment-creation request, with each property bound to a snake_case JSON
 * key through Gson's SerializedName. Most properties are nullable and have no default, so every
 * caller must pass each of them explicitly, even when the value is null.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

/**
 * Only tzdataIdentifier, which defaults to "Asia/Kolkata", and payNow, which defaults to null, can
 * be left out. Skipping tzdataIdentifier needs named arguments because the parameters after it
 * have no defaults. formData and dynamicPricingAttributes are Map<String, Any>, so their values
 * are serialized by their runtime types.
 */
data class BpsV4CreateAppointmentRequest(
    @SerializedName("owner")
    val owner: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("form_data")
    val formData: Map<String, Any>?,

    @SerializedName("establishment_mapping_id")
    val establishmentMappingId: String?,

    @SerializedName("resource_mapping_id")
    val resourceMappingId: String?,

    @SerializedName("procedure")
    val procedure: Procedure?,

    @SerializedName("tzdata_identifier")
    val tzdataIdentifier: String = "Asia/Kolkata",

    @SerializedName("appointment_token")
    val appointmentToken: String?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("appointment_time")
    val appointmentTime: String?,

    @SerializedName("pay_now")
    val payNow: Boolean? = null,

    @SerializedName("booked_for")
    val bookedFor: String?,

    @SerializedName("source")
    val source: String?,

    @SerializedName("tracker_v2")
    val trackerV2: String?,

    @SerializedName("meta_data")
    val metaData: MetaData?,

    @SerializedName("subscription")
    val subscription: Subscription?,

    @SerializedName("experiment_variant")
    val experimentVariant: String?,

    @SerializedName("uhid_by")
    val uhidBy: String?,

    @SerializedName("uhid_for")
    val uhidFor: String?,

    @SerializedName("benefit_id")
    val benefitId: String?,

    @SerializedName("problem_area_id")
    val problemAreaId: String?,

    @SerializedName("coupon_code")
    val couponCode: String?,

    @SerializedName("service_category_mapping_name")
    val serviceCategoryMappingName: String?,

    @SerializedName("city")
    val city: String?,

    @SerializedName("dynamic_pricing_attributes")
    val dynamicPricingAttributes: Map<String, Any>?
)
