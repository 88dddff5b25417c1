/*
 * Stores the picked date in the field's view model, then opens a time picker preset to the current
 * hour and minute, whose result goes to TimePickerTimeSetListener.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.ViewGroup
import android.widget.DatePicker

import java.util.Calendar

class DatePickerDateSetListener(private val dateTimeField: NewDateTimeFormFieldView, private val parentView: ViewGroup) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker?, year: Int, month: Int, day: Int) {
        Calendar.getInstance().apply {
            set(year, month, day)
        }.also {
            dateTimeField.viewModel.setDate(year, month, day)
        }
        // Launch time picker
        val timeSetListener = TimePickerTimeSetListener(dateTimeField)
        val calendar = Calendar.getInstance()
        // The false argument gives a 12-hour picker. If this dialog is cancelled, the date stays
        // in the view model but userInput is not updated, because only onTimeSet writes it.
        val dialog = TimePickerDialog(
            parentView.context, timeSetListener, calendar[Calendar.HOUR_OF_DAY],
            calendar[Calendar.MINUTE], false
        ).apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        dialog.show()
    }
}
