/*
 * Turns epoch-millisecond timestamps into chat labels and compares pairs of them. Differences
 * truncate each timestamp to whole hours or seconds before subtracting. Relative labels test for
 * today or yesterday first, then for within a week, and otherwise use a month-day form. Formatting
 * uses LocaleUtil, so labels follow the default locale at call time.
 */
package com.salesforce.android.smi.ui.internal.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import android.text.format.DateUtils as AndroidDateUtils

internal object DateUtils {
    const val SECONDS_PER_MINUTE = 60

    /**
     * Each value is truncated to whole hours first, so 0:59 and 1:01 differ by 1, while 1:01 and
     * 1:59 differ by 0.
     */
    fun differenceInHours(before: Long, after: Long): Int {
        return (
            TimeUnit.MILLISECONDS.toHours(after) -
                TimeUnit.MILLISECONDS.toHours(
                    before,
                )
            ).toInt()
    }

    fun differenceInSeconds(before: Long, after: Long): Int {
        return (
            TimeUnit.MILLISECONDS.toSeconds(after) -
                TimeUnit.MILLISECONDS.toSeconds(
                    before,
                )
            ).toInt()
    }

    fun isToday(timestamp: Long): Boolean {
        return AndroidDateUtils.isToday(timestamp)
    }

    fun timestampToTimeFormat(timestamp: Long): String {
        val dateFormat = SimpleDateFormat("hh:mm aa", LocaleUtil.currentLocale)

        return dateFormat.format(Date(timestamp))
    }

    fun timestampToRelativeDateFormat(
        timestamp: Long,
        currentTimestamp: Long = System.currentTimeMillis(),
    ): String {
        return when {
            // Adding one day makes yesterday's timestamps pass the today test, so both today and
            // yesterday get a relative day label followed by the time.
            AndroidDateUtils.isToday(timestamp) || AndroidDateUtils.isToday(timestamp + 86_400_000) -> {
                val timeSpanString =
                    AndroidDateUtils.getRelativeTimeSpanString(
                        timestamp,
                        currentTimestamp,
                        DAY_IN_MILLIS,
                    ).toString()
                "$timeSpanString - ${timestampToTimeFormat(timestamp)}"
            }

            (
                TimeUnit.MILLISECONDS.toDays(currentTimestamp) -
                    TimeUnit.MILLISECONDS.toDays(timestamp)
                ).toInt() <= MAX_DAYS -> {
                // Day counts come from truncating the epoch value, so they are UTC days. Three
                // days back yields weekday and time.
                val simpleDateFormat =
                    SimpleDateFormat(
                        "EEE - hh:mm aa",
                        LocaleUtil.currentLocale,
                    )
                simpleDateFormat.format(Date(timestamp))
            }

            else -> {
                // Older than MAX_DAYS gives month and day, without a year.
                val simpleDateFormat =
                    SimpleDateFormat(
                        "MMM d - hh:mm aa",
                        LocaleUtil.currentLocale,
                    )
                simpleDateFormat.format(Date(timestamp))
            }
        }
    }

    fun timestampToRelativeDateOnly(
        timestamp: Long,
        currentTimestamp: Long = System.currentTimeMillis(),
    ): String {
        // This is the same today-or-yesterday test, but the label has no time of day, and other
        // dates include the year.
        return if (
            AndroidDateUtils.isToday(timestamp) ||
            AndroidDateUtils.isToday(timestamp + ONE_DAY)
        ) {
            AndroidDateUtils.getRelativeTimeSpanString(
                timestamp,
                currentTimestamp,
                DAY_IN_MILLIS,
            ).toString()
        } else {
            val simpleDateFormat = SimpleDateFormat("MMM d, yyyy", LocaleUtil.currentLocale)
            simpleDateFormat.format(Date(timestamp))
        }
    }

    fun isDifferentCalendarDay(
        before: Long,
        after: Long,
    ): Boolean {
        val previousDay = Calendar.getInstance().apply { timeInMillis = before }
        val currentDay = Calendar.getInstance().apply { timeInMillis = after }
        // The year check stops the same date in different years from counting as the same day.
        return previousDay.get(Calendar.DAY_OF_YEAR) != currentDay.get(Calendar.DAY_OF_YEAR) ||
            previousDay.get(Calendar.YEAR) != currentDay.get(Calendar.YEAR)
    }

    fun isWithinFiveSeconds(
        timestamp: Long,
        currentTimestamp : Long = System.currentTimeMillis(),
    ): Boolean {
        // A future timestamp gives a negative difference, so it also counts as within five
        // seconds.
        return differenceInSeconds(timestamp, currentTimestamp) < 5
    }

    /**
     * Rounds up, so 61 seconds gives 2 and 0 gives 0.
     */
    fun secondsToMinutes(seconds: Int): Int = ceil(seconds/SECONDS_PER_MINUTE.toDouble()).toInt()

    private const val DAY_IN_MILLIS = 86_400_000L
    private const val ONE_DAY = 86_400_000L
    private const val MAX_DAYS = 7
}
