/*
 * Renders a single-choice option picker and keeps the input model's value in step with remembered
 * Compose state, which the picker's callback toggles and each recomposition copies back into the
 * input.
 */
package com.salesforce.android.smi.ui.internal.form.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.ui.R

@Composable
internal fun FormOptionPickerInput(
    optionPickerInput: Input.OptionPickerInput,
    validationError: Input.ValidationError?,
) {
    // Keyed on the input id, so a different input starts fresh from its own stored value.
    val optionPickerState = remember(key1 = optionPickerInput.id) {
        mutableStateOf(optionPickerInput.value)
    }
    // Runs on every recomposition, so the model always holds the currently shown selection.
    optionPickerInput.value = optionPickerState.value

    FormOptionPicker(
        optionItems = optionPickerInput.optionItems,
        selectedOptionItem = optionPickerState.value,
        validationError = validationError,
        icon = ImageVector.vectorResource(R.drawable.smi_icon_check),
        onItemSelected = { selectedOption ->
            // Selecting the already selected option clears the selection
            optionPickerState.value =
                if (optionPickerState.value == selectedOption) null else selectedOption
        }
    )
}
