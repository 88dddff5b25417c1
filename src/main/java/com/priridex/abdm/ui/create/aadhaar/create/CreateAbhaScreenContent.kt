/*
 * Draws the bottom action row of the set-address screen: equal-width Skip and Continue buttons
 * that report taps through onEvent. Continue is enabled only when address is non-empty. Before it
 * dispatches NextTap, it sends an interaction event through the fragment's trackingHelper.
 */
package com.priridex.abdm.ui.create.aadhaar.create

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.priridex.abdm.R
import com.priridex.abdm.components.AbhaButton
import com.priridex.abdm.components.AbhaOutlinedButton

internal class CreateAbhaScreenContent(
    private val onEvent: (UiEvent) -> Unit,
    private val address: String,
    private val fragment: CreateAbhaFragment
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) on both buttons splits the width left after the padding and the 20dp gap
            // evenly; for example, a 360dp row gives each button (360-40-20)/2 = 150dp.
            AbhaOutlinedButton(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.skip),
                onClick = {
                    onEvent(UiEvent.SkipTap)
                }
            )
            AbhaButton(
                modifier = Modifier.weight(1f),
                enabled = address.isNotEmpty(),
                onClick = {
                    fragment.trackingHelper.sendInteractedEvent(
                        mapOf(
                            "Page Name" to "Set ABHA Address", "Interaction Type" to "Continue"
                        )
                    )
                    onEvent(UiEvent.NextTap)
                }
            ) {
                Text(text = "Continue")
            }
        }
    }
}
