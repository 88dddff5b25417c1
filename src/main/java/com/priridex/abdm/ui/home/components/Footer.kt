/*
 * Draws a footer made of a full-width divider above a row of two buttons: an outlined
 * switch-profile button and a filled scan button. The caller supplies both click callbacks and a
 * flag that, when true, disables only the scan button. The preview renders the footer inside the
 * app theme with no-op callbacks.
 */
package com.priridex.abdm.ui.home.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaOutlinedButton
import com.priridex.abdm.ui.theme.FabricDroidTheme

@Composable
fun Footer(
    isSelectedProfileTokenExpired: Boolean,
    modifier: Modifier = Modifier,
    onSwitchProfileClick: () -> Unit,
    onScanClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Divider()
        // The caller's modifier is the base for this row and is also reused on the scan button
        // below.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val switchText = stringResource(id = R.string.switch_profile)
            // The row places its children in order, so this button takes half the row's inner
            // width. For example, with 328dp inside the padding it gets 164dp, and the scan button
            // fills the remaining 156dp after the 8dp gap.
            AbhaOutlinedButton(
                text = switchText,
                contentPadding = PaddingValues(10.dp),
                onClick = onSwitchProfileClick,
                modifier = Modifier.fillMaxWidth(0.5f),
            )
            // Scanning is disabled while the selected profile's token has expired
            AbhaButton(
                modifier = modifier.fillMaxWidth(),
                contentPadding = PaddingValues(10.dp),
                enabled = !isSelectedProfileTokenExpired,
                onClick = onScanClick,
            ) {
                Text(text = stringResource(id = R.string.scan_qr))
            }
        }
    }
}

@Preview(
    name = "Footer",
    showBackground = true,
)
@Composable
fun Preview_Footer() {
    FabricDroidTheme {
        // With the flag false, the preview shows the scan button enabled.
        Footer(
            onSwitchProfileClick = {},
            onScanClick = {},
            isSelectedProfileTokenExpired = false,
        )
    }
}
