/*
 * Gson model pairing a response's extensions block with its provider profile data.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class ProviderProfileResponseOld(
    @SerializedName("extensions")
    val extensions: Extension,
    @SerializedName("data")
    val data: ProviderProfileData

)
