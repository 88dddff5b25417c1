/*
 * Fees for a profile, read from JSON by Gson; every field is nullable, so a missing key leaves it
 * null.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Fees(

    @SerializedName("amount")
    val amount: String?,

    @SerializedName("currency")
    val currency: String?,

    @SerializedName("is_discounted_with_plus")
    val isDiscountedWithPlus: Boolean?
)
