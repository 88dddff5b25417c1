/*
 * Reports an edit-text form field to the interaction listener each time it gains focus; losing
 * focus does nothing.
 */
package com.priridex.fabric.configurable.fields.view

import android.view.View
import com.priridex.fabric.configurable.fields.InteractionListener

class EditTextFocusListener(
    val listener: InteractionListener,
    val view: EditTextFormFieldView
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            listener.onFormFieldInteracted(view.formField)
        }
    }
}
