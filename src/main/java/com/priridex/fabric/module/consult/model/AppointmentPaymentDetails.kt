/*
 * Holds one appointment's payment terms as decoded by Gson, with each property read from the JSON
 * key in its SerializedName annotation. Being Parcelable, it can travel whole in an Android Bundle
 * or Intent.
 */
package com.priridex.fabric.module.consult.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores only primary constructor properties, so a new field must be added
 * to that constructor to survive a parcel round trip.
 */
@Parcelize
data class AppointmentPaymentDetails(
    @SerializedName("prepaid")
    var prepaid: Boolean,
    @SerializedName("amount")
    var amount: Float,
    @SerializedName("discount")
    var discount: Float,
    @SerializedName("discount_type")
    var discountType: String,
    @SerializedName("cancellation_fee")
    var cancellationFee: Float,
    @SerializedName("prepaid_type")
    var prepaidType: String,
    @SerializedName("cancellation_charge")
    val cancellationCharge: Float,
    @SerializedName("cancellation_fee_type")
    val cancellationFeeType: String,
    @SerializedName("healthcash_img_s3_link")
    val healthcashImgS3Link: String,
    @SerializedName("guarantee_img_s3_link")
    var guaranteeImgS3Link: String,
    @SerializedName("consult_benefits_img_s3_link")
    var consultBenefitsImgS3Link: String
): Parcelable
