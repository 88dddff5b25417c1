/*
 * Wraps the booking entry list with optional meta.
 */
package com.priridex.fabric.search.resulthelpers.cta

import com.google.gson.annotations.SerializedName

data class CtaData(
    @SerializedName("booking_info")
    val bookingInfo: List<BookingInfo>,
    @SerializedName("meta")
    val meta: Meta?
) {
    /**
     * Returns an empty string when meta or its experiment id is null.
     */
    fun getExperimentId(): String {
        return meta?.ctaExperimentId ?: ""
    }
}
