/*
 * Second step of the date-and-time flow. It stores the picked date in the view model, then opens a
 * cancelable 12-hour time picker set to the current time. The time picker's listener completes the
 * value.
 */
package com.priridex.fabric.configurable.fields.view

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.ViewGroup
import android.widget.DatePicker
import java.util.Calendar

class DateTimeFieldDateSetListener(
    private val dateTimeField: DateTimeFormFieldView,
    private val parent: ViewGroup
) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        val calendar = Calendar.getInstance()
        calendar[year, month] = dayOfMonth
        calendar[year, month] = dayOfMonth
        // The month is zero-based, as in Calendar.MONTH, and is passed on unchanged. The field's
        // shown input is not updated here; that happens only once a time is set.
        dateTimeField.dateFieldViewModel.setDate(year, month, dayOfMonth)
        // Once the date is picked, ask for the time
        val listener =
            DateTimeFieldTimeSetListener(dateTimeField)
        val cal = Calendar.getInstance()
        val timePicker =
            TimePickerDialog(parent.context, listener, cal[Calendar.HOUR_OF_DAY], cal[Calendar.MINUTE], false)
        timePicker.setCancelable(true)
        timePicker.setCanceledOnTouchOutside(true)
        timePicker.show()
    }

}
