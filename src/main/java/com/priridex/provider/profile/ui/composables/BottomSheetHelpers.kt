/*
 * Holds one shared composable lambda that draws nothing when it is invoked.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.runtime.Composable

private val emptyContent: @Composable () -> Unit = {
    // No-op
}
