/*
 * Draws a back-arrow icon button that runs the caller's onClick when tapped, leaving the action
 * entirely to the caller.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

@Composable
private fun ConfirmTopBarButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
}
