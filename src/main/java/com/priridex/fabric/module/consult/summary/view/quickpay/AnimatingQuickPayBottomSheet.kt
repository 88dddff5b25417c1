/*
 * Draws the quick-pay sheet as a full-size, half-transparent black surface with a preview entry,
 * and defines a bouncing-dots loading indicator. The indicator keeps one remembered float per dot.
 * One launched coroutine per dot animates that float forever, starting at a staggered delay. The
 * row of circular dots reads each float as its vertical offset, so every animation frame
 * recomposes the dots.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only the translucent scrim is drawn, because the surface's content block is empty.
 */
@Composable
fun AnimatingQuickPayBottomSheet(modifier: Modifier) {
    Surface(
        modifier = modifier.fillMaxSize(),
        color = Color.Black.copy(alpha = 0.5f)
    ) {
    }
}

@Composable
@Preview
fun PreviewAnimatingQuickPayBottomSheet() {
    AnimatingQuickPayBottomSheet(Modifier)
}

/**
 * Clipping before the background keeps the colour inside the circle; the dot's size comes entirely
 * from the caller's modifier.
 */
@Composable
private fun LoadingDot(
    modifier: Modifier = Modifier,
    color: Color
) = Box(
    modifier = modifier
        .clip(CircleShape)
        .background(color)
)

@Composable
private fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.primary,
    indicatorSpacing: Dp = 8.dp,
    numOfIndicators: Int = 3,
    animationDurationMillis: Int = 300
) {
    // This plain number serves as dp for both width and bounce: with 12, dots are 12dp wide and
    // travel between +6dp and -6dp.
    val indicatorSize = 12
    // Integer division with numOfIndicators as divisor, so it must be non-zero; with the defaults,
    // 300 / 3 = 100 ms, so the dots start at 0, 100 and 200 ms.
    val animationDelayMillis = animationDurationMillis / numOfIndicators
    val offsets = List(numOfIndicators) {
        // create a new value for every indicator
        remember(Unit) { mutableStateOf(0f) }
    }
    offsets.forEachIndexed { index, offsetState ->
        // for each value launch a coroutine that bounces it between +size/2 and -size/2, staggered by index
        LaunchedEffect(Unit) {
            // The animation never finishes and each frame writes into the dot's state. Reverse
            // mode runs 6 to -6 and back, each leg lasting animationDurationMillis. Because the
            // effect is keyed on Unit, later parameter changes do not restart it.
            animate(
                initialValue = indicatorSize / 2f,
                targetValue = -indicatorSize / 2f,
                animationSpec = infiniteRepeatable(
                    tween(durationMillis = animationDurationMillis),
                    repeatMode = RepeatMode.Reverse,
                    initialStartOffset = StartOffset(animationDelayMillis * index)
                )
            ) { value, _ ->
                offsetState.value = value
            }
        }
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reading offset.value here ties this content's recomposition to every animation frame.
        offsets.forEach { offset ->
            LoadingDot(
                modifier = Modifier
                    .padding(horizontal = indicatorSpacing)
                    .width(indicatorSize.dp)
                    .aspectRatio(1f)
                    .offset(y = offset.value.dp),
                color = color
            )
        }
    }
}
