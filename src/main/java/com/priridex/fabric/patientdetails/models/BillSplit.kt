/*
 * Gson model for a bill split response, each part read from a snake_case JSON key.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so keys missing from the JSON stay null.
 */
data class BillSplit(

    @SerializedName("meta_data")
    val metaData: BillSplitMetaData? = null,

    @SerializedName("header_text")
    val headerText: String? = null,

    @SerializedName("bill_split_details")
    val billSplitDetails: BillSplitDetails? = null,

    @SerializedName("plus_reimbursement_banner")
    val plusReimbursementBanner: PlusReimbursementBanner? = null,
)
