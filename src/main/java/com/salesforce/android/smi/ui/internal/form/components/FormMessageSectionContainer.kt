/*
 * Renders one section of a multi-step form as a full-height panel, with the section's inputs in a
 * scrolling area at the top and a footer holding a back button, a progress bar and a forward
 * button. The caller handles navigation through moveSection. The forward button validates the
 * section first and advances only when validation returns no error. Whether that move is Submit or
 * Next comes from the section's submitForm flag. The validation result lives in local state and is
 * passed down to FormMessageSection for display.
 */
package com.salesforce.android.smi.ui.internal.form.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.getBrandingTokens

@Composable
internal fun FormMessageSectionContainer(
    modifier: Modifier = Modifier,
    progress: Float,
    moveSection: (SectionDirection) -> Unit,
    section: InputSection.SingleInputSection,
) {
    // Keyed on section, so switching to another section starts with no error instead of keeping
    // the previous section's one. Only the forward button's click writes this state.
    val validationError = remember(section) { mutableStateOf<Input.ValidationError?>(null) }
    // A null submitForm counts as false, so such a section moves with Next and uses the Next label
    // and colors.
    val submitSection = section.submitForm ?: false

    // Branding tokens supply every color used below: the panel background, both footer buttons,
    // the button text and the progress bar.
    val backGroundColor = MaterialTheme.getBrandingTokens().formBackground
    val backButtonColor = MaterialTheme.getBrandingTokens().formBackButton
    val progressGroundColor = MaterialTheme.getBrandingTokens().formProgressBarForeground
    val submitButtonColor = MaterialTheme.getBrandingTokens().formSubmitButton
    val nextButtonColor = MaterialTheme.getBrandingTokens().formNextButton
    val submitButtonTextColor = MaterialTheme.getBrandingTokens().formSubmitButtonText
    val nextButtonTextColor = MaterialTheme.getBrandingTokens().formNextButtonText

    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(12.dp)
            .background(color = backGroundColor),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val scrollState = rememberScrollState()
        // The vertical scroll lets section content taller than the remaining space scroll inside
        // this row while the footer stays in place.
        Row(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Reading validationError.value here makes the section recompose whenever the click
            // handler stores a new result.
            FormMessageSection(
                modifier = Modifier.weight(1F),
                section = section,
                validationError = validationError.value,
            )
        }
        // Takes the leftover height, which pushes the footer to the bottom when the section
        // content is short.
        Spacer(Modifier.weight(1F))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back button runs no validation and has empty content, so only its shape and
            // container color show. It always reports Back and leaves the caller to decide what
            // that means.
            ElevatedButton(
                onClick = { moveSection(SectionDirection.Back) },
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(containerColor = backButtonColor),
                content = {},
            )
            // progress is passed through unchanged as the bar's fraction, so 0.5f fills half of
            // it. weight(1F) gives the bar the width left between the two buttons.
            LinearProgressIndicator(
                progress = progress,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1F),
                color = progressGroundColor,
            )
            // The result is stored before it is checked. A non-null error is therefore shown and
            // blocks the move, while a null result clears any earlier error. For example, with
            // submitSection true and validate() returning null, this calls moveSection(Submit).
            ElevatedButton(
                onClick = {
                    validationError.value = section.validate()
                    if (validationError.value == null) {
                        if (submitSection) {
                            moveSection(SectionDirection.Submit)
                        } else {
                            moveSection(SectionDirection.Next)
                        }
                    }
                },
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (submitSection) {
                        submitButtonColor
                    } else {
                        nextButtonColor
                    }
                ),
                content = {
                    Text(
                        text = stringResource(
                            id = if (submitSection) {
                                // The same submitSection flag picks the label, text color and
                                // container color, so all three always match the direction the
                                // click will report.
                                R.string.smi_form_message_footer_submit
                            } else {
                                R.string.smi_form_message_footer_next
                            }
                        ),
                        color = if (submitSection) {
                                submitButtonTextColor
                            } else {
                                nextButtonTextColor
                            }
                    )
                },
            )
        }
    }
}
