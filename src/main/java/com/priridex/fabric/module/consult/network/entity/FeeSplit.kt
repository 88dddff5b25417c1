/*
 * Holds the fee breakdown for a consult, mapped by Gson from snake_case JSON keys. Every field is
 * nullable, so an absent key leaves its field null.
 */
package com.priridex.fabric.module.consult.network.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class FeeSplit(
    @SerializedName("doctor_fee") var doctorFee: Float?,
    @SerializedName("internet_handling_charge") var internetHandlingCharges: Float?,
    @SerializedName("gst_amount") var gstAmount: Float?,
    @SerializedName("gst_percent") var gstPercent: Float?,
    @SerializedName("fee") var fee: Float?,
    @SerializedName("projected_fee") var projectedFee: Float?,
    @SerializedName("cut_fee") var cutFee: Float?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("currency_symbol") val currencySymbol: String?,
    @SerializedName("currency_symbol_prefix") val currencySymbolPrefix: String?,
) : Parcelable
