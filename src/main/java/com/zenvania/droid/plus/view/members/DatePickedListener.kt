/*
 * Turns a date chosen in the picker into a text date and passes it to the member view model.
 */
package com.zenvania.droid.plus.view.members

import android.app.DatePickerDialog
import android.widget.DatePicker

class DatePickedListener(
    val fragment: AddAdultFragment
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The month arrives zero-based, so month index 2 is written as 3; the numbers are not
        // zero-padded.
        val date = "$dayOfMonth-${month + 1}-$year"
        fragment.addMemberViewModel.onAgeSelected(date)
    }
}
