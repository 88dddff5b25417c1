/*
 * Gson-mapped bill line for a patient bill view, holding label, amount, icon, discount flags,
 * cut-off amount, description and nested split details. Every field has a default, so a key
 * missing from the JSON keeps its default; the service-tax breakup flag is the only one starting
 * true.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class BillSplitElement(
    @SerializedName("bill_detail_name") val billDetailName: String? = null,
    @SerializedName("bill_detail_amount") val billDetailAmount: String? = null,
    @SerializedName("bill_detail_name_icon") val billDetailNameIcon: String? = null,
    @SerializedName("bill_detail_amount_discounted") val billDetailAmountDiscounted: Boolean? = null,
    @SerializedName("bill_detail_name_discounted") val billDetailNameDiscounted: Boolean? = null,
    @SerializedName("bill_detail_cut_off_amount") val billDetailCutOffAmount: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("split_in_detail") val splitInDetail: List<SplitInDetail>? = null,
    @SerializedName("show_service_tax_breakup") val showServiceTaxBreakup: Boolean? = true
)
