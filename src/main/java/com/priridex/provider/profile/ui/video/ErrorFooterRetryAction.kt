/*
 * A no-argument function object that, when invoked, asks the wrapped paging items to retry failed
 * loads.
 */
package com.priridex.provider.profile.ui.video

import androidx.paging.compose.LazyPagingItems

import com.priridex.provider.profile.data.model.MediaContent

class ErrorFooterRetryAction(
    private val items: LazyPagingItems<MediaContent.Media>,
) : () -> Unit {
    override operator fun invoke() {
        items.retry()
    }
}
