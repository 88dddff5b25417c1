/*
 * Holds the values a profile deep link carries as JSON; Gson fills the fields from the snake_case
 * keys named in SerializedName.
 */
package com.priridex.fabric.deeplink

import com.google.gson.annotations.SerializedName

data class ProfileDeepLink(
    @SerializedName("titan_id") var titanId: String,
    @SerializedName("fabric_id") var fabricId: Int = 0,
    @SerializedName("practice_id") var practiceId: String,
    @SerializedName("name") var name: String
)
