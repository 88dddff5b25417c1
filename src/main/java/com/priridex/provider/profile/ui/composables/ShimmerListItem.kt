/*
 * Draws a loading placeholder for a profile list item: a stack of clipped boxes, each with a
 * moving gradient sweep. ShimmerListItem lays out two squares one above the other. The first
 * square shimmers as a whole and has icon and text placeholders on top of it. The second is white
 * and holds a title bar, a body block, a two-column row and a tall content block. Each placeholder
 * applies shimmerEffect on its own, so every box measures itself and runs its own infinite
 * transition.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

@Composable
@Preview
fun ShimmerListItem(modifier: Modifier =  Modifier) {
    // The modifier passed in is used on this Column and again on both square Boxes, so any size or
    // padding it carries applies at each of those levels.
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(modifier = modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .shimmerEffect()
            ,contentAlignment = Alignment.Center) {
            // Children of a Box are drawn over one another. This row is pinned to the middle of
            // the left edge, while the Column below has no align and so takes the Box's centred
            // contentAlignment.
            Row(modifier = Modifier
                .padding(16.dp)
                .align(Alignment.CenterStart),horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .shimmerEffect()
                )
                Spacer(modifier = Modifier.width(16.dp))
                Box(
                    Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .shimmerEffect()
                )
            }
            Column(Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Padding comes before size and clip, so the 32dp circle and its shimmer sit
                // inside a 16dp margin.
                Box(
                    Modifier
                        .padding(16.dp)
                        .size(32.dp)
                        .clip(CircleShape)
                        .shimmerEffect()
                )
                Spacer(modifier = Modifier.height(15.dp))
                Box(
                    Modifier
                        .height(32.dp)
                        .width(148.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmerEffect()
                )
            }
        }
        // The white background lies under the shimmering placeholders and fills the space between
        // them.
        Box(modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .aspectRatio(1f)
            , contentAlignment = Alignment.Center) {
            Column(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Box(
                Modifier
                    .height(26.dp)
                    .width(124.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerEffect(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                Modifier
                    .height(92.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .shimmerEffect(),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                // Both boxes use weight(1f), so they split the row's width equally once the 16dp
                // spacer is taken out.
                Box(
                    Modifier
                        .weight(1f)
                        .height(26.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmerEffect(),
                )
                Spacer(modifier = Modifier.width(16.dp))
                Box(
                    Modifier
                        .weight(1f)
                        .height(26.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .shimmerEffect(),
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Box(
                Modifier
                    .height(335.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .shimmerEffect(),
            )
        }
        }
    }
}


/**
 * composed gives each modified element its own remembered size and transition, so separate
 * placeholders never share state.
 */
fun Modifier.shimmerEffect(): Modifier = composed {
    // Size starts at zero, so until the first layout reports a size, the gradient has zero width
    // and the offset animates from 0 to 0.
    var size by remember {
        mutableStateOf(IntSize.Zero)
    }
    val transition = rememberInfiniteTransition()
    // The bounds are read from the current size whenever this recomposes. For a 300px-wide box,
    // startOffsetX runs from -600 to 600 every 1500ms, so the band starts and ends fully outside
    // the box.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(animation = tween(durationMillis = 1500))
    )

    // The gradient runs diagonally from (startOffsetX, 0) to (startOffsetX + width, height). The
    // first and last colours are the same, so the band's edges merge into the base tone.
    background(
        brush = Brush.linearGradient(
            colors = listOf(
                Color(0xFFDFDADA),
                Color(0xFFF5F2F2),
                Color(0xFFF8F5F5),
                Color(0xFFDFDADA),
            ),
            start = Offset(startOffsetX, 0f),
            end = Offset(startOffsetX + size.width.toFloat(), size.height.toFloat())
        )
    )
        .onGloballyPositioned {
            // onGloballyPositioned reports the size in pixels, and writing it to state triggers a
            // recomposition that rescales the animation to the real width.
            size = it.size
        }
}
