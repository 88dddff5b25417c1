/*
 * Opens a date picker when a finger lifts from a date field. The picker can be cancelled, starts
 * at today's date, and sends the chosen date back to the same field through
 * DateFieldDateSetListener.
 */
package com.priridex.fabric.configurable.fields.view

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import java.util.Calendar

class DateFieldTouchListener(
    private val dateField: DateFormFieldView,
    private val parent: ViewGroup
) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Only ACTION_UP is consumed. Any other action returns false, so the view's own touch
        // handling still gets it.
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                val dateSetListener =
                    DateFieldDateSetListener(dateField)
                val calendar = Calendar.getInstance()
                val dialog = DatePickerDialog(
                    parent.context, dateSetListener, calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH]
                )
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.show()
                // The interaction is reported as soon as the dialog opens, before a date is picked
                // and even if the picker is then cancelled.
                dateField.interactionListener?.onFormFieldInteracted(dateField.formField)
                true
            }
            else -> false
        }
    }
}
