/*
 * Lays out items in a grid with a fixed number of columns. The list is split into rows of
 * columnCount items, and each row is a Row of cells with equal weight. The last row gets empty
 * filler cells so its items stay the same width as the items in earlier rows.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun <T> GridInternal(
    modifier: Modifier,
    items: List<T>,
    columnCount: Int = 1,
    itemVerticalPadding: Int = 8,
    itemHorizontalPadding: Int = 8,
    itemContent: @Composable (BoxScope.(T) -> Unit)
) {
    // chunked requires a positive columnCount. For example, 7 items with columnCount 3 give rows
    // of sizes 3, 3 and 1.
    val rows = items.chunked(columnCount)
    // The padding target comes from the first row, which holds min(columnCount, item count) items.
    // An empty list gives no rows and a target of 0.
    val maxRowSize = rows.firstOrNull()?.size ?: 0

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(space = itemVerticalPadding.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        rows.forEachIndexed { index, row ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = itemHorizontalPadding.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                row.forEachIndexed { _, item ->
                    Box(
                        modifier = Modifier
                            .weight(1f),
                        contentAlignment = Alignment.Center,
                        propagateMinConstraints = true
                    ) {
                        itemContent(item)
                    }
                }

                if (index == rows.lastIndex) {   // last row so need to set empty spaces rather than stretching the items on last row
                    val rowSize = row.size
                    // In the 7-item example, 3 - 1 = 2 filler cells are added to the last row.
                    // With only one row, the difference is 0.
                    repeat(maxRowSize - rowSize) {
                        Box(
                            modifier = Modifier.weight(1f),
                            contentAlignment = Alignment.Center,
                            propagateMinConstraints = true
                        ) {
                            Spacer(modifier = Modifier.fillMaxSize())
                        }
                    }
                }
            }
        }
    }
}
