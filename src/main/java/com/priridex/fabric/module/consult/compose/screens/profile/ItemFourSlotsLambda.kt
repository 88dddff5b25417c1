/*
 * Shows the fourth group's slot buttons as a single lazy-list item by passing tab.item4's list and
 * the click callback to Slots.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.priridex.fabric.module.consult.compose.ui.components.TabType
import com.priridex.fabric.module.consult.model.ActionType

/**
 * Slot buttons of the fourth slot group
 */
internal class ItemFourSlotsLambda(
    private val modifier: Modifier,
    private val tab: TabType,
    private val onClick: (ActionType?) -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun LazyItemScope.invoke() {
        // Requires a non-null tab.item4. SlotsLazyColumnContent adds this item only when item4's
        // list is non-empty.
        Slots(modifier = modifier, data = tab.item4!!.list, onClick = onClick)
    }
}
