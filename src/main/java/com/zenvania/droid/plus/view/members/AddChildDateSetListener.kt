/*
 * Turns the date picked in the dialog into a day-month-year string for the add-member view model.
 */
package com.zenvania.droid.plus.view.members

import android.app.DatePickerDialog
import android.widget.DatePicker

class AddChildDateSetListener(val fragment: AddChildFragment) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based, so 5 March 2020 arrives as month 2 and becomes
        // "5-3-2020", with no zero padding.
        val selectedDate = "$day-${month+1}-$year"
        fragment.addMemberViewModel.onAgeSelected(selectedDate)
    }
}
