/*
 * Renders one form section as a full-width, left-aligned column with 4dp gaps between its
 * children. Only a single-input section draws anything: a centered title, an optional hint line,
 * and then the input control from FormSingleInput, which also receives the validation error. Any
 * other kind of section leaves the column empty.
 */
package com.salesforce.android.smi.ui.internal.form.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.form.components.inputs.FormSingleInput
import com.salesforce.android.smi.ui.internal.theme.brandingTokens

@Composable
internal fun FormMessageSection(modifier: Modifier = Modifier, section: InputSection, validationError: Input.ValidationError?) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The safe cast gives null for any section that is not a SingleInputSection, so the whole
        // block below is skipped and nothing is drawn inside the column.
        val singleInput = (section as? InputSection.SingleInputSection)?.input

        singleInput?.let { input ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                text = if (input.required == true) {
                    // Because required is compared with true, a null value is treated like false
                    // and the plain title is shown.
                    stringResource(id = R.string.smi_form_message_required, input.label.title)
                } else {
                    input.label.title
                },
                color = MaterialTheme.brandingTokens.formInputTitleText,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )

            // When there is no hint text, nothing is emitted here, and the 4dp spacing applies
            // only between the children that are actually drawn.
            input.hintText?.let { hintText ->
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = hintText,
                    color = MaterialTheme.brandingTokens.formInputFooterLabel,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            // The validation error is passed on unchanged, and this section does not show any
            // error text of its own.
            FormSingleInput(input = input, validationError)
        }
    }
}
