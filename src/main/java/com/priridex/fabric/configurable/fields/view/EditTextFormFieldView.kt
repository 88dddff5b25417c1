/*
 * Shows a plain text form field and reads its value back from the text box. The entered text is
 * what counts: getUserInput rebuilds the stored UserInput from it on each call, and getFieldValue
 * reports the first input as a string, or an empty string. When a listener is given, the field is
 * reported to it on loss of focus and on a non-blank error. createView must run before
 * setUserInput or getUserInput, because both dereference the binding with !!.
 */
package com.priridex.fabric.configurable.fields.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.ItemConfigFormEditTextBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput

class EditTextFormFieldView(
    formField: FormField,
    private val interactionListener: InteractionListener? = null
) : FormFieldView(formField) {
    private var itemConfigFormEditTextBinding: ItemConfigFormEditTextBinding? = null
    /**
     * Reused on every read and never handed out directly, because getUserInput returns a copy.
     */
    private val currentUserInput: UserInput = UserInput()

    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        itemConfigFormEditTextBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_config_form_edit_text,
            parent,
            attachToParent
        )
        // Without a listener no focus handler is installed, so loss of focus reports nothing.
        interactionListener?.let { listener ->
            itemConfigFormEditTextBinding!!.editTextSimpleConfigField.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    listener.onFocusLost(formField)
                }
            }
        }
        return itemConfigFormEditTextBinding!!.root
    }

    override fun getView(): View? = itemConfigFormEditTextBinding?.root

    override fun setError(error: String?) {
        // Returns early before createView, so an error set at that point is dropped.
        if (itemConfigFormEditTextBinding == null) {
            return
        }
        with(itemConfigFormEditTextBinding!!.textViewErrorFormEditText) {
            text = error
            visibility = if (error.isNullOrBlank()) View.GONE else View.VISIBLE
        }
        if (!error.isNullOrBlank()) {
            interactionListener?.onError(formField)
        }
    }

    override fun setUserInput(userInput: UserInput?) {
        // An unset or null input leaves the text box as it is rather than clearing it. A set input
        // shows only its first value's toString; for example, inputs of ["42", "7"] show "42".
        if (userInput != null && userInput.isSet) {
            with(itemConfigFormEditTextBinding!!) {
                editTextSimpleConfigField.setText(userInput.inputs!![0].toString())
            }
        }
    }

    /**
     * retrieving the value(s) of input
     */
    override fun getFieldValue(): String {
            val input = getUserInput()
            // For example, text "  ab " gives "  ab ", while text "   " counts as unset and gives
            // "".
            return if (input.isSet)
                input.inputs!![0].toString()
            else ""
        }

    override fun getUserInput(): UserInput {
            // The input is rebuilt from the text on each read. Whitespace-only text counts as
            // unset, and set text is stored untrimmed. A copy is returned, so a held reference
            // does not change on later reads. createView must have run first.
            val text = itemConfigFormEditTextBinding!!.editTextSimpleConfigField.text?.toString()
            if (text.isNullOrBlank()) {
                currentUserInput.isSet = false
                currentUserInput.inputs = null
            } else {
                currentUserInput.isSet = true
                currentUserInput.inputs = listOf(text)
            }
            return currentUserInput.copy()
        }

    override fun onRemove() {
        itemConfigFormEditTextBinding?.unbind()
    }

    override fun setViewProperties() {
        super.setViewProperties()
        // The ?. calls let this run before createView without a crash. executePendingBindings
        // applies the field to the layout at once rather than on the next frame.
        itemConfigFormEditTextBinding?.formField = formField
        itemConfigFormEditTextBinding?.executePendingBindings()
    }
}
