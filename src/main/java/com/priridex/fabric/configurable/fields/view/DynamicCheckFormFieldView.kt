/*
 * Renders a multi-select form field whose choices are made through a touch listener instead of the
 * keyboard. Each stored input is cast to a SelectorSourceData option: the labels are joined for
 * display, and the values are returned as the field value. The listener, form context and context
 * are exposed internally. onRemove clears the context as well as unbinding.
 */
package com.priridex.fabric.configurable.fields.view

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.ItemFormDynamicCheckBinding
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.SelectorSourceData
import com.priridex.fabric.configurable.fields.model.UserInput

class DynamicCheckFormFieldView(
    formField: FormField,
    internal val interactionListener: InteractionListener? = null,
    internal val formContext: FormContext?,
    internal var context: Context? = null
) : FormFieldView(formField) {

    private var itemFormDynamicCheckBinding: ItemFormDynamicCheckBinding? = null
    private var currentUserInput: UserInput = UserInput()

    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        itemFormDynamicCheckBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_form_dynamic_check,
            parent,
            attachToParent
        )
        // Options are chosen through the touch listener, so keyboard input is disabled
        itemFormDynamicCheckBinding!!.editTextDynamicCheck.apply {
            setOnTouchListener(
                    DynamicCheckFieldTouchListener(this@DynamicCheckFormFieldView)
            )
            inputType = InputType.TYPE_NULL
        }
        return itemFormDynamicCheckBinding!!.root
    }

    override fun setViewProperties() {
        super.setViewProperties()
        itemFormDynamicCheckBinding!!.formField = formField
    }

    /**
     * Unlike the date fields, the text is refreshed even for a null input, redrawing the labels of
     * the input already stored.
     */
    override fun setUserInput(userInput: UserInput?) {
        if (userInput != null) {
            currentUserInput = userInput
        }

        // Each entry must be a SelectorSourceData.Results.Option, or the cast throws. With no
        // inputs the text is set to null. Labels are joined with ", ", so options A and B show as
        // "A, B".
        val displayOptionList = currentUserInput.inputs
            ?.map { (it as SelectorSourceData.Results.Option).label }
        itemFormDynamicCheckBinding!!.editTextDynamicCheck.setText(displayOptionList?.joinToString())
    }

    override fun getUserInput() = currentUserInput

    override fun getView() = itemFormDynamicCheckBinding?.root

    /**
     * Returns an empty list while no input is set; otherwise it returns the option values in
     * stored order.
     */
    override fun getFieldValue(): List<Any> = if (currentUserInput.isSet) {
        currentUserInput
            .inputs!!
            .map { (it as SelectorSourceData.Results.Option).value }
    } else emptyList()

    override fun onRemove() {
        itemFormDynamicCheckBinding?.unbind()
        context = null
    }

    /**
     * A null or blank error hides the message without notifying the listener.
     */
    override fun setError(error: String?) {
        itemFormDynamicCheckBinding?.textViewErrorFormDynamicCheck?.apply {
            text = error
            isVisible = error != null && error.isNotBlank()
            if (error != null && error.isNotBlank()) interactionListener?.onError(formField)
        }
    }

}
