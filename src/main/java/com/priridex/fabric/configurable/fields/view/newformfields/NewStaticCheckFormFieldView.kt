/*
 * Shows a fixed list of checkable options from the form field's selector and reports the values of
 * those marked selected. createView inflates the binding; setViewProperties then adds one
 * CheckedTextView per option, with the option's index as view id. The options' selected flags are
 * the shared state: getUserInput reads them, setUserInput writes them and syncs each child view by
 * index, and each view's DispatchingClickListener is handed its option and this field view.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.NewItemFormStaticCheckBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput

class NewStaticCheckFormFieldView(
    formField: FormField,
    val listener: InteractionListener? = null
) : NewFormFieldView(formField) {

    var binding: NewItemFormStaticCheckBinding? = null
    /**
     * Scratch instance overwritten on each getUserInput call; callers get a copy.
     */
    private var userInput: UserInput = UserInput()

    override fun createView(parent: ViewGroup, attachToParent: Boolean): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_item_form_static_check,
            parent,
            attachToParent
        )
        return binding!!.root
    }

    override fun getUserInput(): UserInput {
        // Built from the options' selected flags, not from the views: with options a (selected), b
        // and c (selected), the inputs are the values of a and c, in option order.
        val listInput = formField.selector!!.options!!
            .filter { it.selected }
            .map { it.value }
        if (listInput.isEmpty()) {
            userInput.isSet = false
            userInput.inputs = null
        } else {
            userInput.isSet = true
            userInput.inputs = listInput
        }
        return userInput.copy()
    }

    override fun getFieldValue(): List<Any> {
        val userInput = getUserInput()
        return if (userInput.isSet) {
            // Nothing selected gives an empty list rather than null.
            userInput.inputs!!
        } else emptyList()
    }

    override fun getView(): View? {
        return binding?.root
    }

    override fun onRemove() {
        binding?.unbind()
    }

    override fun setError(error: String?) {
        binding?.apply {
            textViewErrorStaticCheck.visibility =
                if (error.isNullOrBlank().not()) View.VISIBLE else View.GONE
            textViewErrorStaticCheck.text = error
            if (error.isNullOrBlank().not()) {
                listener?.onError(this@NewStaticCheckFormFieldView.formField)
            }
        }
    }

    override fun setViewProperties() {
        super.setViewProperties()
        binding!!.apply {
            this.formField = this@NewStaticCheckFormFieldView.formField
            // Each call appends one child per option, so child index matches option index only
            // when the group starts empty.
            this@NewStaticCheckFormFieldView.formField.selector!!.options!!.forEachIndexed { idx, opt ->
                layoutGroupFormStaticCheck.addView(
                    LayoutInflater.from(root.context)
                        .inflate(
                            com.priridex.fabric.core.R.layout.item_check_text_option_black,
                            layoutGroupFormStaticCheck,
                            false
                        ).apply {
                            this as CheckedTextView
                            text = opt.label
                            isChecked = opt.selected
                            id = idx
                            setOnClickListener(
                                DispatchingClickListener(
                                    this, 0, opt, this@NewStaticCheckFormFieldView
                                )
                            )
                        }
                )
            }
        }
    }

    override fun setUserInput(userInput: UserInput?) {
        userInput?.apply {
            // Null or unset input leaves the current selection unchanged.
            if (isSet.not()) return@apply

            this@NewStaticCheckFormFieldView.userInput = this
            // An option is selected exactly when its value appears in the inputs: inputs [b] over
            // options a, b, c selects only b and unchecks the others. Child views are looked up by
            // index, so setViewProperties must have run.
            formField.selector!!.options!!.forEachIndexed { idx, opt ->
                opt.selected = this@NewStaticCheckFormFieldView.userInput.inputs!!.contains(opt.value)
                (binding!!.layoutGroupFormStaticCheck.getChildAt(idx) as CheckedTextView).isChecked = opt.selected
            }
        }
    }

}
