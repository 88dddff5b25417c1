/*
 * Gson maps a JSON service entry's display_name, icon and deeplink keys onto these string fields.
 */
package com.priridex.search.data.model

import com.google.gson.annotations.SerializedName

data class Service(
    @SerializedName("display_name") val name: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("deeplink") val deeplink: String
)
