/*
 * Gson fills these flags, which say which booking actions to show, from the snake_case keys named
 * in SerializedName.
 */
package com.priridex.book.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also makes a no-argument constructor that Gson can use,
 * and any key missing from the JSON stays false.
 */
data class CtaVisibility(
    @SerializedName("book") val book: Boolean = false,
    @SerializedName("rfa") val rfa: Boolean = false,
    @SerializedName("call") val call: Boolean = false,
    @SerializedName("schedule_consult_top") val scheduleConsultTop: Boolean = false,
    @SerializedName("schedule_consult_bottom") val scheduleConsultBottom: Boolean = false,
    @SerializedName("anytime_consult") val anytimeConsult: Boolean = false,
    @SerializedName("instant_consult") val instantConsult: Boolean = false,
    @SerializedName("no_booking_section") val noBookingSection: Boolean = false,
)
