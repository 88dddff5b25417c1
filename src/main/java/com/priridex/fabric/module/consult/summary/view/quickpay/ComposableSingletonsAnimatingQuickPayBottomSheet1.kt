/*
 * A single top-level composable lambda that centers LoadingIndicator inside a Box filling all
 * available space.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stored as a val, so every caller shares one lambda instance instead of allocating one per
 * composition.
 */
val AnimatingQuickPayBottomSheetLambda1: @Composable () -> Unit =
    @Composable {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            LoadingIndicator(
                modifier = Modifier,
                color = "#28328C".fromHexToColor()
            )
        }
    }
