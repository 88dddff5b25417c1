package com.priridex.fabric.configurable.fields.view.newformfields

import android.view.View
import android.view.ViewGroup
import com.priridex.fabric.configurable.fields.R
import com.priridex.fabric.configurable.fields.Validator
import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.UserInput
import com.priridex.fabric.core.extensions.isEmptyOrUser

/**
 * Form field view base class. All different form field view extends it
 * Contains validators to be used if required
 *
 * @param formField is of type FormField
 */
abstract class NewFormFieldView(val formField: FormField) {

    /**
     * Validators whose name is null, or for which getValidator gives null, are left out of this
     * list.
     */
    private val validatorPairs = formField.validators?.mapNotNull { fieldValidator ->
        fieldValidator.name?.getValidator(fieldValidator)?.let { fieldValidator to it }
    }

    val validators: ArrayList<Validator>? = validatorPairs?.mapTo(ArrayList()) { it.second }

    /**
     * @return copy of form field with input provided
     */
    fun getFormFieldWithInput(): FormField = formField.copy(userInput = getUserInput())

    /**
     * Used by form view holder to get current user input
     */
    abstract fun getUserInput() : UserInput

    /**
     * @return the view of this field
     */
    abstract fun getView(): View?

    /**
     * Called by factory to create view of this field
     */
    abstract fun createView(parent: ViewGroup, attachToParent: Boolean = false): View

    /**
     * Called when field is removed, clean up etc
     */
    abstract fun onRemove()

    /**
     * Show error at field if input is invalid
     */
    abstract fun setError(error: String?)

    /**
     * Set user input to field post field change
     */
    abstract fun setUserInput(userInput: UserInput?)

    /**
     * Updates initializations of view, after creation
     */
    open fun setViewProperties() {
        // Does nothing if the view has not been created yet.
        getView()?.apply { visibility = if (formField.hidden) View.GONE else View.VISIBLE }
    }

    /**
     * Main function to set/show view error text if any for this field
     * Error text would remain hidden or will be hidden when input is valid
     * @return whether field is validated or not based on input
     */
    fun validate(): Boolean =
        with(getUserInput()) {
            when {
                // An optional unset field passes without touching any error shown. An optional
                // field that is set still goes through the checks below.
                !formField.mandatory && !isSet -> true
                // joinToString uses ", " as separator, so inputs ["", ""] join to ", ", which is
                // not blank and passes this check.
                this.inputs.isNullOrEmpty() || this.inputs!!.joinToString().isBlank() -> {
                    // setting as required error message
                    setError(getView()!!.context.getString(R.string.required_field))
                    false
                }
                "name".equals(formField.fieldKey, ignoreCase = true) && (this.inputs!![0].toString()).isEmptyOrUser() -> {
                    // for name, it can not be empty or "User"
                    // setting as for this field as 'valid_name' [set name correctly]
                    setError(getView()!!.context.getString(R.string.valid_name))
                    false
                }
                else -> {
                    // Clears earlier errors before the validators run.
                    setError(null)

                    // each validator is paired with its form field validator
                    // for getting the error message
                    // clearing errors when all input are valid
                    validatorPairs?.forEach { (fieldValidator, validator) ->
                        if (!validator.isInputValid(this.inputs)) {
                            setError(fieldValidator.getFormattedErrorMessage())
                            // Returns from validate at the first failing validator, so later
                            // validators are not run.
                            return false
                        }
                        setError(null)
                    }

                    true
                }
            }
        }
    abstract fun getFieldValue(): Any?
}
