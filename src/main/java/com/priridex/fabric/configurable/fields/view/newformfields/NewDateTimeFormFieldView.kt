/*
 * Renders a combined date and time field as a text box that cannot be typed into; its UserInput
 * holds the date at index 0 and the time at index 1. createView inflates the binding and attaches
 * the touch listener, and unlike the date-only view it pre-fills no default value. setUserInput
 * formats both parts through the view model for display, while getFieldValue returns the raw
 * parts, so the shown text and the returned value can differ in format.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.NewItemFormDateTimeBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.configurable.fields.viewmodel.DateFieldViewModel

class NewDateTimeFormFieldView(formField: FormField,
                               internal val interactionListener: InteractionListener? = null): NewFormFieldView(formField) {

    var binding: NewItemFormDateTimeBinding? = null
    internal var userInput = UserInput()
    val viewModel = DateFieldViewModel()

    override fun getView(): View? {
        return binding?.root

    }

    override fun createView(parent: ViewGroup, attachToRoot: Boolean): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_item_form_date_time,
            parent,
            attachToRoot
        )

        // The field is not typed into; the touch listener supplies date and time
        binding!!.editTextFormDateTime.apply {
            setOnTouchListener(DatePickerTouchListener(this@NewDateTimeFormFieldView, parent))
            setInputType(InputType.TYPE_NULL)
        }

        return binding!!.root
    }

    override fun onRemove() {
        binding?.unbind()
    }

    override fun getUserInput(): UserInput {
        return userInput
    }

    override fun setUserInput(userInput: UserInput?) {
        // A null input keeps the previous one; an unset input is stored but the text is left as it
        // was.
        userInput ?: return
        this.userInput = userInput
        if (!userInput.isSet) {
            return
        }
        // Once isSet is true at least two inputs are needed, or the index 1 lookup throws.
        val inputs = userInput.inputs!!
        val date = viewModel.getDateToDisplay(inputs[0].toString())
        val time = viewModel.getTimeToDisplay(inputs[1].toString())
        binding!!.editTextFormDateTime.apply {
            // Date and time are joined through the shared comma_separated_string resource rather
            // than concatenated here.
            setText(context.getString(com.priridex.fabric.core.R.string.comma_separated_string, date, time))
        }
    }

    override fun setError(error: String?) {
        binding?.apply {
            textViewErrorFormDateTime.apply {
                text = error
                visibility = if (error.isNullOrBlank()) View.GONE else View.VISIBLE
                if (!error.isNullOrBlank()) {
                    interactionListener?.onError(this@NewDateTimeFormFieldView.formField)
                }
            }
        }
    }

    override fun setViewProperties() {
        super.setViewProperties()
        binding!!.formField = formField
    }

    override fun getFieldValue(): String {
        return if (userInput.isSet) {
            (userInput.inputs!![0].toString()) + " " + (userInput.inputs!![1].toString())
        } else ""
    }

}
