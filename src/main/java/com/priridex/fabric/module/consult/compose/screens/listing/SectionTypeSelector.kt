/*
 * Maps a section item to its type string, which may be null.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

import com.priridex.fabric.module.consult.model.SectionsItem

internal object SectionTypeSelector : (SectionsItem) -> String? {
    override fun invoke(item: SectionsItem): String? = item.type
}
