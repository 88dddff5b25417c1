/*
 * One app entry that Gson reads from a JSON app list; the error fields stay null unless the answer
 * sends them.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class UpiInstalledApps(
    @SerializedName("packageName") val packageName: String,
    @SerializedName("appName") val appName: String,
    @SerializedName("errorCode") val errorCode: String? = null,
    @SerializedName("errorMessage") val errorMessage: String? = null
)
