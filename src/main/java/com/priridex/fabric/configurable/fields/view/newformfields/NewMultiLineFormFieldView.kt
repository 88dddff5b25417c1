/*
 * Shows a multi-line text field whose text is read back as a single-string UserInput. createView
 * must run first: it inflates the binding that getUserInput, setUserInput and getFieldValue
 * dereference, and it attaches the focus listener when an InteractionListener was given.
 * getFieldValue goes through getUserInput, and setError both shows a message and notifies the
 * listener.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.NewItemFormMultiLineEditTextBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput

class NewMultiLineFormFieldView(
    formField: FormField,
    val listener: InteractionListener? = null
) : NewFormFieldView(formField) {

    /**
     * Null until createView inflates the layout.
     */
    var binding: NewItemFormMultiLineEditTextBinding? = null
    /**
     * One instance is reused: each getUserInput call overwrites it and returns a copy, so a
     * result kept earlier does not change with later calls.
     */
    private val userInput: UserInput = UserInput()

    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_item_form_multi_line_edit_text,
            parent,
            attachToParent
        )
        // Without a listener no focus listener is attached, so focus changes go unreported.
        listener?.let {
            binding!!.editTextLabelMultiLineEt.onFocusChangeListener = MultiLineFocusListener(it, this)
        }
        return binding!!.root
    }

    override fun getUserInput(): UserInput {
        val editTextUserInput = binding!!.editTextLabelMultiLineEt.text
        // Whitespace-only text counts as unset: "  " gives isSet false and null inputs, while
        // "abc" gives inputs ["abc"].
        if (editTextUserInput.isNullOrBlank()) {
            userInput.isSet = false
            userInput.inputs = null
        } else {
            userInput.isSet = true
            userInput.inputs = listOf(editTextUserInput.toString())
        }
        return userInput.copy()
    }

    override fun getView(): View? {
        return binding?.root
    }

    override fun onRemove() {
        binding?.unbind()
    }

    override fun setError(error: String?) {
        binding?.apply {
            // A null or blank error hides the message view; only a non-blank one shows it and
            // notifies the listener.
            textViewErrorMultiLineEt.visibility = if (error.isNullOrBlank().not()) View.VISIBLE else View.GONE
            textViewErrorMultiLineEt.text = error
            if (error.isNullOrBlank().not()){
                listener?.onError(this@NewMultiLineFormFieldView.formField)
            }
        }
    }

    override fun setUserInput(userInput: UserInput?) {
        userInput?.let {
            // Null or unset input leaves the current text as it is rather than clearing it.
            if (it.isSet.not()) return@setUserInput
            binding!!.editTextLabelMultiLineEt.setText(it.inputs!![0].toString())
        }
    }

    override fun setViewProperties() {
        super.setViewProperties()
        binding?.formField = formField
    }

    override fun getFieldValue(): String {
        val userInput = getUserInput()
        // Unset input yields an empty string, so blank text and no text both read as "".
        return if (userInput.isSet) {
            userInput.inputs!![0].toString()
        } else {
            ""
        }
    }

}
