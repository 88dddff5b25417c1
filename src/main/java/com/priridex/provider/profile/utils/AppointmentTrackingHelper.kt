/*
 * Does date and slot arithmetic for appointment booking: whole days from now until a provider
 * date, whole hours until a slot starts, and how many slot days have any slots. The three methods
 * are independent and hold no state, and each reads the clock at call time. Failures are logged
 * through LogUtils and returned as null or -1 rather than thrown.
 */
package com.priridex.provider.profile.utils

import com.priridex.book.data.model.TimeSlots
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Date
import javax.inject.Inject

class AppointmentTrackingHelper @Inject constructor() {
    fun calculateDayIndex(date: String?): Int? {
        return date?.let { providerDate ->
            var dates = "yyyy-MM-dd HH:mm:ss"
            val formatter = DateTimeFormatter.ofPattern(dates)
            // Now is formatted and parsed again with the same pattern, which drops fractions of a
            // second, so both sides are compared at whole-second precision.
            val formatted = LocalDateTime.now().format(formatter)
            val days: Long? = try {
                val pattern = "yyyy-MM-dd HH:mm:ss"
                val formatter = DateTimeFormatter.ofPattern(pattern)
                val currentDate = LocalDateTime.parse(formatted, formatter)
                // providerDate must match yyyy-MM-dd HH:mm:ss exactly; any other shape throws, is
                // logged and yields null.
                val providerSelectedDate = LocalDateTime.parse(providerDate, formatter)
                // DAYS.between counts complete 24-hour spans, truncating toward zero: now at 10:00
                // and the date at 09:00 next day are 23 hours apart, giving 0.
                ChronoUnit.DAYS.between(currentDate, providerSelectedDate)
            } catch (e: Exception) {
                LogUtils.logException(e)
                null
            }
            // Only dates a full day or more in the past go negative and become null; a time an
            // hour earlier today still gives 0.
            if (days != null && days >= 0) days.toInt()
            else null
        }
    }

    /**
     * Returns whole hours until the slot start, truncated toward zero, so 2 h 59 min gives 2; a
     * parse or other failure is logged and returns -1.
     */
    fun calculateHoursBeforeAppointment(appointmentTimeSlot: String): Int {
        try {
            val startTimeDate = TimeUtils.DATE_FORMAT_2.parse(appointmentTimeSlot)
            val now = System.currentTimeMillis()
            // The current time is formatted to seconds and parsed with the same DATE_FORMAT_2 as
            // the slot, so both instants come from one formatter.
            val nowDate = TimeUtils.DATE_FORMAT_2.parse(SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(now)))
            val difference = startTimeDate.time - nowDate.time
            return (difference / (60 * 60 * 1000)).toInt()
        } catch (e: ParseException) {
            LogUtils.logException(e)
        } catch (e: Exception) {
            LogUtils.logException(e)
        }
        return -1
    }

    /**
     * Counts the entries of timeSlots.slots that hold at least one slot; null input gives null and
     * an empty list gives 0.
     */
    fun getNumberOfSlotDays(timeSlots: TimeSlots?): Int? {
        timeSlots ?: return null
        var count = 0
        for (slotDay in timeSlots.slots) {
            if (slotDay.slots.isNotEmpty()) {
                count += 1
            }
        }
        return count
    }
}
