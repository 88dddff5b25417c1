/*
 * Draws a loading placeholder for the quick pay bottom sheet: a white, full-width box with a
 * shadow whose top corners are rounded, holding fixed-size blocks that each get shimmerEffect. The
 * caller's modifier is applied to the outer box and chained again into the column and most
 * placeholder rows, so any size or padding it carries repeats on each of them.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun LoadingQuickPayBottoMSheet(
    modifier: Modifier
) {
    // With clip = false, the rounded shape only shapes the shadow and does not clip the children.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = "#FFFFFF".fromHexToColor())
            .shadow(
                elevation = 2.dp,
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                ),
                clip = false,
                spotColor = "#B4B4BE".fromHexToColor()
            )
    ) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Top row of shimmer placeholders
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The left group is one 90 dp block, a 4 dp gap, then three 26 dp squares, each
                // followed by a 2 dp spacer: 90 + 4 + 3 × (26 + 2) = 178 dp wide, plus anything
                // the caller's modifier adds.
                Row(
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        modifier = modifier.width(90.dp).height(40.dp).shimmerEffect()
                    ) {}
                    // This spacer starts from a fresh Modifier, so unlike its neighbours it
                    // ignores the caller's modifier.
                    Spacer(modifier = Modifier.width(4.dp))
                    
                    // Three small square shimmer placeholders
                    repeat(3) {
                        Row(
                            modifier = modifier.size(26.dp).shimmerEffect()
                        ) {}
                        Spacer(modifier = modifier.width(2.dp))
                    }
                }
                
                // SpaceBetween on the parent row pushes this 90 by 40 dp block to the right edge,
                // opposite the left group.
                Row(
                    modifier = modifier.width(90.dp).height(40.dp).shimmerEffect(),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {}
            }
            
            Spacer(modifier = modifier.height(16.dp))
            
            // Full-width shimmer placeholder
            Row(
                modifier = modifier.fillMaxWidth().height(56.dp).shimmerEffect()
            ) {}
        }
    }
}

@Composable
@Preview
fun LoadingQuickPayBottoMSheetPreview() {
    // The preview passes the bare Modifier, so every chain here starts empty.
    LoadingQuickPayBottoMSheet(modifier = Modifier)
}
