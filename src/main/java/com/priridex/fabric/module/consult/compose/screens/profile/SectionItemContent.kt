/*
 * Maps each section's type string to the matching card composable for one lazy-list slot.
 * SectionsListContent passes this same list's size as the item count. TabCard gets a callback
 * built from the sheet opener, view model and click handler, while the other cards only get the
 * modifier and section data.
 */
package com.priridex.fabric.module.consult.compose.screens.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.priridex.fabric.module.consult.compose.ConsultProfileViewModel
import com.priridex.fabric.module.consult.compose.ui.components.FilterModal
import com.priridex.fabric.module.consult.compose.ui.components.InfoCard
import com.priridex.fabric.module.consult.compose.ui.components.ProductCard2
import com.priridex.fabric.module.consult.compose.ui.components.RatingCard
import com.priridex.fabric.module.consult.compose.ui.components.TabCard
import com.priridex.fabric.module.consult.compose.ui.components.VerticalListCard
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem

// Renders one profile section by its type; unknown or missing types render nothing.
class SectionItemContent(
    private val items: List<SectionsItem>,
    private val modifier: Modifier,
    private val openSheet: () -> Unit,
    private val viewModel: ConsultProfileViewModel,
    private val onClick: (ActionType?) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit{
    @Composable
    override fun invoke(owner: LazyItemScope, index: Int) {
        // The index is always below items.size because the caller sets count from this same list;
        // three sections give indexes 0, 1 and 2.
        val item = items[index]
        // Matching is exact and case-sensitive, so "Tab_Card" draws nothing. FilterModal gets one
        // shared selection callback, while TabCard gets a new TabCardActionCallback on each
        // composition.
        when(item.type) {
            "vertical_list_card" -> VerticalListCard(modifier = modifier, item)
            "filter_modal" -> FilterModal(modifier = modifier, data = item,  FilterModalSelectionCallback)
            "tab_card" -> TabCard(modifier = modifier, data = item, TabCardActionCallback(openSheet, viewModel, onClick))
            "product_card_2" -> ProductCard2(modifier = modifier, data = item)
            "rating_card" -> RatingCard(modifier = modifier, data = item)
            "info_card" -> InfoCard(modifier = modifier, data = item)
        }
    }
}
