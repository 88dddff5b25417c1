/*
 * Models an upsell payload parsed by Gson, keeping details as a raw JsonObject so getCardType can
 * probe optional nested fields.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class UpSell(
        @SerializedName("image_url") var imageUrl: String?,
        @SerializedName("details") var details: JsonObject,
        @SerializedName("thankyou_image_url") var thankYouImage: String?,
        @SerializedName("slug") var slug: String?,
        @SerializedName("variation") var variation: String?) {

    fun getCardType(defaultCardType: String): String {
        var cardType = defaultCardType
        // Both checks guard the read: get returns null for a missing key, and asJsonObject throws
        // on non-objects.
        if (details.has("extra_data") && details.get("extra_data").isJsonObject) {
            val extraData = details.get("extra_data").asJsonObject
            if (extraData.has("card_type")) {
                // Example: {"extra_data":{"card_type":"x"}} returns "x" instead of the default.
                cardType = extraData.get("card_type").asString
            }
        }
        return cardType
    }
}
