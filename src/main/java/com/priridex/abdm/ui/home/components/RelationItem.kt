/*
 * Renders the relation at index as a selectable card followed by a divider, and tapping the card
 * passes the relation's name to onRelationSelect.
 */
package com.priridex.abdm.ui.home.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.priridex.abdm.components.CreateAbhaUserRelationshipCard
import com.priridex.abdm.ui.theme.paleGray
import com.priridex.abdm.utils.Relations

@Composable
fun LazyItemScope.RelationItem(
    items: Array<Relations>,
    selectedIndex: Int,
    relationList: Array<Relations>,
    index: Int,
    onRelationSelect: (String) -> Unit,
) {
    val relations = items[index]
    val label = relations.label
    // Selection goes by position, so the card is marked only when selectedIndex equals index.
    val isSelected = selectedIndex == index
    val onClick = remember(onRelationSelect, relations) { RelationSelectAction(onRelationSelect, relations) }
    CreateAbhaUserRelationshipCard(label, isSelected, onChange = onClick)
    // The range includes relationList.size, so with five relations the indices 0 through 5 all get
    // a divider.
    if (index in 0..relationList.size) {
        Divider(color = paleGray)
    }
}
