/*
 * Shows an ABHA address in a full-width light-sky-blue strip, with a label and the address stacked
 * on the left and a copy button on the right. The caller supplies both the address and the tap
 * handler, so the composable holds no state, and a preview renders it inside the app theme.
 */
package com.priridex.abdm.ui.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaTextButton
import com.priridex.abdm.ui.theme.FabricDroidTheme
import com.priridex.abdm.ui.theme.lightSkyBlue

@Composable
fun AbhaAddressBar(
    modifier: Modifier = Modifier,
    abhaAddress: String,
    onCopyTap: () -> Unit
) {
    // The caller's modifier comes first, so it wraps the whole strip; background is applied before
    // padding, so the blue also fills the padded margin, and SpaceBetween pushes the button to the
    // far end.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(lightSkyBlue)
            .padding(start = 20.dp, top = 10.dp, end = 8.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.abha_address),
                style = MaterialTheme.typography.subtitle2
            )

            Text(
                text = abhaAddress,
                style = MaterialTheme.typography.body1
            )
        }

        // The composable only forwards onCopyTap as onClick and copies nothing itself.
        AbhaTextButton(
            text = stringResource(id = R.string.copy),
            contentPadding = ButtonDefaults.ContentPadding,
            onClick = onCopyTap
        )
    }
}

@Composable
@Preview(showBackground = true, name = "Abha Address Bar")
fun Preview_AbhaAddressBar() {
    FabricDroidTheme {
        // With an empty address, only the label line shows text.
        AbhaAddressBar(
            abhaAddress = "",
            onCopyTap = {}
        )
    }
}
