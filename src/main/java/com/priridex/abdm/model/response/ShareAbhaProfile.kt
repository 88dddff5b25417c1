/*
 * Holds a profile that Gson builds from the JSON keys given in each SerializedName. It is
 * Parcelable so it can be passed between Android components.
 */
package com.priridex.abdm.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson fills hospitalName from the JSON key hipName, not from hospitalName.
 */
@Parcelize
data class ShareAbhaProfile(
    @SerializedName("name")
    val name: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("dateOfBirth")
    val dateOfBirth: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("abhaNumber")
    val abhaNumber: String?,
    @SerializedName("abhaAddress")
    val abhaAddress: String?,
    @SerializedName("imageKey")
    val imageKey: String?,
    @SerializedName("hipName")
    val hospitalName: String,
    @SerializedName("address")
    val address: String?,
) : Parcelable {

    companion object {
        /**
         * The fixed sample leaves abhaNumber null and imageKey empty, so any code shown this
         * sample must handle both.
         */
        val sample = ShareAbhaProfile(
            name = "Sample User",
            gender = "M",
            dateOfBirth = "1997-04-22",
            mobile = "9000000000",
            abhaNumber = null,
            abhaAddress = "sample.user@sbx",
            imageKey = "",
            hospitalName = "Sample Hospital",
            address = "Sample Street, Sample City"
        )
    }
}
