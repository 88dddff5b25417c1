/*
 * Gson-mapped nested split row whose amount is a nullable number, unlike the string amounts
 * elsewhere.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class BillSplitInDetail(
    @SerializedName("split_in_detail_text") val splitInDetailText: String?,
    @SerializedName("amount") val amount: Float?,
    @SerializedName("discounted") val discounted: Boolean = false,
)
