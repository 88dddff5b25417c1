/*
 * Gson-mapped reply carrying the created address, a token and a card image string, parcelable so
 * it can be passed between Android components.
 */
package com.priridex.abdm.model.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CreateAddressResponse(
    @SerializedName("abhaAddress")
    val abhaAddress: String,
    @SerializedName("token")
    val token: String,
    @SerializedName("abhaAddressCardImage")
    val abhaAddressCardImage: String,
) : Parcelable
