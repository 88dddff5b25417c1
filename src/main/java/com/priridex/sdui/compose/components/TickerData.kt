/*
 * Turns an ISO zoned expiry timestamp into a coarse countdown label such as "3 Days to go".
 * tickerTimeLeft is recomputed on every read, and each helper reparses timeLeft and reads the
 * current time on its own.
 */
package com.priridex.sdui.compose.components

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

@Keep
data class TickerData(
    @SerializedName("time_left")
    val timeLeft: String?
) {

    /**
     * Picks the largest unit with a positive count. An expiry 26 hours away gives 1 day, so "1
     * Days to go"; 90 minutes away gives 0 days and 1 hour, so "1 H to go"; 40 minutes away gives
     * "40 M to go". A null or unparsable timestamp yields an empty string.
     */
    val tickerTimeLeft: String
        get() = if (timeLeft == null) "" else try {
            if (getDays() > 0) "${getDays()} Days to go" else if (getHours() > 0) "${getHours()} H to go" else "${getMinutes()} M to go"
        } catch (e: DateTimeParseException) {
            ""
        }

    private fun getDays(): Long {
        val now = LocalDateTime.now()
        // timeLeft must be an ISO zoned date-time; null or another format throws. The expiry is
        // converted to the device zone, then compared with device local time.
        val nowExpireTime = ZonedDateTime.parse(timeLeft).withZoneSameInstant(ZoneId.systemDefault()).format(formatter)
            .let { LocalDateTime.parse(it) }
        // between truncates toward zero, so 1 day 23 hours counts as 1 day, and a past expiry
        // gives zero or a negative count.
        return ChronoUnit.DAYS.between(now, nowExpireTime)
    }

    private fun getHours(): Long {
        val now = LocalDateTime.now()
        val nowExpireTime = ZonedDateTime.parse(timeLeft).withZoneSameInstant(ZoneId.systemDefault()).format(formatter)
            .let { LocalDateTime.parse(it) }
        return ChronoUnit.HOURS.between(now, nowExpireTime)
    }

    private fun getMinutes(): Long {
        val now = LocalDateTime.now()
        val nowExpireTime = ZonedDateTime.parse(timeLeft).withZoneSameInstant(ZoneId.systemDefault()).format(formatter)
            .let { LocalDateTime.parse(it) }
        return ChronoUnit.MINUTES.between(now, nowExpireTime)
    }

    companion object {
        /**
         * Formatting through this pattern drops the zone and any fraction of a second, leaving
         * text that LocalDateTime.parse accepts.
         */
        private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    }
}
