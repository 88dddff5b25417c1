/*
 * Opens a date picker preset to today when a touch on the field ends, and hands the chosen date to
 * DatePickerDateSetListener, which goes on to the time picker.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import java.util.Calendar

class DatePickerTouchListener(private val dateTimeField: NewDateTimeFormFieldView, private val parentView: ViewGroup) :
    View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        // Only ACTION_UP opens the dialog, so one tap opens it once rather than on every down or
        // move event. Returning true consumes the touch; other actions return false so the view
        // still handles them.
        if (event.action == MotionEvent.ACTION_UP) {
            val dateSetListener = DatePickerDateSetListener(dateTimeField, parentView)
            val calendar = Calendar.getInstance()
            val dialog = DatePickerDialog(
                parentView.context,
                dateSetListener,
                calendar[Calendar.YEAR],
                calendar[Calendar.MONTH],
                calendar[Calendar.DATE]
            ).apply {
                setCancelable(true)
                setCanceledOnTouchOutside(true)
            }
            dialog.show()
            return true
        }
        return false
    }
}
