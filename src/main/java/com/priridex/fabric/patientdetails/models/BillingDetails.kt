/*
 * Holds one payment option's bill as Gson reads it: the split items, Float totals and savings, and
 * whether a coupon can be applied.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class BillingDetails (
    @SerializedName("bill_split") val billSplit: List<BillSplitItem>,
    @SerializedName("total_savings") val totalSavings: Float,
    @SerializedName("payable_amount") val payableAmount: Float,
    @SerializedName("transaction_amount") val transactionAmount: Float,
    @SerializedName("is_coupon_applicable") val isCouponApplicable: Boolean
)
