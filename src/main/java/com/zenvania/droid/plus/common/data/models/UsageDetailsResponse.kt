/*
 * Gson target pairing the transactions list with a count. Missing keys keep the empty defaults.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

data class UsageDetailsResponse  (
    @field:SerializedName("transactions") var usageList: List<UsageDetails> = emptyList(),
    @field:SerializedName("count") var count: Int = 0
)
