/*
 * Groups one booking option's data: both availability shapes, call-to-action buttons and extras,
 * each read from its own JSON key.
 */
package com.priridex.fabric.search.resulthelpers.cta

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any section absent from the payload stays
 * null.
 */
data class BookingInfo(
    @SerializedName("availability_info")
    val availabilityInfo: AvailabilityInfo? = null,
    @SerializedName("availability_info_v2")
    val availabilityInfoV2: AvailabilityInfoV2? = null,
    @SerializedName("cta_data_v2")
    val ctaDataV2: CtaDataV2? = null,
    @SerializedName("relation_id")
    val relationId: Int? = null,
    @SerializedName("safe_visit")
    val safeVisit: SafeVisit? = null,
    @SerializedName("extra_info")
    val extraInfo: ExtraInfo? = null
)
