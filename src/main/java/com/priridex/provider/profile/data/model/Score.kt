/*
 * Gson model for a rating, kept as text, with its nullable maximum score.
 */
package com.priridex.provider.profile.data.model

import com.google.gson.annotations.SerializedName

data class Score(
    val rating: String?,
    @SerializedName("max_score")
    val maxScore: Int?
)
