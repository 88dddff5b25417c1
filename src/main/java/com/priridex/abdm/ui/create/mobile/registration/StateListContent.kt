/*
 * Fills a lazy list with one card per name. It highlights the card whose position equals
 * selectedIndex and reports taps by position.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.priridex.abdm.components.CreateAbhaUserRelationshipCard

private class StateListContent(
    private val originalList: List<String>,
    private val selectedIndex: Int,
    private val onClick: (Int) -> Unit,
    private val dirty: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val list = originalList
        // Selection is matched by index, so a selectedIndex outside the list range, such as -1,
        // highlights no card.
        lazyColumn.itemsIndexed(list) { index, item ->
            CreateAbhaUserRelationshipCard(
                item,
                selectedIndex == index
            ) { onClick(index) }
        }
    }
}
