package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

/**
 * How many adults and minors a plan covers (stored as JSON through PlusTypeConverter).
 */
data class Coverage(
    @SerializedName("adult") var adult: Int = 0,
    @SerializedName("minor") var minor: Int = 0
)
