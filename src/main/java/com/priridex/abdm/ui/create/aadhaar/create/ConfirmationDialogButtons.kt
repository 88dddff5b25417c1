/*
 * Lays out caller-supplied dialog buttons in one full-width row. The row is pushed to the end,
 * centred vertically, with 20dp side padding and 8dp below.
 */
package com.priridex.abdm.ui.create.aadhaar.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ConfirmationDialogButtons(private val buttons: @Composable RowScope.() -> Unit) {

    @Composable
    fun Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The lambda runs with RowScope as its receiver, so buttons can use row-only modifiers
            // such as weight or align.
            buttons()
        }
    }
}
