/*
 * Starts the date-and-time flow when a finger lifts from the field. It opens a cancelable date
 * picker set to today, and that picker's listener then opens the time picker.
 */
package com.priridex.fabric.configurable.fields.view

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import java.util.Calendar

class DateTimeFieldTouchListener(
    private val dateTimeField: DateTimeFormFieldView,
    private val parent: ViewGroup
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                // The parent is handed on because the date listener needs its context to build the
                // time picker dialog.
                val dateSetListener =
                    DateTimeFieldDateSetListener(
                        dateTimeField,
                        parent
                    )
                val calendar = Calendar.getInstance()
                val dialog = DatePickerDialog(
                    parent.context, dateSetListener, calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
                )
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
                // Only ACTION_UP is consumed. Any other action returns false and is left to the
                // view's own handling.
                true
            }
            else -> {
                false
            }
        }
    }

}
