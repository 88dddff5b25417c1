/*
 * When a finger lifts, opens DynamicOptionsActivity with the field's current input, its form field
 * and its form context, then reports the interaction.
 */
package com.priridex.fabric.configurable.fields.view

import android.view.MotionEvent
import android.view.View

class DynamicCheckFieldTouchListener(
    private val dynamicField: DynamicCheckFormFieldView
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_UP -> {
                // checkNotNull throws IllegalStateException if either value is null, so the
                // activity is never started without a context or form context.
                val context = checkNotNull(dynamicField.context)
                val formContext = checkNotNull(dynamicField.formContext)
                DynamicOptionsActivity.start(
                    context,
                    dynamicField.getUserInput(),
                    dynamicField.formField,
                    formContext
                )
                dynamicField.interactionListener?.onFormFieldInteracted(dynamicField.formField)
                true
            }
            else -> false
        }
    }

}
