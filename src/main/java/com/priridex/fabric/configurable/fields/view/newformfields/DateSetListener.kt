/*
 * Stores the date picked in the dialog and shows the resulting input in the field.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.app.DatePickerDialog
import android.widget.DatePicker

class DateSetListener(
    private val view: NewDateFormFieldView
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(
        view: DatePicker?,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // Stored first, since the next line reads the input back from the view model.
        this.view.viewModel.setDate(year, month, dayOfMonth)
        this.view.setUserInput(this.view.viewModel.getUserInputForDate())
    }

}
