package com.priridex.fabric.compose.core.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.priridex.fabric.compose.core.extensions.testId
import kotlin.math.ceil

@Composable
fun VerticalGrid(
    modifier: Modifier = Modifier,
    gridCells: GridCells,
    totalItems: Int,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    content: @Composable (index: Int) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()  // Ensures that Column takes the full width
            .testId("vertical_grid_column")
    ) {

        // Determine the number of columns based on GridCells and totalItems
        val columns = when (gridCells) {
            is GridCells.Fixed -> gridCells.columns

            is GridCells.Adaptive -> {
                // Adaptive picks a near-square layout from the item count, e.g. 10 items gives
                // ceil(3.16) = 4 columns and ceil(10 / 4) = 3 rows.
                kotlin.math.ceil(kotlin.math.sqrt(totalItems.toDouble())).toInt() // Approx sqrt(total) as columns for Adaptive
            }
        }

        // Calculate the number of rows needed based on total items and columns
        val rows = ceil(totalItems.toDouble() / columns).toInt()

        // Create rows and columns for the grid layout
        for (row in 0 until rows) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()  // Ensure the Row takes the full width
                    .testId("vertical_grid_display_row"),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                for (col in 0 until columns) {
                    // Items fill row-major, e.g. with 4 columns, row 2, col 1 is index 9.
                    val index = row * columns + col
                    // Empty boxes are still emitted past totalItems, so each cell in a partial
                    // last row keeps its 1/columns width and lines up with the rows above.
                    Box(
                        modifier = Modifier
                            .weight(1f) // Ensure all items take up equal space
                            .padding(contentPadding) // Add padding around each item
                            .testId("grid_box")
                    ) {
                        // Render the item if the index is within the range of total items
                        if (index < totalItems) {
                            content(index)
                        }
                    }
                }
            }
            // Added after every row, including the last, so the grid ends with a 15dp gap.
            Spacer(Modifier.height(15.dp))
        }
    }
}
