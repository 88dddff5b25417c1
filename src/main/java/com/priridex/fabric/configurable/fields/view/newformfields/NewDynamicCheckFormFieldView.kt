/*
 * Renders a multi-select field whose selections are SelectorSourceData.Results.Option objects held
 * in a UserInput. createView inflates the binding and makes the text box non-editable, routing
 * touches to DynamicCheckTouchListener. setUserInput stores the selection and shows the option
 * labels, while getFieldValue returns the option values. Display and returned value therefore use
 * different parts of each option. onRemove unbinds and drops the stored Context.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.NewItemFormDynamicCheckBinding
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.SelectorSourceData
import com.priridex.fabric.configurable.fields.model.UserInput

class NewDynamicCheckFormFieldView(
    formField: FormField,
    internal val interactionListener: InteractionListener? = null,
    val formContext: FormContext?,
    var context: Context? = null
) : NewFormFieldView(formField) {

    var binding: NewItemFormDynamicCheckBinding? = null
    internal var userInput = UserInput()

    override fun getView(): View? {
        return binding?.root
    }

    override fun onRemove() {
        binding?.unbind()
        // Clearing context after unbinding means the removed field no longer refers to the
        // Context.
        context = null
    }

    override fun createView(parent: ViewGroup, attachToRoot: Boolean): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_item_form_dynamic_check,
            parent,
            attachToRoot
        )

        // The field is not typed into; the touch listener opens the selection
        binding!!.editTextDynamicCheck.apply {
            setOnTouchListener(DynamicCheckTouchListener(this@NewDynamicCheckFormFieldView))
            setInputType(InputType.TYPE_NULL)
        }

        return binding!!.root
    }

    override fun getUserInput(): UserInput {
        return userInput
    }

    override fun setUserInput(userInput: UserInput?) {
        // A null argument keeps the current input but still refreshes the text from it.
        if (userInput != null) {
            this.userInput = userInput
        }
        val selectedValues =
            this@NewDynamicCheckFormFieldView.userInput.inputs?.map {
                (it as SelectorSourceData.Results.Option).label
            }

        // With no inputs the list is null and the text is set to null, which leaves the box empty.
        binding!!.editTextDynamicCheck.setText(selectedValues?.joinToString())
    }

    override fun setError(error: String?) {
        binding?.apply {
            textViewErrorFormDynamicCheck.apply {
                text = error
                visibility = if (error.isNullOrBlank()) View.GONE else View.VISIBLE
                if (!error.isNullOrBlank()) {
                    interactionListener?.onError(this@NewDynamicCheckFormFieldView.formField)
                }
            }
        }
    }

    override fun setViewProperties() {
        super.setViewProperties()
        binding!!.formField = formField
    }

    override fun getFieldValue(): List<Any?> {
        return if (userInput.isSet) {
            // Returns each option's value in input order; an unset input gives an empty list.
            userInput.inputs?.map {
                (it as SelectorSourceData.Results.Option).value
            }!!
        } else listOf()
    }

}
