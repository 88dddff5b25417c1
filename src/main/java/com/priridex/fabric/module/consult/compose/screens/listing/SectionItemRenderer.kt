/*
 * Draws one row of a paged sections list, picking the composable by the item's type string and
 * wiring up its click callbacks. Each callback branches on the action's type. Opening a bottom
 * sheet calls openSheet and then tracks the event. The clear-filters action on the no-results card
 * resets both filters and reloads. Every other action, including a null one, goes to onClick. The
 * view model holds the filter and slot query state that these branches change.
 */
package com.priridex.fabric.module.consult.compose.screens.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.priridex.accounts.contract.AccountsRepository
import com.priridex.fabric.module.consult.compose.ConsultListingViewModel
import com.priridex.fabric.module.consult.compose.ui.components.HorizontalList
import com.priridex.fabric.module.consult.compose.ui.components.NoResultsOnFilter
import com.priridex.fabric.module.consult.compose.ui.components.ProductCard1
import com.priridex.fabric.module.consult.compose.ui.components.TitleSubtitle
import com.priridex.fabric.module.consult.model.ActionType
import com.priridex.fabric.module.consult.model.SectionsItem
import com.priridex.fabric.module.consult.network.MarketPlaceApi

internal class SectionItemRenderer(
    private val body: LazyPagingItems<SectionsItem>,
    private val modifier: Modifier,
    private val marketPlaceApi: MarketPlaceApi,
    private val accountsRepository: AccountsRepository,
    private val viewModel: ConsultListingViewModel,
    private val openSheet: (ActionType?) -> Unit,
    private val onClick: (ActionType?) -> Unit,
    private val closeSheet: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Reading an index from the paging items can prompt a page load; a slot that has not
        // loaded yet is null and draws nothing.
        val item = body[index] ?: return
        // Types other than the four below, or a null type, draw nothing.
        when (item.type) {
            "title_subtitle" -> TitleSubtitle(modifier, item)
            "product_card_1" -> ProductCard1(
                modifier,
                marketPlaceApi,
                accountsRepository,
                item,
                { type ->
                    when (type?.action?.type) {
                        "open_bottom_sheet" -> {
                            // The query params come from the section's on-view interaction, not
                            // from the tapped action; any missing link in the chain gives null,
                            // which is still stored.
                            val queryParams = item.section?.interactions?.onView?.action?.actionData?.paramsData
                            viewModel.setSlotsQueryMap(queryParams)
                            openSheet(type)
                            viewModel.trackPelEvent(type)
                        }
                        else -> {
                            onClick(type)
                        }
                    }
                },
                { _: ActionType? -> }
            )
            "no_results_on_filters" -> NoResultsOnFilter(modifier, item) { type ->
                when (type?.action?.type) {
                    "clear_filters" -> {
                        // Both filters are emptied before refreshData, so the reload runs without
                        // them.
                        closeSheet()
                        viewModel.setAvailabilityFilters("")
                        viewModel.setLanguageFilters("")
                        viewModel.refreshData()
                        viewModel.trackPelEvent(type)
                    }
                    else -> onClick(type)
                }
            }
            "horizontal_list" -> HorizontalList(modifier, item) { type ->
                when (type?.action?.type) {
                    "open_bottom_sheet" -> {
                        // This path opens the sheet without storing a slot query.
                        openSheet(type)
                        viewModel.trackPelEvent(type)
                    }
                    else -> onClick(type)
                }
            }
        }
    }
}
