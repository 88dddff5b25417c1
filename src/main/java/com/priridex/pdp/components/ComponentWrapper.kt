package com.priridex.pdp.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.sdui.compose.model.Interactions
import com.priridex.sdui.compose.components.onShown
import com.priridex.sdui.compose.tracking.trackPelEvent

// Tracks the view interaction once the content is shown; without interactions the content gets a plain Modifier
@Composable
fun ComponentWrapper(
    id: String? = null,
    interactions: Interactions? = null,
    content: @Composable (Modifier) -> Unit
) =
    interactions?.run {
        // A null id hashes to 0, so every component without an id passes the same key.
        content(Modifier.onShown(id.hashCode()) { trackPelEvent(onView) })
    } ?: content(Modifier)
