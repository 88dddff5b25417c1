/*
 * Reports the multi-line field to the interaction listener each time it gains focus. Losing focus
 * reports nothing, and each fresh gain reports again.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.view.View

import com.priridex.fabric.configurable.fields.InteractionListener

class MultiLineFocusListener(val interactionListener: InteractionListener, val multiLineView: NewMultiLineFormFieldView) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            interactionListener.onFormFieldInteracted(multiLineView.formField)
        }
    }

}
