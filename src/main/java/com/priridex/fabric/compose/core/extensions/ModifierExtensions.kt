/*
 * Shared Compose modifiers: testId makes a test tag findable as a view resource id, and
 * shimmerEffect paints an animated loading gradient.
 */
package com.priridex.fabric.compose.core.extensions

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.foundation.background
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/** Tags the node for UI tests; the tag is also exposed as the view resource id. */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testId(tag: String): Modifier = semantics { testTagsAsResourceId = true }.testTag(tag)

/** Placeholder background: a light grey gradient sweeping across while content loads. */
fun Modifier.shimmerEffect(): Modifier = composed {
    // Because of composed, each modified element remembers its own transition, so every shimmer
    // animates independently.
    val transition = rememberInfiniteTransition(label = "shimmer")
    // The offset runs from -1000 to 1000 in 1200 ms and then jumps back to -1000.
    val offset by transition.animateFloat(
        initialValue = -1000f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200), RepeatMode.Restart),
        label = "shimmerOffset"
    )
    // The gradient spans 1000 px from the offset, so at -1000 it covers -1000 to 0 and at 1000 it
    // covers 1000 to 2000, sweeping the lighter middle band across.
    background(
        Brush.linearGradient(
            colors = listOf(Color(0xFFE8E8EC), Color(0xFFF5F5F8), Color(0xFFE8E8EC)),
            start = Offset(offset, 0f),
            end = Offset(offset + 1000f, 0f)
        )
    )
}
