/*
 * Renders one form input: an optional hint line styled with the branding footer-label color,
 * followed by the composable for the input's concrete subtype, each given the same validation
 * error.
 */
package com.salesforce.android.smi.ui.internal.form.components.inputs

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.internal.theme.getBrandingTokens

/** Internal reusable composable individual form input. */
@Composable
internal fun FormSingleInput(input: Input, validationError: Input.ValidationError?) {
    // Shown for every subtype whenever hint text is present.
    input.hintText?.let { hint ->
        Text(text = hint, color = MaterialTheme.getBrandingTokens().formInputFooterLabel)
    }

    // Subtypes not listed here render only their hint, with no input control.
    when (input) {
        is Input.DatePickerInput -> FormDatePickerInput(
            dateInput = input,
            validationError
        )
        is Input.OptionPickerInput -> FormOptionPickerInput(
            optionPickerInput = input,
            validationError
        )
        is Input.SelectInput -> FormSelectInput(
            selectInput = input,
            validationError
        )
        is Input.TextInput -> FormTextInput(
            textInput = input,
            validationError = validationError
        )
        else -> {}
    }
}
