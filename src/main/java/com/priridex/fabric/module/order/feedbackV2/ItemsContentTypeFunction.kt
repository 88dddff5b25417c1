/*
 * Turns an item-based content-type function into an index-based one by looking up the item at that
 * index; an out-of-range index throws.
 */
package com.priridex.fabric.module.order.feedbackV2

import com.priridex.fabric.module.order.feedbackV2.model.OrderItem

internal class ItemsContentTypeFunction(
    private val contentType: (OrderItem) -> Any?,
    private val items: List<OrderItem>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int) = contentType(items[index])
}
