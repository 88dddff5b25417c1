package com.priridex.fabric.configurable.fields

import com.priridex.fabric.configurable.fields.model.FormField
import com.priridex.fabric.configurable.fields.model.FormSelector

/**
 * Passes the user's interactions with a configurable form out of the form library.
 */
interface InteractionListener {
    fun onOptionSelected(formField: FormField, option: FormSelector.SelectorOption)

    /**
     * A field shows a validation error.
     */
    fun onError(formField: FormField)

    fun onFormFieldInteracted(formField: FormField)

    fun onFormSubmitted()

    /**
     * A form-level error that no single field shows.
     */
    fun onFormError(errorMessage: String)

    /**
     * Another form (tab) was selected, or the forms were first laid out.
     */
    fun onContextSwitched()

    /**
     * Leaving a text field counts as an interaction with it.
     */
    fun onFocusLost(formField: FormField) {
        onFormFieldInteracted(formField)
    }
}
