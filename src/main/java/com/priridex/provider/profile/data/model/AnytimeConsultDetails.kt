/*
 * Gson model of anytime-consult details: the doctor's fee is a required Int, while currency
 * symbol, online status, problem area and account ids are nullable.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class AnytimeConsultDetails(
    @SerializedName("doctor_fee")
    val doctorFee: Int,
    @SerializedName("currency_symbol")
    val currencySymbol: String?,
    @SerializedName("online_status")
    val onlineStatus: String?,
    @SerializedName("problem_area_id")
    val problemAreaId: Int?,
    @SerializedName("priridex_account_id")
    val priridexAccountId: Int?
)
