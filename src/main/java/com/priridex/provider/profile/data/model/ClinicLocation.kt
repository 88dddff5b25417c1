/*
 * Nested clinic coordinates, kept as strings from the lat and long keys.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class ClinicLocation(
    @SerializedName("lat")
    val lat: String?,
    @SerializedName("long")
    val long: String?,
)
