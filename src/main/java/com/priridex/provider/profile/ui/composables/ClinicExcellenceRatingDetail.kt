package com.priridex.provider.profile.ui.composables

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

/**
 * Close icon; "Close" is the content description read out by accessibility services.
 */
private val lambda1: @Composable () -> Unit = {
    Icon(Icons.Filled.Close, "Close")
}
