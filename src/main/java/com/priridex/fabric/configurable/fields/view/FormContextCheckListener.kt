package com.priridex.fabric.configurable.fields.view

import android.widget.RadioGroup

class FormContextCheckListener(val view: FormContextView) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // The callback gets the previous index and the new id, so checkedIndex is updated only
        // after it runs.
        val l = view.onContextSwitched
        if (l != null) {
            l(view.checkedIndex, checkedId)
        }
        this.view.checkedIndex = checkedId
    }
}
