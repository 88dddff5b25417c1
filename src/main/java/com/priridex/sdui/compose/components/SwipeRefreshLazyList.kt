/*
 * Wraps a LazyColumn in an Accompanist SwipeRefresh, so a pull gesture calls onRefresh while the
 * caller drives the indicator through isRefreshing. The list items come from the caller's
 * LazyListScope content.
 */
package com.priridex.sdui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.priridex.fabric.compose.core.extensions.testId

@Composable
fun SwipeRefreshLazyList(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(20.dp),
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    content: LazyListScope.() -> Unit
) {
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = isRefreshing),
        onRefresh = onRefresh
    ) {
        LazyColumn(
            modifier = modifier.testId("lazy_Column"),
            verticalArrangement = verticalArrangement,
            content = content
        )
    }
}
