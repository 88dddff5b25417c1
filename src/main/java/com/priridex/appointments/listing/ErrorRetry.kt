/*
 * Turns the paging list into a no-argument callback; each call asks LazyPagingItems to retry
 * failed loads.
 */
package com.priridex.appointments.listing

import androidx.paging.compose.LazyPagingItems
import com.priridex.sdui.compose.model.SectionsItem

internal class ErrorRetry(
    private val list: LazyPagingItems<SectionsItem>
) : () -> Unit {
    override fun invoke() {
        list.retry()
    }
}
