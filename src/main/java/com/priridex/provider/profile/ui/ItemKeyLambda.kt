/*
 * Turns a per-item key function into an index-based lookup over items.
 */
package com.priridex.provider.profile.ui

class ItemKeyLambda<T>(
    private val key: (T) -> Any,
    private val items: List<T>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
