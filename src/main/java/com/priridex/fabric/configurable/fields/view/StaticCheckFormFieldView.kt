/*
 * Shows a select-many field as a list of checkable text rows, built from the form field's selector
 * options, with a divider between neighbouring rows. The options' selected flags are the shared
 * state. A click flips a row and its option together, getUserInput and getFieldValue read the
 * flags, and setUserInput writes both the flags and the rows from a saved input. createView must
 * run before setViewProperties and setUserInput, because both reach the binding through !!.
 */
package com.priridex.fabric.configurable.fields.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.ItemFormStaticCheckBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput

class StaticCheckFormFieldView(
    formField: FormField,
    val listener: InteractionListener? = null
) : FormFieldView(formField) {

    /**
     * Null until createView runs. getView, onRemove and setError allow for null, but the other
     * members throw.
     */
    private var binding: ItemFormStaticCheckBinding? = null
    /**
     * Holds the input last given to setUserInput. getUserInput rewrites its isSet and inputs on
     * every call.
     */
    private var userInput: UserInput = UserInput()

    override fun createView(
        parent: ViewGroup,
        attachToParent: Boolean
    ): View {
        binding =
            DataBindingUtil.inflate<ItemFormStaticCheckBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_form_static_check,
                parent,
                attachToParent
            )
        return binding!!.root
    }

    override fun setViewProperties() {
        super.setViewProperties()
        binding!!.formField = formField
        // Throws if the selector or its options are null. With three options, the group's children
        // become row, divider, row, divider, row.
        formField.selector!!.options!!.withIndex().forEach { indexedValue ->
            val option = indexedValue.value
            val checkedTextView =
                LayoutInflater.from(binding!!.root.context)
                    .inflate(
                        com.priridex.fabric.core.R.layout.item_check_text_option,
                        binding!!.layoutGroupFormStaticCheck,
                        false
                    ) as CheckedTextView
            checkedTextView.text = option.label
            checkedTextView.isChecked = option.selected
            // The id is the option's index, starting at 0.
            checkedTextView.id = indexedValue.index
            binding!!.layoutGroupFormStaticCheck.addView(checkedTextView)

            checkedTextView.setOnClickListener {
                // The view is flipped first, and then its new state is copied into the option, so
                // getUserInput sees the click. The listener is told on every toggle, whether it
                // checks or unchecks.
                checkedTextView.isChecked = !checkedTextView.isChecked
                option.selected = checkedTextView.isChecked
                listener?.onFormFieldInteracted(formField)
            }

            // Only options before the last one get a divider after them. For three options, that
            // means indexes 0 and 1.
            if (indexedValue.index < formField.selector!!.options!!.size - 1) {
                val divider =
                    LayoutInflater.from(binding!!.root.context)
                        .inflate(
                            R.layout.item_config_form_divider,
                            binding!!.layoutGroupFormStaticCheck,
                            false
                        )
                binding!!.layoutGroupFormStaticCheck.addView(divider)
            }
        }
    }


    override fun getView(): View? {
        return binding?.root
    }

    override fun onRemove() {
        binding?.unbind()
    }

    override fun setError(error: String?) {
        binding?.textViewErrorStaticCheck?.apply {
            // A null or blank error hides the text. onError fires only for a non-blank error.
            isVisible = !error.isNullOrBlank()
            text = error
            if (!error.isNullOrBlank()) {
                listener?.onError(formField)
            }
        }
    }

    /**
     * Built from the options' selected flags, not from the views. A copy of userInput is
     * returned, so a result kept earlier does not change with later calls.
     */
    override fun getUserInput(): UserInput {
        val inputs = formField.selector!!.options!!.filter { it.selected }.map { it.value }
        // With no option selected, the result is unset and inputs are null, never an empty list.
        // Selected values keep the options' order.
        if (inputs.isEmpty()) {
            userInput.isSet = false
            userInput.inputs = null
        } else {
            userInput.isSet = true
            userInput.inputs = inputs
        }
        return userInput.copy()
    }

    override fun setUserInput(userInput: UserInput?) {
        userInput?.let {
            // A null or unset input is ignored, and the current selections stay as they are.
            if (it.isSet.not()) return
            this.userInput = it
            // An option is selected exactly when its value appears in inputs. If inputs is null
            // while isSet is true, this throws.
            formField.selector!!.options!!.withIndex().forEach { indexedValue ->
                indexedValue.value.selected = this.userInput.inputs!!.contains(indexedValue.value.value)
                // Rows and dividers alternate, so the row for an option sits at twice its index.
                (binding!!.layoutGroupFormStaticCheck.getChildAt(indexedValue.index * 2) as CheckedTextView).apply {
                    isChecked = indexedValue.value.selected
                }
            }
        }
    }

    /**
     * Returns the selected values in option order, or an empty list when none is selected.
     */
    override fun getFieldValue(): List<Any> {
            val userInput = getUserInput()
            return if (userInput.isSet) userInput.inputs!! else emptyList()
        }

}
