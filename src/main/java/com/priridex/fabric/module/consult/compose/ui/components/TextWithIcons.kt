/*
 * Lays out a row with an optional leading icon, a caller-supplied text slot and an optional
 * trailing icon, vertically centred and packed to the start.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun TextWithIcons(
    modifier: Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    text: @Composable () -> Unit,
) {
    Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        leadingIcon?.invoke()

        // Both 8dp spacers are drawn even when an icon is null, so the text always has a gap on
        // each side.
        Spacer(modifier = modifier.width(8.dp))
        // Text in the middle
        text()
        Spacer(modifier = modifier.width(8.dp))

        trailingIcon?.invoke()
    }
}
