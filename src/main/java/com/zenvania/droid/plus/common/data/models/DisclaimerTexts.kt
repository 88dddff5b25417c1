/*
 * Parcelable pair of disclaimer blocks, one for the member listing screen and one for member
 * addition; an omitted block stays null.
 */
package com.zenvania.droid.plus.common.data.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DisclaimerTexts(
        @SerializedName("member_listing_screen")
        val memberListingScreen: Disclaimers? = null,

        @SerializedName("member_addition_screen")
        val memberAdditionScreen: Disclaimers? = null) : Parcelable
