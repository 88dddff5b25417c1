/*
 * Builds the Modifier passed to content. When interactions are present, it adds an onShown(0)
 * callback that forwards interactions.onView to the onView lambda. Otherwise content gets a plain
 * Modifier.
 */
package com.priridex.sdui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.Interactions

@Composable
internal fun ComponentWrapper(
    interactions: Interactions? = null,
    onView: Event.() -> Unit = {},
    content: @Composable (Modifier) -> Unit
) {
    when {
        interactions != null -> {
            val modifier = Modifier.onShown(0) {
                // Even when the modifier is attached, nothing is forwarded if onView is null.
                interactions.onView?.let { event -> onView.invoke(event) }
            }
            content.invoke(modifier)
        }

        else -> content.invoke(Modifier)
    }
}
