/*
 * Carries eligibility results for two wallets, read from the JSON fields "lazypay" and "simpl"; a
 * missing field leaves its property null.
 */
package com.priridex.payments.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserEligibilityPayload(

    @SerializedName("lazypay")
    val lazypay: WalletEligibilityData?,

    @SerializedName("simpl")
    val simpl: WalletEligibilityData?
) : Parcelable
