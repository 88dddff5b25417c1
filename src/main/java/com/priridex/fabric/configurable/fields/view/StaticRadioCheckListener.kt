/*
 * Keeps the options' selected flags in step with a radio group, treating checkedId as an option
 * index.
 */
package com.priridex.fabric.configurable.fields.view

import android.widget.RadioGroup

class StaticRadioCheckListener(val view: StaticRadioFormFieldView) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // selectedIndex -1 means nothing chosen yet; e.g. going from 2 to checkedId 0 clears
        // options[2], sets options[0], tells the listener and stores 0.
        if (view.selectedIndex > -1) {
            view.formField.selector!!.options!![view.selectedIndex].selected = false
        }
        view.formField.selector!!.options!![checkedId].selected = true
        val listener = view.listener
        if (listener != null) {
            val formField = view.formField
            listener.onOptionSelected(formField, view.formField.selector!!.options!![checkedId])
        }
        view.selectedIndex = checkedId
    }
}
