/*
 * Reads the list of City entries under the JSON "data" key into cities.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class Districts(
    @SerializedName("data")
    val cities: List<City>,
)
