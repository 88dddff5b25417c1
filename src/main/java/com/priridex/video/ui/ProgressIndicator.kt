/*
 * Draws an indeterminate circular spinner centered within a box whose size and placement come from
 * the caller's modifier.
 */
package com.priridex.video.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ProgressIndicator(modifier: Modifier) {
    // Centering is only visible if the modifier gives the box more room than the spinner, for
    // example by filling the screen.
    Box(modifier) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
