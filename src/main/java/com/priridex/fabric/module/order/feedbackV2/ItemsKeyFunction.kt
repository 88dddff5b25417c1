/*
 * Maps a list index to a key by applying the given key function to the item at that index.
 */
package com.priridex.fabric.module.order.feedbackV2

import com.priridex.fabric.module.order.feedbackV2.model.OrderItem

internal class ItemsKeyFunction(
    private val key: (OrderItem) -> Any,
    private val items: List<OrderItem>,
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key(items[index])
}
