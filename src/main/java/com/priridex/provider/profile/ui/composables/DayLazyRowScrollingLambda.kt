/*
 * Reports whether the given LazyListState is scrolling, read fresh on each call.
 */
package com.priridex.provider.profile.ui.composables

import androidx.compose.foundation.lazy.LazyListState

internal class DayLazyRowScrollingLambda(private val listState: LazyListState) : () -> Boolean {

    override fun invoke(): Boolean {
        return listState.isScrollInProgress
    }
}
