/*
 * Draws one order-item row for a lazy list, with the item label on the left and its price on the
 * right, followed by a divider.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.priridex.fabric.compose.core.theme.PdpColors
import com.priridex.fabric.module.order.feedbackV2.model.OrderItem

internal class ItemsRowContent(private val items: List<OrderItem>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // BottomSheetItemsBuilder passes this same list and uses its size as the row count, so
        // each index it supplies is in range.
        val item = items[index]
        // The row fills the width with 20 dp padding on every side, and SpaceBetween pushes the
        // price to the far end while both texts stay vertically centered.
        Row(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the label all the width the price leaves over, so a long label wraps
            // to at most two lines and then ends in an ellipsis instead of pushing the price off
            // the row.
            Text(
                text = item.label,
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.body1.copy(
                    color = PdpColors.lightBlack,
                    fontWeight = FontWeight.Normal,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Text(
                text = item.priceString,
                style = MaterialTheme.typography.body2,
            )
        }
        // The divider sits below the row rather than inside it, so the row's padding does not
        // shrink it.
        Divider()
    }
}
