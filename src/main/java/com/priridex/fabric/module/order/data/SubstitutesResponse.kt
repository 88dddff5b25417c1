/*
 * Gson-mapped page of substitute drugs with the total count and paging numbers; drugs is null when
 * the JSON omits it.
 */
package com.priridex.fabric.module.order.data

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.order.model.Drugs

data class SubstitutesResponse(
    @SerializedName("drugs") @JvmField val drugs: List<Drugs.Drug>?,
    @SerializedName("count") @JvmField val count: Int,
    @SerializedName("page") @JvmField val page: Int,
    @SerializedName("total_page") @JvmField val totalPage: Int
)
