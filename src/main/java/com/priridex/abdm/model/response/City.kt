/*
 * District entry; Gson maps the districtName and districtCode JSON keys onto name and code.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class City(
    @SerializedName("districtName") val name: String,
    @SerializedName("districtCode") val code: Int,
    @SerializedName("shortName") val shortName: String
)
