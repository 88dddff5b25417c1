/*
 * Shows a date picker for a form date input, and a time picker as well when the input holds a
 * date-time, then writes the selection back into the input's value as a string.
 * FormDatePickerInput parses the current value, the minimum and the maximum with the input's own
 * format in UTC, and passes them on as epoch millis. FormDatePicker limits the selectable days to
 * those bounds, joins the chosen day with the picked hour and minute, and formats the result back
 * with the same pattern. Any validation error is shown as error-colored text below the pickers.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.salesforce.android.smi.ui.internal.form.components.inputs

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.brandingTokens
import com.salesforce.android.smi.ui.internal.util.LocaleUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@Composable
internal fun FormDatePickerInput(dateInput: Input.DatePickerInput, validationError: Input.ValidationError?) {
    // An existing value takes priority over startDate. If the value fails to parse, toDate returns
    // null and the start date is tried instead.
    val startTime = dateInput.value?.toDate(dateInput.dateOrTimeFormat) ?: dateInput.startDate?.toDate(dateInput.dateOrTimeFormat)
    // A bound that is missing or cannot be parsed becomes null, which leaves that side of the
    // validator open.
    FormDatePicker(
        dateInput = dateInput,
        startTime?.time,
        dateInput.minimumDate?.toDate(dateInput.dateOrTimeFormat)?.time,
        dateInput.maximumDate?.toDate(dateInput.dateOrTimeFormat)?.time,
        validationError,
    )
}

@Composable
private fun FormDatePicker(
    dateInput: Input.DatePickerInput,
    startTime: Long?,
    minimumDate: Long?,
    maximumDate: Long?,
    validationError: Input.ValidationError?,
) {
    // The initial millis only apply on first composition, and later changes to startTime are
    // ignored.
    // Only dates within the optional minimum and maximum bounds can be selected
    val dateValidator: (Long) -> Boolean = remember(minimumDate, maximumDate) {
        { dateInMillis ->
            val afterMinimum = minimumDate == null || dateInMillis >= minimumDate
            // Both bounds are inclusive. With a minimum of 1000 and a maximum of 2000, the values
            // 1000 and 2000 are selectable, while 999 and 2001 are not.
            val beforeMaximum = maximumDate == null || dateInMillis <= maximumDate
            afterMinimum && beforeMaximum
        }
    }

    val state = rememberDatePickerState(
        initialSelectedDateMillis = startTime,
        initialDisplayMode = DisplayMode.Picker,
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long) = dateValidator(utcTimeMillis)
        },
    )
    // The time state is created with no initial hour or minute, so the time part of an existing
    // value is not restored.
    val timeState = rememberTimePickerState()

    val pattern = dateInput.dateOrTimeFormat

    // Combines the selected day with the picked time and stores it formatted in UTC
    dateInput.value = state.selectedDateMillis?.let {
        Calendar.getInstance().apply {
            // Using the UTC zone makes the hour and minute fields replace the time of day within
            // the picker's UTC day, which matches the UTC formatting below.
            timeZone = TimeZone.getTimeZone("UTC")
            timeInMillis = it
            set(Calendar.HOUR_OF_DAY, timeState.hour)
            set(Calendar.MINUTE, timeState.minute)
        }.time.run {
            try {
                SimpleDateFormat(pattern, LocaleUtil.currentLocale)
                    .apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(this)
            } catch (e: Exception) {
                // A pattern that cannot be used leaves the value null instead of throwing during
                // composition.
                null
            }
        }
    }

    val colors = DatePickerDefaults.colors(titleContentColor = MaterialTheme.brandingTokens.formTitleText)

    DatePicker(
        state = state,
        title = null,
        headline = null,
        showModeToggle = false,
        colors = colors,
    )

    // When the value is not a date-time, the time state keeps its default hour and minute, and
    // those are still merged into the stored value above.
    if (dateInput.isDateTimeValue) {
        TimePicker(state = timeState)
    }

    // mapToString needs a Context, which is read from the current composition.
    val errorText = validationError?.let { mapToString(validationError = it, LocalContext.current) }
    errorText?.let {
        Text(
            text = it,
            color = MaterialTheme.colorScheme.error,
        )
    }
}

// Parses the string with the given pattern in UTC; null when it cannot be parsed
private fun String.toDate(format: String): Date? {
    return try {
        SimpleDateFormat(format, LocaleUtil.currentLocale).apply {
            // Parsing in UTC matches the UTC formatting in FormDatePicker, so a stored value reads
            // back as the same instant.
            timeZone = TimeZone.getTimeZone("UTC")
        }.parse(this)
    } catch (e: Exception) {
        null
    }
}
