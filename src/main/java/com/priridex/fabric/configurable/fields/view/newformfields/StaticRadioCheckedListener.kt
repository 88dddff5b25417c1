/*
 * Keeps the selector options' selected flags in step with the radio group: it clears the previous
 * option, marks the new one, notifies the listener and remembers the index.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.widget.RadioGroup

class StaticRadioCheckedListener(val staticRadioView:  NewStaticRadioFormFieldView) :
    RadioGroup.OnCheckedChangeListener{

    override fun onCheckedChanged(radioGroup: RadioGroup?, id: Int) {
        val formField = staticRadioView.formField
        // A value of -1 means nothing was chosen yet. The checked id is used directly as an option
        // index, so ids must match option positions.
        if (staticRadioView.selectedIndex > -1) {
            formField.selector!!.options!![staticRadioView.selectedIndex].selected = false
        }
        formField.selector!!.options!![id].selected = true

        if (staticRadioView.listener != null) {
            staticRadioView.listener!!.onOptionSelected(formField, formField.selector!!.options!![id])
        }
        staticRadioView.selectedIndex = id
    }
}
