/*
 * Renders a date form field as a text box that cannot be typed into, and keeps the chosen date as
 * a UserInput. createView inflates the binding and pre-fills it from the field's default value.
 * setViewProperties, and setUserInput when given a set input, dereference binding with !!, so
 * createView must run before them. setError shows or hides the error text and reports errors to
 * the optional listener. onRemove releases the binding.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.databinding.NewItemFormDateBinding
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.configurable.fields.viewmodel.DateFieldViewModel

class NewDateFormFieldView(formField: FormField,
                           internal val interactionListener: InteractionListener? = null): NewFormFieldView(formField) {

    var binding: NewItemFormDateBinding? = null
    /**
     * Replaced wholesale by setUserInput; it starts unset, so getFieldValue gives an empty string
     * until a date arrives.
     */
    private var userInput = UserInput()
    val viewModel = DateFieldViewModel()
    override fun getView(): View? {
        return binding?.root

    }

    override fun createView(parent: ViewGroup, attachToRoot: Boolean): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.new_item_form_date,
            parent,
            attachToRoot
        )

        // Only a String default is used; if the view model returns an empty display string, the
        // field stays blank and userInput stays unset.
        val value = formField.defaultValue
        if (value != null && value is String) {
            viewModel.getDateToDisplay((value)).let {
                if (it.isNotEmpty()) {
                    binding!!.editTextFormDate.setText(it)
                    // The date is stored in the view model before its UserInput is read back;
                    // binding is already assigned here, which setUserInput needs.
                    viewModel.setDate(it)
                    setUserInput(viewModel.getUserInputForDate())
                }
            }
        }

        // The field is not typed into; the touch listener supplies the date
        binding!!.editTextFormDate.apply {
            setOnTouchListener(DateFieldTouchListener(this@NewDateFormFieldView, parent))
            setInputType(InputType.TYPE_NULL)
        }

        return binding!!.root
    }

    override fun onRemove() {
        binding?.unbind()
    }

    override fun getUserInput(): UserInput {
        return userInput
    }

    override fun setUserInput(userInput: UserInput?) {
        // A null input is ignored and the previous one kept; an unset input is stored but leaves
        // the shown text unchanged.
        userInput ?: return
        this.userInput = userInput
        if (userInput.isSet) {
            binding!!.editTextFormDate.setText(userInput.inputs!![0].toString())
        }
    }

    override fun setError(error: String?) {
        binding?.apply {
            textViewErrorFormDate.apply {
                text = error
                visibility = if (error.isNullOrBlank()) View.GONE else View.VISIBLE
                if (!error.isNullOrBlank()) {
                    interactionListener?.onError(this@NewDateFormFieldView.formField)
                }
            }
        }
    }

    override fun setViewProperties() {
        super.setViewProperties()
        binding!!.formField = formField
    }

    override fun getFieldValue(): String {
        // The first input's string form is the value, and any further inputs are not used.
        return if (userInput.isSet) {
            (userInput.inputs!![0].toString())
        } else ""
    }

}
