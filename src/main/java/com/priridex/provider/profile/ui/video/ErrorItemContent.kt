/*
 * Composes an error row inside a lazy list, with a localized message, full parent width and a
 * retry action that makes the paging items retry their failed load.
 */
package com.priridex.provider.profile.ui.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems

import com.priridex.fabric.compose.core.extensions.testId
import com.priridex.provider.profile.data.model.MediaContent
import com.priridex.sdui.compose.components.common.ErrorItem
import com.priridex.video.R

class ErrorItemContent(
    private val modifier: Modifier,
    private val items: LazyPagingItems<MediaContent.Media>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // with(scope) is needed because fillParentMaxWidth is only available on LazyItemScope; the
        // test id lets UI tests find this row.
        with(scope) {
            ErrorItem(
                message = stringResource(id = R.string.something_went_wrong),
                modifier = modifier.fillParentMaxWidth().testId("error_item"),
                retry = ErrorItemRetryAction(items),
            )
        }
    }
}
