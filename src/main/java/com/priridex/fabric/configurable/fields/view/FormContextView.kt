/*
 * Builds a radio-button switcher in a view stub, with one button per form labelled with that
 * form's label and a divider between neighbouring buttons. Each button's id is its form's
 * position, so setSelection and the check listener work in form indexes.
 */
package com.priridex.fabric.configurable.fields.view

import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.RadioButton
import android.widget.RadioGroup
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.model.ConfigurableForm

class FormContextView(
    private val viewStub: ViewStub,
    private val forms: List<ConfigurableForm>,
    internal val onContextSwitched: ((context: Int, checked: Int) -> Unit)? = null
) {

    private var contextRadioGroup: RadioGroup? = null

    /**
     * Starts at -1, which is not a valid form position.
     */
    internal var checkedIndex: Int = -1

    /**
     * Generates the Form Context area if there are any forms.
     */
    fun generateContextView() {
        // With no forms the stub is never inflated, so contextRadioGroup stays null and
        // setSelection does nothing.
        if (forms.isEmpty())
            return
        viewStub.layoutResource = R.layout.layout_context_switcher
        contextRadioGroup = viewStub.inflate() as RadioGroup
        forms.forEachIndexed { index, configurableForm ->
            contextRadioGroup?.run {
                var radioButton =
                    LayoutInflater.from(context)
                        .inflate(com.priridex.fabric.core.R.layout.item_radio_text_option, this, false) as RadioButton
                radioButton.text = configurableForm.label
                radioButton.isChecked = false
                // Using the index as the id lets check(selection) pick the form at that position.
                radioButton.id = index
                this.addView(radioButton)

                // Dividers go only between buttons: with three forms, they follow indexes 0 and 1
                // but not 2.
                if (index < forms.size - 1) {
                    val divider =
                        LayoutInflater.from(context)
                            .inflate(R.layout.item_config_form_divider, this, false)
                    this.addView(divider)
                }
            }
        }

        contextRadioGroup?.setOnCheckedChangeListener(FormContextCheckListener(this))
    }

    fun setSelection(selection: Int) {
        contextRadioGroup?.check(selection)
    }

}
