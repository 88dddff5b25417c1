/*
 * Carries an optional header and span-text items for the cancellation policy card, with weight and
 * name constants.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class CancellationPolicy(
    @SerializedName("header_text")
    val headerText: String? = null,
    @SerializedName("body")
    val cancellationPolicyItems: List<SpanText>? = null
) {
    companion object {
        const val WEIGHT = 90
        const val CARD_NAME = "cancellation_policy"
    }
}
