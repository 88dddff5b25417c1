/*
 * Lays out items in rows of rowSize using chunked, with 8dp spacing between rows and between
 * cells. A rowSize of 0 or less makes chunked throw, and a last row with fewer items leaves empty
 * space at its end.
 */
package com.priridex.fabric.module.consult.compose.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun <T> Grid(
    modifier: Modifier,
    items: List<T>,
    rowSize: Int = 1,
    itemContent: @Composable BoxScope.(T) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        val rows = items.chunked(rowSize)

        rows.forEach {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Row measures each child against the width still left, so 1/(rowSize - index)
                // gives equal cells: with rowSize 3 the cells take 1/3, then 1/2 of the rest, then
                // all of what remains.
                it.forEachIndexed { index, s ->
                    Box(
                        modifier = Modifier.fillMaxWidth(1f / (rowSize - index)),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        itemContent(s)
                    }
                }
            }
        }
    }
}
