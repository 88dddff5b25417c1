/*
 * Maps a list index to the key computed for that item.
 */
package com.priridex.fabric.module.order.feedbackV2

class ReasonsListItemKey(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {

    override fun invoke(index: Int) = key(items[index])
}
