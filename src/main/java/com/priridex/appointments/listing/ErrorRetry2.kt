/*
 * Turns the paging list into a plain callback whose every call asks LazyPagingItems to retry
 * failed loads.
 */
package com.priridex.appointments.listing

import androidx.paging.compose.LazyPagingItems
import com.priridex.sdui.compose.model.SectionsItem

internal class ErrorRetry2(
    private val list: LazyPagingItems<SectionsItem>
) : () -> Unit {
    override fun invoke() {
        list.retry()
    }
}
