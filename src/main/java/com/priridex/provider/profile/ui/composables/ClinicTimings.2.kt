package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * LazyItemScope receiver lets this serve as lazy-list item content: a 5.dp horizontal gap.
 */
private val lambda1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(5.dp))
}

/**
 * Same 5.dp horizontal gap as lambda1, as its own item.
 */
private val lambda2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.width(5.dp))
}
