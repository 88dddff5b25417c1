/*
 * Maps a list index to a content type by applying contentType to that item.
 */
package com.priridex.appointments.detail

import com.priridex.sdui.compose.model.SectionsItem

class ItemContentTypeProvider(private val contentType: (SectionsItem) -> Any?, private val items: List<SectionsItem>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? { return contentType.invoke(items[index]) }
}
