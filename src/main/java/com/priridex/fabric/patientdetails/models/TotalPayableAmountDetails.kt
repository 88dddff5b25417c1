/*
 * Gson model pairing a total-payable label with its amount, both kept as nullable strings.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class TotalPayableAmountDetails(
        @SerializedName("total_payable_name")
        val totalPayableName: String? = null,
        @SerializedName("total_payable_amount")
        val totalPayableAmount: String? = null
)
