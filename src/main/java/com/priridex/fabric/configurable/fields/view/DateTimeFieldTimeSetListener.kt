/*
 * Last step of the date-and-time flow. It stores the picked hour and minute in the view model,
 * then shows the combined date and time in the field.
 */
package com.priridex.fabric.configurable.fields.view

import android.app.TimePickerDialog
import android.widget.TimePicker

class DateTimeFieldTimeSetListener(private val dateTimeField: DateTimeFormFieldView) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        dateTimeField.dateFieldViewModel.setTime(hourOfDay, minute)
        dateTimeField.setUserInput(dateTimeField.dateFieldViewModel.getUserInputForDateAndTime())
    }

}
