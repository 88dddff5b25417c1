/*
 * Fills a tab's slot list. Each of the four groups whose list is non-empty adds a leading item and
 * a buttons item, in group order 1 to 4. When all four are null or empty, a single title item is
 * added instead. Every item shares one modifier and click callback.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier

import com.priridex.fabric.module.consult.compose.ui.components.TabType
import com.priridex.fabric.module.consult.model.ActionType

internal class SlotsLazyColumnContent(
    private val tab: TabType,
    private val modifier: Modifier,
    private val onClick: (ActionType?) -> Unit,
) : LazyListScope.() -> Unit {

    override fun invoke(scope: LazyListScope): Unit = with(scope) {
        // A null group and an empty list count alike. For example, item1 with an empty list and
        // items 2 to 4 null yields only the title.
        if (tab.item1?.list.isNullOrEmpty() &&
            tab.item2?.list.isNullOrEmpty() &&
            tab.item3?.list.isNullOrEmpty() &&
            tab.item4?.list.isNullOrEmpty()
        ) {
            item(content = SlotsTitleLambda(modifier = modifier))
        }
        // Each present group adds a pair of items. A tab with only groups 1 and 3 gets four items,
        // ordered 1, 1, 3, 3.
        if (!tab.item1?.list.isNullOrEmpty()) {
            item(
                content = SlotsEmptyLambda(
                    tab = tab,
                    modifier = modifier,
                ),
            )
            item(content = SlotsButtonsLambda(modifier = modifier, tab, onClick = onClick))
        }
        if (!tab.item2?.list.isNullOrEmpty()) {
            item(content = SlotsItem2HeaderLambda(tab = tab, modifier = modifier))
            item(content = SlotsItem2ButtonsLambda(modifier = modifier, tab, onClick = onClick))
        }
        if (!tab.item3?.list.isNullOrEmpty()) {
            item(content = SlotsItem3HeaderLambda(tab = tab, modifier = modifier))
            item(content = SlotsItem3ButtonsLambda(modifier = modifier, tab, onClick = onClick))
        }
        if (!tab.item4?.list.isNullOrEmpty()) {
            item(content = ItemFourHeaderLambda(tab = tab, modifier = modifier))
            item(content = ItemFourSlotsLambda(modifier = modifier, tab, onClick))
        }
    }
}
