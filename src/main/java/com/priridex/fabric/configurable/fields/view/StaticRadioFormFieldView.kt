/*
 * Shows a select-one field as a radio group built from the form field's selector options, with a
 * divider between neighbouring buttons. selectedIndex holds the chosen option's index, and
 * getUserInput and getFieldValue read it rather than the buttons. setUserInput restores the index,
 * the options' flags and the checked button from a saved input. createView must run before
 * setViewProperties, which uses the binding through !!.
 */
package com.priridex.fabric.configurable.fields.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.ItemFormStaticRadioBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput

class StaticRadioFormFieldView(
    formField: FormField,
    val listener: InteractionListener? = null
) : FormFieldView(formField) {

    private var binding: ItemFormStaticRadioBinding? = null
    private var userInput: UserInput = UserInput()
    /**
     * Holds an option index, or RadioGroup.NO_ID (-1) when nothing is chosen. Button ids equal
     * option indexes, so a checked id maps straight to an option.
     */
    var selectedIndex = RadioGroup.NO_ID

    override fun createView(
        parent: ViewGroup,
        attachToParent: Boolean
    ): View {
        binding =
            DataBindingUtil.inflate<ItemFormStaticRadioBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_form_static_radio,
                parent,
                attachToParent
            )
        return binding!!.root
    }

    override fun setViewProperties() {
        super.setViewProperties()
        binding!!.formField = formField
        formField.selector!!.options!!.withIndex().forEach { indexedValue ->
            val option = indexedValue.value
            val radioButton = LayoutInflater.from(binding!!.root.context)
                .inflate(
                    com.priridex.fabric.core.R.layout.item_radio_text_option,
                    binding!!.radioGroupFormStaticRadio,
                    false
                ) as RadioButton
            radioButton.text = option.label
            radioButton.isChecked = option.selected
            radioButton.id = indexedValue.index
            // If several options arrive selected, selectedIndex ends at the last of them.
            if (radioButton.isChecked) selectedIndex = radioButton.id
            binding!!.radioGroupFormStaticRadio.addView(radioButton)
            // Only options before the last one get a divider after them. For three options, the
            // buttons sit at child positions 0, 2 and 4.
            if (indexedValue.index < formField.selector!!.options!!.size - 1) {
                val divider =
                    LayoutInflater.from(binding!!.root.context)
                        .inflate(
                            R.layout.item_config_form_divider,
                            binding!!.radioGroupFormStaticRadio,
                            false
                        )
                binding!!.radioGroupFormStaticRadio.addView(divider)
            }
        }
        // The listener is attached only after every button is added, so the checked states set
        // while building are not passed to it.
        binding!!.radioGroupFormStaticRadio.setOnCheckedChangeListener(
            StaticRadioCheckListener(this)
        )
    }

    override fun getView(): View? {
        return binding?.root
    }

    override fun onRemove() {
        binding?.unbind()
    }

    override fun setError(error: String?) {
        binding?.textViewErrorStaticRadio?.apply {
            isVisible = !error.isNullOrBlank()
            text = error
            if (!error.isNullOrBlank()) {
                listener?.onError(formField)
            }
        }
    }

    override fun getUserInput(): UserInput {
        // For example, a selectedIndex of 2 gives inputs = [options[2].value], while -1 gives an
        // unset input with null inputs.
        if (selectedIndex > RadioGroup.NO_ID) {
            userInput.isSet = true
            userInput.inputs = listOf(formField.selector!!.options!![selectedIndex].value)
        } else {
            userInput.isSet = false
            userInput.inputs = null
        }
        return userInput.copy()
    }

    override fun setUserInput(userInput: UserInput?) {
        userInput?.let {
            if (it.isSet.not()) return
            this.userInput = it
            // Only the first input is used. If no option's value matches it, indexOfFirst returns
            // -1, which leaves every option unselected and the input unset.
            selectedIndex = formField.selector!!.options!!.indexOfFirst { option ->
                option.value == this.userInput.inputs!![0]
            }
            // Keeps the options' flags in step with the single chosen index.
            formField.selector!!.options!!.forEachIndexed { index, option ->
                option.selected = index == selectedIndex
            }
            // The listener is detached meanwhile: restoring is not a user's choice, and check(-1)
            // would hand it -1 as an option index.
            binding?.radioGroupFormStaticRadio?.apply {
                setOnCheckedChangeListener(null)
                // With -1, check clears the group.
                check(selectedIndex)
                setOnCheckedChangeListener(StaticRadioCheckListener(this@StaticRadioFormFieldView))
            }
        }
    }

    override fun getFieldValue(): Any {
            val userInput = getUserInput()
            // Returns the chosen option's value, or an empty string when nothing is chosen.
            return if (userInput.isSet) userInput.inputs!![0] else ""
        }
}
