/*
 * Turns a per-item content-type function into an index lookup; index must be inside items.
 */
package com.priridex.provider.profile.ui

class ItemContentTypeLambda<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
