/*
 * Holds one action payload parsed from JSON with Gson. It covers how to act (a deeplink, a url, or
 * an api with a method and string parameters), the call-to-action texts, and optional
 * establishment, program, availability, excellence and phone details; since every property is
 * nullable, any key may be absent.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties read the JSON key matching their own name, while annotated ones read
 * another key, such as establishment_address into establishmentLocalityName. Several parameters
 * have no default, so Kotlin callers must pass them.
 */
data class ActionData(
    @SerializedName("deeplink") val deeplink: String? = null,
    val id: String? = null,
    val api: String? = null,
    val method: String? = null,

    val param_data: Map<String, String>? = null,
    @SerializedName("relation_id") val relationId: String?,
    val url: String? = null,
    val practice_id: String? = null,
    @SerializedName("cta_text") val ctaText: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("header_text") val headerText: String?,
    @SerializedName("details")val details: List<Detail>?,

    @SerializedName("cta_type") val ctaType: String? = null,
    @SerializedName("establishment_id") val establishmentFabricId : String? = null,
    @SerializedName("establishment_name") val establishmentName : String? = null,
    @SerializedName("establishment_address") val establishmentLocalityName : String? = null,
    @SerializedName("establishment_city") val establishmentCityName : String? = null,
    @SerializedName("programs") val programs: List<Program>?,
    @SerializedName("availability_info")val availabilityInfo: Boolean?,
    @SerializedName("marketType")val relationMarketType: String?,
    @SerializedName("wait_time")val waitTime: String?,

    @SerializedName("heading")val excellenceHeading: String? = null,
    @SerializedName("data")val excellenceBottomData: List<ExcellenceTab>? = null,
    @SerializedName("phone_number")val phoneNumber:  String? = null,
    @SerializedName("extension")val extension:  String? = null,

    @SerializedName("target_component")val targetComponent: String?
)
