/*
 * Carries a healthId and tokenNumber read by Gson, and is Parcelable so it can be passed in an
 * Intent or Bundle.
 */
package com.priridex.abdm.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareAbhaProfileWithHospitalResponse(
    @SerializedName("healthId")
    val healthId: String,
    @SerializedName("tokenNumber")
    val tokenNumber: String,
) : Parcelable
