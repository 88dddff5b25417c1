/*
 * Gson model of a coupon's image URL, content text and action deeplink, each declared with an
 * empty-string default.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class ApplicableCouponsPayload(
    @SerializedName("content_image_url")
    val contentImageUrl: String = "",
    @SerializedName("content")
    val content: String = "",
    @SerializedName("action_deeplink")
    val actionDeeplink: String = ""
)
