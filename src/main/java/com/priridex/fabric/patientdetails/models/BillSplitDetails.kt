/*
 * Gson model for a split's payment mode, line items, payable total and footer banner.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class BillSplitDetails(

    @SerializedName("payment_mode")
    val paymentMode: String? = null,

    @SerializedName("bill_split")
    val billSplit: List<BillSplitElement>? = null,

    @SerializedName("total_payable_amount_details")
    val totalPayableAmountDetails: TotalPayableAmountDetails? = null,

    @SerializedName("bill_split_footer_banner")
    val billSplitFooterBanner: BillSplitFooterBanner? = null,
) {
    /**
     * Known paymentMode values; since that field is a plain nullable String, Gson keeps any other
     * value or null unchanged.
     */
    companion object {
        const val PAYMENT_MODE_ONLINE_PAYMENT = "ONLINE_PAYMENT"
        const val PAYMENT_MODE_INCLINIC_PAYMENT = "INCLINIC_PAYMENT"
    }
}
