/*
 * Shows a fixed set of single-choice radio options from the form field's selector and tracks the
 * chosen one as selectedIndex. setViewProperties adds one RadioButton per option with its index as
 * view id, so RadioGroup ids, option positions and selectedIndex share one numbering, and
 * StaticRadioCheckedListener is attached after the buttons. getUserInput and getFieldValue derive
 * the value from selectedIndex, and setUserInput moves selectedIndex, the options' selected flags
 * and the checked button together.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.NewItemFormStaticRadioBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput

class NewStaticRadioFormFieldView(
    formField: FormField,
    val listener: InteractionListener? = null
) : NewFormFieldView(formField) {

    var binding: NewItemFormStaticRadioBinding? = null
    private var userInput: UserInput = UserInput()
    /**
     * -1 means no option chosen; otherwise an index into the selector's options.
     */
    var selectedIndex = -1

    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_item_form_static_radio,
            parent,
            attachToParent
        )
        return binding!!.root
    }

    override fun getFieldValue(): Any {
        val userInput = getUserInput()
        return if (userInput.isSet) {
            // The chosen option's value as stored, or "" when none is chosen.
            userInput.inputs!![0]
        } else {
            ""
        }
    }

    override fun getUserInput(): UserInput {
        // With selectedIndex 2 the inputs become the value of the third option; -1 reports unset.
        if (selectedIndex > -1) {
            userInput.isSet = true
            userInput.inputs = listOf(formField.selector!!.options!![selectedIndex].value)
        } else {
            userInput.isSet = false
            userInput.inputs = null
        }
        return userInput.copy()
    }

    override fun getView(): View? {
        return binding?.root
    }

    override fun onRemove() {
        binding?.unbind()
    }

    override fun setError(error: String?) {
        binding?.apply {
            textViewErrorStaticRadio.visibility =
                if (error.isNullOrBlank().not()) View.VISIBLE else View.GONE
            textViewErrorStaticRadio.text = error
            if (error.isNullOrBlank().not()) {
                listener?.onError(this@NewStaticRadioFormFieldView.formField)
            }
        }
    }

    override fun setViewProperties() {
        super.setViewProperties()
        binding!!.apply {
            this.formField = this@NewStaticRadioFormFieldView.formField
            this@NewStaticRadioFormFieldView.formField.selector!!.options!!.forEachIndexed { idx, opt ->
                radioGroupFormStaticRadio.addView(
                    LayoutInflater.from(root.context).inflate(
                        com.priridex.fabric.core.R.layout.item_radio_text_option_black,
                        radioGroupFormStaticRadio,
                        false
                    ).apply {
                        this as RadioButton
                        text = opt.label
                        isChecked = opt.selected
                        id = idx
                        // Each pre-selected option overwrites selectedIndex, so if several are
                        // marked the last one wins.
                        if (isChecked) selectedIndex = this.id
                    }
                )
            }
            // Attached only after all buttons are added, so pre-checked buttons do not reach the
            // listener while the group is built.
            radioGroupFormStaticRadio.setOnCheckedChangeListener(StaticRadioCheckedListener(this@NewStaticRadioFormFieldView))
        }
    }

    override fun setUserInput(userInput: UserInput?) {
        userInput?.apply {
            // Null or unset input keeps the current choice.
            if (isSet.not()) return@apply

            this@NewStaticRadioFormFieldView.userInput = this
            // When no option's value equals the first input, indexOfFirst gives -1, every option
            // is deselected and getUserInput then reports unset.
            selectedIndex = formField.selector!!.options!!.indexOfFirst {
                it.value == this@NewStaticRadioFormFieldView.userInput.inputs!![0]
            }
            formField.selector!!.options!!.forEachIndexed { index, option ->
                option.selected = index == selectedIndex
            }
            // The listener is detached meanwhile: restoring is not a user's choice, and check(-1)
            // would hand it -1 as an option index.
            binding?.radioGroupFormStaticRadio?.apply {
                setOnCheckedChangeListener(null)
                check(selectedIndex)
                setOnCheckedChangeListener(StaticRadioCheckedListener(this@NewStaticRadioFormFieldView))
            }
        }
    }

}
