package com.priridex.abdm.ui.home.components

import com.priridex.abdm.utils.Relations

class RelationContentType(private val items: Array<Relations>) : (Int) -> Any? {
    // Relation items carry no content type.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, as the key function does.
        items[index]
        return null
    }
}
