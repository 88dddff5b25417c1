/*
 * Holds one availability record for a search result's call to action, with Gson mapping each
 * property from a snake_case JSON key.
 */
package com.priridex.fabric.search.resulthelpers.cta

import com.google.gson.annotations.SerializedName

/**
 * Every field is non-null with no default, so Kotlin callers must pass all seven; times and
 * timestamps stay unparsed strings.
 */
data class AvailabilityInfo(
    @SerializedName("availability_period")
    val availabilityPeriod: Int,
    @SerializedName("availability_text")
    val availabilityText: String,
    @SerializedName("doctor_available_today")
    val doctorAvailableToday: Boolean,
    @SerializedName("first_available_day_slots")
    val firstAvailableDaySlots: Int,
    @SerializedName("next_available_time")
    val nextAvailableTime: String,
    @SerializedName("next_available_timestamp")
    val nextAvailableTimestamp: String,
    @SerializedName("visiting_text")
    val visitingText: String
)
