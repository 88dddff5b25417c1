/*
 * Does the same for a dynamic radio field: when a touch ends it opens DynamicOptionsActivity with
 * getUserInput(), the field and the form context, then notifies the interaction listener.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.view.MotionEvent
import android.view.View

import com.priridex.fabric.configurable.fields.view.DynamicOptionsActivity

class DynamicRadioTouchListener(val dynamicRadioView: NewDynamicRadioFormFieldView) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // Both checks throw IllegalStateException on null before anything is started. Touch
            // actions other than ACTION_UP return false.
            val context = checkNotNull(dynamicRadioView.context)
            val formContext = checkNotNull(dynamicRadioView.formContext)
            DynamicOptionsActivity.start(
                context,
                dynamicRadioView.getUserInput(),
                dynamicRadioView.formField,
                formContext
            )
            dynamicRadioView.interactionListener?.onFormFieldInteracted(dynamicRadioView.formField)

            return true
        }
        return false
    }
}
