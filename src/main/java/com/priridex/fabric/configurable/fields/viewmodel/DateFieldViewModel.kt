/*
 * Holds a date-time field's picked date and time and converts stored text into display text or
 * submitted input. Dates are parsed by trying three formats through Validator and shown as
 * yyyy-MM-dd. Times are turned from 24-hour text into 12-hour text with AM/PM. Date and time are
 * set separately and give a valid UserInput only once both are present.
 */
package com.priridex.fabric.configurable.fields.viewmodel

import com.priridex.fabric.configurable.fields.Validator
import com.priridex.fabric.configurable.fields.model.UserInput

import java.text.SimpleDateFormat
import java.util.Calendar

class DateFieldViewModel {
    private var selectedDate: Calendar? = null
    private var selectedTime: Pair<Int, Int>? = null

    fun getDateToDisplay(dateInput: String): String {
        val validDate = Validator.validateWithAllFormats(
            dateInput,
            listOf("yyyy-MM-dd", "dd/MM/yyyy", "yyyy-MM-dd HH:mm")
        )
        // Input matching none of the three formats displays as an empty string.
        return if (validDate == null) {
            ""
        } else {
            SimpleDateFormat("yyyy-MM-dd").format(validDate)
        }
    }

    fun getTimeToDisplay(timeInput: String): String {
        val list = timeInput.split(":")
        // Example: "13:5" gives PM, then 13 % 12 = 1 and the minutes are padded to 05, giving
        // "1:05 PM". Hour 0 shows as 12 AM. Text without a colon throws on list[1], and a
        // non-numeric hour throws NumberFormatException.
        val amPmIndicator = if ((list[0].toInt() / 12) < 1) "AM" else "PM"
        val hours: Int = list[0].toInt()
        var minutes = list[1]
        if (minutes.length == 1) {
            minutes = "0$minutes"
        }
        val hours12Format = hours % 12
        return "${if (hours12Format == 0) 12 else hours12Format}:$minutes $amPmIndicator"

    }

    fun getUserInputForDate(): UserInput {
        // Throws if no date has been set.
        val formattedDate = SimpleDateFormat("yyyy-MM-dd").format(selectedDate!!.time)
        return UserInput(true, listOf(formattedDate))
    }

    fun getUserInputForDateAndTime(): UserInput {
        if (selectedDate != null && selectedTime != null) {
            val formattedDate = SimpleDateFormat("yyyy-MM-dd").format(selectedDate!!.time)
            // Only the minutes are padded, so (9, 5) gives "9:05:00".
            val formattedTime =
                "${selectedTime!!.first}:${selectedTime!!.second.toString().padStart(2, '0')}:00"
            return UserInput(true, listOf(formattedDate, formattedTime))
        }
        return UserInput(false)
    }

    /**
     * The month is zero-based, as DatePicker delivers it. Hour and minute keep the current time of
     * day.
     */
    fun setDate(year: Int, month: Int, day: Int) {
        selectedDate = Calendar.getInstance().apply {
            set(year, month, day)
        }
    }

    fun setDate(dateTimeInput: String) {
        Validator.validateWithAllFormats(
            dateTimeInput,
            listOf("yyyy-MM-dd", "dd/MM/yyyy", "yyyy-MM-dd HH:mm")
        )
            ?.let { it1 -> selectedDate = Calendar.getInstance().apply { time = it1 } }
    }

    fun setTime(hour: Int, minutes: Int) {
        selectedTime = Pair(hour, minutes)
    }
}
