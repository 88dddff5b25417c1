/*
 * Renders a single date form field whose text is filled through a touch listener, not the
 * keyboard. createView inflates the binding that setViewProperties, setUserInput and setError
 * later use, so it must run first. If the field's default value is a String that the view model
 * turns into a non-empty display date, that date is shown and recorded as the current input. The
 * chosen value is kept in currentUserInput, and getFieldValue reads back the text of its first
 * entry.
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
import com.priridex.fabric.configurable.fields.databinding.ItemFormDateBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.configurable.fields.viewmodel.DateFieldViewModel

class DateFormFieldView(
    formField: FormField,
    internal val interactionListener: InteractionListener? = null
) : FormFieldView(formField) {

    private var itemFormDateBinding: ItemFormDateBinding? = null
    /**
     * getFieldValue returns an empty string while this input is not set.
     */
    private var currentUserInput: UserInput = UserInput()
    internal val dateFieldViewModel: DateFieldViewModel = DateFieldViewModel()

    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        itemFormDateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_form_date,
            parent,
            attachToParent
        )
        val defaultValue: String? = formField.defaultValue as? String
        if (defaultValue != null) {
            val defaultDateToDisplay = dateFieldViewModel.getDateToDisplay(defaultValue)
            if (defaultDateToDisplay.isNotEmpty()) {
                itemFormDateBinding!!.editTextFormDate.setText(defaultDateToDisplay)
                // The display-formatted default is stored in the view model before asking it for
                // the matching UserInput.
                dateFieldViewModel.setDate(defaultDateToDisplay)
                setUserInput(dateFieldViewModel.getUserInputForDate())
            }
        }

        // The date is picked through the touch listener, so keyboard input is disabled
        itemFormDateBinding!!.editTextFormDate.apply {
            setOnTouchListener(DateFieldTouchListener(this@DateFormFieldView, parent))
            inputType = InputType.TYPE_NULL
        }
        return itemFormDateBinding!!.root
    }

    override fun setViewProperties() {
        super.setViewProperties()
        itemFormDateBinding!!.formField = formField
    }

    override fun setUserInput(userInput: UserInput?) {
        // A null input is ignored and the previous one is kept. An input that is not set is
        // stored, but the shown text stays as it was.
        if (userInput != null) {
            currentUserInput = userInput
            userInput.takeIf { it.isSet }?.apply {
                itemFormDateBinding!!.editTextFormDate.setText(inputs!![0].toString())
            }
        }
    }

    override fun getUserInput() = currentUserInput

    override fun getView() = itemFormDateBinding?.root

    override fun getFieldValue() = if (currentUserInput.isSet) currentUserInput.inputs!![0].toString() else ""

    override fun onRemove() {
        itemFormDateBinding?.unbind()
    }

    /**
     * Null or blank errors hide the error text. Only a non-blank error is shown and reported to
     * the listener.
     */
    override fun setError(error: String?) {
        itemFormDateBinding?.textViewErrorFormDate?.apply {
            text = error
            isVisible = error != null && error.isNotBlank()
            if (error != null && error.isNotBlank()) interactionListener?.onError(formField)
        }
    }

}
