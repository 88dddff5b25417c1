/*
 * Forwards radio-group checks as form context switches, passing the old checkedIndex and the new
 * id before storing the new one.
 */
package com.priridex.fabric.configurable.fields.view

import android.widget.RadioGroup

class FormContextCheckListener(val view: FormContextView) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val listener = view.onContextSwitched
        if (listener != null) {
            listener(view.checkedIndex, checkedId)
        }
        this.view.checkedIndex = checkedId
    }
}
