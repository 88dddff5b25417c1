/*
 * Models one rating line read by Gson, with helpers that scale the rating by its base and test
 * completeness.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.Modifiers

@Keep
data class RatingLineType(
    @SerializedName("base") val base: Float?,
    @SerializedName("label") val label: String?,
    @SerializedName("modifiers") val modifiers: List<Modifiers>?,
    @SerializedName("rating") val rating: Float?,
    @SerializedName("type") val type: String?
) {
    /**
     * Divides rating by base, so 4 over 5 gives 0.8; a null in either yields 0.
     */
    fun getActualRating(): Float {
        return if (rating != null && base != null) {
            rating * 1f / base
        } else {
            0f
        }
    }

    /**
     * Modifiers are not required for a line to count as available.
     */
    fun isAvailable(): Boolean {
        return type != null && label != null && base != null && rating != null
    }
}
