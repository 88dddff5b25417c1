/*
 * Describes one cart entry read by Gson from snake_case keys. Every field is a nullable String
 * defaulting to null, amounts included, so callers must parse them before any arithmetic.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class CartItem(
    @SerializedName("provider_fabric_id")
    val providerFabricId: String? = null,

    @SerializedName("establishment_fabric_id")
    val establishmentFabricId: String? = null,

    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("discount_amount")
    val discountAmount: String? = null,
    @SerializedName("cash_back_amount")
    val cashBackAmount: String? = null,
    @SerializedName("appointment_type")
    val appointmentType: String? = null
)
