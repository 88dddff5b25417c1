/*
 * Carries a payment benefit's value, type and coupon code from JSON, defaulting to zero or empty,
 * and is Parcelable.
 */
package com.priridex.fabric.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppointmentPayment(
    @SerializedName("benefit_value") var benefitValue: Float = 0f,
    @SerializedName("benefit_type") var benefitType: String = "",
    @SerializedName("coupon_code") var couponCode: String = ""
) : Parcelable {

    fun isVoucher(): Boolean {
        // The check ignores case, so "voucher" also counts; an empty type gives false.
        return benefitType.uppercase() == "VOUCHER"
    }
}
