/*
 * Draws a row of five tappable star icons and reports the rating the user picks. The composable
 * keeps its own rating state, seeded from rating. Pressing a star sets that state to the star's
 * 1-based position and passes it to onClick, and the row then redraws so stars up to that position
 * use the filled drawable. Filled stars share one tint that getColor picks from the rating and
 * animateColorAsState eases toward. Star size follows targetSize through a bouncy spring.
 */
package com.priridex.sdui.compose.components

import android.view.MotionEvent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.fabric.compose.core.theme.grayNickel
import com.priridex.fabric.compose.core.theme.green
import com.priridex.fabric.compose.core.theme.orange
import com.priridex.fabric.compose.core.theme.paleGreen
import com.priridex.fabric.compose.core.theme.red
import com.priridex.fabric.compose.core.theme.yellow
import com.priridex.sdui.compose.R

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Int,
    targetSize: Dp = 35.dp,
    spaceInBetween: Dp? = null,
    onClick: (rating: Int) -> Unit
) {
    // Local copy of the rating that taps update directly, so the filled stars change without the
    // caller passing a new rating.
    var indexRating by remember { mutableStateOf(rating) }
    var dragInProgress by remember { mutableStateOf(false) }
    // Animates the star size whenever targetSize changes; with a constant targetSize it stays put.
    val dp by animateDpAsState(
        targetValue = targetSize, spring(
            dampingRatio = Spring.DampingRatioMediumBouncy
        )
    )
    val backgroundColor by animateColorAsState(getColor(indexRating))

    // Without spaceInBetween the stars pack to the start with no gap between them.
    val padding = spaceInBetween?.run { Arrangement.spacedBy(spaceInBetween, Alignment.Start) }
        ?: Arrangement.Start

    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = padding, verticalAlignment = Alignment.CenterVertically) {
        repeat(5) { index ->
            val icon = if (index + 1 <= indexRating) {
                painterResource(R.drawable.ic_star_rounded_filled)
            } else painterResource(R.drawable.ic_star_rounded)

            // The caller's modifier is applied to each star, not to the Row.
            val size = modifier
                .testId("rating_star")
                .width(dp)
                .height(dp)
                .pointerInteropFilter { event ->
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            dragInProgress = true
                            indexRating = index + 1
                            onClick.invoke(indexRating)
                        }

                        MotionEvent.ACTION_UP -> {
                            dragInProgress = false
                        }
                    }
                    // Returning true marks every event as handled, including moves and cancels
                    // that the when ignores.
                    return@pointerInteropFilter true
                }

            Icon(
                painter = icon,
                "star",
                modifier = size,
                tint = if (index + 1 <= indexRating) backgroundColor else grayNickel
            )
        }
    }
}

/**
 * Maps ratings 1 to 5 onto a red-to-green scale; 0 or any other value falls back to grayNickel,
 * the same color as unfilled stars.
 */
fun getColor(index: Int): Color {
    return when (index) {
        1 -> {
            red
        }

        2 -> {
            orange
        }

        3 -> {
            yellow
        }

        4 -> {
            paleGreen
        }

        5 -> {
            green
        }

        else -> {
            grayNickel
        }
    }
}
