package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

/**
 * The cities where the plan's diagnostics checkup can be booked.
 */
data class DxCities(
    @SerializedName("cities") var dxCities: List<String> = emptyList()
)
