package com.priridex.payments.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class UserWalletEligibility(

    @SerializedName("apiStatus")
    val apiStatus: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("payload")
    val payload: UserEligibilityPayload
) : Parcelable {

    /**
     * Any letter case of "success" counts, so "SUCCESS" also passes; every other status is a
     * failure.
     */
    fun isSuccessful(): Boolean {
        return apiStatus.equals(
            "success",
            ignoreCase = true
        )
    }

    /**
     * A missing simpl entry yields false.
     */
    fun isSimplEligible(): Boolean {
        return payload.simpl?.isEligible ?: false
    }

    fun isLazyPayEligible(): Boolean {
        return payload.lazypay?.isEligible ?: false
    }
}
