/*
 * Models one ABHA address profile that Gson reads using the SerializedName keys and Android can
 * pass as a Parcelable. Helpers give a JSON round trip, a list of sample profiles and conversion
 * to GetAbhaDetailsResponse.
 */
package com.priridex.abdm.model.response

import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AbhaAddress(
    @SerializedName("abhaAddress")
    val abhaAddress: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("relationship")
    val relationship: String,
    @SerializedName("gender")
    val gender: String,
    @SerializedName("age")
    val age: Int,
    @SerializedName("imageKey")
    val imageKey: String,
    @SerializedName("qrCodeKey")
    val qrCodeKey: String,
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("accessTokenExpired")
    val accessTokenExpired: Boolean
) : Parcelable {
    /**
     * Parses json into a fresh AbhaAddress; this instance's own fields are never read.
     */
    fun fromJson(json: String): AbhaAddress {
        return Gson().fromJson(json, AbhaAddress::class.java)
    }

    fun toJson(): String {
        return Gson().toJson(this)
    }

    companion object {
        /**
         * Builds n copies of one fixed profile; only index 0 has accessTokenExpired true, so n = 3
         * gives one expired entry. imageKey stays empty unless withCard is set.
         */
        fun getSample(n: Int = 3, withCard: Boolean = false): List<AbhaAddress> {
            return (0 until n).map { index ->
                AbhaAddress(
                    abhaAddress = "johndoe2588@abdm",
                    name = "John Doe",
                    relationship = "SELF",
                    gender = "M",
                    age = 24,
                    if (withCard) "https://iili.io/U8qOdb.png" else "",
                    "https://iili.io/gqmrCJ.png",
                    "Some-token",
                    index == 0
                )
            }
        }
    }
}

/**
 * Arguments are positional and must follow the GetAbhaDetailsResponse constructor order; the
 * second, ninth and tenth get null.
 */
fun AbhaAddress.mapToAbhaDetails(): GetAbhaDetailsResponse = GetAbhaDetailsResponse(
    abhaAddress,
    null,
    name,
    gender,
    age,
    relationship,
    accessToken,
    accessTokenExpired,
    null,
    null
)
