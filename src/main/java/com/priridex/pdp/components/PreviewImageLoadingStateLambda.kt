/*
 * Private composable rendering the image loading placeholder on its own.
 */
package com.priridex.pdp.components

import androidx.compose.runtime.Composable

@Composable
private fun PreviewImageLoadingState() {
    ImageLoadingState()
}
