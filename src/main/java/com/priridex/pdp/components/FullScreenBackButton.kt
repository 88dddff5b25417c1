/*
 * Wraps a back-press lambda in an arrow icon button and calls the lambda on every click. The class
 * keeps no other state and draws nothing besides the button.
 */
package com.priridex.pdp.components

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class FullScreenBackButton(
    private val onBackPress: () -> Unit,
) {

    @Composable
    fun invoke() {
        IconButton(
            onClick = {
                onBackPress()
            },
        ) {
            // The tint is fixed to white and not taken from the theme.
            Icon(Icons.Default.ArrowBack, contentDescription = null, tint = Color.White)
        }
    }
}
