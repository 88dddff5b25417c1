/*
 * Picks the view class for a form field from its type and subtype, returning null for any
 * combination not matched here. The two values are joined into one string key and resolved through
 * FormTypeCombinations. Selector fields are then split again on whether a data source is set and
 * whether multiple selection is allowed.
 */
package com.priridex.fabric.configurable.fields.view.newformfields

import android.content.Context
import com.priridex.fabric.configurable.fields.InteractionListener
import com.priridex.fabric.configurable.fields.model.FormContext
import com.priridex.fabric.configurable.fields.model.FormField
import javax.inject.Inject

/**
 * Form field view factory used to get view for given input type
 * @return Null for unsupported types
 */
class NewFormFieldViewFactory @Inject constructor() {

    fun getFormFieldView(
        field: FormField,
        interactionListener: InteractionListener?,
        formContext: FormContext?,
        context: Context? = null
    ): NewFormFieldView? {
        // Kotlin string templates write a null subType as the word null, so a field with no
        // subtype yields a key ending in _null.
        return when (FormTypeCombinations.fromValue("${field.type}_${field.subType}")) {
            FormTypeCombinations.TEXT_NULL -> NewEditTextFormFieldView(field, interactionListener)
            // Password and plain text fields share the same edit-text view.
            FormTypeCombinations.TEXT_PASSWORD -> NewEditTextFormFieldView(field, interactionListener)
            FormTypeCombinations.TEXT_TEXT_AREA -> NewMultiLineFormFieldView(field, interactionListener)

            FormTypeCombinations.SELECT_DISCRETE, FormTypeCombinations.SELECT_LIST -> {
                // A blank source counts as absent, so such a selector gets a static view.
                val isSourcePresent = !field.selector?.source.isNullOrBlank()
                // A missing selector or multiSelect flag means single selection.
                val isMultiSelect = field.selector?.multiSelect ?: false

                // Booleans interpolate as true or false, so a sourced single-select field gives
                // the key true_false.
                when (SourceMultiSelectCombination.fromValue("${isSourcePresent}_$isMultiSelect")) {
                    SourceMultiSelectCombination.SOURCE_MULTI_SELECT_TRUE_FALSE -> {
                        // Only the dynamic views receive formContext and context; static views
                        // take just the field and listener.
                        NewDynamicRadioFormFieldView(field, interactionListener, formContext, context)
                    }
                    SourceMultiSelectCombination.SOURCE_MULTI_SELECT_TRUE_TRUE -> {
                        NewDynamicCheckFormFieldView(field, interactionListener, formContext, context)
                    }
                    SourceMultiSelectCombination.SOURCE_MULTI_SELECT_FALSE_FALSE -> {
                        NewStaticRadioFormFieldView(field, interactionListener)
                    }
                    SourceMultiSelectCombination.SOURCE_MULTI_SELECT_FALSE_TRUE -> {
                        NewStaticCheckFormFieldView(field, interactionListener)
                    }
                    else -> null
                }
            }

            FormTypeCombinations.DATE_NULL -> NewDateFormFieldView(field, interactionListener)
            FormTypeCombinations.DATE_CALENDAR -> NewDateFormFieldView(field, interactionListener)

            FormTypeCombinations.DATE_TIME_NULL -> NewDateTimeFormFieldView(field, interactionListener)
            FormTypeCombinations.DATE_TIME_CALENDAR -> NewDateTimeFormFieldView(field, interactionListener)

            else -> null
        }
    }
}
