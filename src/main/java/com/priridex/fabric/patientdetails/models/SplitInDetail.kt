/*
 * Gson model for one line of a split breakdown: label, optional numeric amount and a nullable
 * discounted flag.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class SplitInDetail(
        @SerializedName("split_in_detail_text")
        val splitInDetailText: String?= null,
        @SerializedName("amount")
        val amount: Double? = null,
        @SerializedName("discounted")
        val discounted:Boolean?=null)
