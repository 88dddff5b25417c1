/*
 * Opens a date picker seeded with today's date when the field is touched and released, and reports
 * the interaction; the chosen date comes back through DateSetListener.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.app.DatePickerDialog
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import java.util.Calendar

class DateFieldTouchListener(
    private val view: NewDateFormFieldView,
    private val parent: ViewGroup
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Only ACTION_UP is consumed; every other action returns false, so one dialog opens per
        // release.
        return when (event!!.action) {
            MotionEvent.ACTION_UP -> {
                val dateSetListener = DateSetListener(view)
                val current = Calendar.getInstance()
                DatePickerDialog(
                    parent.context, dateSetListener,
                    current.get(Calendar.YEAR),
                    current.get(Calendar.MONTH),
                    current.get(Calendar.DAY_OF_MONTH)
                ).apply {
                    setCancelable(true)
                    setCanceledOnTouchOutside(true)
                    show()
                }
                // Reported as soon as the dialog opens, before any date is picked or the dialog is
                // cancelled.
                view.interactionListener?.onFormFieldInteracted(view.formField)
                true
            }

            else -> false
        }
    }

}
