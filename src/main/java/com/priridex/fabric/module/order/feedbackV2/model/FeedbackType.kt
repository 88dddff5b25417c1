/*
 * Gson reads and writes these sentiment values as the strings POSITIVE and NEGATIVE.
 */
package com.priridex.fabric.module.order.feedbackV2.model

import com.google.gson.annotations.SerializedName

enum class FeedbackType {
    @SerializedName("POSITIVE") POSITIVE,
    @SerializedName("NEGATIVE") NEGATIVE
}
