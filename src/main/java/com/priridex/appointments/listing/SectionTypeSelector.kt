/*
 * Maps a section item to its type string, which may be null.
 */
package com.priridex.appointments.listing

import com.priridex.sdui.compose.model.SectionsItem

object SectionTypeSelector : (SectionsItem) -> String? {
    override fun invoke(item: SectionsItem) = item.type
}
