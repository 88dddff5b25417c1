/*
 * Renders a multi-line text field through data binding and converts its text to and from a
 * UserInput holding a single string. createView must run before getUserInput, setUserInput or
 * getFieldValue, because those methods dereference the binding with !!. The error, view and
 * property methods instead skip silently while the binding is null.
 */
package com.priridex.fabric.configurable.fields.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.ItemFormMultiLineEditTextBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput

class MultiLineFormFieldView(formField: FormField, private val interactionListener: InteractionListener? = null) : FormFieldView(formField) {

    private var binding: ItemFormMultiLineEditTextBinding? = null

    /**
     * One instance is overwritten on every read. Callers receive copies, so a later read does not
     * change a result they already hold.
     */
    private val userInput = UserInput()

    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_form_multi_line_edit_text,
            parent,
            attachToParent
        )
        // Focus tracking is attached only when a listener was supplied.
        interactionListener?.let {
            binding!!.editTextLabelMultiLineEt.onFocusChangeListener =
                MultiLineFocusListener(it, this)
        }
        return binding!!.root
    }

    override fun getUserInput(): UserInput {
        val inputString = binding!!.editTextLabelMultiLineEt.text?.toString()
        // Whitespace-only text counts as unset, so a mandatory field holding only spaces fails
        // validation as required.
        if (inputString.isNullOrBlank()) {
            userInput.isSet = false
            userInput.inputs = null
        } else {
            userInput.isSet = true
            userInput.inputs = listOf(inputString)
        }
        return userInput.copy()
    }

    override fun setUserInput(userInput: UserInput?) {
        userInput?.let {
            // An unset input leaves the current text as it is rather than clearing it. For a set
            // input, only the first entry is shown.
            if (it.isSet) {
                binding!!.editTextLabelMultiLineEt.setText("${it.inputs!![0]}")
            }
        }
    }

    override fun getView(): View? = binding?.root

    override fun onRemove() {
        binding?.unbind()
    }

    override fun setError(error: String?) {
        binding?.run {
            textViewErrorMultiLineEt.visibility =
                if ((!error.isNullOrBlank())) View.VISIBLE else View.GONE
            textViewErrorMultiLineEt.text = error
            // The listener is told only about non-blank errors; clearing an error with null is not
            // reported.
            if (!error.isNullOrBlank())
                interactionListener?.onError(this@MultiLineFormFieldView.formField)
        }
    }

    override fun setViewProperties() {
        super.setViewProperties()
        binding?.formField = formField
    }

    override fun getFieldValue(): String {
        return getUserInput().run {
            // Returns an empty string rather than null when nothing is entered.
            if (isSet) inputs!![0].toString() else ""
        }
    }

}
