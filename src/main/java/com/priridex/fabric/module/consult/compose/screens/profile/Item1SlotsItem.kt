/*
 * Hands the list in tab.item1 to Slots inside a lazy list item, forwarding each chosen ActionType
 * to onClick.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.fabric.module.consult.compose.ui.components.TabType
import com.priridex.fabric.module.consult.model.ActionType

@Composable
private fun LazyItemScope.Item1SlotsItem(modifier: Modifier, tab: TabType, onClick: (action: ActionType) -> Unit) {
    // The !! throws NullPointerException when tab.item1 is null, so callers must check it before
    // emitting this item.
    Slots(modifier, tab.item1!!.list, onClick)
}
