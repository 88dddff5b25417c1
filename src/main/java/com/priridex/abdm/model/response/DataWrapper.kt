/*
 * Generic envelope that unwraps any payload found under a JSON "data" key.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class DataWrapper<T>(
    @SerializedName("data")
    val data: T,
)
