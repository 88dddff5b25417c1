/*
 * Draws one rounded progress bar in a row and fills it over time when its index matches the page's
 * position within its group. Earlier bars show full and later bars empty. The current bar steps a
 * progress state that animateFloatAsState smooths, pauses while holding, and calls onAnimationEnd
 * once full.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

@Composable
fun LinearIndicator(
    modifier: Modifier,
    count: Int,
    maxIndicators: Int,
    index: Int,
    currentPage: Int,
    holding: Boolean = false,
    onAnimationEnd: () -> Unit
) {
    // Page index that this group of indicators is positioned relative to
    val windowStart = currentPage - (count - 1) * maxIndicators
    // For example, count 2, maxIndicators 5 and currentPage 7 give windowStart 2, so index 2
    // animates, indexes 0 and 1 are full, and 3 onward are empty.
    val isCurrent = index == windowStart
    val isBefore = index < windowStart
    // Records whether holding was last true, so releasing a hold resumes from the current progress
    // instead of restarting at zero.
    val wasHolding = remember { mutableStateOf(false) }
    val progress = remember { mutableStateOf(if (isBefore) 1f else 0f) }
    val delayInMillis = rememberSaveable { 30L }

    val animatedProgress = animateFloatAsState(
        targetValue = progress.value,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )

    if (isCurrent) {
        // The effect restarts whenever holding changes.
        LaunchedEffect(holding) {
            if (holding) {
                wasHolding.value = holding
            } else {
                if (!wasHolding.value) {
                    progress.value = 0f
                }
                wasHolding.value = holding
            }
            // Advance the progress in small steps until full, unless paused
            while (progress.value < 1f && isActive
                && !holding
            ) {
                // At 0.01 every 30 ms, the bar fills in roughly 100 steps, about three seconds.
                progress.value += 0.01f
                delay(delayInMillis)
            }
            // A held run leaves the loop early and must not report completion.
            if (!holding) {
                onAnimationEnd()
            }
        }
    }

    LaunchedEffect(currentPage) {
        // Resets this bar on page change, using the isBefore value from the composition that
        // launched the effect.
        progress.value = if (isBefore) 1f else 0f
    }

    val trackColor = Color(0xFFD9D9D9).copy(alpha = 0.3f)
    val indicatorColor = Color(0xFFD9D9D9)
    LinearProgressIndicator(
        progress = animatedProgress.value,
        modifier = modifier
            .padding(top = 12.dp, bottom = 12.dp)
            .clip(RoundedCornerShape(12.dp))
            .height(8.dp),
        color = indicatorColor,
        backgroundColor = trackColor
    )
}
