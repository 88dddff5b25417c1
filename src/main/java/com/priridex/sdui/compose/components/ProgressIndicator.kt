/*
 * Shows an indeterminate circular spinner centred in a Box sized by the caller's modifier, with a
 * preview.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
fun Progress() {
    ProgressIndicator(Modifier)
}

@Composable
fun ProgressIndicator(modifier: Modifier) {
    Box(modifier) {
        // align comes from BoxScope, so this centring works only inside the Box.
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
