/*
 * Launches a coroutine that scrolls the list one pixel forward, waits for that animation to
 * finish, then scrolls one pixel back.
 */
package com.priridex.provider.profile.ui

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun launchScrollNudge(scope: CoroutineScope, listState: LazyListState) {
    scope.launch {
        listState.animateScrollBy(1.0f)
        listState.animateScrollBy(-1.0f)
    }
}
