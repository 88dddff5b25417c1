/*
 * A composable lambda that draws nothing, kept as one stored instance for reuse.
 */
package com.priridex.abdm.components

import androidx.compose.runtime.Composable

internal val emptySheetContent: @Composable () -> Unit = {  }
