/*
 * Last step of the date-then-time chain: stores the picked hour and minute, then writes the
 * combined date-and-time input back to the field.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.app.TimePickerDialog
import android.widget.TimePicker

class TimePickerTimeSetListener(private val dateTimeField: NewDateTimeFormFieldView) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        dateTimeField.viewModel.setTime(hourOfDay, minute)
        // If no date was set, this yields a UserInput marked false instead of a value.
        dateTimeField.userInput = dateTimeField.viewModel.getUserInputForDateAndTime()
    }
}
