/*
 * Wraps an eligibility response; the getters below derive the status and per-wallet flags from the
 * parsed fields on each read, and they are not parceled.
 */
package com.priridex.payments.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserWalletEligibility(

    @SerializedName("apiStatus")
    val apiStatus: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("payload")
    val payload: UserEligibilityPayload
) : Parcelable {

    /**
     * Case-insensitive, so "SUCCESS" also counts.
     */
    val isSuccessful: Boolean get() {
        return apiStatus.equals(
            "success",
            ignoreCase = true
        )
    }

    /**
     * A missing wallet entry means not eligible.
     */
    val isSimplEligible: Boolean get() {
        return payload.simpl?.isEligible ?: false
    }

    val isLazyPayEligible: Boolean get() {
        return payload.lazypay?.isEligible ?: false
    }
}
