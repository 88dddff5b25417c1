/*
 * Picks a Compose component for each server-driven section item by its type string. Actions are
 * wrapped in OrderSearchActionWrapper and sent to onActionClick, and events go to onPelEvent.
 * RenderComponent is the entry point. The "header_with_right_cta_2" type is routed to
 * LocalRecentSearches, which reads stored items from recentSearchesManager for the recent_searches
 * section and renders each one back through RenderComponent.
 */
package com.priridex.fabric.module.order.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.ExperimentalUnitApi
import androidx.compose.ui.unit.dp
import com.priridex.sdui.compose.components.ActionLine2
import com.priridex.sdui.compose.components.BannerCell
import com.priridex.sdui.compose.components.Grid
import com.priridex.sdui.compose.components.HeaderSubtext
import com.priridex.sdui.compose.components.HeaderWithRightCta2
import com.priridex.sdui.compose.components.ImageCarousel
import com.priridex.sdui.compose.components.NoResultsFound
import com.priridex.sdui.compose.components.common.VanillaTextIconCell
import com.priridex.sdui.compose.model.Event
import com.priridex.sdui.compose.model.SectionsItem
import com.priridex.sdui.compose.network.SduiApi

/**
 * Holds only the callbacks and services the caller supplies, plus one empty modifier, so it keeps
 * no rendering state between calls.
 */
@OptIn(ExperimentalUnitApi::class)
class OrderSearchComponentsHandler(
    private val onPelEvent: (Event?) -> Unit,
    private val onActionClick: (OrderSearchActionWrapper) -> Unit,
    private val recentSearchesManager: RecentSearchesManager,
    private val sduiApi: SduiApi
) {
    /**
     * A Modifier with no elements, shared by both HeaderWithRightCta2 calls so they are drawn
     * without extra styling.
     */
    private val defaultModifier = Modifier

    @Composable
    fun RenderComponent(item: SectionsItem?) {
        // A null item gives a null type, which matches no branch, so nothing is drawn; an unknown
        // type string is ignored the same way. Only the action_line_2 and header branches put the
        // item itself into the wrapper; the others wrap only the action.
        when (item?.type) {
            "no_results_found" -> NoResultsFound(sectionsItem = item, onPelEvent = onPelEvent)
            "carousel_image_list" -> item.let {
                ImageCarousel(
                    item = it,
                    onActionClick = { action -> onActionClick(OrderSearchActionWrapper(action)) },
                    onPelEvent = onPelEvent
                )
            }

            "single_image_cell" -> BannerCell(
                modifier = Modifier.background(Color.White),
                sectionsItem = item,
                sduiApi = sduiApi, isFullWidth = true
            )

            "header_with_right_cta_2" -> LocalRecentSearches(item)
            "grid" -> Grid(
                sectionsItem = item,
                isLazyImpl = false,
                onActionClick = { action -> onActionClick(OrderSearchActionWrapper(action)) },
                onPelEvent = onPelEvent
            )

            "vanilla_text_icon_cell" -> VanillaTextIconCell(
                item = item,
                sduiApi = sduiApi,
                { action ->
                    onActionClick(OrderSearchActionWrapper(action))
                }
            )
            "action_line_2" -> ActionLine2(
                sectionsItem = item,
                onActionClick = { action ->
                    onActionClick(OrderSearchActionWrapper(action, item))
                }
            )

            "header_subtext" -> Box(modifier = Modifier.padding(horizontal = 16.dp)) {
                // A press here goes straight to onPelEvent and never reaches onActionClick.
                HeaderSubtext(sectionsItem = item, onPress = onPelEvent)
            }
        }
    }

    @Composable
    private fun LocalRecentSearches(item: SectionsItem) {
        // Only the id "recent_searches" loads stored searches; any other id draws just the header.
        if (item.id == "recent_searches") {
            val allRecentSearches =
                recentSearchesManager.getAllRecentSearches()
            // With no stored searches the header is skipped too, so the whole section vanishes.
            if (allRecentSearches.isEmpty()) return

            HeaderWithRightCta2(
                modifier = this.defaultModifier,
                sectionsItem = item,
                onActionClick = { action ->
                    onActionClick(OrderSearchActionWrapper(action, item))
                }
            )

            // Nested recent-search sections are not rendered again
            allRecentSearches.forEach { recentItem ->
                if (recentItem.type != "recent_searches")
                    // Each stored item is dispatched by its own type, so a
                    // "vanilla_text_icon_cell" entry is drawn as a VanillaTextIconCell below the
                    // header.
                    RenderComponent(item = recentItem)
            }

        } else
            HeaderWithRightCta2(
                modifier = this.defaultModifier,
                sectionsItem = item,
                onActionClick = { action ->
                    onActionClick(OrderSearchActionWrapper(action, item))
                }
            )
    }

}
