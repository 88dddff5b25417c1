package com.priridex.fabric.configurable.fields.view

import android.view.View
import android.view.ViewGroup
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.core.extensions.isEmptyOrUser

abstract class FormFieldView(val formField: FormField) {

    /**
     * Creates and generates the view for the given FormField Instance.
     *
     * @param parent The parent element for the view.
     * @param attachToParent Option to attach the newly created view to parent or not.
     * @return The programmatically generated view to be inflated into parent.
     */
    abstract fun createView(parent: ViewGroup, attachToParent: Boolean = false): View

    /**
     * Returns the UserInput corresponding to the View.
     */
    abstract fun getUserInput(): UserInput

    abstract fun setUserInput(userInput: UserInput?)

    abstract fun getView(): View?

    abstract fun onRemove()

    abstract fun setError(error: String?)

    open fun setViewProperties() {
        // GONE, not INVISIBLE, so hidden fields take no space.
        getView()?.visibility = if (formField.hidden) View.GONE else View.VISIBLE
    }

    abstract fun getFieldValue(): Any?

    fun getFormFieldWithInput(): FormField = formField.copy(userInput = getUserInput())

    fun validate(): Boolean {
        val userInput = getUserInput()
        // An optional field left unset passes without running any validator.
        if (!formField.mandatory && !userInput.isSet) {
            return true
        }
        val inputs = userInput.inputs
        // A mandatory or set field fails when it has no inputs or they join to blank text.
        if (inputs.isNullOrEmpty() || inputs.joinToString().isBlank()) {
            // getView() must be non-null here, so createView has to run before validate.
            setError(getView()!!.context.getString(R.string.required_field))
            return false
        }
        // Fields keyed "name", in any letter case, also check the first input with isEmptyOrUser.
        if (formField.fieldKey.equals(
                "name",
                true
            ) && inputs[0].toString().isEmptyOrUser()
        ) {
            setError(getView()!!.context.getString(R.string.valid_name))
            return false
        } else {
            setError(null)
        }
        // Stops at the first failing validator and shows its message. Each passing validator
        // clears the error.
        formField.validators?.forEach { fieldValidator ->
            val validator = fieldValidator.name?.getValidator(fieldValidator) ?: return@forEach
            if (!validator.isInputValid(inputs)) {
                setError(fieldValidator.getFormattedErrorMessage())
                return false
            } else {
                setError(null)
            }
        }
        return true
    }
}
