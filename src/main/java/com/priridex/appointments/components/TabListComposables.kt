/*
 * Holds a shared composable lambda that draws a tab row divider in white at zero thickness.
 */
package com.priridex.appointments.components

import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.priridex.fabric.compose.core.theme.white

/**
 * With a thickness of 0.dp, the divider takes up no height.
 */
internal val dividerLambda: @Composable() () -> Unit = {
  TabRowDefaults.Divider(
    color = white,
    thickness = 0.dp
  )
}
