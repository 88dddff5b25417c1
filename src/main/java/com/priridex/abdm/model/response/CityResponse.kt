/*
 * Wrapper that Gson fills from the JSON object's "districts" key.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class CityResponse(
    @SerializedName("districts") val districts: Districts
)
