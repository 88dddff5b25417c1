/*
 * Draws a form's option items as a vertical list of outlined buttons, one per item, with a check
 * icon on each selected item and an optional error message underneath. The single-selection
 * overload turns its nullable selection into a list of zero or one item and passes everything to
 * the list overload, so both share one layout. The picker keeps no selection state of its own. It
 * reports each click through onItemSelected, and the highlight changes only when the caller
 * recomposes it with a new selection. All colors come from the branding tokens on MaterialTheme.
 */
package com.salesforce.android.smi.ui.internal.form.components.inputs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.getBrandingTokens

/**
 * Single-choice entry point. It adds no drawing of its own and only reshapes the selection before
 * calling the list overload.
 */
@Composable
internal fun FormOptionPicker(
    optionItems: List<TypedOptionItem.TitleOptionItem>,
    selectedOptionItem: TypedOptionItem.TitleOptionItem?,
    validationError: Input.ValidationError?,
    icon: ImageVector = ImageVector.vectorResource(id = R.drawable.smi_icon_check),
    onItemSelected: (TypedOptionItem.TitleOptionItem) -> Unit
) {
    // A null selection becomes an empty list, so no row matches and every row is drawn unselected.
    val selectedOptionItems = (selectedOptionItem?.run { listOf(this) } ?: listOf())

    FormOptionPicker(
        optionItems = optionItems,
        selectedOptionItems = selectedOptionItems,
        validationError = validationError,
        icon = icon,
        onItemSelected = onItemSelected
    )
}

/**
 * Several items may be selected at once. Each row is highlighted on its own, based on whether it
 * appears in selectedOptionItems.
 */
@Composable
internal fun FormOptionPicker(
    optionItems: List<TypedOptionItem.TitleOptionItem>,
    selectedOptionItems: List<TypedOptionItem.TitleOptionItem>,
    validationError: Input.ValidationError?,
    icon: ImageVector = ImageVector.vectorResource(id = R.drawable.smi_icon_check),
    onItemSelected: (TypedOptionItem.TitleOptionItem) -> Unit
) {
    // selectableGroup adds group semantics to the column for accessibility. The 6dp spacing
    // applies between option rows and also before the error text.
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start
    ) {
        optionItems.forEach {
            // The match uses optionId only, so a selected item with the same id but a different
            // title still highlights this row. If two rows share an id, both light up.
            val isSelected = selectedOptionItems.any { selected -> selected.optionId == it.optionId }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The same selected-border token also tints the check icon below, so the border
                // and the icon always match.
                val borderColor = if (isSelected) {
                    MaterialTheme.getBrandingTokens().formOptionButtonBorderSelected
                } else {
                    MaterialTheme.getBrandingTokens().formOptionButtonBorder
                }
                OutlinedButton(
                    onClick = { onItemSelected(it) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(0.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = MaterialTheme.getBrandingTokens().formOptionButtonBackground
                    ),
                    border = BorderStroke(width = 1.dp, color = borderColor)
                ) {
                    Column(
                        Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = it.titleItem.title,
                            color = MaterialTheme.getBrandingTokens().formOptionButtonText,
                            textAlign = TextAlign.Start
                        )
                    }
                    // The button's content is laid out in a row. This weighted spacer takes up the
                    // leftover width between the title and the icon column.
                    Spacer(Modifier.weight(1f))
                    // This column is end-aligned, which keeps the check icon at the right edge of
                    // the button.
                    Column(
                        Modifier.fillMaxHeight().fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        // Unselected rows still draw the empty column, so their layout matches the
                        // selected rows.
                        if (isSelected) {
                            Icon(
                                imageVector = icon,
                                contentDescription = icon.name,
                                modifier = Modifier.width(24.dp).height(24.dp),
                                tint = MaterialTheme.getBrandingTokens().formOptionButtonBorderSelected
                            )
                        }
                    }
                }
            }
        }
        // When validationError is null this is also null, and no error text is drawn.
        val validationErrorText = validationError?.mapToString(LocalContext.current)
        if (validationErrorText != null) {
            Text(
                text = validationErrorText,
                color = MaterialTheme.getBrandingTokens().formOptionTextError
            )
        }
    }
}
