/*
 * Jumps to a named profile component: it logs an event for the two rating components, then
 * animates the lazy list to that component on the given scope.
 */
package com.priridex.provider.profile.ui

import androidx.compose.foundation.lazy.LazyListState

import com.priridex.fabric.core.utils.dpToPx
import com.priridex.provider.profile.data.model.Card

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfileScrollTracker(
    private val activity: ProviderProfileActivityV2,
    private val cardListResponse: List<Card>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (String) -> Unit {

    override fun invoke(component: String) {
        when (component) {
            "excellence_rating" -> activity.trackProfileEvent("Priridex excellence score")
            "patient_stories" -> activity.trackProfileEvent("Priridex recommendation score")
        }
        // One is added to the card index, so a component at card 3 scrolls to list item 4.
        val targetIndex = activity.getIndexOfComponent(cardListResponse, component) + 1
        scope.launch {
            if (targetIndex != -1) {
                val paddingPx = activity.dpToPx(activity.featureCode)
                // -1.times(paddingPx) parses as -(1 * paddingPx), giving a negative scroll offset
                // of paddingPx pixels.
                listState.animateScrollToItem(targetIndex, -1.times(paddingPx))
            }
        }
    }
}
