/*
 * Shows a read-only form field; a tap on it opens DynamicOptionsActivity to pick an option. The
 * field also keeps its current UserInput. The chosen option's label is shown in the text box, and
 * getFieldValue reports the first option's value, or an empty string when nothing is set.
 * createView must run before setUserInput or setViewProperties, because both dereference the
 * binding with !!.
 */
package com.priridex.fabric.configurable.fields.view

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.ItemFormDynamicRadioBinding
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.SelectorSourceData
import com.priridex.fabric.configurable.fields.model.UserInput

class DynamicRadioFormFieldView(
    formField: FormField,
    internal val interactionListener: InteractionListener? = null,
    internal val formContext: FormContext?,
    internal var context: Context? = null
) : FormFieldView(formField) {
    private var itemFormDynamicRadioBinding: ItemFormDynamicRadioBinding? = null
    /**
     * Starts as an empty UserInput and is passed to the options screen on each tap, where it
     * becomes the default selection.
     */
    private var currentUserInput: UserInput = UserInput()

    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        itemFormDynamicRadioBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_form_dynamic_radio,
            parent,
            attachToParent
        )
        itemFormDynamicRadioBinding!!.editTextDynamicRadio.apply {
            setOnTouchListener { _, event ->
                // The field is not typed into; a tap opens the options screen instead.
                val currentContext = this@DynamicRadioFormFieldView.context
                val currentFormContext = formContext
                // Only the finger-up event launches the screen, so one tap starts it once. After
                // onRemove clears the context, taps do nothing. Returning true consumes every
                // touch event, so the view's own touch handling never runs.
                if (event.action == MotionEvent.ACTION_UP && currentContext != null && currentFormContext != null) {
                    DynamicOptionsActivity.start(currentContext, currentUserInput, formField, currentFormContext)
                }
                true
            }
            inputType = InputType.TYPE_NULL
        }
        return itemFormDynamicRadioBinding!!.root
    }

    override fun getView(): View? = itemFormDynamicRadioBinding?.root

    override fun setError(error: String?) {
        // Returns early before createView, so an error set at that point is dropped.
        if (itemFormDynamicRadioBinding == null) {
            return
        }
        with(itemFormDynamicRadioBinding!!.textViewErrorFormDynamicRadio) {
            text = error
            visibility = if (error.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        if (!error.isNullOrBlank()) {
            // The listener is told only about a non-blank error. Clearing the error sends nothing.
            interactionListener?.onError(formField)
        }
    }

    /**
     * retrieving the value(s) of input
     */
    override fun getFieldValue(): Any = if (currentUserInput.isSet)
            (currentUserInput.inputs!![0] as SelectorSourceData.Results.Option).value
        else ""

    override fun onRemove() {
        itemFormDynamicRadioBinding?.unbind()
        // Clearing the context stops later taps from launching the options screen.
        context = null
    }

    override fun getUserInput(): UserInput = currentUserInput

    override fun setUserInput(userInput: UserInput?) {
        // A null argument keeps the stored input and only redraws its label. When inputs is null,
        // the label is null and the text box is cleared.
        if (userInput != null) {
            currentUserInput = userInput
        }
        val option = currentUserInput.inputs?.get(0) as? SelectorSourceData.Results.Option
        itemFormDynamicRadioBinding!!.editTextDynamicRadio.setText(option?.label)
    }

    override fun setViewProperties() {
        super.setViewProperties()
        itemFormDynamicRadioBinding!!.formField = formField
    }
}
