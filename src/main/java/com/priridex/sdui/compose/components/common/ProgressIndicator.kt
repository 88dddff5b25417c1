/*
 * Shows a circular spinner inside a Box sized by the caller's modifier.
 */
package com.priridex.sdui.compose.components.common

import androidx.compose.foundation.layout.Box
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ProgressIndicator(modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
    ) {
        // The spinner's own Center alignment overrides the Box's TopCenter content alignment, so
        // it sits in the middle.
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
        )
    }
}
