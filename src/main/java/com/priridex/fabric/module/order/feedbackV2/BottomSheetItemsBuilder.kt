/*
 * Fills a lazy list with one row per order item and draws each row through ItemsRowContent.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.compose.foundation.lazy.LazyListScope
import com.priridex.fabric.module.order.feedbackV2.model.OrderItem

internal class BottomSheetItemsBuilder(private val items: List<OrderItem>) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val rowContent = ItemsRowContent(items)
        // No key is given, so rows are identified by position, and every row's content type comes
        // from ItemsDefaultKeyLambda, which returns null; an empty list yields zero rows.
        lazyColumn.items(
            count = items.size,
            key = null,
            contentType = ItemsContentTypeFunction(ItemsDefaultKeyLambda, items),
            itemContent = { index -> rowContent(this, index) }
        )
    }
}
