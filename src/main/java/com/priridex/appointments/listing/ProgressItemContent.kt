/*
 * Shows a loading indicator as a list item. fillParentMaxSize, which is available only inside
 * LazyItemScope, stretches it to the full width and height of the lazy list's viewport.
 */
package com.priridex.appointments.listing

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priridex.sdui.compose.components.ProgressIndicator

internal class ProgressItemContent(
    private val modifier: Modifier
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        scope.run {
            ProgressIndicator(
                modifier = modifier.fillParentMaxSize()
            )
        }
    }
}
