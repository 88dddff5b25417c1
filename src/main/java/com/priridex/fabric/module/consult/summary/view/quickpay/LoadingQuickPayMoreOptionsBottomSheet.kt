/*
 * Draws a fixed skeleton of a bottom sheet with a header block, a title bar, four option cards and
 * a footer bar. Every text is empty, so only the boxes and effects show. The font sizes set each
 * line's height, while the text colors have nothing to draw. The caller's modifier is not applied
 * to the root column. Instead, it is chained into almost every child, so whatever the caller
 * passes is repeated on each of them.
 */
package com.priridex.fabric.module.consult.summary.view.quickpay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Shimmer placeholder layout shown while the quick pay options are loading.
@Composable
fun LoadingQuickPayMoreOptionsBottomSheet(modifier: Modifier) {
    // The root starts from a fresh Modifier, so the caller's modifier never reaches it. The white
    // background sits behind every section.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .wrapContentHeight()
            .background("#FFFFFF".fromHexToColor())
    ) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // shimmerEffect comes before padding(16.dp), so the effect also covers the 16dp padded
            // border of the header.
            Column(
                modifier = modifier.fillMaxWidth().shimmerEffect()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = modifier.fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // An empty Text still measures one line at its 12sp size, and that line gives
                    // this row its height.
                    Text(
                        style = TextStyle(fontSize = 12.sp, textAlign = TextAlign.Center, color = "#FFFFFF".fromHexToColor()),
                        modifier = modifier.fillMaxWidth(),
                        text = ""
                    )
                }
                Text(
                    text = "",
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    style = TextStyle(
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center,
                        color = "#95EB94".fromHexToColor()
                    )
                )

                // This 8dp gap is followed by a 16sp line, making the last header line taller than
                // the two 12sp lines above it.
                Spacer(modifier = modifier.height(8.dp))
                Text(
                    modifier = modifier.fillMaxWidth(),
                    text = "",
                    style = TextStyle(fontSize = 16.sp, textAlign = TextAlign.Center, color = "#FFFFFF".fromHexToColor())
                )
            }
        }
        Column(
            modifier = modifier
                .background("#FFFFFF".fromHexToColor())
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The width is set to 60%, then 8dp padding, then shimmer, so the effect is drawn
            // inside the padding. For example, with 300dp available, the bar is 180dp wide and the
            // shimmer spans 164dp.
            Text(
                modifier = modifier.fillMaxWidth(0.6f).padding(8.dp).shimmerEffect(),
                text = "",
                style = TextStyle(fontSize = 14.sp, color = Color(78, 78, 87))
            )
            Column {
                // Exactly four placeholder cards are drawn, and that count does not depend on any
                // data.
                repeat(4) {
                    // Modifier order matters here. The outer 8dp padding leaves a gap between
                    // cards, the rounded white background and shimmer fill the card, and the inner
                    // 16dp padding sizes the card around its text line.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(8.dp)
                            .background("#FFFFFF".fromHexToColor(), RoundedCornerShape(12.dp))
                            .shimmerEffect()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This row is the only child of its parent, so weight(9f) takes all the
                        // width left over whatever the value. SpaceBetween has no second child to
                        // push apart.
                        Row(
                            modifier = modifier
                                .weight(9f)
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A plain Modifier is used here, so the caller's modifier stops at
                            // this text. Its 16sp bold line sets the card's content height.
                            Text(
                                modifier = Modifier,
                                text = "",
                                style = TextStyle(fontSize = 16.sp, color = "#2D2D32".fromHexToColor(), fontWeight = FontWeight.Bold)
                            )
                        }
                    }
                }
            }
        }
        Row(
            modifier = modifier.fillMaxWidth().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            // The footer bar uses a fresh Modifier at 60% width and is centered by the row's
            // Arrangement.Center.
            Text(text = "", modifier = Modifier.fillMaxWidth(0.6f).shimmerEffect())
        }
    }
}

@Composable
@Preview
fun PreviewLoadingQuickPayMoreOptionsBottomSheet() {
    // The preview passes a bare Modifier, so every chained child renders with no extra caller
    // changes.
    LoadingQuickPayMoreOptionsBottomSheet(
        modifier = Modifier
    )
}
