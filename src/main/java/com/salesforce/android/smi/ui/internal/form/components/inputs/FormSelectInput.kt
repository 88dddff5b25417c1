/*
 * Renders a select input that holds a list of chosen options, supporting single or multiple
 * selection. Selection is kept in remembered state keyed on the input id, copied into the input
 * model on each recomposition, and rebuilt by the picker callback, which toggles the tapped
 * option.
 */
package com.salesforce.android.smi.ui.internal.form.components.inputs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R

@Composable
internal fun FormSelectInput(
    selectInput: Input.SelectInput,
    validationError: Input.ValidationError?,
) {
    val selectInputState = remember(key1 = selectInput.id) {
        mutableStateOf(selectInput.value)
    }
    // Keeps the model's value equal to the state, which the callback relies on when it copies
    // selectInput.value as its starting list.
    selectInput.value = selectInputState.value

    val multipleSelection = selectInput.multipleSelection

    val selectionIcon = when (multipleSelection) {
        true -> ImageVector.vectorResource(R.drawable.smi_icon_check)
        false -> ImageVector.vectorResource(R.drawable.smi_icon_check)
    }

    FormOptionPicker(
        optionItems = selectInput.optionItems,
        selectedOptionItems = selectInputState.value,
        validationError = validationError,
        icon = selectionIcon,
        onItemSelected = { selectedOption: OptionItem.TypedOptionItem.TitleOptionItem ->
            val newValue = selectInput.value.toMutableList()
            val selectedIndex =
                newValue.indexOfFirst { it.optionId == selectedOption.optionId }

            // Toggle the option; single selection replaces any previous choice
            if (selectedIndex == -1) {
                // Example: with [A] selected, tapping B gives [A, B] when multiple selection is on
                // and [B] otherwise.
                if (selectInput.multipleSelection) {
                    newValue.add(selectedOption)
                } else {
                    newValue.clear()
                    newValue.add(selectedOption)
                }
            } else {
                // Matching is by optionId, so tapping an already selected option removes it, e.g.
                // [A, B] becomes [B].
                newValue.removeAt(selectedIndex)
            }

            selectInputState.value = newValue
        }
    )
}
