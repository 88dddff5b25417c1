package com.priridex.abdm.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder
import com.priridex.abdm.ui.theme.lightBlack
import com.priridex.abdm.ui.theme.paleGray

/**
 * Gives the card a 20dp margin on every side; LoadingState itself adds only its own 16dp inner
 * padding inside the border.
 */
@Composable
fun LoadingCardState() {

    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        LoadingState()
    }
}

/**
 * Stacks three bands inside one rounded, paleGray-bordered box: a header, a divider with two
 * detail columns below it, and an action row of two equal buttons.
 */
@Composable
fun LoadingState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, paleGray, RoundedCornerShape(12.dp))
            .background(Color.Transparent, RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // IntrinsicSize.Min makes this row as tall as its tallest child, here the 47dp circle or
        // the text column, so the trailing Box can fill that height and pin the icon to the top.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            CircleShimmer(
                size = 47.dp
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The width fractions here and below are of the width this Column is offered
                // inside the row.
                RoundedShimmer(
                    height = 20.dp,
                    modifier = Modifier.fillMaxWidth(0.6f),
                    radius = 5.dp
                )

                // Adds to the column's 4dp spacing on both sides, so the gap under the title bar
                // is 4 + 1 + 4 = 9dp, against 4dp between the two text lines.
                Spacer(modifier = Modifier.height(1.dp))

                RoundedShimmer(
                    height = 9.dp,
                    modifier = Modifier.fillMaxWidth(0.9f),
                    radius = 5.dp
                )
                RoundedShimmer(
                    height = 9.dp,
                    modifier = Modifier.fillMaxWidth(0.9f),
                    radius = 5.dp
                )
            }


            // The icon is the real MoreVert icon rather than a shimmer, tinted lightBlack and
            // without a content description.
            Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.TopEnd) {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = null,
                    tint = lightBlack
                )
            }

        }

        Spacer(modifier = Modifier.height(18.dp))

        Divider(color = paleGray)

        Spacer(modifier = Modifier.height(24.dp))

        // row2 of 2 columns
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.Top
        ) {

            // column 1
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                CircleShimmer(size = 20.dp)

                Column(
                   verticalArrangement = Arrangement.spacedBy(4.dp),
                   horizontalAlignment = Alignment.Start
                ) {
                    RoundedShimmer(
                        height = 9.dp,
                        modifier = Modifier.fillMaxWidth(0.4f),
                        radius = 50.dp
                    )

                    RoundedShimmer(
                        height = 9.dp,
                        modifier = Modifier.fillMaxWidth(0.85f),
                        radius = 50.dp
                    )
                }
            }


            // column 2
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy( 4.dp),
                verticalAlignment = Alignment.Top
            ) {

                CircleShimmer(size = 20.dp)


                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    RoundedShimmer(
                        height = 9.dp,
                        modifier = Modifier.fillMaxWidth(0.4f),
                        radius = 50.dp
                    )

                    RoundedShimmer(
                        height = 9.dp,
                        modifier = Modifier.fillMaxWidth(0.85f),
                        radius = 50.dp
                    )
                }

            }


        }

        Spacer(modifier = Modifier.height(34.dp))

        // action row
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {

            // weight(1f) on both buttons splits the row equally after the 8dp gap; the weighted
            // width wins over RoundedShimmer's default 0dp width.
            RoundedShimmer(
                height = 40.dp,
                modifier = Modifier.weight(1f),
                radius = 9.dp
            )

            RoundedShimmer(
                height = 40.dp,
                modifier = Modifier.weight(1f),
                radius = 9.dp
            )

        }

    }

}

/**
 * Uses requiredSize, so the circle keeps its exact size even if the parent offers less room; with
 * the default 0dp nothing is drawn.
 */
@Composable
fun CircleShimmer(
    modifier: Modifier = Modifier,
    size: Dp = 0.dp
) {

    val shape = CircleShape

    // The white background sits under the placeholder, which draws over it in paleGray clipped to
    // the same circle, with the shimmer highlight.
    Box(
        modifier = modifier
            .requiredSize(size)
            .background(Color.White, shape)
            .placeholder(
                visible = true,
                color = paleGray,
                shape = shape,
                highlight = PlaceholderHighlight.shimmer(),
            )
    )
}

/**
 * The width and height are applied after the caller's modifier, so a size the caller sets first,
 * such as fillMaxWidth(0.6f) or a Row weight, bounds them. With the default 0dp width, the
 * caller's width is used; with no caller width the shape has zero width.
 */
@Composable
fun RoundedShimmer(
    modifier: Modifier = Modifier,
    width: Dp = 0.dp,
    height: Dp = 0.dp,
    radius: Dp = 8.dp
) {

    // One shape is shared by the background and the placeholder so both clip to the same corners;
    // a 50dp radius on a 9dp bar caps at half its height and gives fully rounded ends.
    val shape = RoundedCornerShape(radius)

    Box(
        modifier = modifier
            .height(height)
            .width(width)
            .background(Color.White,shape)
            .placeholder(
                visible = true,
                color = paleGray,
                shape = shape,
                highlight = PlaceholderHighlight.shimmer(),
            )
    )
}

/**
 * Renders the full padded card on a background for the IDE preview only.
 */
@Preview(name = "Loading Card State", showBackground = true)
@Composable
fun Preview_LoadingCardState() {
    LoadingCardState()
}
