/*
 * Describes a fee breakdown with GST, handling charge, projected fee and cut fee, and turns the
 * fee and cut fee into display strings that put the currency symbol and a space before the amount.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.text.DecimalFormat

@Parcelize
@StabilityInferred(parameters = 0)
data class SectionDataFeeSplit(
    @SerializedName("description") val description: String,

    @SerializedName("gst_percent") val gstPercent: Double,

    @SerializedName("internet_handling_charge") val internetHandlingCharge: Double,

    @SerializedName("gst_amount") val gstAmount: Double,

    @SerializedName("fee") val fee: Double,

    @SerializedName("currency") val currency: String,

    @SerializedName("currency_symbol") val currencySymbol: String,

    @SerializedName("projected_fee") val projectedFee: Double,

    @SerializedName("currency_symbol_prefix") val currencySymbolPrefix: String,

    @SerializedName("cut_fee") val cutFee: Double,
) : Parcelable {
    /**
     * The pattern keeps at most two decimals and drops trailing zeros, so with symbol Rs a cutFee
     * of 499.50 gives "Rs 499.5" and 500.0 gives "Rs 500".
     */
    val cutFeeWithCurrencySymbol: String get() {
        val amount = DecimalFormat("#.##").format(cutFee)
        return "$currencySymbol $amount"
    }

    /**
     * Formatted the same way as the cut fee, e.g. a fee of 99.999 rounds to "Rs 100"; a new
     * DecimalFormat is built on every read.
     */
    val feeWithCurrencySymbol: String get() {
        val amount = DecimalFormat("#.##").format(fee)
        return "$currencySymbol $amount"
    }
}
