/*
 * Three composables with identical code, each placing caller-supplied content inside a Box that
 * takes the caller's modifier, so they differ only in name.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun NavigationComponent(modifier: Modifier, content: @Composable () -> Unit) {
    // Without an alignment argument, Box stacks children at its top-start corner.
    Box(modifier = modifier) {
        content()
    }
}

@Composable
fun BodyComponent(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier) {
        content()
    }
}

@Composable
fun FooterComponent(modifier: Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier) {
        content()
    }
}
