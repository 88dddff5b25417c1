package com.priridex.fabric.configurable.fields.view.newformfields

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.NewItemConfigFormEditTextBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput

/**
 * Concrete implementation of simple text form element
 *
 * @param formField is of type FormField
 * @param interactionListener views interactions are reported to this listener, for updating input model
 */
class NewEditTextFormFieldView(
    formField: FormField,
    private val interactionListener: InteractionListener? = null
) : NewFormFieldView(formField) {

    private var binding: NewItemConfigFormEditTextBinding? = null

    /**
     * getUserInput returns a new instance on every call, so results returned earlier, including
     * inside getFormFieldWithInput copies, do not change with later reads.
     */
    override fun getUserInput(): UserInput {
        // Input is read from the widget on each call, so typed text wins over anything given to
        // setUserInput.
        val text = binding!!.editTextSimpleConfigField.text?.toString()
        return UserInput().apply {
            // Whitespace-only text counts as unset, for example "  ". Non-blank text is kept
            // untrimmed, so " Ann " is stored as is.
            if (text.isNullOrBlank()) {
                isSet = false
                inputs = null
            } else {
                isSet = true
                inputs = listOf(text)
            }
        }
    }

    /**
     * Called when view is created by factory
     * Initializes and sets the field values
     * Sets the focus change listener
     *
     * @param parent is view group that serves as container for the views
     * @param attachToParent decides whether view should be attached or not to parent view
     *
     * @return view as requested by the factory callers
     */
    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate<NewItemConfigFormEditTextBinding?>(
            LayoutInflater.from(parent.context),
            R.layout.new_item_config_form_edit_text,
            parent,
            attachToParent
        ).apply {
            interactionListener?.let {
                // The focus listener is attached only when a listener is given. The binding type
                // is nullable here, hence this!!.
                this!!.editTextSimpleConfigField.onFocusChangeListener = EditTextFocusListener(it, this@NewEditTextFormFieldView)
            }
        }

        return binding!!.root
    }

    /**
     * Called and assigned to view on getting user input
     *
     * @param userInput carries the input that was set at this stage, can be re-post back to this view
     */
    override fun setUserInput(userInput: UserInput?) {
        if (userInput?.isSet == true) {
            // Only the text is written; the next getUserInput reads it back. An unset input leaves
            // the current text unchanged.
            binding!!.editTextSimpleConfigField.setText(userInput.inputs!![0].toString())
        }
    }

    /**
     * @return the already created view
     */
    override fun getView(): View? = binding?.root

    override fun onRemove() {
        binding?.unbind()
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

        with(binding!!.textViewErrorFormEditText) {
            text = error
            visibility = if (error.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        if (!error.isNullOrBlank()) interactionListener?.onError(formField)
    }

    /**
     * Sets data binding properties that are used to set ui values
     */
    override fun setViewProperties() {
        super.setViewProperties()
        binding?.formField = formField
        // Applies the formField binding now instead of at the next frame.
        binding?.executePendingBindings()
    }

    override fun getFieldValue(): String {
        // Goes through getUserInput, so a blank field gives "".
        val userInput = getUserInput()
        return if (userInput.isSet) {
            userInput.inputs!![0].toString()
        } else {
            ""
        }
    }
}
