package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Fills the available height and adds a 10.dp horizontal gap between lazy items.
 */
private val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxHeight().width(10.dp))
}

/**
 * Same full-height 10.dp gap as lambda1, as a separate item.
 */
private val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.fillMaxHeight().width(10.dp))
}
