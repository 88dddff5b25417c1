package com.priridex.fabric.configurable.fields.view.newformfields

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.NewItemFormDynamicRadioBinding
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.SelectorSourceData.Results.Option
import com.priridex.fabric.configurable.fields.model.UserInput

/**
 * Concrete implementation of radio form element
 */
class NewDynamicRadioFormFieldView(
    formField: FormField,
    internal val interactionListener: InteractionListener? = null,
    internal val formContext: FormContext?,
    internal var context: Context? = null
): NewFormFieldView(formField) {

    private var binding: NewItemFormDynamicRadioBinding? = null

    /**
     * Starts unset and is replaced only by a set input passed to setUserInput, so it never holds
     * the default value.
     */
    private var currentInput: UserInput = UserInput()

    // falls back to the selector's default value when nothing is selected
    override fun getUserInput(): UserInput {
        // The default is wrapped as a set input on each call but not stored in currentInput, so
        // getFieldValue still returns "" when only the default applies.
        if (!currentInput.isSet) {
            formField.selectorDefaultValue?.let {
                val inputs: List<Option> = listOf(it)
                return UserInput(true, inputs)
            }
        }

        return currentInput
    }

    /**
     * Called when view is created by factory
     * Initializes and sets the field values
     * Sets the input type as none to disable typing
     * Attaches a touch listener to the field
     *
     * @param parent is view group that serves as container for the views
     * @param attachToParent decides whether view should be attached or not to parent view
     *
     * @return view as requested by the factory callers
     */
    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_item_form_dynamic_radio,
            parent,
            attachToParent
        ) as NewItemFormDynamicRadioBinding

        // Shows the default label before any selection is made, matching what getUserInput
        // reports.
        formField.selectorDefaultValue?.let { inputs ->
            binding!!.editTextDynamicRadio.setText(inputs.label)
        }

        // TYPE_NULL stops typing, so the text can change only through setUserInput after the touch
        // listener runs.
        binding!!.editTextDynamicRadio.apply {
            setOnTouchListener(DynamicRadioTouchListener(this@NewDynamicRadioFormFieldView))
            inputType = InputType.TYPE_NULL
        }

        // setUserInput and setViewProperties dereference binding with !!, so they must not run
        // before this method.
        return binding!!.root
    }

    /**
     * Called and assigned to field on getting user input
     *
     * @param userInput carries the selected option
     */
    override fun setUserInput(userInput: UserInput?) {
        // An unset or null input is ignored, so an earlier selection cannot be cleared through
        // this method.
        if (userInput?.isSet == true) {
            currentInput = userInput
            // Only the first input is shown; if it is not an Option, the text is set to null and
            // shows empty.
            binding!!.editTextDynamicRadio.setText((userInput.inputs?.get(0) as? Option)?.label)
        }
    }

    /**
     * The Option's value is returned, not the label shown in the field.
     */
    override fun getFieldValue(): Any {
        return if (currentInput.isSet) {
            (currentInput.inputs!![0] as Option).value
        } else {
            ""
        }
    }

    /**
     * @return the already created view
     */
    override fun getView(): View? = binding?.root

    override fun onRemove() {
        binding?.unbind()
        // Drops the context reference so the removed field does not keep it.
        context = null
    }

    /**
     * Shows error text with provided error
     *
     * If error is null or blank, text would be hidden
     *
     * Error text is initially hidden
     *
     * @param error carries the error to be set as text
     */
    override fun setError(error: String?) {
        // Errors set before createView are dropped.
        if (binding == null) return

        with(binding!!.textViewErrorFormDynamicRadio) {
            text = error
            visibility = if (error.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // The listener hears only about non-blank errors; clearing an error is not reported.
        if (!error.isNullOrBlank()) interactionListener?.onError(formField)
    }

    /**
     * Sets data binding properties that are used to set ui values
     */
    override fun setViewProperties() {
        // The base call applies the hidden flag first; binding must already exist here.
        super.setViewProperties()
        binding!!.formField = formField
    }
}
