/*
 * Opens the option picker when a dynamic radio field is tapped: on finger lift it launches
 * DynamicOptionsActivity with the field's current input, form field and form context, then reports
 * the interaction.
 */
package com.priridex.fabric.configurable.fields.view

import android.view.MotionEvent
import android.view.View

class DynamicRadioTouchListener(val view: DynamicRadioFormFieldView) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        // Only ACTION_UP is consumed; every other action returns false so it passes on.
        return if (event!!.action == MotionEvent.ACTION_UP) {
            val fieldView = this.view
            // Context and form context must both be set; a detached view throws here before
            // anything is launched.
            val context = fieldView.context ?: throw IllegalStateException("Required value was null.")
            val formContext = fieldView.formContext ?: throw IllegalStateException("Required value was null.")
            DynamicOptionsActivity.Companion.start(context, fieldView.getUserInput(), fieldView.formField, formContext)
            val interactionListener = fieldView.interactionListener
            if (interactionListener != null) {
                interactionListener.onFormFieldInteracted(fieldView.formField)
            }
            true
        } else false
    }
}
