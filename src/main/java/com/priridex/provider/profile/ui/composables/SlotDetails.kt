/*
 * Defines one shared LazyItemScope item lambda that inserts a 16 dp horizontal gap into a lazy
 * row.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val slotGapItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(16.dp))
}
