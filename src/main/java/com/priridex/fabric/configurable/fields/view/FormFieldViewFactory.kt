/*
 * Maps a form field's type and subtype to the FormFieldView that renders it, and returns null for
 * any pairing it does not handle. Both values are joined into one key string and resolved through
 * FormTypeCombinations. For select fields, a second key picks between dynamic and static, check
 * and radio views. That key is built from whether a selector source is present and whether
 * multiple selection is allowed. Only the dynamic views receive the form context and the Android
 * context.
 */
package com.priridex.fabric.configurable.fields.view

import android.content.Context
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormField
import javax.inject.Inject

/**
 * Factory for creating the FormFieldViews
 */
class FormFieldViewFactory @Inject constructor() {

    /**
     * Returns a new FormFieldView for the given FormField
     *
     * @param field
     * @return The created FormFieldView
     */
    fun getFormFieldView(
        field: FormField,
        interactionListener: InteractionListener?,
        formContext: FormContext?,
        context: Context? = null,
    ): FormFieldView? {
        val formFieldType = field.type
        val formFieldSubType = field.subType
        // The string template renders a null subtype as the word null, so a field without a
        // subtype yields a key ending in _null.
        val typecombination = "$formFieldType" + "_" + formFieldSubType
        val formTypeCombinations = FormTypeCombinations.fromValue(typecombination)
        return when (formTypeCombinations) {
            // Plain text and password fields share the same single-line view.
            FormTypeCombinations.TEXT_NULL, FormTypeCombinations.TEXT_PASSWORD ->
                EditTextFormFieldView(field, interactionListener)
            FormTypeCombinations.TEXT_TEXT_AREA ->
                MultiLineFormFieldView(field, interactionListener)
            FormTypeCombinations.SELECT_DISCRETE, FormTypeCombinations.SELECT_LIST -> {
                // A missing selector and a blank source both count as no source, so either sends
                // the field to a static view.
                val isSource = field.selector?.source?.isNotBlank() ?: false
                // A missing selector or a null multiSelect flag falls back to single choice.
                val isMultiSelect = field.selector?.multiSelect ?: false
                // Booleans print as true or false, so the key is one of four strings. For example,
                // a sourced single-choice field gives true_false and a field with no selector
                // gives false_false.
                val sourceMultiSelectCombo = "${isSource}_${isMultiSelect}"
                when (SourceMultiSelectCombination.fromValue(sourceMultiSelectCombo)) {
                    SourceMultiSelectCombination.SOURCE_MULTI_SELECT_TRUE_TRUE -> {
                        DynamicCheckFormFieldView(
                            field,
                            interactionListener,
                            formContext,
                            context
                        )
                    }
                    SourceMultiSelectCombination.SOURCE_MULTI_SELECT_TRUE_FALSE -> {
                        DynamicRadioFormFieldView(
                            field,
                            interactionListener,
                            formContext,
                            context
                        )
                    }
                    SourceMultiSelectCombination.SOURCE_MULTI_SELECT_FALSE_TRUE -> {
                        StaticCheckFormFieldView(field, interactionListener)
                    }
                    SourceMultiSelectCombination.SOURCE_MULTI_SELECT_FALSE_FALSE -> {
                        StaticRadioFormFieldView(field, interactionListener)
                    }
                    else -> null
                }
            }
            // A date field with no subtype and one with the calendar subtype get the same view;
            // date-time fields below follow the same pattern.
            FormTypeCombinations.DATE_NULL, FormTypeCombinations.DATE_CALENDAR ->
                DateFormFieldView(field, interactionListener)
            FormTypeCombinations.DATE_TIME_NULL, FormTypeCombinations.DATE_TIME_CALENDAR ->
                DateTimeFormFieldView(field, interactionListener)
            else -> null
        }
    }

}
