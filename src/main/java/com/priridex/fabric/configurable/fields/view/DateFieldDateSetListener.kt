/*
 * Takes the date picked in a dialog, stores it in the field's view model, then shows the model's
 * resulting input in that same field.
 */
package com.priridex.fabric.configurable.fields.view

import android.app.DatePickerDialog
import android.widget.DatePicker

class DateFieldDateSetListener(
    private val dateField: DateFormFieldView
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        dateField.dateFieldViewModel.setDate(year, month, dayOfMonth)
        dateField.setUserInput(dateField.dateFieldViewModel.getUserInputForDate())
    }

}
