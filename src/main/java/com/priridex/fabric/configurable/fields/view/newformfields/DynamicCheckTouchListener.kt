/*
 * When a touch ends, opens DynamicOptionsActivity with the check field's current input, field and
 * form context, then reports the interaction to the optional listener.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.view.MotionEvent
import android.view.View

import com.priridex.fabric.configurable.fields.view.DynamicOptionsActivity

class DynamicCheckTouchListener(val dynamicCheckView: NewDynamicCheckFormFieldView) : View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            // checkNotNull throws IllegalStateException if either value is null, so the touch
            // fails rather than starting the activity without them.
            val context = checkNotNull(dynamicCheckView.context)
            val formContext = checkNotNull(dynamicCheckView.formContext)
            DynamicOptionsActivity.start(
                context,
                dynamicCheckView.userInput,
                dynamicCheckView.formField,
                formContext
            )
            dynamicCheckView.interactionListener?.onFormFieldInteracted(dynamicCheckView.formField)
            return true
        }
        return false
    }
}
