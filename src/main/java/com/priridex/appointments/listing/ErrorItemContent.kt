/*
 * Draws the failure row of the appointments paging list. ErrorItem gets the localized "something
 * went wrong" text, the given modifier widened to the parent's full width, and an ErrorRetry bound
 * to the same paging items as its action.
 */
package com.priridex.appointments.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.priridex.appointments.R
import com.priridex.sdui.compose.components.common.ErrorItem
import com.priridex.sdui.compose.model.SectionsItem

internal class ErrorItemContent(
    private val modifier: Modifier,
    private val list: LazyPagingItems<SectionsItem>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ErrorItem(
            stringResource(R.string.something_went_wrong),
            scope.run {
                modifier.fillParentMaxWidth()
            }, ErrorRetry(list)
        )
    }
}
