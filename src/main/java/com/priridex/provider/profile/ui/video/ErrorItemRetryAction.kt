/*
 * A function object passed as an error row's retry callback; invoking it calls retry on the paging
 * items.
 */
package com.priridex.provider.profile.ui.video

import androidx.paging.compose.LazyPagingItems

import com.priridex.provider.profile.data.model.MediaContent

class ErrorItemRetryAction(
    private val items: LazyPagingItems<MediaContent.Media>,
) : () -> Unit {
    override operator fun invoke() {
        items.retry()
    }
}
