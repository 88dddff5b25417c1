/*
 * Stores one close icon composable, and its null content description leaves it unannounced by
 * screen readers.
 */
package com.priridex.abdm.components

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

internal val closeIcon: @Composable () -> Unit = {
  Icon(
    Icons.Filled.Close,
    contentDescription = null
  )
}
