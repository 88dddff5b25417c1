/*
 * Renders AbhaBottomSheetHeader with a sample title and a close handler that does nothing.
 */
package com.priridex.abdm.components

import androidx.compose.runtime.Composable

internal val bottomSheetHeaderPreview: @Composable () -> Unit = {
  AbhaBottomSheetHeader(
    title = "Create ABHA for?",
    onClose = {  }
  )
}
