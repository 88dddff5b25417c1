/*
 * Formats timestamps for chat screens and tests which calendar day they fall on. The day checks
 * read year, month and day from a Calendar in the device's default zone and locale, so results
 * change with those settings. The relative-day helper feeds the today, yesterday and tomorrow
 * labels used by the short-date formatter.
 */
package com.priridex.feature.chats.sendbird.utils

import android.content.Context
import com.priridex.feature.chats.sendbird.R
import java.text.DateFormat
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic

object TimeUtils {
    private val usLocale: Locale = Locale.US

    @JvmStatic
    fun formatShortTime(time: Date): String {
        val timeFormat: DateFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
        // The default zone is used; the named zone applies only if that lookup yields null.
        timeFormat.timeZone =
            TimeZone.getDefault() ?: TimeZone.getTimeZone("America/Los_Angeles")
        return timeFormat.format(time)
    }

    @JvmStatic
    fun hasSameDate(millisFirst: Long, millisSecond: Long): Boolean {
        // Equal yyyyMMdd strings mean the same calendar day in the default zone, whatever the
        // hour.
        val format: Format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        return format.format(millisFirst) == format.format(millisSecond)
    }

    /**
     * Returns true when t falls on the day that is relativeDate days from now, so -1 matches any
     * time yesterday. Calendar.add carries over month and year boundaries.
     */
    private fun isOnRelativeDay(relativeDate: Int, t: Long): Boolean {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = t
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
        calendar.timeInMillis = System.currentTimeMillis()
        calendar.add(Calendar.DAY_OF_MONTH, relativeDate)
        return year == calendar.get(Calendar.YEAR) &&
                month == calendar.get(Calendar.MONTH) &&
                day == calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun isToday(`when`: Long): Boolean {
        return isOnRelativeDay(0, `when`)
    }

    fun formatHumanFriendlyShortDate(
        context: Context,
        timestamp: Long,
        dateFormat: SimpleDateFormat = SimpleDateFormat("EEE, dd MMM", usLocale)
    ): String? {
        // Checks run in the order today, yesterday, tomorrow. Anything else falls through to
        // dateFormat, which by default gives a weekday, a two-digit day and a month abbreviation
        // in US English.
        return if (isOnRelativeDay(0, timestamp)) {
            context.getString(R.string.today)
        } else if (isOnRelativeDay(-1, timestamp)) {
            context.getString(R.string.yesterday)
        } else if (isOnRelativeDay(1, timestamp)) {
            context.getString(R.string.tomorrow)
        } else {
            dateFormat.format(Date(timestamp))
        }
    }

    fun formatReportsDate(date: Date): String? {
        val format: Format = SimpleDateFormat("d MMM", Locale.getDefault())
        return format.format(date.time)

    }

    fun formatShortDate(date: Date): String? {
        val format: Format = SimpleDateFormat("d MMMM yyyy", Locale.getDefault())
        return format.format(date.time)

    }
}
