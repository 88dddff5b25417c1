/*
 * Provides a shimmer modifier for loading placeholders that paints a light gray gradient whose end
 * point sweeps diagonally back and forth without stopping.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Nearly opaque at both ends and faint in the middle, so a lighter band appears to move with the
 * gradient.
 */
val shimmerColorShades = listOf(
    Color.LightGray.copy(0.9f),
    Color.LightGray.copy(0.2f),
    Color.LightGray.copy(0.9f)
)

/**
 * composed gives each modified element its own remembered transition, so separate placeholders
 * animate independently.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    val transition = rememberInfiniteTransition()
    // The value eases from 0 to 1000 over 1200 ms and then runs back, so the gradient end moves
    // between (0,0) and (1000,1000) while its start stays at (10,10).
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(1200, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    background(
        brush = Brush.linearGradient(
            colors = shimmerColorShades,
            start = Offset(10f, 10f),
            end = Offset(
                x = translateAnimation.value,
                y = translateAnimation.value
            )
        )
    )
}
