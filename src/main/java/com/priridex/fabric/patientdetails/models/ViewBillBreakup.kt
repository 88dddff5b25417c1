/*
 * Gson model for a bill breakup: payable total and placeholder text as strings, plus event
 * tracking data, all nullable.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class ViewBillBreakup(
    @SerializedName("total_payable_amount")val totalPayableAmount : String?=null,
    @SerializedName("view_bill_placeholder_text")val viewBillPlaceholderText : String?=null,
    @SerializedName("event_tracking")
    val eventTracking: EventTracking? = null)
