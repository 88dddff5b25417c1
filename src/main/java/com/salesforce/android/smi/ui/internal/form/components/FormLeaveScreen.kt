/*
 * Shows a full-screen confirmation for leaving a form, with a centered title and subtitle above
 * two stacked full-width buttons. The composable keeps no state of its own. Each button only
 * invokes its callback, so the caller decides what leaving or cancelling does. Background and
 * button colors come from the branding tokens read through MaterialTheme.
 */
package com.salesforce.android.smi.ui.internal.form.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.getBrandingTokens

@Composable
internal fun FormLeaveScreen(
    onLeaveSelected: () -> Unit,
    onCancelSelected: () -> Unit,
) {
    // Padding comes before background in the chain, so the branded background is drawn inside the
    // 12dp inset rather than reaching the screen edges.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(12.dp)
            .background(MaterialTheme.getBrandingTokens().formBackground),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives this row all the height left after the two button rows and the 12dp
        // gaps. That pushes the buttons to the bottom and lets the text sit vertically centered in
        // the remaining space.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The horizontal padding combined with TextAlign.Center keeps long titles wrapping
                // into centered lines that stay off the edges.
                Text(
                    text = stringResource(R.string.smi_form_message_exit_screen_title),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge,
                )
                Text(
                    text = stringResource(R.string.smi_form_message_exit_screen_subtitle),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                )
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // buttonColors overrides only the container color, so the leave and cancel buttons
            // differ by their branding tokens while other colors stay at the ButtonDefaults
            // values.
            ElevatedButton(
                onClick = onLeaveSelected,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.getBrandingTokens().formConfirmationButtonLeave,
                ),
            ) {
                Text(text = stringResource(R.string.smi_form_message_exit_screen_leave))
            }
        }
        // Rows appear top to bottom in declaration order, so the cancel button always sits below
        // the leave button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ElevatedButton(
                onClick = onCancelSelected,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.getBrandingTokens().formConfirmationButtonCancel,
                ),
            ) {
                Text(text = stringResource(R.string.smi_form_message_exit_screen_cancel))
            }
        }
    }
}
