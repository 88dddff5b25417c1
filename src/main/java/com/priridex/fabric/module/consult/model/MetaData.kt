/*
 * Paging counts and interactions, mapped by Gson from the snake_case JSON keys named in each
 * SerializedName annotation.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class MetaData(
    @SerializedName("page_number")
    val pageNumber: Int?,

    @SerializedName("page_size")
    val pageSize: Int?,

    @SerializedName("data_count")
    val dataCount: Int?,

    @SerializedName("interactions")
    val interactions: Interactions?,
)
