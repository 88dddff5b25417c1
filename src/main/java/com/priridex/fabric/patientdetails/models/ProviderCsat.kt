/*
 * Gson reads csat as a Double, consults_done and consultation_fee as strings, and total_csat_count
 * as an Int; none is nullable.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class ProviderCsat(
    @SerializedName("csat")
    val csat: Double,
    @SerializedName("consults_done")
    val consultsDone: String,
    @SerializedName("consultation_fee")
    val consultationFee: String,
    @SerializedName("total_csat_count")
    val totalCsatCount: Int
)
