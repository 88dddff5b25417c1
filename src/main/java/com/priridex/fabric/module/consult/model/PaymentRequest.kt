/*
 * Holds the body of a payment request, including user contact and profile details, doctor and
 * subscription plan, coupon, problem area, attribution tags, order, partner and thread
 * identifiers. Each property is tied by @SerializedName to a fixed snake_case JSON key, so
 * renaming a Kotlin property never changes the wire format, as with threadId sent as
 * private_thread_id. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor, which lets Gson fill in the defaults for keys missing from the JSON.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

/**
 * The var properties can be set after construction, while the val ones change only through the
 * constructor or copy(). doctorAccountId and serviceId are nullable but default to 0, so they hold
 * 0 rather than null until assigned.
 */
data class PaymentRequest(
    @SerializedName("is_retry")
    var is_retry: Boolean? = null,
    @SerializedName("priridex_account_id")
    var priridexAccountId: Int = 0,
    @SerializedName("text")
    val text: String = "",
    @SerializedName("first_name")
    val firstName: String = "",
    @SerializedName("user_email")
    val userEmail: String = "",
    @SerializedName("user_phone")
    val userPhone: String = "",
    @SerializedName("doctor_account_id")
    var doctorAccountId: Int? = 0,
    @SerializedName("doctor_subscription_plan_id")
    var doctorSubscriptionPlanId: String? = null,
    @SerializedName("user_info")
    val user_info: ConsultProfile.UserInfo = ConsultProfile.UserInfo(),
    @SerializedName("coupon_code")
    val couponCode: String = "",
    @SerializedName("problem_area_id")
    val problemAreaId: String = "",
    @SerializedName("symptom_id")
    val symptomId: String? = null,
    @SerializedName("source_attribution")
    val sourceAttribution: String? = null,
    @SerializedName("auto_allocate")
    var autoAllocate: Boolean? = null,
    @SerializedName("location")
    val location: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("utm_source")
    val utmSource: String? = null,
    @SerializedName("utm_medium")
    val utmMedium: String? = null,
    @SerializedName("utm_campaign")
    val utmCampaign: String? = null,
    @SerializedName("uhid")
    val uhid: String? = null,
    @SerializedName("has_accepted_fup")
    val hasAcceptedFup: Boolean? = null,
    @SerializedName("service_id")
    var serviceId: Int? = 0,
    @SerializedName("question_id")
    var questionId: String? = null,
    @SerializedName("subscription_plan_id")
    var subscriptionPlanId: Int = 0,
    @SerializedName("order_id")
    var orderId: String? = null,
    @SerializedName("partner_id")
    var partnerId: String? = null,
    @SerializedName("preferred_language_fabric_id")
    var preferredLanguageFabricId: Int? = null,
    @SerializedName("private_thread_id")
    val threadId: Int? = null,
    @SerializedName("dynamic_pricing_experiment_variant")
    val dynamicPricingExperimentVariant: String? = null,
)
