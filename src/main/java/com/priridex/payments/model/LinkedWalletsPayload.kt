/*
 * Gson-mapped wallet entry carrying its name and a boolean linked flag.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class LinkedWalletsPayload(
    @SerializedName("wallet") val wallet: String,
    @SerializedName("name") val name: String,
    @SerializedName("isLinked") val isLinked: Boolean
)
