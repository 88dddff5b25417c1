/*
 * Animates the list to the target item unless the index is -1, which means nothing to scroll to.
 */
package com.priridex.provider.profile.ui

import androidx.compose.foundation.lazy.LazyListState

import com.priridex.fabric.core.utils.dpToPx

suspend fun scrollToTargetIndex(
    targetIndex: Int,
    listState: LazyListState,
    activity: ProviderProfileActivityV2
) {
    if (targetIndex != -1) {
        // A negative offset stops the item that many pixels below the list's start edge.
        val offset = activity.dpToPx(activity.featureCode) * -1
        listState.animateScrollToItem(targetIndex, offset)
    }
}
