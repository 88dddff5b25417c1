/*
 * Renders a combined date-and-time form field whose text is set through a touch listener, not the
 * keyboard. createView inflates the binding that setViewProperties, setUserInput and setError
 * later use, so it must run first. Unlike the date-only field, no default value is applied here.
 * The shown text comes from setUserInput, which formats the first input as a date and the second
 * as a time through the view model, then joins them with a comma-separated string resource.
 */
package com.priridex.fabric.configurable.fields.view

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.ItemFormDateTimeBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.configurable.fields.viewmodel.DateFieldViewModel

class DateTimeFormFieldView(
    formField: FormField,
    private val interactionListener: InteractionListener? = null
) : FormFieldView(formField) {

    private var itemFormDateTimeBinding: ItemFormDateTimeBinding? = null
    private var currentUserInput: UserInput = UserInput()
    internal val dateFieldViewModel: DateFieldViewModel = DateFieldViewModel()

    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        itemFormDateTimeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_form_date_time,
            parent,
            attachToParent
        )
        // The date and time are picked through the touch listener, so keyboard input is disabled
        itemFormDateTimeBinding!!.editTextFormDateTime.apply {
            setOnTouchListener(DateTimeFieldTouchListener(this@DateTimeFormFieldView, parent))
            inputType = InputType.TYPE_NULL
        }
        return itemFormDateTimeBinding!!.root
    }

    override fun setViewProperties() {
        super.setViewProperties()
        itemFormDateTimeBinding!!.formField = formField
    }

    override fun setUserInput(userInput: UserInput?) {
        if (userInput != null) {
            currentUserInput = userInput
            userInput.takeIf { it.isSet }?.apply {
                // A set input must hold at least two entries: the date at index 0 and the time at
                // index 1.
                val dateToDisplay = dateFieldViewModel.getDateToDisplay(inputs!![0].toString())
                val timeToDisplay = dateFieldViewModel.getTimeToDisplay(inputs!![1].toString())

                itemFormDateTimeBinding!!.editTextFormDateTime.setText(
                        itemFormDateTimeBinding!!.editTextFormDateTime
                            .context
                            .getString(
                                com.priridex.fabric.core.R.string.comma_separated_string, dateToDisplay, timeToDisplay
                            )
                )
            }
        }
    }

    override fun getUserInput() = currentUserInput

    override fun getView() = itemFormDateTimeBinding?.root

    /**
     * Joins the raw stored date and time with one space, not with the display format. For a date
     * input D and a time input T it returns "D T", or an empty string while the input is not set.
     */
    override fun getFieldValue() = if(currentUserInput.isSet) "${currentUserInput.inputs!![0]} ${currentUserInput.inputs!![1]}" else ""

    override fun onRemove() {
        itemFormDateTimeBinding?.unbind()
    }
    
    /**
     * Only a non-blank error makes the text visible and notifies the listener. A null or blank
     * error hides it.
     */
    override fun setError(error: String?) {
        itemFormDateTimeBinding?.textViewErrorFormDateTime?.apply {
            text = error
            isVisible = error != null && error.isNotBlank()
            if (error != null && error.isNotBlank()) interactionListener?.onError(formField)
        }
    }

}
