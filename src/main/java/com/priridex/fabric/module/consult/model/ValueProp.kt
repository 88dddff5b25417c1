package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

/**
 * One value prop of the payment summary; only its image is shown.
 */
data class ValueProp(
        @SerializedName("image_url")
        val imageUrl: String?
)
