package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Model for health-cash home data: health-cash balance, expiry info and redeem cards
 */
data class HealthCashHomeModel(
    @SerializedName("healthcash")
    val healthCash: HealthCash,

    @SerializedName("experiment")
    val experiment: String = "",

    @SerializedName("cards")
    val cards: ArrayList<RedeemCard>
)
