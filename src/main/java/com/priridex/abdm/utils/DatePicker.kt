/*
 * Shows a Material calendar date picker on this FragmentManager in which only dates up to the
 * current moment can be selected. On confirmation, the chosen date in epoch milliseconds goes to
 * onSelect, followed by onDismiss. Closing the dialog any other way also calls onDismiss.
 */
package com.priridex.abdm.utils

import android.os.Parcel
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.priridex.abdm.R

fun FragmentManager.openDatePicker(
    titleText: String,
    selected: Long = System.currentTimeMillis(),
    onSelect: (Long) -> Unit,
    onDismiss: () -> Unit,
) {
    val pickerBuilder = MaterialDatePicker.Builder.datePicker()
        .setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR)
        .setSelection(if (selected == 0L) System.currentTimeMillis() else selected)
        .setTitleText(titleText)
        .setTheme(R.style.Theme_App_Calendar)
        .setCalendarConstraints(
            CalendarConstraints.Builder()
                .setValidator(
                    object : CalendarConstraints.DateValidator {
                        override fun describeContents(): Int {
                            return 0
                        }

                        override fun writeToParcel(
                            dest: Parcel,
                            flags: Int,
                        ) {
                        }

                        // Each check compares against the clock at that moment, so any day after
                        // now is disabled.
                        override fun isValid(date: Long): Boolean {
                            return date <= System.currentTimeMillis()
                        }
                    },
                ).build(),
        )
    val picker = pickerBuilder.build()

    picker.addOnPositiveButtonClickListener {
        onSelect(it)
        onDismiss()
    }

    picker.addOnDismissListener { onDismiss() }

    picker.show(this, pickerBuilder.toString())
}
