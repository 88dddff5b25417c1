/*
 * Shows an error block for a failed load: the message text sits above a bold "Retry" button,
 * centered horizontally and placed at the top of the area the caller's modifier gives.
 */
package com.priridex.sdui.compose.components.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

@Composable
fun ErrorItem(
    message: String?,
    modifier: Modifier,
    retry: () -> Unit
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Kotlin's toString on a null String? gives the text "null".
        Text(text = message.toString())
        TextButton(onClick = retry) {
            Text(text = "Retry", fontWeight = FontWeight.Bold)
        }
    }
}
