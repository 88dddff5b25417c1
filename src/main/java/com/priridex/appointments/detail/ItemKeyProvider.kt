/*
 * Maps a list index to a key by applying key to the item at that index.
 */
package com.priridex.appointments.detail

import com.priridex.sdui.compose.model.SectionsItem

class ItemKeyProvider(private val key: (SectionsItem) -> Any, private val items: List<SectionsItem>) : (Int) -> Any {
    override fun invoke(index: Int): Any { return key.invoke(items[index])}
}
