/*
 * Holds a composable that draws the filled back-arrow icon with no content description.
 */
package com.priridex.abdm.ui.t_and_c

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

internal val termsBackIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, contentDescription = null)
}
