/*
 * Turns a component name into a list position and scrolls the lazy list there, inside a coroutine
 * launched on the given scope.
 */
package com.priridex.provider.profile.ui

import androidx.compose.foundation.lazy.LazyListState

import com.priridex.provider.profile.data.model.Card

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ComponentSelectionHandler(
    private val activity: ProviderProfileActivityV2,
    private val cardListResponse: List<Card>,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (String) -> Unit {
    override fun invoke(componentName: String) {
        // The index is looked up synchronously against the card list captured at construction, so
        // later list changes aren't seen here.
        val index = activity.getIndexOfComponent(cardListResponse, componentName)
        scope.launch {
            scrollToComponent(
                index = index,
                listState = listState,
                activity = activity
            )
        }
    }
}
